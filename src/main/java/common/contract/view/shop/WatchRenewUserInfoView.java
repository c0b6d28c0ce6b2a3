/*
 * Callbacks of the renewal wearer list. Two callbacks must be implemented: the list answer, which
 * comes with its code and message, and the wearer check answer. Wearer clicks, adding another
 * wearer and both dialog callbacks default to doing nothing.
 */
package common.contract.view.shop;

import app.mvp.view.shop.AddWearUserView;
import solrato.entitybean.family.WatchRenewUserInfoCallBackBean;
import solrato.entitybean.shop.OtherAddWearUserCallBackBean;
import solrato.view.dialog.DialogType;

/** The renewal's wearer list; adding a wearer answers as AddWearUserView's. */
public interface WatchRenewUserInfoView extends AddWearUserView {
    void onWatchRenewUserInfo(int code, String msg, WatchRenewUserInfoCallBackBean watchRenewList);

    void onCheckWearUserResult(OtherAddWearUserCallBackBean responseBean);

    default void onWearUserClick(WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean wearUser) { }

    default void onAddOtherWearUser() { }

    default void onDialogButtonClick(DialogType dialogType, String str, Object obj) { }

    default void onDialogCallback(DialogType dialogType, String str, Object obj) { }
}
