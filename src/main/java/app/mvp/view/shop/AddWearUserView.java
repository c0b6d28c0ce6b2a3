package app.mvp.view.shop;

import solrato.entitybean.shop.OtherAddWearUserCallBackBean;

/**
 * A beneficiary screen that adds another wearer by the number of the device the wearer wears.
 */
public interface AddWearUserView {
    void onAddWearUserResult(OtherAddWearUserCallBackBean data);
}
