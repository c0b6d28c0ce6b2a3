/*
 * Wraps a status code, a message and a flat list of OrderBean entries, with no intermediate data
 * object between the outer class and the list. Each OrderBean stores doctor, patient, appointment,
 * payment and chat details for one order, almost all as Strings, and nothing here parses or checks
 * them. The outer getter returns the stored list itself, so edits a caller makes to it are seen by
 * every other holder of the same bean. All types are Serializable, so the outer object and its
 * orders can be written out together.
 */
package solrato.entitybean.service;

import java.io.Serializable;
import java.util.List;

/**
 * 进行中健康咨询列表接口数据
 */
public class ActiveConsultOrdersCallbackBean implements Serializable {
    /**
     * Primitive int, so an unset code reads 0.
     */
    private int code;
    /**
     * Unlike beans with a DataBean wrapper, data is the list itself. It is null until setData
     * runs, which differs from an empty list, so check for both before iterating.
     */
    private List<OrderBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<OrderBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<OrderBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested and Serializable, so list elements can be created on their own and serialized
     * along with the outer bean.
     */
    public static class OrderBean implements Serializable {
        /**
         * The appointment, first reply, material submit, pay and purchase times are all raw
         * Strings. Sorting or comparing them needs parsing, because string order matches time
         * order only for a fixed, zero-padded format.
         */
        private String appointmentEndAt;
        private String appointmentStartAt;
        private String consultStatusText;
        private String consultType;
        private String doctorAvatar;
        private String doctorDepartment;
        private String doctorHospital;
        private String doctorId;
        private String doctorName;
        private String doctorTitle;
        private String entryStatus;
        private String firstReplyAt;
        private String imGroupId;
        private String inspectionId;
        /**
         * Boxed Boolean, so it has three states: true, false, and null when unset. Test it with
         * Boolean.TRUE.equals(getIsTopHospital()), since unboxing null into a boolean throws
         * NullPointerException.
         */
        private Boolean isTopHospital;
        private String latestMsgText;
        private String materialSubmitAt;
        private String medicineOrderId;
        private String orderId;
        private String orderNo;
        private String patientId;
        private String payTime;
        /**
         * Declared as the abstract Number, so callers choose the conversion: a stored 12.5 gives
         * 12.5 from doubleValue() but 12 from intValue(), which truncates. It is null when unset.
         */
        private Number price;
        private String primaryActionName;
        private String purchaseTime;
        private String status;
        /**
         * Boxed Integer that stays null when unset. Unboxing it straight into an int throws
         * NullPointerException, so supply a default first.
         */
        private Integer unreadCount;

        public String getAppointmentEndAt() {
            return appointmentEndAt;
        }

        public String getAppointmentStartAt() {
            return appointmentStartAt;
        }

        public String getConsultStatusText() {
            return consultStatusText;
        }

        public String getConsultType() {
            return consultType;
        }

        public String getDoctorAvatar() {
            return doctorAvatar;
        }

        public String getDoctorDepartment() {
            return doctorDepartment;
        }

        public String getDoctorHospital() {
            return doctorHospital;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDoctorTitle() {
            return doctorTitle;
        }

        public String getEntryStatus() {
            return entryStatus;
        }

        public String getFirstReplyAt() {
            return firstReplyAt;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public String getInspectionId() {
            return inspectionId;
        }

        /**
         * Uses the get prefix, paired with setIsTopHospital, because JavaBeans accepts the is
         * prefix only for a primitive boolean, not for this Boolean.
         */
        public Boolean getIsTopHospital() {
            return isTopHospital;
        }

        public String getLatestMsgText() {
            return latestMsgText;
        }

        public String getMaterialSubmitAt() {
            return materialSubmitAt;
        }

        public String getMedicineOrderId() {
            return medicineOrderId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getPayTime() {
            return payTime;
        }

        public Number getPrice() {
            return price;
        }

        public String getPrimaryActionName() {
            return primaryActionName;
        }

        public String getPurchaseTime() {
            return purchaseTime;
        }

        public String getStatus() {
            return status;
        }

        public Integer getUnreadCount() {
            return unreadCount;
        }

        public void setAppointmentEndAt(String appointmentEndAt) {
            this.appointmentEndAt = appointmentEndAt;
        }

        public void setAppointmentStartAt(String appointmentStartAt) {
            this.appointmentStartAt = appointmentStartAt;
        }

        public void setConsultStatusText(String consultStatusText) {
            this.consultStatusText = consultStatusText;
        }

        public void setConsultType(String consultType) {
            this.consultType = consultType;
        }

        public void setDoctorAvatar(String doctorAvatar) {
            this.doctorAvatar = doctorAvatar;
        }

        public void setDoctorDepartment(String doctorDepartment) {
            this.doctorDepartment = doctorDepartment;
        }

        public void setDoctorHospital(String doctorHospital) {
            this.doctorHospital = doctorHospital;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setDoctorTitle(String doctorTitle) {
            this.doctorTitle = doctorTitle;
        }

        public void setEntryStatus(String entryStatus) {
            this.entryStatus = entryStatus;
        }

        public void setFirstReplyAt(String firstReplyAt) {
            this.firstReplyAt = firstReplyAt;
        }

        public void setImGroupId(String imGroupId) {
            this.imGroupId = imGroupId;
        }

        public void setInspectionId(String inspectionId) {
            this.inspectionId = inspectionId;
        }

        public void setIsTopHospital(Boolean isTopHospital) {
            this.isTopHospital = isTopHospital;
        }

        public void setLatestMsgText(String latestMsgText) {
            this.latestMsgText = latestMsgText;
        }

        public void setMaterialSubmitAt(String materialSubmitAt) {
            this.materialSubmitAt = materialSubmitAt;
        }

        public void setMedicineOrderId(String medicineOrderId) {
            this.medicineOrderId = medicineOrderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPrice(Number price) {
            this.price = price;
        }

        public void setPrimaryActionName(String primaryActionName) {
            this.primaryActionName = primaryActionName;
        }

        public void setPurchaseTime(String purchaseTime) {
            this.purchaseTime = purchaseTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUnreadCount(Integer unreadCount) {
            this.unreadCount = unreadCount;
        }

    }
}
