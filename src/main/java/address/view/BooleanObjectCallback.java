/*
 * Reports a boxed Boolean result, so implementers may receive null.
 */
package address.view;

public interface BooleanObjectCallback {
    void onBooleanResult(Boolean isEwthl);
}
