/*
 * Models a price-calculation response as three nested plain objects: an int code and a message at
 * the top, a DataBean under data, and a GoodsPriceDetailsBean under that holding five integer
 * amounts. Every level implements Serializable, which Java serialization needs because it walks
 * the whole object graph and fails on any field value that is not serializable. Setters store
 * values as given, so no amount is checked against or derived from another.
 */
package solrato.entitybean.lease;

import java.io.Serializable;

public class CalcPriceCallbackBean implements Serializable {

    /**
     * Defaults to 0 until set; the class gives no particular value any meaning.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so reading the price details needs a null check both here and on
     * goodsPriceDetails.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so instances hold no reference to an outer response and can be built or deserialized
     * on their own.
     */
    public static class DataBean implements Serializable {

        private GoodsPriceDetailsBean goodsPriceDetails;

        public GoodsPriceDetailsBean getGoodsPriceDetails() {
            return goodsPriceDetails;
        }

        public void setGoodsPriceDetails(GoodsPriceDetailsBean goodsPriceDetails) {
            this.goodsPriceDetails = goodsPriceDetails;
        }

        public static class GoodsPriceDetailsBean implements Serializable {

            /**
             * All five amounts are ints with no sign or range check, and realPrice is stored as
             * given rather than computed from the other four.
             */
            private int realPrice;  //实际支付价格
            private int deductionPrice; //抵扣价
            private int discountCouponPrice;    //优惠券抵扣金额
            private int oldUserDiscountsPrice;  //老用户优惠
            private int deliveryPrice;  //快递费

            public int getRealPrice() {
                return realPrice;
            }

            public int getDeductionPrice() {
                return deductionPrice;
            }

            public int getDiscountCouponPrice() {
                return discountCouponPrice;
            }

            public int getOldUserDiscountsPrice() {
                return oldUserDiscountsPrice;
            }

            public int getDeliveryPrice() {
                return deliveryPrice;
            }

            public void setRealPrice(int realPrice) {
                this.realPrice = realPrice;
            }

            public void setDeductionPrice(int deductionPrice) {
                this.deductionPrice = deductionPrice;
            }

            public void setDiscountCouponPrice(int discountCouponPrice) {
                this.discountCouponPrice = discountCouponPrice;
            }

            public void setOldUserDiscountsPrice(int oldUserDiscountsPrice) {
                this.oldUserDiscountsPrice = oldUserDiscountsPrice;
            }

            public void setDeliveryPrice(int deliveryPrice) {
                this.deliveryPrice = deliveryPrice;
            }
        }
    }
}
