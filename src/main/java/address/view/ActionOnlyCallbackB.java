/*
 * One-method listener whose onAction carries no data, same shape as ActionOnlyCallback.
 */
package address.view;

public interface ActionOnlyCallbackB {
    void onAction();
}
