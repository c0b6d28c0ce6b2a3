/*
 * Holds a response envelope with a success flag, a code, a msg, a traceId of unspecified type, a
 * long service timestamp and a DataBean describing one patient record. The DataBean is a flat set
 * of strings, ints and Object-typed fields with paired getters and setters. Flags such as
 * hadAllergy are ints kept beside the text they relate to, and nothing ties the two together. Both
 * classes implement Serializable, so the envelope and its record can be written with Java object
 * serialization when every Object field holds a serializable value.
 */
package solrato.entitybean.hospital;

import java.io.Serializable;

public class DefaultPatientsCallBackBean implements Serializable {

    /**
     * Independent of code: setting one never updates the other, so a caller that checks only
     * success can miss what code reports.
     */
    private boolean success;
    private int code;
    private String msg;
    private DataBean data;
    /**
     * Typed as Object, so any value can be stored and readers must cast it; when serializing, a
     * non-serializable value here makes writeObject throw NotSerializableException.
     */
    private Object traceId;
    /**
     * Held as a long, so values above Integer.MAX_VALUE fit; it reads 0 when never set.
     */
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

    public Object getTraceId() {
        return traceId;
    }

    public void setTraceId(Object traceId) {
        this.traceId = traceId;
    }

    public long getServiceTimestamp() {
        return serviceTimestamp;
    }

    public void setServiceTimestamp(long serviceTimestamp) {
        this.serviceTimestamp = serviceTimestamp;
    }

    /**
     * No serialVersionUID is declared here or in the outer class, so the JVM computes one from the
     * class shape, and any field change breaks reading streams written earlier.
     */
    public static class DataBean implements Serializable {

        /**
         * id is an int while memberId is a String; they are two independent fields, and nothing
         * here keeps them consistent.
         */
        private int id;
        private String memberId;
        private String memberName;
        /**
         * Object-typed like the other loosely typed fields in this class: callers must cast, and
         * serializing fails if the stored value is not Serializable.
         */
        private Object doctorName;
        private String phone;
        /**
         * Dates and times in this class, such as birthday, createTime and lastLoginTime, are plain
         * Strings, so no format is checked when they are set.
         */
        private String birthday;
        private String idCard;
        /**
         * Stored as a bare int with no range check; 0 is both the default and a value a caller can
         * set.
         */
        private int gender;
        private Object positionCategory;
        private String guardianName;
        private int guardianRelation;
        private String guardianIdCard;
        /**
         * An int rather than a boolean; the bean itself does not hide or reject a record based on
         * this value.
         */
        private int deleted;
        private String createTime;
        private String headPortrait;
        private String lastLoginTime;
        private String realName;
        private Object memberCreateTime;
        /**
         * Each had-prefixed int sits beside a String holding the matching text. Setting one
         * neither changes nor checks the other, so a flag can be nonzero while its text is null.
         */
        private int hadMedicalHistory;
        private String medicalHistory;
        private int hadAllergy;
        private String allergy;
        private int hadPreviousHistory;
        private String previousHistory;
        private int hadTakeMedicine;
        private String takeMedicine;
        private int preparePregnantFlag;
        private int hadGuardian;
        private Object medicalRecordsImg;
        /**
         * Stored as given rather than computed from birthday, so the two can disagree if only one
         * is updated.
         */
        private String ageStr;
        private Object memberPatients;
        private boolean isCertified;
        /**
         * Unlike isCertified, this flag is an int, so values other than 0 and 1 are accepted.
         */
        private int isSpecial;
        private Object doctorPos;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public Object getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(Object doctorName) {
            this.doctorName = doctorName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public Object getPositionCategory() {
            return positionCategory;
        }

        public void setPositionCategory(Object positionCategory) {
            this.positionCategory = positionCategory;
        }

        public String getGuardianName() {
            return guardianName;
        }

        public void setGuardianName(String guardianName) {
            this.guardianName = guardianName;
        }

        public int getGuardianRelation() {
            return guardianRelation;
        }

        public void setGuardianRelation(int guardianRelation) {
            this.guardianRelation = guardianRelation;
        }

        public String getGuardianIdCard() {
            return guardianIdCard;
        }

        public void setGuardianIdCard(String guardianIdCard) {
            this.guardianIdCard = guardianIdCard;
        }

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public Object getMemberCreateTime() {
            return memberCreateTime;
        }

        public void setMemberCreateTime(Object memberCreateTime) {
            this.memberCreateTime = memberCreateTime;
        }

        public int getHadMedicalHistory() {
            return hadMedicalHistory;
        }

        public void setHadMedicalHistory(int hadMedicalHistory) {
            this.hadMedicalHistory = hadMedicalHistory;
        }

        public String getMedicalHistory() {
            return medicalHistory;
        }

        public void setMedicalHistory(String medicalHistory) {
            this.medicalHistory = medicalHistory;
        }

        public int getHadAllergy() {
            return hadAllergy;
        }

        public void setHadAllergy(int hadAllergy) {
            this.hadAllergy = hadAllergy;
        }

        public String getAllergy() {
            return allergy;
        }

        public void setAllergy(String allergy) {
            this.allergy = allergy;
        }

        public int getHadPreviousHistory() {
            return hadPreviousHistory;
        }

        public void setHadPreviousHistory(int hadPreviousHistory) {
            this.hadPreviousHistory = hadPreviousHistory;
        }

        public String getPreviousHistory() {
            return previousHistory;
        }

        public void setPreviousHistory(String previousHistory) {
            this.previousHistory = previousHistory;
        }

        public int getHadTakeMedicine() {
            return hadTakeMedicine;
        }

        public void setHadTakeMedicine(int hadTakeMedicine) {
            this.hadTakeMedicine = hadTakeMedicine;
        }

        public String getTakeMedicine() {
            return takeMedicine;
        }

        public void setTakeMedicine(String takeMedicine) {
            this.takeMedicine = takeMedicine;
        }

        public int getPreparePregnantFlag() {
            return preparePregnantFlag;
        }

        public void setPreparePregnantFlag(int preparePregnantFlag) {
            this.preparePregnantFlag = preparePregnantFlag;
        }

        public int getHadGuardian() {
            return hadGuardian;
        }

        public void setHadGuardian(int hadGuardian) {
            this.hadGuardian = hadGuardian;
        }

        public Object getMedicalRecordsImg() {
            return medicalRecordsImg;
        }

        public void setMedicalRecordsImg(Object medicalRecordsImg) {
            this.medicalRecordsImg = medicalRecordsImg;
        }

        public String getAgeStr() {
            return ageStr;
        }

        public void setAgeStr(String ageStr) {
            this.ageStr = ageStr;
        }

        public Object getMemberPatients() {
            return memberPatients;
        }

        public void setMemberPatients(Object memberPatients) {
            this.memberPatients = memberPatients;
        }

        /**
         * By JavaBeans naming, this getter describes a property called certified, while
         * setIsCertified describes one called isCertified. Tools that pair accessors by name see
         * these as two different properties.
         */
        public boolean isCertified() {
            return isCertified;
        }

        public void setIsCertified(boolean isCertified) {
            this.isCertified = isCertified;
        }

        public int getIsSpecial() {
            return isSpecial;
        }

        public void setIsSpecial(int isSpecial) {
            this.isSpecial = isSpecial;
        }

        public Object getDoctorPos() {
            return doctorPos;
        }

        public void setDoctorPos(Object doctorPos) {
            this.doctorPos = doctorPos;
        }
    }
}
