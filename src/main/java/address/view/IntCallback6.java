package address.view;

public interface IntCallback6 {
    /**
     * Receives a selected index.
     */
    void onIntSelected(int index);
}
