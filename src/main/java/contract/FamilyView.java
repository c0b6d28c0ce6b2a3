package contract;

public interface FamilyView extends family.FamilyView {
    default void onWearUserToast(solrato.entitybean.base.NotDataResponseToastBean p0) { }

    default void onWearUsersInfo(solrato.entitybean.family.WearUsersInfoCallBackBean p0) { }

    default void onPictureUploaded(solrato.entitybean.personal.UploadPictureCallbackBean p0) { }

    default void onNotDataResponse(solrato.entitybean.base.NotDataResponseToastBean p0) {
        onWearUserToast(p0);
    }

    default void onFamilyRoleList(solrato.entitybean.family.WearUsersInfoCallBackBean p0) {
        onWearUsersInfo(p0);
    }

    default void onUploadAvatar(solrato.entitybean.personal.UploadPictureCallbackBean p0) {
        onPictureUploaded(p0);
    }
}
