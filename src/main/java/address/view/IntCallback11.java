package address.view;

public interface IntCallback11 {
    /**
     * Receives a selected index.
     */
    void onIntSelected(int index);
}
