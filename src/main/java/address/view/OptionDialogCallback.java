package address.view;

public interface OptionDialogCallback {
    /**
     * Receives repeatType as an int.
     */
    void onIntSelected(int repeatType);
}
