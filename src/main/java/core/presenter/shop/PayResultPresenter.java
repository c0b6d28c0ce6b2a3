package core.presenter.shop;

import app.contract.view.shop.ShoppingDetailView;
import app.log.AppLog;
import app.network.SystemServiceHolder;
import common.presenter.shop.ShopRequests;
import common.web.bridge.js.callback.WebCallback;
import core.contract.view.pay.PayOrderCallback;
import core.contract.view.shop.AddressCallback;
import core.module.request.callback.listener.RequestResultCallback;
import core.mvp.view.order.PayOrderView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;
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

    /** The 3C service order: the service the wearer has of the goods and the user's health gold. */
    public void queryRechargeInfo(String wearUserId, String goodsId) {
        getRechargeInfo(wearUserId, goodsId);
    }

    /** The herbal tea goods page: its detail URL and prices. */
    public void getShoppingDetailUrl(String goodsId, String wearUserId) {
        getGoodsDetail(goodsId, wearUserId);
    }

    public void reportPayState(String orderFormId, String wearUserId, int status) {
        reportPaymentState(orderFormId, wearUserId, status);
    }

    /** The service the wearer has of the goods and the user's health gold, to the order screen. */
    public void getRechargeInfo(String wearUserId, String goodsId) {
        ShopRequests.send("getRechargeInfo",
                SystemServiceHolder.getSystemService().getRechargeInfo(ShopRequests.phone(), ShopRequests.token(), wearUserId, goodsId),
                ShoppingVipRechargeCallBackBean.class,
                new Action1<ShoppingVipRechargeCallBackBean>() {
                    @Override
                    public void call(ShoppingVipRechargeCallBackBean bean) {
                        if (view instanceof PayOrderCallback) {
                            ((PayOrderCallback) view).onRechargeInfo(bean);
                        } else if (view instanceof AddressCallback) {
                            ((AddressCallback) view).onRechargeInfo(bean);
                        }
                    }
                });
    }

    public void updateOrderState(String orderFormId, String wearUserId, int status) {
        reportPaymentState(orderFormId, wearUserId, status);
    }

    /** The goods' detail URL and prices, to the screen's detail callback. */
    public void getGoodsDetail(String goodsId, String wearUserId) {
        ShopRequests.send("getGoodsDetail",
                SystemServiceHolder.getSystemService().getGoodsDetail(ShopRequests.phone(), ShopRequests.token(), goodsId, wearUserId),
                ShoppingDetailUrlCallBackBean.class,
                new Action1<ShoppingDetailUrlCallBackBean>() {
                    @Override
                    public void call(ShoppingDetailUrlCallBackBean bean) {
                        if (view instanceof WebCallback) {
                            ((WebCallback) view).onShoppingDetailUrlResult(bean);
                        } else if (view instanceof RequestResultCallback) {
                            ((RequestResultCallback) view).onShoppingDetailUrlResult(bean);
                        } else if (view instanceof ShoppingDetailView) {
                            ((ShoppingDetailView) view).onShoppingDetailResult(bean);
                        } else if (view instanceof PayOrderView) {
                            ((PayOrderView) view).onShoppingDetailResult(bean);
                        }
                    }
                });
    }

    public void reportPayStatus(String orderFormId, String wearUserId, int status) {
        reportPaymentState(orderFormId, wearUserId, status);
    }

    /** The 3C goods page: its detail URL and prices. */
    public void requestGoodsDetail(String goodsId, String wearUserId) {
        getGoodsDetail(goodsId, wearUserId);
    }

    /** The goods page: its detail URL and prices. */
    public void requestShoppingDetailUrl(String goodsId, String wearUserId) {
        getGoodsDetail(goodsId, wearUserId);
    }
}
