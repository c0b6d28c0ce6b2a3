/*
 * Declares the callbacks of a chat-style report screen as default no-op methods. They cover
 * message list and polling results, sending, voice recording and playback, image and camera
 * actions, OSS parameters and inquiry status. Implementers override only the events they need, and
 * the others are silently ignored. Everything in FeedbackView is inherited as well.
 */
package report;

import android.widget.ImageView;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.inquiry.IMReportCallBackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.entitybean.personal.UserLeavingAMessageBean;
import solrato.entitybean.personal.UserLeavingRefreshBean;
import stopProgressTracking.FeedbackView;

public interface ReportHospitalCallback extends FeedbackView {
    default void scrollToLatest() { }

    default void onRecordWithoutPermission() { }

    /**
     * The false default tells BGARefreshLayout that no loading of more items has begun, so a
     * screen that pages must override it.
     */
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    default void onHealthReportClick() { }

    default void onRefreshPolled(UserLeavingRefreshBean pollingResultBean) { }

    /**
     * The recording's file path and its duration arrive together; the caller sets the unit of
     * voice_duration.
     */
    default void onRecordFinished(String path, long voice_duration) { }

    default void onChatPanelClosed() { }

    default void onLayoutDisplayed() { }

    default void actionAlbum() { }

    default void actionCamera() { }

    default void callBackIMreportHospital(IMReportCallBackBean imReportCallBackBean) { }

    default void stopPlaybackOnRecord() { }

    default void onInquiryStatus(CommunityDoctorIsInquiryCallback isInquiryCallback) { }

    default void onOssParamsResult(OSSParameterCallbackBean ossParameterCallbackBean) { }

    default void onVoiceItemClick(int position, String url) { }

    default void onToastResponse(NotDataResponseToastBean notDataResponseToastBean) { }

    default void onRecordError(String error) { }

    default void onImageClick(ImageView imageView, String url, int position) { }

    default void onMessageListLoaded(int code, String msg, UserLeavingAMessageBean userLeavingAMessageBean) { }

    default void onSendText(String text) { }

    default void onPictureClick() { }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }

    default void onCameraClick() { }

    default void onLocationClick() { }

    default void onSendResult(int result, String message) { }
}
