/*
 * Reports the chosen option to the listener as an int index.
 */
package address.view;

public interface ChoiceIndexCallback {
    void onIntSelected(int index);
}
