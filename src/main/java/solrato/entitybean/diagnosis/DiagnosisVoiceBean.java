/*
 * Models a reply in two levels: the outer bean carries code and msg, and its nested DataBean
 * carries a message and a state, both as strings. Every field starts at its Java default (0 or
 * null) until a setter writes it.
 */
package solrato.entitybean.diagnosis;

import java.io.Serializable;

/**
 * Reply of ApiService#agentAnalysisvoice: code, msg and data.
 */
public class DiagnosisVoiceBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so callers must check it before reading message or state.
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

        private String message;
        /**
         * Kept as a String, so any test against a state value is a text comparison done with
         * equals.
         */
        private String state;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
