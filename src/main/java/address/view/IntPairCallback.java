/*
 * Delivers two int values together to the listener in one call.
 */
package address.view;

public interface IntPairCallback {
    void onIntPairResult(int value1, int value2);
}
