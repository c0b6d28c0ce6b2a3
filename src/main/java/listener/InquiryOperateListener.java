/*
 * Callbacks for actions on an inquiry list item, each keyed by the item position, plus a
 * confirm-dialog result. It also merges SelectionCallback, CasePictureListener and
 * PromptResultCallback into one type. Every method shown has an empty default, so implementers
 * override only what they use.
 */
package listener;

import android.view.View;
import callbacks.PromptResultCallback;
import callbacks.SelectionCallback;
import inquirycallback.CasePictureListener;
import solrato.view.dialog.DialogType;

public interface InquiryOperateListener extends SelectionCallback, CasePictureListener, PromptResultCallback {
    default void onRemindDoctor(int position) { }

    default void openMedicationDetails(int position) { }

    default void confirmStartMedicine(int position) { }

    default void onEffectFeedback(int position, int status) { }

    default void rewardDoctor(int position) { }

    default void openDoctorHomePage(int position) { }

    default void uploadReport(int position, int operationType) { }

    default void onConfirmDialogResult(DialogType dialogType, String value, Object extra) { }

    default void onPreviewImageClick(View view, int position) { }

    /**
     * Forwards to onPreviewImageClick with the same view and position, so one override handles
     * both picture-click entry points.
     */
    default void onPictureClicked(View view, int position) {
        onPreviewImageClick(view, position);
    }
}
