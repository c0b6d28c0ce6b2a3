/*
 * Presenter for the inquiry flow: it checks whether an inquiry already exists, adds a new inquiry
 * flow, and saves inquiry data. Each method reads the phone and token from SharedPrefsHelper, logs
 * its inputs, and passes the token, phone, consultTypeId, the fixed "app" value and the body to
 * one InquiryModel method. The model is built with this presenter as its callback and reports back
 * through onHadOnInquiry and onNewlyAddedInquiries, which hand each result unchanged to the
 * consult.InquiryCallback view.
 */
package app.hospital.presenter;

import android.content.Context;

import consult.InquiryCallback;
import app.hospital.callback.InquiryStatusCallback;
import solrato.entitybean.hospital.HadOnInquiryCallbackBean;
import solrato.entitybean.hospital.NewlyAddedInquiries;
import app.log.AppLog;
import solrato.mvp_model.hospital.InquiryModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class InquiryPresenter extends BasePresenter implements InquiryStatusCallback {
    private InquiryModel model;
    /**
     * This view is consult.InquiryCallback, a different type from
     * app.inquiry.callback.InquiryCallback.
     */
    private InquiryCallback view;

    public InquiryPresenter(Context myContext, InquiryCallback myView) {
        context = myContext;
        view = myView;
        model = new InquiryModel(this);
    }

    /**
     * 请求是否已有问诊
     */
    public void checkInquiryExists(String consultTypeId, String body) {
        // 获取手机号
        String phone = SharedPrefsHelper.getUserString("phone");
        // 获取当前token
        String token = SharedPrefsHelper.getUserString("token");
        AppLog.log("\u662f\u5426\u5df2\u6709\u95ee\u8bca\uff1a" + phone);
        AppLog.log("\u662f\u5426\u5df2\u6709\u95ee\u8bca\uff1a" + consultTypeId);
        AppLog.log("\u662f\u5426\u5df2\u6709\u95ee\u8bca\uff1a" + body);
        // The token comes before the phone here, as in the other InquiryModel calls below.
        model.requestHadOnInquiry(token, phone, consultTypeId, "app", body);
    }
    /**
     * 新增问诊流程接口
     */
    public void addInquiryFlow(String consultTypeId, String body) {
        // 获取手机号
        String phone = SharedPrefsHelper.getUserString("phone");
        // 获取当前token
        String token = SharedPrefsHelper.getUserString("token");
        AppLog.log("\u65b0\u589e\u95ee\u8bca\u6d41\u7a0b\uff1a" + phone);
        AppLog.log("\u65b0\u589e\u95ee\u8bca\u6d41\u7a0b\uff1a" + consultTypeId);
        AppLog.log("\u65b0\u589e\u95ee\u8bca\u6d41\u7a0b\uff1a" + body);
        // Its result comes back through onNewlyAddedInquiries.
        model.requestNewlyAddedInquiries(token, phone, consultTypeId, "app", body);
    }
    /**
     * 保存问诊数据接口
     */
    public void saveInquiryData(String consultTypeId, String body) {
        // 获取手机号
        String phone = SharedPrefsHelper.getUserString("phone");
        // 获取当前token
        String token = SharedPrefsHelper.getUserString("token");
        AppLog.log("\u4fdd\u5b58\u95ee\u8bca\u6570\u636e\uff1a" + phone);
        AppLog.log("\u4fdd\u5b58\u95ee\u8bca\u6570\u636e\uff1a" + consultTypeId);
        AppLog.log("\u4fdd\u5b58\u95ee\u8bca\u6570\u636e\uff1a" + body);
        // The callback interface has no result method for a save, so this presenter forwards
        // nothing to the view when a save completes.
        model.saveInquiryData(token, phone, consultTypeId, "app", body);
    }

    @Override
    public void onHadOnInquiry(HadOnInquiryCallbackBean result) {
        // Its result reaches the view through this method once checkInquiryExists has run.
        view.onHadOnInquiry(result);
    }

    @Override
    public void onNewlyAddedInquiries(NewlyAddedInquiries result) {
        view.onNewlyAddedInquiries(result);
    }
}
