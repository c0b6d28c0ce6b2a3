/*
 * Callbacks for the photo picking and report upload screen. It merges UploadReportView and
 * OssUploader.UploadCallback, then adds selection, album and camera actions, refresh and
 * load-more, and user info, update, upload and avatar results. All of them default to empty.
 */
package photopick;

import android.graphics.Bitmap;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.utilpackage.OssUploader;
import view.UploadReportView;

public interface PhotoPickListener extends UploadReportView, OssUploader.UploadCallback {
    default void onSelectionChanged(int selectId) { }

    default void actionAlbum() { }

    default void actionCamera() { }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }

    /**
     * Defaults to false; a screen that loads further pages must override it.
     */
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    default void onUserInfoResult(int code, String msg) { }

    default void onUpdateResult(int code, String msg) { }

    default void onUploadResult(int code, String msg, String data) { }

    default void onAvatarLoaded(Bitmap bitmap) { }
}
