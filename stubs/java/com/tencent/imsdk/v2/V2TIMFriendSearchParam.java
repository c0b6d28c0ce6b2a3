// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMFriendSearchParam): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

import java.util.*;

public class V2TIMFriendSearchParam {
    private List<String> keywordList = new ArrayList<>();
    private boolean isSearchUserID;
    private boolean isSearchNickName;
    private boolean isSearchRemark;

    public List<String> getKeywordList() {
        return keywordList;
    }

    public void setKeywordList(List<String> keywordList) {
        this.keywordList = keywordList;
    }

    public boolean isSearchUserID() {
        return isSearchUserID;
    }

    public void setSearchUserID(boolean isSearchUserID) {
        this.isSearchUserID = isSearchUserID;
    }

    public boolean isSearchNickName() {
        return isSearchNickName;
    }

    public void setSearchNickName(boolean isSearchNickName) {
        this.isSearchNickName = isSearchNickName;
    }

    public boolean isSearchRemark() {
        return isSearchRemark;
    }

    public void setSearchRemark(boolean isSearchRemark) {
        this.isSearchRemark = isSearchRemark;
    }
}
