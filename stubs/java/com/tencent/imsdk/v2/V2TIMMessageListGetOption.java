// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMMessageListGetOption): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

import java.util.*;

public class V2TIMMessageListGetOption {
    public static final int V2TIM_GET_CLOUD_OLDER_MSG_LIST = 1;
    public static final int V2TIM_GET_CLOUD_NEWER_MSG_LIST = 2;
    public static final int V2TIM_GET_LOCAL_OLDER_MSG_LIST = 3;
    public static final int V2TIM_GET_LOCAL_NEWER_MSG_LIST = 4;

    private int getType = 1;
    private String userID;
    private String groupID;
    private int count = 20;
    private V2TIMMessage lastMsg;
    private long lastMsgSeq;
    /**
     * Only stored here: getHistoryMessageList in this stub ignores the time range and
     * messageSeqList, which the SDK uses to limit a query to a time window or to fetch messages by
     * sequence.
     */
    private long getTimeBegin;
    private long getTimePeriod;
    private List<Integer> messageTypeList = new ArrayList<>();
    private List<Long> messageSeqList = new ArrayList<>();

    public int getGetType() {
        return getType;
    }

    public void setGetType(int getType) {
        this.getType = getType;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public V2TIMMessage getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(V2TIMMessage lastMsg) {
        this.lastMsg = lastMsg;
    }

    public long getLastMsgSeq() {
        return lastMsgSeq;
    }

    public void setLastMsgSeq(long lastMsgSeq) {
        this.lastMsgSeq = lastMsgSeq;
    }

    public long getGetTimeBegin() {
        return getTimeBegin;
    }

    public void setGetTimeBegin(long getTimeBegin) {
        this.getTimeBegin = getTimeBegin;
    }

    public long getGetTimePeriod() {
        return getTimePeriod;
    }

    public void setGetTimePeriod(long getTimePeriod) {
        this.getTimePeriod = getTimePeriod;
    }

    public List<Integer> getMessageTypeList() {
        return messageTypeList;
    }

    public void setMessageTypeList(List<Integer> messageTypeList) {
        this.messageTypeList = messageTypeList;
    }

    public List<Long> getMessageSeqList() {
        return messageSeqList;
    }

    public void setMessageSeqList(List<Long> messageSeqList) {
        this.messageSeqList = messageSeqList;
    }
}
