package app.presenter.listener;

public class MedicationReminderView {
    public void onMedicationReminder(solrato.entitybean.voice.MedicationReminderCallbackBean p0) {
    }

    public void onNoData(solrato.entitybean.base.NotDataResponseBean p0) {
    }
}
