/*
 * Loads the wear-user list for integral exchange. The request runs on the io scheduler, and the
 * reply goes on the main thread to the ExchangeWearUserCallback held from construction. Success
 * and failure both go to onWearUserLoaded, and a failure is a new bean with code -1 and the
 * throwable's message.
 */
package solrato.mvp_model.shop;

import app.api.callbacks.ExchangeWearUserCallback;
import rx.functions.Action1;
import solrato.entitybean.shop.IntegralExchangeWearUserCallbackBean;

public class IntegralExchangeWearUserModel {

    private ExchangeWearUserCallback view;

    public IntegralExchangeWearUserModel(ExchangeWearUserCallback view) {
        this.view = view;
    }

    /**
     * client is the first service argument, ahead of userId and token, matching this method's
     * parameter order.
     */
    public void getWearUserList(String client, String userId, String token) {
        rx.Observable<IntegralExchangeWearUserCallbackBean> observable = app.network.SystemServiceHolder.getSystemService().requestIntegralExchangeWearUser(client, userId, token);
        observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<IntegralExchangeWearUserCallbackBean>() {
                    @Override
                    public void call(IntegralExchangeWearUserCallbackBean wearUserCallbackBean) {
                        view.onWearUserLoaded(wearUserCallbackBean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This handler writes nothing through AppLog; it only prints the stack
                        // trace before delivering the -1 bean.
                        throwable.printStackTrace();
                        IntegralExchangeWearUserCallbackBean wearUserCallbackBean = new IntegralExchangeWearUserCallbackBean();
                        wearUserCallbackBean.setCode(-1);
                        wearUserCallbackBean.setMsg(throwable.getMessage());
                        view.onWearUserLoaded(wearUserCallbackBean);
                    }
                }
        );
    }

}
