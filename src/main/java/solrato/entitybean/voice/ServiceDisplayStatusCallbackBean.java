/*
 * Holds the service display status reply as a code, a message and a DataBean with a single int.
 */
package solrato.entitybean.voice;

import java.io.Serializable;

/**
 * Reply of ApiService#getServiceDisplayStatus: code, msg and data.
 */
public class ServiceDisplayStatusCallbackBean implements Serializable {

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
         * An int with no range check here. It defaults to 0 when the reply omits it, so an absent
         * value and a sent 0 read the same.
         */
        private int bsDisplayStatus;

        public int getBsDisplayStatus() {
            return bsDisplayStatus;
        }

        public void setBsDisplayStatus(int bsDisplayStatus) {
            this.bsDisplayStatus = bsDisplayStatus;
        }
    }
}
