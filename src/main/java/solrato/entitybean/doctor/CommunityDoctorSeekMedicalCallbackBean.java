/*
 * Describes a list of diagnosis records: an outer code and msg, a DataBean with a list of
 * DiagnoseRecordBean entries and a URL string, and each entry with creation time, diagnosis id and
 * status, doctor name and photo, a reddots string and a tag. Getters return the stored objects
 * themselves, so a list taken from getDiagnoseRecord and changed by a caller changes the bean's
 * own list.
 */
package solrato.entitybean.doctor;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getDiagnoseRecordList: code, msg and data.
 */
public class CommunityDoctorSeekMedicalCallbackBean implements Serializable {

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
         * Null until set; an empty list and a missing one differ, so callers need both a null
         * check and an isEmpty check.
         */
        private List<DiagnoseRecordBean> diagnoseRecord;
        private String fdsUrl;

        public List<DiagnoseRecordBean> getDiagnoseRecord() {
            return diagnoseRecord;
        }

        public void setDiagnoseRecord(List<DiagnoseRecordBean> diagnoseRecord) {
            this.diagnoseRecord = diagnoseRecord;
        }

        public String getFdsUrl() {
            return fdsUrl;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        public static class DiagnoseRecordBean implements Serializable {

            /**
             * createTime is a String, so sorting records by it orders them by text, which matches
             * time order only when every value shares one fixed-width format.
             */
            private String createTime;
            private String diagnoseId;
            /**
             * An int status that defaults to 0 when unset, so 0 doubles as the value of a record
             * whose status was never written.
             */
            private int diagnoseStatus;
            private String doctorName;
            private String doctorPhoto;
            /**
             * Held as a String, so any number or flag it carries must be parsed by the caller.
             */
            private String reddots;
            private int tag;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDiagnoseId() {
                return diagnoseId;
            }

            public void setDiagnoseId(String diagnoseId) {
                this.diagnoseId = diagnoseId;
            }

            public int getDiagnoseStatus() {
                return diagnoseStatus;
            }

            public void setDiagnoseStatus(int diagnoseStatus) {
                this.diagnoseStatus = diagnoseStatus;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public String getDoctorPhoto() {
                return doctorPhoto;
            }

            public void setDoctorPhoto(String doctorPhoto) {
                this.doctorPhoto = doctorPhoto;
            }

            public String getReddots() {
                return reddots;
            }

            public void setReddots(String reddots) {
                this.reddots = reddots;
            }

            public int getTag() {
                return tag;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

        }
    }
}
