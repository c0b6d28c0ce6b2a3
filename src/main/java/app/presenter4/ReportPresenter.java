/*
 * Handles report status and a loading-data request. Both request methods read the stored phone and
 * token, log them, and call ReportStatusModel with the token first. The model is built with this
 * presenter as its ReportCallback, and onLoading and onReportStatus forward their beans unchanged
 * to the view listener.
 */
package app.presenter4;

import android.content.Context;

import app.view.callback3.ReportCallback;
import app.view.diagnosis.ReportStatusListener;
import solrato.entitybean.diagnosis.LoadingBean;
import solrato.entitybean.diagnosis.ReportStatusBean;
import app.log.AppLog2;
import solrato.mvp_model.diagnosis.ReportStatusModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class ReportPresenter extends BasePresenter implements ReportCallback {
    /**
     * The model and view are final, set once in the constructor, so a presenter is tied to one
     * view for its whole life.
     */
    private final ReportStatusModel model;
    private final ReportStatusListener view;

    public ReportPresenter(Context context, ReportStatusListener view) {
        this.context = context;
        this.view = view;
        model = new ReportStatusModel(this);
    }

    @Override
    public void onLoading(LoadingBean loadingBean) {
        view.onLoading(loadingBean);    // 回调给view层
    }

    @Override
    public void onReportStatus(ReportStatusBean reportStatusBean) {
        view.onReportStatus(reportStatusBean);
    }

    /**
     * The phone and token are read fresh on each call, so they reflect the current stored login.
     */
    public void requestReportStatus(String params) {

        String phoneNum = SharedPrefsHelper.getUserString("phone");       // 获取用户手机号
        String token = SharedPrefsHelper.getUserString("token");          // 获取用户登录码

        AppLog2.log("状态查询参数：" + phoneNum);
        AppLog2.log("状态查询参数：" + params);

        model.requestReportStatus(token, phoneNum, params);
    }

    /**
     * Despite its name, this calls the model's requestLoading method, not a separately named
     * diagnosis request.
     */
    public void requestDiagnosisData(String params) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");       // 获取用户手机号
        String token = SharedPrefsHelper.getUserString("token");          // 获取用户登录码
        AppLog2.log("5诊数据：" + params);
        AppLog2.log("5诊数据：" + phoneNum);
        model.requestLoading(token, phoneNum, params);
    }
}
