package stopProgressTracking;

public interface FeedbackView {
    default void onOssParameterLoaded(solrato.entitybean.personal.OSSParameterCallbackBean p0) { }

    default void onDoctorInquiryChecked(solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback p0) { }

    default void onFeedbackSubmitted(int p0, java.lang.String p1) { }

    default void onToastMessage(solrato.entitybean.base.NotDataResponseToastBean p0) { }

    default void onLeaveMessageLoaded(int p0, java.lang.String p1, java.lang.Object p2) { }

    default void onLeaveMessageRefreshed(solrato.entitybean.personal.UserLeavingRefreshBean p0) { }

    default void callBackIMreportHospital(solrato.entitybean.inquiry.IMReportCallBackBean p0) { }
}
