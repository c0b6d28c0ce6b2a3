/*
 * Holds a reply that carries only a status code and a message; with no data field, any payload in
 * the reply has nowhere to go here.
 */
package solrato.entitybean.hospital;

import java.io.Serializable;

/**
 * Reply of ApiService#patientsnoId, ApiService#submitReport: code and msg.
 */
public class NoDataCallbackBean implements Serializable {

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
