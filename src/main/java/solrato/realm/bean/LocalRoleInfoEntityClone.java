/*
 * Holds one role's device, wearer and account details as plain fields with getters and setters,
 * and moves them between Android components through a Parcel or Java serialization. It is a plain
 * object, not a Realm model, so nothing here is tied to a database. writeToParcel flattens all 27
 * fields into one fixed sequence of eleven Strings and sixteen ints. CREATOR.createFromParcel
 * rebuilds a new instance by reading that sequence back through the setters. The two sides share
 * no names or tags, so they stay in step only by position.
 */
package solrato.realm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @Description: 本地角色信息
 */

public class LocalRoleInfoEntityClone implements Serializable ,Parcelable {
    /**
     * Most state is held as ints used as codes or flags, such as status, positioning, vip and
     * isSugar; no accessor checks their range, so any int that is set is returned and parceled
     * unchanged.
     */
    private int icon;//角色头像
    private int status;//角色状态
    private int positioning;//是否支持定位
    private String prompt;
    private String deviceId;//设备号
    private String wearUserId;//佩戴者标识
    private String nickName;//昵称
    private int nickNameId;//昵称id
    private int gender;//性别
    private int coreId;//核心人物id
    private String username;
    private int dateFlag;
    /**
     * The expiry times and the battery value are kept as Strings exactly as set; nothing in this
     * class parses or compares them.
     */
    private String useDueTime;//使用到期时间
    private String leaseDieTime;//设备过期时间
    private String electricity;//电量
    private String devicePhoneNum;//设备电话号码
    private int deviceStatus;//设备状态
    private int healthStatus;//健康状态
    private int flag;
    private int vip;//vip标识
    private int insurance;//保险标识
    private int useDueSign;//使用者是否已经到期
    private int removeConcerns;//删除关注
    private String nextOwner;//下次归属
    private String deviceVersion;//设备版本
    private int days;
    private int isSugar;//是否支持血糖功能


    /**
     * The getters and setters below are plain field reads and writes with no checks; an unset
     * String getter returns null and an unset int getter returns 0.
     */
    public int getCoreId() {
        return coreId;
    }

    public int getIcon() {
        return icon;
    }

    public int getDateFlag() {
        return dateFlag;
    }

    public int getDays() {
        return days;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDevicePhoneNum() {
        return devicePhoneNum;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getElectricity() {
        return electricity;
    }

    public int getFlag() {
        return flag;
    }

    public int getGender() {
        return gender;
    }

    public int getHealthStatus() {
        return healthStatus;
    }

    public int getInsurance() {
        return insurance;
    }

    public int getIsSugar() {
        return isSugar;
    }

    public String getLeaseDieTime() {
        return leaseDieTime;
    }

    public String getNextOwner() {
        return nextOwner;
    }

    public String getNickName() {
        return nickName;
    }

    public int getNickNameId() {
        return nickNameId;
    }

    public int getPositioning() {
        return positioning;
    }

    public String getPrompt() {
        return prompt;
    }

    public int getRemoveConcerns() {
        return removeConcerns;
    }

    public int getStatus() {
        return status;
    }

    public int getUseDueSign() {
        return useDueSign;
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

    public void setDateFlag(int dateFlag) {
        this.dateFlag = dateFlag;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDevicePhoneNum(String devicePhoneNum) {
        this.devicePhoneNum = devicePhoneNum;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHealthStatus(int healthStatus) {
        this.healthStatus = healthStatus;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setInsurance(int insurance) {
        this.insurance = insurance;
    }

    public void setIsSugar(int isSugar) {
        this.isSugar = isSugar;
    }

    public void setLeaseDieTime(String leaseDieTime) {
        this.leaseDieTime = leaseDieTime;
    }

    public void setNextOwner(String nextOwner) {
        this.nextOwner = nextOwner;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNickNameId(int nickNameId) {
        this.nickNameId = nickNameId;
    }

    public void setPositioning(int positioning) {
        this.positioning = positioning;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setRemoveConcerns(int removeConcerns) {
        this.removeConcerns = removeConcerns;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUseDueSign(int useDueSign) {
        this.useDueSign = useDueSign;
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

    public void setCoreId(int coreId) {
        this.coreId = coreId;
    }


    /**
     * Returns 0 because the parcel holds only Strings and ints, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that is the parcel format, starting with prompt and
     * positioning and ending with isSugar, which is not the declaration order. The flags argument
     * is ignored. Adding, removing or moving a field needs the same change at the same position in
     * createFromParcel, or every later read picks up the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and the matching readString returns null, so unset String
        // fields survive the round trip as null.
        dest.writeString(prompt);
        dest.writeInt(positioning);
        dest.writeString(deviceId);
        dest.writeString(wearUserId);
        dest.writeString(nickName);
        dest.writeInt(nickNameId);
        dest.writeInt(gender);
        dest.writeInt(coreId);
        dest.writeString(username);
        dest.writeInt(dateFlag);
        dest.writeString(useDueTime);
        dest.writeString(leaseDieTime);
        dest.writeString(electricity);
        dest.writeString(devicePhoneNum);
        dest.writeInt(deviceStatus);
        dest.writeInt(healthStatus);
        dest.writeInt(flag);
        dest.writeInt(vip);
        dest.writeInt(insurance);
        dest.writeInt(useDueSign);
        dest.writeInt(removeConcerns);
        dest.writeString(nextOwner);
        // icon and status are written near the end rather than where they are declared, and
        // createFromParcel reads them at the same place.
        dest.writeInt(icon);
        dest.writeInt(status);
        dest.writeString(deviceVersion);
        dest.writeInt(days);
        dest.writeInt(isSugar);
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild instances, so its
     * name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<LocalRoleInfoEntityClone> CREATOR = new Parcelable.Creator<LocalRoleInfoEntityClone>() {
        // Starts from the implicit no-arg constructor, so every field is 0 or null until the
        // setters below fill it.
        public LocalRoleInfoEntityClone createFromParcel(Parcel in) {
            LocalRoleInfoEntityClone roleInfoEntity = new LocalRoleInfoEntityClone();
            // read in the same order as writeToParcel
            roleInfoEntity.setPrompt(in.readString());
            // Each read must have the same type as the write at the same position; reading
            // positioning with readString would misalign this read and all that follow.
            roleInfoEntity.setPositioning(in.readInt());
            roleInfoEntity.setDeviceId(in.readString());
            roleInfoEntity.setWearUserId(in.readString());
            roleInfoEntity.setNickName(in.readString());
            roleInfoEntity.setNickNameId(in.readInt());
            roleInfoEntity.setGender(in.readInt());
            roleInfoEntity.setCoreId(in.readInt());
            roleInfoEntity.setUsername(in.readString());
            roleInfoEntity.setDateFlag(in.readInt());
            roleInfoEntity.setUseDueTime(in.readString());
            roleInfoEntity.setLeaseDieTime(in.readString());
            roleInfoEntity.setElectricity(in.readString());
            roleInfoEntity.setDevicePhoneNum(in.readString());
            roleInfoEntity.setDeviceStatus(in.readInt());
            roleInfoEntity.setHealthStatus(in.readInt());
            roleInfoEntity.setFlag(in.readInt());
            roleInfoEntity.setVip(in.readInt());
            roleInfoEntity.setInsurance(in.readInt());
            roleInfoEntity.setUseDueSign(in.readInt());
            roleInfoEntity.setRemoveConcerns(in.readInt());
            roleInfoEntity.setNextOwner(in.readString());
            // Swapping these two reads raises no error because both are ints; icon would simply
            // receive the status value and status the icon value.
            roleInfoEntity.setIcon(in.readInt());
            roleInfoEntity.setStatus(in.readInt());
            roleInfoEntity.setDeviceVersion(in.readString());
            roleInfoEntity.setDays(in.readInt());
            roleInfoEntity.setIsSugar(in.readInt());
            return roleInfoEntity;
        }

        // Supplies an array of the requested size for Android when it unparcels arrays; every slot
        // starts as null.
        public LocalRoleInfoEntityClone[] newArray(int size) {
            return new LocalRoleInfoEntityClone[size];
        }
    };

}
