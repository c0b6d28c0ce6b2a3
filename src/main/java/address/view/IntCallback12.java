package address.view;

public interface IntCallback12 {
    /**
     * Receives a selected index.
     */
    void onIntSelected6(int index);
}
