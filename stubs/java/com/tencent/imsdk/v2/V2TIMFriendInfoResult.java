// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMFriendInfoResult): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

public class V2TIMFriendInfoResult {
    private int resultCode;
    private String resultInfo;
    private int relation;
    private V2TIMFriendInfo friendInfo;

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

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public V2TIMFriendInfo getFriendInfo() {
        return friendInfo;
    }

    public void setFriendInfo(V2TIMFriendInfo friendInfo) {
        this.friendInfo = friendInfo;
    }
}
