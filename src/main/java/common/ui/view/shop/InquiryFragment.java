package common.ui.view.shop;

public interface InquiryFragment {
    default void onCouponCountResult(solrato.entitybean.personal.CouponCountCallbackBean p0) { }

    default void onCalcPriceResult(solrato.entitybean.lease.CalcPriceCallbackBean p0) { }

    default void onWeChatOrderInfo(solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean p0) { }

    default void onAlipayOrderInfo(solrato.entitybean.lease.APayOrderInfoCallbackBean p0) { }

    default void onPatentServiceCallback(solrato.entitybean.device.ShoppingServicePatentCallBackbean p0) { }

    default void onDialogAction(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }
}
