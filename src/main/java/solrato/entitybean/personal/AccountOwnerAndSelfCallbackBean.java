/*
 * Holds a response envelope of an int code, a String msg and a nested data object. That object
 * wraps a single record of fifteen fields, held in a further nested class. Nothing is computed: a
 * value read back is the last one written, or the type default (0 or null) if none was. Every
 * nested class is static and Serializable, which Java serialization of the outer bean needs once
 * data is non-null. No serialVersionUID is declared, so any change to the fields changes the
 * derived one and stops older serialized copies from loading.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * @description：查询主账号与子账号的关系
 */
public class AccountOwnerAndSelfCallbackBean  implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so getData().getWearUserBean() throws NullPointerException on a
     * bean built without data.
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

    public static class DataBean implements Serializable {

        /**
         * A single record, not a list, so this shape carries one entry per response.
         */
        private WearUserBeanBean wearUserBean;

        public WearUserBeanBean getWearUserBean() {
            return wearUserBean;
        }

        public void setWearUserBean(WearUserBeanBean wearUserBean) {
            this.wearUserBean = wearUserBean;
        }

        public static class WearUserBeanBean implements Serializable {

            /**
             * The int fields here, coreId through sugarCanBuy, all read 0 when never set, so 0 and
             * absent cannot be told apart.
             */
            private int coreId;
            private String deviceId;
            private String followNumber;
            private int gender;
            private int healthStatus;
            /**
             * isLowVersion and isSugar are int, not boolean, so their accessors are
             * getIsLowVersion and getIsSugar, and callers compare numbers rather than test truth.
             * Under JavaBeans naming, the property names keep the is prefix.
             */
            private int isLowVersion;
            private int isSugar;
            private String nickName;
            private int nickNameId;
            private int sugarCanBuy;
            private String sugarCanBuyReason;
            /**
             * Typed as Object, so it holds whatever was assigned; callers must test its runtime
             * type before casting it.
             */
            private Object sugarEndTime;
            private String username;
            private String wearUserId;
            /**
             * A wildcard list, so elements can only be read as Object, and nothing but null can be
             * added through this reference. The getter hands back the same list object the setter
             * stored, so changes made through either are shared.
             */
            private List<?> medicationList;

            public int getCoreId() {
                return coreId;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public String getFollowNumber() {
                return followNumber;
            }

            public int getGender() {
                return gender;
            }

            public int getHealthStatus() {
                return healthStatus;
            }

            public int getIsLowVersion() {
                return isLowVersion;
            }

            public int getIsSugar() {
                return isSugar;
            }

            public String getNickName() {
                return nickName;
            }

            public int getNickNameId() {
                return nickNameId;
            }

            public int getSugarCanBuy() {
                return sugarCanBuy;
            }

            public String getSugarCanBuyReason() {
                return sugarCanBuyReason;
            }

            public Object getSugarEndTime() {
                return sugarEndTime;
            }

            public String getUsername() {
                return username;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setCoreId(int coreId) {
                this.coreId = coreId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setFollowNumber(String followNumber) {
                this.followNumber = followNumber;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setHealthStatus(int healthStatus) {
                this.healthStatus = healthStatus;
            }

            public void setIsLowVersion(int isLowVersion) {
                this.isLowVersion = isLowVersion;
            }

            public void setIsSugar(int isSugar) {
                this.isSugar = isSugar;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setNickNameId(int nickNameId) {
                this.nickNameId = nickNameId;
            }

            public void setSugarCanBuy(int sugarCanBuy) {
                this.sugarCanBuy = sugarCanBuy;
            }

            public void setSugarCanBuyReason(String sugarCanBuyReason) {
                this.sugarCanBuyReason = sugarCanBuyReason;
            }

            public void setSugarEndTime(Object sugarEndTime) {
                this.sugarEndTime = sugarEndTime;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public List<?> getMedicationList() {
                return medicationList;
            }

            public void setMedicationList(List<?> medicationList) {
                this.medicationList = medicationList;
            }
        }
    }
}
