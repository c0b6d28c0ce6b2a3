/*
 * Fetches rescue records for a case number and status and passes the reply bean to a
 * RescueRecordCallback. requestRescueRecord adds the stored phone and token and calls
 * HealthReportModel. The model was built with this presenter as listener and answers through
 * onHealthReportListResult.
 */
package app.help.presenter;

import android.content.Context;

import callback3.RescueRecordCallback;
import solrato.entitybean.help.RescueRecordCallbackBean;
import solrato.mvp_model.help.HealthReportModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;
import getScreenHeight.RescueRecordView;

/**
 * 救助记录
 */
public class RescueRecordPresenter extends BasePresenter implements RescueRecordView{

    private RescueRecordCallback view;

    private HealthReportModel model;

    public RescueRecordPresenter(Context context, RescueRecordCallback view) {
        this.context = context;
        this.view = view;
        model = new HealthReportModel(this);
    }

    /**
     * 请求救助记录
     */
    public void requestRescueRecord(String caseSn,int status) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");

        model.requestHealthReportList(phoneNum, token, caseSn,status);
    }

    @Override
    public void onHealthReportListResult(RescueRecordCallbackBean rescueRecordCallbackBean) {
        // Both branches hand the same bean on, so the callback receives it for any code and must
        // check getCode itself.
        if (rescueRecordCallbackBean.getCode() != 200) {
            view.onRescueRecord(rescueRecordCallbackBean);
        } else {
            view.onRescueRecord(rescueRecordCallbackBean);
        }
    }
}
