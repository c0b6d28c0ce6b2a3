/*
 * Callbacks of an order screen with an address form. They cover area picking, the area data
 * answer, shop detail, renewal, coupon count, price calculation, and the WeChat and Alipay payment
 * order answers. All of them default to doing nothing, so a screen overrides only what its
 * requests answer. The interface also takes on AddressDataCallback's contract, which
 * AddressPresenter hands to its model.
 */
package common.mvp.view.address;

import app.view.callback.AddressDataCallback;
import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.AddressDataCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.view.dialog.DialogType;

public interface AddressView extends AddressDataCallback {
    default void onDialogResult(DialogType dialogType, String tag, Object value) { }

    default void onAreaSelected(String provinceId, String cityId, String districtId, String provinceName, String cityName, String districtName, String address) { }

    default void onAddressData(AddressDataCallbackBean informationCallbackbean) { }

    default void onShopDetail(ShoppingDetailUrlCallBackBean shoppingDetailUrlCallBackBean) { }

    default void onDeviceRenew(DeviceReNewCallBackbean deviceReNewCallBackbean) { }

    default void onWeChatPayOrderInfo(WeChatPayOrderInfoCallbackBean wxPayOrderCallbackBean) { }

    default void onCouponCount(CouponCountCallbackBean couponCountCallbackBean) { }

    default void onCalcPrice(CalcPriceCallbackBean calcPriceCallbackBean) { }

    default void onAlipayOrderInfo(APayOrderInfoCallbackBean payOrderCallbackBean) { }
}
