package solrato.entitybean.login;

import java.io.Serializable;

/**
 * WeChat user-info reply.
 */
public class WeCharUserInfo implements Serializable {

    private int errcode;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }
}
