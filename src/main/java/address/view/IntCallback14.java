package address.view;

public interface IntCallback14 {
    /**
     * Receives repeatType as an int.
     */
    void onIntSelected(int repeatType);
}
