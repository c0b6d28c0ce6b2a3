/*
 * Carries a response envelope: an int code and a String msg sit beside a nested data object, and
 * that object holds one user-profile record of ten fields. Every level is a plain mutable bean, so
 * each setter stores its argument with no checks and each getter returns exactly what was stored.
 * All three classes implement Serializable so the whole graph can go through Java serialization.
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding,
 * removing or retyping a field makes earlier serialized copies unreadable.
 */
package solrato.entitybean.personal;

import java.io.Serializable;

/**
 * @描述 获取支付宝id访问信息
 */
public class APayGetUserinfoCallbackBean implements Serializable {

    /**
     * A primitive that reads 0 when never set, so a caller cannot tell an absent code from a real
     * 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs, so getData().getAliUserinfo() throws NullPointerException on a bean
     * built without data.
     */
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
     * A static nested class, so it can be created without an outer instance. It must stay
     * Serializable, or serializing an outer bean whose data is non-null throws
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private AliUserinfoBean aliUserinfo;

        public AliUserinfoBean getAliUserinfo() {
            return aliUserinfo;
        }

        public void setAliUserinfo(AliUserinfoBean aliUserinfo) {
            this.aliUserinfo = aliUserinfo;
        }

        public static class AliUserinfoBean implements Serializable {

            private String aliAvatar;
            private String aliCity;
            /**
             * Like id below, a primitive int that reads 0 when never set.
             */
            private int aliGender;
            private String aliNickName;
            private String aliProvince;
            private String aliUserId;
            /**
             * Typed as Object, so it holds whatever value was assigned, and callers must check its
             * runtime type before casting; updateTime works the same way.
             */
            private Object createTime;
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
    }
}
