package tiktok;

public class TikTokNavigator {
    public static void onItemAttached(android.content.Context p0, solrato.entitybean.tiktok.TiktokCallBackBean.DataBean.VideoListBean p1, int p2) {
    }

    public static void setCurrentList(java.lang.Object p0, java.lang.Object p1, int p2) {
    }

    public static void preparePlayList(java.lang.Object p0, java.util.List<solrato.entitybean.tiktok.TiktokCallBackBean.DataBean.VideoListBean> p1, int p2) {
    }
}
