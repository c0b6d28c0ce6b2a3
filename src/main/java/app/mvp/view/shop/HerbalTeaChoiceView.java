package app.mvp.view.shop;

public interface HerbalTeaChoiceView {
    default void onWearUserListResult(solrato.entitybean.shop.HerbalTeaChoiceWearerCallBackBean p0) { }

    default void onDialogButtonClick(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onWearUserItemClick(solrato.entitybean.shop.HerbalTeaChoiceWearerCallBackBean.DataBean.WearUserListBean p0) { }
}
