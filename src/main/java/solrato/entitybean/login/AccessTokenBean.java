/*
 * Holds an access-token reply. access_token has no setter, so only reflective filling sets it,
 * while openid can also be set directly.
 */
package solrato.entitybean.login;

import java.io.Serializable;

/**
 * WeChat access-token reply.
 */
public class AccessTokenBean implements Serializable {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
