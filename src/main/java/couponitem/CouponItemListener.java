package couponitem;

public interface CouponItemListener {

}
