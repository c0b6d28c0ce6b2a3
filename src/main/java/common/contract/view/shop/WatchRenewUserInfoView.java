package common.contract.view.shop;

public interface WatchRenewUserInfoView {
    default void onWatchRenewUserInfo(int p0, java.lang.String p1, solrato.entitybean.family.WatchRenewUserInfoCallBackBean p2) { }

    default void onWearUserClick(solrato.entitybean.family.WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean p0) { }

    default void onCheckWearUserResult(solrato.entitybean.shop.OtherAddWearUserCallBackBean p0) { }

    default void onAddWearUserResult(solrato.entitybean.shop.OtherAddWearUserCallBackBean p0) { }

    default void onAddOtherWearUser() { }

    default void onDialogButtonClick(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onDialogCallback(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }
}
