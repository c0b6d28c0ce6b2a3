// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMMessageReceipt): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
    private String msgID;
    private String userID;
    private String groupID;
    private boolean isPeerRead;
    private long readCount;
    private long unreadCount;
    private long timestamp;

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public boolean isPeerRead() {
        return isPeerRead;
    }

    public void setPeerRead(boolean isPeerRead) {
        this.isPeerRead = isPeerRead;
    }

    public long getReadCount() {
        return readCount;
    }

    public void setReadCount(long readCount) {
        this.readCount = readCount;
    }

    public long getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
