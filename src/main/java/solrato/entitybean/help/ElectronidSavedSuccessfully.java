/*
 * Holds code and msg plus a DataBean with one string id. The id is reachable only through
 * getData(), which is null until set.
 */
package solrato.entitybean.help;

import java.io.Serializable;

/**
 * Reply of ApiService#pregnantsaveErecordInfo, ApiService#saveErecordInfo: code, msg and data.
 */
public class ElectronidSavedSuccessfully implements Serializable {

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
         * Kept as a string, so it is stored unchanged with no numeric parsing.
         */
        private String erecordId;

        public String getErecordId() {
            return erecordId;
        }

        public void setErecordId(String erecordId) {
            this.erecordId = erecordId;
        }
    }
}
