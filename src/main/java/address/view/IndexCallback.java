/*
 * Reports the new page index to the listener as an int.
 */
package address.view;

public interface IndexCallback {
    void onIndexChanged(int pageIndex);
}
