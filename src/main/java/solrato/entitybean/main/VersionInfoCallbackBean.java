/*
 * Holds a reply in three layers: the outer object with code, msg and data, a DataBean with the
 * version block and two flags, and a VersionBean with four Strings and an int. No method computes
 * or checks anything, and each getter returns its field as stored.
 */
package solrato.entitybean.main;

import java.io.Serializable;

/**
 * Reply of ApiService#initialization: code, msg and data.
 */
public class VersionInfoCallbackBean implements Serializable {

    private int code;
    private String msg;
    /**
     * This is null until set, and when it is null, callers that reach the version through
     * getData().getVersion() fail with a NullPointerException.
     */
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

        private VersionBean version;
        /**
         * This is an int, not a boolean, so any value is kept as given, and no code here limits
         * its range.
         */
        private int voiceBroadcast;
        private boolean popupPregnant;

        public VersionBean getVersion() {
            return version;
        }

        public void setVersion(VersionBean version) {
            this.version = version;
        }

        public int getVoiceBroadcast() {
            return voiceBroadcast;
        }

        public void setVoiceBroadcast(int voiceBroadcast) {
            this.voiceBroadcast = voiceBroadcast;
        }

        public boolean isPopupPregnant() {
            return popupPregnant;
        }

        public void setPopupPregnant(boolean popupPregnant) {
            this.popupPregnant = popupPregnant;
        }

        /**
         * The newest version: its name, code and download address, the update's notes, and the
         * version from which the settings offer the update.
         */
        public static class VersionBean implements Serializable {

            /**
             * VersionBean has getters only, so its five fields can be filled only by means that
             * write fields directly, such as Java deserialization. Otherwise they stay null or 0.
             */
            private String versionName;
            private int versionCode;
            private String url;
            private String updateTip;
            private String reminderVersionName;

            public String getVersionName() {
                return versionName;
            }

            public int getVersionCode() {
                return versionCode;
            }

            public String getUrl() {
                return url;
            }

            public String getUpdateTip() {
                return updateTip;
            }

            public String getReminderVersionName() {
                return reminderVersionName;
            }
        }
    }
}
