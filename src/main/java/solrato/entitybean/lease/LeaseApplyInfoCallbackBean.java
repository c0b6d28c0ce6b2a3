/*
 * Holds a lease application response as three nested mutable beans: the outer object carries an
 * int code, a message string and a DataBean, DataBean wraps a single LeaseApplyBeanBean, and that
 * innermost bean holds the application's fields. Callers reach the record through
 * getData().getLeaseApplyBean(), and either step can return null, because nothing here creates the
 * inner objects and a fresh instance has data set to null. No accessor validates or converts
 * anything; setters store exactly what they receive and getters return it unchanged.
 */
package solrato.entitybean.lease;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes that identifier, and bytes serialized before the change no longer
 * deserialize into the new class.
 */
public class LeaseApplyInfoCallbackBean implements Serializable {

    /**
     * This is a primitive int, so a response that never set a code reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * This is null until setData is called. Every nested type must also be Serializable, or
     * serializing this object with data set throws NotSerializableException.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned object
     * show up in this one.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Setting code leaves msg and data untouched; the three top-level fields are independent and
     * may be present in any combination.
     */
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
     * A static nested class holds no reference to an enclosing LeaseApplyInfoCallbackBean, so it
     * can be created and serialized on its own.
     */
    public static class DataBean implements Serializable {

        /**
         * This is the wrapper's only field, and a DataBean can exist with it still null.
         */
        private LeaseApplyBeanBean leaseApplyBean;

        public LeaseApplyBeanBean getLeaseApplyBean() {
            return leaseApplyBean;
        }

        public void setLeaseApplyBean(LeaseApplyBeanBean leaseApplyBean) {
            this.leaseApplyBean = leaseApplyBean;
        }

        /**
         * This class is static and Serializable for the same reasons as DataBean, and it is the
         * innermost of the three levels, the one that carries the application data.
         */
        public static class LeaseApplyBeanBean implements Serializable {

            /**
             * uuid is an int here, while the goods beans in this package store uuid as a String,
             * so moving a value between them needs an explicit conversion.
             */
            private int uuid;
            private String userId;
            private String applyName;
            private String vipServiceName;
            /**
             * Prices and amounts in this bean are plain ints with no unit or scale applied, and
             * each defaults to 0 when never set.
             */
            private int vipServicePrice;
            private String phoneCardName;
            private int phoneCardPrice;
            private String leaseGoodsName;
            private String applyReason;
            private String applyProof;
            private String inviteCode;
            /**
             * applyStatus is an int code that nothing in this bean interprets, and it reads as 0
             * when unset.
             */
            private int applyStatus;
            /**
             * Times and dates (applyTime, checkTime, deliveryTime, sendTime, payDate) are kept as
             * raw strings; nothing here parses them, so any ordering or date arithmetic needs
             * parsing by the caller.
             */
            private String applyTime;
            private String checkTime;
            private String deliveryTime;
            private int deliveryMoney;
            private String deliveryName;
            private String deliveryPhone;
            private String deliveryAddress;
            private String deliveryPost;
            private String checkAdvice;
            private String deviceId;
            /**
             * totalMoney is stored as given and is not computed from vipServicePrice,
             * phoneCardPrice or deliveryMoney, so nothing keeps it equal to their sum.
             */
            private int totalMoney;
            private String vipServiceUrl;
            private String phoneCardUrl;
            private String leaseGoodsImg;
            /**
             * The before and after pledge amounts are two independent ints, and no relation
             * between them is enforced.
             */
            private int leasePledgeMoneyBefore;
            private int leasePledgeMoneyAfter;
            private String sendTime;
            private String accountId;
            /**
             * Like applyStatus, accountType is an int that this bean never interprets.
             */
            private int accountType;
            private String payDate;
            private String expressId;
            private String expressName;
            private String leaseGoodsId;
            private String sendPerson;
            private String nickname;

            /**
             * Getters return each field as stored: null for any String never set and 0 for any int
             * never set.
             */
            public int getUuid() {
                return uuid;
            }

            public String getUserId() {
                return userId;
            }

            public String getApplyName() {
                return applyName;
            }

            public String getVipServiceName() {
                return vipServiceName;
            }

            public int getVipServicePrice() {
                return vipServicePrice;
            }

            public String getPhoneCardName() {
                return phoneCardName;
            }

            public int getPhoneCardPrice() {
                return phoneCardPrice;
            }

            public String getLeaseGoodsName() {
                return leaseGoodsName;
            }

            public String getApplyReason() {
                return applyReason;
            }

            public String getApplyProof() {
                return applyProof;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public int getApplyStatus() {
                return applyStatus;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public String getCheckTime() {
                return checkTime;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public int getDeliveryMoney() {
                return deliveryMoney;
            }

            public String getDeliveryName() {
                return deliveryName;
            }

            public String getDeliveryPhone() {
                return deliveryPhone;
            }

            public String getDeliveryAddress() {
                return deliveryAddress;
            }

            public String getDeliveryPost() {
                return deliveryPost;
            }

            public String getCheckAdvice() {
                return checkAdvice;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public int getTotalMoney() {
                return totalMoney;
            }

            public String getVipServiceUrl() {
                return vipServiceUrl;
            }

            public String getPhoneCardUrl() {
                return phoneCardUrl;
            }

            public String getLeaseGoodsImg() {
                return leaseGoodsImg;
            }

            public int getLeasePledgeMoneyBefore() {
                return leasePledgeMoneyBefore;
            }

            public int getLeasePledgeMoneyAfter() {
                return leasePledgeMoneyAfter;
            }

            public String getSendTime() {
                return sendTime;
            }

            public String getAccountId() {
                return accountId;
            }

            public int getAccountType() {
                return accountType;
            }

            public String getPayDate() {
                return payDate;
            }

            public String getExpressId() {
                return expressId;
            }

            public String getExpressName() {
                return expressName;
            }

            public String getLeaseGoodsId() {
                return leaseGoodsId;
            }

            public String getSendPerson() {
                return sendPerson;
            }

            public String getNickname() {
                return nickname;
            }

            /**
             * Setters assign without checks, so null strings, negative amounts and the same value
             * in several fields are all accepted.
             */
            public void setUuid(int uuid) {
                this.uuid = uuid;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setApplyName(String applyName) {
                this.applyName = applyName;
            }

            public void setVipServiceName(String vipServiceName) {
                this.vipServiceName = vipServiceName;
            }

            public void setVipServicePrice(int vipServicePrice) {
                this.vipServicePrice = vipServicePrice;
            }

            public void setPhoneCardName(String phoneCardName) {
                this.phoneCardName = phoneCardName;
            }

            public void setPhoneCardPrice(int phoneCardPrice) {
                this.phoneCardPrice = phoneCardPrice;
            }

            public void setLeaseGoodsName(String leaseGoodsName) {
                this.leaseGoodsName = leaseGoodsName;
            }

            public void setApplyReason(String applyReason) {
                this.applyReason = applyReason;
            }

            public void setApplyProof(String applyProof) {
                this.applyProof = applyProof;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
            }

            public void setApplyStatus(int applyStatus) {
                this.applyStatus = applyStatus;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

            public void setCheckTime(String checkTime) {
                this.checkTime = checkTime;
            }

            public void setDeliveryTime(String deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public void setDeliveryMoney(int deliveryMoney) {
                this.deliveryMoney = deliveryMoney;
            }

            public void setDeliveryName(String deliveryName) {
                this.deliveryName = deliveryName;
            }

            public void setDeliveryPhone(String deliveryPhone) {
                this.deliveryPhone = deliveryPhone;
            }

            public void setDeliveryAddress(String deliveryAddress) {
                this.deliveryAddress = deliveryAddress;
            }

            public void setDeliveryPost(String deliveryPost) {
                this.deliveryPost = deliveryPost;
            }

            public void setCheckAdvice(String checkAdvice) {
                this.checkAdvice = checkAdvice;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setTotalMoney(int totalMoney) {
                this.totalMoney = totalMoney;
            }

            public void setVipServiceUrl(String vipServiceUrl) {
                this.vipServiceUrl = vipServiceUrl;
            }

            public void setPhoneCardUrl(String phoneCardUrl) {
                this.phoneCardUrl = phoneCardUrl;
            }

            public void setLeaseGoodsImg(String leaseGoodsImg) {
                this.leaseGoodsImg = leaseGoodsImg;
            }

            public void setLeasePledgeMoneyBefore(int leasePledgeMoneyBefore) {
                this.leasePledgeMoneyBefore = leasePledgeMoneyBefore;
            }

            public void setLeasePledgeMoneyAfter(int leasePledgeMoneyAfter) {
                this.leasePledgeMoneyAfter = leasePledgeMoneyAfter;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setAccountType(int accountType) {
                this.accountType = accountType;
            }

            public void setPayDate(String payDate) {
                this.payDate = payDate;
            }

            public void setExpressId(String expressId) {
                this.expressId = expressId;
            }

            public void setExpressName(String expressName) {
                this.expressName = expressName;
            }

            public void setLeaseGoodsId(String leaseGoodsId) {
                this.leaseGoodsId = leaseGoodsId;
            }

            public void setSendPerson(String sendPerson) {
                this.sendPerson = sendPerson;
            }

            /**
             * This is the last of 37 setters, one per field, matching the 37 getters above in the
             * same field order.
             */
            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
