/*
 * Payment order callbacks for Alipay and WeChat. Each provider has two methods taking the same
 * order bean, all empty by default, so an implementer must override whichever one its caller
 * invokes.
 */
package personalview;

import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;

public interface PayCallback {
    default void showAlipayOrder(APayOrderInfoCallbackBean bean) { }

    default void showWeChatOrder(WeChatPayOrderInfoCallbackBean bean) { }

    default void onWeChatOrderCreated(WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean) { }

    default void onAlipayOrderCreated(APayOrderInfoCallbackBean aPayOrderInfoCallbackBean) { }
}
