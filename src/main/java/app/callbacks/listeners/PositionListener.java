/*
 * Two no-op hooks, one for a selected position and one for a changed position.
 */
package app.callbacks.listeners;

public interface PositionListener {
    default void onPositionSelected(int position) { }

    default void onPositionChanged(int position) { }
}
