/*
 * Submits a new inquiry for the screen. requestInquiryCreate reads the saved phone and token, logs
 * the form fields and hands them all to an InquirySubmitModel built with this presenter as its
 * callback. The result then comes back through callBackInquiry and is relayed to the view.
 */
package app.inquiry.presenter;

import android.content.Context;

import app.inquiry.callback2.InquiryCallback;
import solrato.entitybean.inquiry.InquiryCallbackBean;
import app.log.AppLog2;
import solrato.mvp_model.inquiry.InquirySubmitModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class InquiryCreatePresenter extends BasePresenter implements InquiryCallback {

    private InquirySubmitModel model;
    /**
     * Screen callback from app.inquiry.callback, written out in full because the callback2
     * InquiryCallback that this class implements has the same simple name.
     */
    private app.inquiry.callback.InquiryCallback view;

    public InquiryCreatePresenter(Context context, app.inquiry.callback.InquiryCallback view) {
        this.context = context;
        this.view = view;
        model = new InquirySubmitModel(this);
    }

    /**
     * 创建问诊请求
     */
    public void requestInquiryCreate(String wearUserId, int treatmentStatus, String symptom,
                                     String allergyDrug, String diseaseHistory, String serviceDrug, String pregnancy) {
        // Phone and token are read from shared preferences on every call, so values saved after
        // construction are used.
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("wearUserId:" + wearUserId);
        AppLog2.log("managerId:" + treatmentStatus);
        AppLog2.log("症状描述:" + symptom);
        AppLog2.log("过敏药物:" + allergyDrug);
        AppLog2.log("过往病史:" + diseaseHistory);
        AppLog2.log("服用药物:" + serviceDrug);
        AppLog2.log("备孕情况:" + pregnancy);
        model.submitInquiry(phone, token, wearUserId, treatmentStatus, symptom, allergyDrug, diseaseHistory,
                serviceDrug, pregnancy);
    }

    @Override
    public void callBackInquiry(InquiryCallbackBean inquiryCallbackBean) {
        // Both branches make the same call, so the view must check getCode itself.
        if (inquiryCallbackBean.getCode() != 200) {
            view.onInquiry(inquiryCallbackBean);
        } else {
            view.onInquiry(inquiryCallbackBean);
        }
    }
}
