/*
 * Coupon-list hooks: a selected coupon, an empty list, loaded and chosen results, a coupon's open
 * state by position, and refresh and load-more. Every default does nothing.
 */
package app.callback4;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.entitybean.personal.MyChoiceTalraRoBean;
import solrato.entitybean.personal.MyTalraRoBean;

public interface CouponListener {
    default void onCouponSelected(MyTalraRoBean.DataBean.CouponListBean coupon) { }

    /**
     * Answers false for any layout unless overridden.
     */
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    default void onCouponsEmpty() { }

    default void onCouponListLoaded(MyTalraRoBean myTalraRoBean) { }

    default void onChoiceCouponResult(MyChoiceTalraRoBean myChoiceTalraRoBean) { }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }

    default void onCouponStatusChanged(int couponPosition, boolean isOpened) { }
}
