package tiktok;

public class VideoCountFormatter {
    public static void formatCollectCount(solrato.entitybean.tiktok.TiktokCallBackBean.DataBean.VideoListBean p0) {
    }

    public static void formatCommentCount(solrato.entitybean.tiktok.TiktokCallBackBean.DataBean.VideoListBean p0) {
    }

    public static void formatShareCount(solrato.entitybean.tiktok.TiktokCallBackBean.DataBean.VideoListBean p0) {
    }

    public static void formatDate(solrato.entitybean.tiktok.TiktokCallBackBean.DataBean.VideoListBean p0) {
    }

    public static void formatCount(int p0) {
    }
}
