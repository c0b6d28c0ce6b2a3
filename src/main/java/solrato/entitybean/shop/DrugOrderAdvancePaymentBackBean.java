/*
 * Holds a reply's status code, message and a DataBean with two strings, an order number and an
 * amount. Neither string is parsed or validated here. Any numeric use of the amount is left to
 * whoever reads it.
 */
package solrato.entitybean.shop;

import java.io.Serializable;

/**
 * Reply of ApiService#orderPripayAdrress: code, msg and data.
 */
public class DrugOrderAdvancePaymentBackBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The order number is text, so leading zeros or letters survive as they were set.
         */
        private String orderNo;
        /**
         * The amount is kept as a string, so callers must parse it, and a null or malformed value
         * fails at that point.
         */
        private String payAmount;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }
    }
}
