/*
 * Adds to IntegralShopSkuCallback the loaded SKU data of the points shop, which implementers must
 * handle.
 */
package callbacks;

import app.api.callbacks.IntegralShopSkuCallback;
import solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean;

public interface IntegralSkuCallback extends IntegralShopSkuCallback {
    void onShopSkuLoaded(IntegralExchangeShopSkuCallbackBean integralExchangeShopSkuCallbackBean);
}
