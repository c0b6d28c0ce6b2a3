/*
 * Holds a response envelope whose status is split across a boolean success, an int code and a long
 * serviceTimestamp, with one nested data record of fifty-four fields; unlike the sibling
 * envelopes, there is no msg. The record's fields come in two blocks. The first is declared before
 * any accessor, and the second, with inline notes, follows the first block's setters. Java treats
 * both blocks the same. Every accessor is plain storage with no validation, so any format or range
 * rule must be enforced by the caller. Both classes are Serializable with no serialVersionUID, so
 * changing the fields breaks reading of earlier serialized copies.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * @描述 验证请求参数
 */
public class CheckSignatureCallBean implements Serializable {

    /**
     * success and code are independent fields, and nothing here keeps them consistent, so callers
     * choose which one to test. success defaults to false and code to 0.
     */
    private boolean success;
    private int code;
    private DataBean data;
    /**
     * A long avoids overflow for large values. An int tops out at 2147483647, which as
     * milliseconds is under 25 days. It reads 0 when never set.
     */
    private long serviceTimestamp;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public long getServiceTimestamp() {
        return serviceTimestamp;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setServiceTimestamp(long serviceTimestamp) {
        this.serviceTimestamp = serviceTimestamp;
    }

    /**
     * Static and Serializable, so it can be created on its own and serialized with the envelope;
     * if it were not Serializable, serializing a bean with non-null data would throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * Kept as a String, so no date parsing or format check happens here; the same holds for
         * titleCertificateDate and certificateDate.
         */
        private String birthdayDate;
        private int consultationFlag;
        /**
         * Numeric flags like this one default to 0 when never set, so 0 and absent read the same
         * to a caller.
         */
        private int delFlag;
        private String departmentName;
        private String departmentNo;
        private String doctorId;
        private String doctorIntroduction;
        private String doctorName;
        private String doctorPhone;
        private int doctorType;
        private int flowStatus;
        private int generalPractice;
        private String hospitalName;
        private String hospitalNo;
        /**
         * A plain String with no format check. It is written out with the rest of the object
         * whenever the bean is serialized.
         */
        private String idCardNo;
        /**
         * The List<?> fields (idCardImg, otherImg, professionalImg, titleCertificateImg) give
         * their elements back only as Object. Each getter returns the stored list itself, so a
         * caller that mutates it changes the bean's contents.
         */
        private List<?> idCardImg;
        /**
         * A double, so sums can carry binary rounding (0.1 + 0.2 gives 0.30000000000000004); round
         * or format before display or equality checks.
         */
        private double imageAskFee;
        private int imageAskFeeFlag;
        /**
         * Defaults to false when never set, which is the same value an explicit false would give.
         */
        private boolean isCertified;
        private int isClear;
        private int isFamousDoctor;
        private String jobCategory;
        private String memberId;
        private int onlineStatus;
        private List<?> otherImg;
        private String positionCategory;
        private String positionCategoryName;
        private String practiceScope;
        private String practicePlace;
        private String professionalNo;
        /**
         * roleType, sex, status and visible are bare ints with no range check, so any int passes
         * through the setters unchanged.
         */
        private int roleType;
        private int sex;
        private String specialty;
        private int status;
        private int visible;
        private List<?> professionalImg;
        private List<?> titleCertificateImg;
        public String getBirthdayDate() {
            return birthdayDate;
        }

        public int getConsultationFlag() {
            return consultationFlag;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getDepartmentNo() {
            return departmentNo;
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

        public int getDoctorType() {
            return doctorType;
        }

        public int getFlowStatus() {
            return flowStatus;
        }

        public int getGeneralPractice() {
            return generalPractice;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getHospitalNo() {
            return hospitalNo;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public List<?> getIdCardImg() {
            return idCardImg;
        }

        public double getImageAskFee() {
            return imageAskFee;
        }

        public int getImageAskFeeFlag() {
            return imageAskFeeFlag;
        }

        /**
         * The getter is isIsCertified, so JavaBeans introspection reports the property as
         * isCertified, matching the field name. Renaming either breaks code that binds by that
         * name.
         */
        public boolean isIsCertified() {
            return isCertified;
        }

        public int getIsClear() {
            return isClear;
        }

        public int getIsFamousDoctor() {
            return isFamousDoctor;
        }

        public String getJobCategory() {
            return jobCategory;
        }

        public String getMemberId() {
            return memberId;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public List<?> getOtherImg() {
            return otherImg;
        }

        public String getPositionCategory() {
            return positionCategory;
        }

        public String getPositionCategoryName() {
            return positionCategoryName;
        }

        public String getPracticeScope() {
            return practiceScope;
        }

        public String getPracticePlace() {
            return practicePlace;
        }

        public String getProfessionalNo() {
            return professionalNo;
        }

        public int getRoleType() {
            return roleType;
        }

        public int getSex() {
            return sex;
        }

        public String getSpecialty() {
            return specialty;
        }

        public int getStatus() {
            return status;
        }

        public int getVisible() {
            return visible;
        }

        public List<?> getProfessionalImg() {
            return professionalImg;
        }

        public List<?> getTitleCertificateImg() {
            return titleCertificateImg;
        }

        public void setBirthdayDate(String birthdayDate) {
            this.birthdayDate = birthdayDate;
        }

        public void setConsultationFlag(int consultationFlag) {
            this.consultationFlag = consultationFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setDepartmentNo(String departmentNo) {
            this.departmentNo = departmentNo;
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

        public void setDoctorType(int doctorType) {
            this.doctorType = doctorType;
        }

        public void setFlowStatus(int flowStatus) {
            this.flowStatus = flowStatus;
        }

        public void setGeneralPractice(int generalPractice) {
            this.generalPractice = generalPractice;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setHospitalNo(String hospitalNo) {
            this.hospitalNo = hospitalNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public void setIdCardImg(List<?> idCardImg) {
            this.idCardImg = idCardImg;
        }

        public void setImageAskFee(double imageAskFee) {
            this.imageAskFee = imageAskFee;
        }

        public void setImageAskFeeFlag(int imageAskFeeFlag) {
            this.imageAskFeeFlag = imageAskFeeFlag;
        }

        public void setIsCertified(boolean isCertified) {
            this.isCertified = isCertified;
        }

        public void setIsClear(int isClear) {
            this.isClear = isClear;
        }

        public void setIsFamousDoctor(int isFamousDoctor) {
            this.isFamousDoctor = isFamousDoctor;
        }

        public void setJobCategory(String jobCategory) {
            this.jobCategory = jobCategory;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setOtherImg(List<?> otherImg) {
            this.otherImg = otherImg;
        }

        public void setPositionCategory(String positionCategory) {
            this.positionCategory = positionCategory;
        }

        public void setPositionCategoryName(String positionCategoryName) {
            this.positionCategoryName = positionCategoryName;
        }

        public void setPracticeScope(String practiceScope) {
            this.practiceScope = practiceScope;
        }

        public void setPracticePlace(String practicePlace) {
            this.practicePlace = practicePlace;
        }

        public void setProfessionalNo(String professionalNo) {
            this.professionalNo = professionalNo;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSpecialty(String specialty) {
            this.specialty = specialty;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVisible(int visible) {
            this.visible = visible;
        }

        public void setProfessionalImg(List<?> professionalImg) {
            this.professionalImg = professionalImg;
        }

        public void setTitleCertificateImg(List<?> titleCertificateImg) {
            this.titleCertificateImg = titleCertificateImg;
        }

        /**
         * This second block sits after the first block's setters. The placement changes nothing,
         * since members are resolved by name and none of these fields has an initializer whose
         * order could matter.
         */
        private String workAddress; //工作地点
        private String ywxProcess;
        private String yxwOpenId; //云信网open_id
        private String friendQrCode; //添加好友二维码
        private String patientQrCode;//添加患者二维码
        /**
         * The underscore carries into the accessor names (getJobCategory_dictName), so any lookup
         * by property name must use jobCategory_dictName exactly; positionCategory_dictName below
         * works the same way.
         */
        private String jobCategory_dictName; //职务类别
        private String positionCategory_dictName; //职称
        /**
         * Subject to the same double rounding as imageAskFee.
         */
        private double consultationFee;//问诊费用
        /**
         * Reads 0 when never set, and the setter takes negative values as well, since nothing
         * bounds it.
         */
        private int askCount;//网上问诊接诊数
        /**
         * An int rather than a boolean, so callers compare it against whatever values the sender
         * uses; it is 0 when never set.
         */
        private int accessFlag;  //能否发起或接诊会话
        /**
         * The accessors repeat the field spelling (getAleradyServiceFlag), so renaming the field
         * means renaming both accessors and any code that binds by that name.
         */
        private int aleradyServiceFlag; //今日是否已服务过
        private String headPortrait; //头像
        private String titleCertificateDate;
        private String jobNumber;//工号
        private String certificateNo; //执业证号
        private String certificateDate; //执业证有效期
        /**
         * Held as free text, not an enum, so any string is accepted and comparisons must match the
         * sender's exact values.
         */
        private String certificationType; //认证状态


        public String getWorkAddress() {
            return workAddress;
        }

        public void setWorkAddress(String workAddress) {
            this.workAddress = workAddress;
        }

        public String getYwxProcess() {
            return ywxProcess;
        }

        public void setYwxProcess(String ywxProcess) {
            this.ywxProcess = ywxProcess;
        }

        public String getYxwOpenId() {
            return yxwOpenId;
        }

        public void setYxwOpenId(String yxwOpenId) {
            this.yxwOpenId = yxwOpenId;
        }

        public String getFriendQrCode() {
            return friendQrCode;
        }

        public void setFriendQrCode(String friendQrCode) {
            this.friendQrCode = friendQrCode;
        }

        public String getPatientQrCode() {
            return patientQrCode;
        }

        public void setPatientQrCode(String patientQrCode) {
            this.patientQrCode = patientQrCode;
        }

        public String getJobCategory_dictName() {
            return jobCategory_dictName;
        }

        public void setJobCategory_dictName(String jobCategory_dictName) {
            this.jobCategory_dictName = jobCategory_dictName;
        }

        public String getPositionCategory_dictName() {
            return positionCategory_dictName;
        }

        public void setPositionCategory_dictName(String positionCategory_dictName) {
            this.positionCategory_dictName = positionCategory_dictName;
        }

        public double getConsultationFee() {
            return consultationFee;
        }

        public void setConsultationFee(double consultationFee) {
            this.consultationFee = consultationFee;
        }

        public int getAskCount() {
            return askCount;
        }

        public void setAskCount(int askCount) {
            this.askCount = askCount;
        }

        public int getAccessFlag() {
            return accessFlag;
        }

        public void setAccessFlag(int accessFlag) {
            this.accessFlag = accessFlag;
        }

        public int getAleradyServiceFlag() {
            return aleradyServiceFlag;
        }

        public void setAleradyServiceFlag(int aleradyServiceFlag) {
            this.aleradyServiceFlag = aleradyServiceFlag;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getTitleCertificateDate() {
            return titleCertificateDate;
        }

        public void setTitleCertificateDate(String titleCertificateDate) {
            this.titleCertificateDate = titleCertificateDate;
        }

        public String getJobNumber() {
            return jobNumber;
        }

        public void setJobNumber(String jobNumber) {
            this.jobNumber = jobNumber;
        }

        public String getCertificateNo() {
            return certificateNo;
        }

        public void setCertificateNo(String certificateNo) {
            this.certificateNo = certificateNo;
        }

        public String getCertificateDate() {
            return certificateDate;
        }

        public void setCertificateDate(String certificateDate) {
            this.certificateDate = certificateDate;
        }

        public String getCertificationType() {
            return certificationType;
        }

        public void setCertificationType(String certificationType) {
            this.certificationType = certificationType;
        }
    }
}
