/*
 * Holds a reply's code, message and a DataBean of payment parameters. Every parameter is a string,
 * and none is reformatted or checked here. The one Gson annotation lets the package parameter be
 * read under either of two JSON keys. All three levels are Serializable.
 */
package solrato.entitybean.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of ApiService#apiCoreCommonWxpay: code, msg and data.
 */
public class HospitalGetwxPayParameterCallBean implements Serializable {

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
         * The app id, nonce, partner id, signature and prepay id are all kept as plain strings
         * exactly as they were set.
         */
        private String appid;
        private String noncestr;
        /**
         * Gson fills this field from either JSON key, "packageValue" or "package", and writes it
         * back out as "packageValue". The field cannot be named package because that word is a
         * Java keyword.
         */
        @SerializedName(value = "packageValue", alternate = {"package"})
        private String packageValue;
        private String partnerid;
        private String paySign;
        private String prepayid;
        /**
         * The timestamp is stored as a string, so its text form is kept as is and no numeric
         * conversion or overflow can happen here.
         */
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPaySign() {
            return paySign;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
