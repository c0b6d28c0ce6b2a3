package common.contract.view.shop;

public interface WearUserChoiceView {
    default void onDialogEvent(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onWearUserSelected(solrato.entitybean.shop.PregnantWearUserChoiceCallBackBean.DataBean.WearUserListBean p0) { }

    default void onWearUserListLoaded(solrato.entitybean.shop.PregnantWearUserChoiceCallBackBean p0) { }
}
