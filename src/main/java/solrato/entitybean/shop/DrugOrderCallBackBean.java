/*
 * Holds a wide, flat set of scalar fields plus references to nested patient, pharmacy, item-line
 * and treatment-record objects; the treatment record in turn nests a medical-note object. Every
 * accessor only stores or returns its field, so no value is derived from another, validated or
 * kept in step. Whoever fills the object decides whether totals add up and whether repeated fields
 * agree. All six classes implement Serializable without a serialVersionUID, so changing any
 * class's members changes its JVM-derived identifier and breaks reading back older serialized
 * forms.
 */
package solrato.entitybean.shop;

import java.io.Serializable;
import java.util.List;

public class DrugOrderCallBackBean implements Serializable {

    /**
     * A free string with no link to PatientBean.ageStr or to the age fields of MedicalNoteDtoBean.
     * Setting one never updates the others.
     */
    private String ageStr;
    private String appointNo;
    private String businessNo;
    private String cannelRemark;
    /**
     * Times in these classes are plain strings, so no format is parsed or enforced, and a
     * malformed value is stored as is.
     */
    private String createTime;
    /**
     * curPage and pageSize are plain ints with no lower bound, and both read 0 when unset.
     */
    private int curPage;
    /**
     * The money fields (decoctServiceAmount, freightAmount, itemsAmount, payAmount, totalAmount)
     * are independent doubles, and no method sums them. For example, itemsAmount 30.0 plus
     * freightAmount 5.0 leaves totalAmount at 0.0 unless 35.0 is stored there too. Being doubles,
     * summing 0.1 and 0.2 read back from them yields 0.30000000000000004.
     */
    private double decoctServiceAmount;
    /**
     * Backed by two getter/setter pairs, isDecoctService/setDecoctService and
     * isIsDecoctService/setIsDecoctService, which all read or write this one field. JavaBeans
     * introspection therefore sees two properties, decoctService and isDecoctService, that always
     * hold the same value. For example, setDecoctService(true) makes isIsDecoctService() return
     * true.
     */
    private boolean isDecoctService;
    /**
     * Accepts any int. No accessor in this class reads it to hide or filter anything.
     */
    private int delFlag;
    private String departmentName;
    private String doctorId;
    private String doctorName;
    /**
     * A bare int with no range check, and it reads 0 when unset, which cannot be told apart from
     * an explicit 0.
     */
    private int flowStatus;
    private double freightAmount;
    private int id;
    private double itemsAmount;
    private String memberId;
    private String orderItemNameStr;
    /**
     * Null until setOrderItems runs. The setter and getter pass the same List reference through,
     * so edits by any holder of that list are seen here. Serializing this object also needs the
     * concrete List implementation to be serializable.
     */
    private List<OrderItemsBean> orderItems;
    private String orderNo;
    private int pageSize;
    /**
     * Set independently of patientId. Nothing checks that patientId equals patient.getId(), and
     * patient may be null while patientId is non-zero.
     */
    private PatientBean patient;
    private int patientId;
    private double payAmount;
    /**
     * May be null. Its decoctServiceEnabled and decoctServicePrice are not consulted when
     * isDecoctService or decoctServiceAmount are set on this object.
     */
    private PharmacyVoBean pharmacyVo;
    private String pickUpCode;
    /**
     * sourceType and type are separate, unchecked ints.
     */
    private int sourceType;
    private double totalAmount;
    private String treatmentDiagnoseStr;
    /**
     * Also present on TreatmentRecordVoBean. The two copies are set separately and can differ.
     */
    private String treatmentOrderUrl;
    private int type;
    /**
     * A long, unlike the int fields, with no unit fixed by this code. It starts at 0 and is never
     * decremented here.
     */
    private long countdownTime;
    /**
     * Null until set. The getter returns the stored object itself, so changes made through it
     * alter this order's data.
     */
    private TreatmentRecordVoBean treatmentRecordVo;

    public String getAgeStr() {
        return ageStr;
    }

    public String getAppointNo() {
        return appointNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getCannelRemark() {
        return cannelRemark;
    }

    public long getCountdownTime() {
        return countdownTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCurPage() {
        return curPage;
    }

    public double getDecoctServiceAmount() {
        return decoctServiceAmount;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getFlowStatus() {
        return flowStatus;
    }

    public double getFreightAmount() {
        return freightAmount;
    }

    public int getId() {
        return id;
    }

    public double getItemsAmount() {
        return itemsAmount;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOrderItemNameStr() {
        return orderItemNameStr;
    }

    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public PatientBean getPatient() {
        return patient;
    }

    public int getPatientId() {
        return patientId;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public PharmacyVoBean getPharmacyVo() {
        return pharmacyVo;
    }

    public String getPickUpCode() {
        return pickUpCode;
    }

    public int getSourceType() {
        return sourceType;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getTreatmentDiagnoseStr() {
        return treatmentDiagnoseStr;
    }

    public String getTreatmentOrderUrl() {
        return treatmentOrderUrl;
    }

    public TreatmentRecordVoBean getTreatmentRecordVo() {
        return treatmentRecordVo;
    }

    public int getType() {
        return type;
    }

    /**
     * Reads the same field as isIsDecoctService(), so the two getters never disagree.
     */
    public boolean isDecoctService() {
        return isDecoctService;
    }

    public boolean isIsDecoctService() {
        return isDecoctService;
    }

    public void setAgeStr(String ageStr) {
        this.ageStr = ageStr;
    }

    public void setAppointNo(String appointNo) {
        this.appointNo = appointNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setCannelRemark(String cannelRemark) {
        this.cannelRemark = cannelRemark;
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    /**
     * Writes the same field as setIsDecoctService, so whichever of the two runs last decides the
     * value.
     */
    public void setDecoctService(boolean decoctService) {
        isDecoctService = decoctService;
    }

    public void setDecoctServiceAmount(double decoctServiceAmount) {
        this.decoctServiceAmount = decoctServiceAmount;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setFlowStatus(int flowStatus) {
        this.flowStatus = flowStatus;
    }

    public void setFreightAmount(double freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDecoctService(boolean isDecoctService) {
        this.isDecoctService = isDecoctService;
    }

    public void setItemsAmount(double itemsAmount) {
        this.itemsAmount = itemsAmount;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderItemNameStr(String orderItemNameStr) {
        this.orderItemNameStr = orderItemNameStr;
    }

    public void setOrderItems(List<OrderItemsBean> orderItems) {
        this.orderItems = orderItems;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPatient(PatientBean patient) {
        this.patient = patient;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPharmacyVo(PharmacyVoBean pharmacyVo) {
        this.pharmacyVo = pharmacyVo;
    }

    public void setPickUpCode(String pickUpCode) {
        this.pickUpCode = pickUpCode;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTreatmentDiagnoseStr(String treatmentDiagnoseStr) {
        this.treatmentDiagnoseStr = treatmentDiagnoseStr;
    }

    public void setTreatmentOrderUrl(String treatmentOrderUrl) {
        this.treatmentOrderUrl = treatmentOrderUrl;
    }

    public void setTreatmentRecordVo(TreatmentRecordVoBean treatmentRecordVo) {
        this.treatmentRecordVo = treatmentRecordVo;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static nested, so it holds no reference to a DrugOrderCallBackBean and serializes on its
     * own. The outer class keeps one instance of it in patient.
     */
    public static class PatientBean implements Serializable {

        private String ageStr;
        private String birthday;
        /**
         * gender and the had* fields are untyped ints. Any int is accepted, and unset ones read 0,
         * the same as an explicit 0.
         */
        private int gender;
        private int hadAllergy;
        private int hadGuardian;
        private int hadMedicalHistory;
        private int hadPreviousHistory;
        /**
         * Not tied to the outer patientId or to MedicalNoteDtoBean.patientId.
         */
        private int id;
        /**
         * Stored as given, with no format or length check.
         */
        private String idCard;
        private String memberId;
        private String realName;
        private String wearUserId;

        public String getAgeStr() {
            return ageStr;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getGender() {
            return gender;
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

        public int getId() {
            return id;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getRealName() {
            return realName;
        }

        public String getWearUserId() {
            return wearUserId;
        }

        public void setAgeStr(String ageStr) {
            this.ageStr = ageStr;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setGender(int gender) {
            this.gender = gender;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setWearUserId(String wearUserId) {
            this.wearUserId = wearUserId;
        }
    }

    /**
     * Static nested holder for the object referenced by pharmacyVo. It has no link back to the
     * outer order.
     */
    public static class PharmacyVoBean implements Serializable {

        /**
         * decoctServiceEnabled and decoctServicePrice are plain, independent values. The class
         * does not zero the price when the flag is false, so a price of 12.0 stays readable with
         * the flag off.
         */
        private boolean decoctServiceEnabled;
        private double decoctServicePrice;
        private String pharmacyCity;
        private String pharmacyDistrict;
        private String pharmacyIntroduce;
        private String pharmacyName;
        private String pharmacyPhone;
        private String pharmacyProvince;
        /**
         * Any int is accepted, and it reads 0 when unset.
         */
        private int pharmacyType;

        public double getDecoctServicePrice() {
            return decoctServicePrice;
        }

        public String getPharmacyCity() {
            return pharmacyCity;
        }

        public String getPharmacyDistrict() {
            return pharmacyDistrict;
        }

        public String getPharmacyIntroduce() {
            return pharmacyIntroduce;
        }

        public String getPharmacyName() {
            return pharmacyName;
        }

        public String getPharmacyPhone() {
            return pharmacyPhone;
        }

        public String getPharmacyProvince() {
            return pharmacyProvince;
        }

        public int getPharmacyType() {
            return pharmacyType;
        }

        public boolean isDecoctServiceEnabled() {
            return decoctServiceEnabled;
        }

        public void setDecoctServiceEnabled(boolean decoctServiceEnabled) {
            this.decoctServiceEnabled = decoctServiceEnabled;
        }

        public void setDecoctServicePrice(double decoctServicePrice) {
            this.decoctServicePrice = decoctServicePrice;
        }

        public void setPharmacyCity(String pharmacyCity) {
            this.pharmacyCity = pharmacyCity;
        }

        public void setPharmacyDistrict(String pharmacyDistrict) {
            this.pharmacyDistrict = pharmacyDistrict;
        }

        public void setPharmacyIntroduce(String pharmacyIntroduce) {
            this.pharmacyIntroduce = pharmacyIntroduce;
        }

        public void setPharmacyName(String pharmacyName) {
            this.pharmacyName = pharmacyName;
        }

        public void setPharmacyPhone(String pharmacyPhone) {
            this.pharmacyPhone = pharmacyPhone;
        }

        public void setPharmacyProvince(String pharmacyProvince) {
            this.pharmacyProvince = pharmacyProvince;
        }

        public void setPharmacyType(int pharmacyType) {
            this.pharmacyType = pharmacyType;
        }
    }

    /**
     * Static nested. The outer class reaches these objects through its orderItems list, and each
     * repeats an orderNo that nothing ties to the outer orderNo.
     */
    public static class OrderItemsBean implements Serializable {

        private String createBy;
        private String createTime;
        private int delFlag;
        private int drugsClass;
        private String drugsProduction;
        private int id;
        private String lastUpdateBy;
        private String lastUpdateTime;
        private String orderNo;
        private String productAttr;
        private String productId;
        private String productName;
        private String productPic;
        /**
         * productPrice and qty are both doubles, and no line total is computed. A price of 2.5
         * with qty 4.0 gives 10.0 only if some code multiplies them.
         */
        private double productPrice;
        private double qty;
        /**
         * specification, drugsClass and delFlag are unchecked ints that read 0 when unset.
         */
        private int specification;

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public int getDrugsClass() {
            return drugsClass;
        }

        public String getDrugsProduction() {
            return drugsProduction;
        }

        public int getId() {
            return id;
        }

        public String getLastUpdateBy() {
            return lastUpdateBy;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getProductAttr() {
            return productAttr;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public double getQty() {
            return qty;
        }

        public int getSpecification() {
            return specification;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public void setDrugsClass(int drugsClass) {
            this.drugsClass = drugsClass;
        }

        public void setDrugsProduction(String drugsProduction) {
            this.drugsProduction = drugsProduction;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastUpdateBy(String lastUpdateBy) {
            this.lastUpdateBy = lastUpdateBy;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setProductAttr(String productAttr) {
            this.productAttr = productAttr;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public void setQty(double qty) {
            this.qty = qty;
        }

        public void setSpecification(int specification) {
            this.specification = specification;
        }
    }

    /**
     * Static nested holder for the object in treatmentRecordVo. It repeats appointNo and
     * treatmentOrderUrl from the outer class without keeping them equal, and it nests a
     * MedicalNoteDtoBean.
     */
    public static class TreatmentRecordVoBean implements Serializable {

        /**
         * amount, consultationFee, oneDoseFee and serviceCharge are independent doubles, and
         * amount is not computed from the others.
         */
        private double amount;
        private String appointNo;
        private double consultationFee;
        private int createFlowStatus;
        private String decoctingMethod;
        /**
         * fewDays, howManyTimes, severalDoses, totalDosage and usage are separate ints with no
         * derivation. totalDosage changes only through its own setter, never from the other
         * counts.
         */
        private int fewDays;
        private int howManyTimes;
        private String medInstruct;
        /**
         * Null until set. It is returned without copying, so edits through the getter's result
         * change this record.
         */
        private MedicalNoteDtoBean medicalNoteDto;
        private double oneDoseFee;
        private double serviceCharge;
        private int severalDoses;
        private String taboo;
        private int totalDosage;
        private int treatmentOrderStatus;
        private String treatmentOrderUrl;
        private int usage;

        public double getAmount() {
            return amount;
        }

        public String getAppointNo() {
            return appointNo;
        }

        public double getConsultationFee() {
            return consultationFee;
        }

        public int getCreateFlowStatus() {
            return createFlowStatus;
        }

        public String getDecoctingMethod() {
            return decoctingMethod;
        }

        public int getFewDays() {
            return fewDays;
        }

        public int getHowManyTimes() {
            return howManyTimes;
        }

        public String getMedInstruct() {
            return medInstruct;
        }

        public MedicalNoteDtoBean getMedicalNoteDto() {
            return medicalNoteDto;
        }

        public double getOneDoseFee() {
            return oneDoseFee;
        }

        public double getServiceCharge() {
            return serviceCharge;
        }

        public int getSeveralDoses() {
            return severalDoses;
        }

        public String getTaboo() {
            return taboo;
        }

        public int getTotalDosage() {
            return totalDosage;
        }

        public int getTreatmentOrderStatus() {
            return treatmentOrderStatus;
        }

        public String getTreatmentOrderUrl() {
            return treatmentOrderUrl;
        }

        public int getUsage() {
            return usage;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setAppointNo(String appointNo) {
            this.appointNo = appointNo;
        }

        public void setConsultationFee(double consultationFee) {
            this.consultationFee = consultationFee;
        }

        public void setCreateFlowStatus(int createFlowStatus) {
            this.createFlowStatus = createFlowStatus;
        }

        public void setDecoctingMethod(String decoctingMethod) {
            this.decoctingMethod = decoctingMethod;
        }

        public void setFewDays(int fewDays) {
            this.fewDays = fewDays;
        }

        public void setHowManyTimes(int howManyTimes) {
            this.howManyTimes = howManyTimes;
        }

        public void setMedInstruct(String medInstruct) {
            this.medInstruct = medInstruct;
        }

        public void setMedicalNoteDto(MedicalNoteDtoBean medicalNoteDto) {
            this.medicalNoteDto = medicalNoteDto;
        }

        public void setOneDoseFee(double oneDoseFee) {
            this.oneDoseFee = oneDoseFee;
        }

        public void setServiceCharge(double serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        public void setSeveralDoses(int severalDoses) {
            this.severalDoses = severalDoses;
        }

        public void setTaboo(String taboo) {
            this.taboo = taboo;
        }

        public void setTotalDosage(int totalDosage) {
            this.totalDosage = totalDosage;
        }

        public void setTreatmentOrderStatus(int treatmentOrderStatus) {
            this.treatmentOrderStatus = treatmentOrderStatus;
        }

        public void setTreatmentOrderUrl(String treatmentOrderUrl) {
            this.treatmentOrderUrl = treatmentOrderUrl;
        }

        public void setUsage(int usage) {
            this.usage = usage;
        }

        /**
         * Static nested inside TreatmentRecordVoBean, so it is named
         * TreatmentRecordVoBean.MedicalNoteDtoBean and needs no enclosing instance to be created
         * or serialized.
         */
        public static class MedicalNoteDtoBean implements Serializable {

            /**
             * age, ageMonth and birthday are stored separately, and none is derived from birthday,
             * so they can disagree if set inconsistently.
             */
            private int age;
            private int ageMonth;
            private String birthday;
            private int gender;
            private int hadAllergy;
            private int hadMedicalHistory;
            private int hadPreviousHistory;
            private String idCard;
            /**
             * inquiryAppointId and patientId are plain ints. patientId here is not linked to the
             * outer patientId or to PatientBean.id.
             */
            private int inquiryAppointId;
            private int patientId;
            private String patientName;

            public int getAge() {
                return age;
            }

            public int getAgeMonth() {
                return ageMonth;
            }

            public String getBirthday() {
                return birthday;
            }

            public int getGender() {
                return gender;
            }

            public int getHadAllergy() {
                return hadAllergy;
            }

            public int getHadMedicalHistory() {
                return hadMedicalHistory;
            }

            public int getHadPreviousHistory() {
                return hadPreviousHistory;
            }

            public String getIdCard() {
                return idCard;
            }

            public int getInquiryAppointId() {
                return inquiryAppointId;
            }

            public int getPatientId() {
                return patientId;
            }

            public String getPatientName() {
                return patientName;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setAgeMonth(int ageMonth) {
                this.ageMonth = ageMonth;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setHadAllergy(int hadAllergy) {
                this.hadAllergy = hadAllergy;
            }

            public void setHadMedicalHistory(int hadMedicalHistory) {
                this.hadMedicalHistory = hadMedicalHistory;
            }

            public void setHadPreviousHistory(int hadPreviousHistory) {
                this.hadPreviousHistory = hadPreviousHistory;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public void setInquiryAppointId(int inquiryAppointId) {
                this.inquiryAppointId = inquiryAppointId;
            }

            public void setPatientId(int patientId) {
                this.patientId = patientId;
            }

            public void setPatientName(String patientName) {
                this.patientName = patientName;
            }
        }
    }
}
