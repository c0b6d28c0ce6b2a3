/*
 * Requests the self-diagnosis report list for a region and case number and passes the reply to
 * SelfDiagnosisReportCallback. requestSelfDiagnosisReport adds the stored phone and token and
 * calls DiagnosisReportModel. The model was built with this presenter as listener and answers
 * through onSelfDiagnosisReport.
 */
package app.help.presenter;

import android.content.Context;

import getScreenHeight.DiagnosisReportView;
import callback3.SelfDiagnosisReportCallback;
import solrato.entitybean.help.SelfDiagnosisReportCallbackBean;
import solrato.mvp_model.help.DiagnosisReportModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 自诊报告
 */
public class SelfDiagnosisReportPresenter extends BasePresenter implements DiagnosisReportView {
    private SelfDiagnosisReportCallback view;

    private DiagnosisReportModel model;

    public SelfDiagnosisReportPresenter(Context context, SelfDiagnosisReportCallback view) {
        this.context = context;
        this.view = view;

        model = new DiagnosisReportModel(this);
    }


    /**
     * 请求自诊报告
     */
    public void requestSelfDiagnosisReport(String regionCode, int caseSn) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestDiagnosisReportList(phoneNum, token, regionCode, caseSn);
    }

    @Override
    public void onSelfDiagnosisReport(SelfDiagnosisReportCallbackBean selfDiagnosisReportCallback) {
        // The reply reaches the callback for any code, so the callback must check getCode before
        // reading report data.
        if (selfDiagnosisReportCallback.getCode() != 200) {
            view.onSelfDiagnosisReport(selfDiagnosisReportCallback);
        } else {
            view.onSelfDiagnosisReport(selfDiagnosisReportCallback);
        }
    }
}
