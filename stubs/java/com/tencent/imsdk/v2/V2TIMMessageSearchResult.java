// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMMessageSearchResult): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

import java.util.*;

public class V2TIMMessageSearchResult {
    private int totalCount;
    private List<V2TIMMessageSearchResultItem> messageSearchResultItems = new ArrayList<>();
    private String searchCursor;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<V2TIMMessageSearchResultItem> getMessageSearchResultItems() {
        return messageSearchResultItems;
    }

    public void setMessageSearchResultItems(List<V2TIMMessageSearchResultItem> messageSearchResultItems) {
        this.messageSearchResultItems = messageSearchResultItems;
    }

    public String getSearchCursor() {
        return searchCursor;
    }

    public void setSearchCursor(String searchCursor) {
        this.searchCursor = searchCursor;
    }
}
