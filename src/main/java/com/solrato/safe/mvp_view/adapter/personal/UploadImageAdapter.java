/*
 * Shows image paths as rounded thumbnails in a RecyclerView, optionally followed by one trailing
 * add cell whose taps go to OnAddClickListener. getItemCount and getItemViewType put the add cell
 * at the last position, and onCreateViewHolder and onBindViewHolder choose the holder by that
 * type. A long press on a thumbnail starts a system drag that carries the row position.
 * refreshImages swaps in a new path list and add-button flag, then rebinds every row.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import app.log.AppLog2;
import solrato.utilpackage.GlideUtils;

/**
 * @desc 上传图片
 */
public class UploadImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    private List<String> images;
    private boolean showAddButton;

    private static final int VIEW_TYPE_IMAGE = 0;
    private static final int VIEW_TYPE_ADD = 1;
    private OnAddClickListener addClickListener;

    public UploadImageAdapter(Context context, List<String> images, boolean showAddButton, OnAddClickListener addClickListener) {
        this.context = context;
        // Copies the paths, so later changes to the caller's list do not reach this adapter;
        // updates go through refreshImages. Unlike refreshImages, this needs a non-null list,
        // since the ArrayList copy constructor throws on null.
        this.images = new ArrayList<>(images);
        this.showAddButton = showAddButton;
        this.addClickListener = addClickListener;
    }

    private boolean onItemLongClick(RecyclerView.ViewHolder holder, int position, View view) {
        startImageDrag(holder.itemView, position);
        return true;
    }

    private static void resetAlpha(View view) {
        view.setAlpha(1.0f);
    }

    private void startImageDrag(View itemView, int position) {
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(itemView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The position is passed as the drag's local state, which a drag listener reads back
            // with DragEvent.getLocalState(). startDragAndDrop needs API 24; older releases use
            // startDrag with the same arguments.
            itemView.startDragAndDrop(ClipData.newPlainText("", ""), shadowBuilder, position, 0);
        } else {
            itemView.startDrag(ClipData.newPlainText("", ""), shadowBuilder, position, 0);
        }

        // Dims the pressed row to half opacity and restores full opacity after 100 ms, as press
        // feedback.
        itemView.setAlpha(.5f);
        itemView.postDelayed(() -> resetAlpha(itemView), 100);
    }


    @Override
    public int getItemCount() {
        // For example, three images with the add button give four rows; without it, three.
        return showAddButton ? images.size() + 1 : images.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is always the last row, so with three images it is position 3 and
        // images.get is never called for it.
        if (showAddButton && position == getItemCount() - 1) {
            return VIEW_TYPE_ADD;
        }
        return VIEW_TYPE_IMAGE;
    }

    public void refreshImages(List<String> newImages, boolean showAddButton) {
        // 清空原有的数据
        images.clear();
        // 将新数据添加到列表中
        if (newImages != null) {
            // A null list leaves the adapter empty, showing only the add cell if one is requested.
            images.addAll(newImages);
        }
        // 设置是否显示添加按钮
        this.showAddButton = showAddButton;
        AppLog2.log("imageAdapter刷新后:" + images.size());
        // 通知适配器数据发生了改变
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            String imagePath = images.get(position);
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

            GlideUtils.loadRoundedImage(context, imagePath, imageViewHolder.imageView, 6.0f, 0, 0);

            // The lambda keeps the position from this bind, and that value is what the drag
            // carries.
            imageViewHolder.itemView.setOnLongClickListener(view -> onItemLongClick(holder, position, view));
        } else if (holder instanceof AddImageViewHolder) {
            ((AddImageViewHolder) holder).addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // addClickListener is called without a null check, so it must be non-null
                    // whenever the add cell is shown.
                    addClickListener.onAddClick(v);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_IMAGE gets the add-cell layout.
        if (viewType == VIEW_TYPE_IMAGE) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.upload_report_item_image, parent, false);
            return new ImageViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.upload_report_item_add_image, parent, false);
            return new AddImageViewHolder(itemView);
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
        }
    }

    class AddImageViewHolder extends RecyclerView.ViewHolder {
        ImageView addView;

        public AddImageViewHolder(@NonNull View itemView) {
            super(itemView);
            addView = itemView.findViewById(R.id.iv_add);
        }
    }


    /**
     * Receives the tapped add view.
     */
    public interface OnAddClickListener {
        void onAddClick(View v);
    }
}
