package view;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;

public interface MyOrderView {
    default void onOrderListLoaded(MyOrderInfoNewCallback myOrderInfoNewCallback) { }

    default void onOrderItemLoaded(MyOrderinfoItemCallback myOrderinfoItemCallback) { }

    default void onLoginResponse(NotDataResponseBean notDataResponseBean) { }
}
