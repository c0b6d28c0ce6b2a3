package core.presenter.shop;

import app.log.AppLog;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefsHelper;

public class PayResultPresenter {
    private Object context;

    private Object view;

    public PayResultPresenter(Object context, Object view) {
        this.context = context;
        this.view = view;
    }

    /**
     * store/getPaymentSuccess: tells the server how the payment of the order ended (1 paid, 2 failed). The screens
     * do not wait for the answer, so it is only logged. Every presenter that reports a payment's end calls this.
     */
    public static void reportPaymentState(String orderFormId, String wearUserId, int status) {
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

    public void updatePayState(String orderFormId, String wearUserId, int status) {
        reportPaymentState(orderFormId, wearUserId, status);
    }

    public void queryRechargeInfo(java.lang.String p0, java.lang.String p1) {
    }

    public void getShoppingDetailUrl(java.lang.String p0, java.lang.String p1) {
    }

    public void reportPayState(String orderFormId, String wearUserId, int status) {
        reportPaymentState(orderFormId, wearUserId, status);
    }

    public void getRechargeInfo(java.lang.String p0, java.lang.String p1) {
    }

    public void updateOrderState(String orderFormId, String wearUserId, int status) {
        reportPaymentState(orderFormId, wearUserId, status);
    }

    public void getGoodsDetail(java.lang.String p0, java.lang.String p1) {
    }

    public void reportPayStatus(String orderFormId, String wearUserId, int status) {
        reportPaymentState(orderFormId, wearUserId, status);
    }

    public void requestGoodsDetail(java.lang.String p0, java.lang.String p1) {
    }

    public void requestShoppingDetailUrl(java.lang.String p0, java.lang.String p1) {
    }
}
