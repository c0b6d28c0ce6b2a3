package solrato.entitybean.doctor;

import java.io.Serializable;

/**
 * Reply of ApiService#getDoctorInviteList: code and msg.
 */
public class DoctorinvitationNewCallbackBean implements Serializable {

    private int code;
    private String msg;
    /** The doctors who invited the wearer; each carries status 1 once followed. */
    private NearbyDoctorCallbackbean.DataBean data;

    public NearbyDoctorCallbackbean.DataBean getData() {
        return data;
    }

    public void setData(NearbyDoctorCallbackbean.DataBean data) {
        this.data = data;
    }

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
