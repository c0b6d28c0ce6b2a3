/*
 * Supplies pages for a ViewPager of full-screen videos, one page per entry in the list given to
 * the constructor. instantiateItem reuses a page view from recycledViews when one is available,
 * with its PageViewHolder stored in the view tag. It then loads the thumbnail, records the
 * position and starts a preload for a valid video URL. destroyItem removes the page, cancels that
 * preload and returns the view to the pool. Each page's view is its own key object.
 */
package com.solrato.safe.mvp_view.adapter.tiktok;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.solrato.safe.R;
import com.solrato.safe.player.tiktok.cache.VideoPreloadManager;
import com.solrato.safe.player.tiktok.widget.TikTokView;

import java.util.ArrayList;
import java.util.List;

import tiktok.TiktokVideoUtils;

import solrato.entitybean.tiktok.TiktokCallBackBean;

/**
 * 抖音播放页适配器
 *
 */
public class TiktokPagerAdapter extends PagerAdapter {
    private final List<TiktokCallBackBean.DataBean.VideoListBean> videos;
    /**
     * Pool of page views from destroyed pages; instantiateItem takes from the front and
     * destroyItem adds to the end.
     */
    private final List<View> recycledViews = new ArrayList<>();

    public TiktokPagerAdapter(List<TiktokCallBackBean.DataBean.VideoListBean> videos) {
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos == null ? 0 : videos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();

        View view = null;
        if (recycledViews.size() > 0) {
            view = recycledViews.remove(0);
        }
        PageViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_tik_tok, container, false);
            holder = new PageViewHolder(view);
        } else {
            // Reused views already carry their PageViewHolder in the tag, which the holder
            // constructor set.
            holder = (PageViewHolder) view.getTag();
        }

        TiktokCallBackBean.DataBean.VideoListBean item = videos.get(position);
        String videoUrl = TiktokVideoUtils.getVideoUrl(item);
        if (TiktokVideoUtils.isValidVideoUrl(videoUrl)) {
            VideoPreloadManager.getInstance(context).preload(videoUrl, position);
        }
        loadThumbnail(holder.thumb, item);
        // The title is hidden on every bind, including on reused views.
        holder.title.setVisibility(View.GONE);
        // Stores which page this holder currently shows, since reused holders move between
        // positions.
        holder.position = position;

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);

        // Looks the URL up again from the position so the cancel matches the preload that
        // instantiateItem started for the same page.
        String videoUrl = TiktokVideoUtils.getVideoUrl(videos.get(position));
        if (TiktokVideoUtils.isValidVideoUrl(videoUrl)) {
            VideoPreloadManager.getInstance(container.getContext())
                    .cancelPreload(videoUrl);
        }
        // The removed view goes back to the pool, and its holder keeps the old thumbnail until it
        // is rebound.
        recycledViews.add(view);
    }

    private static void loadThumbnail(ImageView thumb, TiktokCallBackBean.DataBean.VideoListBean item) {
        if (thumb == null) {
            return;
        }
        String thumbUrl = TiktokVideoUtils.getThumbUrl(item);
        if (TextUtils.isEmpty(thumbUrl)) {
            // With no thumbnail URL, the white color is loaded so a reused page does not keep the
            // previous video's image.
            Glide.with(thumb.getContext())
                    .load(android.R.color.white)
                    .placeholder(android.R.color.white)
                    .into(thumb);
            return;
        }
        Glide.with(thumb.getContext())
                .load(thumbUrl)
                .placeholder(android.R.color.white)
                .into(thumb);
    }

    public static class PageViewHolder {
        public TikTokView player;
        public TextView title;
        public ImageView thumb;
        public FrameLayout container;
        public int position;

        PageViewHolder(View view) {
            player = view.findViewById(R.id.tiktok_View);
            // The title and thumbnail are looked up inside the player view, not the page root.
            title = player.findViewById(R.id.tv_title);
            thumb = player.findViewById(R.id.iv_thumb);
            container = view.findViewById(R.id.container);
            view.setTag(this);
        }
    }
}
