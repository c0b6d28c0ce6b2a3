package core.mvp.view.share;

public interface BaseView {
    default void onSharePlatformSelected(solrato.view.dialog.ShareDialog.SharePlatformType p0) { }

    default void onDialogEvent(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onSharePointIdReceived(solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean p0) {
        onSharePointIdLoaded(p0);
    }

    default void onNoDataResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onNotDataResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onShareStatisticGetPointId(solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean p0) {
        onSharePointIdReceived(p0);
    }

    default void onSharePointIdResult(solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean p0) {
        onPointIdLoaded(p0);
    }

    default void onPointIdLoaded(solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean p0) {
        onShareStatisticGetPointId(p0);
    }

    default void onSharePointIdLoaded(solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean p0) {
        onPointIdReceived(p0);
    }

    default void onShareStatisticResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onPointIdReceived(solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean p0) { }
}
