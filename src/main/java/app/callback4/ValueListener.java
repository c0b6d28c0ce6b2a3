package app.callback4;

public interface ValueListener extends callbacks.WheelResultCallback {
    default void onValueChanged(int p0) { }

    default void onPerfectInfoSaved(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onSettingInfoLoaded(solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean p0) { }

    default void onPregnantManageLoaded(solrato.entitybean.personal.PregnantManageCallBackBean p0) { }
}
