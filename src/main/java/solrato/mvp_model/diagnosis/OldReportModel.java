/*
 * Fetches an old report: the caller's JSON string becomes the request body, the call runs on an IO
 * thread, and the OldReportCallback receives the reply on the Android main thread.
 */
package solrato.mvp_model.diagnosis;

import app.view.callback3.OldReportCallback;
import app.network.SystemServiceHolder;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.OldReportCallbackBean;

public class OldReportModel{

    /**
     * Set once in the constructor; it is the only receiver of results.
     */
    private OldReportCallback view;

    public OldReportModel(OldReportCallback view){
        this.view = view;
    }

    public void requestOldReport(String sign, String time, String token){
            MediaType MEDIA_TYPE=MediaType.parse("application/json; charset=utf-8");
            // The token argument is sent as the JSON body itself, alongside sign and time.
            RequestBody requestBody= RequestBody.create(MEDIA_TYPE, token);
            Observable<OldReportCallbackBean> observable = SystemServiceHolder.getSystemService().getOldReport(sign, time, requestBody);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<OldReportCallbackBean>() {
                            @Override
                            public void call(OldReportCallbackBean oldReportCallbackBean) {
                                view.onOldReport(oldReportCallbackBean);
                            }
                    }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                // Any failure still ends in onOldReport, as a bean with code -1
                                // and the exception message, so the callback must check the code
                                // to tell it from a server reply.
                                OldReportCallbackBean backBean = new  OldReportCallbackBean();
                                backBean.setCode(-1);
                                backBean.setMsg(throwable.getMessage());
                                view.onOldReport(backBean);
                            }
                    });
    }
}
