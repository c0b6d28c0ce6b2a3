/*
 * Drives a RecyclerView of picture rows with an add tile trailing them while the count is below
 * selectMax. The adapter and its caller share one list object: setList keeps the reference, the
 * caller adds pictures and notifies, and a long press removes an entry from inside the adapter.
 * Taps and long presses look up the row with getAdapterPosition when the event happens, not at
 * bind time, so the reported index follows earlier removals.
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
 * 病历资料图片网格：已选图片在前，未满 selectMax 张时末尾是一个添加按钮。
 * 点击图片回调 onItemClick(position, v, false)；长按图片把它从列表中移除，再回调 onItemClick(position, v, true)，
 * 调用方据此重新读取剩余的图片。
 */
public class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    private final Context context;
    private final AddPicClickListener addPicClickListener;
    private final int style;
    /**
     * Shared by reference with the caller, so a removal made on long press is already visible in
     * the caller's list when the callback runs.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;

    public PictureAdapter(Context context, AddPicClickListener addPicClickListener, int style) {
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
        // With selectMax 9, 8 pictures give 9 rows, the last being the add tile; a long press that
        // drops one leaves 7 pictures and 8 rows.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Index list.size() is the add tile only while getItemCount includes it; with a full list
        // that index is out of range and never requested.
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
        Glide.with(context).load(list.get(position).getPath()).into(pictureHolder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns NO_POSITION for a holder being removed, or after
                // notifyDataSetChanged until the next layout, so such taps are dropped.
                int index = pictureHolder.getAdapterPosition();
                if (itemClickListener != null && index != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(index, v, false);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int index = pictureHolder.getAdapterPosition();
                // The size check also rejects a stale position that now falls at or past the end
                // of the list, so list.remove cannot throw for it.
                if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                    return false;
                }
                // 长按删除这张图片
                list.remove(index);
                // Rebinding every row also brings the add tile back once the list falls below
                // selectMax.
                notifyDataSetChanged();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(index, v, true);
                }
                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                return true;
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
    public interface AddPicClickListener {
        void onAddPicClick(View v);
    }

    /**
     * 点击条目；isLongClick 为 true 表示长按删除了这张图片
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v, boolean isLongClick);
    }
}
