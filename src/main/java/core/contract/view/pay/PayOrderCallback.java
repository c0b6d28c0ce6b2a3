/*
 * Payment order callbacks: recharge info, coupon count, a status code, dialog clicks, device
 * renewal, price calculation and the two payment order infos. Every method is a no-op default with
 * no forwarding.
 */
package core.contract.view.pay;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;
import solrato.view.dialog.DialogType;

public interface PayOrderCallback {
    default void onRechargeInfo(ShoppingVipRechargeCallBackBean dataCallBack) { }

    default void onCouponCount(CouponCountCallbackBean bean) { }

    /**
     * The status arrives as a bare int, with no bean.
     */
    default void onStatusCallback(int dataCallBack) { }

    default void onDialogClick(DialogType type, String s, Object o) { }

    default void onDeviceRenew(DeviceReNewCallBackbean backbean) { }

    /**
     * Has the same signature as in HealthTipsView and PrenatalExaminationView, so a class
     * implementing two of them must override it.
     */
    default void onNotDataResponse(NotDataResponseBean bean) { }

    default void onAlipayOrderInfo(APayOrderInfoCallbackBean bean) { }

    default void onWeChatPayOrderInfo(WeChatPayOrderInfoCallbackBean bean) { }

    default void onCalcPrice(CalcPriceCallbackBean bean) { }
}
