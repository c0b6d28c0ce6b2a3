/*
 * Result callbacks for the two coupon requests: the list of coupons to choose from and the user's
 * own coupon list.
 */
package talraro;

import solrato.entitybean.personal.MyChoiceTalraRoBean;
import solrato.entitybean.personal.MyTalraRoBean;

public interface CouponResultCallback {
    //选择优惠卷回调
    void onChoiceCouponResult(MyChoiceTalraRoBean myChoiceTalraRoBean);

    //优惠卷列表回调
    void onCouponResult(MyTalraRoBean myTalraRoBean);
}
