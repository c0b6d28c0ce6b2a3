/*
 * Carries only a status code and message; any other keys in the reply have no field here.
 */
package solrato.entitybean.agent;

import java.io.Serializable;

/**
 * Reply of ApiService#analysisChoiceUser: code and msg.
 */
public class InspectionIdBean implements Serializable {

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
