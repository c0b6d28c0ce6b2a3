/*
 * Supplies one banner page for a banner widget that calls createView and then updateUI. createView
 * must run first, because updateUI loads into the ImageView it stores, and the holder keeps that
 * one view. The image address is the prefix joined to the page's data string. Placeholder and
 * error both use the same drawable, rounded or square to match the rounded flag.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.solrato.safe.R;

import solrato.glide.ImageLoader;
import solrato.utilpackage.DensityUtil;

/**
 * 轮播图的一页：显示 imageUrlPrefix + 图片名，rounded 为 true 时圆角。
 */
public class BannerImageHolder implements Holder<String> {
    private ImageView imageView;
    private String imageUrlPrefix;
    private boolean rounded;

    public BannerImageHolder(String imageUrlPrefix, boolean rounded) {
        this.imageUrlPrefix = imageUrlPrefix;
        this.rounded = rounded;
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, String data) {
        // A null prefix becomes empty, so data "a.jpg" loads exactly "a.jpg" instead of
        // "nulla.jpg".
        String prefix = imageUrlPrefix == null ? "" : imageUrlPrefix;
        if (rounded) {
            // The corner radius is 8dp converted through DensityUtil.dp2px, so corners look the
            // same size across screen densities.
            ImageLoader.with(context).asBitmap()
                    .load(prefix + data)
                    .placeholder(R.mipmap.banner_failed)
                    .error(R.mipmap.banner_failed)
                    .transform(new RoundedCorners(DensityUtil.dp2px(8)))
                    .into(imageView);
        } else {
            ImageLoader.with(context).asBitmap()
                    .load(prefix + data)
                    .placeholder(R.mipmap.banner_failed_right_angle)
                    .error(R.mipmap.banner_failed_right_angle)
                    .into(imageView);
        }
    }
}
