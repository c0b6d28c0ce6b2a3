/*
 * Models a result envelope of code, msg and a Data object whose single field is a list of
 * WearUserInfo records. Data and WearUserInfo are both static classes nested side by side in the
 * outer class, so they are referred to as RelevanlyAppCallBackBean.Data and
 * RelevanlyAppCallBackBean.WearUserInfo. None of these types implements Serializable.
 */
package solrato.entitybean.family;

import java.util.List;

/**
 * 和该手机号关联的其他账号
 */

public class RelevanlyAppCallBackBean {

    private int code;
    private String msg;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Null rather than empty until set, and stored and returned as the same reference.
         */
        private List<WearUserInfo> wearUserInfo;

        public List<WearUserInfo> getWearUserInfo() {
            return wearUserInfo;
        }

        public void setWearUserInfo(List<WearUserInfo> wearUserInfo) {
            this.wearUserInfo = wearUserInfo;
        }

    }

    public static class WearUserInfo {

        /**
         * createTime1 and createTime are separate String fields with no link between them, so
         * setting one leaves the other as it was.
         */
        private String createTime1;
        private String nickName;
        /**
         * A String, not a boolean, so its getter keeps the get prefix and the property name stays
         * isOwnerUsername.
         */
        private String isOwnerUsername;
        private String createTime;
        private String phoneNum;
        private String username;
        private int nickNameId;

        public String getCreateTime1() {
            return createTime1;
        }

        public void setCreateTime1(String createTime1) {
            this.createTime1 = createTime1;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getIsOwnerUsername() {
            return isOwnerUsername;
        }

        public void setIsOwnerUsername(String isOwnerUsername) {
            this.isOwnerUsername = isOwnerUsername;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getNickNameId() {
            return nickNameId;
        }

        public void setNickNameId(int nickNameId) {
            this.nickNameId = nickNameId;
        }
    }
}
