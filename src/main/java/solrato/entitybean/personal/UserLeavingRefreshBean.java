/*
 * Holds a reply's status code, message and a nested DataBean that carries one integer, all reached
 * through plain getters and setters. Both classes implement Serializable, so the whole reply can
 * be written out as one object graph.
 */
package solrato.entitybean.personal;

import java.io.Serializable;

/**
 * Reply of ApiService#haveNewUserMsg: code, msg and data.
 */
public class UserLeavingRefreshBean implements Serializable {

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
         * An int field is 0 until it is set, so a reply without this value reads the same as a
         * real zero.
         */
        private int newUserMsg;

        public int getNewUserMsg() {
            return newUserMsg;
        }

        public void setNewUserMsg(int newUserMsg) {
            this.newUserMsg = newUserMsg;
        }
    }
}
