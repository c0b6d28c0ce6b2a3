/*
 * One-method listener whose onAction carries no data to the implementer.
 */
package address.view;

public interface ActionOnlyCallback {
    void onAction();
}
