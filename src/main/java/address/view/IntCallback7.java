package address.view;

public interface IntCallback7 {
    /**
     * Receives a selected index.
     */
    void onIntSelected(int index);
}
