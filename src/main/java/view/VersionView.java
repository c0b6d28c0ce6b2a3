/*
 * Receives the version-info result with its id and message, plus a loaded bitmap image.
 */
package view;

import android.graphics.drawable.BitmapDrawable;

import solrato.entitybean.main.VersionInfoCallbackBean;

public interface VersionView {
    void onVersionInfo(int id, String msg, VersionInfoCallbackBean.DataBean.VersionBean dataBean);
    void onImageLoaded(BitmapDrawable drawable);
}
