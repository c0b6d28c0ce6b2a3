/*
 * Adds empty default hooks to InquiryCallback for dialog buttons, scrolling, date dialogs, album
 * or camera picking, signature and form-number checks, and upload results. An implementer
 * overrides only the ones its screen uses.
 */
package listener;

import android.view.View;
import consult.InquiryCallback;
import solrato.entitybean.personal.CheckSignatureCallBean;
import solrato.entitybean.personal.ConsultationFormNoCallBean;
import solrato.view.dialog.DialogType;

public interface DialogButtonCallback extends InquiryCallback {
    default void onScrolled(int scrollX, int scrollY, int oldx, int oldy) { }

    default void onDateDialogResult(DialogType dialogType, String value, Object extra) { }

    default void onAction() { }

    default void onAddPicClick(View view) { }

    default void actionAlbum() { }

    default void actionCamera() { }

    default void onCheckSignature(CheckSignatureCallBean checkSignatureCallBean) { }

    default void onConsultationFormNo(ConsultationFormNoCallBean consultationFormNoCallBean) { }

    /**
     * Upload outcome: an error text here, or the uploaded file's URL below.
     */
    default void onUploadError(String errorInfo) { }

    default void onUploadSuccess(String fileUrl) { }
}
