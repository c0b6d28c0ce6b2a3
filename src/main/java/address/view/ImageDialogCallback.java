package address.view;

public interface ImageDialogCallback {
    /**
     * Receives a selected index.
     */
    void onImageDialogResult(int index);
}
