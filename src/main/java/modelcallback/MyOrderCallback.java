/*
 * Extends MyOrderView and funnels onOrderListLoaded, onOrderItemLoaded and onLoginResponse into
 * onOrderListResult, onOrderItemResult and onOrderError. Implementers override just those three,
 * which default to empty.
 */
package modelcallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import view.MyOrderView;

public interface MyOrderCallback extends MyOrderView {
    default void onOrderListResult(MyOrderInfoNewCallback myOrderInfoNewCallback) { }

    default void onOrderError(NotDataResponseBean notDataResponseBean) { }

    default void onOrderItemResult(MyOrderinfoItemCallback myOrderinfoItemCallback) { }

    default void onOrderListLoaded(MyOrderInfoNewCallback myOrderInfoNewCallback) {
        onOrderListResult(myOrderInfoNewCallback);
    }

    default void onOrderItemLoaded(MyOrderinfoItemCallback myOrderinfoItemCallback) {
        onOrderItemResult(myOrderinfoItemCallback);
    }

    /**
     * A login response bean is handled as an order error: it goes straight to onOrderError.
     */
    default void onLoginResponse(NotDataResponseBean notDataResponseBean) {
        onOrderError(notDataResponseBean);
    }
}
