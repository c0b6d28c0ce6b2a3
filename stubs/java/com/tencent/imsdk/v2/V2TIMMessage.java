// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMMessage): fields its callers read and write
package com.tencent.imsdk.v2;

import java.util.*;

/**
 * The setters here are public so that the in-memory cloud can fill in sender, msgID, timestamp,
 * seq and status. In the real SDK these fields are set by the SDK itself.
 */
public class V2TIMMessage implements java.io.Serializable {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;
    public static final int V2TIM_ELEM_TYPE_MERGER = 10;
    public static final int V2TIM_GROUP_MESSAGE_READ_MEMBERS_FILTER_READ = 0;
    public static final int V2TIM_GROUP_MESSAGE_READ_MEMBERS_FILTER_UNREAD = 1;

    private String msgID;
    private long timestamp;
    private String sender;
    private String nickName;
    private String friendRemark;
    private String nameCard;
    private String faceUrl;
    private String groupID;
    private String userID;
    private long seq;
    private long random;
    private int status = 1;
    private boolean isSelf;
    private boolean isRead;
    private boolean isPeerRead;
    private int elemType;
    private V2TIMTextElem textElem;
    private V2TIMCustomElem customElem;
    private V2TIMImageElem imageElem;
    private V2TIMSoundElem soundElem;
    private V2TIMVideoElem videoElem;
    private V2TIMFileElem fileElem;
    private V2TIMLocationElem locationElem;
    private V2TIMFaceElem faceElem;
    private V2TIMGroupTipsElem groupTipsElem;
    private V2TIMMergerElem mergerElem;
    private V2TIMStreamElem streamElem;
    private String localCustomData;
    private String cloudCustomData;
    private boolean isExcludedFromUnreadCount;
    private List<String> groupAtUserList = new ArrayList<>();
    private boolean isNeedReadReceipt;
    private boolean isSupportMessageExtension;
    private boolean hasRiskContent;
    private V2TIMUserFullInfo revokerInfo;
    private String revokeReason;
    private V2TIMOfflinePushInfo offlinePushInfo;
    private int priority;
    private V2TIMMessageQuoteInfo messageQuoteInfo;

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public long getRandom() {
        return random;
    }

    public void setRandom(long random) {
        this.random = random;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public boolean isPeerRead() {
        return isPeerRead;
    }

    public void setPeerRead(boolean isPeerRead) {
        this.isPeerRead = isPeerRead;
    }

    public int getElemType() {
        return elemType;
    }

    public void setElemType(int elemType) {
        this.elemType = elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public void setTextElem(V2TIMTextElem textElem) {
        this.textElem = textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public void setCustomElem(V2TIMCustomElem customElem) {
        this.customElem = customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public void setImageElem(V2TIMImageElem imageElem) {
        this.imageElem = imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public void setSoundElem(V2TIMSoundElem soundElem) {
        this.soundElem = soundElem;
    }

    public V2TIMVideoElem getVideoElem() {
        return videoElem;
    }

    public void setVideoElem(V2TIMVideoElem videoElem) {
        this.videoElem = videoElem;
    }

    public V2TIMFileElem getFileElem() {
        return fileElem;
    }

    public void setFileElem(V2TIMFileElem fileElem) {
        this.fileElem = fileElem;
    }

    public V2TIMLocationElem getLocationElem() {
        return locationElem;
    }

    public void setLocationElem(V2TIMLocationElem locationElem) {
        this.locationElem = locationElem;
    }

    public V2TIMFaceElem getFaceElem() {
        return faceElem;
    }

    public void setFaceElem(V2TIMFaceElem faceElem) {
        this.faceElem = faceElem;
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return groupTipsElem;
    }

    public void setGroupTipsElem(V2TIMGroupTipsElem groupTipsElem) {
        this.groupTipsElem = groupTipsElem;
    }

    public V2TIMMergerElem getMergerElem() {
        return mergerElem;
    }

    public void setMergerElem(V2TIMMergerElem mergerElem) {
        this.mergerElem = mergerElem;
    }

    public V2TIMStreamElem getStreamElem() {
        return streamElem;
    }

    public void setStreamElem(V2TIMStreamElem streamElem) {
        this.streamElem = streamElem;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public void setLocalCustomData(String localCustomData) {
        this.localCustomData = localCustomData;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public boolean isExcludedFromUnreadCount() {
        return isExcludedFromUnreadCount;
    }

    public void setExcludedFromUnreadCount(boolean isExcludedFromUnreadCount) {
        this.isExcludedFromUnreadCount = isExcludedFromUnreadCount;
    }

    public List<String> getGroupAtUserList() {
        return groupAtUserList;
    }

    public void setGroupAtUserList(List<String> groupAtUserList) {
        this.groupAtUserList = groupAtUserList;
    }

    public boolean isNeedReadReceipt() {
        return isNeedReadReceipt;
    }

    public void setNeedReadReceipt(boolean isNeedReadReceipt) {
        this.isNeedReadReceipt = isNeedReadReceipt;
    }

    public boolean isSupportMessageExtension() {
        return isSupportMessageExtension;
    }

    public void setSupportMessageExtension(boolean isSupportMessageExtension) {
        this.isSupportMessageExtension = isSupportMessageExtension;
    }

    public boolean hasRiskContent() {
        return hasRiskContent;
    }

    public void setHasRiskContent(boolean hasRiskContent) {
        this.hasRiskContent = hasRiskContent;
    }

    public V2TIMUserFullInfo getRevokerInfo() {
        return revokerInfo;
    }

    public void setRevokerInfo(V2TIMUserFullInfo revokerInfo) {
        this.revokerInfo = revokerInfo;
    }

    public String getRevokeReason() {
        return revokeReason;
    }

    public void setRevokeReason(String revokeReason) {
        this.revokeReason = revokeReason;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    public void setOfflinePushInfo(V2TIMOfflinePushInfo offlinePushInfo) {
        this.offlinePushInfo = offlinePushInfo;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public V2TIMMessageQuoteInfo getMessageQuoteInfo() {
        return messageQuoteInfo;
    }

    public void setMessageQuoteInfo(V2TIMMessageQuoteInfo messageQuoteInfo) {
        this.messageQuoteInfo = messageQuoteInfo;
    }
}
