/*
 * Holds the urinalysis settings reply: a status code, a message and a DataBean with one int flag
 * and two entrance strings. Both levels are Serializable plain storage with getters and setters;
 * nothing here checks the flag against the strings.
 */
package solrato.entitybean.help;

import java.io.Serializable;

/**
 * Reply of ApiService#getUrineField: code, msg and data.
 */
public class UrineFieldBean implements Serializable {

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
         * Kept as an int, not a boolean; this class gives no meaning to its values, and 0 is what
         * an unset field reads as.
         */
        private int isUrinalysis;
        /**
         * Null until set; no fallback is supplied when the reply omits it.
         */
        private String urinalysisBuyEntrance;
        private String urinalysisDetectionEntrance;

        public int getIsUrinalysis() {
            return isUrinalysis;
        }

        public void setIsUrinalysis(int isUrinalysis) {
            this.isUrinalysis = isUrinalysis;
        }

        public String getUrinalysisBuyEntrance() {
            return urinalysisBuyEntrance;
        }

        public void setUrinalysisBuyEntrance(String urinalysisBuyEntrance) {
            this.urinalysisBuyEntrance = urinalysisBuyEntrance;
        }

        public String getUrinalysisDetectionEntrance() {
            return urinalysisDetectionEntrance;
        }

        public void setUrinalysisDetectionEntrance(String urinalysisDetectionEntrance) {
            this.urinalysisDetectionEntrance = urinalysisDetectionEntrance;
        }
    }
}
