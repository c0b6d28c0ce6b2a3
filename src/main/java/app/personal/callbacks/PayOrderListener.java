/*
 * Callbacks that deliver order info for the two payment channels, APay and WeChat Pay, as separate
 * bean types.
 */
package app.personal.callbacks;

import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;

/**
 * 支付订单相关回调。
 */
public interface PayOrderListener {
    void onAPayOrderLoaded(APayOrderInfoCallbackBean bean);
    void onWeChatOrderLoaded(WeChatPayOrderInfoCallbackBean bean);
}
