/*
 * Nests three levels of types under an outer code and msg; DataBean, ServiceHistoryListBean and
 * DouListBean declare no fields, so only code, msg and the data reference hold values.
 */
package solrato.entitybean.doctor;

import java.io.Serializable;

/**
 * Community doctor service records; DouListBean items are passed between pages in an Intent.
 */
public class CommunityDoctorServiceRecordCallbackBean implements Serializable {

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

        public static class ServiceHistoryListBean implements Serializable {

            /**
             * Serializable lets an instance go through Intent.putExtra(String, Serializable); with
             * no fields, it carries only its class.
             */
            public static class DouListBean implements Serializable {
            }
        }
    }
}
