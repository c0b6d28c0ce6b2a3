/*
 * Fetches the old report list. requestOldReport reads the stored phone and token, logs them, and
 * hands them with params to OldReportModel. The model is built with this presenter as its
 * callback, and onOldReport passes each result bean straight to the view listener.
 */
package app.presenter4;

import android.content.Context;

import app.view.callback3.OldReportCallback;
import app.view.diagnosis.OldReportListener;
import solrato.entitybean.personal.OldReportCallbackBean;
import app.log.AppLog2;
import solrato.mvp_model.diagnosis.OldReportModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class OldReportPresenter extends BasePresenter implements OldReportCallback {

    private OldReportModel model;
    private OldReportListener view;

    public OldReportPresenter(Context context, OldReportListener view) {
        this.context = context;
        this.view = view;
        model = new OldReportModel(this);

    }

    @Override
    public void onOldReport(OldReportCallbackBean oldReportCallbackBean) {
        view.onOldReport(oldReportCallbackBean);
    }

    public void requestOldReport(String params) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");       // 获取用户手机号
        String token = SharedPrefsHelper.getUserString("token");          // 获取用户登录码
        AppLog2.log("请求历史报告列表：" + params);
        AppLog2.log("请求历史报告列表：phoneNum " + phoneNum);
        // The phone goes before the token here, matching the inspection report model but not the
        // diagnosis models.
        model.requestOldReport(phoneNum, token, params);
    }
}
