package listener;

public interface DialogButtonCallback extends consult.InquiryCallback {
    default void onScrolled(int p0, int p1, int p2, int p3) { }

    default void onDateDialogResult(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onAction() { }

    default void onAddPicClick(android.view.View p0) { }

    default void actionAlbum() { }

    default void actionCamera() { }

    default void onCheckSignature(solrato.entitybean.personal.CheckSignatureCallBean p0) { }

    default void onConsultationFormNo(solrato.entitybean.personal.ConsultationFormNoCallBean p0) { }

    default void onUploadError(java.lang.String p0) { }

    default void onUploadSuccess(java.lang.String p0) { }
}
