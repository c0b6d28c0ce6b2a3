package core.presenter.shop;

import android.content.Context;

import app.log.AppLog;
import app.network.SystemServiceHolder;
import core.contract.view.shop.AddressCallback;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.AddressDataCallbackBean;

/**
 * Loads the province / city / district list (getArea) the order screen needs for the shipping
 * address; the answer goes to onAddressData. A failure is only logged: the screen reads the area
 * list of the answer at once.
 */
public class ShoppingPresenter {
    private Context context;

    private AddressCallback view;

    public ShoppingPresenter(Context context, AddressCallback view) {
        this.context = context;
        this.view = view;
    }

    public void loadShoppingData() {
        SystemServiceHolder.getSystemService().getAddressData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AddressDataCallbackBean>() {
                    @Override
                    public void call(AddressDataCallbackBean bean) {
                        view.onAddressData(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("getAddressData   异常：" + throwable.getMessage());
                    }
                });
    }
}
