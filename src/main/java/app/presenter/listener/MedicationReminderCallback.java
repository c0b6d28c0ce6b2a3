/*
 * Listener contract with two outcomes: a MedicationReminderCallbackBean for a reminder result, or
 * a NotDataResponseBean when the response has no data.
 */
package app.presenter.listener;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationReminderCallbackBean;

/**
 * Function description: 服药提醒回调
 */
public interface MedicationReminderCallback {
    void onMedicationReminder(MedicationReminderCallbackBean medicationReminderCallbackBean);

    void onNoData(NotDataResponseBean notDataResponseBean);
}
