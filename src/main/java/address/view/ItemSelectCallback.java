/*
 * Reports a selected item as index, string value and int type.
 */
package address.view;

public interface ItemSelectCallback {
    void onItemSelected(int index, String value, int type);
}
