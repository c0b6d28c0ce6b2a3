package app.callback4;

public interface OrderListener {
    default void onOrderSelected(solrato.entitybean.new_personal.MyOrderInfoNewCallback.DataBean.OrderListBeanBean p0) { }

    default void onOrderCancelled(solrato.entitybean.new_personal.MyOrderInfoNewCallback.DataBean.OrderListBeanBean p0) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }
}
