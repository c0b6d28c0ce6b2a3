/*
 * Single parameterless hook for a common confirm dialog click.
 */
package address.view;

public interface ConfirmDialogCallback {
    void commonConfirmDialogClickResult();
}
