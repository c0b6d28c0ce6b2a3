/*
 * Reports an on or off state to the listener as a primitive boolean.
 */
package address.view;

public interface BooleanCallback {
    void onToggle(boolean isOpen);
}
