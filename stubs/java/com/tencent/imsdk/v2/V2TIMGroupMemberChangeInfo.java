// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberChangeInfo implements java.io.Serializable {
    private String userID;
    private long muteTime;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public long getMuteTime() {
        return muteTime;
    }

    public void setMuteTime(long muteTime) {
        this.muteTime = muteTime;
    }
}
