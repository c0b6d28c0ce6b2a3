/*
 * Implementers get one CouponSpringFrameCallbackBean per check, and the method has no default, so
 * every implementer must handle it.
 */
package couponitem;

import solrato.entitybean.personal.CouponSpringFrameCallbackBean;

/**
 * CouponFramePresenter 的结果回调：优惠券弹框检测结果。
 */
public interface CouponFrameView {
    void onCouponSpringFrameResult(CouponSpringFrameCallbackBean couponSpringFrameCallbackBean);
}
