/*
 * Builds and fills the image view of one banner page for the banner widget: createView makes a
 * single ImageView and keeps it, and each updateUI call loads the image at the URL prefix plus the
 * page's data string into that view. The placeholder and error image depend on the rounded flag,
 * the radius and the error type given to the constructor. Memory caching is skipped for every
 * load.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.solrato.safe.R;

import banner.BannerHolder;
import solrato.glide.ImageLoader;
import solrato.utilpackage.DensityUtil;

public class BannerImageLoader implements BannerHolder<String> {
    /**
     * Written by createView and read by updateUI, so createView must run before updateUI; if
     * createView runs more than once, only the newest view receives images.
     */
    private ImageView imageView;
    private String imageUrlPrefix;
    private boolean rounded;
    private int radius;
    private int errorType;

    public BannerImageLoader(String imageUrlPrefix, boolean rounded, int radius, int errorType) {
        this.imageUrlPrefix = imageUrlPrefix;
        this.rounded = rounded;
        this.radius = radius;
        this.errorType = errorType;
    }

    /**
     * Rounds to the nearest pixel for positive values: dp 10 at density 2.75 gives 27.5 + 0.5 =
     * 28.0, which truncates to 28.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, String data) {
        if (rounded) {
            // The radius is given in dp and converted to pixels before the corner transformation
            // is built.
            RoundedCornerTransformation transformation = new RoundedCornerTransformation(context, DensityUtil.dp2px(radius));
            // Only this exact radius selects the service placeholder; any other rounded radius
            // falls through to the errorType choice.
            if (radius == 45) {
                ImageLoader.with(context).asBitmap()
                        .load(imageUrlPrefix + data)
                        .skipMemoryCache(true)
                        .placeholder(R.mipmap.banner_failed_service)
                        .error(R.mipmap.banner_failed_service)
                        .transform(transformation).into(imageView);
            } else {
                // An errorType of 1 picks the service-failed image; every other value uses the
                // default failed image.
                if (errorType == 1) {
                    ImageLoader.with(context).asBitmap()
                            .load(imageUrlPrefix + data)
                            .skipMemoryCache(true)
                            .placeholder(R.mipmap.banner_service_failed)
                            .error(R.mipmap.banner_service_failed)
                            .transform(transformation).into(imageView);
                } else {
                    ImageLoader.with(context).asBitmap()
                            .load(imageUrlPrefix + data)
                            .skipMemoryCache(true)
                            .placeholder(R.mipmap.banner_failed)
                            .error(R.mipmap.banner_failed)
                            .transform(transformation).into(imageView);
                }

            }
        } else {
            // Unrounded banners still pass through the same transformation type, with a zero
            // radius, and use the right-angle placeholder.
            RoundedCornerTransformation transformation = new RoundedCornerTransformation(context, DensityUtil.dp2px(0));
            ImageLoader.with(context).asBitmap()
                    .load(imageUrlPrefix + data)
                    .skipMemoryCache(true)
                    .placeholder(R.mipmap.banner_failed_right_angle)
                    .error(R.mipmap.banner_failed_right_angle)
                    .transform(transformation).into(imageView);
        }
    }
}
