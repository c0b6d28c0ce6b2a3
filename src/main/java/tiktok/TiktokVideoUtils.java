/*
 * Builds full video and cover addresses from a bean. Relative paths are prefixed with the bean's
 * fdsUrl, and it checks whether an address looks usable.
 */
package tiktok;

import android.text.TextUtils;

import solrato.entitybean.tiktok.TiktokCallBackBean;

/**
 * 短视频地址工具：相对地址按 fdsUrl 补全
 */
public class TiktokVideoUtils {

    /**
     * Empty gives null. Any path containing "http" is returned as it is. Otherwise fds is joined
     * with no separator added, so "v/1.mp4" with fds "X/" gives "X/v/1.mp4". With no fds the path
     * is returned unchanged.
     */
    private static String resolve(String path, String fds) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (path.contains("http")) {
            return path;
        }
        if (!TextUtils.isEmpty(fds)) {
            return fds + path;
        }
        return path;
    }

    /**
     * The thumbnail is the cover image.
     */
    public static String getThumbUrl(TiktokCallBackBean.DataBean.VideoListBean video) {
        return getCoverUrl(video);
    }

    public static String getVideoUrl(TiktokCallBackBean.DataBean.VideoListBean video) {
        if (video == null) {
            return null;
        }
        return resolve(video.getShareVideoUrl(), video.getFdsUrl());
    }

    public static boolean isValidUrl(String url) {
        // Also rejects the literal text "null".
        return !TextUtils.isEmpty(url) && !"null".equals(url);
    }

    public static String getCoverUrl(TiktokCallBackBean.DataBean.VideoListBean video) {
        if (video == null) {
            return null;
        }
        return resolve(video.getCoverImg(), video.getFdsUrl());
    }

    public static boolean isValidVideoUrl(String url) {
        // Accepts http or https addresses, absolute paths and file: addresses.
        return isValidUrl(url) && (isNetworkUrl(url) || url.startsWith("/") || url.startsWith("file:"));
    }

    public static boolean isNetworkUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
