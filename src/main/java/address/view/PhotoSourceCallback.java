package address.view;

public interface PhotoSourceCallback {
    /**
     * Receives source as an int.
     */
    void onIntResult(int source);
}
