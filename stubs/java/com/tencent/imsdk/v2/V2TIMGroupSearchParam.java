// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMGroupSearchParam): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

import java.util.*;

public class V2TIMGroupSearchParam {
    private List<String> keywordList = new ArrayList<>();
    private boolean isSearchGroupID = true;
    private boolean isSearchGroupName = true;

    public List<String> getKeywordList() {
        return keywordList;
    }

    public void setKeywordList(List<String> keywordList) {
        this.keywordList = keywordList;
    }

    public boolean isSearchGroupID() {
        return isSearchGroupID;
    }

    public void setSearchGroupID(boolean isSearchGroupID) {
        this.isSearchGroupID = isSearchGroupID;
    }

    public boolean isSearchGroupName() {
        return isSearchGroupName;
    }

    public void setSearchGroupName(boolean isSearchGroupName) {
        this.isSearchGroupName = isSearchGroupName;
    }
}
