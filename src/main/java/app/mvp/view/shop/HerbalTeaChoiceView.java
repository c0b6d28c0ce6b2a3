/*
 * Callbacks for the wearer-choice screen: only the wearer list answer must be implemented, while
 * dialog button and list item clicks default to no-ops.
 */
package app.mvp.view.shop;

import solrato.entitybean.shop.HerbalTeaChoiceWearerCallBackBean;
import solrato.view.dialog.DialogType;

public interface HerbalTeaChoiceView {
    void onWearUserListResult(HerbalTeaChoiceWearerCallBackBean data);

    default void onDialogButtonClick(DialogType dialogType, String tag, Object valuesMap) { }

    default void onWearUserItemClick(HerbalTeaChoiceWearerCallBackBean.DataBean.WearUserListBean item) { }
}
