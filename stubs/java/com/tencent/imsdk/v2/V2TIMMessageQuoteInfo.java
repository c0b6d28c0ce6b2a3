// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMMessageQuoteInfo): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

public class V2TIMMessageQuoteInfo implements java.io.Serializable {
    private String msgID;
    private long messageTime;
    private long messageSequence;

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public long getMessageSequence() {
        return messageSequence;
    }

    public void setMessageSequence(long messageSequence) {
        this.messageSequence = messageSequence;
    }
}
