/*
 * Holds a reply whose data wraps one list of entries, and each entry pairs an int type with an int
 * unread count and a boolean flag. The outer object, DataBean and MessageTypeVosBean only store
 * and return values, and none of them sums counts or checks types.
 */
package solrato.entitybean.message;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getMessageNewUnread: code, msg and data.
 */
public class MessageNewUnreadCallbackBean implements Serializable {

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

        /**
         * 消息首页的各类消息及其未读数
         */
        private List<MessageTypeVosBean> messageTypeVos;

        /**
         * Returns the stored list itself, not a copy, so edits made through it change this object.
         * The list is null until set.
         */
        public List<MessageTypeVosBean> getMessageTypeVos() {
            return messageTypeVos;
        }

        public void setMessageTypeVos(List<MessageTypeVosBean> messageTypeVos) {
            this.messageTypeVos = messageTypeVos;
        }

        public static class MessageTypeVosBean implements Serializable {

            private int messageType;
            /**
             * This is kept as an int with no bounds check, so negative values are stored as given.
             */
            private int unreadNum;
            /**
             * This defaults to false and is stored with its entry, so it goes along with the entry
             * when the entry is serialized.
             */
            private boolean select;

            public int getMessageType() {
                return messageType;
            }

            public void setMessageType(int messageType) {
                this.messageType = messageType;
            }

            public int getUnreadNum() {
                return unreadNum;
            }

            public void setUnreadNum(int unreadNum) {
                this.unreadNum = unreadNum;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

        }
    }
}
