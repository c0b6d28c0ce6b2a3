package common.contract.view.shop;

public interface AssurerView {
    default void onAddDeviceResult(solrato.entitybean.shop.OtherAddWearUserCallBackBean p0) { }

    default void onWearUserListResult(solrato.entitybean.shop.VIP_PurchaseCallbackBean p0) { }

    default void onWearUserItemSelected(int p0) { }

    default void onBindResult(solrato.entitybean.shop.OtherAddWearUserCallBackBean p0) { }

    default void showAddWearUserDialog() { }

    default void onDialogEvent(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onDeviceNumberInput(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }
}
