package com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.utils;

import android.content.Context;
import android.content.Intent;

import app.log.AppLog2;

/**
 * 相册返回结果的图片路径（电子档案照片）
 */
public class ImagePathResolver {

    private final Context context;

    public ImagePathResolver(Context context) {
        this.context = context;
    }

    public String getPath(Intent data) {
        // A null intent or one without data yields null before any lookup.
        if (data == null || data.getData() == null) {
            return null;
        }
        return AlbumPathHelper.resolve(context, data.getData());
    }

    public static String normalizePath(String path) {
        return AlbumPathHelper.toFilePath(path);
    }

    public static void logPath(String path) {
        AppLog2.log("相册图片路径：" + path);
    }
}
