/*
 * Carries one reply whose payload is a single text field, reached as getData().getContext(); data
 * is null until set, so that chain throws NullPointerException on an unfilled bean.
 */
package solrato.entitybean.personal;

import java.io.Serializable;

/**
 * Reply of ApiService#assessmentSurveyDetail: code, msg and data.
 */
public class AssessmentQuestionBean implements Serializable {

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
         * Kept as one raw string with no parsing here.
         */
        private String context;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
