package listener;

public interface MedicationReminderCallback {
    default void onNoData(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onMedicationReminder(solrato.entitybean.voice.MedicationReminderCallbackBean p0) { }
}
