/*
 * Parameterless action hook with a single onAction method.
 */
package address.view;

public interface WebViewCloseCallback {
    void onAction();
}
