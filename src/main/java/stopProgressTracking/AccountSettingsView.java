package stopProgressTracking;

public interface AccountSettingsView {
    default void onSettingResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onServiceProtocolLoaded(solrato.entitybean.personal.ServiceProtrolCallBackBean p0) { }

    default void onSystemSettingLoaded(solrato.entitybean.personal.SystemSettingInfoCallbackBean p0) { }

    default void onUserSettingUpdated(int p0, int p1, java.lang.String p2) { }

    default void onStatusChanged(int p0, int p1, java.lang.String p2) { }

    default void onNotDataResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onSystemSettingInfoLoaded(solrato.entitybean.personal.SystemSettingInfoCallbackBean p0) { }
}
