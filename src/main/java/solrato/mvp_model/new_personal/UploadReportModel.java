/*
 * Posts report-upload requests whose parameters arrive already serialised as one JSON string: one
 * call queries upload status, the other uploads. Each method wraps the string in a UTF-8 JSON
 * request body, runs the service call on the IO scheduler and hands the answer to its own callback
 * method on the main thread. Errors become a locally built bean with code -1 and the throwable's
 * message, passed to the same callback method as a success.
 */
package solrato.mvp_model.new_personal;

import app.network.SystemServiceHolder;
import modelcallback.UploadReportCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.new_personal.UploadReportCallBackBean;
import solrato.entitybean.new_personal.UploadReportStatusCallBackBean;
import app.log.AppLog2;

/*报告上传Model*/
public class UploadReportModel {

    private UploadReportCallback callback;

    public UploadReportModel(UploadReportCallback callback) {
        this.callback = callback;
    }

    /*报告上传状态查询，paramsJson 原样作为 JSON 请求体*/
    public void requestUploadReportStatus(String token, String phoneNum, String paramsJson) {
        // The string is sent as-is and never parsed here, so malformed JSON surfaces only in the
        // server's answer; the charset in the type makes RequestBody encode the text as UTF-8.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramsJson);
        SystemServiceHolder.getSystemService().getUploadReportStatus(token, phoneNum, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UploadReportStatusCallBackBean>() {
                    @Override
                    public void call(UploadReportStatusCallBackBean uploadReportStatusCallBackBean) {
                        callback.onReportStatusResult(uploadReportStatusCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This path prints the stack trace but writes no log line, unlike
                        // requestUploadReport.
                        throwable.printStackTrace();
                        UploadReportStatusCallBackBean callBackBean = new UploadReportStatusCallBackBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        callback.onReportStatusResult(callBackBean);
                    }
                });
    }

    /*报告上传*/
    public void requestUploadReport(String token, String phoneNum, String paramsJson) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramsJson);
        SystemServiceHolder.getSystemService().uploadReport(token, phoneNum, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UploadReportCallBackBean>() {
                    @Override
                    public void call(UploadReportCallBackBean uploadReportCallBackBean) {
                        // Logged for any answer the server returns, whatever its code, so the
                        // callback still has to check the code.
                        AppLog2.logInfo("请求成功");
                        callback.onUploadReportResult(uploadReportCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logInfo("请求失败");
                        throwable.printStackTrace();
                        // Same shape as the status error bean: code -1, and msg from the
                        // throwable, which may be null.
                        UploadReportCallBackBean callBackBean = new UploadReportCallBackBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        callback.onUploadReportResult(callBackBean);
                    }
                });
    }
}
