/*
 * Holds a diagnosis-list reply in three levels: the status code and message, a DataBean wrapping
 * the list, and one ListBean per report. Every level is Serializable and keeps exactly what its
 * setters receive, so the order of reports and any filtering come from whoever fills the list.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getDiagnosisList: code, msg and data.
 */
public class SelfDiagnosisReportCallbackBean implements Serializable {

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

        private List<ListBean> list;

        /**
         * Returns the stored list reference or null; a missing list shows up only as that null.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * Stored as a preformatted String; this class does no date parsing, so the text is
             * shown or compared exactly as it arrives.
             */
            private String formatDate;
            private String id;
            private String symptom;
            private String wearUserId;

            public String getFormatDate() {
                return formatDate;
            }

            public void setFormatDate(String formatDate) {
                this.formatDate = formatDate;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSymptom() {
                return symptom;
            }

            public void setSymptom(String symptom) {
                this.symptom = symptom;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

        }
    }
}
