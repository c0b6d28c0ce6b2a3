/*
 * An empty marker interface: it declares no callbacks, so implementing it adds no methods.
 */
package common.ui.view.coupon;

public interface CouponPriceView {

}
