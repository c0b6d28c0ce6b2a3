package app.api.callbacks;

public interface IntegralShopSkuCallback {
    void onShopSkuLoaded(solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean p0);
}
