/*
 * Holds a response of an integer code, a message and one payload describing an inquiry. The
 * payload carries integer counters and flags, text URLs and an initiator string, a list of
 * schedule entries, one doctor record and one patient record. Every class is a mutable holder
 * filled through its setters: unset ints read 0 and unset references read null, and no value is
 * validated, derived or kept in step with another.
 */
package solrato.entitybean.inquiry;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the computed value follows the class shape and changes
 * whenever a field is added, removed or retyped.
 */
public class InquiryDetailCallbackBean implements Serializable {

    /**
     * Defaults to 0 when never set, the same value as an explicitly sent 0.
     */
    private int code;
    /**
     * Null until setData is called, so callers must check it before reading any payload field.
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

    public static class DataBean implements Serializable {

        /**
         * analysisReport and videoReport are ints that default to 0. Nothing here interprets them,
         * so their meaning rests entirely on the code that sets and reads them.
         */
        private int analysisReport;
        /**
         * Stored as a plain int snapshot; nothing here counts it down, so it only changes when
         * setCountdown is called again.
         */
        private int countdown;
        private int credits;
        /**
         * Null by default, not empty. The list reference is stored and returned as is, and its
         * order is whatever the setter was given, since nothing here sorts it by id or time.
         */
        private List<DiagnoseScheduleBean> diagnoseSchedule;
        private DoctorInfoBean doctorInfo;
        private String fdsUrl;
        private String initiator;
        private PatientInfoBean patientInfo;
        private String patientInfoUrl;
        private String prescriptionUrl;
        /**
         * credits and remindCreditsPrice are independent ints; nothing here compares them or
         * subtracts one from the other.
         */
        private int remindCreditsPrice;
        private int videoReport;

        public int getAnalysisReport() {
            return analysisReport;
        }

        public int getCountdown() {
            return countdown;
        }

        public int getCredits() {
            return credits;
        }

        public List<DiagnoseScheduleBean> getDiagnoseSchedule() {
            return diagnoseSchedule;
        }

        public DoctorInfoBean getDoctorInfo() {
            return doctorInfo;
        }

        public String getFdsUrl() {
            return fdsUrl;
        }

        public String getInitiator() {
            return initiator;
        }

        public PatientInfoBean getPatientInfo() {
            return patientInfo;
        }

        public String getPatientInfoUrl() {
            return patientInfoUrl;
        }

        public String getPrescriptionUrl() {
            return prescriptionUrl;
        }

        public int getRemindCreditsPrice() {
            return remindCreditsPrice;
        }

        public int getVideoReport() {
            return videoReport;
        }

        public void setAnalysisReport(int analysisReport) {
            this.analysisReport = analysisReport;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public void setDiagnoseSchedule(List<DiagnoseScheduleBean> diagnoseSchedule) {
            this.diagnoseSchedule = diagnoseSchedule;
        }

        public void setDoctorInfo(DoctorInfoBean doctorInfo) {
            this.doctorInfo = doctorInfo;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        public void setInitiator(String initiator) {
            this.initiator = initiator;
        }

        public void setPatientInfo(PatientInfoBean patientInfo) {
            this.patientInfo = patientInfo;
        }

        public void setPatientInfoUrl(String patientInfoUrl) {
            this.patientInfoUrl = patientInfoUrl;
        }

        public void setPrescriptionUrl(String prescriptionUrl) {
            this.prescriptionUrl = prescriptionUrl;
        }

        public void setRemindCreditsPrice(int remindCreditsPrice) {
            this.remindCreditsPrice = remindCreditsPrice;
        }

        public void setVideoReport(int videoReport) {
            this.videoReport = videoReport;
        }

        /**
         * One entry of the schedule list. Its numeric id and its String diagnoseId are separate
         * fields, and neither is derived from the other.
         */
        public static class DiagnoseScheduleBean implements Serializable {

            private String appOperation;
            /**
             * createTime and updateTime are kept as raw Strings with no date parsing, so comparing
             * them as Strings orders them correctly only if every value shares one fixed,
             * zero-padded layout.
             */
            private String createTime;
            private String diagnoseId;
            /**
             * An int defaulting to 0, so an entry whose status was never set reads 0.
             */
            private int diagnoseStatus;
            private String doctorOperation;
            private int id;
            private String updateTime;

            public String getAppOperation() {
                return appOperation;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDiagnoseId() {
                return diagnoseId;
            }

            public int getDiagnoseStatus() {
                return diagnoseStatus;
            }

            public String getDoctorOperation() {
                return doctorOperation;
            }

            public int getId() {
                return id;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setAppOperation(String appOperation) {
                this.appOperation = appOperation;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDiagnoseId(String diagnoseId) {
                this.diagnoseId = diagnoseId;
            }

            public void setDiagnoseStatus(int diagnoseStatus) {
                this.diagnoseStatus = diagnoseStatus;
            }

            public void setDoctorOperation(String doctorOperation) {
                this.doctorOperation = doctorOperation;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Shares several field names with the doctor records in the hospital package (departments,
         * hospitals, managerId, name, photo, positions, tag) but is an unrelated type, so moving
         * data between them needs field-by-field copying. logOffStatus exists only here.
         */
        public static class DoctorInfoBean implements Serializable {

            private String departments;
            private String hospitals;
            /**
             * logOffStatus, managerId and tag default to 0 when the setters are not called.
             */
            private int logOffStatus;
            private int managerId;
            private String name;
            private String photo;
            private String positions;
            private int tag;

            public String getDepartments() {
                return departments;
            }

            public String getHospitals() {
                return hospitals;
            }

            public int getLogOffStatus() {
                return logOffStatus;
            }

            public int getManagerId() {
                return managerId;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPositions() {
                return positions;
            }

            public int getTag() {
                return tag;
            }

            public void setDepartments(String departments) {
                this.departments = departments;
            }

            public void setHospitals(String hospitals) {
                this.hospitals = hospitals;
            }

            public void setLogOffStatus(int logOffStatus) {
                this.logOffStatus = logOffStatus;
            }

            public void setManagerId(int managerId) {
                this.managerId = managerId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }
        }

        /**
         * Patient details for the inquiry. age is the only numeric field; everything else, sex
         * included, is a String that may be null when never set.
         */
        public static class PatientInfoBean implements Serializable {

            /**
             * Defaults to 0, so an unset age cannot be told apart from an age of 0.
             */
            private int age;
            private String allergicHistory;
            /**
             * coreId, username and wearUserId are three separate String identifiers; nothing links
             * or derives them, so updating one leaves the others as they were.
             */
            private String coreId;
            private String medicalHistory;
            private String nickName;
            private String planForPregnancy;
            private String sex;
            private String symptomDescriptions;
            private String takeMedication;
            private String username;
            private String wearUserId;

            public int getAge() {
                return age;
            }

            public String getAllergicHistory() {
                return allergicHistory;
            }

            public String getCoreId() {
                return coreId;
            }

            public String getMedicalHistory() {
                return medicalHistory;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPlanForPregnancy() {
                return planForPregnancy;
            }

            public String getSex() {
                return sex;
            }

            public String getSymptomDescriptions() {
                return symptomDescriptions;
            }

            public String getTakeMedication() {
                return takeMedication;
            }

            public String getUsername() {
                return username;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setAllergicHistory(String allergicHistory) {
                this.allergicHistory = allergicHistory;
            }

            public void setCoreId(String coreId) {
                this.coreId = coreId;
            }

            public void setMedicalHistory(String medicalHistory) {
                this.medicalHistory = medicalHistory;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPlanForPregnancy(String planForPregnancy) {
                this.planForPregnancy = planForPregnancy;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setSymptomDescriptions(String symptomDescriptions) {
                this.symptomDescriptions = symptomDescriptions;
            }

            public void setTakeMedication(String takeMedication) {
                this.takeMedication = takeMedication;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }
        }
    }
}
