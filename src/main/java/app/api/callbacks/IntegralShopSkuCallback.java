/*
 * Receives the shop SKU bean; it has one abstract method, so a lambda fits.
 */
package app.api.callbacks;

import solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean;

public interface IntegralShopSkuCallback {
    void onShopSkuLoaded(IntegralExchangeShopSkuCallbackBean integralExchangeShopSkuCallbackBean);
}
