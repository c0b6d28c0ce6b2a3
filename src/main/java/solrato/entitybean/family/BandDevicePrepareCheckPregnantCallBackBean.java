/*
 * Holds the result of a wearer check on two levels: an int code and a message on the outer object,
 * and a nested DataBean with a pass value and a reason. Unset fields keep Java defaults, so data
 * reads null and checkPass reads 0 until set.
 */
package solrato.entitybean.family;

import java.io.Serializable;

/**
 * Reply of ApiService#checkPregnantWearUserInfo: code, msg and data.
 */
public class BandDevicePrepareCheckPregnantCallBackBean implements Serializable {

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
     * Implements Serializable so the outer bean can be written by Java serialization; if this
     * field's type were not serializable, writing would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Held as an int, not a boolean, so any integer passed to the setter is stored unchanged.
         */
        private int checkPass;
        private String reason;

        public int getCheckPass() {
            return checkPass;
        }

        public void setCheckPass(int checkPass) {
            this.checkPass = checkPass;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
