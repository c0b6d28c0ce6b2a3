/*
 * Holds a three-part result of code, data and msg, where data carries two separate lists of coupon
 * records, one typed as available and one as not available. The two record classes declare the
 * same fields and accessors but are distinct types. A list of one cannot be assigned to the other,
 * so code that reads both must handle each type on its own. Every class in the tree implements
 * Serializable, so Java object serialization can write the whole graph as long as the List
 * instances placed in it are serializable too. Setters store what they get with no checks or
 * copies, and getters hand back the same references.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * Fields start at 0 and null until set, so a fresh instance reports code 0 with no data and no
 * msg.
 */
public class MyChoiceTalraRoBean implements Serializable {

    private int code;
    /**
     * Nested holder for both coupon lists; it stays null until setData is called, so readers must
     * check getData() before walking into the lists.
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

    /**
     * Keeps the two lists apart, yet each record also has its own isavailable field. Nothing here
     * ties that field to the list a record sits in, so a record in availableCouponList can still
     * report false.
     */
    public static class DataBean implements Serializable {
        private List<AvailableCouponListBean> availableCouponList;
        private List<NotAvailableCouponListBean> notAvailableCouponList;

        public List<AvailableCouponListBean> getAvailableCouponList() {
            // Returns the stored list itself, so adding or removing entries through the result
            // changes this bean; null if never set.
            return availableCouponList;
        }

        public List<NotAvailableCouponListBean> getNotAvailableCouponList() {
            return notAvailableCouponList;
        }

        public void setAvailableCouponList(List<AvailableCouponListBean> availableCouponList) {
            // Stores the caller's list by reference with no copy, so later changes the caller
            // makes to that list show through getAvailableCouponList.
            this.availableCouponList = availableCouponList;
        }

        public void setNotAvailableCouponList(List<NotAvailableCouponListBean> notAvailableCouponList) {
            this.notAvailableCouponList = notAvailableCouponList;
        }

        /**
         * Same fields and accessors as AvailableCouponListBean, declared separately rather than
         * shared, so the two stay alike only if both are edited together.
         */
        public static class NotAvailableCouponListBean  implements Serializable {

            /**
             * amount, fullMinusMoney and upperLimit are plain ints, so they start at 0 and cannot
             * tell a missing value from a real zero.
             */
            private int amount;
            /**
             * Times are kept as raw Strings; this class does no parsing or ordering of startTime
             * and endTime.
             */
            private String endTime;
            private int fullMinusMoney;
            private int id;
            /**
             * These three is-named fields are Strings, not booleans, so any text can be stored and
             * the caller decides what counts as true.
             */
            private String isCreditsShare;
            private String isOtherDiscountShare;
            private String isShare;
            /**
             * The only boolean here; under JavaBeans naming its getter isIsavailable maps to a
             * property called isavailable.
             */
            private boolean isavailable;

            public boolean isIsavailable() {
                return isavailable;
            }

            public void setIsavailable(boolean isavailable) {
                this.isavailable = isavailable;
            }

            /**
             * These are ordinary instance fields even though they are declared after the
             * isavailable accessors; Java does not depend on the order of field and method
             * declarations in a class.
             */
            private String name;
            private String remark;
            private String startTime;
            /**
             * state is an int with no range enforced; any value, negative ones included, is stored
             * as given.
             */
            private int state;
            private String type;
            /**
             * Set independently of isavailable; no code keeps the two consistent.
             */
            private String unusableCause;
            private int upperLimit;


            public int getAmount() {
                return amount;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getFullMinusMoney() {
                return fullMinusMoney;
            }

            public int getId() {
                return id;
            }

            public String getIsCreditsShare() {
                return isCreditsShare;
            }

            public String getIsOtherDiscountShare() {
                return isOtherDiscountShare;
            }

            public String getIsShare() {
                return isShare;
            }

            public String getName() {
                return name;
            }

            public String getRemark() {
                return remark;
            }

            public String getStartTime() {
                return startTime;
            }

            public int getState() {
                return state;
            }

            public String getType() {
                return type;
            }

            public String getUnusableCause() {
                return unusableCause;
            }

            public int getUpperLimit() {
                return upperLimit;
            }

            public void setUpperLimit(int upperLimit) {
                this.upperLimit = upperLimit;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setFullMinusMoney(int fullMinusMoney) {
                this.fullMinusMoney = fullMinusMoney;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsCreditsShare(String isCreditsShare) {
                this.isCreditsShare = isCreditsShare;
            }

            public void setIsOtherDiscountShare(String isOtherDiscountShare) {
                this.isOtherDiscountShare = isOtherDiscountShare;
            }

            public void setIsShare(String isShare) {
                this.isShare = isShare;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUnusableCause(String unusableCause) {
                this.unusableCause = unusableCause;
            }
        }

        /**
         * Counterpart of NotAvailableCouponListBean with the identical set of fields,
         * unusableCause and isavailable included, so records in both lists can carry the same
         * data.
         */
        public static class AvailableCouponListBean implements Serializable{

            private int amount;
            private String endTime;
            private int fullMinusMoney;
            private int id;
            private String isCreditsShare;
            private String isOtherDiscountShare;
            private String isShare;
            /**
             * Defaults to false, so a record built without calling setIsavailable reads as false
             * even when it sits in availableCouponList.
             */
            private boolean isavailable;

            public boolean isIsavailable() {
                return isavailable;
            }

            public void setIsavailable(boolean isavailable) {
                this.isavailable = isavailable;
            }

            private String name;
            private String remark;
            private String startTime;
            private int state;
            private String type;
            private String unusableCause;
            private int upperLimit;

            public int getAmount() {
                return amount;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getFullMinusMoney() {
                return fullMinusMoney;
            }

            public int getId() {
                return id;
            }

            public String getIsCreditsShare() {
                return isCreditsShare;
            }

            public String getIsOtherDiscountShare() {
                return isOtherDiscountShare;
            }

            public String getIsShare() {
                return isShare;
            }

            public String getName() {
                return name;
            }

            public String getRemark() {
                return remark;
            }

            public String getStartTime() {
                return startTime;
            }

            public int getState() {
                return state;
            }

            public String getType() {
                return type;
            }

            public String getUnusableCause() {
                return unusableCause;
            }

            public int getUpperLimit() {
                return upperLimit;
            }

            public void setUpperLimit(int upperLimit) {
                this.upperLimit = upperLimit;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setFullMinusMoney(int fullMinusMoney) {
                this.fullMinusMoney = fullMinusMoney;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsCreditsShare(String isCreditsShare) {
                this.isCreditsShare = isCreditsShare;
            }

            public void setIsOtherDiscountShare(String isOtherDiscountShare) {
                this.isOtherDiscountShare = isOtherDiscountShare;
            }

            public void setIsShare(String isShare) {
                this.isShare = isShare;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUnusableCause(String unusableCause) {
                this.unusableCause = unusableCause;
            }
        }
    }
}
