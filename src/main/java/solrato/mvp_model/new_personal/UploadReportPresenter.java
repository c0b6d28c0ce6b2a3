/*
 * Sends JSON strings from the caller as request bodies to query upload status and to upload a
 * report, then reports to the UploadReportView given at construction. Each call wraps paramsJson
 * in an OkHttp RequestBody with type application/json; charset=utf-8 and runs on the Rx IO
 * scheduler, observed on the Android main thread. A failure becomes a bean with code -1 and the
 * exception message and goes through the same callback as the server answer.
 */
package solrato.mvp_model.new_personal;

import app.network.SystemServiceHolder;
import app.personal.callback.UploadReportView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.new_personal.UploadReportCallBackBean;
import solrato.entitybean.new_personal.UploadReportStatusCallBackBean;
import app.log.AppLog2;

/*报告上传*/
public class UploadReportPresenter {

    /**
     * Set once in the constructor and used by both callbacks.
     */
    private UploadReportView view = null;

    public UploadReportPresenter(UploadReportView view) {
        this.view = view;
    }


    public void requestUploadReportStatus(String lxbid, String access_token, String paramsJson) {
        // paramsJson is sent as is, encoded as UTF-8. The presenter does not parse or check it.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramsJson);
        SystemServiceHolder.getSystemService().getUploadReportStatus(lxbid, access_token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UploadReportStatusCallBackBean>() {
                    @Override
                    public void call(UploadReportStatusCallBackBean quickEntranceCallBackBean) {

                        // The status bean goes to the view unchanged.
                        view.onUploadReportStatusLoaded(quickEntranceCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This failure path logs nothing through AppLog2; only the stack trace is
                        // printed.
                        throwable.printStackTrace();
                        // The view still gets onUploadReportStatusLoaded, with code -1.
                        UploadReportStatusCallBackBean callBackBean = new UploadReportStatusCallBackBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        view.onUploadReportStatusLoaded(callBackBean);
                    }
                });
    }

    /*
     *
     * 报告上传
     * */
    public void requestUploadReport(String lxbid, String access_token, String paramsJson) {
        // Each call builds a new JSON body from its own paramsJson; no body is shared between
        // requests.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramsJson);
        SystemServiceHolder.getSystemService().uploadReport(lxbid, access_token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UploadReportCallBackBean>() {
                    @Override
                    public void call(UploadReportCallBackBean quickEntranceCallBackBean) {
                        // A fixed success line is logged before the view sees the result, whatever
                        // code the server returned.
                        AppLog2.logInfo("请求成功");
                        view.onUploadReportLoaded(quickEntranceCallBackBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logInfo("请求失败");
                        throwable.printStackTrace();
                        // A failed upload reaches onUploadReportLoaded as a code -1 bean carrying
                        // the exception message.
                        UploadReportCallBackBean callBackBean = new UploadReportCallBackBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        view.onUploadReportLoaded(callBackBean);
                    }
                });
    }


}
