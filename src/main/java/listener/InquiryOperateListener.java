package listener;

public interface InquiryOperateListener extends callbacks.SelectionCallback, inquirycallback.CasePictureListener, callbacks.PromptResultCallback {
    default void onRemindDoctor(int p0) { }

    default void openMedicationDetails(int p0) { }

    default void confirmStartMedicine(int p0) { }

    default void onEffectFeedback(int p0, int p1) { }

    default void rewardDoctor(int p0) { }

    default void openDoctorHomePage(int p0) { }

    default void uploadReport(int p0, int p1) { }

    default void onConfirmDialogResult(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onPreviewImageClick(android.view.View p0, int p1) { }

    default void onPictureClicked(android.view.View p0, int p1) {
        onPreviewImageClick(p0, p1);
    }
}
