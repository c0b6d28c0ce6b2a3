// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMConversationListFilter): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    private int conversationType;
    private String conversationGroup;
    private long markType;
    private boolean hasUnreadCount;
    private boolean hasGroupAtInfo;

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public String getConversationGroup() {
        return conversationGroup;
    }

    public void setConversationGroup(String conversationGroup) {
        this.conversationGroup = conversationGroup;
    }

    public long getMarkType() {
        return markType;
    }

    public void setMarkType(long markType) {
        this.markType = markType;
    }

    public boolean hasUnreadCount() {
        return hasUnreadCount;
    }

    public void setHasUnreadCount(boolean hasUnreadCount) {
        this.hasUnreadCount = hasUnreadCount;
    }

    public boolean hasGroupAtInfo() {
        return hasGroupAtInfo;
    }

    public void setHasGroupAtInfo(boolean hasGroupAtInfo) {
        this.hasGroupAtInfo = hasGroupAtInfo;
    }
}
