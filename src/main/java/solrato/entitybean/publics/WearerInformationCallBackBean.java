/*
 * Holds one response as an int code, a msg string and a DataBean. The DataBean holds a deviceId
 * string, deviceStatus and deviceType ints, an isOwner int, a nickName string, an int nickNameId
 * and a userName string. All classes are plain mutable holders whose setters store values
 * unchanged; unset ints read 0, and unset strings and data read null.
 */
package solrato.entitybean.publics;

import java.io.Serializable;

/**
 * Description:关注人信息
 */

public class WearerInformationCallBackBean implements Serializable {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean implements Serializable{

        /**
         * deviceStatus and deviceType are raw ints whose codes are not defined in this class.
         */
        private int deviceStatus;
        private String deviceId;
        private String nickName;
        private int deviceType;
        /**
         * An int rather than a boolean, so values other than 0 and 1 can be stored, and the getter
         * is getIsOwner.
         */
        private int isOwner;
        /**
         * An int here but a String in UserLeavingAMessageBean's HealthWearUserBean, so values
         * passed between them need conversion.
         */
        private int nickNameId;
        private String userName;

        public String getDeviceId() {
            return deviceId;
        }

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public int getIsOwner() {
            return isOwner;
        }

        public String getNickName() {
            return nickName;
        }

        public int getNickNameId() {
            return nickNameId;
        }

        public String getUserName() {
            return userName;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public void setIsOwner(int isOwner) {
            this.isOwner = isOwner;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNickNameId(int nickNameId) {
            this.nickNameId = nickNameId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
