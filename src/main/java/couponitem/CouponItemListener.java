/*
 * Both methods default to empty bodies, so a screen overrides only the one list it requests and
 * the other result is dropped.
 */
package couponitem;

import solrato.entitybean.personal.MyChoiceTalraRoBean;
import solrato.entitybean.personal.MyTalraRoBean;

/**
 * CouponPresenter 的结果回调：我的优惠券列表，和下单时可选/不可选的优惠券。
 * 每个界面只请求其中一种，另一种默认忽略。
 */
public interface CouponItemListener {
    default void onCouponListLoaded(MyTalraRoBean myTalraRoBean) {
    }

    default void onChoiceCouponLoaded(MyChoiceTalraRoBean myChoiceTalraRoBean) {
    }
}
