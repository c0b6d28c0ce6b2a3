/*
 * Reports a selected index to the listener as a single int.
 */
package address.view;

public interface IntCallback10 {

    void onIntSelected(int index);
}
