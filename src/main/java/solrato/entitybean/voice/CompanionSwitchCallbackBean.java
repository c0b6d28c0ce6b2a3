/*
 * Holds the companion switch reply as a code, a message and a DataBean whose single value has no
 * fixed type.
 */
package solrato.entitybean.voice;

import java.io.Serializable;

/**
 * Reply of ApiService#companionSwitch: code, msg and data.
 */
public class CompanionSwitchCallbackBean implements Serializable {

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
         * Object, so a number, a boolean or text from the reply all fit. VoiceOpenCloseState reads
         * its own companionEnabled as on or off through isCompanionEnabledOn, while this bean
         * hands back the raw value only.
         */
        private Object companionEnabled;

        public Object getCompanionEnabled() {
            return companionEnabled;
        }

        public void setCompanionEnabled(Object companionEnabled) {
            this.companionEnabled = companionEnabled;
        }
    }
}
