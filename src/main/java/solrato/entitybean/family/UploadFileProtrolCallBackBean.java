/*
 * Holds code and msg plus a DataBean carrying two address strings. Both strings sit on the nested
 * object, so reading either one requires getData() to be non-null first.
 */
package solrato.entitybean.family;

import java.io.Serializable;

/**
 * Reply of ApiService#uploadProtocolFile: code, msg and data.
 */
public class UploadFileProtrolCallBackBean implements Serializable {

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

    /**
     * Serializable so that Java serialization of the outer reply can include it; a
     * non-serializable field type would throw at write time.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept as a plain string, so it is not checked as an address when set.
         */
        private String fdsUrl;
        private String url;

        public String getFdsUrl() {
            return fdsUrl;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
