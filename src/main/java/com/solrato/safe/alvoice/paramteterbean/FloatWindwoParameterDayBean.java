/*
 * Holds the page parameters for the floating daily report as a plain Serializable carrier. A
 * caller fills it through the setters and the receiving page reads it back through the getters,
 * with no validation, defaults or derived values in between. Every field keeps the Java default
 * (null, 0 or false) until its setter runs. No serialVersionUID is declared, so the JVM derives
 * one from the class shape, and adding, removing or retyping a field changes it for any stored
 * serialized copy.
 */
package com.solrato.safe.alvoice.paramteterbean;

import java.io.Serializable;

/**
 * 悬浮早日报使用的页面参数
 */

public class FloatWindwoParameterDayBean implements Serializable {
    /**
     * Read and written through getmToday/setmToday, so the property name follows the field's own m
     * prefix.
     */
    private String mToday;//今天
    private String wearUserId;//用户ID
    private String deviceId;//设备id

    /**
     * These accessors come before the organSleepUrl field's declaration further down, which Java
     * allows inside method bodies, so declaration order here has no effect on behaviour.
     */
    public String getOrganSleepUrl() {
        return organSleepUrl;
    }

    public void setOrganSleepUrl(String organSleepUrl) {
        this.organSleepUrl = organSleepUrl;
    }

    public String getOxygenSportUrl() {
        return oxygenSportUrl;
    }

    public void setOxygenSportUrl(String oxygenSportUrl) {
        this.oxygenSportUrl = oxygenSportUrl;
    }

    /**
     * Plain int, so an unset id reads as 0 and cannot be told apart from a real 0.
     */
    private int nickNameId;
    private String userName;
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * flag and locationBtnSign are bare ints that the setters store unchecked, so any value,
     * including negatives, passes through unchanged.
     */
    private int flag;
    private int locationBtnSign;


    public String getmToday() {
        return mToday;
    }

    public void setmToday(String mToday) {
        this.mToday = mToday;
    }

    public String getWearUserId() {
        return wearUserId;
    }

    public void setWearUserId(String wearUserId) {
        this.wearUserId = wearUserId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getNickNameId() {
        return nickNameId;
    }

    public void setNickNameId(int nickNameId) {
        this.nickNameId = nickNameId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getLocationBtnSign() {
        return locationBtnSign;
    }

    public void setLocationBtnSign(int locationBtnSign) {
        this.locationBtnSign = locationBtnSign;
    }

    /**
     * Stores the int exactly as given, with no range check.
     */
    public int getCondition() {
        return condition;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public boolean isShowSleepAndSportInto() {
        return showSleepAndSportInto;
    }

    public void setShowSleepAndSportInto(boolean showSleepAndSportInto) {
        this.showSleepAndSportInto = showSleepAndSportInto;
    }

    /**
     * The late placement of these fields changes nothing at run time, since field order in a class
     * has no effect on access.
     */
    private   int   condition;
    private   boolean  showSleepAndSportInto;//是否显示睡眠和运动
    private   String organSleepUrl;//睡眠跳转
    private   String oxygenSportUrl;//运动跳转

    /**
     * Defaults to false until setPregnantVersion is called.
     */
    private boolean pregnantVersion;//是否处于孕产期版本

    public int getPregnantStatus() {
        return pregnantStatus;
    }

    public void setPregnantStatus(int pregnantStatus) {
        this.pregnantStatus = pregnantStatus;
    }

    /**
     * Declared after its accessors, and 0 when never set.
     */
    private int pregnantStatus; //孕产状态

    public boolean isPregnantVersion() {
        return pregnantVersion;
    }

    public void setPregnantVersion(boolean pregnantVersion) {
        this.pregnantVersion = pregnantVersion;
    }

    @Override
    public String toString() {
        // Builds a log string field by field. nickNameId is wrapped in quotes even though it is an
        // int, so it prints as nickNameId='0'. The three oxygenSportShare fields are not included,
        // so they never show up in this output.
        return "FloatWindwoParameterDayBean{" +
                "mToday='" + mToday + '\'' +
                ", wearUserId='" + wearUserId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", nickNameId='" + nickNameId + '\'' +
                ", userName='" + userName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", flag=" + flag +
                ", locationBtnSign=" + locationBtnSign +
                ", condition=" + condition +
                ", showSleepAndSportInto=" + showSleepAndSportInto +
                ", organSleepUrl='" + organSleepUrl + '\'' +
                ", oxygenSportUrl='" + oxygenSportUrl + '\'' +
                ", pregnantVersion=" + pregnantVersion +
                ", pregnantStatus=" + pregnantStatus +
                '}';
    }

    public String getOxygenSportShareTitle() {
        return oxygenSportShareTitle;
    }

    public void setOxygenSportShareTitle(String oxygenSportShareTitle) {
        this.oxygenSportShareTitle = oxygenSportShareTitle;
    }

    public String getOxygenSportShareInfo() {
        return oxygenSportShareInfo;
    }

    public void setOxygenSportShareInfo(String oxygenSportShareInfo) {
        this.oxygenSportShareInfo = oxygenSportShareInfo;
    }

    public String getOxygenSportShareIcon() {
        return oxygenSportShareIcon;
    }

    public void setOxygenSportShareIcon(String oxygenSportShareIcon) {
        this.oxygenSportShareIcon = oxygenSportShareIcon;
    }

    /**
     * These share fields are only reachable through their getters and setters, because toString
     * leaves them out.
     */
    private String oxygenSportShareTitle;//分享的title
    private String oxygenSportShareInfo;//分享的内容简介
    private String oxygenSportShareIcon;//分享的icon
}
