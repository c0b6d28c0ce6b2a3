package core.contract.view.personal;

public interface MedalView {
    default void onMedalResult(solrato.entitybean.personal.MedalCallbackBean p0) { }

    default void onMedalGained(solrato.entitybean.personal.MedalGainCallbackBean p0) { }

    default void onSharePlatformSelected(solrato.view.dialog.ShareDialog.SharePlatformType p0) { }

    default void onDialogAction(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }
}
