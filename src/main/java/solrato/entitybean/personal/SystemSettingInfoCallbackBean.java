/*
 * Mirrors a settings response: code, msg and a DataBean holding four logout strings, a
 * havePassword flag, one AliUserinfoBean and a list of ThirdPlatformListBean entries. All types
 * implement Serializable and are mutable holders with getters and setters and no validation. Any
 * field never set keeps its Java default: 0, false or null. Nothing here links the nested values
 * to each other, so each getter returns what its setter last stored.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

public class SystemSettingInfoCallbackBean implements Serializable {

    /**
     * Integer status of the response; it reads 0 if never set, and nothing here defines which
     * values mean success.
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
     * Static nested, so a DataBean can be built and serialized without an outer instance. Its two
     * nested types are likewise independent static classes.
     */
    public static class DataBean implements Serializable {

        /**
         * The four logout strings are separate fields with no shared logic. Nothing here ties them
         * to each other or to havePassword.
         */
        private String logout1;
        private String logout2;
        private String logout3;
        private String logout4;
        /**
         * Its getter is isHavePassword, the JavaBeans form for a boolean property, so the property
         * name stays havePassword. It reads false when never set.
         */
        private boolean havePassword;
        /**
         * A single object, not a list. It is null until setAliUserinfo is called, so callers must
         * check before reading its fields.
         */
        private AliUserinfoBean aliUserinfo;
        /**
         * The list reference is stored as given and returned as is. The getter and setter sit
         * after the other setters, and that order has no effect.
         */
        private List<ThirdPlatformListBean> thirdPlatformList;

        public String getLogout1() {
            return logout1;
        }

        public String getLogout2() {
            return logout2;
        }

        public String getLogout3() {
            return logout3;
        }

        public String getLogout4() {
            return logout4;
        }

        public boolean isHavePassword() {
            return havePassword;
        }

        public AliUserinfoBean getAliUserinfo() {
            return aliUserinfo;
        }

        public void setLogout1(String logout1) {
            this.logout1 = logout1;
        }

        public void setLogout2(String logout2) {
            this.logout2 = logout2;
        }

        public void setLogout3(String logout3) {
            this.logout3 = logout3;
        }

        public void setLogout4(String logout4) {
            this.logout4 = logout4;
        }

        public void setHavePassword(boolean havePassword) {
            this.havePassword = havePassword;
        }

        public void setAliUserinfo(AliUserinfoBean aliUserinfo) {
            this.aliUserinfo = aliUserinfo;
        }

        public List<ThirdPlatformListBean> getThirdPlatformList() {
            return thirdPlatformList;
        }

        public void setThirdPlatformList(List<ThirdPlatformListBean> thirdPlatformList) {
            this.thirdPlatformList = thirdPlatformList;
        }

        /**
         * Holds one linked account's profile values as flat fields, with no logic beyond getters
         * and setters.
         */
        public static class AliUserinfoBean implements Serializable {

            private String aliAvatar;
            private String aliCity;
            /**
             * Plain int with no mapping of numbers to meanings defined in this class.
             */
            private int aliGender;
            private String aliNickName;
            private String aliProvince;
            private String aliUserId;
            /**
             * createTime and updateTime are typed Object, so any value can be stored and readers
             * must check or cast the type. Java serialization of the enclosing bean throws
             * NotSerializableException if the stored object is not serializable.
             */
            private Object createTime;
            /**
             * Unrelated to the id field of ThirdPlatformListBean; the two live in separate
             * classes.
             */
            private int id;
            private String phoneNum;
            private Object updateTime;

            public String getAliAvatar() {
                return aliAvatar;
            }

            public String getAliCity() {
                return aliCity;
            }

            public int getAliGender() {
                return aliGender;
            }

            public String getAliNickName() {
                return aliNickName;
            }

            public String getAliProvince() {
                return aliProvince;
            }

            public String getAliUserId() {
                return aliUserId;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setAliAvatar(String aliAvatar) {
                this.aliAvatar = aliAvatar;
            }

            public void setAliCity(String aliCity) {
                this.aliCity = aliCity;
            }

            public void setAliGender(int aliGender) {
                this.aliGender = aliGender;
            }

            public void setAliNickName(String aliNickName) {
                this.aliNickName = aliNickName;
            }

            public void setAliProvince(String aliProvince) {
                this.aliProvince = aliProvince;
            }

            public void setAliUserId(String aliUserId) {
                this.aliUserId = aliUserId;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPhoneNum(String phoneNum) {
                this.phoneNum = phoneNum;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Describes one element of thirdPlatformList. Duplicate or empty entries are not filtered
         * here.
         */
        public static class ThirdPlatformListBean implements Serializable {

            private String appUserId;
            private String platformNickname;
            /**
             * platformSource and platformSex are plain ints with no constants or range checks.
             */
            private int platformSource;
            private String platformCity;
            private String platformHeadimgurl;
            private String platformEmail;
            /**
             * platformId is a String while id is an int, and neither is checked for uniqueness.
             */
            private String platformId;
            /**
             * gmtCreate and gmtUpdate are Strings, unlike the Object-typed times in
             * AliUserinfoBean, so the two nested types do not share a time representation.
             */
            private String gmtCreate;
            private String gmtUpdate;
            private int id;
            private String platformProvince;
            private int platformSex;

            public String getAppUserId() {
                return appUserId;
            }

            public String getPlatformNickname() {
                return platformNickname;
            }

            public int getPlatformSource() {
                return platformSource;
            }

            public String getPlatformCity() {
                return platformCity;
            }

            public String getPlatformHeadimgurl() {
                return platformHeadimgurl;
            }

            public String getPlatformEmail() {
                return platformEmail;
            }

            public String getPlatformId() {
                return platformId;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public String getGmtUpdate() {
                return gmtUpdate;
            }

            public int getId() {
                return id;
            }

            public String getPlatformProvince() {
                return platformProvince;
            }

            public int getPlatformSex() {
                return platformSex;
            }

            public void setAppUserId(String appUserId) {
                this.appUserId = appUserId;
            }

            public void setPlatformNickname(String platformNickname) {
                this.platformNickname = platformNickname;
            }

            public void setPlatformSource(int platformSource) {
                this.platformSource = platformSource;
            }

            public void setPlatformCity(String platformCity) {
                this.platformCity = platformCity;
            }

            public void setPlatformHeadimgurl(String platformHeadimgurl) {
                this.platformHeadimgurl = platformHeadimgurl;
            }

            public void setPlatformEmail(String platformEmail) {
                this.platformEmail = platformEmail;
            }

            public void setPlatformId(String platformId) {
                this.platformId = platformId;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public void setGmtUpdate(String gmtUpdate) {
                this.gmtUpdate = gmtUpdate;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPlatformProvince(String platformProvince) {
                this.platformProvince = platformProvince;
            }

            public void setPlatformSex(int platformSex) {
                this.platformSex = platformSex;
            }
        }
    }
}
