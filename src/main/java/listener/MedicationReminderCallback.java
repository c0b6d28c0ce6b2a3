/*
 * Result callbacks for a medication reminder request: the reminder bean, or a no-data response;
 * both default to empty.
 */
package listener;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationReminderCallbackBean;

public interface MedicationReminderCallback {
    default void onNoData(NotDataResponseBean notDataResponseBean) { }

    default void onMedicationReminder(MedicationReminderCallbackBean medicationReminderCallbackBean) { }
}
