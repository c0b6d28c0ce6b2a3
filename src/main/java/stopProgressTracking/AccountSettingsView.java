/*
 * Callbacks for account settings screens. Every method has an empty default, so an implementer
 * overrides only the results it uses.
 */
package stopProgressTracking;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.ServiceProtrolCallBackBean;
import solrato.entitybean.personal.SystemSettingInfoCallbackBean;

public interface AccountSettingsView {
    /**
     * onSettingResponse and onNotDataResponse take the same bean type but are separate hooks;
     * overriding one does not catch calls made to the other.
     */
    default void onSettingResponse(NotDataResponseBean notDataResponseBean) { }

    default void onServiceProtocolLoaded(ServiceProtrolCallBackBean serviceProtrolCallBackBean) { }

    /**
     * The same holds for onSystemSettingLoaded and onSystemSettingInfoLoaded.
     */
    default void onSystemSettingLoaded(SystemSettingInfoCallbackBean systemSettingInfoCallbackBean) { }

    /**
     * Takes two integer codes and a message, the same shape as onStatusChanged.
     */
    default void onUserSettingUpdated(int skipCode, int httpCode, String msg) { }

    default void onStatusChanged(int skipCode, int httpCode, String msg) { }

    default void onNotDataResponse(NotDataResponseBean notDataResponseBean) { }

    default void onSystemSettingInfoLoaded(SystemSettingInfoCallbackBean systemSettingInfoCallbackBean) { }
}
