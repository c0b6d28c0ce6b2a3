/*
 * Single-method listener receiving one string result from its caller.
 */
package address.view;

public interface StringCallback {
    void onStringResult(String s);
}
