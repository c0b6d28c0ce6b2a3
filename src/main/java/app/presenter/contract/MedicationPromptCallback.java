/*
 * Implementers receive a MedicationPromptCallbackBean or a NotDataResponseBean, each through its
 * own method.
 */
package app.presenter.contract;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationPromptCallbackBean;

public interface MedicationPromptCallback {
    void onMedicationPrompt(MedicationPromptCallbackBean bean);
    void onBaseResponse(NotDataResponseBean bean);
}
