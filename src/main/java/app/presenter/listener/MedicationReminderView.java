/*
 * Answers for a medication reminder request: one with the reminder data, one for a reply without
 * data.
 */
package app.presenter.listener;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationReminderCallbackBean;

public interface MedicationReminderView {
    void onMedicationReminder(MedicationReminderCallbackBean medicationReminderCallbackBean);

    void onNoData(NotDataResponseBean notDataResponseBean);
}
