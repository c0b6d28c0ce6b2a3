package core.contract.view.help;

public interface TemperatureDataView {
    default void onDateSelected(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.String p2) { }

    default void onTemperatureDataLoaded(solrato.entitybean.help.TemperDataListCallbackBean p0) { }

    default void openTemperatureWebView(java.lang.String p0, int p1, java.lang.String p2, java.lang.String p3) { }

    default void onDialogEvent(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }
}
