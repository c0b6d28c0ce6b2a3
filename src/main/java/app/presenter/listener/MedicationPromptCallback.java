/*
 * Listener contract with two outcomes: a MedicationPromptCallbackBean when data arrives, or a
 * NotDataResponseBean when there is none.
 */
package app.presenter.listener;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationPromptCallbackBean;

/**
 * Function description: 用药提示回调
 */
public interface MedicationPromptCallback {
    void onMedicationPrompt(MedicationPromptCallbackBean medicationPromptCallbackBean);

    void onNoData(NotDataResponseBean notDataResponseBean);
}
