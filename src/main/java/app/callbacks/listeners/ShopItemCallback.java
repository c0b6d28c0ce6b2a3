package app.callbacks.listeners;

public interface ShopItemCallback extends saveVideoList.IntegralExchangeView {
    default void onShopItemSelected(solrato.entitybean.help.IntegralExchangeCallbackBean.DataBean.ShopListBean p0) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onIntegralExchanged(solrato.entitybean.help.IntegralExchangeCallbackBean p0) { }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default void showIntegralExchange(solrato.entitybean.help.IntegralExchangeCallbackBean p0) {
        onIntegralExchanged(p0);
    }
}
