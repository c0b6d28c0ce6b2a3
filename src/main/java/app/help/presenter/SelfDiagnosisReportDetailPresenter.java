/*
 * Backs the self-diagnosis report detail page: it fetches the data used to share a report and
 * marks a report as helpful or not. Both requests read the stored phone and token and call
 * SelfDiagnosisReportModel. The model was built with this presenter as listener and replies
 * through two result methods that forward to SelfDiagnosisReportDetailCallback.
 */
package app.help.presenter;

import android.content.Context;

import getScreenHeight.SelfDiagnosisReportDetailView;
import callback3.SelfDiagnosisReportDetailCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.SelfDiagnosisReportDetailCallbackBean;
import app.log.AppLog2;
import solrato.mvp_model.help.SelfDiagnosisReportModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 自诊报告详情
 */
public class SelfDiagnosisReportDetailPresenter extends BasePresenter implements SelfDiagnosisReportDetailView{
    private SelfDiagnosisReportDetailCallback view;

    private SelfDiagnosisReportModel model;
    public SelfDiagnosisReportDetailPresenter(Context context, SelfDiagnosisReportDetailCallback view) {
        this.context = context;
        this.view = view;
        model = new SelfDiagnosisReportModel(this);
    }

    /**
     * 请求自诊报告详情分享
     */
    public void requestSelfDiagnosisShare(String regionCode, String fileName)
    {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // The log labels regionCode as wearUserId and fileName as diagnosisId. The values sent to
        // the model are regionCode and fileName, unchanged.
        AppLog2.log("请求自诊报告详情分享所需的数据：wearUserId:" + regionCode + ",diagnosisId:" + fileName);

        model.requestReportDetailShareData(phoneNum, token, regionCode, fileName);
    }

    /**
     * type is sent as the helpful flag, logged as isHelp, for the report named by fileName; the
     * reply carries no data.
     */
    public void setSelfDiagnosisHelp(int type,String fileName){
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("请求设置有无帮助：isHelp:" + type + ",diagnosisId:" + fileName);
        model.requestSetReportIsOrNoHelpful(phoneNum, token, type, fileName);
    }

    /**
     * 接口 SelfDiagnosisReportModel 传过来的
     */
    @Override
    public void onSetReportHelpfulResult(NotDataResponseBean notDataBean) {
        // The no-data reply goes to onSelfDiagnosisReportDetailError for any code, so success
        // arrives there too.
        if (notDataBean.getCode() != 200) {
            view.onSelfDiagnosisReportDetailError(notDataBean);
        } else {
            view.onSelfDiagnosisReportDetailError(notDataBean);
        }
    }

    /**
     * 接口 SelfDiagnosisReportModel 传过来的
     */
    @Override
    public void onReportDetailShareDataResult(SelfDiagnosisReportDetailCallbackBean selfDiagnosisReportDetailCallback) {
        if(selfDiagnosisReportDetailCallback.getCode() != 200){
            view.onSelfDiagnosisReportDetail(selfDiagnosisReportDetailCallback);
        }else {
            view.onSelfDiagnosisReportDetail(selfDiagnosisReportDetailCallback);
        }
    }
}
