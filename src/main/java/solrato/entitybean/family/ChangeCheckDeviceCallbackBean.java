/*
 * Holds a device-change check reply as nested objects: code and msg at the top, then DataBean,
 * then CheckDeviceBeanBean with three ints, a prompt string and two booleans. The booleans use
 * is-prefixed getters and the other fields use get-prefixed ones, so bean-style tools see
 * properties named needTransferPrompt and needWomanInfo. Any field not set stays at 0, false or
 * null.
 */
package solrato.entitybean.family;

import java.io.Serializable;

/**
 * Reply of ApiService#checkUpdateDevice: code, msg and data.
 */
public class ChangeCheckDeviceCallbackBean implements Serializable {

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

        private CheckDeviceBeanBean checkDeviceBean;

        public CheckDeviceBeanBean getCheckDeviceBean() {
            return checkDeviceBean;
        }

        public void setCheckDeviceBean(CheckDeviceBeanBean checkDeviceBean) {
            this.checkDeviceBean = checkDeviceBean;
        }

        public static class CheckDeviceBeanBean implements Serializable {

            private int gender;
            /**
             * A plain int count; zero is both the default and a possible set value, so a zero does
             * not show whether the setter was ever called.
             */
            private int transferDays;
            private String transferPromptContent;
            /**
             * Held as an int, so flag values other than 0 and 1 are stored unchanged.
             */
            private int womanSettingFlag;
            /**
             * Nothing here ties this flag to transferPromptContent or transferDays, so a true flag
             * with null content is a state the bean can hold.
             */
            private boolean needTransferPrompt;
            private boolean needWomanInfo;

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public int getTransferDays() {
                return transferDays;
            }

            public void setTransferDays(int transferDays) {
                this.transferDays = transferDays;
            }

            public String getTransferPromptContent() {
                return transferPromptContent;
            }

            public void setTransferPromptContent(String transferPromptContent) {
                this.transferPromptContent = transferPromptContent;
            }

            public int getWomanSettingFlag() {
                return womanSettingFlag;
            }

            public void setWomanSettingFlag(int womanSettingFlag) {
                this.womanSettingFlag = womanSettingFlag;
            }

            public boolean isNeedTransferPrompt() {
                return needTransferPrompt;
            }

            public void setNeedTransferPrompt(boolean needTransferPrompt) {
                this.needTransferPrompt = needTransferPrompt;
            }

            public boolean isNeedWomanInfo() {
                return needWomanInfo;
            }

            public void setNeedWomanInfo(boolean needWomanInfo) {
                this.needWomanInfo = needWomanInfo;
            }

        }
    }
}
