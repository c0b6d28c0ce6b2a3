/*
 * Holds a reply whose data carries a List of OldReportListBean, which is declared directly in this
 * class beside DataBean. Each record keeps both a numeric and a text form of some values:
 * diagnosisType beside diagnosisTypeName, and score beside scoreStr. Every field has its own
 * setter, so nothing here keeps either pair in step.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#speciesDiagnosischeckGetOldReport: code, msg and data.
 */
public class OldReportCallbackBean implements Serializable {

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

        private List<OldReportListBean> list;

        public List<OldReportListBean> getList() {
            return list;
        }

        public void setList(List<OldReportListBean> list) {
            this.list = list;
        }
    }

    public static class OldReportListBean implements Serializable {

        private String createTime;
        /**
         * Reads 0 when never set, which cannot be told apart from a value of 0 that was set.
         */
        private int diagnosisType;
        /**
         * id is a String here, unlike the int id fields of the other record types in this package.
         */
        private String id;
        /**
         * scoreStr and score are stored apart, and setting one does not update the other.
         */
        private String scoreStr;
        private String diagnosisTypeName;
        private int score;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getDiagnosisType() {
            return diagnosisType;
        }

        public void setDiagnosisType(int diagnosisType) {
            this.diagnosisType = diagnosisType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getScoreStr() {
            return scoreStr;
        }

        public void setScoreStr(String scoreStr) {
            this.scoreStr = scoreStr;
        }

        public String getDiagnosisTypeName() {
            return diagnosisTypeName;
        }

        public void setDiagnosisTypeName(String diagnosisTypeName) {
            this.diagnosisTypeName = diagnosisTypeName;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
