/*
 * Keeps one short-video playlist and its paging state in static fields for the whole process. The
 * list page or an entry point saves a list, the player reads it back, and the list page later
 * pulls like, collect and count changes back into its own beans. Every method is synchronized on
 * the class, so nested calls such as restore calling syncVideoStates take the same lock again
 * without blocking.
 */
package tiktok;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.tiktok.TiktokCallBackBean;

/**
 * 短视频播放列表的进程内存储：列表页/入口保存列表与分页状态，TikTokActivity 打开时读出继续播放与分页。
 */
public class TikTokLocalStore {

    /**
     * Holds references to the caller's beans, not copies of them.
     */
    private static final List<TiktokCallBackBean.DataBean.VideoListBean> VIDEOS = new ArrayList<>();
    /**
     * Starts true so that a fresh playlist tries to load another page.
     */
    private static boolean hasMore = true;
    private static int nextCursor = 0;
    /**
     * dedupEnabled and seedId are set only by saveSingleEntry and are cleared by save and clear.
     */
    private static boolean dedupEnabled = false;
    private static int seedId = 0;

    /**
     * Puts every field back to its starting value.
     */
    public static synchronized void clear() {
        VIDEOS.clear();
        hasMore = true;
        nextCursor = 0;
        dedupEnabled = false;
        seedId = 0;
    }

    /**
     * A new list, but the beans are the same objects, so editing a bean through it also changes
     * the stored one.
     */
    public static synchronized List<TiktokCallBackBean.DataBean.VideoListBean> getVideos() {
        return new ArrayList<>(VIDEOS);
    }

    public static synchronized boolean hasMore() {
        return hasMore;
    }

    public static synchronized int getNextCursor() {
        return nextCursor;
    }

    public static synchronized boolean isDedupEnabled() {
        return dedupEnabled;
    }

    public static synchronized int getSeedId() {
        return seedId;
    }

    /**
     * 保存列表与分页状态（播放页加载更多后）
     */
    public static synchronized void saveVideos(ArrayList<TiktokCallBackBean.DataBean.VideoListBean> videos, boolean more, int cursor) {
        // Replaces the list and paging but leaves dedupEnabled and seedId as they were.
        VIDEOS.clear();
        if (videos != null) {
            VIDEOS.addAll(videos);
        }
        hasMore = more;
        nextCursor = cursor;
    }

    /**
     * 把存储里的点赞/收藏/计数同步回页面持有的列表（按资讯 id 对应）
     */
    public static synchronized void syncVideoStates(List<TiktokCallBackBean.DataBean.VideoListBean> videos) {
        // Copies the six counters from the first stored bean with the same information id. The
        // same object is skipped, because it already holds those values. This runs in time
        // proportional to videos.size() × stored size.
        if (videos == null) {
            return;
        }
        for (int i = 0; i < videos.size(); i++) {
            TiktokCallBackBean.DataBean.VideoListBean target = videos.get(i);
            for (TiktokCallBackBean.DataBean.VideoListBean stored : VIDEOS) {
                if (stored != target && stored.getInformationId() == target.getInformationId()) {
                    target.setIsLike(stored.getIsLike());
                    target.setLikeCount(stored.getLikeCount());
                    target.setIsCollect(stored.getIsCollect());
                    target.setCollectCount(stored.getCollectCount());
                    target.setCommentCount(stored.getCommentCount());
                    target.setShareCount(stored.getShareCount());
                    break;
                }
            }
        }
    }

    /**
     * Updates paging only; the list is unchanged.
     */
    public static synchronized void savePaging(boolean more, int cursor) {
        hasMore = more;
        nextCursor = cursor;
    }

    /**
     * 以单条视频作为播放列表（后续分页按 dedup 去重，seed 随入口保存）
     */
    public static synchronized void saveSingleEntry(ArrayList<TiktokCallBackBean.DataBean.VideoListBean> single, boolean dedup,
                                                    int seedInfoId, int informationId) {
        VIDEOS.clear();
        if (single != null) {
            VIDEOS.addAll(single);
        }
        // A single entry starts paging over from cursor 0 with more expected.
        hasMore = true;
        nextCursor = 0;
        dedupEnabled = dedup;
        // A seedInfoId of 0 falls back to the information id: (12, 57) gives 12 and (0, 57) gives
        // 57.
        seedId = seedInfoId != 0 ? seedInfoId : informationId;
    }

    /**
     * 列表页返回时取回播放页改动过的列表
     */
    public static synchronized void restore(List<TiktokCallBackBean.DataBean.VideoListBean> videos) {
        // With nothing stored, the page's list is left untouched.
        if (videos == null || VIDEOS.isEmpty()) {
            return;
        }
        syncVideoStates(videos);
    }

    /**
     * Unlike saveVideos, this also turns dedup off and clears the seed.
     */
    public static synchronized void save(ArrayList<TiktokCallBackBean.DataBean.VideoListBean> videos, boolean more, int cursor) {
        saveVideos(videos, more, cursor);
        dedupEnabled = false;
        seedId = 0;
    }

    public static synchronized void save(List<TiktokCallBackBean.DataBean.VideoListBean> videos) {
        // A null list is stored as empty. hasMore becomes false and the cursor 0, so no further
        // page is expected.
        save(videos == null ? new ArrayList<>() : new ArrayList<>(videos), false, 0);
    }
}
