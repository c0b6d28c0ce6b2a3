package common.contract.view.shop;

public interface HerbalTeaView {
    default void onAddressSelected(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4, java.lang.String p5, java.lang.String p6) { }

    default void onDialogClick(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onAddressDataResult(solrato.entitybean.personal.AddressDataCallbackBean p0) { }

    default void onAliPayOrderInfoResult(solrato.entitybean.lease.APayOrderInfoCallbackBean p0) { }

    default void onWeChatPayOrderInfoResult(solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean p0) { }

    default void onDeviceRenewResult(solrato.entitybean.device.DeviceReNewCallBackbean p0) { }

    default void onHerbalTeaInfoResult(solrato.entitybean.shop.ShoppingHerbalTeaInfoBean p0) { }
}
