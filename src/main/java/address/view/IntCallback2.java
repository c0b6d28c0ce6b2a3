package address.view;

public interface IntCallback2 {
    /**
     * Receives a selected index.
     */
    void onIntSelected3(int index);
}
