package uicallbacks;

public interface DialogValueCallback {
    void onDialogValue(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2);
}
