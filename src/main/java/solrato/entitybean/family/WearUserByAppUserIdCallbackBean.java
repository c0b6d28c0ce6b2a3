/*
 * Models a result envelope of code, msg and a data field. Unlike the other envelopes in this
 * package, data is directly a list of WearUser records with no wrapper object. The outer class and
 * WearUser both implement Serializable, and each is a mutable bean with one getter and setter per
 * field.
 */
package solrato.entitybean.family;

import java.io.Serializable;
import java.util.List;

/**
 * 通过appUserId查询被绑用户账号
 */
public class WearUserByAppUserIdCallbackBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null rather than empty until set. The setter stores the caller's list and the getter returns
     * that same reference.
     */
    private List<WearUser> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<WearUser> getData() {
        return data;
    }

    public void setData(List<WearUser> data) {
        this.data = data;
    }

    public static class WearUser implements Serializable {

        private String appUserId;
        private String userName;
        private String headImg;
        /**
         * An int rather than a boolean, so its accessors are getIsOwner/setIsOwner and an unset
         * value reads 0.
         */
        private int isOwner;
        private String wearUserId;
        private String deviceId;
        /**
         * healthAnalysisStatus and defaultVersion are ints that read 0 when never set, which
         * cannot be told apart from a real 0.
         */
        private int healthAnalysisStatus;
        private int defaultVersion;
        private String nickName;
        /**
         * nickName and nickNameId are set independently, and nothing here keeps the id and the
         * text in step.
         */
        private int nickNameId;
        /**
         * Kept as a String, so any date use needs a parse that can fail on null or malformed text.
         */
        private String today;

        public String getAppUserId() {
            return appUserId;
        }

        public void setAppUserId(String appUserId) {
            this.appUserId = appUserId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getIsOwner() {
            return isOwner;
        }

        public void setIsOwner(int isOwner) {
            this.isOwner = isOwner;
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

        public int getHealthAnalysisStatus() {
            return healthAnalysisStatus;
        }

        public void setHealthAnalysisStatus(int healthAnalysisStatus) {
            this.healthAnalysisStatus = healthAnalysisStatus;
        }

        public int getDefaultVersion() {
            return defaultVersion;
        }

        public void setDefaultVersion(int defaultVersion) {
            this.defaultVersion = defaultVersion;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getNickNameId() {
            return nickNameId;
        }

        public void setNickNameId(int nickNameId) {
            this.nickNameId = nickNameId;
        }

        public String getToday() {
            return today;
        }

        public void setToday(String today) {
            this.today = today;
        }
    }
}
