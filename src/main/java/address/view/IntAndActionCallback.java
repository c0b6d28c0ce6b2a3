/*
 * Pairs an int result hook with a separate parameterless action hook.
 */
package address.view;

public interface IntAndActionCallback {
    void onIntResult(int result);
    void onAction();
}
