/*
 * Two click events, each passing a position, and both default to doing nothing.
 */
package dialogcallback;

public interface DialogCallback {
    default void onFamilyUserClick(int position) { }

    default void onUserClick(int familyUserPosition) { }
}
