package address.view;

public interface IntCallback8 {
    /**
     * Receives a selected index.
     */
    void onIntSelected4(int index);
}
