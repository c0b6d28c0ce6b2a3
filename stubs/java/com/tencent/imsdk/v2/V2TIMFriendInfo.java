// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMFriendInfo): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

import java.util.*;

public class V2TIMFriendInfo implements java.io.Serializable {
    private String userID;
    private String friendRemark;
    private Map<String,byte[]> friendCustomInfo = new HashMap<>();
    private V2TIMUserFullInfo userProfile;
    private long friendAddTime;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public Map<String,byte[]> getFriendCustomInfo() {
        return friendCustomInfo;
    }

    public void setFriendCustomInfo(Map<String,byte[]> friendCustomInfo) {
        this.friendCustomInfo = friendCustomInfo;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(V2TIMUserFullInfo userProfile) {
        this.userProfile = userProfile;
    }

    public long getFriendAddTime() {
        return friendAddTime;
    }

    public void setFriendAddTime(long friendAddTime) {
        this.friendAddTime = friendAddTime;
    }
}
