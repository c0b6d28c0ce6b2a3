/*
 * Requests recommended doctors for an inquiry and returns them to the view. fetchRecommendDoctors
 * reads the stored phone and token, logs the phone, body and bizName, and calls
 * RecommendDoctorModel. The model was given this presenter as its callback, so its answer arrives
 * in onRecommendDoctor and is passed unchanged to the consult.RecommendDoctorCallback view.
 */
package app.hospital.presenter;

import android.content.Context;

import app.hospital.callback.RecommendDoctorCallback;
import solrato.entitybean.hospital.RecommendDocotCallBackBean;
import app.log.AppLog;
import solrato.mvp_model.hospital.RecommendDoctorModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class RecommendDoctorPresenter extends BasePresenter implements RecommendDoctorCallback {
    private RecommendDoctorModel model;
    private consult.RecommendDoctorCallback view;

    public RecommendDoctorPresenter(Context myContext, consult.RecommendDoctorCallback myView) {
        context = myContext;
        view = myView;
        model = new RecommendDoctorModel(this);
    }

    /**
     * 问诊，推荐医生
     */
    public void fetchRecommendDoctors(String body, String bizName) {
        // 获取手机号
        String phone = SharedPrefsHelper.getUserString("phone");
        // 获取token
        String token = SharedPrefsHelper.getUserString("token");
        AppLog.log("\u95ee\u8bca\uff0c\u63a8\u8350\u533b\u751f\uff1a" + phone);
        AppLog.log("\u95ee\u8bca\uff0c\u63a8\u8350\u533b\u751f\uff1a" + body);
        AppLog.log("\u95ee\u8bca\uff0c\u63a8\u8350\u533b\u751f\uff1a" + bizName);
        // The phone is passed before the token here, the opposite of the hospital inquiry and
        // consult calls, so match the model's parameter order when changing it.
        model.requestRecommendDoctors(phone, token, body, bizName);
    }
    @Override
    public void onRecommendDoctor(RecommendDocotCallBackBean result) {
        // Relays the bean as is, with no null check.
        view.onRecommendDoctor(result);
    }
}
