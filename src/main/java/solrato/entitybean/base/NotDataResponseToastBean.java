/*
 * Holds a code, a message and a nested data object whose only field is the toast string.
 */
package solrato.entitybean.base;

import java.io.Serializable;

/**
 * Reply of ApiService calls whose data carries only a toast text (tost) for the user.
 */
public class NotDataResponseToastBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until set, so check it before calling getTost().
     */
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
         * May be null even when data is present; check it before showing it.
         */
        private String tost;

        public String getTost() {
            return tost;
        }

        public void setTost(String tost) {
            this.tost = tost;
        }
    }
}
