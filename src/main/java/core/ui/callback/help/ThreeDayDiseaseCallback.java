/*
 * Callbacks of the three-day disease screen: its result, dialog clicks and share platform picks,
 * each an empty default to override as needed.
 */
package core.ui.callback.help;

import solrato.entitybean.help.HealthThreeDayDisease;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

public interface ThreeDayDiseaseCallback {
    default void onThreeDayDiseaseResult(int code, String message, HealthThreeDayDisease info) { }

    default void onDialogClick(DialogType dialogType, String value, Object extra) { }

    default void onShareClick(ShareDialog.SharePlatformType platformType) { }
}
