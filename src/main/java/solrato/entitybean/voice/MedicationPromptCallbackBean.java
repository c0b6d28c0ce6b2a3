/*
 * Holds the prompt list reply as a code, a message and a DataBean wrapping one list. The list's
 * item type declares no members of its own, so any field added to VoiceOpenCloseState's
 * MedicationPromptBean appears in both replies.
 */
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

        /**
         * Null when the reply has no list; the getter hands back the stored list without copying.
         */
        private List<MedicationListBean> medicationList;

        public List<MedicationListBean> getMedicationList() {
            return medicationList;
        }

        public void setMedicationList(List<MedicationListBean> medicationList) {
            this.medicationList = medicationList;
        }

        /** The same prompt as VoiceOpenCloseState's, so the shared MedicationPromptAdapter lists it. */
        public static class MedicationListBean extends VoiceOpenCloseState.DataBean.MedicationPromptBean {
        }
    }
}
