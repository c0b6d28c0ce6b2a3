/*
 * Callbacks of the wearer list screen. The list answer and the device binding answer must be
 * implemented. Item clicks, adding another wearer and dialog input or cancel default to doing
 * nothing.
 */
package common.contract.shop.view;

import app.mvp.view.shop.AddWearUserView;
import solrato.entitybean.family.SugarWearUserInfoCallBackBean;
import solrato.entitybean.shop.OtherAddWearUserCallBackBean;
import solrato.view.dialog.DialogType;

/** The sugar beneficiaries; adding a wearer answers as AddWearUserView's. */
public interface WearUserListView extends AddWearUserView {
    default void onItemClick(SugarWearUserInfoCallBackBean.DataBean.WearUserListBean wearUserListBean) { }

    default void addOtherWearUserClick() { }

    /**
     * The code and msg arrive beside the bean, so a refused request can be shown.
     */
    void onWearUserListResult(int code, String msg, SugarWearUserInfoCallBackBean sugarWearUserInfoCallBackBean);

    void onBindDeviceResult(OtherAddWearUserCallBackBean otherAddWearUserCallBackBean);

    default void onDialogInputResult(DialogType dialogType, String backValue, Object tag) { }

    default void onDialogCancel(DialogType dialogType, String backValue, Object tag) { }
}
