/*
 * Callbacks of the herbal tea order screen. The tea info answer and both payment order answers
 * (Alipay and WeChat) must be implemented. Address picking, address data, dialog clicks and
 * renewal default to doing nothing. LoadingHelper delivers the area list through
 * onAddressDataResult.
 */
package common.contract.view.shop;

import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.AddressDataCallbackBean;
import solrato.entitybean.shop.ShoppingHerbalTeaInfoBean;
import solrato.view.dialog.DialogType;

public interface HerbalTeaView {
    /**
     * Receives the ids and names of the chosen province, city and district, plus the detail
     * address.
     */
    default void onAddressSelected(String provinceId, String cityId, String districtId, String provinceName, String cityName, String districtName, String address) { }

    default void onDialogClick(DialogType type, String data, Object isShowInputText) { }

    default void onAddressDataResult(AddressDataCallbackBean addressDataCallbackBean) { }

    void onAliPayOrderInfoResult(APayOrderInfoCallbackBean rechargeAliPayBean);

    void onWeChatPayOrderInfoResult(WeChatPayOrderInfoCallbackBean rechargeWeChatPayBean);

    default void onDeviceRenewResult(DeviceReNewCallBackbean bean) { }

    void onHerbalTeaInfoResult(ShoppingHerbalTeaInfoBean bean);
}
