/*
 * Holds a user-info reply read mostly through getters. Only errcode has a setter, so the profile
 * fields stay null or 0 unless filled reflectively.
 */
package solrato.entitybean.login;

import java.io.Serializable;

/**
 * WeChat user-info reply.
 */
public class WeCharUserInfo implements Serializable {

    private int errcode;
    private String openid;
    private String nickname;
    /**
     * Raw int with no values named here; 0 is also what an unset field reads as.
     */
    private int sex;
    private String province;
    private String city;
    private String headimgurl;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
