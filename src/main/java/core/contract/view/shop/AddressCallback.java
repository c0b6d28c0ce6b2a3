/*
 * Address and payment callbacks: address data and selection, payment orders, device renewal,
 * recharge info and a picked number. All are no-op defaults with no forwarding, so onAliPayOrder
 * and onAlipayOrderResult, onWeChatPayOrder and onWechatOrderResult, onVipRechargeResult and
 * onRechargeInfo, and onNoDataResult and onEmptyResponse each need their own override.
 */
package core.contract.view.shop;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.AddressDataCallbackBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;
import solrato.view.dialog.DialogType;

public interface AddressCallback {
    default void onAliPayOrder(APayOrderInfoCallbackBean bean) { }

    default void onWeChatPayOrder(WeChatPayOrderInfoCallbackBean bean) { }

    default void onDialogResult(DialogType type, String data, Object object) { }

    /**
     * The ids come first in province, city, district order, then the names in the same order, then
     * the detailed address.
     */
    default void onAddressSelected(String provinceId, String cityId, String districtId, String provinceName, String cityName, String districtName, String address) { }

    default void onAddressData(AddressDataCallbackBean addressDataCallbackBean) { }

    default void onNoDataResult(NotDataResponseBean notDataResponseBean) { }

    default void onDeviceRenewResult(DeviceReNewCallBackbean deviceReNewCallBackbean) { }

    default void onVipRechargeResult(ShoppingVipRechargeCallBackBean shoppingVipRechargeCallBackBean) { }

    /**
     * Matches PayOrderCallback's default, so implementing both interfaces needs an override.
     */
    default void onRechargeInfo(ShoppingVipRechargeCallBackBean dataCallBack) { }

    default void onWechatOrderResult(WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean) { }

    default void onAlipayOrderResult(APayOrderInfoCallbackBean aPayOrderInfoCallbackBean) { }

    default void onEmptyResponse(NotDataResponseBean emptyResponseBean) { }

    default void onNumberPicked(int number) { }
}
