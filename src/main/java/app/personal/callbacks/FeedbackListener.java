/*
 * Callback set that groups seven separate responses: a submitted feedback result, OSS upload
 * parameters, a community doctor inquiry check, a toast response, an IM report result, and the
 * loading and refreshing of user leave-a-message data. An implementer must provide all seven
 * methods even if it uses only some of them.
 */
package app.personal.callbacks;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.inquiry.IMReportCallBackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.entitybean.personal.SubmitFeedbackInfoCallbackBean;
import solrato.entitybean.personal.UserLeavingAMessageBean;
import solrato.entitybean.personal.UserLeavingRefreshBean;

public interface FeedbackListener {
    void onFeedbackSubmitted(SubmitFeedbackInfoCallbackBean submitFeedbackInfoCallbackBean);
    void onOssParameterLoaded(OSSParameterCallbackBean ossParameterCallbackBean);
    void onDoctorInquiryChecked(CommunityDoctorIsInquiryCallback communityDoctorIsInquiryCallback);
    void onToastMessage(NotDataResponseToastBean notDataResponseToastBean);
    void onImReportSent(IMReportCallBackBean imReportCallBackBean);
    void onLeaveMessageLoaded(UserLeavingAMessageBean userLeavingAMessageBean);
    void onLeaveMessageRefreshed(UserLeavingRefreshBean userLeavingRefreshBean);
}
