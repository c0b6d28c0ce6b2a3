/*
 * Callbacks for settings: the system setting info, the result of a user setting update, and the
 * service protocol bean. A generic NotDataResponseBean covers setting calls that have no response
 * type of their own, so every implementer must handle all four methods.
 */
package app.personal.callbacks;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.ServiceProtrolCallBackBean;
import solrato.entitybean.personal.SystemSettingInfoCallbackBean;
import solrato.entitybean.personal.UpdateUserSettingCallbackBean;

public interface SettingListener {
    void onSystemSettingLoaded(SystemSettingInfoCallbackBean systemSettingInfoCallbackBean);
    void onUserSettingUpdated(UpdateUserSettingCallbackBean updateUserSettingCallbackBean);
    void onServiceProtocolLoaded(ServiceProtrolCallBackBean serviceProtrolCallBackBean);
    void onSettingResponse(NotDataResponseBean notDataResponseBean);
}
