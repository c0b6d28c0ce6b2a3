package listener;

public interface ServiceRecordListener {
    default void onNotDataResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onSeekMedical(solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean p0) { }

    default void onSeekMedicalError(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onRecordClick(java.lang.String p0) { }

    default void onQuestionClick(java.lang.String p0) { }

    default void onCommentSubmit(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onServiceRecordClick(java.lang.String p0) { }
}
