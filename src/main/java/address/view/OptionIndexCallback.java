/*
 * Reports the picked option to the listener as an int index.
 */
package address.view;

public interface OptionIndexCallback {
    void onOptionPicked(int index);
}
