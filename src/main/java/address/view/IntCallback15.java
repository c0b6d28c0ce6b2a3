package address.view;

public interface IntCallback15 {
    /**
     * Receives postureId as an int.
     */
    void onIntResult(int postureId);
}
