// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMMessageReactionResult): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

import java.util.*;

public class V2TIMMessageReactionResult {
    private int resultCode;
    private String resultInfo;
    private String messageID;
    private List<V2TIMMessageReaction> reactionList = new ArrayList<>();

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

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public List<V2TIMMessageReaction> getReactionList() {
        return reactionList;
    }

    public void setReactionList(List<V2TIMMessageReaction> reactionList) {
        this.reactionList = reactionList;
    }
}
