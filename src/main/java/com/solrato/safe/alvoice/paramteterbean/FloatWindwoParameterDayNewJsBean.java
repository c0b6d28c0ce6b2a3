/*
 * Carries the parameters that a front-end JavaScript call uses to open a daily report from the
 * floating window: user, nickname id, condition, time, image and page URLs, report id and
 * pregnancy-version flag. It is a setter/getter holder with no logic, checks or toString, so unset
 * fields stay null, 0 or false, and printing it shows only the default Object identity string.
 */
package com.solrato.safe.alvoice.paramteterbean;

import java.io.Serializable;

/**
 * 悬浮 前端js 调取 日报使用的页面参数
 */

public class FloatWindwoParameterDayNewJsBean implements Serializable {
    private String wearUserId;//用户ID
    private int nickNameId;
    /**
     * An int here, the same as in the daily bean, so values can be copied between the two without
     * conversion.
     */
    private int condition;

    public String getNormalTime() {
        return normalTime;
    }

    public void setNormalTime(String normalTime) {
        this.normalTime = normalTime;
    }

    private String normalTime;

    public String getVoiceImageUrl() {
        return voiceImageUrl;
    }

    public void setVoiceImageUrl(String voiceImageUrl) {
        this.voiceImageUrl = voiceImageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String  voiceImageUrl;
    private String url;

    public String getFdsUrl() {
        return fdsUrl;
    }

    public void setFdsUrl(String fdsUrl) {
        this.fdsUrl = fdsUrl;
    }

    private String fdsUrl;

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    /**
     * Kept as a String, so an id that arrives as text is passed on without any parsing.
     */
    private String   reportId;//报告id


    public String getWearUserId() {
        return wearUserId;
    }

    public void setWearUserId(String wearUserId) {
        this.wearUserId = wearUserId;
    }

    public int getNickNameId() {
        return nickNameId;
    }

    public void setNickNameId(int nickNameId) {
        this.nickNameId = nickNameId;
    }

    public int getCondition() {
        return condition;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public boolean isPregnantVersion() {
        return pregnantVersion;
    }

    public void setPregnantVersion(boolean pregnantVersion) {
        this.pregnantVersion = pregnantVersion;
    }

    /**
     * Defaults to false until setPregnantVersion is called.
     */
    private  boolean pregnantVersion;


}
