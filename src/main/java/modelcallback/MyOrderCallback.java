package modelcallback;

public interface MyOrderCallback extends view.MyOrderView {
    default void onOrderListResult(solrato.entitybean.new_personal.MyOrderInfoNewCallback p0) { }

    default void onOrderError(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onOrderItemResult(solrato.entitybean.new_personal.MyOrderinfoItemCallback p0) { }

    default void onOrderListLoaded(solrato.entitybean.new_personal.MyOrderInfoNewCallback p0) {
        onOrderListResult(p0);
    }

    default void onOrderItemLoaded(solrato.entitybean.new_personal.MyOrderinfoItemCallback p0) {
        onOrderItemResult(p0);
    }

    default void onLoginResponse(solrato.entitybean.base.NotDataResponseBean p0) {
        onOrderError(p0);
    }
}
