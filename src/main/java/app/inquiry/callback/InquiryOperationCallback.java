/*
 * Result callbacks for operations on a single inquiry: reading hospital or regular details,
 * rewards, closing by the hospital or by the user, effect, starting medication, reminding the
 * doctor, report upload status and uploading IM report material. Operations with no payload return
 * a NotDataResponseBean, while the detail, hospital close and report upload results each carry
 * their own bean type.
 */
package app.inquiry.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.inquiry.IMReportCallBackBean;
import solrato.entitybean.inquiry.InquiryCancelCallbackBean;
import solrato.entitybean.inquiry.InquiryDetailCallbackBean;
import solrato.entitybean.inquiry.InquiryDetailHospitalCallbackBean;

public interface InquiryOperationCallback {
    /**
     * 医院查询问诊内容回调
     * @param result 回调数据
     */
    void callBackInquiryDetailHospital(InquiryDetailHospitalCallbackBean result);
    /**
     * 查询问诊内容回调
     * @param result 回调数据
     */
    void callBackInquiryDetail(InquiryDetailCallbackBean result);
    /**
     * 问诊奖励回调
     */
    void callBackInquiryReward(NotDataResponseBean result);
    /**
     * 问诊关闭回调
     */
    void callBackInquiryCancelHospital(InquiryCancelCallbackBean result);
    /**
     * 问诊主动关闭回调
     */
    void callBackInquiryCancel(NotDataResponseBean result);

    /**
     * Result of the inquiry effect operation, which carries no data beyond a NotDataResponseBean.
     */
    void callBackInquiryEffectCallback(NotDataResponseBean result);
    /**
     * 问诊开始服药
     */
    void callBackInquiryStartTakingMedicine(NotDataResponseBean result);
    /**
     * 问诊提醒医生回调接口
     */
    void callBackInquiryReminderDoctor(NotDataResponseBean result);
    /**
     * 问诊上传状态回调
     */
    void callBackInquiryReportUploadStatus(NotDataResponseBean result);
    /**
     * 上传问诊资料回调
     */
    void callBackIMreportHospital(IMReportCallBackBean result);
}
