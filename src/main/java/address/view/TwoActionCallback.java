/*
 * Two parameterless hooks, one for a primary and one for a secondary action.
 */
package address.view;

public interface TwoActionCallback {
    void onPrimaryAction();
    void onSecondaryAction();
}
