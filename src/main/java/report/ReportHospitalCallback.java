package report;

public interface ReportHospitalCallback extends stopProgressTracking.FeedbackView {
    default void scrollToLatest() { }

    default void onRecordWithoutPermission() { }

    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onHealthReportClick() { }

    default void onRefreshPolled(solrato.entitybean.personal.UserLeavingRefreshBean p0) { }

    default void onRecordFinished(java.lang.String p0, long p1) { }

    default void onChatPanelClosed() { }

    default void onLayoutDisplayed() { }

    default void actionAlbum() { }

    default void actionCamera() { }

    default void callBackIMreportHospital(solrato.entitybean.inquiry.IMReportCallBackBean p0) { }

    default void stopPlaybackOnRecord() { }

    default void onInquiryStatus(solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback p0) { }

    default void onOssParamsResult(solrato.entitybean.personal.OSSParameterCallbackBean p0) { }

    default void onVoiceItemClick(int p0, java.lang.String p1) { }

    default void onToastResponse(solrato.entitybean.base.NotDataResponseToastBean p0) { }

    default void onRecordError(java.lang.String p0) { }

    default void onImageClick(android.widget.ImageView p0, java.lang.String p1, int p2) { }

    default void onMessageListLoaded(int p0, java.lang.String p1, solrato.entitybean.personal.UserLeavingAMessageBean p2) { }

    default void onSendText(java.lang.String p0) { }

    default void onPictureClick() { }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default void onCameraClick() { }

    default void onLocationClick() { }

    default void onSendResult(int p0, java.lang.String p1) { }
}
