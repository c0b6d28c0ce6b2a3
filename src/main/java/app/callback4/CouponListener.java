package app.callback4;

public interface CouponListener {
    default void onCouponSelected(solrato.entitybean.personal.MyTalraRoBean.DataBean.CouponListBean p0) { }

    default boolean D3(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onCouponsEmpty() { }

    default void onCouponListLoaded(solrato.entitybean.personal.MyTalraRoBean p0) { }

    default void onChoiceCouponResult(solrato.entitybean.personal.MyChoiceTalraRoBean p0) { }

    default void s7(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default void onCouponStatusChanged(int p0, boolean p1) { }
}
