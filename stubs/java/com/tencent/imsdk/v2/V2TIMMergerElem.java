// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMMergerElem): message element with the fields its callers read
package com.tencent.imsdk.v2;

import java.util.*;

public class V2TIMMergerElem extends V2TIMElem {
    private String title;
    private List<String> abstractList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getAbstractList() {
        return abstractList;
    }

    public void setAbstractList(List<String> abstractList) {
        this.abstractList = abstractList;
    }

    private List<V2TIMMessage> mergedMessages = new ArrayList<>();

    void setMergedMessages(List<V2TIMMessage> messages) {
        this.mergedMessages = new ArrayList<>(messages);
    }

    public void downloadMergerMessage(V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (callback != null) callback.onSuccess(new ArrayList<>(mergedMessages));
    }
}
