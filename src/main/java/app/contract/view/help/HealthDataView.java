package app.contract.view.help;

public interface HealthDataView {
    default void openHealthWeb(java.lang.String p0, java.lang.String p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, java.lang.String p6, int p7) { }

    default void onHealthDataLoaded(solrato.entitybean.help.HealthDataListCallbackBean p0) { }

    default void onDialogResult(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onDateSelected(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.String p2) { }
}
