package callbacks;

public interface PromptResultCallback {
    default void onDialogResult(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }
}
