/*
 * Single-method listener receiving one string, named msValue, from its caller.
 */
package address.view;

public interface StringCallbackB {
    void onStringResult(String msValue);
}
