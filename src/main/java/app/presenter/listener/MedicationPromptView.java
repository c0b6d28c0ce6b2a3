package app.presenter.listener;

public class MedicationPromptView {
    public void onMedicationPrompt(solrato.entitybean.voice.MedicationPromptCallbackBean p0) {
    }

    public void onNoData(solrato.entitybean.base.NotDataResponseBean p0) {
    }
}
