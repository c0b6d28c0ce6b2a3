/*
 * Models a password-change response: code, msg and a DataBean holding a token, an errorCode and a
 * UserObjBean of profile fields. Every type is a Serializable mutable holder with getters and
 * setters and no validation. UserObjBean here has fourteen fields and, unlike the ones in
 * UpdateUserInfoCallbackBean and UpdateUserSettingCallbackBean, no appUserId.
 */
package solrato.entitybean.personal;

import java.io.Serializable;

/**
 * 自定义类描述：密码修改
 */

public class UpdatePwdCallbackBean implements Serializable {

    /**
     * Defaults to 0 when unset. Nothing in this class defines which value means success.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean and UserObjBean implement Serializable, so serializing this outer bean succeeds
     * whether or not data is set.
     */
    public static class DataBean implements Serializable {

        /**
         * Stored as given, with no format or emptiness check.
         */
        private String token;
        private UserObjBean userObj;
        /**
         * A separate value from the outer code. Both default to 0, and nothing here relates them.
         */
        private int errorCode;

        public String getToken() {
            return token;
        }

        public UserObjBean getUserObj() {
            return userObj;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserObj(UserObjBean userObj) {
            this.userObj = userObj;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * A distinct type from the identically named UserObjBean classes in the other callback
         * beans. Instances cannot be passed across them even where the fields match.
         */
        public static class UserObjBean implements Serializable {

            private String inviteCode;
            /**
             * cityId, areaId and provinceId are independent ints. Nothing checks that they belong
             * together.
             */
            private int cityId;
            private String phoneNum;
            /**
             * pushSign and messageSign are ints that default to 0. No constants here give their
             * values a meaning.
             */
            private int pushSign;
            private String address;
            /**
             * Held as a String, so no date parsing or validation takes place.
             */
            private String birthday;
            private String headImg;
            private int areaId;
            private int messageSign;
            private int gender;
            private String username;
            /**
             * Stored and returned unchanged, like every other field here.
             */
            private String idiograph;
            private int provinceId;
            private String email;

            public String getInviteCode() {
                return inviteCode;
            }

            public int getCityId() {
                return cityId;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public int getPushSign() {
                return pushSign;
            }

            public String getAddress() {
                return address;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getHeadImg() {
                return headImg;
            }

            public int getAreaId() {
                return areaId;
            }

            public int getMessageSign() {
                return messageSign;
            }

            public int getGender() {
                return gender;
            }

            public String getUsername() {
                return username;
            }

            public String getIdiograph() {
                return idiograph;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public String getEmail() {
                return email;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public void setPhoneNum(String phoneNum) {
                this.phoneNum = phoneNum;
            }

            public void setPushSign(int pushSign) {
                this.pushSign = pushSign;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public void setMessageSign(int messageSign) {
                this.messageSign = messageSign;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setIdiograph(String idiograph) {
                this.idiograph = idiograph;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public void setEmail(String email) {
                this.email = email;
            }
        }
    }
}
