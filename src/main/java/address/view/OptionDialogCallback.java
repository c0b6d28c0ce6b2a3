package address.view;

public interface OptionDialogCallback {
    /**
     * Receives option as an int.
     */
    void onIntSelected(int option);
}
