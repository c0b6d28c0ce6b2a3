package core.ui.callback.help;

public interface ThreeDayDiseaseCallback {
    default void onThreeDayDiseaseResult(int p0, java.lang.String p1, solrato.entitybean.help.HealthThreeDayDisease p2) { }

    default void onDialogClick(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onShareClick(solrato.view.dialog.ShareDialog.SharePlatformType p0) { }
}
