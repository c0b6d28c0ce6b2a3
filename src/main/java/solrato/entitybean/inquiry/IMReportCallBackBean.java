/*
 * Holds the complaint-submission reply. data is an untyped Object, so its runtime type is whatever
 * the filling code put there and must be checked before any cast.
 */
package solrato.entitybean.inquiry;

import java.io.Serializable;

/**
 * Reply of ApiService#patientscomplaint: code, msg and data.
 */
public class IMReportCallBackBean implements Serializable {

    private int code;
    private String msg;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
