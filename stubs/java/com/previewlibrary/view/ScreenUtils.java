// Stand-in for ZoomPreviewPicture (com.previewlibrary): screen measures used by the preview and by the app.
package com.previewlibrary.view;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Status bar height in px (0 when the system does not say). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
