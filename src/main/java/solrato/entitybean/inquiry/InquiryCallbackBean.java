/*
 * Holds the appointment-diagnosis reply: a status code, a message and a Serializable DataBean
 * whose only field is the diagnosis id string. Values are stored as given.
 */
package solrato.entitybean.inquiry;

import java.io.Serializable;

/**
 * Reply of ApiService#makeAnAppointmentDiagnose: code, msg and data.
 */
public class InquiryCallbackBean implements Serializable {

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
         * Null until set, and unreachable when getData returns null, so check both before using
         * the id.
         */
        private String diagnoseId;

        public String getDiagnoseId() {
            return diagnoseId;
        }

        public void setDiagnoseId(String diagnoseId) {
            this.diagnoseId = diagnoseId;
        }
    }
}
