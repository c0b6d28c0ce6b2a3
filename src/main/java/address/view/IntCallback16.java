package address.view;

public interface IntCallback16 {
    /**
     * Receives a selected index.
     */
    void onIntSelected(int index);
}
