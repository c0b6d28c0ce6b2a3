package address.view;

public interface IntCallback3 {
    /**
     * Receives an int type code.
     */
    void onIntSelected(int type);
}
