/*
 * Receives the redeem-code pay bean through its only abstract method.
 */
package app.api.callbacks;

import solrato.entitybean.shop.RedeemCoodPayBean;

public interface RedeemCodePayCallback {
    void onRedeemPayResult(RedeemCoodPayBean redeemCoodPayBean);
}
