// Stand-in for Umeng share (com.umeng.socialize.media.UMImage), which no registry serves: an image to share, by
// URL, bitmap or drawable resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final String imageUrl;
    private final Bitmap bitmap;
    private final int resourceId;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
        this.bitmap = null;
        this.resourceId = 0;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.imageUrl = null;
        this.bitmap = bitmap;
        this.resourceId = 0;
    }

    public UMImage(Context context, int resourceId) {
        this.imageUrl = null;
        this.bitmap = null;
        this.resourceId = resourceId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getResourceId() {
        return resourceId;
    }
}
