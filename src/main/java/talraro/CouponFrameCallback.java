package talraro;

import solrato.entitybean.personal.CouponSpringFrameCallbackBean;

/**
 * 是否弹出优惠卷对话框接口
 */
public interface CouponFrameCallback {

    //是否弹出优惠卷接口回调
    void onCouponFrameResult(CouponSpringFrameCallbackBean couponSpringFrameCallbackBean);
}
