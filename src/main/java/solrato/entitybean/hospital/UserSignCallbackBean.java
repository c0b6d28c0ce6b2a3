/*
 * Holds the user-signature reply: a status code, a message, a success flag and a Serializable
 * DataBean with the app id, user id and signature strings. The success flag and the code are
 * separate fields, and nothing here keeps them consistent with each other.
 */
package solrato.entitybean.hospital;

import java.io.Serializable;

/**
 * Reply of ApiService#genUserSign: code, msg, data and success.
 */
public class UserSignCallbackBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;
    /**
     * Defaults to false when unset, so an omitted flag reads as failure.
     */
    private boolean success;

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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean implements Serializable {

        /**
         * sdkAppId is a String here, so any numeric use needs parsing by the caller.
         */
        private String sdkAppId;
        private String userId;
        private String userSig;

        public String getSdkAppId() {
            return sdkAppId;
        }

        public void setSdkAppId(String sdkAppId) {
            this.sdkAppId = sdkAppId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserSig() {
            return userSig;
        }

        public void setUserSig(String userSig) {
            this.userSig = userSig;
        }
    }
}
