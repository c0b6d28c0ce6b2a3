package photopick;

public interface PhotoPickListener extends view.UploadReportView, solrato.utilpackage.OssUploader.UploadCallback {
    default void onSelectionChanged(int p0) { }

    default void actionAlbum() { }

    default void actionCamera() { }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onUserInfoResult(int p0, java.lang.String p1) { }

    default void onUpdateResult(int p0, java.lang.String p1) { }

    default void onUploadResult(int p0, java.lang.String p1, java.lang.String p2) { }

    default void onAvatarLoaded(android.graphics.Bitmap p0) { }
}
