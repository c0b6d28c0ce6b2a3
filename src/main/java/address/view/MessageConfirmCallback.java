/*
 * Message confirmation hook with one parameterless onAction method.
 */
package address.view;

public interface MessageConfirmCallback {
    void onAction();
}
