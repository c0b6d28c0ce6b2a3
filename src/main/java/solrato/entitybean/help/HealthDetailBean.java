/*
 * Flat holder of one wearer's health-detail profile: identity, birthday and age, gender, insurance
 * and VIP values, alarm count, share texts, a detail URL and a due time. It carries the same kinds
 * of values as HealthWearUserBeanBean in HealthDataSugarCallBackBean, and
 * HealthDetailCallBackBean.Data holds one instance of it. The accessors only read and write
 * fields, and nothing is validated, so unset ints read as 0 and unset Strings as null.
 */
package solrato.entitybean.help;

/**
 * 健康详情信息
 */
public class HealthDetailBean {
    private String shareTitle;
    /**
     * Plain count with no lower bound enforced; a negative value set here is returned unchanged.
     */
    private int alarmCount;
    private String birthday;
    private int age;
    private int isInsurance;
    private String shareIcon;
    private int vip;
    private String healthDetailUrl;
    private String nickName;
    private int attemtonLevel;
    /**
     * Gender is an int code with no allowed range checked here; a default-constructed bean reports
     * 0.
     */
    private int gender;
    private String medicalHistory;
    private String shareInfo;
    private String username;
    /**
     * Spelled nicakNameId, unlike nickNameId in HealthWearUserBeanBean, so tools that match by
     * property name treat the two as different properties.
     */
    private String nicakNameId;
    private String wearUserId;
    /**
     * Kept as a String with no date parsing, so comparing it with a time has to happen in calling
     * code.
     */
    private String useDueTime;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public int getAlarmCount() {
        return alarmCount;
    }

    public int getAttemtonLevel() {
        return attemtonLevel;
    }

    public int getIsInsurance() {
        return isInsurance;
    }

    public int getVip() {
        return vip;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHealthDetailUrl() {
        return healthDetailUrl;
    }

    public String getMedicalHistory() {
        return medicalHistory;
    }

    public String getNicakNameId() {
        return nicakNameId;
    }

    public String getNickName() {
        return nickName;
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

    public void setIsInsurance(int isInsurance) {
        this.isInsurance = isInsurance;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHealthDetailUrl(String healthDetailUrl) {
        this.healthDetailUrl = healthDetailUrl;
    }

    public void setMedicalHistory(String medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    public void setNicakNameId(String nicakNameId) {
        this.nicakNameId = nicakNameId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public void setWearUserId(String wearUserId) {
        this.wearUserId = wearUserId;
    }
}
