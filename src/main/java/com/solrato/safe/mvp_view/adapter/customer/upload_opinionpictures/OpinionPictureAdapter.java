/*
 * Feeds a RecyclerView with the chosen pictures, followed by one add tile while fewer than
 * selectMax are chosen. The caller owns the list: it passes it in through setList, changes it and
 * calls notifyDataSetChanged, while getItemCount, getItemViewType and onBindViewHolder read it
 * live. Picture rows load their file path with Glide and send taps to itemClickListener. The add
 * tile sends its taps to addPicClickListener.
 */
package com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solrato.safe.R;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈的图片列表：已选图片在前，未满 selectMax 张时末尾是一个添加按钮。
 */
public class OpinionPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType; onCreateViewHolder branches on TYPE_ADD and treats
     * any other value as a picture row.
     */
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    private final Context context;
    private final OnAddPicClickListener addPicClickListener;
    private final int style;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9; once the list holds this many entries, the add tile is no longer counted.
     */
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;

    public OpinionPictureAdapter(Context context, OnAddPicClickListener addPicClickListener, int style) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
        this.style = style;
    }

    /**
     * The list is kept, not copied: the caller changes it and calls notifyDataSetChanged.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 3 pictures give 4 rows (3 plus the add tile), and 9 pictures give 9
        // rows with no add tile; a list longer than selectMax shows every picture.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile always sits at index list.size(); when the list is full, getItemCount ends
        // before that index, so this branch is not reached then.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.upload_report_item_add_image, parent, false);
            return new AddViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.upload_report_item_image, parent, false);
        return new PictureViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each listener is null-checked when tapped, so the adapter binds and shows rows even if a
        // listener was never supplied.
        if (holder instanceof AddViewHolder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addPicClickListener != null) {
                        addPicClickListener.onAddPicClick(v);
                    }
                }
            });
            return;
        }
        PictureViewHolder pictureHolder = (PictureViewHolder) holder;
        // Glide loads the path asynchronously and replaces any earlier request on this recycled
        // ImageView.
        Glide.with(context).load(list.get(position).getPath()).into(pictureHolder.imageView);
        // The position is fixed at bind time; it stays current because every list change is
        // followed by notifyDataSetChanged, which rebinds all rows.
        final int index = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The third argument is always false from this adapter, since the add tile
                    // reports through addPicClickListener instead.
                    itemClickListener.onItemClick(index, v, false);
                }
            }
        });
    }

    static class PictureViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
        }
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {
        AddViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 点击添加按钮
     */
    public interface OnAddPicClickListener {
        void onAddPicClick(View v);
    }

    /**
     * 点击条目；isAddItem 表示点中的是添加按钮
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v, boolean isAddItem);
    }
}
