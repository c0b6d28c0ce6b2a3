/*
 * One no-op hook that receives a clicked wear user's position.
 */
package app.callbacks.listeners;

public interface WearUserListener {
    default void onWearUserClick(int position) { }
}
