package core.presenter.shop;

import app.log.AppLog;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefsHelper;

public class ShopOrderPresenter {
    private Object context;

    private Object view;

    public ShopOrderPresenter(Object context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void reportPayResult(String orderFormId, String wearUserId, int status) {
        // store/getPaymentSuccess: tells the server how the payment of the order ended (1 paid,
        // 2 failed). The screen does not wait for the answer, so it is only logged.
        String phone = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        SystemServiceHolder.getSystemService().getPaymentSuccess(phone, token, orderFormId, wearUserId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        AppLog.logInfo("getPaymentSuccess   " + bean.getCode() + " " + bean.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("getPaymentSuccess   异常：" + throwable.getMessage());
                    }
                });
    }

    public void getVipRechargeInfo(java.lang.String p0, java.lang.String p1) {
    }
}
