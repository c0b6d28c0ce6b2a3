package app.callbacks.listeners;

public interface PositionListener {
    default void onPositionSelected(int p0) { }

    default void onPositionChanged(int p0) { }
}
