/*
 * Callbacks for a payment order screen: personal center data, coupon count, shopping detail URL,
 * price, WeChat Pay and Alipay order info, device renewal, grade and dialog clicks, each empty by
 * default. CouponPricePresenter calls onCalcPriceResult and onCouponCountResult here only when its
 * view is not a PayOrderCallback, AddressView or InquiryFragment, because those types are tested
 * first.
 */
package core.mvp.view.order;

import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.entitybean.personal.PersonalCenterCallbackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.view.dialog.DialogType;

public interface PayOrderView {
    default void onPersonalCenterResult(PersonalCenterCallbackBean personalBean) { }

    default void onCouponCountResult(CouponCountCallbackBean couponCountCallbackBean) { }

    default void onShoppingDetailResult(ShoppingDetailUrlCallBackBean getdetailcallbackbean) { }

    default void onCalcPriceResult(CalcPriceCallbackBean calcPriceCallbackBean) { }

    default void onWeChatPayOrderResult(WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean) { }

    default void onAlipayOrderResult(APayOrderInfoCallbackBean aPayOrderInfoCallbackBean) { }

    default void onDeviceRenewResult(DeviceReNewCallBackbean deviceReNewCallBackbean) { }

    default void onGradeResult(int grade) { }

    default void onDialogClick(DialogType dialogType, String tab, Object o) { }
}
