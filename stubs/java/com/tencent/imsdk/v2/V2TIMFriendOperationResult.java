// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMFriendOperationResult): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    private String userID;
    private int resultCode;
    private String resultInfo;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(String resultInfo) {
        this.resultInfo = resultInfo;
    }
}
