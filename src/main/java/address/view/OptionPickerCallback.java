/*
 * Reports the chosen picker entry to the listener as an int index.
 */
package address.view;

public interface OptionPickerCallback {
    void onIntSelected(int index);
}
