/*
 * Models a result envelope of msg, code and a DataBean whose only content is a list of
 * WearUserListBean entries, each holding a wearer id, nickname, username and due time. All classes
 * are plain mutable beans with a getter and setter per field, and none of them implements
 * Serializable.
 */
package solrato.entitybean.family;

import java.util.List;

/**
 * Description:基础服务订单被绑者信息回调
 */
public class BaseServiceWearUserInfoCallBackBean {

    private String msg;
    private DataBean data;
    private int code;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBean {
        /**
         * Stored and returned as the same reference, and null rather than empty until set, so
         * callers that iterate it must check for null first.
         */
        private List<WearUserListBean> wearUserList;

        public List<WearUserListBean> getWearUserList() {
            return wearUserList;
        }

        public void setWearUserList(List<WearUserListBean> wearUserList) {
            this.wearUserList = wearUserList;
        }

        public static class WearUserListBean {

            private String wearUserId;
            private String nickName;
            private String username;
            /**
             * Typed as a String here, while the binding result's wearer profile declares
             * useDueTime as Object.
             */
            private String useDueTime;

            public String getWearUserId() {
                return wearUserId;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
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

            public String getUseDueTime() {
                return useDueTime;
            }

            public void setUseDueTime(String useDueTime) {
                this.useDueTime = useDueTime;
            }
        }
    }
}
