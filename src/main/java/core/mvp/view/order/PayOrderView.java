package core.mvp.view.order;

public interface PayOrderView {
    default void onPersonalCenterResult(solrato.entitybean.personal.PersonalCenterCallbackBean p0) { }

    default void onCouponCountResult(solrato.entitybean.personal.CouponCountCallbackBean p0) { }

    default void onShoppingDetailResult(solrato.entitybean.shop.ShoppingDetailUrlCallBackBean p0) { }

    default void onCalcPriceResult(solrato.entitybean.lease.CalcPriceCallbackBean p0) { }

    default void onWeChatPayOrderResult(solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean p0) { }

    default void onAlipayOrderResult(solrato.entitybean.lease.APayOrderInfoCallbackBean p0) { }

    default void onDeviceRenewResult(solrato.entitybean.device.DeviceReNewCallBackbean p0) { }

    default void onGradeResult(int p0) { }

    default void onDialogClick(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }
}
