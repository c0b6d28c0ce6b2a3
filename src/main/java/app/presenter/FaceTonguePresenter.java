/*
 * Presenter for the face and tongue screen. It reads the stored token and user id from
 * SharedPrefsHelper and hands them, with the caller's argument, to a FaceTongueReportModel. The
 * picture and report results it receives as ReportListener are passed unchanged to the
 * DiagnosisListener view. No state is kept beyond the model and view set in the constructor.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.ReportListener;
import diagnosisview.DiagnosisListener;
import solrato.entitybean.personal.FaceTonguePicBean;
import solrato.entitybean.personal.GetReportBean;
import app.log.AppLog2;
import solrato.mvp_model.personal.FaceTongueReportModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 望面望舌界面的Presenter
 *
 */
public class FaceTonguePresenter extends BasePresenter implements ReportListener {
    private FaceTongueReportModel faceTongueReportModel;
    private DiagnosisListener viewInterface;

    /**
     * context fills the field inherited from BasePresenter, and the model is given this presenter,
     * whose listener methods forward straight to the view.
     */
    public FaceTonguePresenter(Context context, DiagnosisListener viewInterface) {
        this.context = context;
        this.viewInterface = viewInterface;
        faceTongueReportModel = new FaceTongueReportModel(this);
    }

    /**
     * 请求用户面象图片
     */
    public void requestFaceTonguePicA(String pathNo) {
        // The stored "phone" value is what gets sent as the app user id; requestFaceTonguePicB
        // makes the same model call with the same arguments.
        String token = SharedPrefsHelper.getUserString("token");
        String appUserId = SharedPrefsHelper.getUserString("phone");

        AppLog2.log("1参数：" + pathNo);
        AppLog2.log("1参数：" + appUserId);
        faceTongueReportModel.requestFaceTonguePic(token, appUserId, pathNo);
    }

    /**
     * 请求用户面象图片
     */
    public void requestFaceTonguePicB(String pathNo) {
        String token = SharedPrefsHelper.getUserString("token");
        String appUserId = SharedPrefsHelper.getUserString("phone");
        AppLog2.log("1参数：" + pathNo);
        AppLog2.log("1参数：" + appUserId);
        faceTongueReportModel.requestFaceTonguePic(token, appUserId, pathNo);
    }

    /**
     * 用户面象-生成检测报告
     */
    public void requestReport(String reportType) {
// 请求面象检测报告
        String token = SharedPrefsHelper.getUserString("token");
        String appUserId = SharedPrefsHelper.getUserString("phone");
        AppLog2.log("请求参数：" + appUserId);
        // reportType is passed through unchecked, with the stored token first and the user id
        // second.
        faceTongueReportModel.requestReport(token, appUserId, reportType);
    }

    /**
     * 用户面象图片的回调
     */
    @Override
    public void onFaceTonguePicLoaded(FaceTonguePicBean bean) {
        viewInterface.onFaceTonguePicLoaded(bean);
    }


    /**
     * 用户面象-生成检测报告---回调
     */
    @Override
    public void onReportLoaded(GetReportBean getReportBean) {
        viewInterface.onReportLoaded(getReportBean);
    }
}
