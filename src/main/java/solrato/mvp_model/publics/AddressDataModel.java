/*
 * Loads region address data and hands the result to an AddressDataCallback on the Android main
 * thread. It is the only request here that takes no user id or token. A failure is logged and
 * printed, then passed to the same onAddressData method as a bean with code -1 and the exception
 * message.
 */
package solrato.mvp_model.publics;

import app.network.SystemServiceHolder;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.view.callback.AddressDataCallback;
import solrato.entitybean.personal.AddressDataCallbackBean;
import app.log.AppLog;

/**
 * @Description:获取城市区域地址 model
 */

public class AddressDataModel {
    private AddressDataCallback view;

    public AddressDataModel(AddressDataCallback view) {
        this.view = view;
    }

    /**
     * Each call starts a new request, and nothing is cached, so repeated calls fetch the data
     * again.
     */
    public void requestAddressData() {
        Observable<AddressDataCallbackBean> observable = SystemServiceHolder.getSystemService()
                .getAddressData();

        Subscription s = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AddressDataCallbackBean>() {
                               @Override
                               public void call(AddressDataCallbackBean addressDataCallbackBean) {

                                   view.onAddressData(addressDataCallbackBean);

                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   AppLog.logInfo("requestAddressData   异常：" + throwable.getMessage());
                                   throwable.printStackTrace();
                                   // Listeners tell this from a server reply only by code -1. msg
                                   // may be null.
                                   AddressDataCallbackBean addressDataCallbackBean = new AddressDataCallbackBean();
                                   addressDataCallbackBean.setCode(-1);
                                   addressDataCallbackBean.setMsg(throwable.getMessage());
                                   view.onAddressData(addressDataCallbackBean);
                               }
                           }
                );
    }


}
