/*
 * Agreement confirmation hook with a single parameterless onAction method.
 */
package address.view;

public interface AgreementConfirmCallback {
    void onAction();
}
