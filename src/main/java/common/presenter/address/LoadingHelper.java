/*
 * requestAddressData runs the area request on an io thread and delivers the answer on the main
 * thread. The answer goes to the held view, which is cast to HerbalTeaView only when the answer
 * arrives.
 */
package common.presenter.address;

import android.content.Context;

import app.log.AppLog;
import app.network.SystemServiceHolder;
import common.contract.view.shop.HerbalTeaView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.AddressDataCallbackBean;

/**
 * Loads the province / city / district list (getArea) of the tea order's address picker; the answer goes to the
 * screen's onAddressDataResult, a failure is only logged.
 */
public class LoadingHelper {
    /**
     * Typed as Object; the view must implement HerbalTeaView, because the success callback casts
     * it.
     */
    private final Object view;

    /**
     * The context is accepted but not kept.
     */
    public LoadingHelper(Context context, Object view) {
        this.view = view;
    }

    public void requestAddressData() {
        // subscribeOn moves the request off the caller's thread; observeOn returns both callbacks
        // to the main thread, where the view can touch its widgets.
        SystemServiceHolder.getSystemService().getAddressData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AddressDataCallbackBean>() {
                    @Override
                    public void call(AddressDataCallbackBean bean) {
                        ((HerbalTeaView) view).onAddressDataResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("getAddressData   异常：" + throwable.getMessage());
                    }
                });
    }
}
