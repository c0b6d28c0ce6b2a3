/*
 * Callbacks for the inquiry and order screens. Every method has an empty default, so an
 * implementer overrides only the answers it needs, and any answer it does not override is dropped.
 * ShopPayPresenter casts its view to this type to deliver the Alipay and WeChat order answers.
 */
package common.ui.view.shop;

import solrato.entitybean.device.ShoppingServicePatentCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.view.dialog.DialogType;

public interface InquiryFragment {
    default void onCouponCountResult(CouponCountCallbackBean bean) { }

    default void onCalcPriceResult(CalcPriceCallbackBean bean) { }

    default void onWeChatOrderInfo(WeChatPayOrderInfoCallbackBean bean) { }

    default void onAlipayOrderInfo(APayOrderInfoCallbackBean bean) { }

    default void onPatentServiceCallback(ShoppingServicePatentCallBackbean shoppingServicePatentCallBackbean) { }

    /**
     * The generic dialog action: type says which dialog fired, and value and extra carry whatever
     * that dialog supplies.
     */
    default void onDialogAction(DialogType type, String value, Object extra) { }
}
