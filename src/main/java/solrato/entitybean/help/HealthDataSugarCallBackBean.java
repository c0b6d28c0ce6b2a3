/*
 * Holds a three-level response: a numeric code and a message at the top, a DataBean wrapper, and
 * inside it a HealthWearUserBeanBean with the wearer's profile, sharing and account fields. The
 * types only store values. Callers walk getData().getHealthWearUserBean() to reach the profile,
 * and each step returns null if that level was never set. Int fields start at 0 and object fields
 * at null, so an absent int and a real zero look the same to callers.
 */
package solrato.entitybean.help;

public class HealthDataSugarCallBackBean {

    /**
     * Status of the response; no value is checked or interpreted here, so any int is accepted and
     * returned unchanged.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so callers of getData must check it before reading the
     * profile.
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
     * Static nested, so it can be built on its own without an outer HealthDataSugarCallBackBean
     * instance; its only content is the profile reference below.
     */
    public static class DataBean {

        private HealthWearUserBeanBean healthWearUserBean;

        public HealthWearUserBeanBean getHealthWearUserBean() {
            return healthWearUserBean;
        }

        public void setHealthWearUserBean(HealthWearUserBeanBean healthWearUserBean) {
            this.healthWearUserBean = healthWearUserBean;
        }

        /**
         * Also static, so instances exist independently of DataBean; every field has a matching
         * getter and setter, with no validation or conversion.
         */
        public static class HealthWearUserBeanBean {

            private String shareTitle;
            private int alarmCount;
            /**
             * Kept as a String with no format enforced, and age is a separate int, so nothing here
             * keeps the two consistent.
             */
            private String birthday;
            private int gender;
            private int age;
            private int isInsurance;
            private String shareIcon;
            private int vip;
            private String wearUserId;
            private String healthDetailUrl;
            private String nickName;
            /**
             * The accessor pair getAttemtonLevel and setAttemtonLevel carries the same spelling,
             * so the property name is attemtonLevel.
             */
            private int attemtonLevel;
            private String medicalHistory;
            private String shareInfo;
            private String username;
            private String nickNameId;
            /**
             * A String, not a date type, so any comparison with the current time has to parse it
             * in calling code.
             */
            private String useDueTime;

            public String getShareTitle() {
                return shareTitle;
            }

            public int getAlarmCount() {
                return alarmCount;
            }

            public String getBirthday() {
                return birthday;
            }

            public int getGender() {
                return gender;
            }

            public int getAge() {
                return age;
            }

            public int getIsInsurance() {
                return isInsurance;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public int getVip() {
                return vip;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public String getHealthDetailUrl() {
                return healthDetailUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public int getAttemtonLevel() {
                return attemtonLevel;
            }

            public String getMedicalHistory() {
                return medicalHistory;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public String getUsername() {
                return username;
            }

            public String getNickNameId() {
                return nickNameId;
            }

            public String getUseDueTime() {
                return useDueTime;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public void setAlarmCount(int alarmCount) {
                this.alarmCount = alarmCount;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setIsInsurance(int isInsurance) {
                this.isInsurance = isInsurance;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public void setHealthDetailUrl(String healthDetailUrl) {
                this.healthDetailUrl = healthDetailUrl;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setAttemtonLevel(int attemtonLevel) {
                this.attemtonLevel = attemtonLevel;
            }

            public void setMedicalHistory(String medicalHistory) {
                this.medicalHistory = medicalHistory;
            }

            public void setShareInfo(String shareInfo) {
                this.shareInfo = shareInfo;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setNickNameId(String nickNameId) {
                this.nickNameId = nickNameId;
            }

            public void setUseDueTime(String useDueTime) {
                this.useDueTime = useDueTime;
            }
        }
    }
}
