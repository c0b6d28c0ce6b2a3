/*
 * Callbacks of a screen that adds and binds wearers. The device, wearer list and bind answers must
 * be implemented. Row selection, the add dialog and both dialog events default to doing nothing.
 * Their signatures match AssurerItemListener's methods.
 */
package common.contract.view.shop;

import solrato.entitybean.shop.OtherAddWearUserCallBackBean;
import solrato.entitybean.shop.VIP_PurchaseCallbackBean;
import solrato.view.dialog.DialogType;

public interface AssurerView {
    void onAddDeviceResult(OtherAddWearUserCallBackBean otherAddWearUserCallBackBean);

    void onWearUserListResult(VIP_PurchaseCallbackBean vip_purchaseCallbackBean);

    default void onWearUserItemSelected(int position) { }

    void onBindResult(OtherAddWearUserCallBackBean otherAddWearUserCallBackBean);

    default void showAddWearUserDialog() { }

    default void onDialogEvent(DialogType dialogType, String venuesInfo, Object bean) { }

    default void onDeviceNumberInput(DialogType dialogType, String venuesInfo, Object bean) { }
}
