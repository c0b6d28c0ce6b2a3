/*
 * Coupon hooks, all no-ops by default: a selected available coupon with its item position, and two
 * loaded coupon-list results.
 */
package app.callback4;

import solrato.entitybean.personal.MyChoiceTalraRoBean;
import solrato.entitybean.personal.MyTalraRoBean;

public interface AvailableCouponListener {
    default void onCouponSelected(MyChoiceTalraRoBean.DataBean.AvailableCouponListBean bean, int itemPosition) { }

    default void onCouponResult(MyTalraRoBean myTalraRoBean) { }

    default void onChoiceCouponLoaded(MyChoiceTalraRoBean myTalraRoBean) { }
}
