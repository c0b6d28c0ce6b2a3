/*
 * Holds a reply's code, message and a DataBean, and it also declares the nested SleepMusicBean
 * type. The nested type is public and static, so other replies can reuse it without creating an
 * outer instance. Every class here implements Serializable.
 */
package solrato.entitybean.service;

import java.io.Serializable;

/**
 * Sleep-aid service reply; its SleepMusicBean items are also listed by search and condition
 * replies.
 */
public class ServiceSleepCallBackBean implements Serializable {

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

    /**
     * DataBean declares no fields of its own, only the nested type. A DataBean instance therefore
     * carries no values, and getData() adds nothing beyond null or non-null.
     */
    public static class DataBean implements Serializable {

        /**
         * Each item pairs a numeric content identifier with a display name. Because the class is
         * static, it can be created and listed without any enclosing reply.
         */
        public static class SleepMusicBean implements Serializable {

            /**
             * The identifier is a primitive int, so an item that never had it set reads 0.
             */
            private int copyContentId;
            private String musicName;

            public int getCopyContentId() {
                return copyContentId;
            }

            public void setCopyContentId(int copyContentId) {
                this.copyContentId = copyContentId;
            }

            public String getMusicName() {
                return musicName;
            }

            public void setMusicName(String musicName) {
                this.musicName = musicName;
            }

        }
    }
}
