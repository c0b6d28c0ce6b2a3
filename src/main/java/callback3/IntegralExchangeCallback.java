/*
 * Single-method callback that delivers an IntegralExchangeShopSkuCallbackBean to its implementer.
 */
package callback3;

import solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean;

/**
 * des:兑换说明和详情页接口回调
 */

public interface IntegralExchangeCallback {
    void onShopSku(IntegralExchangeShopSkuCallbackBean callbackBean);
}
