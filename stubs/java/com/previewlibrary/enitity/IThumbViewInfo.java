// Stand-in for ZoomPreviewPicture (com.previewlibrary): what the preview needs of one image.
package com.previewlibrary.enitity;

import android.graphics.Rect;

public interface IThumbViewInfo {
    /** The image URL or file path to show. */
    String getUrl();

    /** The thumbnail's on-screen bounds, or null. */
    Rect getBounds();
}
