/*
 * Glide-backed thumbnail loader that the gallery picker library calls through its ImageLoader
 * interface to fill each cell.
 */
package com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.loader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yancy.gallerypick.inter.ImageLoader;

/**
 * 图片选择器的缩略图加载：Glide
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, Context context, String path, ImageView imageView, int width, int height) {
        // The picture is decoded at the requested width and height and center-cropped to fill the
        // ImageView.
        Glide.with(context).load(path).override(width, height).centerCrop().into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
