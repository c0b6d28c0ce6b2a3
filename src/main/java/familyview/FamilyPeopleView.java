package familyview;

public interface FamilyPeopleView {
    default void onDeviceInfo(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onFamilyRoleList(solrato.entitybean.family.FamilyPeopleCallBackBean p0) { }

    default void onFamilyRoleListSimple(solrato.entitybean.family.FamilyPeopleCallBackBean p0) { }

    default void onPinToTop(solrato.entitybean.base.NotDataResponseBean p0) { }
}
