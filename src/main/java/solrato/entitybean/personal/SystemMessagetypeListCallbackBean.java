/*
 * Holds a three-level response: an outer object with an integer code, a message string and a
 * DataBean, which holds an integer xnCardShow and a list of ResultBean entries. Every type is a
 * mutable holder with paired getters and setters and no validation, so values come back exactly as
 * they were set. Fields that were never set keep Java defaults: 0 for ints, and null for strings,
 * the list and data.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * 自定义类描述：
 * 系统消息类型获取
 */

public class SystemMessagetypeListCallbackBean implements Serializable {

    /**
     * No constant or check in this class gives code a meaning, so callers decide which values
     * count as success.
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

    public static class DataBean implements Serializable{

        private int xnCardShow;
        /**
         * Stays null until setResult is called. getResult returns the same list reference, so
         * changes made through it show up in this bean.
         */
        private List<ResultBean> result;

        public int getXnCardShow() {
            return xnCardShow;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setXnCardShow(int xnCardShow) {
            this.xnCardShow = xnCardShow;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * Static nesting lets entries be created without a DataBean instance. Java serialization
         * of the whole tree works only if the List object stored in result is itself serializable.
         */
        public static class ResultBean implements Serializable{

            private int msgTypeId;
            private String msgTypeName;
            /**
             * Kept as a String, so no date parsing or format check happens here.
             */
            private String msgRecentTime;
            private String msgContent;
            /**
             * An int field, so an unset count reads 0, the same as an explicit zero.
             */
            private int msgCount;

            public int getMsgTypeId() {
                return msgTypeId;
            }

            public String getMsgTypeName() {
                return msgTypeName;
            }

            public String getMsgRecentTime() {
                return msgRecentTime;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public int getMsgCount() {
                return msgCount;
            }

            public void setMsgTypeId(int msgTypeId) {
                this.msgTypeId = msgTypeId;
            }

            public void setMsgTypeName(String msgTypeName) {
                this.msgTypeName = msgTypeName;
            }

            public void setMsgRecentTime(String msgRecentTime) {
                this.msgRecentTime = msgRecentTime;
            }

            public void setMsgContent(String msgContent) {
                this.msgContent = msgContent;
            }

            public void setMsgCount(int msgCount) {
                this.msgCount = msgCount;
            }
        }
    }
}
