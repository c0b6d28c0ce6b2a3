/*
 * Extends family.FamilyView, a different interface with the same simple name, with wear user
 * toasts, role info and avatar uploads. The three lower defaults forward to the three upper ones,
 * so overriding onWearUserToast, onWearUsersInfo and onPictureUploaded covers both names of each
 * event.
 */
package contract;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;

public interface FamilyView extends family.FamilyView {
    default void onWearUserToast(NotDataResponseToastBean notDataResponseToastBean) { }

    default void onWearUsersInfo(WearUsersInfoCallBackBean wearUsersInfoCallBackBean) { }

    default void onPictureUploaded(UploadPictureCallbackBean bean) { }

    default void onNotDataResponse(NotDataResponseToastBean bean) {
        onWearUserToast(bean);
    }

    default void onFamilyRoleList(WearUsersInfoCallBackBean bean) {
        onWearUsersInfo(bean);
    }

    default void onUploadAvatar(UploadPictureCallbackBean bean) {
        onPictureUploaded(bean);
    }
}
