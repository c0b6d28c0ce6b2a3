// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMOfficialAccountInfo): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

public class V2TIMOfficialAccountInfo {
    private String officialAccountID;
    private String faceUrl;
    private String introduction;
    private String customData;
    private long createTime;

    public String getOfficialAccountID() {
        return officialAccountID;
    }

    public void setOfficialAccountID(String officialAccountID) {
        this.officialAccountID = officialAccountID;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCustomData() {
        return customData;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
