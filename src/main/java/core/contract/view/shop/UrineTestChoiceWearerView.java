/*
 * Receives the urine-test wearer-choice answer, dialog clicks and taps on one wearer from that
 * answer's list; each callback is empty by default, so an implementer overrides only what it
 * needs.
 */
package core.contract.view.shop;

import solrato.entitybean.shop.UrineTestChoiceWearerCallBackBean;
import solrato.view.dialog.DialogType;

public interface UrineTestChoiceWearerView {
    default void onUrineTestChoiceWearerResult(UrineTestChoiceWearerCallBackBean response) { }

    default void onDialogClick(DialogType dialogType, String value, Object extra) { }

    default void onWearUserClick(UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean wearUserListBean) { }
}
