// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMGroupAtInfo): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

public class V2TIMGroupAtInfo implements java.io.Serializable {
    private long seq;
    private int atType;

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public int getAtType() {
        return atType;
    }

    public void setAtType(int atType) {
        this.atType = atType;
    }
}
