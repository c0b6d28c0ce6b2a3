/*
 * Looks up wearer information by user id, device MAC address, vendor type and an unlock flag, and
 * passes the reply to a WearerInformationCallback on the Android main thread. It sends no token. A
 * failure is logged and printed, then delivered to the same onWearerInformation method as a bean
 * with code -1 and the exception message.
 */
package solrato.mvp_model.publics;

import app.network.SystemServiceHolder;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.view.callback.WearerInformationCallback;
import solrato.entitybean.publics.WearerInformationCallBackBean;
import app.log.AppLog;

/**
 * @Description:获取佩戴者信息 model
 */

public class WearerInformationModel {

    private WearerInformationCallback view;

    public WearerInformationModel(WearerInformationCallback view) {
        this.view = view;
    }

    /**
     * All four values are forwarded unchanged; unlock is an int passed as given.
     */
    public void requestWearerInformation(String userId, String macAddress, String vendorWdType, int unlock) {
        Observable<WearerInformationCallBackBean> observable = SystemServiceHolder.getSystemService()
                .getWearerInformation(userId, macAddress, vendorWdType, unlock);

        // The call runs on the io scheduler, and the callback on the UI thread.
        Subscription s = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WearerInformationCallBackBean>() {
                               @Override
                               public void call(WearerInformationCallBackBean bean) {
                                   view.onWearerInformation(bean);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   AppLog.logInfo("requestWearerInformation   异常：" + throwable.getMessage());
                                   throwable.printStackTrace();
                                   // Listeners can tell a failure apart only by code -1. msg may
                                   // be null.
                                   WearerInformationCallBackBean bean = new WearerInformationCallBackBean();
                                   bean.setCode(-1);
                                   bean.setMsg(throwable.getMessage());
                                   view.onWearerInformation(bean);
                               }
                           }
                );
    }

}
