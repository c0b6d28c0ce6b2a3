/*
 * Health-data hooks, all no-ops by default: opening a health web page with share details and a
 * wear-user id, a loaded data list, and dialog and date results.
 */
package app.contract.view.help;

import solrato.entitybean.help.HealthDataListCallbackBean;
import solrato.view.dialog.DialogType;

public interface HealthDataView {
    default void openHealthWeb(String url, String nickName, String title, int info, String shareTitle, String shareIcon, String shareInfo, int wearUserId) { }

    default void onHealthDataLoaded(HealthDataListCallbackBean healthDataListCallbackBean) { }

    default void onDialogResult(DialogType type, String date, Object days) { }

    default void onDateSelected(DialogType dialogType, String date, String time) { }
}
