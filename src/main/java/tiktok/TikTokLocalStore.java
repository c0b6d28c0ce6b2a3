package tiktok;

public class TikTokLocalStore {
    public static void clear() {
    }

    public static void getVideos() {
    }

    public static boolean hasMore() {
        return false;
    }

    public static int getNextCursor() {
        return 0;
    }

    public static boolean isDedupEnabled() {
        return false;
    }

    public static int getSeedId() {
        return 0;
    }

    public static void saveVideos(java.util.ArrayList<solrato.entitybean.tiktok.TiktokCallBackBean.DataBean.VideoListBean> p0, boolean p1, int p2) {
    }

    public static void syncVideoStates(java.util.List<solrato.entitybean.tiktok.TiktokCallBackBean.DataBean.VideoListBean> p0) {
    }

    public static void savePaging(boolean p0, int p1) {
    }

    public static void saveSingleEntry(java.util.ArrayList<solrato.entitybean.tiktok.TiktokCallBackBean.DataBean.VideoListBean> p0, boolean p1, int p2, int p3) {
    }

    public static void restore(java.util.List<solrato.entitybean.tiktok.TiktokCallBackBean.DataBean.VideoListBean> p0) {
    }

    public static void save(java.util.ArrayList<solrato.entitybean.tiktok.TiktokCallBackBean.DataBean.VideoListBean> p0, boolean p1, int p2) {
    }

    public static void save(java.util.List<solrato.entitybean.tiktok.TiktokCallBackBean.DataBean.VideoListBean> p0) {
    }
}
