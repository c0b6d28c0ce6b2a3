/*
 * Holds code and msg with an int data value in place of a nested object.
 */
package solrato.entitybean.help;

import java.io.Serializable;

/**
 * Reply of ApiService#getHealthTipsCredits: code, msg and data.
 */
public class HealthTipsCoinCount implements Serializable {

    private int code;
    private String msg;
    /**
     * A primitive, so an unset value and a zero both read 0, and nothing tells them apart.
     */
    private int data;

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
