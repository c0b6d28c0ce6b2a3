// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMFaceElem): message element with the fields its callers read
package com.tencent.imsdk.v2;

public class V2TIMFaceElem extends V2TIMElem {
    private int index;
    private byte[] data;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
