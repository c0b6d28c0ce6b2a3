/*
 * Holds one reply as a mutable Java bean: an int code, a text msg and a nested DetailsData
 * payload, each read and written only through its own getter and setter with no checks or
 * conversion. Both the outer class and DetailsData implement Serializable, so the whole object
 * graph can go through Java serialization.
 */
package solrato.entitybean.personal;

import java.io.Serializable;

/**
 * Reply of ApiService#assessmentConclusionResult, ApiService#assessmentHistoryDetail: code, msg
 * and data.
 */
public class AssessmentDetailsBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Stays null until setData is called, and getData returns the same reference, so changes made
     * through it show in this object.
     */
    private DetailsData data;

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

    public DetailsData getData() {
        return data;
    }

    public void setData(DetailsData data) {
        this.data = data;
    }

    public static class DetailsData implements Serializable {

        private String conclusion;
        private String conclusionInterpret;
        /**
         * level and maxLevel are separate ints with no check tying them together, and both read 0
         * when never set.
         */
        private int level;
        private int maxLevel;

        public String getConclusion() {
            return conclusion;
        }

        public void setConclusion(String conclusion) {
            this.conclusion = conclusion;
        }

        public String getConclusionInterpret() {
            return conclusionInterpret;
        }

        public void setConclusionInterpret(String conclusionInterpret) {
            this.conclusionInterpret = conclusionInterpret;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getMaxLevel() {
            return maxLevel;
        }

        public void setMaxLevel(int maxLevel) {
            this.maxLevel = maxLevel;
        }
    }
}
