/*
 * Four callbacks are abstract, so every implementer must handle the VIP recharge info, the WeChat
 * Pay and Alipay order info and the calculated price; the rest default to empty.
 * CouponPricePresenter sends a price to onCalcPriceResult only when its view matches none of the
 * types it tests earlier. Its coupon-count delivery does not test for this type, so
 * onCouponCountResult here gets nothing from that presenter.
 */
package core.mvp.view.shop;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.AddressDataCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;
import solrato.view.dialog.DialogType;

/** The VIP / watch order: the recharge info, the price and the order answers are the ones its presenters call. */
public interface ShopOrderView {
    default void onNotDataResult(NotDataResponseBean notDataResponseBean) { }

    void onVipRechargeResult(ShoppingVipRechargeCallBackBean shoppingVipRechargeCallBackBean);

    void onWeChatPayOrderInfoResult(WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean);

    void onAliPayOrderInfoResult(APayOrderInfoCallbackBean aPayOrderInfoCallbackBean);

    default void onAddressDataResult(AddressDataCallbackBean addressDataCallbackBean) { }

    void onCalcPriceResult(CalcPriceCallbackBean calcPriceCallbackBean);

    default void onDeviceRenewResult(DeviceReNewCallBackbean deviceReNewCallBackbean) { }

    default void onDialogResult(DialogType dialogType, String tag, Object value) { }

    default void onAddressSelected(String provinceId, String cityId, String districtId, String provinceName, String cityName, String districtName, String address) { }

    default void onCouponCountResult(CouponCountCallbackBean couponCountCallbackBean) { }
}
