package tiktok;

public class TiktokVideoUtils {
    public static java.lang.String getThumbUrl(solrato.entitybean.tiktok.TiktokCallBackBean.DataBean.VideoListBean p0) {
        return null;
    }

    public static java.lang.String getVideoUrl(solrato.entitybean.tiktok.TiktokCallBackBean.DataBean.VideoListBean p0) {
        return null;
    }

    public static boolean isValidUrl(java.lang.String p0) {
        return false;
    }

    public static java.lang.String getCoverUrl(solrato.entitybean.tiktok.TiktokCallBackBean.DataBean.VideoListBean p0) {
        return null;
    }

    public static boolean isValidVideoUrl(java.lang.String p0) {
        return false;
    }

    public static void isNetworkUrl(java.lang.String p0) {
    }
}
