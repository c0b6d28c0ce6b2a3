/*
 * Shop-item hooks over IntegralExchangeView: a selected shop entry, an exchange result,
 * pull-to-refresh and load-more. showIntegralExchange forwards its bean to onIntegralExchanged, so
 * override that method to receive it.
 */
package app.callbacks.listeners;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import saveVideoList.IntegralExchangeView;
import solrato.entitybean.help.IntegralExchangeCallbackBean;

public interface ShopItemCallback extends IntegralExchangeView {
    default void onShopItemSelected(IntegralExchangeCallbackBean.DataBean.ShopListBean bean) { }

    /**
     * Answers false for every layout unless overridden.
     */
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    default void onIntegralExchanged(IntegralExchangeCallbackBean dataBean) { }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }

    default void showIntegralExchange(IntegralExchangeCallbackBean integralExchangeCallbackBean) {
        onIntegralExchanged(integralExchangeCallbackBean);
    }
}
