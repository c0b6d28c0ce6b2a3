package common.contract.view.shop;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.view.dialog.DialogType;

/**
 * The pay-success screens: each implements the one answer of PatentPayPresenter it asks for (the health gold
 * the order used is taken once it is paid).
 */
public interface PatentPayView {
    default void onDialogCallback(DialogType dialogType, String backValue, Object tag) { }

    default void onDeductHealthGoldResult(NotDataResponseBean returnBean) { }

    default void onDialogEvent(DialogType dialogType, String backValue, Object tag) { }

    default void onBackgroundDeductResult(NotDataResponseBean notDataResponseBean) { }

    default void onDialogCancel(DialogType dialogType, String backValue, Object tag) { }

    default void onHealthFundDeductResult(NotDataResponseBean notDataResponseBean) { }

    default void onDialogButtonClick(DialogType dialogType, String backValue, Object tag) { }
}
