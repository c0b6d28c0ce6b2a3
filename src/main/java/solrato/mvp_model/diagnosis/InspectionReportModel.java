/*
 * Fetches an inspection report by sending the caller's JSON string as the request body through the
 * shared network service on an IO thread. The reply goes to the InspectionReportCallback on the
 * Android main thread.
 */
package solrato.mvp_model.diagnosis;

import app.view.callback3.InspectionReportCallback;
import app.network.SystemServiceHolder;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.InspectionReportCallbackBean;

public class InspectionReportModel{
    private InspectionReportCallback view;

    public InspectionReportModel(InspectionReportCallback view){
       this.view = view;
    }
    public void requestInspectionReport(String sign, String time, String token){
        MediaType MEDIA_TYPE=MediaType.parse("application/json; charset=utf-8");
        // token is the whole JSON body, so it must already be serialized JSON. Sign and time go to
        // the service as separate arguments.
        RequestBody requestBody= RequestBody.create(MEDIA_TYPE, token);
        Observable<InspectionReportCallbackBean> observable = SystemServiceHolder.getSystemService().getInspectionReport(sign, time,requestBody);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InspectionReportCallbackBean>() {
                    @Override
                    public void call(InspectionReportCallbackBean inspectionReportCallbackBean) {
                        view.onInspectionReport(inspectionReportCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Failures are only printed here, not logged through AppLog. The view gets
                        // a bean with code -1 and the exception message.
                        InspectionReportCallbackBean backBean = new  InspectionReportCallbackBean();
                        backBean.setCode(-1);
                        backBean.setMsg(throwable.getMessage());
                        view.onInspectionReport(backBean);
                    }
                });
    }

}
