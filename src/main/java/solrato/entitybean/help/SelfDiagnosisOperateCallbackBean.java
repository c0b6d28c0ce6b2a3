/*
 * Holds a response whose DataBean pairs a diagnosisId String with a SelfDiagnosiDataBean. That
 * bean carries msg, status and tips strings, a three-level nested list of strings, a list of
 * CandidateSymptomsBean entries and a ConclusionBean. Accessors only store and return fields. None
 * of these classes implements Serializable, so passing one to Java serialization throws
 * NotSerializableException.
 */
package solrato.entitybean.help;

import java.util.List;

public class SelfDiagnosisOperateCallbackBean {

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int code;
    /**
     * Stays null until setData runs.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String diagnosisId;
        private SelfDiagnosiDataBean selfDiagnosiData;

        public String getDiagnosisId() {
            return diagnosisId;
        }

        public SelfDiagnosiDataBean getSelfDiagnosiData() {
            return selfDiagnosiData;
        }

        public void setDiagnosisId(String diagnosisId) {
            this.diagnosisId = diagnosisId;
        }

        public void setSelfDiagnosiData(SelfDiagnosiDataBean selfDiagnosisData) {
            this.selfDiagnosiData = selfDiagnosisData;
        }

        public static class SelfDiagnosiDataBean {

            /**
             * This msg is a separate field from the outer response's msg; setting one leaves the
             * other unchanged.
             */
            private String msg;
            private String status;
            private String tips;
            /**
             * Three nested levels of lists, any of which can be null or empty on its own. Reading
             * algObj.get(0).get(0).get(0) needs all three levels non-null and non-empty.
             */
            private List<List<List<String>>> algObj;
            /**
             * Stored and returned by reference without copying, and null until set.
             */
            private List<CandidateSymptomsBean> candidateSymptoms;
            private ConclusionBean conclusion;

            public List<List<List<String>>> getAlgObj() {
                return algObj;
            }

            public List<CandidateSymptomsBean> getCandidateSymptoms() {
                return candidateSymptoms;
            }

            public ConclusionBean getConclusion() {
                return conclusion;
            }

            public String getMsg() {
                return msg;
            }

            public String getStatus() {
                return status;
            }

            public String getTips() {
                return tips;
            }

            public void setAlgObj(List<List<List<String>>> algObj) {
                this.algObj = algObj;
            }

            public void setCandidateSymptoms(List<CandidateSymptomsBean> candidateSymptoms) {
                this.candidateSymptoms = candidateSymptoms;
            }

            public void setConclusion(ConclusionBean conclusion) {
                this.conclusion = conclusion;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            /**
             * Declares no fields or methods, so an instance carries no data. All a caller can
             * observe is whether getConclusion() returns null.
             */
            public static class ConclusionBean {
            }

            /**
             * Each entry holds two Strings, describe and disease, with no logic around them.
             */
            public static class CandidateSymptomsBean {

                private String describe;
                private String disease;

                public String getDescribe() {
                    return describe;
                }

                public String getDisease() {
                    return disease;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }

                public void setDisease(String disease) {
                    this.disease = disease;
                }
            }
        }
    }
}
