package solrato.entitybean.voice;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getPromptMedicalList: code, msg and data.
 */
public class MedicationPromptCallbackBean implements Serializable {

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

        private List<MedicationListBean> medicationList;

        public List<MedicationListBean> getMedicationList() {
            return medicationList;
        }

        public void setMedicationList(List<MedicationListBean> medicationList) {
            this.medicationList = medicationList;
        }

        public static class MedicationListBean implements Serializable {

            private String promptId;
            private String promptMedical;
            private int promptStatus;
            private String promptTime;

            public String getPromptId() {
                return promptId;
            }

            public void setPromptId(String promptId) {
                this.promptId = promptId;
            }

            public String getPromptMedical() {
                return promptMedical;
            }

            public void setPromptMedical(String promptMedical) {
                this.promptMedical = promptMedical;
            }

            public int getPromptStatus() {
                return promptStatus;
            }

            public void setPromptStatus(int promptStatus) {
                this.promptStatus = promptStatus;
            }

            public String getPromptTime() {
                return promptTime;
            }

            public void setPromptTime(String promptTime) {
                this.promptTime = promptTime;
            }

        }
    }
}
