/*
 * Holds a reply's code, message and a DataBean listing wearers. Each wearer has a purchase flag, a
 * core id, a details string, a device id, a relationship label, a name and a wearer id. A caller
 * reaches each wearer through getData() and then getWearUserList(), and either can be null. The
 * flag and ids are stored as given, with no rule tying them together.
 */
package solrato.entitybean.shop;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getBeneficiaryList: code, msg and data.
 */
public class IntegralExchangeWearUserCallbackBean implements Serializable {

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
         * The list is null until set. When set, its element order and any duplicates are kept as
         * given.
         */
        private List<WearUserListBean> wearUserList;

        public List<WearUserListBean> getWearUserList() {
            return wearUserList;
        }

        public void setWearUserList(List<WearUserListBean> wearUserList) {
            this.wearUserList = wearUserList;
        }

        /**
         * This is a static nested class, so elements can be created on their own.
         */
        public static class WearUserListBean implements Serializable {

            /**
             * This flag is an int rather than a boolean, so values other than 0 and 1 can be
             * stored. An unset value reads 0.
             */
            private int canBuy;
            /**
             * The core id is a primitive int that defaults to 0 when absent.
             */
            private int coreId;
            private String details;
            /**
             * The device id is a string and is null when the wearer has no device value.
             */
            private String deviceId;
            /**
             * The relationship label is free text and is shown or compared exactly as stored.
             */
            private String relationshipName;
            private String username;
            /**
             * The wearer id is a string, unlike the int core id, so the two ids are not
             * interchangeable.
             */
            private String wearUserId;

            public int getCanBuy() {
                return canBuy;
            }

            public void setCanBuy(int canBuy) {
                this.canBuy = canBuy;
            }

            public int getCoreId() {
                return coreId;
            }

            public void setCoreId(int coreId) {
                this.coreId = coreId;
            }

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getRelationshipName() {
                return relationshipName;
            }

            public void setRelationshipName(String relationshipName) {
                this.relationshipName = relationshipName;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

        }
    }
}
