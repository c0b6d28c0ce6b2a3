/*
 * Holds a response made of an int code, a text msg and a DataBean whose only content is a list of
 * LeaseApplyBeanListBean records, each a flat set of lease application, pricing, delivery and
 * shipping values. The classes carry no logic: every getter returns its field and every setter
 * stores the argument as given, with no copying, validation or derived values. All three levels
 * implement Serializable, so an instance graph can go through Java serialization as long as the
 * List held in data is itself serializable. Callers reach a record through getData(), then
 * getLeaseApplyBeanList(), then an index, and must handle a null at each step because nothing here
 * initialises those fields.
 */
package solrato.entitybean.lease;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes previously serialized instances fail to deserialize with
 * InvalidClassException, and the same holds for each nested class.
 */
public class LeaseListCallbackBean implements Serializable {

    /**
     * Unset, code reads as 0 and msg as null, so a missing code cannot be told apart from an
     * explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called; getData() then returns null rather than an empty
     * DataBean.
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
     * Static nested, so it holds no reference to an outer LeaseListCallbackBean and can be created
     * and serialized on its own.
     */
    public static class DataBean implements Serializable {
        /**
         * Null by default; an absent list and an empty list are different states, and code that
         * iterates it needs a null check first.
         */
        private List<LeaseApplyBeanListBean> leaseApplyBeanList;

        /**
         * Returns the stored list itself, so adding or removing elements through the result
         * changes this bean's content.
         */
        public List<LeaseApplyBeanListBean> getLeaseApplyBeanList() {
            return leaseApplyBeanList;
        }

        /**
         * Keeps the caller's list by reference, so later changes the caller makes to that list
         * show through this bean; passing null clears it.
         */
        public void setLeaseApplyBeanList(List<LeaseApplyBeanListBean> leaseApplyBeanList) {
            this.leaseApplyBeanList = leaseApplyBeanList;
        }

        /**
         * One entry of the list; each field is independent of the others, and none is checked
         * against another when set.
         */
        public static class LeaseApplyBeanListBean implements Serializable {

            /**
             * Every int field here defaults to 0 and every String to null, so a record built
             * without calling setters reports zero amounts and null texts.
             */
            private int uuid;
            private String accountId;
            private String leaseGoodsId;
            private String leaseGoodsName;
            private String leaseGoodsImg;
            private String phoneCardUrl;
            private String phoneCardName;
            /**
             * Prices and money amounts are int, so they carry no fractional part, and this class
             * fixes no unit for them.
             */
            private int phoneCardPrice;
            private String vipServiceUrl;
            private String vipServiceName;
            private int vipServicePrice;
            /**
             * The two pledge amounts are kept side by side; this class neither compares nor
             * relates them.
             */
            private int leasePledgeMoneyBefore;
            private int leasePledgeMoneyAfter;
            private int deliveryMoney;
            /**
             * totalMoney is stored exactly as set; nothing here adds phoneCardPrice,
             * vipServicePrice, deliveryMoney or the pledge amounts into it, so keeping it
             * consistent is up to whoever fills the record.
             */
            private int totalMoney;
            private String deliveryName;
            private String deliveryPhone;
            private String deliveryAddress;
            /**
             * Time and date values are plain Strings with no parsing or format check, so sorting
             * or comparing them depends on the text format of whatever sets them.
             */
            private String applyTime;
            private String payDate;
            private String checkTime;
            /**
             * applyStatus and accountType are raw ints; no constants or checks in this class limit
             * them to a range.
             */
            private int applyStatus;
            private String deviceId;
            private String inviteCode;
            private int accountType;
            private String checkAdvice;
            private String applyProof;
            private String applyReason;
            private String applyName;
            private String sendPerson;
            private String expressId;
            private String sendTime;
            private String deliveryTime;
            private String nickname;
            private String userId;
            private String deliveryPost;
            private String expressName;

            public int getUuid() {
                return uuid;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getLeaseGoodsId() {
                return leaseGoodsId;
            }

            public String getLeaseGoodsName() {
                return leaseGoodsName;
            }

            public String getLeaseGoodsImg() {
                return leaseGoodsImg;
            }

            public String getPhoneCardUrl() {
                return phoneCardUrl;
            }

            public String getPhoneCardName() {
                return phoneCardName;
            }

            public int getPhoneCardPrice() {
                return phoneCardPrice;
            }

            public String getVipServiceUrl() {
                return vipServiceUrl;
            }

            public String getVipServiceName() {
                return vipServiceName;
            }

            public int getVipServicePrice() {
                return vipServicePrice;
            }

            public int getLeasePledgeMoneyBefore() {
                return leasePledgeMoneyBefore;
            }

            public int getLeasePledgeMoneyAfter() {
                return leasePledgeMoneyAfter;
            }

            public int getDeliveryMoney() {
                return deliveryMoney;
            }

            public int getTotalMoney() {
                return totalMoney;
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

            public String getApplyTime() {
                return applyTime;
            }

            public String getPayDate() {
                return payDate;
            }

            public String getCheckTime() {
                return checkTime;
            }

            public int getApplyStatus() {
                return applyStatus;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public int getAccountType() {
                return accountType;
            }

            public String getCheckAdvice() {
                return checkAdvice;
            }

            public String getApplyProof() {
                return applyProof;
            }

            public String getApplyReason() {
                return applyReason;
            }

            public String getApplyName() {
                return applyName;
            }

            public String getSendPerson() {
                return sendPerson;
            }

            public String getExpressId() {
                return expressId;
            }

            public String getSendTime() {
                return sendTime;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUserId() {
                return userId;
            }

            public String getDeliveryPost() {
                return deliveryPost;
            }

            public String getExpressName() {
                return expressName;
            }

            /**
             * Each setter accepts any value, including negative ints and null or empty Strings,
             * and simply overwrites the field with no other effect.
             */
            public void setUuid(int uuid) {
                this.uuid = uuid;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setLeaseGoodsId(String leaseGoodsId) {
                this.leaseGoodsId = leaseGoodsId;
            }

            public void setLeaseGoodsName(String leaseGoodsName) {
                this.leaseGoodsName = leaseGoodsName;
            }

            public void setLeaseGoodsImg(String leaseGoodsImg) {
                this.leaseGoodsImg = leaseGoodsImg;
            }

            public void setPhoneCardUrl(String phoneCardUrl) {
                this.phoneCardUrl = phoneCardUrl;
            }

            public void setPhoneCardName(String phoneCardName) {
                this.phoneCardName = phoneCardName;
            }

            public void setPhoneCardPrice(int phoneCardPrice) {
                this.phoneCardPrice = phoneCardPrice;
            }

            public void setVipServiceUrl(String vipServiceUrl) {
                this.vipServiceUrl = vipServiceUrl;
            }

            public void setVipServiceName(String vipServiceName) {
                this.vipServiceName = vipServiceName;
            }

            public void setVipServicePrice(int vipServicePrice) {
                this.vipServicePrice = vipServicePrice;
            }

            public void setLeasePledgeMoneyBefore(int leasePledgeMoneyBefore) {
                this.leasePledgeMoneyBefore = leasePledgeMoneyBefore;
            }

            public void setLeasePledgeMoneyAfter(int leasePledgeMoneyAfter) {
                this.leasePledgeMoneyAfter = leasePledgeMoneyAfter;
            }

            public void setDeliveryMoney(int deliveryMoney) {
                this.deliveryMoney = deliveryMoney;
            }

            public void setTotalMoney(int totalMoney) {
                this.totalMoney = totalMoney;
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

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

            public void setPayDate(String payDate) {
                this.payDate = payDate;
            }

            public void setCheckTime(String checkTime) {
                this.checkTime = checkTime;
            }

            public void setApplyStatus(int applyStatus) {
                this.applyStatus = applyStatus;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
            }

            public void setAccountType(int accountType) {
                this.accountType = accountType;
            }

            public void setCheckAdvice(String checkAdvice) {
                this.checkAdvice = checkAdvice;
            }

            public void setApplyProof(String applyProof) {
                this.applyProof = applyProof;
            }

            public void setApplyReason(String applyReason) {
                this.applyReason = applyReason;
            }

            public void setApplyName(String applyName) {
                this.applyName = applyName;
            }

            public void setSendPerson(String sendPerson) {
                this.sendPerson = sendPerson;
            }

            public void setExpressId(String expressId) {
                this.expressId = expressId;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public void setDeliveryTime(String deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setDeliveryPost(String deliveryPost) {
                this.deliveryPost = deliveryPost;
            }

            public void setExpressName(String expressName) {
                this.expressName = expressName;
            }
        }
    }
}
