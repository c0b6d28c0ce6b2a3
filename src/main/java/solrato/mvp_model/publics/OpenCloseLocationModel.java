/*
 * Sends a request to turn a location setting on or off for a user and passes the reply to a
 * HealthisOpenCloseLocationCallback on the Android main thread. The type and the on/off value are
 * sent as strings through isOpenLocation. On failure the exception is logged and printed, and the
 * callback gets a bean with code -1, the exception message and null data.
 */
package solrato.mvp_model.publics;

import app.network.SystemServiceHolder;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.view.callback.HealthisOpenCloseLocationCallback;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import app.log.AppLog;

/**
 * @Description:打开或关闭定位
 */

public class OpenCloseLocationModel {
    private HealthisOpenCloseLocationCallback view;

    public OpenCloseLocationModel(HealthisOpenCloseLocationCallback view) {
        this.view = view;
    }

    /**
     * type and openClose are forwarded as given, and nothing here restricts them to particular
     * values.
     */
    public void requestOpenClose(String userId, String token, String type, String openClose) {
        Observable<HealthisOpenCloseLocationBean> observable = SystemServiceHolder.getSystemService()
                .isOpenLocation(userId, token, type, openClose);

        // The request runs on the io scheduler, and the callback on the UI thread.
        Subscription s = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HealthisOpenCloseLocationBean>() {
                               @Override
                               public void call(HealthisOpenCloseLocationBean healthisOpenCloseLocationBean) {
                                   view.onHealthisOpenCloseLocation(healthisOpenCloseLocationBean);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   AppLog.logInfo("requestOpenClose   异常：" + throwable.getMessage());
                                   throwable.printStackTrace();
                                   HealthisOpenCloseLocationBean healthisRoomAssessmentBean = new HealthisOpenCloseLocationBean();
                                   healthisRoomAssessmentBean.setCode(-1);
                                   healthisRoomAssessmentBean.setMsg(throwable.getMessage());
                                   // Data is set to null explicitly, so the callback must handle a
                                   // null data field when code is -1.
                                   healthisRoomAssessmentBean.setData(null);
                                   view.onHealthisOpenCloseLocation(healthisRoomAssessmentBean);
                               }
                           }
                );
    }

}
