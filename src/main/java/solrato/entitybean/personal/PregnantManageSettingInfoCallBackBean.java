/*
 * Holds a reply whose data wraps a single PregnantConfigBean, reached by
 * getData().getPregnantConfig(). That bean keeps configParam as raw text that is not parsed here,
 * plus two ints, status and womanSettingFlag, which both read 0 when unset. All classes implement
 * Serializable.
 */
package solrato.entitybean.personal;

import java.io.Serializable;

/**
 * Reply of ApiService#getPregnantConfigInfo: code, msg and data.
 */
public class PregnantManageSettingInfoCallBackBean implements Serializable {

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

        private PregnantConfigBean pregnantConfig;

        public PregnantConfigBean getPregnantConfig() {
            return pregnantConfig;
        }

        public void setPregnantConfig(PregnantConfigBean pregnantConfig) {
            this.pregnantConfig = pregnantConfig;
        }

        public static class PregnantConfigBean implements Serializable {

            /**
             * Stored as one string, so any structure inside it has to be parsed by the caller.
             */
            private String configParam;
            private int status;
            /**
             * An int rather than a boolean, so any int value can be stored here, not only 0 and 1.
             */
            private int womanSettingFlag;

            public String getConfigParam() {
                return configParam;
            }

            public void setConfigParam(String configParam) {
                this.configParam = configParam;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getWomanSettingFlag() {
                return womanSettingFlag;
            }

            public void setWomanSettingFlag(int womanSettingFlag) {
                this.womanSettingFlag = womanSettingFlag;
            }

        }
    }
}
