/*
 * Presenter for the feedback and message screens. Each request method reads the stored "phone"
 * (sent as the app user id) and "token" from SharedPrefsHelper and forwards them with its
 * arguments to one PersonalDataModel call, named in the comment above that call. The
 * FeedbackListener callbacks pass the results to the FeedbackView. Most forward the bean as is,
 * while the message-list and feedback-submit callbacks unpack code and message first.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.FeedbackListener;
import stopProgressTracking.FeedbackView;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.inquiry.IMReportCallBackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.entitybean.personal.SubmitFeedbackInfoCallbackBean;
import solrato.entitybean.personal.UserLeavingAMessageBean;
import solrato.entitybean.personal.UserLeavingRefreshBean;
import app.log.AppLog2;
import solrato.mvp_model.personal.PersonalDataModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 意见反馈界面Presenter（用户留言列表）
 *
 */
public class FeedbackPresenter extends BasePresenter implements FeedbackListener {
    private FeedbackView viewInterface;
    private PersonalDataModel personalDataModel;

    /**
     * context fills the BasePresenter field; the model is given this presenter as its
     * FeedbackListener.
     */
    public FeedbackPresenter(Context context, FeedbackView viewInterface) {
        this.context = context;
        this.viewInterface = viewInterface;
        personalDataModel = new PersonalDataModel(this);
    }

    /**
     * 当前用户-请求阿里云OSS上传所需参数
     */
    public void submitFeedback(String mType, String mAuthorization) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String Authorization = SharedPrefsHelper.getUserString("token");
        // Asks the model for OSS upload parameters, passing both the stored token and the caller's
        // mAuthorization; onOssParameterLoaded relays that kind of result to the view.
        personalDataModel.requestOssUploadParameter(appUserId, Authorization, mType,
            mAuthorization);
    }

    /**
     * 用户提交留言
     */
    public void requestLeavingMessages(String fundContent, String concactWay, int type,
                                       int classify) {
        //提交留言
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String Authorization = SharedPrefsHelper.getUserString("token");
        // Content, contact and the two int codes go to the model's submitFeedback unchanged, after
        // the stored id and token.
        personalDataModel.submitFeedback(appUserId, Authorization, fundContent, concactWay, type,
            classify);
    }


    /**
     * 当前用户上传文件后，通过文件路径发起请求
     */
    public void requestUploadParameters(String pictureUrl) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String IMCountAppToken = SharedPrefsHelper.getUserString("token");
        // Calls the model's reportIm with the fixed source "app" and the uploaded file's URL; note
        // the token comes before the user id here.
        personalDataModel.reportIm(IMCountAppToken, appUserId, "app", pictureUrl);
    }

    /**
     * 请求阿里云OSS上传所需参数回调
     */
    @Override
    public void onOssParameterLoaded(OSSParameterCallbackBean ossPicturePath) {
        viewInterface.onOssParameterLoaded(ossPicturePath);
    }

    /**
     * 检查用户是否在咨询中回调
     */
    @Override
    public void onDoctorInquiryChecked(
        CommunityDoctorIsInquiryCallback communityDoctorIsInquiryCallback) {
        viewInterface.onDoctorInquiryChecked(communityDoctorIsInquiryCallback);
    }


    /**
     * 提交留言回调
     */
    @Override
    public void onFeedbackSubmitted(
        SubmitFeedbackInfoCallbackBean submitFeedbackInfoCallbackBean) {
        // Only code and message reach the view, and any other content of the result bean is
        // dropped here.
        viewInterface.onFeedbackSubmitted(submitFeedbackInfoCallbackBean.getCode(),
            submitFeedbackInfoCallbackBean.getMsg());
    }

    /**
     * 带提示信息的接口请求回调
     */
    @Override
    public void onToastMessage(
        NotDataResponseToastBean notDataResponseToastBean) {
        viewInterface.onToastMessage(notDataResponseToastBean);
    }


    /**
     * 留言列表接口请求回调
     */
    @Override
    public void onLeaveMessageLoaded(UserLeavingAMessageBean userToLeaveAMessageBean) {
        // A code other than 200 passes null instead of the bean, so the view gets no list data on
        // failure: code 500 gives (500, msg, null), while 200 gives (200, msg, bean).
        if (userToLeaveAMessageBean.getCode() != 200) {
            viewInterface.onLeaveMessageLoaded(userToLeaveAMessageBean.getCode(),
                userToLeaveAMessageBean.getMsg(), null);
        } else {
            viewInterface.onLeaveMessageLoaded(userToLeaveAMessageBean.getCode(),
                userToLeaveAMessageBean.getMsg(), userToLeaveAMessageBean);
        }
    }

    /**
     * 留言列表刷新回调
     */
    @Override
    public void onLeaveMessageRefreshed(UserLeavingRefreshBean userToLeaveAMessageRefreshBean) {
        viewInterface.onLeaveMessageRefreshed(userToLeaveAMessageRefreshBean);
    }

    //IM报告的回调
    @Override
    public void onImReportSent(IMReportCallBackBean imReportCallBackBean) {
        // Forwarded unchanged under the view's callBackIMreportHospital name.
        viewInterface.callBackIMreportHospital(imReportCallBackBean);
    }


    /**
     * 请求用户留言
     */
    public void requestLeavingMessageList(String userId, int pageNum, int pageSize) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // Paging values and the target userId go to the model's toggleFollow method.
        personalDataModel.toggleFollow(appUserId, token, userId, pageNum, pageSize);
    }

    public void deleteLeavingMessage(String content, int source) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // Forwards content and source to the model's queryCommunityDoctorInquiry.
        personalDataModel.queryCommunityDoctorInquiry(appUserId, token, content, source);
    }

    /**
     * 查询留言列表
     */
    public void queryLeavingMessages(String phoneNumber, int status, String sDate, String eDate,
                                     int districtId) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("---查询留言列表1---" + phoneNumber);
        AppLog2.log("---查询留言列表2---" + status);
        AppLog2.log("---查询留言列表3---" + sDate);
        AppLog2.log("---查询留言列表4---" + eDate);
        AppLog2.log("---查询留言列表5---" + districtId);
        AppLog2.log("---查询留言列表6---" + appUserId);
        // The filter values are logged one by one, then passed to the model's submitLeavingMessage
        // in the same order, with the stored id and token first.
        personalDataModel.submitLeavingMessage(appUserId, token, phoneNumber, status, sDate, eDate,
            districtId);
    }

    public void requestHospitalReport(int userMessageId, String messageContent) {
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // In the model's refreshLeavingMessage call, messageContent comes before userMessageId,
        // the reverse of this method's parameter order.
        personalDataModel.refreshLeavingMessage(appUserId, token, messageContent, userMessageId);
    }
}
