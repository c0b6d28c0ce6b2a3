/*
 * Holds a reply whose data wraps a list of WearUserListBean entries, and each entry has an int
 * coreId and three Strings. The outer object, DataBean and the entries only store and return
 * values, and no method looks up, removes duplicates from or sorts the entries.
 */
package solrato.entitybean.new_personal;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getMsgWearUserList: code, msg and data.
 */
public class MsgManagementCallBackBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<WearUserListBean> wearUserList;

        /**
         * Returns the stored list itself, so adding or removing through it changes this object.
         * The list is null until set.
         */
        public List<WearUserListBean> getWearUserList() {
            return wearUserList;
        }

        public void setWearUserList(List<WearUserListBean> wearUserList) {
            this.wearUserList = wearUserList;
        }

        public static class WearUserListBean implements Serializable {

            /**
             * coreId is an int while wearUserId is a String, so matching the two needs a
             * conversion. Neither is checked for uniqueness in the list.
             */
            private int coreId;
            /**
             * nickName and username are separate Strings, and either may be null. Nothing here
             * picks one when the other is missing.
             */
            private String nickName;
            private String username;
            private String wearUserId;

            public int getCoreId() {
                return coreId;
            }

            public void setCoreId(int coreId) {
                this.coreId = coreId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

        }
    }
}
