/*
 * Empty view contract that declares no callbacks.
 */
package common.mvp.view.coupon;

public interface CouponView {

}
