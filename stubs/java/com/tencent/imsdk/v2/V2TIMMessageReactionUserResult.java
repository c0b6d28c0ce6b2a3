// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMMessageReactionUserResult): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

import java.util.*;

public class V2TIMMessageReactionUserResult {
    private List<V2TIMUserInfo> userInfoList = new ArrayList<>();
    private int nextSeq;
    private boolean isFinished;

    public List<V2TIMUserInfo> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<V2TIMUserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }

    public int getNextSeq() {
        return nextSeq;
    }

    public void setNextSeq(int nextSeq) {
        this.nextSeq = nextSeq;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }
}
