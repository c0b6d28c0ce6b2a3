/*
 * Holds a response with an int code, a message string and a data part carrying a list of
 * message-setting entries, each with an id, a description, an int switch value, a type string and
 * a numeric type id. The classes are plain getters and setters with no validation. None of them
 * implements Serializable, so unlike Serializable beans these objects cannot be written with Java
 * object serialization.
 */
package solrato.entitybean.new_personal;

import java.util.List;

/**
 * @desciption:消息管理实体类回调
 */

public class MessageManageCallBackBean {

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

    /**
     * Static nested, so it can be created on its own; its list stays null until set, so callers
     * must check it before iterating.
     */
    public static class DataBean {
        private List<UserMessageManagerListBean> userMessageManagerList;

        /**
         * Returns the stored list reference directly, so edits by the caller change this bean's
         * contents too.
         */
        public List<UserMessageManagerListBean> getUserMessageManagerList() {
            return userMessageManagerList;
        }

        public void setUserMessageManagerList(List<UserMessageManagerListBean> userMessageManagerList) {
            this.userMessageManagerList = userMessageManagerList;
        }

        public static class UserMessageManagerListBean {
            private int id;
            private String msgDescribe;
            /**
             * Kept as an int rather than a boolean; the code gives its values no meaning, and it
             * reads 0 when never set, which looks the same as an explicit 0.
             */
            private int msgSwitch;
            private String msgType;
            private int msgTypeId;

            public int getId() {
                return id;
            }

            public String getMsgDescribe() {
                return msgDescribe;
            }

            public int getMsgSwitch() {
                return msgSwitch;
            }

            public String getMsgType() {
                return msgType;
            }

            public int getMsgTypeId() {
                return msgTypeId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMsgDescribe(String msgDescribe) {
                this.msgDescribe = msgDescribe;
            }

            public void setMsgSwitch(int msgSwitch) {
                this.msgSwitch = msgSwitch;
            }

            public void setMsgType(String msgType) {
                this.msgType = msgType;
            }

            public void setMsgTypeId(int msgTypeId) {
                this.msgTypeId = msgTypeId;
            }
        }
    }
}
