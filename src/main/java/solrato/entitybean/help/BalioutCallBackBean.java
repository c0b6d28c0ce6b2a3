/*
 * Holds code and msg plus a DataBean listing BalioutBean.HelpCallDial entries, a type nested in
 * another class of the same package.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#helpCallDial: code, msg and data.
 */
public class BalioutCallBackBean implements Serializable {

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
         * The element type comes from BalioutBean; for Java serialization of this reply to succeed
         * with a non-empty list, that type and the list implementation must also be serializable.
         */
        private List<BalioutBean.HelpCallDial> helpCallDialList;

        public List<BalioutBean.HelpCallDial> getHelpCallDialList() {
            return helpCallDialList;
        }

        public void setHelpCallDialList(List<BalioutBean.HelpCallDial> helpCallDialList) {
            this.helpCallDialList = helpCallDialList;
        }
    }
}
