/*
 * Holds a login response: code and msg at the top, and a DataBean with a passwordCheck int, a
 * token String, an errorCode int and a UserObjBean carrying the user's profile values. Getters and
 * setters only read and write fields; the one piece of logic is UserObjBean.toString, which
 * assembles JSON-shaped text from the profile fields. Every level implements Serializable and
 * declares no serialVersionUID, so changing a field invalidates previously serialized copies.
 */
package solrato.entitybean.login;

import java.io.Serializable;

public class LoginCallbackBean implements Serializable {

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
     * Static nested, holding no reference to the outer bean; getData() returns null until setData
     * is called.
     */
    public static class DataBean implements Serializable {

        /**
         * passwordCheck defaults to 0 when unset, and this class gives no meaning to any of its
         * values.
         */
        private int passwordCheck;
        /**
         * token is an ordinary non-transient field, so it is written out with the rest of the
         * object whenever this bean is serialized.
         */
        private String token;
        private UserObjBean userObj;
        /**
         * errorCode is separate from the outer code field and also defaults to 0; nothing here
         * keeps the two consistent.
         */
        private int errorCode;

        public int getPasswordCheck() {
            return passwordCheck;
        }

        public String getToken() {
            return token;
        }

        public UserObjBean getUserObj() {
            return userObj;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setPasswordCheck(int passwordCheck) {
            this.passwordCheck = passwordCheck;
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
         * Profile record nested in DataBean; its String fields default to null and its accessors
         * pass values through unchanged.
         */
        public static class UserObjBean implements Serializable {

            private String phoneNum;
            private String username;
            private String headImg;
            private String idiograph;
            private String birthday;
            /**
             * gender, pushSign, messageSign and the three region ids are raw ints defaulting to 0,
             * with no range checks.
             */
            private int gender;
            private String address;
            private int pushSign;
            private int messageSign;
            private int provinceId;
            private int cityId;
            private int areaId;
            private String email;
            private String inviteCode;
            private String appUserId;
            private String diallingCode;//手机国家代号

            public String getDiallingCode() {
                return diallingCode;
            }

            public void setDiallingCode(String diallingCode) {
                this.diallingCode = diallingCode;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public String getUsername() {
                return username;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getIdiograph() {
                return idiograph;
            }

            public String getBirthday() {
                return birthday;
            }

            public int getGender() {
                return gender;
            }

            public String getAddress() {
                return address;
            }

            public int getPushSign() {
                return pushSign;
            }

            public int getMessageSign() {
                return messageSign;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public int getCityId() {
                return cityId;
            }

            public int getAreaId() {
                return areaId;
            }

            public String getEmail() {
                return email;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public String getAppUserId() {
                return appUserId;
            }

            public void setPhoneNum(String phoneNum) {
                this.phoneNum = phoneNum;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public void setIdiograph(String idiograph) {
                this.idiograph = idiograph;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setPushSign(int pushSign) {
                this.pushSign = pushSign;
            }

            public void setMessageSign(int messageSign) {
                this.messageSign = messageSign;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
            }

            public void setAppUserId(String appUserId) {
                this.appUserId = appUserId;
            }

            /**
             * Builds the text by concatenation: String fields are wrapped in double quotes and int
             * fields are written bare. Only the fifteen fields from phoneNum to appUserId appear,
             * so diallingCode is not part of the output.
             */
            @Override
            public String toString() {
                // Values are inserted as they are, and a null String is appended as the word null
                // inside quotes; for example, with phoneNum null and gender 1 the output starts
                // with {"phoneNum":"null", and later contains "gender":1 with no quotes around the
                // number.
                return "{\"phoneNum\":\"" + phoneNum + '\"' +
                        ", \"username\":\"" + username + '\"' +
                        ", \"headImg\":\"" + headImg + '\"' +
                        ", \"idiograph\":\"" + idiograph + '\"' +
                        ", \"birthday\":\"" + birthday + '\"' +
                        ", \"gender\":" + gender +
                        ", \"address\":\"" + address + '\"' +
                        ", \"pushSign\":" + pushSign +
                        ", \"messageSign\":" + messageSign +
                        ", \"provinceId\":" + provinceId +
                        ", \"cityId\":" + cityId +
                        ", \"areaId\":" + areaId +
                        ", \"email\":\"" + email + '\"' +
                        ", \"inviteCode\":\"" + inviteCode + '\"' +
                        ", \"appUserId\":\"" + appUserId + '\"' +
                        '}';
            }
        }
    }
}
