/*
 * Order-list hooks: a selected or cancelled order entry, pull-to-refresh and load-more. All of
 * them default to doing nothing, and load-more answers false.
 */
package app.callback4;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;

public interface OrderListener {
    default void onOrderSelected(MyOrderInfoNewCallback.DataBean.OrderListBeanBean orderInfo) { }

    default void onOrderCancelled(MyOrderInfoNewCallback.DataBean.OrderListBeanBean order) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return false;
    }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }
}
