/*
 * Implementers get a MedicationReminderCallbackBean on onReminderReceived or a NotDataResponseBean
 * on onReminderFailed.
 */
package app.presenter.contract;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationReminderCallbackBean;

public interface MedicationReminderCallback {
    void onReminderReceived(MedicationReminderCallbackBean bean);
    void onReminderFailed(NotDataResponseBean bean);
}
