/*
 * Single no-argument action hook; implementers react when it is invoked.
 */
package address.view;

public interface ActionCallback9 {
    void onAction();

}
