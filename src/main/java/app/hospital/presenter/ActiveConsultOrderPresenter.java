/*
 * Sends a create-active-consult-order request and passes the answer back to the view.
 * createActiveConsultOrder reads the stored phone and token from SharedPrefsHelper, logs the phone
 * and doctor id, and hands all three to BuildConsultOrderModel. The model is built with this
 * presenter as its callback, so its result arrives in onActiveConsultOrder, which forwards the
 * bean unchanged to the consult.ActiveConsultOrderCallback view. No request state is kept between
 * calls.
 */
package app.hospital.presenter;

import android.content.Context;

import org.json.JSONObject;

import app.hospital.callback.ActiveConsultOrderCallback;
import solrato.entitybean.hospital.BuildActiveConsultOrderCallbackBean;
import app.log.AppLog;
import solrato.mvp_model.hospital.BuildConsultOrderModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class ActiveConsultOrderPresenter extends BasePresenter implements ActiveConsultOrderCallback {
    private static final String consultTypeId = "1720000000000000003";
    private final BuildConsultOrderModel model;
    /**
     * This view type comes from the consult package and is not the app.hospital.callback interface
     * of the same simple name that this class implements; keep it fully qualified so the two don't
     * clash.
     */
    private final consult.ActiveConsultOrderCallback view;

    public ActiveConsultOrderPresenter(Context myContext, consult.ActiveConsultOrderCallback myView) {
        context = myContext;
        view = myView;
        // The model receives this presenter as its result callback, which is how
        // onActiveConsultOrder gets called.
        model = new BuildConsultOrderModel(this);
    }

    /**
     * 构建包含doctorId的JSON请求体
     */
    private String buildDoctorJson(String id) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("doctorId", id);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "{\"doctorId\":\"" + id + "\"}";
        }
    }

    /**
     * 创建进行中问诊订单
     */
    public void createActiveConsultOrder(String doctorId) {
        // 获取手机号
        String phone = SharedPrefsHelper.getUserString("phone");
        // 获取当前token
        String token = SharedPrefsHelper.getUserString("token");
        AppLog.log("\u521b\u5efa\u8fdb\u884c\u4e2d\u95ee\u8bca\u8ba2\u5355 phone:" + phone);
        AppLog.log("\u521b\u5efa\u8fdb\u884c\u4e2d\u95ee\u8bca\u8ba2\u5355 body:" + doctorId);
        // 直接使用传入的doctorId，不包装成JSON对象
        model.buildActiveConsultOrder(token, phone, doctorId);
    }

    @Override
    public void onActiveConsultOrder(BuildActiveConsultOrderCallbackBean result) {
        // Passes the model's bean straight through, with no null check or thread switch here.
        view.onBuildActiveConsultOrder(result);
    }
}
