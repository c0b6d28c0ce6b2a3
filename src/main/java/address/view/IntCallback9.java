package address.view;

public interface IntCallback9 {
    /**
     * Receives an int index.
     */
    void onIntResult(int index);
}
