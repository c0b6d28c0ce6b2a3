/*
 * Listener for retry, confirm, dismiss and cancel, plus phone and input text results.
 */
package address.view;

public interface ActionCallback {
    void onRetry();

    void onConfirm();

    void onDismiss();

    void onCancel();

    void onPhoneResult(String s);

    void onInputResult(String s);
}
