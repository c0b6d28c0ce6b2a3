package common.presenter.shop;

import app.log.AppLog;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefsHelper;

public class ShopPayPresenter {
    private Object context;

    private Object view;

    public ShopPayPresenter(Object context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void createAlipaySingleOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12, java.lang.String p13) {
    }

    public void createAlipayPackageOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12) {
    }

    public void updateOrderState(String orderFormId, String wearUserId, int status) {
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

    public void createWeChatSingleOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12, java.lang.String p13) {
    }

    public void createWeChatPackageOrder(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12) {
    }
}
