/*
 * One image for the full-size preview: its address, which cannot change, and the on-screen
 * rectangle of its thumbnail, which can be set later.
 */
package solrato.view.zoom;

import android.graphics.Rect;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * 大图预览的一张图：图片地址，以及缩略图在屏幕上的位置（用于放大动画）。
 */
public class UserViewInfo implements IThumbViewInfo {
    private final String url;
    /**
     * Null until setBounds is called, and getBounds returns it as it is.
     */
    private Rect bounds;

    public UserViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
