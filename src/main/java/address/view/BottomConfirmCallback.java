/*
 * Bottom confirmation hook with one parameterless onAction method.
 */
package address.view;

public interface BottomConfirmCallback {
    void onAction();
}
