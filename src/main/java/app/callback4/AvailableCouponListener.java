package app.callback4;

public interface AvailableCouponListener {
    default void onCouponSelected(solrato.entitybean.personal.MyChoiceTalraRoBean.DataBean.AvailableCouponListBean p0, int p1) { }

    default void onCouponResult(solrato.entitybean.personal.MyTalraRoBean p0) { }

    default void onChoiceCouponLoaded(solrato.entitybean.personal.MyChoiceTalraRoBean p0) { }
}
