package app.mvp.view.shop;

public interface OrganRiskView {
    default void onAddOtherWearUser() { }

    default void onBuyClick(int p0) { }

    default void onOrganRiskWearUserResult(solrato.entitybean.family.OrganRiskWearUserCallbackBean p0) { }

    default void onDialogButtonClick(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onDialogResult(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onAddWearUserResult(solrato.entitybean.shop.OtherAddWearUserCallBackBean p0) { }

    default void onCheckWearUserResult(solrato.entitybean.shop.OtherAddWearUserCallBackBean p0) { }
}
