/*
 * Separate hooks for a text result and for an on or off toggle.
 */
package address.view;

public interface TextAndToggleCallback {
    void onTextResult(String text);
    void onToggleResult(boolean isOpen);
}
