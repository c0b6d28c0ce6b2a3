package core.mvp.view.help;

public interface HealthDataAnalyzeView {
    default void onHealthDataLoaded(solrato.entitybean.help.HealthDataAnalyzeCallBackBean p0) { }

    default void shareToPlatform(solrato.view.dialog.ShareDialog.SharePlatformType p0) { }

    default void onMedalEntryClick(int p0) { }

    default void onMedalGained(solrato.entitybean.personal.MedalGainCallbackBean p0) { }

    default void onMedalTaskInfo(solrato.entitybean.personal.MedalTaskInfoCallbackBean p0) { }

    default void onSimpleResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onDialogAction(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onBackendNoticeResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onPointIdReceived(solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean p0) { }
}
