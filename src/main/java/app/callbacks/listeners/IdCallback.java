/*
 * Three no-op hooks: a selected position, a camera action and an album action.
 */
package app.callbacks.listeners;

public interface IdCallback {
    default void onIdSelected(int position) { }

    default void actionCamera() { }

    default void actionAlbum() { }
}
