/*
 * Serializable holder tree: an int code and a message wrap a DataBean, whose roelCare field holds
 * a wearUser with many string, int and boolean values and a nested RoleRelationship. No class
 * validates or derives anything, so unset strings and objects stay null, ints stay 0 and booleans
 * stay false. DataBean is static, but wearUser, RoleRelationship and HashMapList are inner
 * classes, so creating one with new needs an enclosing instance. wearUser and HashMapList need a
 * DeviceDetailCallBackBean, and RoleRelationship needs a wearUser.
 */
package solrato.entitybean.device;

import java.io.Serializable;
import java.util.Map;

/**
 * No serialVersionUID is declared here or in the nested classes, so each computed id follows its
 * class's fields; changing those fields makes older serialized copies fail with
 * InvalidClassException.
 */
public class DeviceDetailCallBackBean implements Serializable {

    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int code;
    /**
     * Null until set; check it before reaching roelCare.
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
     * Static nested, so new DataBean() needs no enclosing bean. roelCare, however, can only hold a
     * wearUser created against some DeviceDetailCallBackBean, such as outer.new wearUser().
     */
    public static class DataBean implements Serializable {

        private String fdsUrl;
        /**
         * An int that defaults to 0; this class fixes no meaning for its values.
         */
        private int pregnantShow;
        /**
         * The getter and setter pass the same wearUser object through without copying it.
         */
        private wearUser roelCare;

        public String getFdsUrl() {
            return fdsUrl;
        }

        public int getPregnantShow() {
            return pregnantShow;
        }

        public wearUser getRoelCare() {
            return roelCare;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        public void setPregnantShow(int pregnantShow) {
            this.pregnantShow = pregnantShow;
        }

        public void setRoelCare(wearUser roelCare) {
            this.roelCare = roelCare;
        }

    }


    /**
     * Inner, not static: each instance keeps a hidden reference to the DeviceDetailCallBackBean it
     * was created against. Java serialization of a wearUser therefore writes that enclosing bean
     * too, including its code, msg and data.
     */
    public class wearUser implements Serializable {

        /**
         * Every string field in this group is stored exactly as set, so times, versions and
         * numeric-looking values are never parsed, trimmed or checked here.
         */
        private String accumulatedMonitoringTime;
        private String agreementVersion;
        private String algebra;
        private String allAgreementFile;
        private String alreadyAgreementFile;
        private String artworkFile;
        /**
         * Plain string; no address format is enforced.
         */
        private String btDeviceMac;
        private String btName;
        private String defaultAgreementFile;
        private String deviceID;
        private String deviceName;
        private String electricity;
        private String firstCommunicationTime;
        private String iDcard;
        private String isOwnerUsername;
        private String nextOwner;
        private String nickName;
        private String popUpPrompt;
        private String realTimeStatus;
        private String residualServices;
        /**
         * Separate from residualServices, with its own accessors; nothing here keeps the two in
         * step.
         */
        private String residualServices1;
        private String serviceTime;
        private String simPhoneNumber;
        /**
         * Plain string; no URL form is checked, and it is not linked to fdsUrl in DataBean.
         */
        private String url;
        private String useDueTime;
        private String username;
        private String wearState;
        private String wearUserId;
        private String wearUserPhoneNum;
        /**
         * The int fields from here down to removeConcerns read 0 when never set, so 0 and a
         * missing value look alike; this class gives no meaning to any other value.
         */
        private int checkCode;
        private int country;
        private int isFindDoctor;
        private int isModeling;
        private int isPsign;
        private int isSignAgreement;
        private int isshowmsign;
        /**
         * isshowmsign and isshowpsign are two independent ints, and nothing ties them to isPsign.
         */
        private int isshowpsign;

        private int positioning;
        private int removeConcerns;
        /**
         * Can only hold a RoleRelationship created against some wearUser, because that class is
         * inner; it is null until set.
         */
        private RoleRelationship roleRelationship;
        /**
         * Both booleans default to false, and their getters use the is prefix, isBtFunction and
         * isExpire, rather than get.
         */
        private boolean btFunction;
        private boolean expire;

        public String getAccumulatedMonitoringTime() {
            return accumulatedMonitoringTime;
        }

        public String getAgreementVersion() {
            return agreementVersion;
        }

        public String getAlgebra() {
            return algebra;
        }

        public String getAllAgreementFile() {
            return allAgreementFile;
        }

        public String getAlreadyAgreementFile() {
            return alreadyAgreementFile;
        }

        public String getArtworkFile() {
            return artworkFile;
        }

        public String getBtDeviceMac() {
            return btDeviceMac;
        }

        public String getBtName() {
            return btName;
        }

        public int getCheckCode() {
            return checkCode;
        }

        public int getCountry() {
            return country;
        }

        public String getDefaultAgreementFile() {
            return defaultAgreementFile;
        }

        public String getDeviceID() {
            return deviceID;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getElectricity() {
            return electricity;
        }

        public String getFirstCommunicationTime() {
            return firstCommunicationTime;
        }

        public int getIsFindDoctor() {
            return isFindDoctor;
        }

        public int getIsModeling() {
            return isModeling;
        }

        public String getIsOwnerUsername() {
            return isOwnerUsername;
        }

        public int getIsPsign() {
            return isPsign;
        }

        public int getIsSignAgreement() {
            return isSignAgreement;
        }

        public int getIsshowmsign() {
            return isshowmsign;
        }

        public int getIsshowpsign() {
            return isshowpsign;
        }

        public String getNextOwner() {
            return nextOwner;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPopUpPrompt() {
            return popUpPrompt;
        }

        public int getPositioning() {
            return positioning;
        }

        public String getRealTimeStatus() {
            return realTimeStatus;
        }

        public int getRemoveConcerns() {
            return removeConcerns;
        }

        public String getResidualServices() {
            return residualServices;
        }

        public String getResidualServices1() {
            return residualServices1;
        }

        /**
         * Returns the stored object itself, which stays bound to whichever wearUser created it,
         * not necessarily this one.
         */
        public RoleRelationship getRoleRelationship() {
            return roleRelationship;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public String getSimPhoneNumber() {
            return simPhoneNumber;
        }

        public String getUrl() {
            return url;
        }

        public String getUseDueTime() {
            return useDueTime;
        }

        public String getUsername() {
            return username;
        }

        public String getWearState() {
            return wearState;
        }

        public String getWearUserId() {
            return wearUserId;
        }

        public String getWearUserPhoneNum() {
            return wearUserPhoneNum;
        }

        /**
         * These accessors keep the field's casing as it stands, with a lowercase letter right
         * after get and set.
         */
        public String getiDcard() {
            return iDcard;
        }

        public boolean isBtFunction() {
            return btFunction;
        }

        /**
         * Reads false both when the value was set to false and when it was never set.
         */
        public boolean isExpire() {
            return expire;
        }

        public void setAccumulatedMonitoringTime(String accumulatedMonitoringTime) {
            this.accumulatedMonitoringTime = accumulatedMonitoringTime;
        }

        public void setAgreementVersion(String agreementVersion) {
            this.agreementVersion = agreementVersion;
        }

        public void setAlgebra(String algebra) {
            this.algebra = algebra;
        }

        public void setAllAgreementFile(String allAgreementFile) {
            this.allAgreementFile = allAgreementFile;
        }

        public void setAlreadyAgreementFile(String alreadyAgreementFile) {
            this.alreadyAgreementFile = alreadyAgreementFile;
        }

        public void setArtworkFile(String artworkFile) {
            this.artworkFile = artworkFile;
        }

        public void setBtDeviceMac(String btDeviceMac) {
            this.btDeviceMac = btDeviceMac;
        }

        public void setBtFunction(boolean btFunction) {
            this.btFunction = btFunction;
        }

        public void setBtName(String btName) {
            this.btName = btName;
        }

        public void setCheckCode(int checkCode) {
            this.checkCode = checkCode;
        }

        public void setCountry(int country) {
            this.country = country;
        }

        public void setDefaultAgreementFile(String defaultAgreementFile) {
            this.defaultAgreementFile = defaultAgreementFile;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setElectricity(String electricity) {
            this.electricity = electricity;
        }

        public void setExpire(boolean expire) {
            this.expire = expire;
        }

        public void setFirstCommunicationTime(String firstCommunicationTime) {
            this.firstCommunicationTime = firstCommunicationTime;
        }

        public void setIsFindDoctor(int isFindDoctor) {
            this.isFindDoctor = isFindDoctor;
        }

        public void setIsModeling(int isModeling) {
            this.isModeling = isModeling;
        }

        public void setIsOwnerUsername(String isOwnerUsername) {
            this.isOwnerUsername = isOwnerUsername;
        }

        public void setIsPsign(int isPsign) {
            this.isPsign = isPsign;
        }

        public void setIsSignAgreement(int isSignAgreement) {
            this.isSignAgreement = isSignAgreement;
        }

        public void setIsshowmsign(int isshowmsign) {
            this.isshowmsign = isshowmsign;
        }

        public void setIsshowpsign(int isshowpsign) {
            this.isshowpsign = isshowpsign;
        }

        public void setNextOwner(String nextOwner) {
            this.nextOwner = nextOwner;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPopUpPrompt(String popUpPrompt) {
            this.popUpPrompt = popUpPrompt;
        }

        public void setPositioning(int positioning) {
            this.positioning = positioning;
        }

        public void setRealTimeStatus(String realTimeStatus) {
            this.realTimeStatus = realTimeStatus;
        }

        public void setRemoveConcerns(int removeConcerns) {
            this.removeConcerns = removeConcerns;
        }

        public void setResidualServices(String residualServices) {
            this.residualServices = residualServices;
        }

        public void setResidualServices1(String residualServices1) {
            this.residualServices1 = residualServices1;
        }

        /**
         * Accepts a RoleRelationship from any wearUser; this call does not change its hidden link
         * to the wearUser that created it.
         */
        public void setRoleRelationship(RoleRelationship roleRelationship) {
            this.roleRelationship = roleRelationship;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setSimPhoneNumber(String simPhoneNumber) {
            this.simPhoneNumber = simPhoneNumber;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUseDueTime(String useDueTime) {
            this.useDueTime = useDueTime;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setWearState(String wearState) {
            this.wearState = wearState;
        }

        public void setWearUserId(String wearUserId) {
            this.wearUserId = wearUserId;
        }

        public void setWearUserPhoneNum(String wearUserPhoneNum) {
            this.wearUserPhoneNum = wearUserPhoneNum;
        }

        public void setiDcard(String iDcard) {
            this.iDcard = iDcard;
        }

        /**
         * Inner class of wearUser, so each instance needs an enclosing wearUser. Like its
         * enclosing classes, it implements Serializable.
         */
        public class RoleRelationship implements Serializable {
            /**
             * id reads 0 and name stays null until set; nothing checks either one.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Inner class, so new instances need an enclosing DeviceDetailCallBackBean; unlike the other
     * nested classes, it does not implement Serializable.
     */
    public class HashMapList {

        /**
         * Holds whatever map setHashMap receives, without copying it, so later changes by the
         * caller show through the getter.
         */
        private Map<String, Integer> hashMap;

        /**
         * The getter and setter names differ, so code that pairs accessors by name, such as
         * java.beans introspection, sees a read-only property hashMapffff and a separate
         * write-only property hashMap.
         */
        public Map<String, Integer> getHashMapffff() {
            return hashMap;
        }

        public void setHashMap(Map<String, Integer> hashMap) {
            this.hashMap = hashMap;
        }

    }
}
