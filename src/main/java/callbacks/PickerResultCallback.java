package callbacks;

public interface PickerResultCallback {
    void onPickerResult(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2);
}
