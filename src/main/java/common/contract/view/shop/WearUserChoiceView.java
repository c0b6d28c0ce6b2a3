/*
 * Callbacks of a wearer choosing screen. Only the list load is required; dialog events and
 * selection default to doing nothing.
 */
package common.contract.view.shop;

import solrato.entitybean.shop.PregnantWearUserChoiceCallBackBean;
import solrato.view.dialog.DialogType;

public interface WearUserChoiceView {
    default void onDialogEvent(DialogType dialogType, String tag, Object value) { }

    default void onWearUserSelected(PregnantWearUserChoiceCallBackBean.DataBean.WearUserListBean bean) { }

    void onWearUserListLoaded(PregnantWearUserChoiceCallBackBean bean);
}
