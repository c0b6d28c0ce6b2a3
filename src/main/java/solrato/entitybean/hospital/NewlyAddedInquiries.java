/*
 * Holds a response envelope of success, code, msg and a long service timestamp, plus a DataBean
 * record. The DataBean mixes int ids and codes with String ids, free text, a creation-time string
 * and a wildcard list of note images. Every setter stores its argument directly. Both classes
 * implement Serializable, so writing the envelope with Java serialization also writes the record
 * and the list, which must then be a serializable list of serializable elements.
 */
package solrato.entitybean.hospital;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; changing fields
 * here breaks reading streams written before the change.
 */
public class NewlyAddedInquiries implements Serializable {

    private boolean success;
    private int code;
    private String msg;
    private DataBean data;
    private long serviceTimestamp;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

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

    public long getServiceTimestamp() {
        return serviceTimestamp;
    }

    public void setServiceTimestamp(long serviceTimestamp) {
        this.serviceTimestamp = serviceTimestamp;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String inquiryNo;
        /**
         * patientId is an int while memberId and doctorId are Strings, so each id must be compared
         * as its own type; an unset patientId reads 0.
         */
        private int patientId;
        private String memberId;
        /**
         * askType, type, flowStatus and doctorFlagStatus are raw ints, with no range or set of
         * allowed values enforced here.
         */
        private int askType;
        private int type;
        private String diseaseDescription;
        private String doctorId;
        private int flowStatus;
        private int doctorFlagStatus;
        private String groupId;
        private String createTime;
        /**
         * Defaults to false when never set, which is the same value as an explicit false.
         */
        private boolean consultationApply;
        /**
         * Because of the wildcard type, code holding this list can read elements only as Object
         * and cannot add anything but null through this reference; the setter accepts a List of
         * any element type.
         */
        private List<?> medicalNoteImages;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInquiryNo() {
            return inquiryNo;
        }

        public void setInquiryNo(String inquiryNo) {
            this.inquiryNo = inquiryNo;
        }

        public int getPatientId() {
            return patientId;
        }

        public void setPatientId(int patientId) {
            this.patientId = patientId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public int getAskType() {
            return askType;
        }

        public void setAskType(int askType) {
            this.askType = askType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDiseaseDescription() {
            return diseaseDescription;
        }

        public void setDiseaseDescription(String diseaseDescription) {
            this.diseaseDescription = diseaseDescription;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public int getFlowStatus() {
            return flowStatus;
        }

        public void setFlowStatus(int flowStatus) {
            this.flowStatus = flowStatus;
        }

        public int getDoctorFlagStatus() {
            return doctorFlagStatus;
        }

        public void setDoctorFlagStatus(int doctorFlagStatus) {
            this.doctorFlagStatus = doctorFlagStatus;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isConsultationApply() {
            return consultationApply;
        }

        public void setConsultationApply(boolean consultationApply) {
            this.consultationApply = consultationApply;
        }

        public List<?> getMedicalNoteImages() {
            return medicalNoteImages;
        }

        public void setMedicalNoteImages(List<?> medicalNoteImages) {
            this.medicalNoteImages = medicalNoteImages;
        }
    }
}
