/*
 * Holds a reply in three levels: the outer code and message, a DataBean, and an NlsInfoBean that
 * holds an app key and a token. To reach the token, a caller goes through getData() and then
 * getNlsInfo(), and either step can return null. All three classes implement Serializable, so the
 * chain serializes as a whole.
 */
package solrato.entitybean.publics;

import java.io.Serializable;

/**
 * Reply of ApiService#VoiceTokenBack: code, msg and data.
 */
public class VoiceTokenCallBackBean implements Serializable {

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
         * This is null until it is set, so callers must check it before reading the key or token
         * inside.
         */
        private NlsInfoBean nlsInfo;

        public NlsInfoBean getNlsInfo() {
            return nlsInfo;
        }

        public void setNlsInfo(NlsInfoBean nlsInfo) {
            this.nlsInfo = nlsInfo;
        }

        /**
         * This is a nested static class, so it can be built without an enclosing DataBean. Both of
         * its strings start as null.
         */
        public static class NlsInfoBean implements Serializable {

            private String appkey;
            private String token;

            public String getAppkey() {
                return appkey;
            }

            public void setAppkey(String appkey) {
                this.appkey = appkey;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

        }
    }
}
