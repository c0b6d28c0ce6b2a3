/*
 * Creates recharge orders for buying coins through Alipay or WeChat Pay. The two request methods
 * read phone and token from shared preferences and pass them, with amount and recharge way, to
 * PayOrderModel. Results return through the PayOrderListener callbacks. On a non-200 code those
 * callbacks send the view a new bean with code -1 instead of the server's bean. On 200 the
 * server's bean reaches the view unchanged.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.PayOrderListener;
import personalview.PayCallback;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.mvp_model.personal.PayOrderModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;
import app.log.AppLog;

/**
 * 充币功能
 */
public class PayPresenter extends BasePresenter implements PayOrderListener {

    private PayCallback view;
    private PayOrderModel model;

    public PayPresenter(Context context, PayCallback view) {
        this.context = context;
        this.view = view;
        model = new PayOrderModel(this);
    }


    //预购支付宝订单返回
    @Override
    public void onAPayOrderLoaded(APayOrderInfoCallbackBean bean) {

        // A failed order is replaced by a fresh bean holding the server message, code -1 and null
        // data. For example, a server code of 500 reaches the view as -1, so the view only needs
        // to check for one failure code.
        if (bean.getCode() != 200) {
            APayOrderInfoCallbackBean payOrderInfoCallbackBean = new APayOrderInfoCallbackBean();
            payOrderInfoCallbackBean.setMsg(bean.getMsg());
            payOrderInfoCallbackBean.setCode(-1);
            payOrderInfoCallbackBean.setData(null);
            view.showAlipayOrder(payOrderInfoCallbackBean);
        } else {
            view.showAlipayOrder(bean);
        }
    }

    /**
     * 充币支付宝支付
     */
    public void requestAlipayRecharge(int aCoinsAmount, int rechargeWay) {

        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");

        AppLog.log("充值参数：" + aCoinsAmount);
        AppLog.log("充值方式：" + rechargeWay);
        AppLog.log("充值phoneNum：" + phoneNum);

        // Amount and recharge way are forwarded as given; no range check happens here.
        model.createAliPayOrder(phoneNum, token, aCoinsAmount, rechargeWay);
    }

    /**
     * 充币微信支付
     */
    public void requestWeChatRecharge(int aCoinsAmount, int rechargeWay) {

        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");

        AppLog.log("微信充值参数：" + aCoinsAmount);
        AppLog.log("微信充值方式：" + rechargeWay);
        AppLog.log("微信充值phoneNum：" + phoneNum);

        // Same inputs as the Alipay path, sent to the model's WeChat order method instead.
        model.createWeChatPayOrder(phoneNum, token, aCoinsAmount, rechargeWay);
    }


    /**
     * 微信预购订单返回
     */
    @Override
    public void onWeChatOrderLoaded(WeChatPayOrderInfoCallbackBean bean) {


        // Only the message and code -1 are set on the replacement bean. Its other fields keep the
        // defaults of a new WeChatPayOrderInfoCallbackBean, so none of the failed response's order
        // fields reach the view.
        if (bean.getCode() != 200) {
            WeChatPayOrderInfoCallbackBean orderInfoCallbackBean = new WeChatPayOrderInfoCallbackBean();
            orderInfoCallbackBean.setMessage(bean.getMessage());
            orderInfoCallbackBean.setCode(-1);
            view.showWeChatOrder(orderInfoCallbackBean);

        } else {

            view.showWeChatOrder(bean);
        }
    }
}
