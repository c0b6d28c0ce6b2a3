/*
 * Holds the self-diagnosis check reply: a status code and message at the top, and a DataBean whose
 * only field is the chatRecord string. Both levels are Serializable and store values as given,
 * without validation.
 */
package solrato.entitybean.help;

import java.io.Serializable;

/**
 * Reply of ApiService#isSelfDiagnosis: code, msg and data.
 */
public class SelfDiagnosisLicenseCallbackBean implements Serializable {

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
         * Null until set; no default text is supplied.
         */
        private String chatRecord;

        public String getChatRecord() {
            return chatRecord;
        }

        public void setChatRecord(String chatRecord) {
            this.chatRecord = chatRecord;
        }
    }
}
