/*
 * Holds the parameters for a weekly health report page: who it belongs to, the page URL and title,
 * the health type, share content and icon, the report id and a pregnancy status. It is a plain
 * Serializable holder whose setters assign without validation and whose getters return the stored
 * value. toString prints a subset of the fields for logging, and never prints
 * CurrentDefaultVersion, nickNameId, healthType, reportId or mPregnantStatus.
 */
package com.solrato.safe.alvoice.paramteterbean;

import java.io.Serializable;

/**
 * 周报参数实体
 */

public class FloatWindwoParameterWeekBean implements Serializable {
    private String deviceId;
    private String wearUserId;
    private String userName;

    /**
     * The field name starts with a capital letter, but the accessors
     * getCurrentDefaultVersion/setCurrentDefaultVersion still give the property name
     * currentDefaultVersion.
     */
    private int CurrentDefaultVersion;

    private int nickNameId;
    private String title;//标题
    private String url;
    private String healthType;
    private String shareStatisticContent;   //分享的健康内容
    /**
     * An int code that is stored unchecked, next to the String shareStatisticContent it goes with.
     */
    private int shareStatisticType;         //分享的健康类型
    private String shareTitle;  //分享内容的title
    private String shareDescribe;    //分享描述文字
    private String icon;             //分享的icon
    private String reportId;    //报告ID
    /**
     * Reached through getmPregnantStatus/setmPregnantStatus, so the property name keeps the m
     * prefix. It is 0 until set.
     */
    private int mPregnantStatus;

    public int getCurrentDefaultVersion() {
        return CurrentDefaultVersion;
    }

    /**
     * The field and parameter differ only in the case of their first letter, so the bare
     * assignment targets the field without needing this.
     */
    public void setCurrentDefaultVersion(int currentDefaultVersion) {
        CurrentDefaultVersion = currentDefaultVersion;
    }

    public int getmPregnantStatus() {
        return mPregnantStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setmPregnantStatus(int mPregnantStatus) {
        this.mPregnantStatus = mPregnantStatus;
    }

    public String getShareStatisticContent() {
        return shareStatisticContent;
    }

    public void setShareStatisticContent(String shareStatisticContent) {
        this.shareStatisticContent = shareStatisticContent;
    }

    public int getShareStatisticType() {
        return shareStatisticType;
    }

    public void setShareStatisticType(int shareStatisticType) {
        this.shareStatisticType = shareStatisticType;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDescribe() {
        return shareDescribe;
    }

    public void setShareDescribe(String shareDescribe) {
        this.shareDescribe = shareDescribe;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getNickNameId() {
        return nickNameId;
    }

    public void setNickNameId(int nickNameId) {
        this.nickNameId = nickNameId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getWearUserId() {
        return wearUserId;
    }

    public void setWearUserId(String wearUserId) {
        this.wearUserId = wearUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHealthType() {
        return healthType;
    }

    public void setHealthType(String healthType) {
        this.healthType = healthType;
    }

    @Override
    public String toString() {
        // Lists title, url, the share fields and the user and device ids, with Strings quoted. The
        // report id and pregnancy status are not shown, so two reports that differ only in those
        // print the same.
        return "FloatWindwoParameterWeekBean{" +
                "title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", shareStatisticContent='" + shareStatisticContent + '\'' +
                ", shareStatisticType=" + shareStatisticType +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareDescribe='" + shareDescribe + '\'' +
                ", icon='" + icon + '\'' +
                ", wearUserId='" + wearUserId + '\'' +
                ", userName='" + userName + '\'' +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }
}
