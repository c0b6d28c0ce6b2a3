package core.contract.view.shop;

public interface UrineTestChoiceWearerView {
    default void onUrineTestChoiceWearerResult(solrato.entitybean.shop.UrineTestChoiceWearerCallBackBean p0) { }

    default void onDialogClick(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onWearUserClick(solrato.entitybean.shop.UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean p0) { }
}
