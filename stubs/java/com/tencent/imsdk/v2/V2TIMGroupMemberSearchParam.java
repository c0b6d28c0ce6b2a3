// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMGroupMemberSearchParam): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

import java.util.*;

public class V2TIMGroupMemberSearchParam {
    private List<String> keywordList = new ArrayList<>();
    private List<String> groupIDList;
    private boolean isSearchMemberUserID = true;
    private boolean isSearchMemberNickName = true;
    private boolean isSearchMemberRemark = true;
    private boolean isSearchMemberNameCard = true;

    public List<String> getKeywordList() {
        return keywordList;
    }

    public void setKeywordList(List<String> keywordList) {
        this.keywordList = keywordList;
    }

    public List<String> getGroupIDList() {
        return groupIDList;
    }

    public void setGroupIDList(List<String> groupIDList) {
        this.groupIDList = groupIDList;
    }

    public boolean isSearchMemberUserID() {
        return isSearchMemberUserID;
    }

    public void setSearchMemberUserID(boolean isSearchMemberUserID) {
        this.isSearchMemberUserID = isSearchMemberUserID;
    }

    public boolean isSearchMemberNickName() {
        return isSearchMemberNickName;
    }

    public void setSearchMemberNickName(boolean isSearchMemberNickName) {
        this.isSearchMemberNickName = isSearchMemberNickName;
    }

    public boolean isSearchMemberRemark() {
        return isSearchMemberRemark;
    }

    public void setSearchMemberRemark(boolean isSearchMemberRemark) {
        this.isSearchMemberRemark = isSearchMemberRemark;
    }

    public boolean isSearchMemberNameCard() {
        return isSearchMemberNameCard;
    }

    public void setSearchMemberNameCard(boolean isSearchMemberNameCard) {
        this.isSearchMemberNameCard = isSearchMemberNameCard;
    }
}
