/*
 * Holds one response as an int code, a msg string and a DataBean that pairs an integralWithdrawals
 * string with a list of ListWithDrawInfoBean records. Each class is a mutable holder whose setters
 * store values unchanged and whose getters return the stored reference; nothing is validated,
 * converted or computed. Unset fields keep Java defaults: 0 for numbers and null for strings,
 * lists and beans. Every nested class is static and Serializable.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * Description:提现请求后接口数据bean
 */

public class WithDrawalRecordCallBackBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so a chain such as getData().getListWithDrawInfo() must handle a
     * missing payload first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Distinct from UserLeavingAMessageBean.DataBean despite the same simple name.
     */
    public static class DataBean implements Serializable {

        /**
         * A String, unlike the int applyIntegral in each record, so it is not summed from the
         * records here, and arithmetic on it needs parsing first.
         */
        private String integralWithdrawals;
        /**
         * Declared as List, so serialization needs a serializable runtime list; the getter returns
         * this same list, not a copy.
         */
        private List<ListWithDrawInfoBean> listWithDrawInfo;

        public String getIntegralWithdrawals() {
            return integralWithdrawals;
        }

        public List<ListWithDrawInfoBean> getListWithDrawInfo() {
            return listWithDrawInfo;
        }

        public void setIntegralWithdrawals(String integralWithdrawals) {
            this.integralWithdrawals = integralWithdrawals;
        }

        public void setListWithDrawInfo(List<ListWithDrawInfoBean> listWithDrawInfo) {
            this.listWithDrawInfo = listWithDrawInfo;
        }


        public static class ListWithDrawInfoBean implements Serializable {

            /**
             * The only double in the record, while the amount fields beside it are ints. No method
             * here relates rate, applyIntegral, conversionMoney and serviceCharge, so their
             * consistency is not enforced. Storing a computed 12.5 into an int field needs an
             * explicit cast, and (int) 12.5 gives 12.
             */
            private double rate;
            private String checkUserId;
            private int conversionMoney;
            private int serviceCharge;
            /**
             * Null when never set, since nothing here supplies a default text.
             */
            private String refuseReason;
            /**
             * A String identifier with no equals defined on the record, so duplicate ids in the
             * list are not detected.
             */
            private String id;
            private int applyIntegral;
            /**
             * status, collectionType and userType are raw ints with no set of allowed values
             * defined here.
             */
            private int status;
            private String userId;
            /**
             * Stays a string and is never parsed into a date in this class.
             */
            private String gmtCreate;
            private int collectionType;
            private String collectionNickName;
            private String collectionUserId;
            private int userType;

            public int getApplyIntegral() {
                return applyIntegral;
            }

            public String getCheckUserId() {
                return checkUserId;
            }

            public String getCollectionNickName() {
                return collectionNickName;
            }

            public int getCollectionType() {
                return collectionType;
            }

            public String getCollectionUserId() {
                return collectionUserId;
            }

            public int getConversionMoney() {
                return conversionMoney;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public String getId() {
                return id;
            }

            public double getRate() {
                return rate;
            }

            public String getRefuseReason() {
                return refuseReason;
            }

            public int getServiceCharge() {
                return serviceCharge;
            }

            public int getStatus() {
                return status;
            }

            public String getUserId() {
                return userId;
            }

            public int getUserType() {
                return userType;
            }

            public void setApplyIntegral(int applyIntegral) {
                this.applyIntegral = applyIntegral;
            }

            public void setCheckUserId(String checkUserId) {
                this.checkUserId = checkUserId;
            }

            public void setCollectionNickName(String collectionNickName) {
                this.collectionNickName = collectionNickName;
            }

            public void setCollectionType(int collectionType) {
                this.collectionType = collectionType;
            }

            public void setCollectionUserId(String collectionUserId) {
                this.collectionUserId = collectionUserId;
            }

            public void setConversionMoney(int conversionMoney) {
                this.conversionMoney = conversionMoney;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }

            public void setRefuseReason(String refuseReason) {
                this.refuseReason = refuseReason;
            }

            public void setServiceCharge(int serviceCharge) {
                this.serviceCharge = serviceCharge;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }
        }
    }
}
