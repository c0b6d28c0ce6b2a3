/*
 * Two independent hooks, action and confirm, each doing nothing by default.
 */
package callbacks;

public interface ConfirmActionCallback {
    default void onAction() { }

    default void onConfirm() { }
}
