/*
 * Tip click hook with one parameterless onAction method.
 */
package address.view;

public interface TipClickCallback {
    void onAction();
}
