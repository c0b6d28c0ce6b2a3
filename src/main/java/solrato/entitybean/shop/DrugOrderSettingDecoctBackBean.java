/*
 * Wraps a status code, a message, a success flag and a long serviceTimestamp around one nested
 * DataBean holding an order number, an id, paging numbers, an amount and one boolean flag. Setters
 * store arguments unchanged and getters return them, and unset members read 0, 0.0, false or null.
 * Both classes are Serializable with no declared serialVersionUID, so member changes alter the
 * JVM-derived identifier.
 */
package solrato.entitybean.shop;

import java.io.Serializable;

public class DrugOrderSettingDecoctBackBean implements Serializable {

    private int code;
    /**
     * Null until setData runs, and returned as the same object, not a copy.
     */
    private DataBean data;
    private String msg;
    private long serviceTimestamp;
    private boolean success;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setServiceTimestamp(long serviceTimestamp) {
        this.serviceTimestamp = serviceTimestamp;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean implements Serializable{

        private int curPage;
        private int id;
        /**
         * Its only accessors are isIsDecoctService and setIsDecoctService, so JavaBeans
         * introspection exposes it under the property name isDecoctService rather than
         * decoctService. Renaming either accessor changes that name.
         */
        private boolean isDecoctService;
        private String orderNo;
        private int pageSize;
        /**
         * A binary double stored without rounding, so decimal amounts are approximate.
         */
        private double totalAmount;

        public int getCurPage() {
            return curPage;
        }

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public boolean isIsDecoctService() {
            return isDecoctService;
        }

        public void setCurPage(int curPage) {
            this.curPage = curPage;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDecoctService(boolean isDecoctService) {
            this.isDecoctService = isDecoctService;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
