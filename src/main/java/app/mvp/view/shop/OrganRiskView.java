/*
 * Callbacks for the organ risk wearer screen; with onAddWearUserResult inherited from
 * AddWearUserView, implementers must supply three answers (wearer list, added wearer, wearer
 * check), while the click and dialog hooks default to no-ops.
 */
package app.mvp.view.shop;

import solrato.entitybean.family.OrganRiskWearUserCallbackBean;
import solrato.entitybean.shop.OtherAddWearUserCallBackBean;
import solrato.view.dialog.DialogType;

public interface OrganRiskView extends AddWearUserView {
    default void onAddOtherWearUser() { }

    default void onBuyClick(int position) { }

    void onOrganRiskWearUserResult(OrganRiskWearUserCallbackBean data);

    default void onDialogButtonClick(DialogType dialogType, String tag, Object valuesMap) { }

    default void onDialogResult(DialogType dialogType, String tag, Object valuesMap) { }

    void onCheckWearUserResult(OtherAddWearUserCallBackBean data);
}
