/*
 * Holds a registration result as three nested levels: a numeric code and message, a data object
 * with its own errorCode and token, and a user object with profile values such as ids, contact
 * details, region ids and int flags. Callers walk getData, then getUserObj, to read profile
 * values, and any level left unset returns null. Every class is Serializable and no field is
 * transient, so serializing the outer bean writes the whole tree. Accessors only store or return
 * fields.
 */
package solrato.entitybean.register;

import java.io.Serializable;

/**
 * 注册回调结果
 */
public class RegisterCallbackBean implements Serializable {

    /**
     * The outer code is separate from DataBean.errorCode; both are plain ints set independently,
     * and nothing here compares or combines them.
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

    public static class DataBean implements Serializable {

        private int errorCode;
        /**
         * Held as an ordinary String field and returned as stored; null until setToken is called.
         */
        private String token;
        /**
         * Stored by reference, so edits made through getUserObj change this DataBean's user object
         * directly.
         */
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
         * Static nested, so it can be created and serialized on its own as well as inside
         * DataBean.
         */
        public static class UserObjBean implements Serializable {

            private String address;
            private String appUserId;
            /**
             * areaId, cityId and provinceId are plain ints with no lookup or range check, each 0
             * when never set.
             */
            private int areaId;
            /**
             * Kept as text, so no date parsing or validation happens here.
             */
            private String birthday;
            private int cityId;
            private String email;
            private int gender;
            private String headImg;
            private String idiograph;
            private String inviteCode;
            /**
             * messageSign and pushSign are int fields set independently; the class gives their
             * values no meaning and accepts any int.
             */
            private int messageSign;
            /**
             * Phone number and email are both plain Strings with no format check.
             */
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
}
