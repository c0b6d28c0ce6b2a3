package uicallbacks;

public interface DialogTypeCallback {
    default void onDialogConfirm(solrato.view.dialog.DialogType p0, java.lang.Object p1, java.lang.Object p2) { }
}
