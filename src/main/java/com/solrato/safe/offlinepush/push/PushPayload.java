/*
 * Mutable push payload that keeps every value as a String, including send time and badge. Each of
 * the fourteen fields is public and also has a getter and a setter. These only assign or return
 * the field, with no parsing, trimming or null checks. Values therefore reach readers exactly as
 * they were set, and any field never set is null.
 */
package com.solrato.safe.offlinepush.push;

public class PushPayload {
    public String messageId;
    /**
     * Text here, while OfflineMessageBean holds chat type as an int, so a reader moving data
     * between them must convert it.
     */
    public String chatType;
    public String pushId;
    public String title;
    public String content;
    public String extra;
    public String iconUrl;
    public String sender;
    public String nickname;
    public String groupId;
    /**
     * Unparsed text, unlike the long sendTime in OfflineMessageBean; converting it must allow for
     * null or non-numeric values.
     */
    public String sendTime;
    public String faceUrl;
    public String actionUrl;
    /**
     * Also text; nothing in this class turns it into a number.
     */
    public String badge;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPushId() {
        return pushId;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getChatType() {
        return chatType;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getContent() {
        return content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getBadge() {
        return badge;
    }

    public String getIconUrl(){
        return iconUrl;
    }

    public String getExtra(){
        return extra;
    }

    public String getGroupId(){
        return groupId;
    }

    public String getSender(){
        return sender;
    }

    public String getNickname(){
        return nickname;
    }

    public String getTitle(){
        return title;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setFaceUrl(String faceUrl) {
       this.faceUrl=faceUrl;
    }

    public void setBadge(String badge) {
       this.badge=badge;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl=iconUrl;
    }

    public void setExtra(String extra) {
       this.extra=extra;
    }

    public void setGroupId(String groupId) {
       this.groupId=groupId;
    }

    public void setSender(String sender) {
       this.sender=sender;
    }
}
