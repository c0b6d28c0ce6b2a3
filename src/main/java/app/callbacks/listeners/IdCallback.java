package app.callbacks.listeners;

public interface IdCallback {
    default void onIdSelected(int p0) { }

    default void actionCamera() { }

    default void actionAlbum() { }
}
