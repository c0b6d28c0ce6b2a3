/*
 * Holds a code, a message and a nested data object with one int flag, isPrompt.
 */
package solrato.entitybean.bluetooth;

import java.io.Serializable;

/**
 * Reply of ApiService#urinalysisServiceJudgment: code, msg and data.
 */
public class BluetoothServiceQueryCallBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until set; calling getData().getIsPrompt() on a missing data block throws
     * NullPointerException.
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
         * An int rather than a boolean; it reads 0 when not set, so 0 and missing look the same.
         */
        private int isPrompt;

        public int getIsPrompt() {
            return isPrompt;
        }

        public void setIsPrompt(int isPrompt) {
            this.isPrompt = isPrompt;
        }
    }
}
