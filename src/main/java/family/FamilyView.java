package family;

public interface FamilyView {
    default void onNotDataResponse(solrato.entitybean.base.NotDataResponseToastBean p0) { }

    default void onFamilyRoleList(solrato.entitybean.family.WearUsersInfoCallBackBean p0) { }

    default void onUploadAvatar(solrato.entitybean.personal.UploadPictureCallbackBean p0) { }
}
