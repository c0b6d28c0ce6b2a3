/*
 * Single-method callback that receives one int named type.
 */
package address.view;

public interface SelectIndexCallback {
    void onIntSelected(int type);
}
