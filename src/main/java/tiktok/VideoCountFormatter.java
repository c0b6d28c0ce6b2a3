/*
 * Turns video counters into display text: blank for zero or less, the plain number below 10000,
 * and tenths of 万 at or above it.
 */
package tiktok;

import android.text.TextUtils;

import solrato.entitybean.tiktok.TiktokCallBackBean;

/**
 * 短视频计数显示：过万显示为 x.x万，0 显示空
 */
public class VideoCountFormatter {

    public static String formatCollectCount(TiktokCallBackBean.DataBean.VideoListBean video) {
        return video == null ? "" : formatCount(video.getCollectCount());
    }

    public static String formatCommentCount(TiktokCallBackBean.DataBean.VideoListBean video) {
        return video == null ? "" : formatCount(video.getCommentCount());
    }

    public static String formatShareCount(TiktokCallBackBean.DataBean.VideoListBean video) {
        return video == null ? "" : formatCount(video.getShareCount());
    }

    /**
     * 视频时长
     */
    public static String formatDate(TiktokCallBackBean.DataBean.VideoListBean video) {
        // Gives the duration text as it is, or "" when there is none.
        if (video == null || TextUtils.isEmpty(video.getVideoDuration())) {
            return "";
        }
        return video.getVideoDuration();
    }

    /**
     * The value is rounded down to tenths of 万: 12345 gives tenths 12 and "1.2万", 20000 gives
     * "2万", 19999 gives "1.9万", and 9999 stays "9999".
     */
    public static String formatCount(int count) {
        if (count <= 0) {
            return "";
        }
        if (count < 10000) {
            return String.valueOf(count);
        }
        int tenths = count / 1000;
        if (tenths % 10 == 0) {
            return (tenths / 10) + "万";
        }
        return (tenths / 10) + "." + (tenths % 10) + "万";
    }
}
