package personalview;

public interface PayCallback {
    default void showAlipayOrder(solrato.entitybean.lease.APayOrderInfoCallbackBean p0) { }

    default void showWeChatOrder(solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean p0) { }

    default void onWeChatOrderCreated(solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean p0) { }

    default void onAlipayOrderCreated(solrato.entitybean.lease.APayOrderInfoCallbackBean p0) { }
}
