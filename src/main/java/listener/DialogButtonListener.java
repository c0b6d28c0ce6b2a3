package listener;

public interface DialogButtonListener {
    void onDialogButtonClick(int p0);
}
