package address.view;

public interface PhotoSourceCallback {
    /**
     * Receives postureId as an int.
     */
    void onIntResult(int postureId);
}
