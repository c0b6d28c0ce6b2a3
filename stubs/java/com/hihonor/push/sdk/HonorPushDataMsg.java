// Stand-in for Honor push (com.hihonor.push.sdk.HonorPushDataMsg), which no registry serves.
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
    private long msgId;
    private int type;
    private String data;

    public HonorPushDataMsg() {
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
