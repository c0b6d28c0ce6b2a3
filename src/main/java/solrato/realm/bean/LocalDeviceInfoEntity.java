/*
 * Keeps device and account details for local storage as a Realm object that can travel both as a
 * Parcel and through Java serialization. The public getters and setters, and the fourteen-argument
 * constructor, all go through realmGet$/realmSet$ methods, so a subclass that overrides those
 * methods controls the storage. writeToParcel emits the fourteen properties in declaration order.
 * CREATOR.createFromParcel reads them back in the same order into a new instance built with the
 * no-arg constructor.
 */
package solrato.realm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_LocalDeviceInfoEntityRealmProxyInterface;

import java.io.Serializable;

/**
 * 本地存储的设备信息
 */
public class LocalDeviceInfoEntity extends RealmObject implements Serializable, Parcelable, solrato_realm_bean_LocalDeviceInfoEntityRealmProxyInterface {

    private String deviceId;            //设备id
    private int deviceVersion;          //设备类型
    private String checkCode;          //校验码
    private String phoneNum;            //手机号
    private String username;            //用户名
    private String nickname;            //昵称
    private int gender;                 //性别
    /**
     * The birthday is kept as a String with no format check, so whatever text is passed in is
     * stored and parcelled unchanged.
     */
    private String birthday;
    private String address;             //所在地址
    private int vipSign;                //是否为vip
    /**
     * This value and the leaseDueTime and useDueTime ints below are stored with no unit conversion
     * or range check. 0 is both their default and a value a caller can pass.
     */
    private int vipDueTime;             //vip到期时间
    private int waySign;
    private int leaseDueTime;
    private int useDueTime;


    /**
     * CREATOR depends on this constructor. On a plain instance it leaves every String null and
     * every int 0; on a proxy subclass it only injects the object context.
     */
    public LocalDeviceInfoEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Context injection comes before the realmSet$ calls, so on a proxy subclass those setters
     * already have their object context when they run.
     */
    public LocalDeviceInfoEntity(String deviceId, int deviceVersion, String checkCode, String phoneNum, String username, String nickname, int gender, String birthday, String address, int vipSign, int vipDueTime, int waySign, int leaseDueTime, int useDueTime) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Arguments are stored in parameter order with no checks, so null strings and any int
        // values pass straight through.
        realmSet$deviceId(deviceId);
        realmSet$deviceVersion(deviceVersion);
        realmSet$checkCode(checkCode);
        realmSet$phoneNum(phoneNum);
        realmSet$username(username);
        realmSet$nickname(nickname);
        realmSet$gender(gender);
        realmSet$birthday(birthday);
        realmSet$address(address);
        realmSet$vipSign(vipSign);
        realmSet$vipDueTime(vipDueTime);
        realmSet$waySign(waySign);
        realmSet$leaseDueTime(leaseDueTime);
        realmSet$useDueTime(useDueTime);
    }


    public String getDeviceId() {
        return realmGet$deviceId();
    }

    public void setDeviceId(String deviceId) {
        realmSet$deviceId(deviceId);
    }

    public int getDeviceVersion() {
        return realmGet$deviceVersion();
    }

    public void setDeviceVersion(int deviceVersion) {
        realmSet$deviceVersion(deviceVersion);
    }

    public String getCheckCode() {
        return realmGet$checkCode();
    }

    public void setCheckCode(String checkCode) {
        realmSet$checkCode(checkCode);
    }

    public String getPhoneNum() {
        return realmGet$phoneNum();
    }

    public void setPhoneNum(String phoneNum) {
        realmSet$phoneNum(phoneNum);
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public int getGender() {
        return realmGet$gender();
    }

    public void setGender(int gender) {
        realmSet$gender(gender);
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public void setBirthday(String birthday) {
        realmSet$birthday(birthday);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public int getVipSign() {
        return realmGet$vipSign();
    }

    public void setVipSign(int vipSign) {
        realmSet$vipSign(vipSign);
    }

    public int getVipDueTime() {
        return realmGet$vipDueTime();
    }

    public void setVipDueTime(int vipDueTime) {
        realmSet$vipDueTime(vipDueTime);
    }

    public int getWaySign() {
        return realmGet$waySign();
    }

    public void setWaySign(int waySign) {
        realmSet$waySign(waySign);
    }

    public int getLeaseDueTime() {
        return realmGet$leaseDueTime();
    }

    public void setLeaseDueTime(int leaseDueTime) {
        realmSet$leaseDueTime(leaseDueTime);
    }

    public int getUseDueTime() {
        return realmGet$useDueTime();
    }

    public void setUseDueTime(int useDueTime) {
        realmSet$useDueTime(useDueTime);
    }

    /**
     * Returning 0 tells Android the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The write order matches the field declaration order, deviceId first and useDueTime last, and
     * uses writeString or writeInt to match each type. createFromParcel must read the same types
     * in the same order; swapping deviceVersion, an int, with checkCode, a String, on only one
     * side would misread every later value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null and readString gives null back, so unset String properties come
        // through as null.
        parcel.writeString(realmGet$deviceId());
        parcel.writeInt(realmGet$deviceVersion());
        parcel.writeString(realmGet$checkCode());
        parcel.writeString(realmGet$phoneNum());
        parcel.writeString(realmGet$username());
        parcel.writeString(realmGet$nickname());
        parcel.writeInt(realmGet$gender());
        parcel.writeString(realmGet$birthday());
        parcel.writeString(realmGet$address());
        parcel.writeInt(realmGet$vipSign());
        parcel.writeInt(realmGet$vipDueTime());
        parcel.writeInt(realmGet$waySign());
        parcel.writeInt(realmGet$leaseDueTime());
        parcel.writeInt(realmGet$useDueTime());
    }

    /**
     * Android finds this static field by name when it rebuilds a LocalDeviceInfoEntity from a
     * Parcel.
     */
    public static final Parcelable.Creator<LocalDeviceInfoEntity> CREATOR = new Parcelable.Creator<LocalDeviceInfoEntity>() {
        @Override
        public LocalDeviceInfoEntity createFromParcel(Parcel in) {
            // The instance is created with plain new and not through Realm, so the values read
            // below live in its own fields.
            LocalDeviceInfoEntity mInfoLocalEntity = new LocalDeviceInfoEntity();
            // Each read mirrors one write in writeToParcel, from deviceId as a String down to
            // useDueTime as the last int.
            mInfoLocalEntity.realmSet$deviceId(in.readString());
            mInfoLocalEntity.realmSet$deviceVersion(in.readInt());
            mInfoLocalEntity.realmSet$checkCode(in.readString());
            mInfoLocalEntity.realmSet$phoneNum(in.readString());
            mInfoLocalEntity.realmSet$username(in.readString());
            mInfoLocalEntity.realmSet$nickname(in.readString());
            mInfoLocalEntity.realmSet$gender(in.readInt());
            mInfoLocalEntity.realmSet$birthday(in.readString());
            mInfoLocalEntity.realmSet$address(in.readString());
            mInfoLocalEntity.realmSet$vipSign(in.readInt());
            mInfoLocalEntity.realmSet$vipDueTime(in.readInt());
            mInfoLocalEntity.realmSet$waySign(in.readInt());
            mInfoLocalEntity.realmSet$leaseDueTime(in.readInt());
            mInfoLocalEntity.realmSet$useDueTime(in.readInt());
            return mInfoLocalEntity;
        }

        // Returns an array of the requested size with every slot null.
        @Override
        public LocalDeviceInfoEntity[] newArray(int size) {
            return new LocalDeviceInfoEntity[size];
        }
    };

    /**
     * These override the solrato_realm_bean_LocalDeviceInfoEntityRealmProxyInterface methods and hold no logic beyond the field access, so a proxy can
     * replace them whole.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public String realmGet$checkCode() {
        return checkCode;
    }

    @Override
    public String realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public int realmGet$deviceVersion() {
        return deviceVersion;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public int realmGet$leaseDueTime() {
        return leaseDueTime;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$phoneNum() {
        return phoneNum;
    }

    @Override
    public int realmGet$useDueTime() {
        return useDueTime;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public int realmGet$vipDueTime() {
        return vipDueTime;
    }

    @Override
    public int realmGet$vipSign() {
        return vipSign;
    }

    @Override
    public int realmGet$waySign() {
        return waySign;
    }

    /**
     * The setters assign the argument as given, with no validation, so an overriding subclass
     * replaces the whole store step.
     */
    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public void realmSet$checkCode(String checkCode) {
        this.checkCode = checkCode;
    }

    @Override
    public void realmSet$deviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void realmSet$deviceVersion(int deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$leaseDueTime(int leaseDueTime) {
        this.leaseDueTime = leaseDueTime;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$phoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    @Override
    public void realmSet$useDueTime(int useDueTime) {
        this.useDueTime = useDueTime;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public void realmSet$vipDueTime(int vipDueTime) {
        this.vipDueTime = vipDueTime;
    }

    @Override
    public void realmSet$vipSign(int vipSign) {
        this.vipSign = vipSign;
    }

    @Override
    public void realmSet$waySign(int waySign) {
        this.waySign = waySign;
    }
}
