/*
 * Loads the value-added service list for an IntegralExchangeCallback. The request runs on the io
 * scheduler and the reply is delivered on the main thread. A failure arrives at the same
 * onIntegralExchanged method as a new bean with code -1 and the throwable's message.
 */
package solrato.mvp_model.shop;

import app.api.callbacks.IntegralExchangeCallback;
import rx.functions.Action1;
import solrato.entitybean.help.IntegralExchangeCallbackBean;
import app.log.AppLog;

public class ValueAddServiceModel {
    private IntegralExchangeCallback view;

    public ValueAddServiceModel(IntegralExchangeCallback view) {
        this.view = view;
    }

    public void getValueAddServiceList(String client, String userId) {
        // The service takes userId before client, the reverse of this method's parameters. Unlike
        // the other models here, no token is sent.
        rx.Observable<IntegralExchangeCallbackBean> observable = app.network.SystemServiceHolder.getSystemService().requestValueAddServiceList(userId, client);
        observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<IntegralExchangeCallbackBean>() {
                    @Override
                    public void call(IntegralExchangeCallbackBean healthRecordTestReportBean) {
                        view.onIntegralExchanged(healthRecordTestReportBean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestValueAddServiceList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The synthesized bean has the same type as a real reply, so
                        // onIntegralExchanged tells them apart only by its code.
                        IntegralExchangeCallbackBean bean = new IntegralExchangeCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onIntegralExchanged(bean);
                    }
                }
        );
    }
}
