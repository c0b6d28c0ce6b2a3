/*
 * Holds a reply whose payload is one string, reached by getData().getServiceAgreementUrl(); data
 * stays null until set, so that chain throws NullPointerException on an unfilled bean.
 */
package solrato.entitybean.personal;

import java.io.Serializable;

/**
 * Reply of ApiService#getServiceAgreement: code, msg and data.
 */
public class ServiceProtrolCallBackBean implements Serializable {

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
         * Stored as plain text; nothing here checks that it is well formed.
         */
        private String serviceAgreementUrl;

        public String getServiceAgreementUrl() {
            return serviceAgreementUrl;
        }

        public void setServiceAgreementUrl(String serviceAgreementUrl) {
            this.serviceAgreementUrl = serviceAgreementUrl;
        }
    }
}
