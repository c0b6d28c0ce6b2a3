/*
 * Holds the reply to creating an active consultation order: a status code, a message and a
 * Serializable DataBean carrying only the new order's id. Values are stored as given, with no
 * checks.
 */
package solrato.entitybean.hospital;

import java.io.Serializable;

/**
 * Reply of ApiService#buildActiveConsultOrder: code, msg and data.
 */
public class BuildActiveConsultOrderCallbackBean implements Serializable {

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

    /**
     * The created consultation order.
     */
    public static class DataBean implements Serializable {
        /**
         * Reached through getData, which is null when no DataBean was set, so check that before
         * reading the id.
         */
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
