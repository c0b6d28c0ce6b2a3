/*
 * Callbacks for the feedback and leave-message screens: OSS upload parameters, a doctor inquiry
 * check, submit results, toasts and message polling. Every method is an empty default.
 */
package stopProgressTracking;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.inquiry.IMReportCallBackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.entitybean.personal.UserLeavingRefreshBean;

public interface FeedbackView {
    default void onOssParameterLoaded(OSSParameterCallbackBean ossParameterCallbackBean) { }

    default void onDoctorInquiryChecked(CommunityDoctorIsInquiryCallback isInquiryCallback) { }

    default void onFeedbackSubmitted(int result, String message) { }

    default void onToastMessage(NotDataResponseToastBean notDataResponseToastBean) { }

    /**
     * The result arrives as a plain Object, so the implementer must cast it to the type it
     * expects.
     */
    default void onLeaveMessageLoaded(int code, String strResult, Object result) { }

    default void onLeaveMessageRefreshed(UserLeavingRefreshBean pollingResultBean) { }

    /**
     * Unlike the other hooks, its name does not start with "on".
     */
    default void callBackIMreportHospital(IMReportCallBackBean imReportCallBackBean) { }
}
