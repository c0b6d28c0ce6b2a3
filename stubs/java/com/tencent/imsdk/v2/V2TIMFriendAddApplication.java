// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMFriendAddApplication): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    public V2TIMFriendAddApplication() {
    }

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    private String userID;
    private String friendRemark;
    private String addWording;
    private String addSource;
    private int addType = 2;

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

    public String getAddWording() {
        return addWording;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public String getAddSource() {
        return addSource;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }

    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }
}
