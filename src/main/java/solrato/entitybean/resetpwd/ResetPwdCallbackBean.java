/*
 * Holds a result that is nested three levels deep. The outer object carries a numeric code and a
 * message. Its DataBean carries an error code, a token and a UserObjBean of profile fields. Every
 * class only stores what its setters receive and returns it unchanged from its getters, with no
 * validation or conversion. A caller reaches the profile through getData().getUserObj(), and
 * either step returns null if the matching setter was never called.
 */
package solrato.entitybean.resetpwd;

import java.io.Serializable;

public class ResetPwdCallbackBean implements Serializable {

    /**
     * Primitive, so it reads 0 when never set; a zero here cannot be told apart from a code that
     * was never assigned.
     */
    private int code;
    /**
     * Null until setData is called, so callers must check it before reading the token or the user
     * object.
     */
    private DataBean data;
    private String msg;

    /**
     * Static nested, so it can be created without an outer instance. It implements Serializable
     * itself because serializing the outer object also serializes this field, and a
     * non-serializable type here would make that fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept apart from the outer code; both default to 0, and nothing in these classes relates
         * one to the other.
         */
        private int errorCode;
        private String token;
        private UserObjBean userObj;

        public int getErrorCode() {
            return errorCode;
        }

        public String getToken() {
            return token;
        }

        public UserObjBean getUserObj() {
            return userObj;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserObj(UserObjBean userObj) {
            this.userObj = userObj;
        }

        /**
         * Serializable for the same reason as its parent, since it is reached through the userObj
         * field when the whole tree is serialized.
         */
        public static class UserObjBean implements Serializable {

            private String address;
            private String appUserId;
            /**
             * The area, city and province ids are primitive ints, so a missing value reads 0
             * rather than null, unlike the String fields beside them.
             */
            private int areaId;
            /**
             * Kept as a String; no date parsing or format check happens here.
             */
            private String birthday;
            private int cityId;
            private String email;
            /**
             * A bare int with no meaning assigned to its values and no range check.
             */
            private int gender;
            private String headImg;
            private String idiograph;
            private String inviteCode;
            /**
             * messageSign and pushSign are plain ints with no mapping defined here; when unset
             * they read 0.
             */
            private int messageSign;
            private String phoneNum;
            private int provinceId;
            private int pushSign;
            private String username;

            public String getAddress() {
                return address;
            }

            public String getAppUserId() {
                return appUserId;
            }

            public int getAreaId() {
                return areaId;
            }

            public String getBirthday() {
                return birthday;
            }

            public int getCityId() {
                return cityId;
            }

            public String getEmail() {
                return email;
            }

            public int getGender() {
                return gender;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getIdiograph() {
                return idiograph;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public int getMessageSign() {
                return messageSign;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public int getPushSign() {
                return pushSign;
            }

            public String getUsername() {
                return username;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setAppUserId(String appUserId) {
                this.appUserId = appUserId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public void setIdiograph(String idiograph) {
                this.idiograph = idiograph;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
            }

            public void setMessageSign(int messageSign) {
                this.messageSign = messageSign;
            }

            public void setPhoneNum(String phoneNum) {
                this.phoneNum = phoneNum;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public void setPushSign(int pushSign) {
                this.pushSign = pushSign;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }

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
}
