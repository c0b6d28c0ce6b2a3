/*
 * Holds the page parameters for a historical daily report opened from the floating window,
 * including meanings, the data payload, temperature and breathing values, and share text. Callers
 * set the fields one by one and the page reads them back; the accessors only assign and return,
 * with no checks, so anything left unset stays null, 0 or false. There is no toString, so logging
 * an instance prints only the default Object identity. Like its sibling beans, it declares no
 * serialVersionUID, so changing its fields changes the derived serial identity.
 */
package com.solrato.safe.alvoice.paramteterbean;

import java.io.Serializable;

/**
 * 悬浮  历史 日报使用的页面参数
 */

public class FloatWindwoParameterHistoryDayBean implements Serializable {
    private String url;
    private String normalTime;
    private String organMeaning;
    private String illnessMeaning;
    /**
     * An opaque String that the bean stores and returns untouched; any parsing of it happens
     * outside this class.
     */
    private String   data;
    private  String mToday;
    private String wearUserId;//用户ID
    private String deviceId;//设备id
    private String nickName;
    private int nickNameId;
    private String userName;
    private String title;//标题


    private int flag;
    private int   locationBtnSign;
    /**
     * temperature and breathe are ints, so fractional readings cannot be held here, and an unset
     * value reads as 0.
     */
    private int   temperature;
    private int   breathe;
    /**
     * Unlike the int condition in the other daily beans, condition is a String here, so copying a
     * value between these beans needs an explicit conversion.
     */
    private String condition;
    private String shareStatisticContent;//内容
    /**
     * Defaults to 0 when never set, which is the same value a real status of 0 would have.
     */
    private int pregnantStatus;
    private boolean   pregnantVersion;//是否是孕产期版本
    public int getLocationBtnSign() {
        return locationBtnSign;
    }

    public void setLocationBtnSign(int locationBtnSign) {
        this.locationBtnSign = locationBtnSign;
    }
    public String getIllnessMeaning() {
        return illnessMeaning;
    }

    public void setIllnessMeaning(String illnessMeaning) {
        this.illnessMeaning = illnessMeaning;
    }

    public String getOrganMeaning() {
        return organMeaning;
    }

    public void setOrganMeaning(String organMeaning) {
        this.organMeaning = organMeaning;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNormalTime() {
        return normalTime;
    }

    public void setNormalTime(String normalTime) {
        this.normalTime = normalTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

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

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    /**
     * These share fields are declared partway through the accessors; their position has no effect,
     * and they behave like the other fields.
     */
    private String shareTitle;//分享的title
    private String shareInfo;//分享的内容简介
    private String shareIcon;//分享的icon

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getBreathe() {
        return breathe;
    }

    public void setBreathe(int breathe) {
        this.breathe = breathe;
    }

    public String getCondition() {
        return condition;
    }

    /**
     * Accepts any String, including null, without checking it.
     */
    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getShareStatisticContent() {
        return shareStatisticContent;
    }

    public void setShareStatisticContent(String shareStatisticContent) {
        this.shareStatisticContent = shareStatisticContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public int getPregnantStatus() {
        return pregnantStatus;
    }

    public void setPregnantStatus(int pregnantStatus) {
        this.pregnantStatus = pregnantStatus;
    }

    public boolean isPregnantVersion() {
        return pregnantVersion;
    }

    public void setPregnantVersion(boolean pregnantVersion) {
        this.pregnantVersion = pregnantVersion;
    }
}
