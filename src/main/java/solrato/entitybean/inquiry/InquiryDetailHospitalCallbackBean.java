/*
 * Holds one inquiry record as a tree of plain serializable objects. The outer object carries a
 * numeric code, a message, a success flag, a long timestamp and an untyped trace id around a
 * single DataBean. DataBean in turn owns one DoctorBean, one PatientVoBean, one ShowDateBean and a
 * list of MembersBean entries. Every method either returns one field or overwrites one field, so
 * no method reads another field, checks its argument or converts a value. Data enters through the
 * setters or through Java deserialization and leaves through the getters, and no call order is
 * required.
 */
package solrato.entitybean.inquiry;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a declared serialVersionUID, so Java computes one from the class shape.
 * Adding, removing, renaming or retyping a field, or changing a non-private method, changes that
 * number, and bytes written before the change then fail to read back with InvalidClassException.
 * Reordering declarations alone does not matter, because default serialization sorts fields by
 * name. Writing an instance succeeds only if every reachable value is serializable, including
 * whatever sits in the Object-typed fields and the list implementations.
 */
public class InquiryDetailHospitalCallbackBean implements Serializable{

    /**
     * Starts at 0 and accepts any int. Setting code leaves success unchanged and the reverse, so a
     * caller cannot infer one from the other through this class.
     */
    private int code;
    /**
     * Null until setData is called, so a chained read such as getData().getDoctor() throws
     * NullPointerException on a fresh object unless getData() is tested first.
     */
    private DataBean data;
    private String msg;
    /**
     * Primitive boolean, so an unset flag reads as false and cannot be told apart from an explicit
     * false.
     */
    private boolean success;
    /**
     * Plain long with default 0. The value is stored and returned as given, with no unit or clock
     * conversion here. Its declaration sits among the accessors, which affects neither behavior
     * nor the serialized form.
     */
    private long serviceTimestamp;

    public long getServiceTimestamp() {
        return serviceTimestamp;
    }

    /**
     * Takes any long, including negative values, and stores it unchanged.
     */
    public void setServiceTimestamp(long serviceTimestamp) {
        this.serviceTimestamp = serviceTimestamp;
    }

    /**
     * Typed as Object, so it accepts a value of any class, or null. Serializing the outer object
     * fails with NotSerializableException if the stored value is not Serializable.
     */
    private Object traceId;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored DataBean itself rather than a copy, so setters called on the result
     * change this object's payload directly.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Uses the is- prefix that JavaBeans tools expect for a primitive boolean, which pairs it with
     * setSuccess under the property name success.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * The caller must check the runtime type before use. For example, if a String was stored,
     * (String) getTraceId() works, while casting it to Long throws ClassCastException.
     */
    public Object getTraceId() {
        return traceId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Keeps the passed reference without copying or checking it. Later changes to that DataBean
     * show through this object, and passing null makes getData return null again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTraceId(Object traceId) {
        this.traceId = traceId;
    }

    /**
     * Static nested class, so it holds no hidden reference to an enclosing instance and can be
     * created alone with new InquiryDetailHospitalCallbackBean.DataBean(). It implements
     * Serializable itself, because the enclosing class being Serializable does not make the types
     * of its fields serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * The appoint, consult, inquiry, main and payment time fields are typed Object and kept
         * exactly as assigned, while createTime is a String. Nothing in this class parses, orders
         * or compares them, so any formatting or ordering falls to the caller.
         */
        private Object appointEndTime;
        private Object appointStartTime;
        /**
         * askType, doctorFlagStatus, flowStatus and type are bare ints with no named constants or
         * range checks. Any int, negative ones included, is stored and returned unchanged, and
         * unset ones read as 0.
         */
        private int askType;
        private String consultOrg;
        private Object consultTime;
        private boolean consultationApply;
        private String content;
        private Object conversation;
        private String createTime;
        private String diseaseDescription;
        /**
         * The doctor object and the flat doctorId and doctorName fields below are separate
         * storage. setDoctorName on DataBean does not touch getDoctor().getDoctorName(), and the
         * reverse, so the two can hold different values.
         */
        private DoctorBean doctor;
        private int doctorFlagStatus;
        private String doctorId;
        private String doctorName;
        private String doctorRemark;
        private int flowStatus;
        private String groupId;
        /**
         * A freshly built DataBean returns 0 from getId(), getPatientId() and getType(), false
         * from isConsultationApply(), and null from getDoctor() and getMembers(). So 0 cannot be
         * told apart from an id that was never set.
         */
        private int id;
        private Object inquiryEndTime;
        private String inquiryNo;
        private Object inquiryStartTime;
        private Object mainEndTime;
        private Object mainStartTime;
        private Object medicalNoteVo;
        private String memberId;
        /**
         * patientId is an int while memberId and doctorId are Strings, and PatientVoBean keeps its
         * own id and memberId. Nothing here keeps these values in step.
         */
        private int patientId;
        private Object patientMember;
        private PatientVoBean patientVo;
        private Object paymentTime;
        private String remark;
        private ShowDateBean showDate;
        /**
         * Typed Object, so an amount may arrive as any class. Arithmetic requires the caller to
         * check and convert it first, for instance through instanceof Number and doubleValue().
         */
        private Object totalAmount;
        private String treatmentDiagnosesStr;
        private int type;
        /**
         * Declared List<?>, so elements can be read only as Object, and nothing but null can be
         * added through this reference.
         */
        private List<?> consultationRecords;
        /**
         * The three lists are null until set and are stored by reference. An empty list and a
         * missing one are different states that a caller must handle separately.
         */
        private List<String> medicalNoteImages;
        private List<MembersBean> members;

        public Object getAppointEndTime() {
            return appointEndTime;
        }

        public Object getAppointStartTime() {
            return appointStartTime;
        }

        public int getAskType() {
            return askType;
        }

        public String getConsultOrg() {
            return consultOrg;
        }

        public Object getConsultTime() {
            return consultTime;
        }

        /**
         * Returns the stored list itself, so a caller's changes to it, where the list class allows
         * them, alter this bean's state.
         */
        public List<?> getConsultationRecords() {
            return consultationRecords;
        }

        public String getContent() {
            return content;
        }

        public Object getConversation() {
            return conversation;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDiseaseDescription() {
            return diseaseDescription;
        }

        public DoctorBean getDoctor() {
            return doctor;
        }

        public int getDoctorFlagStatus() {
            return doctorFlagStatus;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDoctorRemark() {
            return doctorRemark;
        }

        public int getFlowStatus() {
            return flowStatus;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getId() {
            return id;
        }

        public Object getInquiryEndTime() {
            return inquiryEndTime;
        }

        public String getInquiryNo() {
            return inquiryNo;
        }

        public Object getInquiryStartTime() {
            return inquiryStartTime;
        }

        public Object getMainEndTime() {
            return mainEndTime;
        }

        public Object getMainStartTime() {
            return mainStartTime;
        }

        public List<String> getMedicalNoteImages() {
            return medicalNoteImages;
        }

        public Object getMedicalNoteVo() {
            return medicalNoteVo;
        }

        public String getMemberId() {
            return memberId;
        }

        /**
         * Same live-list behavior as the other list getters. Edits made through the returned list
         * are edits to this DataBean.
         */
        public List<MembersBean> getMembers() {
            return members;
        }

        public int getPatientId() {
            return patientId;
        }

        public Object getPatientMember() {
            return patientMember;
        }

        public PatientVoBean getPatientVo() {
            return patientVo;
        }

        public Object getPaymentTime() {
            return paymentTime;
        }

        public String getRemark() {
            return remark;
        }

        public ShowDateBean getShowDate() {
            return showDate;
        }

        public Object getTotalAmount() {
            return totalAmount;
        }

        public String getTreatmentDiagnosesStr() {
            return treatmentDiagnosesStr;
        }

        public int getType() {
            return type;
        }

        /**
         * Follows the JavaBeans is- form for a primitive boolean, so with setConsultationApply it
         * forms the property consultationApply.
         */
        public boolean isConsultationApply() {
            return consultationApply;
        }

        /**
         * Accepts any Object. For example, a Long and a String can both be stored, and the getter
         * returns whichever was set last.
         */
        public void setAppointEndTime(Object appointEndTime) {
            this.appointEndTime = appointEndTime;
        }

        public void setAppointStartTime(Object appointStartTime) {
            this.appointStartTime = appointStartTime;
        }

        public void setAskType(int askType) {
            this.askType = askType;
        }

        public void setConsultOrg(String consultOrg) {
            this.consultOrg = consultOrg;
        }

        public void setConsultTime(Object consultTime) {
            this.consultTime = consultTime;
        }

        public void setConsultationApply(boolean consultationApply) {
            this.consultationApply = consultationApply;
        }

        /**
         * Accepts a list of any element type and keeps it as passed. Serializing DataBean later
         * requires both the list class and each element to be serializable.
         */
        public void setConsultationRecords(List<?> consultationRecords) {
            this.consultationRecords = consultationRecords;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setConversation(Object conversation) {
            this.conversation = conversation;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDiseaseDescription(String diseaseDescription) {
            this.diseaseDescription = diseaseDescription;
        }

        public void setDoctor(DoctorBean doctor) {
            this.doctor = doctor;
        }

        public void setDoctorFlagStatus(int doctorFlagStatus) {
            this.doctorFlagStatus = doctorFlagStatus;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setDoctorRemark(String doctorRemark) {
            this.doctorRemark = doctorRemark;
        }

        public void setFlowStatus(int flowStatus) {
            this.flowStatus = flowStatus;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInquiryEndTime(Object inquiryEndTime) {
            this.inquiryEndTime = inquiryEndTime;
        }

        /**
         * Stored as text, so leading zeros and any other characters are kept exactly. No format is
         * enforced.
         */
        public void setInquiryNo(String inquiryNo) {
            this.inquiryNo = inquiryNo;
        }

        public void setInquiryStartTime(Object inquiryStartTime) {
            this.inquiryStartTime = inquiryStartTime;
        }

        public void setMainEndTime(Object mainEndTime) {
            this.mainEndTime = mainEndTime;
        }

        public void setMainStartTime(Object mainStartTime) {
            this.mainStartTime = mainStartTime;
        }

        public void setMedicalNoteImages(List<String> medicalNoteImages) {
            this.medicalNoteImages = medicalNoteImages;
        }

        public void setMedicalNoteVo(Object medicalNoteVo) {
            this.medicalNoteVo = medicalNoteVo;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        /**
         * Stores the list reference unchanged, so null, an empty list or a list with duplicate
         * entries are all accepted. MembersBean defines no equals, so duplicates compare by
         * identity.
         */
        public void setMembers(List<MembersBean> members) {
            this.members = members;
        }

        public void setPatientId(int patientId) {
            this.patientId = patientId;
        }

        public void setPatientMember(Object patientMember) {
            this.patientMember = patientMember;
        }

        public void setPatientVo(PatientVoBean patientVo) {
            this.patientVo = patientVo;
        }

        public void setPaymentTime(Object paymentTime) {
            this.paymentTime = paymentTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setShowDate(ShowDateBean showDate) {
            this.showDate = showDate;
        }

        public void setTotalAmount(Object totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTreatmentDiagnosesStr(String treatmentDiagnosesStr) {
            this.treatmentDiagnosesStr = treatmentDiagnosesStr;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Static nested class reached within this file through DataBean's doctor field. It repeats
         * some DataBean field names (doctorId, doctorName, memberId, flowStatus, id), but each
         * copy is independent storage.
         */
        public static class DoctorBean implements Serializable {

            private String accessBusinessId;
            private String approveRemark;
            private int askCount;
            private String auditFailureCause;
            private String birthdayDate;
            /**
             * Fees mix types here. consultationFee and imageAskFee are primitive doubles
             * defaulting to 0.0, while prescriptionFee and videoAskFee are Object and default to
             * null. Double arithmetic is binary floating point, so 0.1 + 0.2 yields
             * 0.30000000000000004, which matters if these values are summed or compared exactly.
             */
            private double consultationFee;
            /**
             * consultationFlag, imageAskFeeFlag and the other int flags are stored without range
             * checks and read 0 when unset. prescriptionFeeFlag and videoAskFeeFlag are Object and
             * read null when unset, so code reading both kinds meets two different unset values.
             */
            private int consultationFlag;
            private String departmentName;
            private String departmentNo;
            private String doctorHonour;
            private String doctorId;
            private String doctorIntroduction;
            private String doctorName;
            private String doctorPhone;
            private int doctorTag;
            private int doctorType;
            private Object email;
            private int flowStatus;
            private String friendQrCode;
            private String headPortrait;
            private String hospitalName;
            private int id;
            private Object idCardImg;
            private double imageAskFee;
            private int imageAskFeeFlag;
            private Object imageAskFeeTime;
            private Object isDoctorAssisted;
            private int isFamousDoctor;
            private String jobNumber;
            private String managerId;
            private String memberId;
            private int onlineStatus;
            private Object otherImg;
            private Object patientQrCode;
            private String positionCategory;
            private String positionCategory_dictName;
            private String practicePlace;
            private Object practicePlaceDate;
            private Object prescriptionFee;
            private Object prescriptionFeeFlag;
            private Object professionalImg;
            private int roleType;
            private int sex;
            private Object signUrl;
            private String specialty;
            private int status;
            private Object titleCertificateImg;
            private Object videoAskFee;
            private Object videoAskFeeFlag;
            private Object videoAskFeeTime;

            public String getAccessBusinessId() {
                return accessBusinessId;
            }

            public String getApproveRemark() {
                return approveRemark;
            }

            public int getAskCount() {
                return askCount;
            }

            public String getAuditFailureCause() {
                return auditFailureCause;
            }

            public String getBirthdayDate() {
                return birthdayDate;
            }

            public double getConsultationFee() {
                return consultationFee;
            }

            public int getConsultationFlag() {
                return consultationFlag;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public String getDepartmentNo() {
                return departmentNo;
            }

            public String getDoctorHonour() {
                return doctorHonour;
            }

            public String getDoctorId() {
                return doctorId;
            }

            public String getDoctorIntroduction() {
                return doctorIntroduction;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public String getDoctorPhone() {
                return doctorPhone;
            }

            public int getDoctorTag() {
                return doctorTag;
            }

            public int getDoctorType() {
                return doctorType;
            }

            public Object getEmail() {
                return email;
            }

            public int getFlowStatus() {
                return flowStatus;
            }

            public String getFriendQrCode() {
                return friendQrCode;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public int getId() {
                return id;
            }

            public Object getIdCardImg() {
                return idCardImg;
            }

            public double getImageAskFee() {
                return imageAskFee;
            }

            public int getImageAskFeeFlag() {
                return imageAskFeeFlag;
            }

            public Object getImageAskFeeTime() {
                return imageAskFeeTime;
            }

            public Object getIsDoctorAssisted() {
                return isDoctorAssisted;
            }

            public int getIsFamousDoctor() {
                return isFamousDoctor;
            }

            public String getJobNumber() {
                return jobNumber;
            }

            public String getManagerId() {
                return managerId;
            }

            public String getMemberId() {
                return memberId;
            }

            public int getOnlineStatus() {
                return onlineStatus;
            }

            public Object getOtherImg() {
                return otherImg;
            }

            public Object getPatientQrCode() {
                return patientQrCode;
            }

            public String getPositionCategory() {
                return positionCategory;
            }

            /**
             * The underscore in the field name carries into the accessor names. Bean tools
             * therefore see a property named positionCategory_dictName, distinct from
             * positionCategory.
             */
            public String getPositionCategory_dictName() {
                return positionCategory_dictName;
            }

            public String getPracticePlace() {
                return practicePlace;
            }

            public Object getPracticePlaceDate() {
                return practicePlaceDate;
            }

            public Object getPrescriptionFee() {
                return prescriptionFee;
            }

            public Object getPrescriptionFeeFlag() {
                return prescriptionFeeFlag;
            }

            public Object getProfessionalImg() {
                return professionalImg;
            }

            public int getRoleType() {
                return roleType;
            }

            public int getSex() {
                return sex;
            }

            public Object getSignUrl() {
                return signUrl;
            }

            public String getSpecialty() {
                return specialty;
            }

            public int getStatus() {
                return status;
            }

            public Object getTitleCertificateImg() {
                return titleCertificateImg;
            }

            public Object getVideoAskFee() {
                return videoAskFee;
            }

            public Object getVideoAskFeeFlag() {
                return videoAskFeeFlag;
            }

            public Object getVideoAskFeeTime() {
                return videoAskFeeTime;
            }

            public void setAccessBusinessId(String accessBusinessId) {
                this.accessBusinessId = accessBusinessId;
            }

            public void setApproveRemark(String approveRemark) {
                this.approveRemark = approveRemark;
            }

            public void setAskCount(int askCount) {
                this.askCount = askCount;
            }

            public void setAuditFailureCause(String auditFailureCause) {
                this.auditFailureCause = auditFailureCause;
            }

            public void setBirthdayDate(String birthdayDate) {
                this.birthdayDate = birthdayDate;
            }

            public void setConsultationFee(double consultationFee) {
                this.consultationFee = consultationFee;
            }

            public void setConsultationFlag(int consultationFlag) {
                this.consultationFlag = consultationFlag;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public void setDepartmentNo(String departmentNo) {
                this.departmentNo = departmentNo;
            }

            public void setDoctorHonour(String doctorHonour) {
                this.doctorHonour = doctorHonour;
            }

            public void setDoctorId(String doctorId) {
                this.doctorId = doctorId;
            }

            public void setDoctorIntroduction(String doctorIntroduction) {
                this.doctorIntroduction = doctorIntroduction;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public void setDoctorPhone(String doctorPhone) {
                this.doctorPhone = doctorPhone;
            }

            public void setDoctorTag(int doctorTag) {
                this.doctorTag = doctorTag;
            }

            public void setDoctorType(int doctorType) {
                this.doctorType = doctorType;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public void setFlowStatus(int flowStatus) {
                this.flowStatus = flowStatus;
            }

            public void setFriendQrCode(String friendQrCode) {
                this.friendQrCode = friendQrCode;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIdCardImg(Object idCardImg) {
                this.idCardImg = idCardImg;
            }

            public void setImageAskFee(double imageAskFee) {
                this.imageAskFee = imageAskFee;
            }

            public void setImageAskFeeFlag(int imageAskFeeFlag) {
                this.imageAskFeeFlag = imageAskFeeFlag;
            }

            public void setImageAskFeeTime(Object imageAskFeeTime) {
                this.imageAskFeeTime = imageAskFeeTime;
            }

            public void setIsDoctorAssisted(Object isDoctorAssisted) {
                this.isDoctorAssisted = isDoctorAssisted;
            }

            public void setIsFamousDoctor(int isFamousDoctor) {
                this.isFamousDoctor = isFamousDoctor;
            }

            public void setJobNumber(String jobNumber) {
                this.jobNumber = jobNumber;
            }

            public void setManagerId(String managerId) {
                this.managerId = managerId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public void setOnlineStatus(int onlineStatus) {
                this.onlineStatus = onlineStatus;
            }

            public void setOtherImg(Object otherImg) {
                this.otherImg = otherImg;
            }

            public void setPatientQrCode(Object patientQrCode) {
                this.patientQrCode = patientQrCode;
            }

            public void setPositionCategory(String positionCategory) {
                this.positionCategory = positionCategory;
            }

            public void setPositionCategory_dictName(String positionCategory_dictName) {
                this.positionCategory_dictName = positionCategory_dictName;
            }

            public void setPracticePlace(String practicePlace) {
                this.practicePlace = practicePlace;
            }

            public void setPracticePlaceDate(Object practicePlaceDate) {
                this.practicePlaceDate = practicePlaceDate;
            }

            public void setPrescriptionFee(Object prescriptionFee) {
                this.prescriptionFee = prescriptionFee;
            }

            public void setPrescriptionFeeFlag(Object prescriptionFeeFlag) {
                this.prescriptionFeeFlag = prescriptionFeeFlag;
            }

            public void setProfessionalImg(Object professionalImg) {
                this.professionalImg = professionalImg;
            }

            public void setRoleType(int roleType) {
                this.roleType = roleType;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setSignUrl(Object signUrl) {
                this.signUrl = signUrl;
            }

            public void setSpecialty(String specialty) {
                this.specialty = specialty;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTitleCertificateImg(Object titleCertificateImg) {
                this.titleCertificateImg = titleCertificateImg;
            }

            public void setVideoAskFee(Object videoAskFee) {
                this.videoAskFee = videoAskFee;
            }

            public void setVideoAskFeeFlag(Object videoAskFeeFlag) {
                this.videoAskFeeFlag = videoAskFeeFlag;
            }

            public void setVideoAskFeeTime(Object videoAskFeeTime) {
                this.videoAskFeeTime = videoAskFeeTime;
            }
        }

        /**
         * Static nested class holding one patient record inside DataBean. Like its siblings, it
         * has only the implicit no-argument constructor and single-field accessors.
         */
        public static class PatientVoBean implements Serializable {

            private String ageStr;
            private String allergy;
            private String birthday;
            private String createTime;
            /**
             * deleted, the had* fields, isSpecial and preparePregnantFlag are ints rather than
             * booleans, so any int is accepted. A caller treating them as flags must decide how to
             * read values other than 0 and 1.
             */
            private int deleted;
            private String doctorName;
            private Object doctorPos;
            private int gender;
            private Object guardianIdCard;
            private Object guardianName;
            private Object guardianRelation;
            private int hadAllergy;
            private int hadGuardian;
            private int hadMedicalHistory;
            private int hadPreviousHistory;
            private int hadTakeMedicine;
            private Object headPortrait;
            private int id;
            private String idCard;
            /**
             * Boolean field whose own name starts with is. Its accessors isIsCertified and
             * setIsCertified still pair under the JavaBeans property name isCertified.
             */
            private boolean isCertified;
            private int isSpecial;
            private Object lastLoginTime;
            private String medicalHistory;
            private Object medicalRecordsImg;
            private Object memberCreateTime;
            private String memberId;
            private Object memberName;
            private Object memberPatients;
            private Object phone;
            /**
             * Typed Object here, while DoctorBean declares its positionCategory as String, so a
             * value copied between the two needs a type check.
             */
            private Object positionCategory;
            private int preparePregnantFlag;
            private String previousHistory;
            private String realName;
            private String takeMedicine;
            private String wearUserId;

            public String getAgeStr() {
                return ageStr;
            }

            public String getAllergy() {
                return allergy;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getDeleted() {
                return deleted;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public Object getDoctorPos() {
                return doctorPos;
            }

            public int getGender() {
                return gender;
            }

            public Object getGuardianIdCard() {
                return guardianIdCard;
            }

            public Object getGuardianName() {
                return guardianName;
            }

            public Object getGuardianRelation() {
                return guardianRelation;
            }

            public int getHadAllergy() {
                return hadAllergy;
            }

            public int getHadGuardian() {
                return hadGuardian;
            }

            public int getHadMedicalHistory() {
                return hadMedicalHistory;
            }

            public int getHadPreviousHistory() {
                return hadPreviousHistory;
            }

            public int getHadTakeMedicine() {
                return hadTakeMedicine;
            }

            public Object getHeadPortrait() {
                return headPortrait;
            }

            public int getId() {
                return id;
            }

            public String getIdCard() {
                return idCard;
            }

            /**
             * Returns false on a fresh instance, the same as an explicit false.
             */
            public boolean isIsCertified() {
                return isCertified;
            }

            public int getIsSpecial() {
                return isSpecial;
            }

            public Object getLastLoginTime() {
                return lastLoginTime;
            }

            public String getMedicalHistory() {
                return medicalHistory;
            }

            public Object getMedicalRecordsImg() {
                return medicalRecordsImg;
            }

            public Object getMemberCreateTime() {
                return memberCreateTime;
            }

            public String getMemberId() {
                return memberId;
            }

            public Object getMemberName() {
                return memberName;
            }

            public Object getMemberPatients() {
                return memberPatients;
            }

            public Object getPhone() {
                return phone;
            }

            public Object getPositionCategory() {
                return positionCategory;
            }

            public int getPreparePregnantFlag() {
                return preparePregnantFlag;
            }

            public String getPreviousHistory() {
                return previousHistory;
            }

            public String getRealName() {
                return realName;
            }

            public String getTakeMedicine() {
                return takeMedicine;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            /**
             * ageStr and birthday are separate Strings. Setting one does not recompute the other.
             */
            public void setAgeStr(String ageStr) {
                this.ageStr = ageStr;
            }

            public void setAllergy(String allergy) {
                this.allergy = allergy;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeleted(int deleted) {
                this.deleted = deleted;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public void setDoctorPos(Object doctorPos) {
                this.doctorPos = doctorPos;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setGuardianIdCard(Object guardianIdCard) {
                this.guardianIdCard = guardianIdCard;
            }

            public void setGuardianName(Object guardianName) {
                this.guardianName = guardianName;
            }

            public void setGuardianRelation(Object guardianRelation) {
                this.guardianRelation = guardianRelation;
            }

            public void setHadAllergy(int hadAllergy) {
                this.hadAllergy = hadAllergy;
            }

            public void setHadGuardian(int hadGuardian) {
                this.hadGuardian = hadGuardian;
            }

            public void setHadMedicalHistory(int hadMedicalHistory) {
                this.hadMedicalHistory = hadMedicalHistory;
            }

            public void setHadPreviousHistory(int hadPreviousHistory) {
                this.hadPreviousHistory = hadPreviousHistory;
            }

            public void setHadTakeMedicine(int hadTakeMedicine) {
                this.hadTakeMedicine = hadTakeMedicine;
            }

            public void setHeadPortrait(Object headPortrait) {
                this.headPortrait = headPortrait;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public void setIsCertified(boolean isCertified) {
                this.isCertified = isCertified;
            }

            public void setIsSpecial(int isSpecial) {
                this.isSpecial = isSpecial;
            }

            public void setLastLoginTime(Object lastLoginTime) {
                this.lastLoginTime = lastLoginTime;
            }

            public void setMedicalHistory(String medicalHistory) {
                this.medicalHistory = medicalHistory;
            }

            public void setMedicalRecordsImg(Object medicalRecordsImg) {
                this.medicalRecordsImg = medicalRecordsImg;
            }

            public void setMemberCreateTime(Object memberCreateTime) {
                this.memberCreateTime = memberCreateTime;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public void setMemberName(Object memberName) {
                this.memberName = memberName;
            }

            public void setMemberPatients(Object memberPatients) {
                this.memberPatients = memberPatients;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public void setPositionCategory(Object positionCategory) {
                this.positionCategory = positionCategory;
            }

            public void setPreparePregnantFlag(int preparePregnantFlag) {
                this.preparePregnantFlag = preparePregnantFlag;
            }

            public void setPreviousHistory(String previousHistory) {
                this.previousHistory = previousHistory;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setTakeMedicine(String takeMedicine) {
                this.takeMedicine = takeMedicine;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }
        }

        /**
         * Static nested class with three fields and no logic. min is a primitive int that reads 0
         * when unset, while message (Object) and state (String) read null.
         */
        public static class ShowDateBean implements Serializable {

            private Object message;
            private int min;
            private String state;

            public Object getMessage() {
                return message;
            }

            public int getMin() {
                return min;
            }

            public String getState() {
                return state;
            }

            public void setMessage(Object message) {
                this.message = message;
            }

            public void setMin(int min) {
                this.min = min;
            }

            public void setState(String state) {
                this.state = state;
            }
        }

        /**
         * Static nested class of three Strings that overrides neither equals nor hashCode. Two
         * members with the same userId therefore act as different keys in a HashSet or HashMap.
         */
        public static class MembersBean implements Serializable {

            private String avatarUrl;
            private String nickname;
            private String userId;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUserId() {
                return userId;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            /**
             * Like every setter in this file, stores the argument as given, null or empty strings
             * included, with no trimming or validation.
             */
            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
