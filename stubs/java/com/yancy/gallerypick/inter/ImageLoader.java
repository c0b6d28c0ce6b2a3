// Stand-in for GalleryPick (com.yancy.gallerypick): how the picker draws a thumbnail (supplied by the app, e.g. Glide).
package com.yancy.gallerypick.inter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, Context context, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
