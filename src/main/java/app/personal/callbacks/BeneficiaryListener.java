/*
 * Callbacks for beneficiaries. A selection returns a SelectBeneficiariesCallbackBean, while adding
 * and removing both return a bare NotDataResponseBean, so implementers can tell those two apart
 * only by which method is called.
 */
package app.personal.callbacks;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.SelectBeneficiariesCallbackBean;

public interface BeneficiaryListener {
    void onBeneficiarySelected(SelectBeneficiariesCallbackBean selectBeneficiariesCallbackBean);
    void onBeneficiaryAdded(NotDataResponseBean notDataResponseBean);
    void onBeneficiaryRemoved(NotDataResponseBean notDataResponseBean);
}
