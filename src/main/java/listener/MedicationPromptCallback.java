package listener;

public interface MedicationPromptCallback {
    default void onNoData(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onMedicationPrompt(solrato.entitybean.voice.MedicationPromptCallbackBean p0) { }
}
