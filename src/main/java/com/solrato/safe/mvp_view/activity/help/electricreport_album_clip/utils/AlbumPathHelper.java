/*
 * Turns the Uri of a gallery result into a path string. File Uris and Uris without a scheme give
 * their path directly. Other Uris are looked up in the MediaStore DATA column, and the Uri path is
 * the fallback. Static selectedPath and sourceUri are shared by the whole process; prepareSource
 * sets both. ImagePathResolver reuses resolve and toFilePath.
 */
package com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

import app.log.AppLog2;

/**
 * 相册返回结果的图片路径
 */
public class AlbumPathHelper {

    /**
     * These are static, so every instance and caller sees the last value set by setSelectedPath or
     * prepareSource.
     */
    private static String selectedPath;
    private static Uri sourceUri;

    private final Context context;

    public AlbumPathHelper(Context context) {
        this.context = context;
    }

    /**
     * 相册返回的图片路径：file 直接取路径，content 查 MediaStore 的 _data 列
     */
    public String getPath(Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        return resolve(context, data.getData());
    }

    public String getPathFromIntent(Intent data) {
        return getPath(data);
    }

    static String resolve(Context context, Uri uri) {
        // A Uri without a scheme, such as one parsed from "/sdcard/a.jpg", is treated like a file
        // Uri.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // Try-with-resources closes the cursor; a null cursor or an empty result falls through to
        // the fallback.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // A missing column or a null value also goes to the fallback.
                if (index >= 0 && !cursor.isNull(index)) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            AppLog2.log("相册路径查询失败：" + e.getMessage());
        }
        // For a content Uri this is only the Uri's path part, for example
        // "/external/images/media/12", not necessarily a file on disk.
        return uri.getPath();
    }

    /**
     * 去掉 file:// 前缀
     */
    public static String toFilePath(String path) {
        if (path != null && path.startsWith("file://")) {
            return path.substring("file://".length());
        }
        return path;
    }

    public static void setSelectedPath(String path) {
        selectedPath = path;
    }

    public static String getSelectedPath() {
        return selectedPath;
    }

    public static Uri buildUri(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return Uri.fromFile(new File(toFilePath(path)));
    }

    public static void prepareSource(Uri uri) {
        sourceUri = uri;
        // A null uri clears sourceUri but leaves the previous selectedPath as it was.
        if (uri != null) {
            selectedPath = uri.getPath();
        }
    }

    public static Uri getSourceUri() {
        return sourceUri;
    }
}
