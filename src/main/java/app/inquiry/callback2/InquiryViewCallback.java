/*
 * Declares the result hooks an inquiry model reports back through, one per inquiry action. Actions
 * that return no payload share NotDataResponseBean, while hospital cancellation, the two detail
 * lookups and the IM report each deliver their own bean. InquiryManagePresenter implements it and
 * forwards each result to its view.
 */
package app.inquiry.callback2;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.inquiry.IMReportCallBackBean;
import solrato.entitybean.inquiry.InquiryCancelCallbackBean;
import solrato.entitybean.inquiry.InquiryDetailCallbackBean;
import solrato.entitybean.inquiry.InquiryDetailHospitalCallbackBean;

public interface InquiryViewCallback {
    /**
     * 问诊取消返回
     */
    void callBackInquiryCancel(NotDataResponseBean notDataResponseBean);

    /**
     * 问诊医院取消返回
     */
    void callBackInquiryCancelHospital(InquiryCancelCallbackBean inquiryCallbackBean);

    /**
     * 问诊详情返回
     */
    void callBackInquiryDetail(InquiryDetailCallbackBean inquiryDetailCallbackBean);

    /**医院问诊详情返回
     */
    void callBackInquiryDetailHospital(InquiryDetailHospitalCallbackBean inquiryDetailHospitalCallbackBean);

    /**问诊效果结果返回
     *
     * @param notDataResponseBean 无数据的返回实体类
     */
    void callBackInquiryEffectCallback(NotDataResponseBean notDataResponseBean);

    /**
     * 开始服药结果返回
     */
    void callBackInquiryStartTakingMedicine(NotDataResponseBean notDataResponseBean);

    /**
     * Reward result, delivered as a bean without a data payload.
     */
    void callBackInquiryReward(NotDataResponseBean notDataResponseBean);

    /**提醒医生结果返回
     */
    void callBackInquiryReminderDoctor(NotDataResponseBean notDataResponseBean);

    /**上传病历状态结果返回
     */
    void callBackInquiryReportUploadStatus(NotDataResponseBean notDataResponseBean);

    /**
     * IM report result, which InquiryManagePresenter passes to its view's
     * callBackIMreportHospital.
     */
    void callBackIMReport(IMReportCallBackBean bean);
}
