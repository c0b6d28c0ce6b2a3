/*
 * Tracks which short-video list is playing and at which index, in static fields shared by the list
 * page and the player. The list page calls preparePlayList before opening the player. It also
 * records the information id of each row as it attaches, so the list can find its place again.
 */
package tiktok;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.tiktok.TiktokCallBackBean;

/**
 * 短视频播放列表的当前位置：列表页打开播放页前准备列表，播放页翻页时记录当前下标。
 */
public class TikTokNavigator {

    private static final List<TiktokCallBackBean.DataBean.VideoListBean> CURRENT = new ArrayList<>();
    private static int currentIndex = 0;
    /**
     * Read and written without the lock that guards the list and index.
     */
    private static int lastAttachedId = 0;

    /**
     * 列表条目显示时记录其资讯 id（列表页返回时据此定位）
     */
    public static void onItemAttached(Context context, TiktokCallBackBean.DataBean.VideoListBean item, int position) {
        // A null item leaves the last recorded id in place.
        if (item != null) {
            lastAttachedId = item.getInformationId();
        }
    }

    /**
     * 记录正在播放的列表和下标
     */
    @SuppressWarnings("unchecked")
    public static synchronized void setCurrentList(Object context, Object videos, int position) {
        // Anything that is not a List leaves the playlist empty, but the index is still stored.
        // Elements are not type-checked when they are added.
        CURRENT.clear();
        if (videos instanceof List) {
            CURRENT.addAll((List<TiktokCallBackBean.DataBean.VideoListBean>) videos);
        }
        // Not checked against the list size.
        currentIndex = position;
    }

    /**
     * 列表页点击后准备播放列表
     */
    public static void preparePlayList(Object context, List<TiktokCallBackBean.DataBean.VideoListBean> videos, int position) {
        // Same as setCurrentList.
        setCurrentList(context, videos, position);
    }

    public static synchronized int getCurrentIndex() {
        return currentIndex;
    }

    public static synchronized List<TiktokCallBackBean.DataBean.VideoListBean> getCurrentList() {
        // A copy of the list; the beans inside are shared.
        return new ArrayList<>(CURRENT);
    }

    public static int getLastAttachedId() {
        return lastAttachedId;
    }
}
