/*
 * Holds the single-video reply as a code, a message and one video, whose type is
 * TiktokCallBackBean's nested VideoListBean. A change to that class therefore changes what this
 * reply reads, and data is null when the reply carries no video.
 */
package solrato.entitybean.tiktok;

import java.io.Serializable;

/**
 * Reply of ApiService#getVideoInfoById: code, msg and data.
 */
public class TiktokDetailCallbackBean implements Serializable {

    private int code;
    private String msg;
    private TiktokCallBackBean.DataBean.VideoListBean data;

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

    public TiktokCallBackBean.DataBean.VideoListBean getData() {
        return data;
    }

    public void setData(TiktokCallBackBean.DataBean.VideoListBean data) {
        this.data = data;
    }
}
