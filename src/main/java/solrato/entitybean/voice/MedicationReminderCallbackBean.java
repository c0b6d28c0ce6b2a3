/*
 * Holds a three-level medication reminder reply. DataBean wraps a list of PromptMedicalListBean,
 * and each of those carries a wearUserId, two names, two int fields and its own list of
 * MedicationListBean entries. Each level has a setter and getter per field and checks nothing. Its
 * MedicationListBean is a separate class from MedicationPromptCallbackBean's: it holds only a
 * medicine text and a time text, with no id or status.
 */
package solrato.entitybean.voice;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getPromptMedicalListAll: code, msg and data.
 */
public class MedicationReminderCallbackBean implements Serializable {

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
         * Null when the reply carries no list; the getter returns it without copying.
         */
        private List<PromptMedicalListBean> promptMedicalList;

        public List<PromptMedicalListBean> getPromptMedicalList() {
            return promptMedicalList;
        }

        public void setPromptMedicalList(List<PromptMedicalListBean> promptMedicalList) {
            this.promptMedicalList = promptMedicalList;
        }

        public static class PromptMedicalListBean implements Serializable {

            /**
             * isLowVersion and medicationSwitch are ints with no range kept here. Each defaults to
             * 0 when absent and unset.
             */
            private int isLowVersion;
            /**
             * Each entry's own reminder list, which can be null even when the outer list is
             * present.
             */
            private List<MedicationListBean> medicationList;
            private int medicationSwitch;
            /**
             * nickName and username are separate texts, and neither is derived from the other.
             */
            private String nickName;
            private String username;
            private String wearUserId;

            public int getIsLowVersion() {
                return isLowVersion;
            }

            public void setIsLowVersion(int isLowVersion) {
                this.isLowVersion = isLowVersion;
            }

            public List<MedicationListBean> getMedicationList() {
                return medicationList;
            }

            public void setMedicationList(List<MedicationListBean> medicationList) {
                this.medicationList = medicationList;
            }

            public int getMedicationSwitch() {
                return medicationSwitch;
            }

            public void setMedicationSwitch(int medicationSwitch) {
                this.medicationSwitch = medicationSwitch;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public static class MedicationListBean implements Serializable {

                private String promptMedical;
                /**
                 * promptTime is stored as text; no time format is parsed or checked here.
                 */
                private String promptTime;

                public String getPromptMedical() {
                    return promptMedical;
                }

                public void setPromptMedical(String promptMedical) {
                    this.promptMedical = promptMedical;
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
}
