/*
 * Reports the chosen row option to the listener as an int index.
 */
package address.view;

public interface OptionRowChoiceCallback {
    void onIntSelected(int index);
}
