/*
 * Holds a goods detail response in the same three-level shape as the lease application response:
 * an int code, a message string, and a DataBean that wraps one LeaseGoodsBeanBean with the item's
 * fields. Reading the item means going through getData().getLeaseGoodsBean(), and either step can
 * be null on a fresh or partly filled object. The innermost bean has the same seventeen fields,
 * with the same names and types, as LeaseGoodsInfoBean, so a value can be copied across field by
 * field with no conversion.
 */
package solrato.entitybean.lease;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the derived one changes whenever the fields change, and
 * bytes written earlier then fail to deserialize.
 */
public class LeaseGoodsCallbackBean implements Serializable {

    /**
     * On a fresh instance, code is 0 and msg and data are null.
     */
    private int code;
    private String msg;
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
     * DataBean is static and Serializable, so it serializes as part of the outer object without a
     * NotSerializableException and without carrying a reference to an outer instance.
     */
    public static class DataBean implements Serializable {

        private LeaseGoodsBeanBean leaseGoodsBean;

        public LeaseGoodsBeanBean getLeaseGoodsBean() {
            return leaseGoodsBean;
        }

        public void setLeaseGoodsBean(LeaseGoodsBeanBean leaseGoodsBean) {
            this.leaseGoodsBean = leaseGoodsBean;
        }

        /**
         * This is the innermost record, and unlike LeaseApplyBeanBean its uuid is a String.
         */
        public static class LeaseGoodsBeanBean implements Serializable {

            private String uuid;
            private String goodsName;
            private String goodsHeaderImg;
            private String goodsImg;
            private String goodsInfo;
            /**
             * Pledge, fee and price fields are ints stored as given; nothing derives
             * goodsPledgeWithInviteCode from goodsPledge or checks which of the two is lower.
             */
            private int goodsPledge;
            private int goodsPledgeWithInviteCode;
            private int deliveryFee;
            /**
             * The monthly, VIP and phone card services each follow the same pattern of name, int
             * price and url, so adding another service means three fields plus their accessors.
             */
            private String monthlyServiceName;
            private int monthlyServicePrice;
            private String monthlyServiceUrl;
            private String vipServiceName;
            private int vipServicePrice;
            private String vipServiceUrl;
            private String phoneCardName;
            private int phoneCardPrice;
            private String phoneCardUrl;

            /**
             * Getters return fields as stored, which is null or 0 when unset.
             */
            public String getUuid() {
                return uuid;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsHeaderImg() {
                return goodsHeaderImg;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsInfo() {
                return goodsInfo;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public int getGoodsPledgeWithInviteCode() {
                return goodsPledgeWithInviteCode;
            }

            public int getDeliveryFee() {
                return deliveryFee;
            }

            public String getMonthlyServiceName() {
                return monthlyServiceName;
            }

            public int getMonthlyServicePrice() {
                return monthlyServicePrice;
            }

            public String getMonthlyServiceUrl() {
                return monthlyServiceUrl;
            }

            public String getVipServiceName() {
                return vipServiceName;
            }

            public int getVipServicePrice() {
                return vipServicePrice;
            }

            public String getVipServiceUrl() {
                return vipServiceUrl;
            }

            public String getPhoneCardName() {
                return phoneCardName;
            }

            public int getPhoneCardPrice() {
                return phoneCardPrice;
            }

            public String getPhoneCardUrl() {
                return phoneCardUrl;
            }

            /**
             * Setters store values without validation or copying, and passing null clears a String
             * field.
             */
            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsHeaderImg(String goodsHeaderImg) {
                this.goodsHeaderImg = goodsHeaderImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public void setGoodsInfo(String goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public void setGoodsPledgeWithInviteCode(int goodsPledgeWithInviteCode) {
                this.goodsPledgeWithInviteCode = goodsPledgeWithInviteCode;
            }

            public void setDeliveryFee(int deliveryFee) {
                this.deliveryFee = deliveryFee;
            }

            public void setMonthlyServiceName(String monthlyServiceName) {
                this.monthlyServiceName = monthlyServiceName;
            }

            public void setMonthlyServicePrice(int monthlyServicePrice) {
                this.monthlyServicePrice = monthlyServicePrice;
            }

            public void setMonthlyServiceUrl(String monthlyServiceUrl) {
                this.monthlyServiceUrl = monthlyServiceUrl;
            }

            public void setVipServiceName(String vipServiceName) {
                this.vipServiceName = vipServiceName;
            }

            public void setVipServicePrice(int vipServicePrice) {
                this.vipServicePrice = vipServicePrice;
            }

            public void setVipServiceUrl(String vipServiceUrl) {
                this.vipServiceUrl = vipServiceUrl;
            }

            public void setPhoneCardName(String phoneCardName) {
                this.phoneCardName = phoneCardName;
            }

            public void setPhoneCardPrice(int phoneCardPrice) {
                this.phoneCardPrice = phoneCardPrice;
            }

            /**
             * This is the last accessor; the bean has 17 getters and 17 setters, one of each per
             * field.
             */
            public void setPhoneCardUrl(String phoneCardUrl) {
                this.phoneCardUrl = phoneCardUrl;
            }
        }
    }
}
