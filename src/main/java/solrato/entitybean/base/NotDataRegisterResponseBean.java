/*
 * Wraps a code and message plus a nested data object of two ints, all as serializable plain fields
 * with no checks.
 */
package solrato.entitybean.base;

import java.io.Serializable;

/**
 * Reply of the register and SMS-code calls: code and msg, with the error code and SMS count in
 * data.
 */
public class NotDataRegisterResponseBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until set; check getData() before reading errorCode or smsCount, or a missing data
     * block throws NullPointerException.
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
         * Both ints read 0 when not set, so a real 0 cannot be told apart from a missing value.
         */
        private int errorCode;
        private int smsCount;

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public int getSmsCount() {
            return smsCount;
        }

        public void setSmsCount(int smsCount) {
            this.smsCount = smsCount;
        }
    }
}
