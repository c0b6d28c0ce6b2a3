/*
 * Result callbacks for a medication prompt request: the prompt bean, or a no-data response; both
 * default to empty.
 */
package listener;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationPromptCallbackBean;

public interface MedicationPromptCallback {
    default void onNoData(NotDataResponseBean deleteNoDataResponseBean) { }

    default void onMedicationPrompt(MedicationPromptCallbackBean medicationPromptCallbackBean) { }
}
