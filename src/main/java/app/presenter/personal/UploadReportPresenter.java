/*
 * Queries and triggers report uploads for an order number: queryReportStatus and uploadReport read
 * the stored phone and token and call the model, which holds this presenter as its
 * UploadReportCallback. Status and upload results are relayed to the view unchanged through two
 * separate view methods.
 */
package app.presenter.personal;

import android.content.Context;

import modelcallback.UploadReportCallback;
import app.personal.callback.UploadReportView;
import solrato.entitybean.new_personal.UploadReportCallBackBean;
import solrato.entitybean.new_personal.UploadReportStatusCallBackBean;
import app.log.AppLog;
import solrato.mvp_model.new_personal.UploadReportModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class UploadReportPresenter extends BasePresenter implements UploadReportCallback {
    private UploadReportModel model;
    private UploadReportView view;
    public UploadReportPresenter(Context context, UploadReportView view) {
        this.context = context;
        this.view = view;
        model = new UploadReportModel(this);
    }

    @Override
    public void onReportStatusResult(UploadReportStatusCallBackBean uploadReportStatusCallBackBean) {
        view.onUploadReportStatusLoaded(uploadReportStatusCallBackBean);
    }

    public void queryReportStatus(String orderNo) {
        String phoneNum =   SharedPrefsHelper.getUserString( "phone" );
        String accessToken =   SharedPrefsHelper.getUserString("token" );
        // The log line prints a fixed mask in place of the token value.
        AppLog.print("检查报告状态查询" + " phoneNum-----" + phoneNum + " token:***");
        AppLog.print("检查报告状态查询" + "--------" + orderNo);
        // Unlike the other presenters here, this model takes the token before the phone number,
        // then the order number.
        model.requestUploadReportStatus(accessToken, phoneNum, orderNo);
    }

    public void uploadReport(String orderNo) {
        String phoneNum =   SharedPrefsHelper.getUserString( "phone" );
        String accessToken =   SharedPrefsHelper.getUserString("token" );
        AppLog.print("phoneNum-----" + phoneNum + " token:***");
        AppLog.print("body--------" + orderNo );
        // Uses the same argument order as the status query: token, phone, then order number.
        model.requestUploadReport(accessToken,phoneNum,orderNo);
    }

    @Override
    public void onUploadReportResult(UploadReportCallBackBean uploadReportCallBackBean) {
        view.onUploadReportLoaded(uploadReportCallBackBean);
    }

}
