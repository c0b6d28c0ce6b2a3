/*
 * Serves the inquiry-management screen. Each request method reads the stored phone and token and
 * calls one InquiryModel operation, adding literals such as "app" for some of them. The model,
 * built with this presenter as its InquiryViewCallback, reports back through the callBack methods,
 * and each of these hands its bean on to the InquiryOperationCallback view. Argument order differs
 * between model calls, so the comments below record it.
 */
package app.inquiry.presenter;

import android.content.Context;

import app.inquiry.callback2.InquiryViewCallback;
import app.inquiry.callback.InquiryOperationCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.inquiry.IMReportCallBackBean;
import solrato.entitybean.inquiry.InquiryCancelCallbackBean;
import solrato.entitybean.inquiry.InquiryDetailCallbackBean;
import solrato.entitybean.inquiry.InquiryDetailHospitalCallbackBean;
import app.log.AppLog2;
import solrato.mvp_model.inquiry.InquiryModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class InquiryManagePresenter extends BasePresenter implements InquiryViewCallback {

    private InquiryOperationCallback view;
    private InquiryModel model;

    /**
     * The context goes to the field inherited from BasePresenter; the model receives this
     * presenter so that its results come back to the callBack methods below.
     */
    public InquiryManagePresenter(Context context,InquiryOperationCallback view){
        this.context = context;
        this.view = view;
        this.model = new InquiryModel(this);
    }

    public void requestInquiryCancel(String inquiryId) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // Sends inquiryId to model.reportInquiry with token before phone and the literal "app"
        // before the ID.
        model.reportInquiry(token,phone,"app",inquiryId);
    }

    public void requestInquiryEffect(String inquiryId , int reward){
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // Calls model.cancelInquiry with phone first and the int reward as the last argument.
        model.cancelInquiry(phone,token,inquiryId,reward);
    }

    public void requestInquiryReport(String inquiryId , String reason){
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // Calls model.cancelHospitalInquiry with token before phone and "app" between the inquiry
        // ID and the reason text.
        model.cancelHospitalInquiry(token,phone,inquiryId,"app",reason);
    }

    public void requestInquiryHospitalCancel(String inquiryId) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("问诊ID：" + inquiryId);
        AppLog2.log("问诊ID：" + phone);
        // Only a detail lookup is made here: model.getInquiryDetail gets phone, token and the ID.
        model.getInquiryDetail(phone, token, inquiryId);
    }

    /**
     * 以群组ID获取问诊详情
     */
    public void requestInquiryDetailByGroupId(String inquiryId, String groupId) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("以群组ID获取问诊详情：" + inquiryId);
        AppLog2.log("以群组ID获取问诊详情：" + groupId);
        AppLog2.log("以群组ID获取问诊详情：" + phone);
        // Token comes before phone here, and "app" sits between the inquiry ID and the group ID.
        model.getInquiryDetailByGroupId(token, phone, inquiryId, "app", groupId);
    }

    /**
     * 根据问诊ID 获取问诊详情
     */
    public void requestInquiryDetailById(String groupId,String inquiryId){
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("问诊ID获取问诊详情：" + groupId);
        AppLog2.log("问诊ID获取问诊详情：" + inquiryId);
        AppLog2.log("问诊ID获取问诊详情：" + phone);
        // Arguments pass through in the order received, so groupId lands third and inquiryId last
        // in getInquiryDetailByNumber; callers must keep that order.
        model.getInquiryDetailByNumber(token, phone, groupId, "app", inquiryId);
    }

    /**
     * 上传此次问诊的效果
     */
    public void requestInquiryReward(int inquiryId, int randomCoin) {
        // This method and the next three take int inquiry IDs and pass phone before token.
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.submitEffectFeedback(phone, token, inquiryId, randomCoin);
    }

    public void requestInquiryStartTakingMedicine(int inquiryId) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // Calls model.remindDoctor with only the credentials and the ID.
        model.remindDoctor(phone, token, inquiryId);
    }

    public void requestInquiryReminder(int inquiryId, int random, String reason) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // model.uploadReportStatus receives the random int and the reason string after the ID.
        model.uploadReportStatus(phone, token, inquiryId, random, reason);
    }

    public void requestInquiryEffectCallback(int inquiryId, int coinCount) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // Calls model.rewardHealthCoin with coinCount after the ID.
        model.rewardHealthCoin(phone, token, inquiryId, coinCount);
    }

    /**
     * Sends only the isFlag int, with no inquiry ID, to model.confirmStartTakingMedicine after
     * logging it.
     */
    public void confirmTakingMedicine(int isFlag) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("----------确认服药----------" + isFlag);
        model.confirmStartTakingMedicine(phone, token, isFlag);
    }

    /**
     * Each callBack method below passes the model's bean to the view as is; only
     * callBackInquiryDetail reads it first, through getCode, which fails on a null bean.
     */
    @Override
    public void callBackInquiryCancel(NotDataResponseBean notDataResponseBean) {
        view.callBackInquiryCancel(notDataResponseBean);
    }

    @Override
    public void callBackInquiryCancelHospital(InquiryCancelCallbackBean inquiryCallbackBean) {
        view.callBackInquiryCancelHospital(inquiryCallbackBean);
    }

    @Override
    public void callBackInquiryDetail(InquiryDetailCallbackBean inquiryDetailCallbackBean) {
        // Both branches make the same view call, so the view must read the code itself.
        if (inquiryDetailCallbackBean.getCode() != 200) {
            view.callBackInquiryDetail(inquiryDetailCallbackBean);
        } else {
            view.callBackInquiryDetail(inquiryDetailCallbackBean);
        }
    }

    @Override
    public void callBackInquiryDetailHospital(InquiryDetailHospitalCallbackBean inquiryDetailHospitalCallbackBean) {
        view.callBackInquiryDetailHospital(inquiryDetailHospitalCallbackBean);
    }

    @Override
    public void callBackInquiryEffectCallback(NotDataResponseBean notDataResponseBean) {
        view.callBackInquiryEffectCallback(notDataResponseBean);
    }

    @Override
    public void callBackInquiryReminderDoctor(NotDataResponseBean notDataResponseBean) {
        view.callBackInquiryReminderDoctor(notDataResponseBean);
    }

    @Override
    public void callBackInquiryReportUploadStatus(NotDataResponseBean notDataResponseBean) {
        view.callBackInquiryReportUploadStatus(notDataResponseBean);
    }

    @Override
    public void callBackInquiryReward(NotDataResponseBean notDataResponseBean) {
        view.callBackInquiryReward(notDataResponseBean);
    }

    @Override
    public void callBackInquiryStartTakingMedicine(NotDataResponseBean notDataResponseBean) {
        view.callBackInquiryStartTakingMedicine(notDataResponseBean);
    }

    @Override
    public void callBackIMReport(IMReportCallBackBean bean) {
        // Goes to the view's callBackIMreportHospital, the only hook whose view-side name differs
        // from the one here.
        view.callBackIMreportHospital(bean);
    }
}
