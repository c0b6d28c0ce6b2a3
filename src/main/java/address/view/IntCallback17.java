/*
 * Single-method listener receiving one int result from its caller.
 */
package address.view;

public interface IntCallback17 {
    void onIntResult(int i);
}
