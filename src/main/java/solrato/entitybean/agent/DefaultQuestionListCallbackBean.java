package solrato.entitybean.agent;

import java.io.Serializable;

/**
 * Reply of ApiService#consultationdoctorList: code and msg.
 */
public class DefaultQuestionListCallbackBean implements Serializable {

    private int code;
    private String msg;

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
}
