/*
 * Holds an outer status record (an int code, a success flag and a long serviceTimestamp) wrapped
 * around one nested DataBean of order fields. Nothing in either class computes or checks a value:
 * each setter stores its argument as given, and each getter returns the stored field. Both classes
 * implement Serializable without declaring a serialVersionUID, so the JVM derives one from each
 * class's members. Adding, removing or retyping a field therefore changes that identifier and
 * stops older serialized instances from reading back. A fresh instance holds Java defaults: 0,
 * 0.0, false and null.
 */
package solrato.entitybean.shop;

import java.io.Serializable;

public class AddInquiriesOrderCallBean implements Serializable {

    private int code;
    /**
     * Null until setData runs. getData hands back this same object rather than a copy, so edits
     * made through it show up in this holder.
     */
    private DataBean data;
    private long serviceTimestamp;
    /**
     * A plain boolean, so an instance that was never set reads false, the same as one explicitly
     * set to false. Likewise code reads 0 when unset.
     */
    private boolean success;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public long getServiceTimestamp() {
        return serviceTimestamp;
    }

    public boolean isSuccess() {
        return success;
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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static, so a DataBean carries no hidden reference to an enclosing holder and can be built,
     * kept or serialized on its own.
     */
    public static class DataBean implements Serializable {

        private String businessNo;
        private String createBy;
        private String createTime;
        private String doctorId;
        /**
         * flowStatus and sourceType are bare ints with no range check. Any int is accepted, and an
         * unset one reads 0.
         */
        private int flowStatus;
        private int id;
        private String lastUpdateBy;
        private String lastUpdateTime;
        private String memberId;
        private String orderNo;
        private String pickUpCode;
        private int sourceType;
        /**
         * Stored as a binary double, so decimal amounts are held approximately, and the setter
         * does no rounding.
         */
        private double totalAmount;

        public String getBusinessNo() {
            return businessNo;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public int getFlowStatus() {
            return flowStatus;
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

        public String getMemberId() {
            return memberId;
        }

        public String getOrderNo() {
            return orderNo;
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

        public void setBusinessNo(String businessNo) {
            this.businessNo = businessNo;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setFlowStatus(int flowStatus) {
            this.flowStatus = flowStatus;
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

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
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
    }
}
