// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

public class V2TIMCreateGroupMemberInfo {
    private String userID;
    private int role;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
