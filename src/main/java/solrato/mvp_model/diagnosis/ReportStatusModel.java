/*
 * Queries two endpoints through the shared network service, one for the report status and one for
 * loading data. Each sends the caller's JSON string as the request body. Both calls run on an IO
 * thread and report on the Android main thread to the same ReportCallback, through onReportStatus
 * and onLoading respectively. The two are independent and may be called in any order.
 */
package solrato.mvp_model.diagnosis;

import app.view.callback3.ReportCallback;
import app.network.SystemServiceHolder;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.diagnosis.LoadingBean;
import solrato.entitybean.diagnosis.ReportStatusBean;

public class ReportStatusModel{
    /**
     * Final, so the callback cannot be swapped after construction. Both methods report to it.
     */
    private final ReportCallback view;

    public ReportStatusModel(ReportCallback view){
       this.view = view;
    }

    public void requestReportStatus(String sign, String time, String token){
        MediaType MEDIA_TYPE=MediaType.parse("application/json; charset=utf-8");
        // token is the complete JSON body; sign and time are passed to the service beside it.
        RequestBody requestBody= RequestBody.create(MEDIA_TYPE, token);
        Observable<ReportStatusBean> observable = SystemServiceHolder.getSystemService().getReportStatus(sign, time,requestBody);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReportStatusBean>() {
                    @Override
                    public void call(ReportStatusBean reportStatusBean) {
                        view.onReportStatus(reportStatusBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Failure becomes a bean with code -1 and the exception message, delivered
                        // through onReportStatus just as a success is.
                        ReportStatusBean backBean = new  ReportStatusBean();
                        backBean.setCode(-1);
                        backBean.setMsg(throwable.getMessage());
                        view.onReportStatus(backBean);
                    }
                });
    }


    public void requestLoading(String sign, String time,String token){
        MediaType MEDIA_TYPE=MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody= RequestBody.create(MEDIA_TYPE, token);
        Observable<LoadingBean> observable = SystemServiceHolder.getSystemService().getLoading(sign, time,requestBody);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoadingBean>() {
                    @Override
                    public void call(LoadingBean data) {
                        view.onLoading(data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Loading uses the same failure convention: code -1 and the exception
                        // message, delivered through onLoading.
                        LoadingBean backBean = new  LoadingBean();
                        backBean.setCode(-1);
                        backBean.setMsg(throwable.getMessage());
                        view.onLoading(backBean);
                    }
                });
    }
}
