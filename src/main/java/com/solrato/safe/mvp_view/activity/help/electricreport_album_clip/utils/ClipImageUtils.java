/*
 * Writes a bitmap into the app's external pictures directory, or into the internal files directory
 * when that is unavailable. The file is named "clip_" plus the current milliseconds, with a suffix
 * chosen by format, and the method returns its absolute path or null.
 */
package com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.log.AppLog2;

/**
 * 裁剪后图片的保存
 */
public class ClipImageUtils {

    /**
     * 把裁剪结果写入应用图片目录
     *
     * @return 图片绝对路径，失败时为 null
     */
    public static String saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null) {
            return null;
        }
        // getExternalFilesDir can return null when external storage is unavailable, hence the
        // internal fallback.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Every format except PNG gets ".jpg", WEBP included.
        String suffix = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        File file = new File(dir, "clip_" + System.currentTimeMillis() + suffix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            AppLog2.log("裁剪图片保存失败：" + e.getMessage());
            return null;
        }
    }
}
