package app.presenter.listener;

public interface MedicationPromptView {
    void onMedicationPrompt(solrato.entitybean.voice.MedicationPromptCallbackBean p0);

    void onNoData(solrato.entitybean.base.NotDataResponseBean p0);
}
