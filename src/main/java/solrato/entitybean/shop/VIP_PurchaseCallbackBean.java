/*
 * Models a reply with an int code, a text msg and a data part whose only field is a list of
 * per-user entries. Each level is a plain serializable bean with getters and setters and no logic.
 * Readers call getData(), then getWearUserList(), then each entry's getters. Either of the first
 * two steps can yield null if that value was never set.
 */
package solrato.entitybean.shop;

import java.io.Serializable;
import java.util.List;

/**
 * describe：VIP会员购买回调接口
 */
public class VIP_PurchaseCallbackBean implements Serializable {

    /**
     * Kept as a raw int; nothing in this class compares it or maps it to msg.
     */
    private int code;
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
     * It is static nested, so instances are created without an outer bean and can be assigned
     * through setData.
     */
    public static class DataBean implements Serializable {
        /**
         * Serializing this bean also serializes the list, so the List implementation and every
         * element must be serializable; WearUserListBean is.
         */
        private List<WearUserListBean> wearUserList;

        /**
         * Returns the stored list itself, so changes made through it show up in this bean.
         */
        public List<WearUserListBean> getWearUserList() {
            return wearUserList;
        }

        public void setWearUserList(List<WearUserListBean> wearUserList) {
            this.wearUserList = wearUserList;
        }

        public static class WearUserListBean implements Serializable {

            private int coreId;
            private String deviceId;
            private int gender;
            private int isVip;
            private String nickName;
            private String username;
            /**
             * vipCanBuy and vipCanBuyReason are stored independently; nothing here keeps one
             * consistent with the other.
             */
            private int vipCanBuy;
            private String vipCanBuyReason;
            /**
             * Text only; no date format is checked or parsed.
             */
            private String vipEndTime;
            /**
             * A String, unlike the int coreId, so a missing wearUserId reads as null while a
             * missing coreId reads as 0.
             */
            private String wearUserId;
            private int wearUserType;

            public int getCoreId() {
                return coreId;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public int getGender() {
                return gender;
            }

            public int getIsVip() {
                return isVip;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUsername() {
                return username;
            }

            public int getVipCanBuy() {
                return vipCanBuy;
            }

            public String getVipCanBuyReason() {
                return vipCanBuyReason;
            }

            public String getVipEndTime() {
                return vipEndTime;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public int getWearUserType() {
                return wearUserType;
            }

            public void setCoreId(int coreId) {
                this.coreId = coreId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setVipCanBuy(int vipCanBuy) {
                this.vipCanBuy = vipCanBuy;
            }

            public void setVipCanBuyReason(String vipCanBuyReason) {
                this.vipCanBuyReason = vipCanBuyReason;
            }

            public void setVipEndTime(String vipEndTime) {
                this.vipEndTime = vipEndTime;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public void setWearUserType(int wearUserType) {
                this.wearUserType = wearUserType;
            }
        }
    }
}
