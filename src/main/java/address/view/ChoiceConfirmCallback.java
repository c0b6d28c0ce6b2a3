/*
 * Choice confirmation hook with one parameterless onAction method.
 */
package address.view;

public interface ChoiceConfirmCallback {
    void onAction();
}
