// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberOperationResult {
    private String memberID;
    private int result;

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
