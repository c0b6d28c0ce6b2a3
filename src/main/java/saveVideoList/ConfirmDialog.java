/*
 * Routes RedeemCodePayView's showRedeemPayResult, unchanged, to its own no-op
 * onRedeemCodePayResult, so implementers may override either name.
 */
package saveVideoList;

import solrato.entitybean.shop.RedeemCoodPayBean;

public interface ConfirmDialog extends RedeemCodePayView {
    default void onRedeemCodePayResult(int code, String msg, RedeemCoodPayBean redeemCoodPayBean) { }

    default void showRedeemPayResult(int result_code, String message, RedeemCoodPayBean redeemCoodPayBean) {
        onRedeemCodePayResult(result_code, message, redeemCoodPayBean);
    }
}
