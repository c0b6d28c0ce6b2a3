/*
 * Holds a reply whose data wraps one list of UserHelp items, and each item is a title String and a
 * content String. UserHelp sits directly in the outer class, not inside DataBean, though only
 * DataBean's list refers to it.
 */
package solrato.entitybean.new_personal;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getAppUserHelp: code, msg and data.
 */
public class MyUserHelpCallBackBean implements Serializable {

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
         * Holds UserHelp items. getRefundPledge returns this list itself, not a copy, and the list
         * stays null until set.
         */
        private List<UserHelp> refundPledge;

        public List<UserHelp> getRefundPledge() {
            return refundPledge;
        }

        public void setRefundPledge(List<UserHelp> refundPledge) {
            this.refundPledge = refundPledge;
        }
    }

    public static class UserHelp implements Serializable {

        /**
         * content and title are independent Strings, and nothing here requires either of them to
         * be set.
         */
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
