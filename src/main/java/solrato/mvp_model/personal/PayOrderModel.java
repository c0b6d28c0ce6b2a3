/*
 * Creates payment orders for two payment channels and reports each result to the listener given at
 * construction. Both methods run the service call on the Rx io scheduler and deliver on the
 * Android main thread. Every outcome, including network errors, reaches the listener as a bean,
 * with code -1 marking a local failure. The Alipay path receives an already typed bean, while the
 * WeChat path receives the raw response body and copies the signing fields out of its JSON by
 * hand.
 */
package solrato.mvp_model.personal;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;

import app.personal.callbacks.PayOrderListener;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.log.AppLog2;

/**
 * 支付订单逻辑Model层
 *
 */

public class PayOrderModel {
    /**
     * Both channels report to this listener; it is set once by the constructor and read on the
     * main thread inside each subscriber.
     */
    private PayOrderListener view;

    public PayOrderModel(PayOrderListener view) {
        this.view = view;
    }

    /**
     * 支付宝新增订单
     *
     * @param Authorization
     * @param appVersion
     * @param num           订单数量
     */
    public void createAliPayOrder(String Authorization, String appVersion, int num, int type) {
        // num and type are forwarded unchanged together with the token and app version; nothing
        // here checks them.
        SystemServiceHolder.getSystemService().createAliPayOrder(Authorization, appVersion, num,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APayOrderInfoCallbackBean>() {
                    @Override
                    public void call(APayOrderInfoCallbackBean aPayOrderInfoCallbackBean) {
                        view.onAPayOrderLoaded(aPayOrderInfoCallbackBean);
                        AppLog2.info("requestBaseServiceAddedAliPay   异常：" +
                                aPayOrderInfoCallbackBean.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.info("requestBaseServiceAddedAliPay   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                        APayOrderInfoCallbackBean basebean = new APayOrderInfoCallbackBean();
                        basebean.setCode(-1);
                        basebean.setMsg(throwable.getMessage());
                        view.onAPayOrderLoaded(basebean);
                    }
                });
    }

    /**
     * 微信新增订单
     *
     * @param Authorization
     * @param appVersion
     * @param num           订单数量
     */
    public void createWeChatPayOrder(String Authorization, String appVersion, int num, int type) {
        // Subscribes for a raw ResponseBody instead of a typed bean, so the JSON can be read field
        // by field below.
        SystemServiceHolder.getSystemService().createWeChatPayOrder(Authorization, appVersion, num, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody baseBean) {
                        WeChatPayOrderInfoCallbackBean basebean = new WeChatPayOrderInfoCallbackBean();
                        try {
                            // bytes() reads the whole body and may throw IOException, and the text
                            // is decoded with the platform default charset. The expected shape is
                            // {"code":n,"msg":"...","data":{"orderInfo":{...},"orderFormId":"..."}}.
                            JSONObject jsonObject = new JSONObject(new String(baseBean.bytes()));
                            // getJSONObject throws JSONException when data is missing, which lands
                            // in the catch below with code -1. optJSONObject returns null instead
                            // when only orderInfo is absent.
                            JSONObject orderInfo = jsonObject.getJSONObject("data").optJSONObject("orderInfo");
                            // Without orderInfo, the signing fields stay unset, but code, msg and
                            // orderFormId are still copied from the response. If orderInfo exists
                            // but any of its seven keys is missing, getString throws and the
                            // listener gets code -1.
                            if (orderInfo != null) {
                                basebean.setSign(orderInfo.getString("sign"));
                                basebean.setTimestamp(orderInfo.getString("timestamp"));
                                basebean.setNoncestr(orderInfo.getString("noncestr"));
                                basebean.setPartnerid(orderInfo.getString("partnerid"));
                                basebean.setPrepayid(orderInfo.getString("prepayid"));
                                basebean.setPackageValue(orderInfo.getString("package"));
                                basebean.setAppid(orderInfo.getString("appid"));
                            }
                            // optString does not throw when orderFormId is absent, unlike getInt
                            // and getString on the next lines.
                            String orderFormId = jsonObject.getJSONObject("data").optString("orderFormId");
                            // code and msg are read after orderInfo. A missing code or msg
                            // therefore throws here, and the listener gets code -1 on a bean that
                            // may already hold signing fields.
                            basebean.setCode(jsonObject.getInt("code"));
                            basebean.setMessage(jsonObject.getString("msg"));
                            AppLog2.info("orderFormId.." + orderFormId);
                            basebean.setOrderNumber(orderFormId);
                            view.onWeChatOrderLoaded(basebean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            basebean.setCode(-1);
                            basebean.setMessage(e.getMessage());
                            view.onWeChatOrderLoaded(basebean);
                        } catch (IOException e) {
                            e.printStackTrace();
                            basebean.setCode(-1);
                            basebean.setMessage(e.getMessage());
                            view.onWeChatOrderLoaded(basebean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors that occur before any body arrives are logged, then reported as a
                        // fresh bean with code -1.
                        AppLog2.info("requestBaseServiceAddedWeixin   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                        WeChatPayOrderInfoCallbackBean basebean = new WeChatPayOrderInfoCallbackBean();
                        basebean.setCode(-1);
                        basebean.setMessage(throwable.getMessage());
                        view.onWeChatOrderLoaded(basebean);
                    }
                });
    }

}
