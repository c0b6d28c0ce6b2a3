/*
 * Holds the alarm notice switch reply as a code, a message and a DataBean whose one value is left
 * untyped.
 */
package solrato.entitybean.voice;

import java.io.Serializable;

/**
 * Reply of ApiService#alarmNoticeSwitch: code, msg and data.
 */
public class AlarmNoticeSwitchCallbackBean implements Serializable {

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
         * Typed as Object, so it keeps whatever the reader produced, such as a number, a boolean
         * or text. VoiceOpenCloseState turns a field of the same name into on or off, but this
         * bean offers only the raw getter.
         */
        private Object alarmNoticeEnabled;

        public Object getAlarmNoticeEnabled() {
            return alarmNoticeEnabled;
        }

        public void setAlarmNoticeEnabled(Object alarmNoticeEnabled) {
            this.alarmNoticeEnabled = alarmNoticeEnabled;
        }
    }
}
