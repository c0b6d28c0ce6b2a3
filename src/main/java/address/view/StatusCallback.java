/*
 * Reports an int network state together with a string service state.
 */
package address.view;

public interface StatusCallback {
    void onStatusResult(int netWorkState, String serviceState);
}
