package core.contract.view.wear;

public interface ActivityContract {
    default void onResponseError(int p0, java.lang.String p1, java.lang.String p2) { }

    default void onNotDataResponse(solrato.entitybean.base.NotDataResponseToastBean p0) {
        onToastResponse(p0);
    }

    default void onWearUsersInfoResult(solrato.entitybean.family.WearUsersInfoCallBackBean p0) {
        onWearUserInfoLoaded(p0);
    }

    default void onDialogClick(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onSharePlatformSelected(solrato.view.dialog.ShareDialog.SharePlatformType p0) { }

    default void shareToPlatform(solrato.view.dialog.ShareDialog.SharePlatformType p0) { }

    default void onDialogCallback(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onWearUserInfoLoaded(solrato.entitybean.family.WearUsersInfoCallBackBean p0) {
        onWearUserInfo(p0);
    }

    default void onToastResponse(solrato.entitybean.base.NotDataResponseToastBean p0) {
        onNoDataToast(p0);
    }

    default void onRequestFailed(int p0, java.lang.String p1, java.lang.String p2) { }

    default void onDialogAction(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onStateUpdate(int p0, java.lang.String p1, java.lang.String p2) { }

    default void onNoDataToast(solrato.entitybean.base.NotDataResponseToastBean p0) {
        onNotDataToastResult(p0);
    }

    default void onWearUserInfo(solrato.entitybean.family.WearUsersInfoCallBackBean p0) { }

    default void onRequestError(int p0, java.lang.String p1, java.lang.String p2) { }

    default void onNotDataToastResult(solrato.entitybean.base.NotDataResponseToastBean p0) { }
}
