/*
 * Receives the int position of the selected index.
 */
package app.callback4;

public interface IndexListener {
    void onIndexSelected(int position);
}
