/*
 * Fetches an inspection report list. requestInspectionReport reads the stored phone and token,
 * logs them, and passes them with params to InspectionReportModel. The model is created with this
 * presenter as its callback, and onInspectionReport passes each returned bean unchanged to the
 * view listener.
 */
package app.presenter4;

import android.content.Context;

import app.view.callback3.InspectionReportCallback;
import app.view.diagnosis.InspectionReportListener;
import solrato.entitybean.personal.InspectionReportCallbackBean;
import app.log.AppLog2;
import solrato.mvp_model.diagnosis.InspectionReportModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class InspectionReportPresenter extends BasePresenter implements InspectionReportCallback {

    private InspectionReportListener view;
    private InspectionReportModel model;

    public InspectionReportPresenter(Context context, InspectionReportListener view) {
        this.context = context;
        this.view = view;
        model = new InspectionReportModel(this);
    }

    @Override
    public void onInspectionReport(InspectionReportCallbackBean inspectionReportCallbackBean) {
        // 直接回调给view层
        view.onInspectionReport(inspectionReportCallbackBean);
    }

    public void requestInspectionReport(String params) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");       // 获取用户手机号
        String token = SharedPrefsHelper.getUserString("token");          // 获取用户登录码
        AppLog2.log("请求检查报告列表：" + params);
        AppLog2.log("请求检查报告列表：" + phoneNum);
        // This model takes the phone before the token, which is the reverse of the diagnosis,
        // question and report status models, so keep the argument order when editing.
        model.requestInspectionReport(phoneNum, token, params);
    }
}
