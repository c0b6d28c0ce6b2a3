/*
 * Callback that hands its implementer one int position.
 */
package address.view;

public interface BinaryChoiceCallback {
    void onIntResult(int position);
}
