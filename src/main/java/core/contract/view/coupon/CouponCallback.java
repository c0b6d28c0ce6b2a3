/*
 * Declares no methods, so implementing it adds no obligations; it only names a type.
 */
package core.contract.view.coupon;

public interface CouponCallback {

}
