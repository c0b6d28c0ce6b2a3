package view;

public interface MyOrderView {
    default void onOrderListLoaded(solrato.entitybean.new_personal.MyOrderInfoNewCallback p0) { }

    default void onOrderItemLoaded(solrato.entitybean.new_personal.MyOrderinfoItemCallback p0) { }

    default void onLoginResponse(solrato.entitybean.base.NotDataResponseBean p0) { }
}
