/*
 * Lets a listener receive an integer position, with separate methods for start and change events.
 */
package app.callback3;

public interface PositionCallback {

    void onPositionStarted(int position);
    void onPositionChanged(int position);

}
