/*
 * Holds a reply's code, message and a DataBean describing one order. The order carries timing,
 * status, money amounts, an item list, a patient, a pharmacy and a treatment record. The nested
 * Patient, Pharmacy and TreatmentRecord beans are static classes, and the item type comes from
 * DrugOrderCallBackBean. No field here is computed from another, so totals, countdowns and dosage
 * are stored as set and never recalculated. Every class declared here implements Serializable.
 */
package solrato.entitybean.shop;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#inIuqueKey: code, msg and data.
 */
public class DrugOrderinfoCallBackBean implements Serializable {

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
         * This is a long rather than an int, so values above 2147483647 fit without overflow.
         */
        private long countdownTime;
        /**
         * This is a primitive int, so it reads 0 when never set.
         */
        private int flowStatus;
        /**
         * This amount is a boxed Double and is null when absent. Unboxing it, for example by
         * adding it to totalAmount, throws a NullPointerException unless it is checked first.
         */
        private Double freightAmount;
        /**
         * The list is null until set. Java serialization of the bean succeeds only if the list and
         * every element in it are serializable.
         */
        private List<DrugOrderCallBackBean.OrderItemsBean> orderItems;
        private PatientBean patient;
        private PharmacyVoBean pharmacyVo;
        /**
         * This is a primitive double, so it defaults to 0.0. Nothing here adds the freight or
         * service prices into it.
         */
        private double totalAmount;
        private TreatmentRecordVoBean treatmentRecordVo;
        /**
         * This is a primitive int, so an unset value is 0.
         */
        private int type;
        /**
         * This is the order-level flag. The pharmacy bean keeps its own separate enabled flag and
         * price, and nothing here checks that the two agree.
         */
        private boolean decoctService;

        public long getCountdownTime() {
            return countdownTime;
        }

        public void setCountdownTime(long countdownTime) {
            this.countdownTime = countdownTime;
        }

        public int getFlowStatus() {
            return flowStatus;
        }

        public void setFlowStatus(int flowStatus) {
            this.flowStatus = flowStatus;
        }

        public Double getFreightAmount() {
            return freightAmount;
        }

        public void setFreightAmount(Double freightAmount) {
            this.freightAmount = freightAmount;
        }

        public List<DrugOrderCallBackBean.OrderItemsBean> getOrderItems() {
            return orderItems;
        }

        public void setOrderItems(List<DrugOrderCallBackBean.OrderItemsBean> orderItems) {
            this.orderItems = orderItems;
        }

        public PatientBean getPatient() {
            return patient;
        }

        public void setPatient(PatientBean patient) {
            this.patient = patient;
        }

        public PharmacyVoBean getPharmacyVo() {
            return pharmacyVo;
        }

        public void setPharmacyVo(PharmacyVoBean pharmacyVo) {
            this.pharmacyVo = pharmacyVo;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public TreatmentRecordVoBean getTreatmentRecordVo() {
            return treatmentRecordVo;
        }

        public void setTreatmentRecordVo(TreatmentRecordVoBean treatmentRecordVo) {
            this.treatmentRecordVo = treatmentRecordVo;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isDecoctService() {
            return decoctService;
        }

        public void setDecoctService(boolean decoctService) {
            this.decoctService = decoctService;
        }

        /**
         * This static nested class holds the patient's identity as two strings, both null until
         * set.
         */
        public static class PatientBean implements Serializable {

            /**
             * The identity number is kept as text, so letters and leading zeros are preserved.
             */
            private String idCard;
            private String realName;

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

        }

        /**
         * This holds the pharmacy's name along with whether it offers the optional service and at
         * what price.
         */
        public static class PharmacyVoBean implements Serializable {

            /**
             * The price is a primitive double, so a pharmacy without a price reads 0.0.
             */
            private double decoctServicePrice;
            private String pharmacyName;
            private boolean decoctServiceEnabled;

            public double getDecoctServicePrice() {
                return decoctServicePrice;
            }

            public void setDecoctServicePrice(double decoctServicePrice) {
                this.decoctServicePrice = decoctServicePrice;
            }

            public String getPharmacyName() {
                return pharmacyName;
            }

            public void setPharmacyName(String pharmacyName) {
                this.pharmacyName = pharmacyName;
            }

            public boolean isDecoctServiceEnabled() {
                return decoctServiceEnabled;
            }

            public void setDecoctServiceEnabled(boolean decoctServiceEnabled) {
                this.decoctServiceEnabled = decoctServiceEnabled;
            }

        }

        /**
         * This holds the treatment schedule. Three of its fields are strings and the total is an
         * int, and the class does not derive the total from the other three.
         */
        public static class TreatmentRecordVoBean implements Serializable {

            /**
             * The days, times and doses are strings, so callers must parse them before doing any
             * arithmetic.
             */
            private String fewDays;
            private String howManyTimes;
            private String severalDoses;
            /**
             * This is an int that defaults to 0 when never set.
             */
            private int totalDosage;

            public String getFewDays() {
                return fewDays;
            }

            public void setFewDays(String fewDays) {
                this.fewDays = fewDays;
            }

            public String getHowManyTimes() {
                return howManyTimes;
            }

            public void setHowManyTimes(String howManyTimes) {
                this.howManyTimes = howManyTimes;
            }

            public String getSeveralDoses() {
                return severalDoses;
            }

            public void setSeveralDoses(String severalDoses) {
                this.severalDoses = severalDoses;
            }

            public int getTotalDosage() {
                return totalDosage;
            }

            public void setTotalDosage(int totalDosage) {
                this.totalDosage = totalDosage;
            }

        }
    }
}
