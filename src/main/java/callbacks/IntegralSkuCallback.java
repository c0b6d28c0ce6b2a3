package callbacks;

public interface IntegralSkuCallback extends app.api.callbacks.IntegralShopSkuCallback {
    void onShopSkuLoaded(solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean p0);
}
