/*
 * Holds one role's device, contact, address, subscription and status values as a Realm model that
 * can also travel between Android components as a Parcelable. Every public getter and setter
 * delegates to a realmGet$/realmSet$ pair. On an unmanaged instance that pair just reads or writes
 * the backing field, while Realm's managed subclasses override it to reach the database. The
 * constructor lets such a subclass attach its object context before any accessor runs.
 * writeToParcel and CREATOR move the same 32 scalar fields in the same order, and every other
 * field comes back at its Java default.
 */
package solrato.realm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Extends RealmObject so Realm can store it. It implements the proxy interface whose
 * realmGet$/realmSet$ methods are the single route to each field. Parcelable and Serializable are
 * two separate copy paths, and only the Parcelable one is written out here.
 */
public class LocalRoleInfoEntity extends RealmObject implements Serializable, Parcelable, solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface {

    /**
     * Link to another Realm object rather than a plain column. It is neither written to nor read
     * from the parcel, so a parceled copy has it null.
     */
    private LocalRoleRelationshipEntity roleRelationship;//所属的角色关系

    private String wearUserId;//设备佩戴人Id
    private String deviceId;//设备Id

    private String nickName;//备注，爸爸、妈妈、岳父、大伯
    private int nickNameId;//昵称id，0未设置 1爸爸 2 妈妈 3外公 4外婆 5岳父 6岳母 7奶奶 8爷爷 9公公 10婆婆 11伯父 12伯母 13叔叔 14姑姑/姨妈 15舅父 16舅母
    private String headImg;//头像
    private int gender;//0未设置 1男  2女
    private int coreId;//公共信息 0,更近总表  1，历史数据。
    private String username;//角色真实姓名

    private int dateFlag;//0 正常  1 到期, 过期
    private String useDueTime;//使用到期时间
    private String leaseDieTime;//租赁到期
    private String electricity;//电量

    private String devicePhoneNum;//设备手机号
    private int deviceStatus;//设备状态 0 未使用 1 使用中 2闲置 3在途（发货中） 4在库（仓库）
    private int healthStatus;//0未完善健康基本信息  1已完善健康基本信息

    private int flag;//状态信息 去重 0 正常 1  已完善身高体重等基本信息 2 设备已离线
    private int vip;//会员标志：0 未开通 1青春版 舍弃 2照护版 3 阿尔兹

    private int insurance;//1 使用保险 2未使用保险
    private int useDueSign;//0 没到使用到期 1 超过使用时间 2 超过七天使用
    private int removeConcerns;//是否支持移除关注 0 不支持移除关注 1 支持移除关注
    private String nextOwner;//下一个拿的家庭组的人

    private String phoneNum;//角色手机号

    private int provinceId;//角色地址 0 未添加,
    private int cityId;
    private int areaId;
    private String address;

    private int isshowmsign;//是否弹出提示信息，0不提示，1提示

    private int positioning;//角色定位状态，1未定位，2定位成功，3定位失败，4需要提示的
    private String prompt;//角色定位描述提示信息

    private String today;//解决提示框显示几次
    private int xnAlarm;//是否支持虚拟告警，0表示不支持，1表示支持虚拟告警功能

    private int defaultVersion;//默认版本控制 0 支持展示   1不支持


    /**
     * Kept as a String although the noted values are 1 and 2, so a check against them must compare
     * text, not ints. Like every field from here down except healthAnalysisStatus's neighbours
     * above it, it is not in the parcel.
     */
    private String deviceVersion;// 设备是否为新版本，返回 1 为新版本设备，2 为新版本之前的设备  此字段无数据库同步更新


    //运营分组终端
    private String btDeviceMac;//钢弹终端 Mac
    private String btName;// name
    private String personalImageId;//头像 Id

    private int days;//佩戴天数
    private int isSugar;//是否支持扫血糖  0 支持   1-不支持
    private int expressEdition;//版本类型 0、1 表圈版本、2 定制版本


    /**
     * icon, status and pinned have no documented codes. Like the other fields after
     * defaultVersion, they are stored by Realm but left out of the parcel.
     */
    private int icon;
    private int status;
    private boolean pinned;
    private boolean femaleVersion;//是否为女性版本 false 非女性版本 true 女性版本
    private boolean btFunction;//true 支持钢弹终端(运营分组)  false 不支持
    private boolean vipState;//true为绑定设备了，会员切换有红点，进入成员会员，消除红点。否则切换后默认会有红点
    private boolean promptPoint;//定位提示点
    private boolean promptTag;//定位提示


    /**
     * Public no-argument constructor, used both by Realm and by CREATOR. When the runtime object
     * is one of Realm's proxy subclasses, it first injects the object context so the overridden
     * accessors can reach their Realm. For a plain new instance the check below is false, the
     * object stays unmanaged, and every field starts at null, 0 or false.
     */
    public LocalRoleInfoEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Rebuilds an unmanaged entity from a Parcel. Parcel values carry no names and are consumed
     * strictly in sequence, so each read must match the type and position of the matching write in
     * writeToParcel.
     */
    public static final Creator<LocalRoleInfoEntity> CREATOR = new Creator<LocalRoleInfoEntity>() {
        @Override
        public LocalRoleInfoEntity createFromParcel(Parcel in) {
            // 读取顺序与 writeToParcel 的写入顺序一致
            LocalRoleInfoEntity entity = new LocalRoleInfoEntity();
            // Reads assign the fields directly instead of calling realmSet$, so they reach the
            // backing fields of the unmanaged object just created. Example: prompt is the first
            // String written and positioning the second value, an int. If a new int were written
            // between them with no matching read here, positioning would receive that int and
            // every later read would be off by one value.
            entity.prompt = in.readString();
            entity.positioning = in.readInt();
            entity.deviceId = in.readString();
            entity.wearUserId = in.readString();
            entity.nickName = in.readString();
            entity.nickNameId = in.readInt();
            entity.headImg = in.readString();
            entity.gender = in.readInt();
            entity.coreId = in.readInt();
            entity.username = in.readString();
            entity.dateFlag = in.readInt();
            entity.useDueTime = in.readString();
            entity.leaseDieTime = in.readString();
            entity.electricity = in.readString();
            entity.devicePhoneNum = in.readString();
            entity.deviceStatus = in.readInt();
            entity.healthStatus = in.readInt();
            entity.flag = in.readInt();
            entity.vip = in.readInt();
            entity.insurance = in.readInt();
            entity.useDueSign = in.readInt();
            entity.removeConcerns = in.readInt();
            entity.nextOwner = in.readString();
            entity.phoneNum = in.readString();
            entity.provinceId = in.readInt();
            entity.cityId = in.readInt();
            entity.areaId = in.readInt();
            entity.address = in.readString();
            entity.isshowmsign = in.readInt();
            entity.today = in.readString();
            entity.xnAlarm = in.readInt();
            // defaultVersion is the last value in the parcel. The fields never read here keep
            // their defaults: roleRelationship, deviceVersion, btDeviceMac, btName,
            // personalImageId, days, isSugar, expressEdition, icon, status, healthAnalysisStatus
            // and the six booleans. That means null for references, 0 for ints and false for
            // booleans.
            entity.defaultVersion = in.readInt();
            return entity;
        }

        @Override
        public LocalRoleInfoEntity[] newArray(int size) {
            // Returns an array of the requested length whose slots all start null.
            return new LocalRoleInfoEntity[size];
        }
    };


    /**
     * Public accessors go through realmGet$/realmSet$ rather than the field. On a managed proxy
     * the override then reads or writes the stored value, and Realm throws if it is read on
     * another thread or written outside a transaction. On an unmanaged object these calls are
     * plain field access.
     */
    public boolean isVipState() {
        return realmGet$vipState();
    }

    public void setVipState(boolean vipState) {
        realmSet$vipState(vipState);
    }

    public String getDeviceVersion() {
        return realmGet$deviceVersion();
    }

    public void setDeviceVersion(String deviceVersion) {
        realmSet$deviceVersion(deviceVersion);
    }

    /**
     * Boolean flags such as this one start false on a new instance and are false on any parcel
     * copy, whatever the source held.
     */
    public boolean isFemaleVersion() {
        return realmGet$femaleVersion();
    }

    public void setFemaleVersion(boolean femaleVersion) {
        realmSet$femaleVersion(femaleVersion);
    }

    public int getDefaultVersion() {
        return realmGet$defaultVersion();
    }

    public void setDefaultVersion(int defaultVersion) {
        realmSet$defaultVersion(defaultVersion);
    }

    public boolean isBtFunction() {
        return realmGet$btFunction();
    }

    public void setBtFunction(boolean btFunction) {
        realmSet$btFunction(btFunction);
    }

    public boolean isPromptTag() {
        return realmGet$promptTag();
    }

    public void setPromptTag(boolean promptTag) {
        realmSet$promptTag(promptTag);
    }

    public boolean isPromptPoint() {
        return realmGet$promptPoint();
    }

    public void setPromptPoint(boolean promptPoint) {
        realmSet$promptPoint(promptPoint);
    }

    /**
     * btDeviceMac, btName and personalImageId are stored by Realm but are not in the parcel, so a
     * receiver of a parceled entity sees them as null.
     */
    public String getBtDeviceMac() {
        return realmGet$btDeviceMac();
    }

    public void setBtDeviceMac(String btDeviceMac) {
        realmSet$btDeviceMac(btDeviceMac);
    }

    public String getBtName() {
        return realmGet$btName();
    }

    public void setBtName(String btName) {
        realmSet$btName(btName);
    }

    public String getPersonalImageId() {
        return realmGet$personalImageId();
    }

    public void setPersonalImageId(String personalImageId) {
        realmSet$personalImageId(personalImageId);
    }

    /**
     * Accessor pair for a field declared just below instead of with the others. Source order has
     * no effect on the parcel layout, which is fixed by the write calls, and this field is not
     * among them.
     */
    public int getHealthAnalysisStatus() {
        return realmGet$healthAnalysisStatus();
    }

    public void setHealthAnalysisStatus(int healthAnalysisStatus) {
        realmSet$healthAnalysisStatus(healthAnalysisStatus);
    }

    /**
     * Nothing here limits its range; any int is stored as given, and a new or parceled instance
     * holds 0.
     */
    private int healthAnalysisStatus;


    public boolean isPinned() {
        return realmGet$pinned();
    }

    public void setPinned(boolean pinned) {
        realmSet$pinned(pinned);
    }

    public int getIcon() {
        return realmGet$icon();
    }

    public void setIcon(int icon) {
        realmSet$icon(icon);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public int getDays() {
        return realmGet$days();
    }

    public void setDays(int days) {
        realmSet$days(days);
    }

    /**
     * The sense is inverted compared with xnAlarm: here 0 is the supported case. Code reading both
     * must not treat them as the same kind of flag.
     */
    public int getIsSugar() {
        return realmGet$isSugar();
    }

    public void setIsSugar(int isSugar) {
        realmSet$isSugar(isSugar);
    }

    public int getExpressEdition() {
        return realmGet$expressEdition();
    }

    public void setExpressEdition(int expressEdition) {
        realmSet$expressEdition(expressEdition);
    }

    /**
     * No format is enforced; any String, including null, is stored as given.
     */
    public String getToday() {
        return realmGet$today();
    }

    public void setToday(String today) {
        realmSet$today(today);
    }

    public String getPrompt() {
        return realmGet$prompt();
    }

    public void setPrompt(String prompt) {
        realmSet$prompt(prompt);
    }

    /**
     * A new unmanaged instance holds 0, which lies outside the documented 1 to 4. Unlike most
     * later fields, this value does survive parceling, as the second value in the parcel.
     */
    public int getPositioning() {
        return realmGet$positioning();
    }

    public void setPositioning(int positioning) {
        realmSet$positioning(positioning);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public int getAreaId() {
        return realmGet$areaId();
    }

    public void setAreaId(int areaId) {
        realmSet$areaId(areaId);
    }

    public int getCityId() {
        return realmGet$cityId();
    }

    public void setCityId(int cityId) {
        realmSet$cityId(cityId);
    }

    /**
     * provinceId, cityId, areaId and address are set independently. Nothing here checks that a
     * city or area belongs to the province, or that address matches them.
     */
    public int getProvinceId() {
        return realmGet$provinceId();
    }

    public void setProvinceId(int provinceId) {
        realmSet$provinceId(provinceId);
    }

    public String getPhoneNum() {
        return realmGet$phoneNum();
    }

    public void setPhoneNum(String phoneNum) {
        realmSet$phoneNum(phoneNum);
    }

    public String getWearUserId() {
        return realmGet$wearUserId();
    }

    public void setWearUserId(String wearUserId) {
        realmSet$wearUserId(wearUserId);
    }

    public String getDeviceId() {
        return realmGet$deviceId();
    }

    public void setDeviceId(String deviceId) {
        realmSet$deviceId(deviceId);
    }

    public String getNickName() {
        return realmGet$nickName();
    }

    public void setNickName(String nickName) {
        realmSet$nickName(nickName);
    }

    public int getNickNameId() {
        return realmGet$nickNameId();
    }

    public void setNickNameId(int nickNameId) {
        realmSet$nickNameId(nickNameId);
    }

    public String getHeadImg() {
        return realmGet$headImg();
    }

    public void setHeadImg(String headImg) {
        realmSet$headImg(headImg);
    }

    public int getGender() {
        return realmGet$gender();
    }

    public void setGender(int gender) {
        realmSet$gender(gender);
    }

    public int getCoreId() {
        return realmGet$coreId();
    }

    public void setCoreId(int coreId) {
        realmSet$coreId(coreId);
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    /**
     * dateFlag, useDueSign, useDueTime and leaseDieTime are stored independently. Nothing here
     * derives one from another or checks them against the current time.
     */
    public int getDateFlag() {
        return realmGet$dateFlag();
    }

    public void setDateFlag(int dateFlag) {
        realmSet$dateFlag(dateFlag);
    }

    public String getUseDueTime() {
        return realmGet$useDueTime();
    }

    public void setUseDueTime(String useDueTime) {
        realmSet$useDueTime(useDueTime);
    }

    public String getLeaseDieTime() {
        return realmGet$leaseDieTime();
    }

    public void setLeaseDieTime(String leaseDieTime) {
        realmSet$leaseDieTime(leaseDieTime);
    }

    public String getElectricity() {
        return realmGet$electricity();
    }

    public void setElectricity(String electricity) {
        realmSet$electricity(electricity);
    }

    public String getDevicePhoneNum() {
        return realmGet$devicePhoneNum();
    }

    public void setDevicePhoneNum(String devicePhoneNum) {
        realmSet$devicePhoneNum(devicePhoneNum);
    }

    public int getDeviceStatus() {
        return realmGet$deviceStatus();
    }

    public void setDeviceStatus(int deviceStatus) {
        realmSet$deviceStatus(deviceStatus);
    }

    public int getHealthStatus() {
        return realmGet$healthStatus();
    }

    public void setHealthStatus(int healthStatus) {
        realmSet$healthStatus(healthStatus);
    }

    public int getFlag() {
        return realmGet$flag();
    }

    public void setFlag(int flag) {
        realmSet$flag(flag);
    }

    public int getVip() {
        return realmGet$vip();
    }

    public void setVip(int vip) {
        realmSet$vip(vip);
    }

    public int getInsurance() {
        return realmGet$insurance();
    }

    public void setInsurance(int insurance) {
        realmSet$insurance(insurance);
    }

    public int getUseDueSign() {
        return realmGet$useDueSign();
    }

    public void setUseDueSign(int useDueSign) {
        realmSet$useDueSign(useDueSign);
    }

    public int getRemoveConcerns() {
        return realmGet$removeConcerns();
    }

    public void setRemoveConcerns(int removeConcerns) {
        realmSet$removeConcerns(removeConcerns);
    }

    public String getNextOwner() {
        return realmGet$nextOwner();
    }

    public void setNextOwner(String nextOwner) {
        realmSet$nextOwner(nextOwner);
    }

    /**
     * Returns the linked object, or null when none is set. On a managed instance Realm's override
     * returns its own managed view of the link.
     */
    public LocalRoleRelationshipEntity getRoleRelationship() {
        return realmGet$roleRelationship();
    }

    public void setRoleRelationship(LocalRoleRelationshipEntity roleRelationship) {
        realmSet$roleRelationship(roleRelationship);
    }

    public int getIsshowmsign() {
        return realmGet$isshowmsign();
    }

    public void setIsshowmsign(int isshowmsign) {
        realmSet$isshowmsign(isshowmsign);
    }

    public int getXnAlarm() {
        return realmGet$xnAlarm();
    }

    public void setXnAlarm(int xnAlarm) {
        realmSet$xnAlarm(xnAlarm);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order starts with prompt and positioning rather than following the field
        // declarations. It has to stay in step with the reads, not with the field list.
        dest.writeString(this.prompt);
        dest.writeInt(this.positioning);
        dest.writeString(this.deviceId);
        dest.writeString(this.wearUserId);
        dest.writeString(this.nickName);
        dest.writeInt(this.nickNameId);
        dest.writeString(this.headImg);
        dest.writeInt(this.gender);
        dest.writeInt(this.coreId);
        dest.writeString(this.username);
        dest.writeInt(this.dateFlag);
        dest.writeString(this.useDueTime);
        dest.writeString(this.leaseDieTime);
        dest.writeString(this.electricity);
        dest.writeString(this.devicePhoneNum);
        dest.writeInt(this.deviceStatus);
        dest.writeInt(this.healthStatus);
        dest.writeInt(this.flag);
        dest.writeInt(this.vip);
        dest.writeInt(this.insurance);
        dest.writeInt(this.useDueSign);
        dest.writeInt(this.removeConcerns);
        dest.writeString(this.nextOwner);
        dest.writeString(this.phoneNum);
        dest.writeInt(this.provinceId);
        dest.writeInt(this.cityId);
        dest.writeInt(this.areaId);
        dest.writeString(this.address);
        dest.writeInt(this.isshowmsign);
        dest.writeString(this.today);
        dest.writeInt(this.xnAlarm);
        // defaultVersion is the final write; the remaining fields get defaults on the receiving
        // side.
        dest.writeInt(this.defaultVersion);
    }

    /**
     * Interface implementations that return or assign the backing field directly. Realm's managed
     * subclass overrides them, so this code runs for unmanaged instances such as new objects and
     * parcel copies.
     */
    @Override
    public LocalRoleRelationshipEntity realmGet$roleRelationship() {
        return roleRelationship;
    }

    @Override
    public void realmSet$roleRelationship(LocalRoleRelationshipEntity roleRelationship) {
        this.roleRelationship = roleRelationship;
    }

    @Override
    public String realmGet$wearUserId() {
        return wearUserId;
    }

    @Override
    public void realmSet$wearUserId(String wearUserId) {
        this.wearUserId = wearUserId;
    }

    @Override
    public String realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public void realmSet$deviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String realmGet$nickName() {
        return nickName;
    }

    @Override
    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public int realmGet$nickNameId() {
        return nickNameId;
    }

    @Override
    public void realmSet$nickNameId(int nickNameId) {
        this.nickNameId = nickNameId;
    }

    @Override
    public String realmGet$headImg() {
        return headImg;
    }

    @Override
    public void realmSet$headImg(String headImg) {
        this.headImg = headImg;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public int realmGet$coreId() {
        return coreId;
    }

    @Override
    public void realmSet$coreId(int coreId) {
        this.coreId = coreId;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public int realmGet$dateFlag() {
        return dateFlag;
    }

    @Override
    public void realmSet$dateFlag(int dateFlag) {
        this.dateFlag = dateFlag;
    }

    @Override
    public String realmGet$useDueTime() {
        return useDueTime;
    }

    @Override
    public void realmSet$useDueTime(String useDueTime) {
        this.useDueTime = useDueTime;
    }

    @Override
    public String realmGet$leaseDieTime() {
        return leaseDieTime;
    }

    @Override
    public void realmSet$leaseDieTime(String leaseDieTime) {
        this.leaseDieTime = leaseDieTime;
    }

    @Override
    public String realmGet$electricity() {
        return electricity;
    }

    @Override
    public void realmSet$electricity(String electricity) {
        this.electricity = electricity;
    }

    @Override
    public String realmGet$devicePhoneNum() {
        return devicePhoneNum;
    }

    @Override
    public void realmSet$devicePhoneNum(String devicePhoneNum) {
        this.devicePhoneNum = devicePhoneNum;
    }

    @Override
    public int realmGet$deviceStatus() {
        return deviceStatus;
    }

    @Override
    public void realmSet$deviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    @Override
    public int realmGet$healthStatus() {
        return healthStatus;
    }

    @Override
    public void realmSet$healthStatus(int healthStatus) {
        this.healthStatus = healthStatus;
    }

    @Override
    public int realmGet$flag() {
        return flag;
    }

    @Override
    public void realmSet$flag(int flag) {
        this.flag = flag;
    }

    @Override
    public int realmGet$vip() {
        return vip;
    }

    @Override
    public void realmSet$vip(int vip) {
        this.vip = vip;
    }

    @Override
    public int realmGet$insurance() {
        return insurance;
    }

    @Override
    public void realmSet$insurance(int insurance) {
        this.insurance = insurance;
    }

    @Override
    public int realmGet$useDueSign() {
        return useDueSign;
    }

    @Override
    public void realmSet$useDueSign(int useDueSign) {
        this.useDueSign = useDueSign;
    }

    @Override
    public int realmGet$removeConcerns() {
        return removeConcerns;
    }

    @Override
    public void realmSet$removeConcerns(int removeConcerns) {
        this.removeConcerns = removeConcerns;
    }

    @Override
    public String realmGet$nextOwner() {
        return nextOwner;
    }

    @Override
    public void realmSet$nextOwner(String nextOwner) {
        this.nextOwner = nextOwner;
    }

    @Override
    public String realmGet$phoneNum() {
        return phoneNum;
    }

    @Override
    public void realmSet$phoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    @Override
    public int realmGet$provinceId() {
        return provinceId;
    }

    @Override
    public void realmSet$provinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    @Override
    public int realmGet$cityId() {
        return cityId;
    }

    @Override
    public void realmSet$cityId(int cityId) {
        this.cityId = cityId;
    }

    @Override
    public int realmGet$areaId() {
        return areaId;
    }

    @Override
    public void realmSet$areaId(int areaId) {
        this.areaId = areaId;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public int realmGet$isshowmsign() {
        return isshowmsign;
    }

    @Override
    public void realmSet$isshowmsign(int isshowmsign) {
        this.isshowmsign = isshowmsign;
    }

    /**
     * Backs positioning, the second value in the parcel, right after prompt.
     */
    @Override
    public int realmGet$positioning() {
        return positioning;
    }

    @Override
    public void realmSet$positioning(int positioning) {
        this.positioning = positioning;
    }

    @Override
    public String realmGet$prompt() {
        return prompt;
    }

    @Override
    public void realmSet$prompt(String prompt) {
        this.prompt = prompt;
    }

    @Override
    public String realmGet$today() {
        return today;
    }

    @Override
    public void realmSet$today(String today) {
        this.today = today;
    }

    @Override
    public int realmGet$xnAlarm() {
        return xnAlarm;
    }

    @Override
    public void realmSet$xnAlarm(int xnAlarm) {
        this.xnAlarm = xnAlarm;
    }

    /**
     * Backs defaultVersion, the last value in the parcel.
     */
    @Override
    public int realmGet$defaultVersion() {
        return defaultVersion;
    }

    @Override
    public void realmSet$defaultVersion(int defaultVersion) {
        this.defaultVersion = defaultVersion;
    }

    /**
     * Backs deviceVersion. This pair and every pair below it back fields that Realm stores but the
     * parcel does not carry.
     */
    @Override
    public String realmGet$deviceVersion() {
        return deviceVersion;
    }

    @Override
    public void realmSet$deviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    @Override
    public String realmGet$btDeviceMac() {
        return btDeviceMac;
    }

    @Override
    public void realmSet$btDeviceMac(String btDeviceMac) {
        this.btDeviceMac = btDeviceMac;
    }

    @Override
    public String realmGet$btName() {
        return btName;
    }

    @Override
    public void realmSet$btName(String btName) {
        this.btName = btName;
    }

    @Override
    public String realmGet$personalImageId() {
        return personalImageId;
    }

    @Override
    public void realmSet$personalImageId(String personalImageId) {
        this.personalImageId = personalImageId;
    }

    @Override
    public int realmGet$days() {
        return days;
    }

    @Override
    public void realmSet$days(int days) {
        this.days = days;
    }

    @Override
    public int realmGet$isSugar() {
        return isSugar;
    }

    @Override
    public void realmSet$isSugar(int isSugar) {
        this.isSugar = isSugar;
    }

    @Override
    public int realmGet$expressEdition() {
        return expressEdition;
    }

    @Override
    public void realmSet$expressEdition(int expressEdition) {
        this.expressEdition = expressEdition;
    }

    @Override
    public int realmGet$icon() {
        return icon;
    }

    @Override
    public void realmSet$icon(int icon) {
        this.icon = icon;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public boolean realmGet$pinned() {
        return pinned;
    }

    @Override
    public void realmSet$pinned(boolean pinned) {
        this.pinned = pinned;
    }

    /**
     * Boolean backing fields start false on a new instance and stay false in a parcel copy.
     */
    @Override
    public boolean realmGet$femaleVersion() {
        return femaleVersion;
    }

    @Override
    public void realmSet$femaleVersion(boolean femaleVersion) {
        this.femaleVersion = femaleVersion;
    }

    @Override
    public boolean realmGet$btFunction() {
        return btFunction;
    }

    @Override
    public void realmSet$btFunction(boolean btFunction) {
        this.btFunction = btFunction;
    }

    @Override
    public boolean realmGet$vipState() {
        return vipState;
    }

    @Override
    public void realmSet$vipState(boolean vipState) {
        this.vipState = vipState;
    }

    @Override
    public boolean realmGet$promptPoint() {
        return promptPoint;
    }

    @Override
    public void realmSet$promptPoint(boolean promptPoint) {
        this.promptPoint = promptPoint;
    }

    @Override
    public boolean realmGet$promptTag() {
        return promptTag;
    }

    @Override
    public void realmSet$promptTag(boolean promptTag) {
        this.promptTag = promptTag;
    }

    /**
     * healthAnalysisStatus closes the list and, like the fields above it, starts at 0 until set.
     */
    @Override
    public int realmGet$healthAnalysisStatus() {
        return healthAnalysisStatus;
    }

    @Override
    public void realmSet$healthAnalysisStatus(int healthAnalysisStatus) {
        this.healthAnalysisStatus = healthAnalysisStatus;
    }
}
