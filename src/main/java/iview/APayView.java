/*
 * Callbacks for the APay binding and account screens. Each method has an empty default body, so an
 * implementer overrides only the ones it uses. The on methods take response beans, and the show
 * methods take the same user-info and binding beans for display.
 */
package iview;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.APayBindingCallBackBean;
import solrato.entitybean.personal.APayBindingUserInfoCallbackBean;
import solrato.entitybean.personal.APayGetUserinfoCallbackBean;
import solrato.entitybean.personal.ServiceProtrolCallBackBean;
import solrato.entitybean.personal.SystemSettingInfoCallbackBean;

public interface APayView {
    default void onAlipayUserInfo(APayGetUserinfoCallbackBean aPayGetUserinfoCallbackBean) { }

    default void onWeChatUnbind(NotDataResponseBean notDataResponseBean) { }

    default void onSystemSettingInfo(SystemSettingInfoCallbackBean systemSettingInfoCallbackBean) { }

    default void onServiceProtocol(ServiceProtrolCallBackBean serviceProtrolCallBackBean) { }

    default void onAlipayBinding(APayBindingCallBackBean aPayBindingCallBackBean) { }

    default void onAlipayUserInfoResult(APayBindingUserInfoCallbackBean aPayBindingUserInfoCallbackBean) { }

    /**
     * Reports a dialog choice: dialogType tells which dialog answered, and position and value give
     * the chosen item.
     */
    default void onDialogCallback(int dialogType, int position, String value) { }

    default void showAPayUserInfo(APayGetUserinfoCallbackBean aPayGetUserinfoCallbackBean) { }

    default void showAPayBinding(APayBindingCallBackBean aPayBindingCallBackBean) { }

    default void showAPayBindingUserInfo(APayBindingUserInfoCallbackBean aPayBindingUserInfoCallbackBean) { }
}
