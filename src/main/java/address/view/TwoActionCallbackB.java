/*
 * Two parameterless hooks, primary and secondary, same shape as TwoActionCallback.
 */
package address.view;

public interface TwoActionCallbackB {
    void onPrimaryAction();

    void onSecondaryAction();
}
