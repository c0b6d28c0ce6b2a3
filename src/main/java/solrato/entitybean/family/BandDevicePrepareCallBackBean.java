/*
 * Models a result envelope made of an int code, a msg string and a DataBean, where the DataBean
 * holds one wearer profile (WearUserBean) and a list of contacts (EmergencyBean). None of the
 * classes declares a constructor, and each field has a plain getter and setter, so a caller fills
 * the tree field by field and reads it back unchanged. Nothing is derived or validated. All four
 * types implement Serializable, so the whole tree can be written as one object graph provided
 * every value placed in its Object-typed fields is itself serializable.
 */
package solrato.entitybean.family;

import java.io.Serializable;
import java.util.List;

/**
 * 绑定设备返回的信息
 */
public class BandDevicePrepareCallBackBean implements Serializable {

    /**
     * As a primitive int this reads 0 when no value was ever set, so an unset code and a real 0
     * look the same.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so reading getData().getWearUser() needs a null check at each
     * of the two levels.
     */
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


    /**
     * Static, so it can be created without an outer instance. It is the one object under data that
     * groups the wearer and the contact list.
     */
    public static class DataBean implements Serializable {

        private WearUserBean wearUser;
        /**
         * The setter stores the caller's list and the getter returns that same reference, so
         * changes made through either are seen by both sides. It stays null, not empty, until set.
         */
        private List<EmergencyBean> emergencyBeanList;

        public WearUserBean getWearUser() {
            return wearUser;
        }

        public void setWearUser(WearUserBean wearUser) {
            this.wearUser = wearUser;
        }

        public List<EmergencyBean> getEmergencyBeanList() {
            return emergencyBeanList;
        }

        public void setEmergencyBeanList(List<EmergencyBean> emergencyBeanList) {
            this.emergencyBeanList = emergencyBeanList;
        }

        /**
         * A flat profile record that mixes int, String and Object fields. When never set, the int
         * fields read 0 and the others read null.
         */
        public static class WearUserBean implements Serializable {

            private int age;
            /**
             * Eight time-like fields are declared Object rather than a date or String type:
             * createTime, vipDueTime, leaseDueTime, birthday, firstCommunicationTime,
             * nearestCommunicationTime, useDueTime and firstWearTime. A reader must test the
             * runtime type before using any of them.
             */
            private Object createTime;
            private Object vipDueTime;
            private Object leaseDueTime;
            private int flag;
            private Object birthday;
            private int waySign;
            private int voiceSign;
            private int voiceSignN;
            private Object firstCommunicationTime;
            private Object nearestCommunicationTime;
            private Object useDueTime;
            /**
             * Kept as a String, so any numeric use needs a parse that can fail on null, empty or
             * non-digit text.
             */
            private String healthDays;
            /**
             * Agreement data is spread over the int isSignAgreement and the Strings agreementTime,
             * agreementFile and agreementVersion. Each is set on its own and nothing here keeps
             * them consistent, so a signed flag with a null time can occur.
             */
            private int isSignAgreement;
            private String agreementTime;
            private int useDueSign;
            private int vipDueCount;
            /**
             * Unlike waySign, voiceSign, useDueSign and ageSign, which are ints, vipSign is a
             * String, so comparisons against it must use equals rather than ==.
             */
            private String vipSign;
            private int wTSyn;
            private int alarmCount;
            private int attentionLevel;
            private String accountId;
            private String username;
            private String bpStandard;
            private String historyName;
            private String medicalHistory;
            private String agreementFile;
            private int ageSign;
            private String accountType;
            /**
             * A String rather than a boolean, so its getter keeps the get prefix and the bean
             * property name is isInsurance.
             */
            private String isInsurance;
            /**
             * id, accountId and userId are three separate String fields. Setting one leaves the
             * others untouched.
             */
            private String id;
            private String idcard;
            private String address;
            private String phoneNum;
            private String residence;
            /**
             * Location is split into the int fields country, provinceId, cityId and areaId, which
             * read 0 when unset, alongside the free-text address and residence Strings.
             */
            private int country;
            /**
             * gender is a String here, while the check-device result in this package carries
             * gender as an int, so moving a value between the two needs a conversion.
             */
            private String gender;
            private int provinceId;
            private int cityId;
            private int areaId;
            private String userId;
            /**
             * stature and weight are ints, so any fractional value has to be rounded or truncated
             * before it can be stored.
             */
            private int stature;
            private int weight;
            /**
             * The profile carries one contact in emergencyPeople and emergencyPhone, separate from
             * DataBean's emergencyBeanList. Nothing here keeps the two in step.
             */
            private String emergencyPeople;
            private String emergencyPhone;
            private Object firstWearTime;
            private String occupation;
            private String remark;
            private String agreementVersion;

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getVipDueTime() {
                return vipDueTime;
            }

            public void setVipDueTime(Object vipDueTime) {
                this.vipDueTime = vipDueTime;
            }

            public Object getLeaseDueTime() {
                return leaseDueTime;
            }

            public void setLeaseDueTime(Object leaseDueTime) {
                this.leaseDueTime = leaseDueTime;
            }

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public Object getBirthday() {
                return birthday;
            }

            public void setBirthday(Object birthday) {
                this.birthday = birthday;
            }

            public int getWaySign() {
                return waySign;
            }

            public void setWaySign(int waySign) {
                this.waySign = waySign;
            }

            public int getVoiceSign() {
                return voiceSign;
            }

            public void setVoiceSign(int voiceSign) {
                this.voiceSign = voiceSign;
            }

            public int getVoiceSignN() {
                return voiceSignN;
            }

            public void setVoiceSignN(int voiceSignN) {
                this.voiceSignN = voiceSignN;
            }

            public Object getFirstCommunicationTime() {
                return firstCommunicationTime;
            }

            public void setFirstCommunicationTime(Object firstCommunicationTime) {
                this.firstCommunicationTime = firstCommunicationTime;
            }

            public Object getNearestCommunicationTime() {
                return nearestCommunicationTime;
            }

            public void setNearestCommunicationTime(Object nearestCommunicationTime) {
                this.nearestCommunicationTime = nearestCommunicationTime;
            }

            public Object getUseDueTime() {
                return useDueTime;
            }

            public void setUseDueTime(Object useDueTime) {
                this.useDueTime = useDueTime;
            }

            public String getHealthDays() {
                return healthDays;
            }

            public void setHealthDays(String healthDays) {
                this.healthDays = healthDays;
            }

            public int getIsSignAgreement() {
                return isSignAgreement;
            }

            public void setIsSignAgreement(int isSignAgreement) {
                this.isSignAgreement = isSignAgreement;
            }

            public String getAgreementTime() {
                return agreementTime;
            }

            public void setAgreementTime(String agreementTime) {
                this.agreementTime = agreementTime;
            }

            public int getUseDueSign() {
                return useDueSign;
            }

            public void setUseDueSign(int useDueSign) {
                this.useDueSign = useDueSign;
            }

            public int getVipDueCount() {
                return vipDueCount;
            }

            public void setVipDueCount(int vipDueCount) {
                this.vipDueCount = vipDueCount;
            }

            public String getVipSign() {
                return vipSign;
            }

            public void setVipSign(String vipSign) {
                this.vipSign = vipSign;
            }

            /**
             * Under the JavaBeans naming rule, getWTSyn yields the property name WTSyn, because
             * its first two letters are both capitals and are left as they are. The field itself
             * is wTSyn, so a field-based mapper and a property-based one see different keys for
             * the same value.
             */
            public int getWTSyn() {
                return wTSyn;
            }

            public void setWTSyn(int wTSyn) {
                this.wTSyn = wTSyn;
            }

            public int getAlarmCount() {
                return alarmCount;
            }

            public void setAlarmCount(int alarmCount) {
                this.alarmCount = alarmCount;
            }

            public int getAttentionLevel() {
                return attentionLevel;
            }

            public void setAttentionLevel(int attentionLevel) {
                this.attentionLevel = attentionLevel;
            }

            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getBpStandard() {
                return bpStandard;
            }

            public void setBpStandard(String bpStandard) {
                this.bpStandard = bpStandard;
            }

            public String getHistoryName() {
                return historyName;
            }

            public void setHistoryName(String historyName) {
                this.historyName = historyName;
            }

            public String getMedicalHistory() {
                return medicalHistory;
            }

            public void setMedicalHistory(String medicalHistory) {
                this.medicalHistory = medicalHistory;
            }

            public String getAgreementFile() {
                return agreementFile;
            }

            public void setAgreementFile(String agreementFile) {
                this.agreementFile = agreementFile;
            }

            public int getAgeSign() {
                return ageSign;
            }

            public void setAgeSign(int ageSign) {
                this.ageSign = ageSign;
            }

            public String getAccountType() {
                return accountType;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public String getIsInsurance() {
                return isInsurance;
            }

            public void setIsInsurance(String isInsurance) {
                this.isInsurance = isInsurance;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIdcard() {
                return idcard;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public void setPhoneNum(String phoneNum) {
                this.phoneNum = phoneNum;
            }

            public String getResidence() {
                return residence;
            }

            public void setResidence(String residence) {
                this.residence = residence;
            }

            public int getCountry() {
                return country;
            }

            public void setCountry(int country) {
                this.country = country;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public int getStature() {
                return stature;
            }

            public void setStature(int stature) {
                this.stature = stature;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public String getEmergencyPeople() {
                return emergencyPeople;
            }

            public void setEmergencyPeople(String emergencyPeople) {
                this.emergencyPeople = emergencyPeople;
            }

            public String getEmergencyPhone() {
                return emergencyPhone;
            }

            public void setEmergencyPhone(String emergencyPhone) {
                this.emergencyPhone = emergencyPhone;
            }

            public Object getFirstWearTime() {
                return firstWearTime;
            }

            public void setFirstWearTime(Object firstWearTime) {
                this.firstWearTime = firstWearTime;
            }

            public String getOccupation() {
                return occupation;
            }

            public void setOccupation(String occupation) {
                this.occupation = occupation;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAgreementVersion() {
                return agreementVersion;
            }

            public void setAgreementVersion(String agreementVersion) {
                this.agreementVersion = agreementVersion;
            }
        }


        /**
         * Declared without static, so each instance is bound to an enclosing DataBean and must be
         * created as dataBean.new EmergencyBean(). Serializing an instance also writes that
         * enclosing DataBean.
         */
        public class EmergencyBean implements Serializable {

            /**
             * Reads 0 when never set.
             */
            private int emergencyId;
            private String emergencyPhone;
            private String emergencyPeople;
            private String diallingCode;

            public int getEmergencyId() {
                return emergencyId;
            }

            public void setEmergencyId(int emergencyId) {
                this.emergencyId = emergencyId;
            }

            public String getEmergencyPhone() {
                return emergencyPhone;
            }

            public void setEmergencyPhone(String emergencyPhone) {
                this.emergencyPhone = emergencyPhone;
            }

            public String getEmergencyPeople() {
                return emergencyPeople;
            }

            public void setEmergencyPeople(String emergencyPeople) {
                this.emergencyPeople = emergencyPeople;
            }

            /**
             * The field is diallingCode, but its accessors are get/setEmergencyPhoneAreaCode, so
             * the bean property is emergencyPhoneAreaCode. A field-based mapper uses the key
             * diallingCode, and a property-based one uses emergencyPhoneAreaCode.
             */
            public String getEmergencyPhoneAreaCode() {
                return diallingCode;
            }

            public void setEmergencyPhoneAreaCode(String diallingCode) {
                this.diallingCode = diallingCode;
            }
        }
    }
}
