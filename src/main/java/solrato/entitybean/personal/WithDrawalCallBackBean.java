/*
 * Holds a reply's status code, message and a DataBean with two string fields. Nothing here parses
 * or checks a value, so callers get the strings exactly as they were set. Callers must also handle
 * a null data part when no payload was stored.
 */
package solrato.entitybean.personal;

import java.io.Serializable;

/**
 * Reply of ApiService#applyDrawMoney: code, msg and data.
 */
public class WithDrawalCallBackBean implements Serializable {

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
         * The identifier is kept as text, so it is compared and passed on as a string. It is null
         * until set.
         */
        private String applyDrawMoneyId;
        /**
         * The amount is stored as text, so any arithmetic needs the caller to parse it. Parsing
         * fails on null or non-numeric content.
         */
        private String integralWithdrawals;

        public String getApplyDrawMoneyId() {
            return applyDrawMoneyId;
        }

        public void setApplyDrawMoneyId(String applyDrawMoneyId) {
            this.applyDrawMoneyId = applyDrawMoneyId;
        }

        public String getIntegralWithdrawals() {
            return integralWithdrawals;
        }

        public void setIntegralWithdrawals(String integralWithdrawals) {
            this.integralWithdrawals = integralWithdrawals;
        }
    }
}
