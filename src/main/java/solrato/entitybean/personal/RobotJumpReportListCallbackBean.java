/*
 * Wraps a response made of an int code, a message and a list of report items. Each item describes
 * one report: complaint, constitution type, disease location and pattern, health score and status,
 * name, id, time and syndrome pattern. Item getters never hand back raw values; each one runs its
 * field through asText. Callers therefore get a string that is never null: null or the text "null"
 * becomes an empty string, and whole numbers print without a decimal part.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * 跳转报告
 */

public class RobotJumpReportListCallbackBean implements Serializable {

    private int code;
    private String msg;
    private List<RobotReportItem> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RobotReportItem> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<RobotReportItem> data) {
        this.data = data;
    }


    public static class RobotReportItem implements Serializable {
        private String chiefComplaint;
        private String constitutionType;
        private String diseaseLocation;
        private String diseasePattern;

        /**
         * Typed as Object rather than String so that a numeric score can be stored as is; asText
         * then formats it, so 85.0 becomes "85" and 85.5 stays "85.5".
         */
        private Object healthScore;
        private String healthStatus;
        private String healthStatusName;
        private String name;
        /**
         * Also typed as Object, so an id may be held as a number or a string; a Double 1024.0
         * reads back as "1024".
         */
        private Object reportId;
        private String reportTime;
        private String syndromePattern;

        // Turns null, "null" and whole numbers into display text
        private static String asText(Object value) {
            if (value == null) {
                return "";
            }
            if (value instanceof Number) {
                Number number = (Number) value;
                // This is the whole-number test. For 7.0 both sides are 7, so the long form is
                // used. For 7.25 the long is 7, the test fails, and the number's own toString
                // gives "7.25". A double beyond the long range, such as 1e20, also fails, because
                // longValue caps at Long.MAX_VALUE, and it prints as "1.0E20".
                if (number.doubleValue() == number.longValue()) {
                    return String.valueOf(number.longValue());
                }
                return String.valueOf(number);
            }
            // Strings are trimmed, so "  Good " reads as "Good". The check below ignores case, so
            // "NULL" and " null " both give an empty string.
            String text = String.valueOf(value).trim();
            if ("null".equalsIgnoreCase(text)) {
                return "";
            }
            return text;
        }

        public String getChiefComplaint() {
            return asText(chiefComplaint);
        }

        public String getConstitutionType() {
            return asText(constitutionType);
        }

        public String getDiseaseLocation() {
            return asText(diseaseLocation);
        }

        public String getDiseasePattern() {
            return asText(diseasePattern);
        }


        public String getHealthScore() {
            return asText(healthScore);
        }

        public String getHealthStatus() {
            return asText(healthStatus);
        }

        public String getHealthStatusName() {
            return asText(healthStatusName);
        }

        public String getName() {
            return asText(name);
        }

        public String getReportId() {
            return asText(reportId);
        }

        public String getReportTime() {
            return asText(reportTime);
        }

        public String getSyndromePattern() {
            return asText(syndromePattern);
        }

        public void setChiefComplaint(String chiefComplaint) {
            this.chiefComplaint = chiefComplaint;
        }

        public void setConstitutionType(String constitutionType) {
            this.constitutionType = constitutionType;
        }

        public void setDiseaseLocation(String diseaseLocation) {
            this.diseaseLocation = diseaseLocation;
        }

        public void setDiseasePattern(String diseasePattern) {
            this.diseasePattern = diseasePattern;
        }


        public void setHealthScore(Object healthScore) {
            this.healthScore = healthScore;
        }


        public void setHealthStatus(String healthStatus) {
            this.healthStatus = healthStatus;
        }

        public void setHealthStatusName(String healthStatusName) {
            this.healthStatusName = healthStatusName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReportId(Object reportId) {
            this.reportId = reportId;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }

        public void setSyndromePattern(String syndromePattern) {
            this.syndromePattern = syndromePattern;
        }
    }
}
