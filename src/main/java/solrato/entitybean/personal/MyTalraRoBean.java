/*
 * Holds a reply whose data carries a List of CouponListBean records. Every field of CouponListBean
 * is written through its own setter. open is a boolean read through isOpen, by the JavaBeans
 * naming for boolean getters, and can be flipped on an entry already in the list without a new
 * reply. Each level implements Serializable, and the list goes through Java serialization only if
 * its runtime type is serializable.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getCouponList: code, msg and data.
 */
public class MyTalraRoBean implements Serializable {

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
         * Stored and returned as the same reference, so changing an entry's open flag changes it
         * for every holder of this list.
         */
        private List<CouponListBean> couponList;

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

        public static class CouponListBean implements Serializable {

            private int amount;
            private String endTime;
            private int fullMinusMoney;
            /**
             * isShare is a String, not a boolean, so its getter is getIsShare and its value is
             * compared as text.
             */
            private String isShare;
            private String name;
            private String remark;
            /**
             * state is an int and type a String; no mapping between them, or to a fixed set of
             * values, exists here.
             */
            private int state;
            private String type;
            /**
             * open defaults to false and is the only boolean in the entry.
             */
            private boolean open;

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getFullMinusMoney() {
                return fullMinusMoney;
            }

            public void setFullMinusMoney(int fullMinusMoney) {
                this.fullMinusMoney = fullMinusMoney;
            }

            public String getIsShare() {
                return isShare;
            }

            public void setIsShare(String isShare) {
                this.isShare = isShare;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

        }
    }
}
