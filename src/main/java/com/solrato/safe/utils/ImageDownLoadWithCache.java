package com.solrato.safe.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image URL into an ImageView through Glide's memory and disk cache.
 */
public class ImageDownLoadWithCache {

	public static void ImageDownload(Context context, String url, ImageView imageView) {
		Glide.with(context).load(url).into(imageView);
	}
}
