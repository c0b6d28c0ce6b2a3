/*
 * Places an integral exchange order through the system service. The outcome is reported on the
 * main thread to an EmptyResponseCallback. Success and failure both arrive at onEmptyResponse, and
 * a failure is a new bean with code -1 and the throwable's message.
 */
package solrato.mvp_model.shop;

import app.api.callbacks.EmptyResponseCallback;
import rx.functions.Action1;
import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog;

public class IntegralExchangeDownOrderModel {
    private EmptyResponseCallback view;

    public IntegralExchangeDownOrderModel(EmptyResponseCallback view) {
        this.view = view;
    }

    /**
     * userId, id, addressId and token are forwarded in the order received. The request runs on the
     * io scheduler, and the callback runs on the main thread.
     */
    public void exchangeDownOrder(String userId, String id, String addressId, String token) {
        rx.Observable<NotDataResponseBean> observable = app.network.SystemServiceHolder.getSystemService().requestIntegralExchangeDownOrder(userId, id, addressId, token);
        observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean exchangeDownBean) {
                        view.onEmptyResponse(exchangeDownBean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestIntegralExchangeDownOrder   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The synthesized bean has the same type as a real reply, so the callback
                        // separates the two cases only by the code.
                        NotDataResponseBean exchangeDownBean = new NotDataResponseBean();
                        exchangeDownBean.setCode(-1);
                        exchangeDownBean.setMsg(throwable.getMessage());
                        view.onEmptyResponse(exchangeDownBean);
                    }
                }
        );

    }
}
