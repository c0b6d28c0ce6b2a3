package common.contract.view.shop;

public interface PatentPayView {
    default void onDialogCallback(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onDeductHealthGoldResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onDialogEvent(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onBackgroundDeductResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onDialogCancel(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onHealthFundDeductResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onDialogButtonClick(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }
}
