/*
 * Reports a clicked beneficiary item to the listener as an int index.
 */
package address.view;

public interface BeneficiaryItemClickCallback {
    void onIntResult(int index);
}
