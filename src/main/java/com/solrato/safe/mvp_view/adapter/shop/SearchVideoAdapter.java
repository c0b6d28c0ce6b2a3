/*
 * Lists search-result videos as a cover image and a title, and reports taps through
 * OnVideoClickListener. getCoverUrl turns a cover path into a loadable address, and
 * onBindViewHolder loads that address through ImageLoader. setVideos swaps the whole list and
 * rebinds every row.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.view.roundCorner.RoundCornerImageViewShop;

/**
 * Detail:视频列表适配器
 *
 */
public class SearchVideoAdapter extends RecyclerView.Adapter<SearchVideoAdapter.VideoViewHolder> {

    private final Context                             context;
    private       List<TiktokCallBackBean.DataBean.VideoListBean> videos;
    /**
     * May be null; handleItemClick then ignores taps.
     */
    private final OnVideoClickListener                listener;

    public interface OnVideoClickListener {
        /**
         * Receives the tapped position together with the video at that index in the current list.
         */
        void onVideoClick(int position, TiktokCallBackBean.DataBean.VideoListBean video);
    }

    public SearchVideoAdapter(Context context, List<TiktokCallBackBean.DataBean.VideoListBean> videos, OnVideoClickListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    /**
     * Returns "" for a null video or an empty cover. A cover containing "http" anywhere is used as
     * is. Otherwise the fdsUrl prefix is prepended when present, else the bare cover is returned.
     * Example: fdsUrl "F/" with cover "c.jpg" gives "F/c.jpg".
     */
    private String getCoverUrl(TiktokCallBackBean.DataBean.VideoListBean video) {
        if (video == null || TextUtils.isEmpty(video.getCoverImg())) {
            return "";
        }

        // 判断是否包含http
        if (video.getCoverImg().contains("http")) {
            return video.getCoverImg();
        }

        // 拼接fdsUrl前缀
        String fdsUrl = video.getFdsUrl();
        if (!TextUtils.isEmpty(fdsUrl)) {
            return fdsUrl + video.getCoverImg();
        }

        return video.getCoverImg();
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                                  .inflate(R.layout.item_search_video_list, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        TiktokCallBackBean.DataBean.VideoListBean video = videos.get(position);

        // 设置点击事件
        holder.root.setTag(position);
        // The lambda reads the position from the tag set just above instead of capturing it.
        holder.root.setOnClickListener(v -> handleItemClick(v));

        // 加载视频封面图
        String coverUrl = getCoverUrl(video);
        AppLog2.log("搜索视频封面：" + coverUrl);
        // The placeholder image shows while loading, and the same image is used on error.
        ImageLoader.with(context).asDrawable().load(coverUrl).placeholder(R.mipmap.no_picture_consulting_image).error(R.mipmap.no_picture_consulting_image)
                                      .into(holder.cover);

        // 设置视频标题
        holder.title.setText(video.getTitle());
    }

    private void handleItemClick(View v) {
        if (listener == null) {
            return;
        }
        // Uses the position from bind time and looks the video up in the current list at that
        // index.
        int position = (int) v.getTag();
        listener.onVideoClick(position, videos.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return videos == null ? 0 : videos.size();
    }

    public void setVideos(List<TiktokCallBackBean.DataBean.VideoListBean> videos) {
        // Replaces the list reference, then notifyDataSetChanged rebinds every row.
        this.videos = videos;
        notifyDataSetChanged();
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {

        final RelativeLayout           root;
        final RoundCornerImageViewShop cover;
        final TextView                 title;

        /**
         * Looks up the root, cover and title once per holder.
         */
        VideoViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.sv_rel_video_item_root);
            cover = itemView.findViewById(R.id.sv_iv_video_cover);
            title = itemView.findViewById(R.id.sv_tv_video_title);
        }
    }
}
