package address.view;

public interface IntCallback4 {
    /**
     * Receives macVbStatus as an int.
     */
    void onIntSelected5(int macVbStatus);
}
