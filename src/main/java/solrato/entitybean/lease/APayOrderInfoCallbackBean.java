/*
 * Holds the credits-pay order reply: a status code, a message and a Serializable DataBean with the
 * order form id and an orderInfo string. Both levels only store and return values and do no
 * parsing of orderInfo.
 */
package solrato.entitybean.lease;

import java.io.Serializable;

/**
 * Reply of ApiService#getPayCreditsOrderInfo: code, msg and data.
 */
public class APayOrderInfoCallbackBean implements Serializable {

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

        private String orderFormId;
        /**
         * Kept as one opaque String; this class does not split or check it, so whatever reads it
         * gets the text exactly as received.
         */
        private String orderInfo;

        public String getOrderFormId() {
            return orderFormId;
        }

        public void setOrderFormId(String orderFormId) {
            this.orderFormId = orderFormId;
        }

        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }
    }
}
