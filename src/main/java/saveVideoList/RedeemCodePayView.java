/*
 * Default no-op redeem payment callback; ConfirmDialog overrides it to forward the result.
 */
package saveVideoList;

import solrato.entitybean.shop.RedeemCoodPayBean;

public interface RedeemCodePayView {
    default void showRedeemPayResult(int result_code, String message, RedeemCoodPayBean redeemCoodPayBean) { }
}
