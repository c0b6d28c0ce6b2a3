/*
 * Receives a no-data toast response, the family role list and an avatar upload result, and all
 * default to empty so implementers pick only what they need.
 */
package family;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;

public interface FamilyView {
    default void onNotDataResponse(NotDataResponseToastBean bean) { }

    default void onFamilyRoleList(WearUsersInfoCallBackBean bean) { }

    default void onUploadAvatar(UploadPictureCallbackBean bean) { }
}
