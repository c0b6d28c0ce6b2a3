/*
 * Runs consultation lookups for a product and passes the form-number and signature-check result
 * beans to ConsultationView. Both request methods read the stored "phone" and "token" values, log
 * their inputs, and call ConsultationModel with a fixed "app" string and the enterpriseWXAppId
 * supplied by the caller. Results come back through the two listener methods, which pass each bean
 * on unchanged.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.ConsultationSignListener;
import consultation.ConsultationView;
import solrato.entitybean.personal.CheckSignatureCallBean;
import solrato.entitybean.personal.ConsultationFormNoCallBean;
import solrato.mvp_model.personal.ConsultationModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;
import app.log.AppLog2;

/**
 * 问诊签名相关逻辑 Presenter
 */
public class ConsultationPresenter extends BasePresenter implements ConsultationSignListener {

    private ConsultationView view;
    private ConsultationModel model;

    public ConsultationPresenter(Context context, ConsultationView view) {
        this.context = context;
        this.view = view;
        model = new ConsultationModel(this);
    }

    @Override
    public void onConsultationFormLoaded(ConsultationFormNoCallBean bean) {
        view.showConsultationForm(bean);
    }

    public void queryDoctorInfo(String productId, String enterpriseWXAppId) {
        String appUserId = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        AppLog2.log("查询医生信息:" + appUserId);
        AppLog2.log("查询医生信息:" + productId);
        AppLog2.log("查询医生信息:" + enterpriseWXAppId);
        // The argument order is token, user id, product id, the literal "app", then
        // enterpriseWXAppId; swapping the token and user id would send each value in the other's
        // slot.
        model.queryOnlineDoctorInfo(token,appUserId, productId,"app",enterpriseWXAppId);
    }

    public void queryConsultationNo(String productId, String enterpriseWXAppId) {
        String appUserId = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        AppLog2.log("通过订单ID查询问诊单号:" + appUserId);
        AppLog2.log("通过订单ID查询问诊单号:" + productId);
        AppLog2.log("通过订单ID查询问诊单号:" + enterpriseWXAppId);
        model.queryConsultationFormNo(token,appUserId, productId,"app",enterpriseWXAppId);
    }

    @Override
    public void onSignatureChecked(CheckSignatureCallBean bean) {
        view.showSignatureCheck(bean);
    }
}
