/*
 * Answers for a medication prompt request: one with the prompt data, one for a reply without data.
 */
package app.presenter.listener;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationPromptCallbackBean;

public interface MedicationPromptView {
    void onMedicationPrompt(MedicationPromptCallbackBean medicationPromptCallBackBean);

    void onNoData(NotDataResponseBean deleteNoDataResponseBean);
}
