/*
 * Reports a selection to the listener as an int index.
 */
package address.view;

public interface WearUserSelectCallback {
    void onIntSelected(int index);
}
