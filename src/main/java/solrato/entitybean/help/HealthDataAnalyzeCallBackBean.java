/*
 * Holds an int code, a msg string and a Data payload; Data carries two free-text strings,
 * aboutBloodSugar and aboutBloodPress, and one HealthWearUserBean with a user's profile, alarm,
 * share and membership fields. Both nested classes are inner (non-static), so each instance is
 * tied to an enclosing HealthDataAnalyzeCallBackBean. Unlike the Electronic beans, nothing here
 * implements Serializable. Callers read getData and then getHealthWearUserBean, and either may be
 * null until its setter runs.
 */
package solrato.entitybean.help;

public class HealthDataAnalyzeCallBackBean {

    /**
     * Primitive int, reading 0 when never set.
     */
    private int code;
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
     * Non-static inner class, so its constructor takes an implicit enclosing
     * HealthDataAnalyzeCallBackBean; outside code creates one as outer.new Data().
     */
    public class Data {

        private String aboutBloodSugar;
        /**
         * The same object the getter returns, not a copy; null until setHealthWearUserBean runs.
         */
        private HealthWearUserBean healthWearUserBean;
        private String aboutBloodPress;

        public String getAboutBloodSugar() {
            return aboutBloodSugar;
        }

        public HealthWearUserBean getHealthWearUserBean() {
            return healthWearUserBean;
        }

        public String getAboutBloodPress() {
            return aboutBloodPress;
        }

        public void setAboutBloodSugar(String aboutBloodSugar) {
            this.aboutBloodSugar = aboutBloodSugar;
        }

        public void setHealthWearUserBean(HealthWearUserBean healthWearUserBean) {
            this.healthWearUserBean = healthWearUserBean;
        }

        public void setAboutBloodPress(String aboutBloodPress) {
            this.aboutBloodPress = aboutBloodPress;
        }


    }

    /**
     * Also a non-static inner class, yet not nested in Data: a Data only refers to one, and
     * building one takes outer.new HealthWearUserBean().
     */
    public class HealthWearUserBean {

        /**
         * age, alarmCount, attemtonLevel, gender, isInsurance and vip are primitive ints with no
         * range checks, so each reads 0 when never set and any int, negative included, is stored
         * as given.
         */
        private int age;
        private int alarmCount;
        private int attemtonLevel;
        private int gender;
        /**
         * healthDetailUrl and shareIcon are kept as plain Strings; nothing here checks that they
         * form a URL.
         */
        private String healthDetailUrl;
        /**
         * isInsurance and vip are ints, not booleans, so callers compare them against numbers, and
         * any value is accepted.
         */
        private int isInsurance;
        private String medicalHistory;
        private String nickName;
        private String nickNameId;
        private String shareIcon;
        private String shareInfo;
        private String shareTitle;
        /**
         * useDueTime is a String, so no date parsing or expiry check happens here.
         */
        private String useDueTime;
        private String username;
        private int vip;
        private String wearUserId;

        public int getAge() {
            return age;
        }

        public int getAlarmCount() {
            return alarmCount;
        }

        public int getAttemtonLevel() {
            return attemtonLevel;
        }

        public int getGender() {
            return gender;
        }

        public String getHealthDetailUrl() {
            return healthDetailUrl;
        }

        public int getIsInsurance() {
            return isInsurance;
        }

        public String getMedicalHistory() {
            return medicalHistory;
        }

        public String getNickName() {
            return nickName;
        }

        public String getNickNameId() {
            return nickNameId;
        }

        public String getShareIcon() {
            return shareIcon;
        }

        public String getShareInfo() {
            return shareInfo;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getUseDueTime() {
            return useDueTime;
        }

        public String getUsername() {
            return username;
        }

        public int getVip() {
            return vip;
        }

        public String getWearUserId() {
            return wearUserId;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAlarmCount(int alarmCount) {
            this.alarmCount = alarmCount;
        }

        public void setAttemtonLevel(int attemtonLevel) {
            this.attemtonLevel = attemtonLevel;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHealthDetailUrl(String healthDetailUrl) {
            this.healthDetailUrl = healthDetailUrl;
        }

        public void setIsInsurance(int isInsurance) {
            this.isInsurance = isInsurance;
        }

        public void setMedicalHistory(String medicalHistory) {
            this.medicalHistory = medicalHistory;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNickNameId(String nickNameId) {
            this.nickNameId = nickNameId;
        }

        public void setShareIcon(String shareIcon) {
            this.shareIcon = shareIcon;
        }

        public void setShareInfo(String shareInfo) {
            this.shareInfo = shareInfo;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setUseDueTime(String useDueTime) {
            this.useDueTime = useDueTime;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public void setWearUserId(String wearUserId) {
            this.wearUserId = wearUserId;
        }
    }
}
