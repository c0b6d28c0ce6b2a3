/*
 * Holds the parsed reply for a wearer lookup: an int code and a msg string wrap a Data payload,
 * and that payload groups one WearUserInfo profile, a list of EmergencyBean contacts and a
 * medical-history string. Every class here only stores fields behind getters and setters, so
 * nothing is validated, defaulted or derived, and each getter returns whatever its setter last
 * stored. Data, EmergencyBean and WearUserInfo are inner classes rather than static ones, so each
 * instance is tied to an enclosing WearUsersInfoCallBackBean and must be created through it, as in
 * outer.new Data().
 */
package solrato.entitybean.family;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 佩戴者信息
 */
public class WearUsersInfoCallBackBean implements Serializable {

    /**
     * A primitive that reads 0 if never set, so a caller cannot tell an unset code from a code
     * that really is 0.
     */
    private int code;
    /**
     * Stays null until setData is called, so callers must check it before reaching into the wearer
     * or contact details.
     */
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Because Data is Serializable and an inner class, serializing it also writes the enclosing
     * WearUsersInfoCallBackBean it belongs to; this works because that class is Serializable too.
     */
    public class Data implements Serializable {

        private WearUserInfo wearUserInfo;

        /**
         * May be null or empty. The getter returns the stored list itself, so changes a caller
         * makes to it show through later reads.
         */
        private List<EmergencyBean> emergencyBeanList;
        /**
         * Kept apart from WearUserInfo.medicalHistory, and setting one does not update the other,
         * so code that shows history must choose which copy it reads.
         */
        private String medicalHistory;

        public List<EmergencyBean> getEmergencyBeanList() {
            return emergencyBeanList;
        }

        public String getMedicalHistory() {
            return medicalHistory;
        }

        public WearUserInfo getWearUserInfo() {
            return wearUserInfo;
        }

        public void setEmergencyBeanList(List<EmergencyBean> emergencyBeanList) {
            this.emergencyBeanList = emergencyBeanList;
        }

        public void setMedicalHistory(String medicalHistory) {
            this.medicalHistory = medicalHistory;
        }

        public void setWearUserInfo(WearUserInfo wearUserInfo) {
            this.wearUserInfo = wearUserInfo;
        }

    }

    /**
     * One emergency contact. diallingCode is held apart from emergencyPhone, so a full number
     * needs both, and nothing here joins them.
     */
    public class EmergencyBean implements Serializable {
        private String emergencyPeople;
        private String diallingCode;
        private String emergencyPhone;
        /**
         * This field and the two ints below read 0 until set, so an unset contact looks the same
         * as one whose values are 0.
         */
        private int emergencyType;
        private int whetherNotice;
        private int emergencyId;

        public String getDiallingCode() {
            return diallingCode;
        }

        public int getEmergencyId() {
            return emergencyId;
        }

        public String getEmergencyPeople() {
            return emergencyPeople;
        }

        public String getEmergencyPhone() {
            return emergencyPhone;
        }

        public int getEmergencyType() {
            return emergencyType;
        }

        public int getWhetherNotice() {
            return whetherNotice;
        }

        public void setDiallingCode(String diallingCode) {
            this.diallingCode = diallingCode;
        }

        public void setEmergencyId(int emergencyId) {
            this.emergencyId = emergencyId;
        }

        public void setEmergencyPeople(String emergencyPeople) {
            this.emergencyPeople = emergencyPeople;
        }

        public void setEmergencyPhone(String emergencyPhone) {
            this.emergencyPhone = emergencyPhone;
        }

        public void setEmergencyType(int emergencyType) {
            this.emergencyType = emergencyType;
        }

        public void setWhetherNotice(int whetherNotice) {
            this.whetherNotice = whetherNotice;
        }
    }

    /**
     * Wearer profile. Its fields mix primitive ints, which default to 0, with Integer wrappers,
     * which stay null until set. Reading an unset Integer into an int, as in int w =
     * info.getWeight(), throws NullPointerException on unboxing.
     */
    public class WearUserInfo implements Serializable {
        private String accountId;
        private int age;
        /**
         * alarmCount, areaId, provinceId and vipDueCount are Integer wrappers, so each can be null
         * and needs a check before arithmetic.
         */
        private Integer alarmCount;
        private Integer areaId;
        private int gender;
        /**
         * Kept as text rather than a number, so leading zeros or letters stay exactly as received.
         */
        private String idcard;
        private Integer provinceId;
        private Integer vipDueCount;
        private String username;
        private Integer weight;
        private Integer stature;  //身高
        private String accountType;
        private String address;
        private int country;
        private String diallingCode;
        private int flag;
        private String headImg;
        /**
         * healthDays is a String, not a number, so counting or comparing it needs parsing first.
         */
        private String healthDays;
        private String id;
        private int attentionLevel;
        private String bpStandard;
        /**
         * emergencyPeople and emergencyPhone repeat the names of EmergencyBean fields but hold
         * separate values. The profile holds one pair, while emergencyBeanList can hold many.
         */
        private String emergencyPeople;
        private String emergencyPhone;
        private String medicalHistory;
        private String personalImageId;
        private String residence;
        private String userId;
        private Integer useDueSign;
        private String phoneNum;
        private String vipSign;

        /**
         * Like the other Integer fields, it can be null.
         */
        private Integer waySign;

        private int isAthlete;
        /**
         * isInsurance is a String while isAthlete above is an int, so the two flags cannot be
         * tested the same way.
         */
        private String isInsurance;
        private String occupation;

        public String getAccountId() {
            return accountId;
        }
        public String getAccountType() {
            return accountType;
        }
        public String getAddress() {
            return address;
        }
        public int getAge() {
            return age;
        }
        public Integer getAlarmCount() {
            return alarmCount;
        }
        public Integer getAreaId() {
            return areaId;
        }
        public int getAttentionLevel() {
            return attentionLevel;
        }
        public String getBpStandard() {
            return bpStandard;
        }
        /**
         * Returns cityId, which is declared just below. Where an instance field sits in the class
         * body does not matter to methods, so this compiles and returns null until setCityId runs.
         */
        public Integer getCityId() {
            return cityId;
        }
        /**
         * An Integer like areaId and provinceId, so it can be null.
         */
        private Integer cityId;
        public int getCountry() {
            return country;
        }

        public String getDiallingCode() {
            return diallingCode;
        }

        public String getEmergencyPeople() {
            return emergencyPeople;
        }
        public String getEmergencyPhone() {
            return emergencyPhone;
        }
        public int getFlag() {
            return flag;
        }
        public int getGender() {
            return gender;
        }
        public String getHeadImg() {
            return headImg;
        }
        public String getHealthDays() {
            return healthDays;
        }
        public String getId() {
            return id;
        }
        public String getIdcard() {
            return idcard;
        }
        public int getIsAthlete() {
            return isAthlete;
        }
        public String getIsInsurance() {
            return isInsurance;
        }

        public String getMedicalHistory() {
            return medicalHistory;
        }
        public String getOccupation() {
            return occupation;
        }
        public String getPersonalImageId() {
            return personalImageId;
        }

        public String getPhoneNum() {
            return phoneNum;
        }
        public Integer getProvinceId() {
            return provinceId;
        }
        public String getResidence() {
            return residence;
        }
        public Integer getStature() {
            return stature;
        }
        public Integer getUseDueSign() {
            return useDueSign;
        }
        public String getUserId() {
            return userId;
        }
        public String getUsername() {
            return username;
        }
        public Integer getVipDueCount() {
            return vipDueCount;
        }

        public String getVipSign() {
            return vipSign;
        }
        public Integer getWaySign() {
            return waySign;
        }
        public Integer getWeight() {
            return weight;
        }

        /**
         * The setters accept any value, including null for reference types and negative numbers
         * for ints, and check no range or format.
         */
        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }
        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }
        public void setAddress(String address) {
            this.address = address;
        }
        public void setAge(int age) {
            this.age = age;
        }
        public void setAlarmCount(Integer alarmCount) {
            this.alarmCount = alarmCount;
        }
        public void setAreaId(Integer areaId) {
            this.areaId = areaId;
        }
        public void setAttentionLevel(int attentionLevel) {
            this.attentionLevel = attentionLevel;
        }
        public void setBpStandard(String bpStandard) {
            this.bpStandard = bpStandard;
        }
        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }
        public void setCountry(int country) {
            this.country = country;
        }
        public void setDiallingCode(String diallingCode) {
            this.diallingCode = diallingCode;
        }
        public void setEmergencyPeople(String emergencyPeople) {
            this.emergencyPeople = emergencyPeople;
        }
        public void setEmergencyPhone(String emergencyPhone) {
            this.emergencyPhone = emergencyPhone;
        }
        public void setFlag(int flag) {
            this.flag = flag;
        }
        public void setGender(int gender) {
            this.gender = gender;
        }
        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }
        public void setHealthDays(String healthDays) {
            this.healthDays = healthDays;
        }
        public void setId(String id) {
            this.id = id;
        }
        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }
        public void setIsAthlete(int isAthlete) {
            this.isAthlete = isAthlete;
        }
        public void setIsInsurance(String isInsurance) {
            this.isInsurance = isInsurance;
        }
        public void setMedicalHistory(String medicalHistory) {
            this.medicalHistory = medicalHistory;
        }
        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }
        public void setPersonalImageId(String personalImageId) {
            this.personalImageId = personalImageId;
        }
        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }
        public void setProvinceId(Integer provinceId) {
            this.provinceId = provinceId;
        }
        public void setResidence(String residence) {
            this.residence = residence;
        }
        public void setStature(Integer stature) {
            this.stature = stature;
        }
        public void setUseDueSign(Integer useDueSign) {
            this.useDueSign = useDueSign;
        }
        public void setUserId(String userId) {
            this.userId = userId;
        }
        public void setUsername(String username) {
            this.username = username;
        }
        public void setVipDueCount(Integer vipDueCount) {
            this.vipDueCount = vipDueCount;
        }
        public void setVipSign(String vipSign) {
            this.vipSign = vipSign;
        }
        public void setWaySign(Integer waySign) {
            this.waySign = waySign;
        }
        /**
         * Passing null returns weight to the unset state, which getWeight reports as null.
         */
        public void setWeight(Integer weight) {
            this.weight = weight;
        }
    }
}
