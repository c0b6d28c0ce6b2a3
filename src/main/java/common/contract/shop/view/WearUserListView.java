package common.contract.shop.view;

public interface WearUserListView {
    default void onItemClick(solrato.entitybean.family.SugarWearUserInfoCallBackBean.DataBean.WearUserListBean p0) { }

    default void addOtherWearUserClick() { }

    default void onAddWearUserResult(solrato.entitybean.shop.OtherAddWearUserCallBackBean p0) { }

    default void onWearUserListResult(int p0, java.lang.String p1, solrato.entitybean.family.SugarWearUserInfoCallBackBean p2) { }

    default void onBindDeviceResult(solrato.entitybean.shop.OtherAddWearUserCallBackBean p0) { }

    default void onDialogInputResult(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onDialogCancel(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }
}
