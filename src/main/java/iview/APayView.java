package iview;

public interface APayView {
    default void onAlipayUserInfo(solrato.entitybean.personal.APayGetUserinfoCallbackBean p0) { }

    default void onWeChatUnbind(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onSystemSettingInfo(solrato.entitybean.personal.SystemSettingInfoCallbackBean p0) { }

    default void onServiceProtocol(solrato.entitybean.personal.ServiceProtrolCallBackBean p0) { }

    default void onAlipayBinding(solrato.entitybean.personal.APayBindingCallBackBean p0) { }

    default void onAlipayUserInfoResult(solrato.entitybean.personal.APayBindingUserInfoCallbackBean p0) { }

    default void onDialogCallback(int p0, int p1, java.lang.String p2) { }

    default void showAPayUserInfo(solrato.entitybean.personal.APayGetUserinfoCallbackBean p0) { }

    default void showAPayBinding(solrato.entitybean.personal.APayBindingCallBackBean p0) { }

    default void showAPayBindingUserInfo(solrato.entitybean.personal.APayBindingUserInfoCallbackBean p0) { }
}
