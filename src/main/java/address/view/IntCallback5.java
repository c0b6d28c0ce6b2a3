package address.view;

public interface IntCallback5 {
    /**
     * Receives a selected index.
     */
    void onIntSelected2(int index);
}
