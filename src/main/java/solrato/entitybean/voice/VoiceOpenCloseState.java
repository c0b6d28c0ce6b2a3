/*
 * Holds the voice settings reply. DataBean gathers int values (several paired with a matching
 * ...Switch int), the medication prompt list, two untyped enable values and a boolean.
 * isAlarmNoticeEnabledOn and isCompanionEnabledOn share the private isOn, which turns the untyped
 * values into booleans; every other field is returned as stored. MedicationPromptCallbackBean's
 * item type extends MedicationPromptBean, so the fields here also shape that reply's items.
 */
package solrato.entitybean.voice;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getVoiceState: code, msg and data.
 */
public class VoiceOpenCloseState implements Serializable {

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
     * One settings snapshot. Only the two ...On methods convert anything, so a caller reading the
     * Object fields through their plain getters gets the raw value.
     */
    public static class DataBean implements Serializable {

        private String bluetoothGuideId;
        /**
         * evening is an int while noon is a String, so the two are read differently; neither is
         * parsed here.
         */
        private int evening;
        private int lost;
        private int lostContact;
        /**
         * lost, lostContact, messageSign and sugar each sit beside an int ...Switch field. This
         * class keeps each pair independent and never sets one from the other.
         */
        private int lostContactSwitch;
        private int lostSwitch;
        /**
         * Null when the reply carries no list; getMedicationPromptList returns it uncopied.
         */
        private List<MedicationPromptBean> medicationPromptList;
        private int medicationPromptSwitch;
        private int messageSign;
        private int messageSignSwitch;
        private String noon;
        private int sugar;
        private int sugarSwitch;
        /**
         * Untyped, so the field accepts whatever value the reader produces. The raw getter leaves
         * null, 0.0 and false for the caller to handle, whereas isAlarmNoticeEnabledOn resolves
         * them.
         */
        private Object alarmNoticeEnabled;
        private Object companionEnabled;
        /**
         * Unlike the two Object fields, a missing value here reads as false rather than on.
         */
        private boolean companionSupported;

        public String getBluetoothGuideId() {
            return bluetoothGuideId;
        }

        public void setBluetoothGuideId(String bluetoothGuideId) {
            this.bluetoothGuideId = bluetoothGuideId;
        }

        public int getEvening() {
            return evening;
        }

        public void setEvening(int evening) {
            this.evening = evening;
        }

        public int getLost() {
            return lost;
        }

        public void setLost(int lost) {
            this.lost = lost;
        }

        public int getLostContact() {
            return lostContact;
        }

        public void setLostContact(int lostContact) {
            this.lostContact = lostContact;
        }

        public int getLostContactSwitch() {
            return lostContactSwitch;
        }

        public void setLostContactSwitch(int lostContactSwitch) {
            this.lostContactSwitch = lostContactSwitch;
        }

        public int getLostSwitch() {
            return lostSwitch;
        }

        public void setLostSwitch(int lostSwitch) {
            this.lostSwitch = lostSwitch;
        }

        public List<MedicationPromptBean> getMedicationPromptList() {
            return medicationPromptList;
        }

        public void setMedicationPromptList(List<MedicationPromptBean> medicationPromptList) {
            this.medicationPromptList = medicationPromptList;
        }

        public int getMedicationPromptSwitch() {
            return medicationPromptSwitch;
        }

        public void setMedicationPromptSwitch(int medicationPromptSwitch) {
            this.medicationPromptSwitch = medicationPromptSwitch;
        }

        public int getMessageSign() {
            return messageSign;
        }

        public void setMessageSign(int messageSign) {
            this.messageSign = messageSign;
        }

        public int getMessageSignSwitch() {
            return messageSignSwitch;
        }

        public void setMessageSignSwitch(int messageSignSwitch) {
            this.messageSignSwitch = messageSignSwitch;
        }

        public String getNoon() {
            return noon;
        }

        public void setNoon(String noon) {
            this.noon = noon;
        }

        public int getSugar() {
            return sugar;
        }

        public void setSugar(int sugar) {
            this.sugar = sugar;
        }

        public int getSugarSwitch() {
            return sugarSwitch;
        }

        public void setSugarSwitch(int sugarSwitch) {
            this.sugarSwitch = sugarSwitch;
        }

        public Object getAlarmNoticeEnabled() {
            return alarmNoticeEnabled;
        }

        public void setAlarmNoticeEnabled(Object alarmNoticeEnabled) {
            this.alarmNoticeEnabled = alarmNoticeEnabled;
        }

        public Object getCompanionEnabled() {
            return companionEnabled;
        }

        public void setCompanionEnabled(Object companionEnabled) {
            this.companionEnabled = companionEnabled;
        }

        public boolean isCompanionSupported() {
            return companionSupported;
        }

        public void setCompanionSupported(boolean companionSupported) {
            this.companionSupported = companionSupported;
        }

        /**
         * alarmNoticeEnabled as the switch shows it: on when the server sent nothing, off for 0 or
         * false. Gson reads a bare number into a Double, so 0 may arrive as 0.0.
         */
        public boolean isAlarmNoticeEnabledOn() {
            return isOn(alarmNoticeEnabled);
        }

        /**
         * companionEnabled read the same way as alarmNoticeEnabled.
         */
        public boolean isCompanionEnabledOn() {
            return isOn(companionEnabled);
        }

        /**
         * The shared test behind both ...On methods; it is static because it reads only its
         * argument. Anything not recognised as off counts as on, for example 1, 1.0, true or any
         * other text.
         */
        private static boolean isOn(Object value) {
            if (value == null) {
                return true;
            }
            // String.valueOf turns a Double, a Boolean or a String into text, so one comparison
            // covers all of them. trim drops surrounding spaces, so " 0 " becomes "0".
            String text = String.valueOf(value).trim();
            // Strips one trailing ".0" so that a Double compares like an integer: 0.0 becomes "0"
            // (off), while 1.0 becomes "1" and 10.0 becomes "10" (both on).
            if (text.endsWith(".0")) {
                text = text.substring(0, text.length() - 2);
            }
            // The false check ignores case, so "False" and "FALSE" are off too, while "0" must
            // match exactly after the steps above.
            return !("0".equals(text) || "false".equalsIgnoreCase(text));
        }

        /**
         * One medication prompt: promptStatus is an int with no range kept here, and promptTime
         * stays text.
         */
        public static class MedicationPromptBean implements Serializable {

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
