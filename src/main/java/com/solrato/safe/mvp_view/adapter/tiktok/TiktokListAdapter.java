/*
 * Shows short-video cards in a RecyclerView, each with a title, an optional duration label and a
 * thumbnail loaded through Glide. The video list is kept by reference and is public, so the owner
 * can change or replace it and must then notify the adapter. A card click reports its current
 * binding position to the listener given at construction. When a card is attached, it is kept to a
 * single staggered-grid column and TikTokNavigator is told which item became visible.
 */
package com.solrato.safe.mvp_view.adapter.tiktok;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.solrato.safe.R;

import java.util.List;

import tiktok.TikTokNavigator;
import tiktok.TiktokVideoUtils;

import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.view.roundCorner.RoundCornerImageViewTiktokList;

/**
 * 抖音短视频列表适配器
 *
 */
public class TiktokListAdapter extends RecyclerView.Adapter<TiktokListAdapter.VideoViewHolder> {
    /**
     * Not copied from the constructor argument; a null value yields zero items.
     */
    public List<TiktokCallBackBean.DataBean.VideoListBean> videos;
    private final OnItemClickListener listener;

    public TiktokListAdapter(List<TiktokCallBackBean.DataBean.VideoListBean> videos,
                             OnItemClickListener listener) {
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        TiktokCallBackBean.DataBean.VideoListBean item = videos.get(position);
        holder.title.setText(item.getTitle() == null ? "" : item.getTitle());

        String duration = item.getVideoDuration();
        // An empty or null duration hides the label; a non-empty one makes it visible again, which
        // is needed because holders are recycled.
        if (TextUtils.isEmpty(duration)) {
            holder.duration.setVisibility(View.GONE);
        } else {
            holder.duration.setVisibility(View.VISIBLE);
            holder.duration.setText(duration);
        }

        String thumb = TiktokVideoUtils.getThumbUrl(item);

        // With no thumbnail URL, the white color resource is loaded, which replaces any image a
        // recycled holder still shows from an earlier item.
        if (TextUtils.isEmpty(thumb)) {
            Glide.with(holder.thumb.getContext())
                    .load(android.R.color.white)
                    .placeholder(android.R.color.white)
                    .into(holder.thumb);
        } else {
            Glide.with(holder.thumb.getContext())
                    .load(thumb)
                    .placeholder(android.R.color.white)
                    .into(holder.thumb);
        }
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tiktok_list, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VideoViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) lp;
            // Keeps each card in one column so the staggered grid never stretches it across the
            // full width.
            params.setFullSpan(false);
        }

        // The position can be NO_POSITION, or past the end if the list changed before a refresh,
        // so both cases skip the navigator call.
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION && videos != null && position < videos.size()) {
            TiktokCallBackBean.DataBean.VideoListBean item = videos.get(position);
            TikTokNavigator.onItemAttached(holder.itemView.getContext(), item, position);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public RoundCornerImageViewTiktokList thumb;
        public TextView title;
        public TextView duration;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.iv_thumb);
            title = itemView.findViewById(R.id.tv_title);
            duration = itemView.findViewById(R.id.tv_duration);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time rather than at bind time, so it reflects moves;
                    // NO_POSITION means the item is gone or not yet laid out, and the click is
                    // ignored.
                    int position = getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    common.log.LogUtil.log("跳转抖音播放页，position=" + position);
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
