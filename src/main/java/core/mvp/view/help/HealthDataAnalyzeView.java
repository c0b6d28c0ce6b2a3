/*
 * Callbacks for the health data analysis screen: the analysis answer, share platform choice, medal
 * entry, medal gain and task info, plain results, backend notices, dialog actions and share point
 * ids. Every method is empty by default. HealthDataAnalyzePresenter calls onHealthDataLoaded for
 * both outcomes, so a bean with code -1 and the error message arrives here when the request fails.
 */
package core.mvp.view.help;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthDataAnalyzeCallBackBean;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

public interface HealthDataAnalyzeView {
    default void onHealthDataLoaded(HealthDataAnalyzeCallBackBean healthDataAnalyzeCallBackBean) { }

    default void shareToPlatform(ShareDialog.SharePlatformType platformType) { }

    default void onMedalEntryClick(int medalType) { }

    default void onMedalGained(MedalGainCallbackBean medalGainCallbackBean) { }

    default void onMedalTaskInfo(MedalTaskInfoCallbackBean medalTaskInfoCallbackBean) { }

    default void onSimpleResult(NotDataResponseBean notDataResponseBean) { }

    default void onDialogAction(DialogType dialogType, String value, Object extra) { }

    default void onBackendNoticeResult(NotDataResponseBean responseBean) { }

    default void onPointIdReceived(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) { }
}
