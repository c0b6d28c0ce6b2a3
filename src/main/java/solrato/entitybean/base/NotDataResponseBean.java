package solrato.entitybean.base;

import java.io.Serializable;

/**
 * Reply of the many ApiService calls whose callers read only code and msg. data is kept as Gson
 * parsed it (null, a string, a map or a list).
 */
public class NotDataResponseBean implements Serializable {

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
