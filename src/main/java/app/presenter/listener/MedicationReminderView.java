package app.presenter.listener;

public interface MedicationReminderView {
    void onMedicationReminder(solrato.entitybean.voice.MedicationReminderCallbackBean p0);

    void onNoData(solrato.entitybean.base.NotDataResponseBean p0);
}
