/*
 * Holds a reply's code and message plus a DataBean with its own message and boolean result. The
 * reply therefore has two layers of status that a caller may need to read.
 */
package solrato.entitybean.shop;

import java.io.Serializable;

/**
 * Reply to adding a wearer for another user.
 */
public class OtherAddWearUserCallBackBean implements Serializable {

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
         * This inner message is separate from the outer msg, and the two can differ.
         */
        private String message;
        /**
         * This is a primitive boolean, so it reads false whenever data exists but the result was
         * never set.
         */
        private boolean result;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public boolean isResult() {
            return result;
        }

        public void setResult(boolean result) {
            this.result = result;
        }
    }
}
