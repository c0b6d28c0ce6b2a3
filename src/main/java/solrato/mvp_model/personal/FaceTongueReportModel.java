/*
 * Two report requests for a user. Each wraps a caller-supplied JSON string in a request body,
 * sends it with the user id and token through the shared system service, and hands the typed
 * response to the ReportListener. Work is subscribed on the io scheduler and delivered on the
 * Android main thread. A failed request becomes a bean with code -1 and the exception message,
 * sent to the same listener method, so the view handles success and failure in one place.
 */
package solrato.mvp_model.personal;

import app.network.SystemServiceHolder;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.personal.callbacks.ReportListener;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.personal.FaceTonguePicBean;
import solrato.entitybean.personal.GetReportBean;

public class FaceTongueReportModel {

    private final ReportListener view;

    public FaceTongueReportModel(ReportListener view) {
        this.view = view;
    }

    public void requestFaceTonguePic(String userId, String token,String description) {

        // The description string is sent as the body unchanged, labeled as UTF-8 JSON. The caller
        // must pass already serialized JSON, since nothing here builds or checks it.
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        description);

        Observable<FaceTonguePicBean> observable = SystemServiceHolder.getSystemService()
                .getFaceTonguePic(userId, token,requestBody);

        // subscribeOn(io) runs the network call off the main thread, and observeOn(mainThread)
        // makes the listener callback run on the UI thread, where the view can touch widgets.
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FaceTonguePicBean>() {
                    @Override
                    public void call(FaceTonguePicBean faceTonguePicBean) {
                        view.onFaceTonguePicLoaded(faceTonguePicBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Nothing is logged here, so the failure reaches the view only as code -1.
                        // The message may be null if the throwable carries none.
                        FaceTonguePicBean bean = new FaceTonguePicBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onFaceTonguePicLoaded(bean);
                    }
                });
    }


    /**
     * Same flow as requestFaceTonguePic, but it calls getReport and reports through
     * onReportLoaded.
     */
    public void requestReport(String userId, String token,String description) {

        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        description);

        Observable<GetReportBean> observable = SystemServiceHolder.getSystemService()
                .getReport(userId, token,requestBody);

        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetReportBean>() {
                    @Override
                    public void call(GetReportBean faceTonguePicBean) {
                        view.onReportLoaded(faceTonguePicBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures of this request also reach onReportLoaded, as code -1 with the
                        // exception message.
                        GetReportBean bean = new GetReportBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onReportLoaded(bean);
                    }
                });
    }

}
