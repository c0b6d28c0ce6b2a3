// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMStreamElem): message element with the fields its callers read
package com.tencent.imsdk.v2;

public class V2TIMStreamElem extends V2TIMElem {
    private String markdown;
    private byte[] data;
    private boolean isStreamEnded;

    public String getMarkdown() {
        return markdown;
    }

    public void setMarkdown(String markdown) {
        this.markdown = markdown;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public boolean isStreamEnded() {
        return isStreamEnded;
    }

    public void setStreamEnded(boolean isStreamEnded) {
        this.isStreamEnded = isStreamEnded;
    }
}
