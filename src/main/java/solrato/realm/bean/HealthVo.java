/*
 * Holds one user's home-screen health snapshot as a Realm model. It covers personal and region
 * data, device state, per-metric sign strings, minimum and maximum readings, and references to
 * nested detail objects such as BloodFat, Sugar and TemperatureVo. Every field has one public
 * getter and setter, and each forwards to a matching realmGet$/realmSet$ method that reads or
 * writes only that field. On a plain instance the data therefore lives in the Java fields, while a
 * Realm proxy subclass can override the realmGet$/realmSet$ pair so that the same public calls
 * reach the stored object. No method here validates, converts or derives a value.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_HealthVoRealmProxyInterface;

/**
 * 首页健康数据
 */
public class HealthVo extends RealmObject implements solrato_realm_bean_HealthVoRealmProxyInterface {
    /**
     * Kept as a String rather than a number, so any unit or formatting travels inside the text. It
     * is null on a new instance, and the getter hands back exactly the string that was stored.
     */
    private String theAmountOfExercise;//运动量
    /**
     * An int code that reads 0 on a new instance until setHealthCondition runs. This class alone
     * cannot tell a stored 0 apart from a value that was never set.
     */
    private int healthCondition;//健康情况
    private String healthRankStrNew;//健康等级新字符串
    private String healthRankUrl;//健康等级链接
    /**
     * Written by realmSet$username, whose parameter is called name. The value is stored unchanged,
     * so setUsername(x) followed by getUsername() returns x.
     */
    private String username; //用户姓名
    private int age;   //年龄
    /**
     * The region codes areaId, cityId and provinceId are separate int fields with no link enforced
     * between them. Setting one leaves the others unchanged, and each starts at 0.
     */
    private int areaId; //区编码
    private String address; //地址
    private int cityId; //市编码
    /**
     * Stored as the text it was given, with no date parsing or comparison here. A value that could
     * not be parsed as a date is kept and returned as is, and expirationTime and calendarStartTime
     * behave the same way.
     */
    private String deviceEndTime;//设备有效期
    /**
     * A flag stored as an int rather than a boolean, so values other than 0 and 1 are accepted and
     * returned unchanged. isTemperature follows the same pattern.
     */
    private int isSugar;//是否有血糖记录
    private String temperatureSign;//体温标识
    private int deviceStatus;//设备状态
    private String deviceVersion;//固件版本
    /**
     * Any int is accepted here, including negative values or values above 100. No range is
     * enforced on the way in or on the way out.
     */
    private int electricity;//电量
    private int isshowmsign;//是否展示检测标识
    private String exerciseUrl;//运动链接
    private String whetherTired;//是否疲劳
    private String doctorName; //家庭医生
    private int heartRateCount;//心率统计
    /**
     * Distinct from hrminimum1 further down, even though both carry the same label. Each has its
     * own accessor pair, so writing one never updates the other.
     */
    private String hrminimum; //最低心率
    private String gender;  //性别
    private int diseaseStatus;  //是否有伴随疾病
    private int adornStatus;  //佩戴状态
    private String theAmountOfSleep;//睡眠时长
    private String boSign;//血氧标识
    private String takeDeliveryAddress;//收货地址
    private String today;//今天
    private String wearUserId;//佩戴用户ID
    private String bsSign;//血糖标识
    private int sugarTrend;//血糖趋势
    /**
     * Reference to a separate object, null until set. On a non-proxy instance the getter returns
     * this very reference, so changes made through it are seen by later getBloodFat calls.
     * uricAcid and angiosclerosis work the same way.
     */
    private BloodFat bloodFat;  //血脂辅助信息
    private UricAcid uricAcid;  //尿酸辅助信息
    private Angiosclerosis angiosclerosis;  //动脉硬化辅助信息
    private int healthAnalysisStatus;  //健康分析状态
    private int whetherVip;  //是否开通vip
    private String expirationTime;  //过期时间
    /**
     * An unlabelled int marker. Its realmSet$ counterpart names the incoming value firstSign but
     * stores it here unchanged.
     */
    private int whetherOrNot;
    /**
     * Nested object reference that stays null until setXnAlarm is called, and is stored and
     * returned as is.
     */
    private XnAlarm xnAlarm;
    /**
     * The only long field in the class. It holds whatever 64-bit value setCreateFlag1 receives and
     * reads 0 on a new instance. Its accessors sit near the end of the class, apart from those of
     * its neighbours.
     */
    private long createFlag1;


    private String sleepQuality;//睡眠质量
    /**
     * The sign strings (hrSign, boSign, bsSign, bpSign, breatheSign, temperatureSign) are
     * independent text fields. Nothing in this class derives them from the matching minimum,
     * maximum or value fields.
     */
    private String hrSign;//心率标识
    private Sugar sugar;//血糖辅助信息
    private int insurance;//保险
    private int sportSign;//运动标识

    /**
     * The three breathe fields are set separately, so a value can be present while its time or
     * sign is still null.
     */
    private String breatheTime;//呼吸率时间
    private String breatheValue;//呼吸率
    private String breatheSign;//呼吸率标识

    /**
     * A single String rather than a collection, so any separator used to hold several entries is
     * up to the code that writes it. It is not tied to diseaseStatus: either can change without
     * the other.
     */
    private String diseaseList;//伴随疾病
    private int provinceId;//省编码
    private TemperatureVo temperatureVo;//体温
    private int nickNameId;//昵称ID
    private HealthDays healthDays; //健康天数数据
    private String healthSummedUp;//健康综述
    private String calendarStartTime;//日历开始时间
    private int isTemperature;//是否有体温记录
    private String phoneNum;//手机号
    private PsychologicalInsight psychologicalInsight;//心理洞察

    /**
     * This group with the 1 suffix matches hrminimum, bpminimum, bominimum and the TheHighest
     * fields by label, yet each is its own field with its own getter and setter. Keeping the two
     * groups consistent is left to the caller.
     */
    private String hrminimum1;//最低心率
    private String bominimum1;//最低血氧
    private String bpminimum1;//最低血压
    private String boTheHighest1;//最高血氧
    private String bpTheHighest1;//最高血压
    private String hrTheHighest1;//最高心率
    private String bpSign;//血压标识
    private String bpminimum;//最低血压
    /**
     * The count is kept as a String, unlike heartRateCount, which is an int. boCount below is a
     * String as well.
     */
    private String bpCount;//血压统计

    private String bpTheHighest;//最高血压
    private String hrTheHighest;//最高心率
    /**
     * Unlabelled String fields placed next to the labelled boSign and bominimum1. They are null
     * until set and are never filled from those other fields.
     */
    private String boCount;
    private String boTheHighest;
    private String bominimum;

    /**
     * Runs for plain instances and for Realm proxy subclasses alike. A plain new HealthVo() skips
     * the context call and starts with every int and the long at 0 and every reference at null.
     */
    public HealthVo() {
        // The instanceof check guards the cast, because casting a plain HealthVo to
        // RealmObjectProxy would throw ClassCastException. Only a proxy instance gets
        // realm$injectObjectContext.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$theAmountOfExercise rather than the field, so a proxy that overrides
     * the realmGet$ method serves this public call. Every public getter and setter in the class
     * takes this route.
     */
    public String getTheAmountOfExercise() {
        return realmGet$theAmountOfExercise();
    }

    /**
     * No null check or trimming is done, so null is forwarded and stored like any other value.
     */
    public void setTheAmountOfExercise(String theAmountOfExercise) {
        realmSet$theAmountOfExercise(theAmountOfExercise);
    }

    public int getHealthCondition() {
        return realmGet$healthCondition();
    }

    public void setHealthCondition(int healthCondition) {
        realmSet$healthCondition(healthCondition);
    }

    public String getHealthRankStrNew() {
        return realmGet$healthRankStrNew();
    }

    public void setHealthRankStrNew(String healthRankStrNew) {
        realmSet$healthRankStrNew(healthRankStrNew);
    }

    public String getHealthRankUrl() {
        return realmGet$healthRankUrl();
    }

    public void setHealthRankUrl(String healthRankUrl) {
        realmSet$healthRankUrl(healthRankUrl);
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    /**
     * Returns 0 for a new instance until setAge runs. setAge does not reject negative values, so
     * -1 in gives -1 back.
     */
    public int getAge() {
        return realmGet$age();
    }

    public void setAge(int age) {
        realmSet$age(age);
    }

    public int getAreaId() {
        return realmGet$areaId();
    }

    public void setAreaId(int areaId) {
        realmSet$areaId(areaId);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public int getCityId() {
        return realmGet$cityId();
    }

    public void setCityId(int cityId) {
        realmSet$cityId(cityId);
    }

    public String getDeviceEndTime() {
        return realmGet$deviceEndTime();
    }

    public void setDeviceEndTime(String deviceEndTime) {
        realmSet$deviceEndTime(deviceEndTime);
    }

    /**
     * The value passed to setIsSugar comes back unchanged; 2, for example, is returned as 2, not
     * folded to a boolean.
     */
    public int getIsSugar() {
        return realmGet$isSugar();
    }

    public void setIsSugar(int isSugar) {
        realmSet$isSugar(isSugar);
    }

    public String getTemperatureSign() {
        return realmGet$temperatureSign();
    }

    public void setTemperatureSign(String temperatureSign) {
        realmSet$temperatureSign(temperatureSign);
    }

    public int getDeviceStatus() {
        return realmGet$deviceStatus();
    }

    public void setDeviceStatus(int deviceStatus) {
        realmSet$deviceStatus(deviceStatus);
    }

    public String getDeviceVersion() {
        return realmGet$deviceVersion();
    }

    public void setDeviceVersion(String deviceVersion) {
        realmSet$deviceVersion(deviceVersion);
    }

    /**
     * Returns the raw int last set through setElectricity, or 0 on a new instance.
     */
    public int getElectricity() {
        return realmGet$electricity();
    }

    public void setElectricity(int electricity) {
        realmSet$electricity(electricity);
    }

    public int getIsshowmsign() {
        return realmGet$isshowmsign();
    }

    public void setIsshowmsign(int isshowmsign) {
        realmSet$isshowmsign(isshowmsign);
    }

    public String getExerciseUrl() {
        return realmGet$exerciseUrl();
    }

    public void setExerciseUrl(String exerciseUrl) {
        realmSet$exerciseUrl(exerciseUrl);
    }

    public String getWhetherTired() {
        return realmGet$whetherTired();
    }

    public void setWhetherTired(String whetherTired) {
        realmSet$whetherTired(whetherTired);
    }

    public String getDoctorName() {
        return realmGet$doctorName();
    }

    public void setDoctorName(String doctorName) {
        realmSet$doctorName(doctorName);
    }

    public int getHeartRateCount() {
        return realmGet$heartRateCount();
    }

    public void setHeartRateCount(int heartRateCount) {
        realmSet$heartRateCount(heartRateCount);
    }

    /**
     * Returns hrminimum, not hrminimum1; callers that need the other value use getHrminimum1.
     */
    public String getHrminimum() {
        return realmGet$hrminimum();
    }

    public void setHrminimum(String hrminimum) {
        realmSet$hrminimum(hrminimum);
    }

    public String getGender() {
        return realmGet$gender();
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    public int getDiseaseStatus() {
        return realmGet$diseaseStatus();
    }

    public void setDiseaseStatus(int diseaseStatus) {
        realmSet$diseaseStatus(diseaseStatus);
    }


    public int getAdornStatus() {
        return realmGet$adornStatus();
    }

    public void setAdornStatus(int adornStatus) {
        realmSet$adornStatus(adornStatus);
    }

    public String getTheAmountOfSleep() {
        return realmGet$theAmountOfSleep();
    }

    public void setTheAmountOfSleep(String theAmountOfSleep) {
        realmSet$theAmountOfSleep(theAmountOfSleep);
    }

    public String getBoSign() {
        return realmGet$boSign();
    }

    public void setBoSign(String boSign) {
        realmSet$boSign(boSign);
    }

    public String getTakeDeliveryAddress() {
        return realmGet$takeDeliveryAddress();
    }

    public void setTakeDeliveryAddress(String takeDeliveryAddress) {
        realmSet$takeDeliveryAddress(takeDeliveryAddress);
    }

    public String getToday() {
        return realmGet$today();
    }

    public void setToday(String today) {
        realmSet$today(today);
    }

    public String getWearUserId() {
        return realmGet$wearUserId();
    }

    public void setWearUserId(String wearUserId) {
        realmSet$wearUserId(wearUserId);
    }

    public String getBsSign() {
        return realmGet$bsSign();
    }

    public void setBsSign(String bsSign) {
        realmSet$bsSign(bsSign);
    }

    public int getSugarTrend() {
        return realmGet$sugarTrend();
    }

    public void setSugarTrend(int sugarTrend) {
        realmSet$sugarTrend(sugarTrend);
    }

    /**
     * Returns null until setBloodFat has been called with an object.
     */
    public BloodFat getBloodFat() {
        return realmGet$bloodFat();
    }

    /**
     * Replaces the stored reference outright, and passing null clears it.
     */
    public void setBloodFat(BloodFat bloodFat) {
        realmSet$bloodFat(bloodFat);
    }

    public UricAcid getUricAcid() {
        return realmGet$uricAcid();
    }

    public void setUricAcid(UricAcid uricAcid) {
        realmSet$uricAcid(uricAcid);
    }

    public Angiosclerosis getAngiosclerosis() {
        return realmGet$angiosclerosis();
    }

    public void setAngiosclerosis(Angiosclerosis angiosclerosis) {
        realmSet$angiosclerosis(angiosclerosis);
    }

    public int getHealthAnalysisStatus() {
        return realmGet$healthAnalysisStatus();
    }

    public void setHealthAnalysisStatus(int healthAnalysisStatus) {
        realmSet$healthAnalysisStatus(healthAnalysisStatus);
    }

    public int getWhetherVip() {
        return realmGet$whetherVip();
    }

    public void setWhetherVip(int whetherVip) {
        realmSet$whetherVip(whetherVip);
    }

    public String getExpirationTime() {
        return realmGet$expirationTime();
    }

    public void setExpirationTime(String expirationTime) {
        realmSet$expirationTime(expirationTime);
    }

    /**
     * Reads the int stored by setWhetherOrNot, for example 1 in gives 1 back, and 0 on a new
     * instance.
     */
    public int getWhetherOrNot() {
        return realmGet$whetherOrNot();
    }

    public void setWhetherOrNot(int whetherOrNot) {
        realmSet$whetherOrNot(whetherOrNot);
    }

    /**
     * Null until setXnAlarm runs; no default object is created.
     */
    public XnAlarm getXnAlarm() {
        return realmGet$xnAlarm();
    }

    public void setXnAlarm(XnAlarm xnAlarm) {
        realmSet$xnAlarm(xnAlarm);
    }

    public String getSleepQuality() {
        return realmGet$sleepQuality();
    }

    public void setSleepQuality(String sleepQuality) {
        realmSet$sleepQuality(sleepQuality);
    }

    public String getHrSign() {
        return realmGet$hrSign();
    }

    public void setHrSign(String hrSign) {
        realmSet$hrSign(hrSign);
    }

    public Sugar getSugar() {
        return realmGet$sugar();
    }

    /**
     * Overwrites any earlier Sugar reference. The replaced object is not changed by this call.
     */
    public void setSugar(Sugar sugar) {
        realmSet$sugar(sugar);
    }


    public int getInsurance() {
        return realmGet$insurance();
    }

    public void setInsurance(int insurance) {
        realmSet$insurance(insurance);
    }

    public int getSportSign() {
        return realmGet$sportSign();
    }

    public void setSportSign(int sportSign) {
        realmSet$sportSign(sportSign);
    }


    public String getBreatheTime() {
        return realmGet$breatheTime();
    }

    public void setBreatheTime(String breatheTime) {
        realmSet$breatheTime(breatheTime);
    }

    public String getBreatheValue() {
        return realmGet$breatheValue();
    }

    public void setBreatheValue(String breatheValue) {
        realmSet$breatheValue(breatheValue);
    }

    public String getBreatheSign() {
        return realmGet$breatheSign();
    }

    public void setBreatheSign(String breatheSign) {
        realmSet$breatheSign(breatheSign);
    }

    /**
     * Reads hrminimum1 only. A call to setHrminimum does not affect what this returns.
     */
    public String getHrminimum1() {
        return realmGet$hrminimum1();
    }

    public void setHrminimum1(String hrminimum1) {
        realmSet$hrminimum1(hrminimum1);
    }

    public String getBominimum1() {
        return realmGet$bominimum1();
    }

    public void setBominimum1(String bominimum1) {
        realmSet$bominimum1(bominimum1);
    }

    public String getBpminimum1() {
        return realmGet$bpminimum1();
    }

    public void setBpminimum1(String bpminimum1) {
        realmSet$bpminimum1(bpminimum1);
    }

    /**
     * Returns the whole text as stored; no splitting into separate entries happens here.
     */
    public String getDiseaseList() {
        return realmGet$diseaseList();
    }

    public void setDiseaseList(String diseaseList) {
        realmSet$diseaseList(diseaseList);
    }

    public int getProvinceId() {
        return realmGet$provinceId();
    }

    public void setProvinceId(int provinceId) {
        realmSet$provinceId(provinceId);
    }

    /**
     * Returns the TemperatureVo reference, or null if none was set. The isTemperature flag is not
     * consulted or updated here.
     */
    public TemperatureVo getTemperatureVo() {
        return realmGet$temperatureVo();
    }

    public void setTemperatureVo(TemperatureVo temperatureVo) {
        realmSet$temperatureVo(temperatureVo);
    }

    public int getNickNameId() {
        return realmGet$nickNameId();
    }

    public void setNickNameId(int nickNameId) {
        realmSet$nickNameId(nickNameId);
    }

    public HealthDays getHealthDays() {
        return realmGet$healthDays();
    }

    public void setHealthDays(HealthDays healthDays) {
        realmSet$healthDays(healthDays);
    }

    public String getHealthSummedUp() {
        return realmGet$healthSummedUp();
    }

    public void setHealthSummedUp(String healthSummedUp) {
        realmSet$healthSummedUp(healthSummedUp);
    }

    public String getCalendarStartTime() {
        return realmGet$calendarStartTime();
    }

    public void setCalendarStartTime(String calendarStartTime) {
        realmSet$calendarStartTime(calendarStartTime);
    }

    public int getIsTemperature() {
        return realmGet$isTemperature();
    }

    public void setIsTemperature(int isTemperature) {
        realmSet$isTemperature(isTemperature);
    }

    public String getPhoneNum() {
        return realmGet$phoneNum();
    }

    public void setPhoneNum(String phoneNum) {
        realmSet$phoneNum(phoneNum);
    }

    public PsychologicalInsight getPsychologicalInsight() {
        return realmGet$psychologicalInsight();
    }

    public void setPsychologicalInsight(PsychologicalInsight psychologicalInsight) {
        realmSet$psychologicalInsight(psychologicalInsight);
    }

    @Override
    public BloodFat realmGet$bloodFat() {
        return bloodFat;
    }

    @Override
    public void realmSet$bloodFat(BloodFat bloodFat) {
        this.bloodFat = bloodFat;
    }

    @Override
    public UricAcid realmGet$uricAcid() {
        return uricAcid;
    }

    @Override
    public void realmSet$uricAcid(UricAcid uricAcid) {
        this.uricAcid = uricAcid;
    }

    @Override
    public Angiosclerosis realmGet$angiosclerosis() {
        return angiosclerosis;
    }

    @Override
    public void realmSet$angiosclerosis(Angiosclerosis angiosclerosis) {
        this.angiosclerosis = angiosclerosis;
    }

    @Override
    public int realmGet$healthAnalysisStatus() {
        return healthAnalysisStatus;
    }

    @Override
    public void realmSet$healthAnalysisStatus(int healthAnalysisStatus) {
        this.healthAnalysisStatus = healthAnalysisStatus;
    }

    @Override
    public int realmGet$whetherVip() {
        return whetherVip;
    }

    @Override
    public void realmSet$whetherVip(int whetherVip) {
        this.whetherVip = whetherVip;
    }

    @Override
    public String realmGet$expirationTime() {
        return expirationTime;
    }

    @Override
    public void realmSet$expirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    @Override
    public int realmGet$whetherOrNot() {
        return whetherOrNot;
    }

    /**
     * The parameter is called firstSign, yet the value lands in whetherOrNot, and getWhetherOrNot
     * reads it back unchanged.
     */
    @Override
    public void realmSet$whetherOrNot(int firstSign) {
        this.whetherOrNot = firstSign;
    }

    @Override
    public String realmGet$theAmountOfExercise() {
        return theAmountOfExercise;
    }

    @Override
    public void realmSet$theAmountOfExercise(String theAmountOfExercise) {
        this.theAmountOfExercise = theAmountOfExercise;
    }

    @Override
    public int realmGet$healthCondition() {
        return healthCondition;
    }

    @Override
    public void realmSet$healthCondition(int healthCondition) {
        this.healthCondition = healthCondition;
    }

    @Override
    public String realmGet$healthRankStrNew() {
        return healthRankStrNew;
    }

    @Override
    public void realmSet$healthRankStrNew(String healthRankStrNew) {
        this.healthRankStrNew = healthRankStrNew;
    }

    @Override
    public String realmGet$healthRankUrl() {
        return healthRankUrl;
    }

    @Override
    public void realmSet$healthRankUrl(String healthRankUrl) {
        this.healthRankUrl = healthRankUrl;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    /**
     * The parameter is called name, but it is the username field that gets written.
     */
    @Override
    public void realmSet$username(String name) {
        this.username = name;
    }

    @Override
    public int realmGet$age() {
        return age;
    }

    @Override
    public void realmSet$age(int age) {
        this.age = age;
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
    public int realmGet$cityId() {
        return cityId;
    }

    @Override
    public void realmSet$cityId(int cityId) {
        this.cityId = cityId;
    }

    @Override
    public String realmGet$deviceEndTime() {
        return deviceEndTime;
    }

    @Override
    public void realmSet$deviceEndTime(String deviceEndTime) {
        this.deviceEndTime = deviceEndTime;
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
    public String realmGet$temperatureSign() {
        return temperatureSign;
    }

    @Override
    public void realmSet$temperatureSign(String temperatureSign) {
        this.temperatureSign = temperatureSign;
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
    public String realmGet$deviceVersion() {
        return deviceVersion;
    }

    @Override
    public void realmSet$deviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    @Override
    public int realmGet$electricity() {
        return electricity;
    }

    @Override
    public void realmSet$electricity(int electricity) {
        this.electricity = electricity;
    }

    @Override
    public int realmGet$isshowmsign() {
        return isshowmsign;
    }

    @Override
    public void realmSet$isshowmsign(int isshowmsign) {
        this.isshowmsign = isshowmsign;
    }

    @Override
    public String realmGet$exerciseUrl() {
        return exerciseUrl;
    }

    @Override
    public void realmSet$exerciseUrl(String exerciseUrl) {
        this.exerciseUrl = exerciseUrl;
    }

    @Override
    public String realmGet$whetherTired() {
        return whetherTired;
    }

    @Override
    public void realmSet$whetherTired(String whetherTired) {
        this.whetherTired = whetherTired;
    }

    @Override
    public String realmGet$doctorName() {
        return doctorName;
    }

    @Override
    public void realmSet$doctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    @Override
    public int realmGet$heartRateCount() {
        return heartRateCount;
    }

    @Override
    public void realmSet$heartRateCount(int heartRateCount) {
        this.heartRateCount = heartRateCount;
    }

    @Override
    public String realmGet$hrminimum() {
        return hrminimum;
    }

    @Override
    public void realmSet$hrminimum(String hrminimum) {
        this.hrminimum = hrminimum;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public int realmGet$diseaseStatus() {
        return diseaseStatus;
    }

    @Override
    public void realmSet$diseaseStatus(int diseaseStatus) {
        this.diseaseStatus = diseaseStatus;
    }

    @Override
    public int realmGet$adornStatus() {
        return adornStatus;
    }

    @Override
    public void realmSet$adornStatus(int adornStatus) {
        this.adornStatus = adornStatus;
    }

    @Override
    public String realmGet$theAmountOfSleep() {
        return theAmountOfSleep;
    }

    @Override
    public void realmSet$theAmountOfSleep(String theAmountOfSleep) {
        this.theAmountOfSleep = theAmountOfSleep;
    }

    @Override
    public String realmGet$boSign() {
        return boSign;
    }

    @Override
    public void realmSet$boSign(String boSign) {
        this.boSign = boSign;
    }

    @Override
    public String realmGet$takeDeliveryAddress() {
        return takeDeliveryAddress;
    }

    @Override
    public void realmSet$takeDeliveryAddress(String takeDeliveryAddress) {
        this.takeDeliveryAddress = takeDeliveryAddress;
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
    public String realmGet$wearUserId() {
        return wearUserId;
    }

    @Override
    public void realmSet$wearUserId(String wearUserId) {
        this.wearUserId = wearUserId;
    }

    @Override
    public String realmGet$bsSign() {
        return bsSign;
    }

    @Override
    public void realmSet$bsSign(String bsSign) {
        this.bsSign = bsSign;
    }

    @Override
    public int realmGet$sugarTrend() {
        return sugarTrend;
    }

    @Override
    public void realmSet$sugarTrend(int sugarTrend) {
        this.sugarTrend = sugarTrend;
    }

    /**
     * Plain field read; on a non-proxy instance no lookup or copying happens, and the stored
     * reference comes straight back.
     */
    @Override
    public XnAlarm realmGet$xnAlarm() {
        return xnAlarm;
    }

    @Override
    public void realmSet$xnAlarm(XnAlarm xnAlarm) {
        this.xnAlarm = xnAlarm;
    }

    @Override
    public String realmGet$sleepQuality() {
        return sleepQuality;
    }

    @Override
    public void realmSet$sleepQuality(String sleepQuality) {
        this.sleepQuality = sleepQuality;
    }

    @Override
    public String realmGet$hrSign() {
        return hrSign;
    }

    @Override
    public void realmSet$hrSign(String hrSign) {
        this.hrSign = hrSign;
    }

    @Override
    public Sugar realmGet$sugar() {
        return sugar;
    }

    @Override
    public void realmSet$sugar(Sugar sugar) {
        this.sugar = sugar;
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
    public int realmGet$sportSign() {
        return sportSign;
    }

    @Override
    public void realmSet$sportSign(int sportSign) {
        this.sportSign = sportSign;
    }

    @Override
    public String realmGet$breatheTime() {
        return breatheTime;
    }

    @Override
    public void realmSet$breatheTime(String breatheTime) {
        this.breatheTime = breatheTime;
    }

    @Override
    public String realmGet$breatheValue() {
        return breatheValue;
    }

    @Override
    public void realmSet$breatheValue(String breatheValue) {
        this.breatheValue = breatheValue;
    }

    @Override
    public String realmGet$breatheSign() {
        return breatheSign;
    }

    @Override
    public void realmSet$breatheSign(String breatheSign) {
        this.breatheSign = breatheSign;
    }

    @Override
    public String realmGet$hrminimum1() {
        return hrminimum1;
    }

    @Override
    public void realmSet$hrminimum1(String hrminimum1) {
        this.hrminimum1 = hrminimum1;
    }

    @Override
    public String realmGet$bominimum1() {
        return bominimum1;
    }

    @Override
    public void realmSet$bominimum1(String bominimum1) {
        this.bominimum1 = bominimum1;
    }

    @Override
    public String realmGet$bpminimum1() {
        return bpminimum1;
    }

    @Override
    public void realmSet$bpminimum1(String bpminimum1) {
        this.bpminimum1 = bpminimum1;
    }

    @Override
    public String realmGet$diseaseList() {
        return diseaseList;
    }

    @Override
    public void realmSet$diseaseList(String diseaseList) {
        this.diseaseList = diseaseList;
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
    public TemperatureVo realmGet$temperatureVo() {
        return temperatureVo;
    }

    @Override
    public void realmSet$temperatureVo(TemperatureVo temperatureVo) {
        this.temperatureVo = temperatureVo;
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
    public HealthDays realmGet$healthDays() {
        return healthDays;
    }

    @Override
    public void realmSet$healthDays(HealthDays healthDays) {
        this.healthDays = healthDays;
    }

    @Override
    public String realmGet$healthSummedUp() {
        return healthSummedUp;
    }

    @Override
    public void realmSet$healthSummedUp(String healthSummedUp) {
        this.healthSummedUp = healthSummedUp;
    }

    @Override
    public String realmGet$calendarStartTime() {
        return calendarStartTime;
    }

    @Override
    public void realmSet$calendarStartTime(String calendarStartTime) {
        this.calendarStartTime = calendarStartTime;
    }

    @Override
    public int realmGet$isTemperature() {
        return isTemperature;
    }

    @Override
    public void realmSet$isTemperature(int isTemperature) {
        this.isTemperature = isTemperature;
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
    public PsychologicalInsight realmGet$psychologicalInsight() {
        return psychologicalInsight;
    }

    @Override
    public void realmSet$psychologicalInsight(PsychologicalInsight psychologicalInsight) {
        this.psychologicalInsight = psychologicalInsight;
    }

    /**
     * Returns the long held by createFlag1 through its realmGet$ method. A value above
     * Integer.MAX_VALUE, such as 3000000000L, comes back whole because no int conversion happens.
     */
    public long getCreateFlag1() {
        return realmGet$createFlag1();
    }

    public void setCreateFlag1(long createFlag1) {
        realmSet$createFlag1(createFlag1);
    }

    @Override
    public long realmGet$createFlag1() {
        return createFlag1;
    }

    @Override
    public void realmSet$createFlag1(long createFlag1) {
        this.createFlag1 = createFlag1;
    }

    /**
     * Reads hrTheHighest1 only; getHrTheHighest further down reads a different field.
     */
    public String getHrTheHighest1() {
        return realmGet$hrTheHighest1();
    }

    public void setHrTheHighest1(String hrTheHighest1) {
        realmSet$hrTheHighest1(hrTheHighest1);
    }

    @Override
    public String realmGet$hrTheHighest1() {
        return hrTheHighest1;
    }

    @Override
    public void realmSet$hrTheHighest1(String hrTheHighest1) {
        this.hrTheHighest1 = hrTheHighest1;
    }

    /**
     * Reads bpTheHighest1, separate from the bpTheHighest field read by getBpTheHighest.
     */
    public String getBpTheHighest1() {
        return realmGet$bpTheHighest1();
    }

    public void setBpTheHighest1(String bpTheHighest1) {
        realmSet$bpTheHighest1(bpTheHighest1);
    }

    @Override
    public String realmGet$bpTheHighest1() {
        return bpTheHighest1;
    }

    @Override
    public void realmSet$bpTheHighest1(String bpTheHighest1) {
        this.bpTheHighest1 = bpTheHighest1;
    }

    /**
     * Reads boTheHighest1, separate from the boTheHighest field read by getBoTheHighest.
     */
    public String getBoTheHighest1() {
        return realmGet$boTheHighest1();
    }

    public void setBoTheHighest1(String boTheHighest1) {
        realmSet$boTheHighest1(boTheHighest1);
    }

    @Override
    public String realmGet$boTheHighest1() {
        return boTheHighest1;
    }

    @Override
    public void realmSet$boTheHighest1(String boTheHighest1) {
        this.boTheHighest1 = boTheHighest1;
    }

    public String getBpTheHighest() {
        return realmGet$bpTheHighest();
    }

    public void setBpTheHighest(String bpTheHighest) {
        realmSet$bpTheHighest(bpTheHighest);
    }

    @Override
    public String realmGet$bpTheHighest() {
        return bpTheHighest;
    }

    @Override
    public void realmSet$bpTheHighest(String bpTheHighest) {
        this.bpTheHighest = bpTheHighest;
    }

    /**
     * Returns the count as the String that was stored, or null on a new instance. No arithmetic is
     * done on it here.
     */
    public String getBpCount() {
        return realmGet$bpCount();
    }

    public void setBpCount(String bpCount) {
        realmSet$bpCount(bpCount);
    }

    @Override
    public String realmGet$bpCount() {
        return bpCount;
    }

    @Override
    public void realmSet$bpCount(String bpCount) {
        this.bpCount = bpCount;
    }

    /**
     * Reads bpminimum, not bpminimum1; the two are set independently.
     */
    public String getBpminimum() {
        return realmGet$bpminimum();
    }

    public void setBpminimum(String bpminimum) {
        realmSet$bpminimum(bpminimum);
    }

    @Override
    public String realmGet$bpminimum() {
        return bpminimum;
    }

    @Override
    public void realmSet$bpminimum(String bpminimum) {
        this.bpminimum = bpminimum;
    }

    /**
     * Returns the stored bpSign text unchanged. It is not derived from bpminimum or bpTheHighest.
     */
    public String getBpSign() {
        return realmGet$bpSign();
    }

    public void setBpSign(String bpSign) {
        realmSet$bpSign(bpSign);
    }

    @Override
    public String realmGet$bpSign() {
        return bpSign;
    }

    @Override
    public void realmSet$bpSign(String bpSign) {
        this.bpSign = bpSign;
    }

    public String getHrTheHighest() {
        return realmGet$hrTheHighest();
    }

    public void setHrTheHighest(String hrTheHighest) {
        realmSet$hrTheHighest(hrTheHighest);
    }

    @Override
    public String realmGet$hrTheHighest() {
        return hrTheHighest;
    }

    @Override
    public void realmSet$hrTheHighest(String hrTheHighest) {
        this.hrTheHighest = hrTheHighest;
    }

    /**
     * Reads boTheHighest, distinct from boTheHighest1, which has its own accessor pair above.
     */
    public String getBoTheHighest() {
        return realmGet$boTheHighest();
    }

    public void setBoTheHighest(String boTheHighest) {
        realmSet$boTheHighest(boTheHighest);
    }

    @Override
    public String realmGet$boTheHighest() {
        return boTheHighest;
    }

    @Override
    public void realmSet$boTheHighest(String boTheHighest) {
        this.boTheHighest = boTheHighest;
    }

    /**
     * Reads bominimum, distinct from bominimum1; writing either leaves the other untouched.
     */
    public String getBominimum() {
        return realmGet$bominimum();
    }

    public void setBominimum(String bominimum) {
        realmSet$bominimum(bominimum);
    }

    @Override
    public String realmGet$bominimum() {
        return bominimum;
    }

    @Override
    public void realmSet$bominimum(String bominimum) {
        this.bominimum = bominimum;
    }

    /**
     * Returns the stored count text, or null if setBoCount has never run.
     */
    public String getBoCount() {
        return realmGet$boCount();
    }

    public void setBoCount(String boCount) {
        realmSet$boCount(boCount);
    }

    @Override
    public String realmGet$boCount() {
        return boCount;
    }

    /**
     * The last realmSet$ override; like the others it writes the field and does nothing more.
     */
    @Override
    public void realmSet$boCount(String boCount) {
        this.boCount = boCount;
    }
}
