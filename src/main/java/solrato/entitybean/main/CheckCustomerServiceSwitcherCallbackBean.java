package solrato.entitybean.main;

import java.io.Serializable;

/**
 * Reply of ApiService#checkCustomerServiceSwitcher: code, msg and data (1 when the online
 * customer service is on).
 */
public class CheckCustomerServiceSwitcherCallbackBean implements Serializable {

    private int code;
    private String msg;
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
}
