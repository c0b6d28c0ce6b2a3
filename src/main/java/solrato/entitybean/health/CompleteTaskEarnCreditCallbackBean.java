/*
 * Holds code and msg plus a DataBean with one int count. The count is a primitive, so it reads 0
 * both when zero was set and when it was never set; only a null getData() shows that the nested
 * level is missing.
 */
package solrato.entitybean.health;

import java.io.Serializable;

/**
 * Reply of ApiService#fulfilDailyTask: code, msg and data.
 */
public class CompleteTaskEarnCreditCallbackBean implements Serializable {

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
         * Stored unchanged, negative values included, since the setter does no range check.
         */
        private int remainingTimes;

        public int getRemainingTimes() {
            return remainingTimes;
        }

        public void setRemainingTimes(int remainingTimes) {
            this.remainingTimes = remainingTimes;
        }
    }
}
