/*
 * Holds a reply whose payload is a single boxed integer beside the code and msg.
 */
package solrato.entitybean.doctor;

import java.io.Serializable;

/**
 * Reply of ApiService#getAuthorizationState: code, msg and data, the user's authorization state (1 authorized).
 */
public class HospitalAuthorizationStateCallbackBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Boxed, so it can be null; unboxing a null into an int, as in int s = getData(), throws
     * NullPointerException.
     */
    private Integer data;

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

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
