/*
 * Holds code and msg plus a DataBean pairing an int prompt flag with prompt text. The two DataBean
 * fields are independent, so text can be present while the flag reads 0.
 */
package solrato.entitybean.help;

import java.io.Serializable;

/**
 * Reply of ApiService#pregnantcheckUpdateSwitch: code, msg and data.
 */
public class HealthPregnantRecordCheckUpdateSwitchCallbackBean implements Serializable {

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
         * An int rather than a boolean, so getIsPrompt returns whatever integer was set; with
         * nothing set it reads 0.
         */
        private int isPrompt;
        private String promptContent;

        public int getIsPrompt() {
            return isPrompt;
        }

        public void setIsPrompt(int isPrompt) {
            this.isPrompt = isPrompt;
        }

        public String getPromptContent() {
            return promptContent;
        }

        public void setPromptContent(String promptContent) {
            this.promptContent = promptContent;
        }
    }
}
