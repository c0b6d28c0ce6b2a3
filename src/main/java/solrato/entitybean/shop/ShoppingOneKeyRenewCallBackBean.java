/*
 * Holds a one-key renewal response: an int code, a String msg and a DataBean payload with a show
 * flag, a wearer id, a user name, a content string and two int markers. Both classes are
 * Serializable plain holders without constructors or logic, so show starts false, the ints 0 and
 * the strings null until their setters run.
 */
package solrato.entitybean.shop;

import java.io.Serializable;

/**
 * 去续费 一键续费实体
 */
public class ShoppingOneKeyRenewCallBackBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so callers must check it before reading any payload field.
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

    public static class DataBean implements Serializable {

        /**
         * Defaults to false; its getter is isShow, following the JavaBeans naming for boolean
         * properties.
         */
        private boolean show;
        private String wearUserId;
        private String userName;
        private String content;
        /**
         * Both markers are stored as given and read 0 when unset; nothing here checks them against
         * each other or against the length of content.
         */
        private int heightLightStart;
        private int heightLightEnd;

        public boolean isShow() {
            return show;
        }

        public String getWearUserId() {
            return wearUserId;
        }

        public String getUserName() {
            return userName;
        }

        public String getContent() {
            return content;
        }

        public int getHeightLightStart() {
            return heightLightStart;
        }

        public int getHeightLightEnd() {
            return heightLightEnd;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public void setWearUserId(String wearUserId) {
            this.wearUserId = wearUserId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeightLightStart(int heightLightStart) {
            this.heightLightStart = heightLightStart;
        }

        public void setHeightLightEnd(int heightLightEnd) {
            this.heightLightEnd = heightLightEnd;
        }
    }
}
