package app.contract.view.leaderboard;

public interface AccountInfoView extends core.mvp.view.share.BaseView {
    default void onDialogEvent(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onNotDataResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onShareItemSelected(solrato.view.dialog.ShareDialog.SharePlatformType p0) { }

    default void onAccountInfoLoaded(solrato.entitybean.personal.AccountOwnerAndSelfCallbackBean p0) { }

    default void onPointIdLoaded(solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean p0) { }
}
