package solrato.entitybean.login;

import java.io.Serializable;

/**
 * WeChat access-token reply.
 */
public class AccessTokenBean implements Serializable {

    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
