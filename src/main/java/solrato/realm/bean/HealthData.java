/*
 * Holds one health report as a Realm-storable object. It keeps strings for text, file and address
 * fields, int counters and flags, one boolean display switch, and references to nested objects
 * (TotalHealth, VisceralGeneral, HealthVo, UrgentReminderVoBean, WearService). Every public getter
 * and setter only delegates to a matching realmGet$ or realmSet$ method, and in this class those
 * just read or write the private field. A RealmObjectProxy subclass can override those pairs, so
 * callers should go through the public accessors. The class also implements Serializable, so a
 * whole report can go through Java serialization.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_HealthDataRealmProxyInterface;

import java.io.Serializable;

/**
 * Description:健康报告
 */

public class HealthData extends RealmObject implements Serializable, solrato_realm_bean_HealthDataRealmProxyInterface {
    private String aboutSleep;//睡眠情况

    /**
     * Both agreement file strings are independent of isSignAgreement. Nothing here picks between
     * the signed file and the template, so a caller must read the flag itself and choose.
     */
    private String alreadyAgreementFile;//用户协议文件
    private String chineseMedicine;
    private String defaultAgreementFile;//协议文件模板
    /**
     * A plain int counter. Nothing in this class bounds it, resets it or increments it, so any
     * limit or decrement belongs to the code that calls the setter.
     */
    private int doctorRedDot;//小计数小红点
    /**
     * Kept as an int rather than a boolean and starts at 0 on a new object. The meaning of each
     * value is set by the code that reads it, not here.
     */
    private int expressEdition;//是否是精编版
    /**
     * The nested report objects below are plain references that stay null until a setter runs.
     * Callers of getHealthVo, getTotalHealth, getUrgentReminderVo and getVisceralGeneral must
     * handle null.
     */
    private HealthVo healthVo;
    /**
     * An int flag, not a boolean, so a check such as getIsSignAgreement() == 1 has to agree with
     * whatever values the writer stores.
     */
    private int isSignAgreement;//是否签订协议
    private String moxibustionUrl;//灸疗艾灸的加载地址
    private String reportDemo;//报告示例
    private String sign;
    private String temperatureDescribe;

    private TotalHealth totalHealth;//总评对象

    private UrgentReminderVoBean urgentReminderVo;
    private VisceralGeneral visceralGeneral;//脏腑总评

    /**
     * Uses the is- prefix because the field is a boolean. Like the other getters, it reads through
     * realmGet$noviceActShow and is false on a new unmanaged object.
     */
    public boolean isNoviceActShow() {
        return realmGet$noviceActShow();
    }

    public void setNoviceActShow(boolean noviceActShow) {
        realmSet$noviceActShow(noviceActShow);
    }

    private boolean noviceActShow;//控制显示

    /**
     * Returns the attached WearService through realmGet$wearService. The result is null until
     * setWearService has stored one.
     */
    public WearService getWearService() {
        return realmGet$wearService();
    }

    public void setWearService(WearService wearService) {
        realmSet$wearService(wearService);
    }

    private WearService wearService;

    /**
     * If this instance is a RealmObjectProxy subclass, the constructor asks it to inject its
     * object context, so the proxy is bound before any accessor runs. For a plain new HealthData
     * the instanceof test fails and the object stays unmanaged, holding values in its own fields.
     */
    public HealthData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter returns the result of its realmGet$ method rather than the field. An overriding
     * proxy is therefore used, which reading the field directly would skip.
     */
    public String getAboutSleep() {
        return realmGet$aboutSleep();
    }

    /**
     * Each setter hands the value to realmSet$ unchanged: no trimming, validation or null check
     * happens on this path.
     */
    public void setAboutSleep(String aboutSleep) {
        realmSet$aboutSleep(aboutSleep);
    }

    public String getAlreadyAgreementFile() {
        return realmGet$alreadyAgreementFile();
    }

    public void setAlreadyAgreementFile(String alreadyAgreementFile) {
        realmSet$alreadyAgreementFile(alreadyAgreementFile);
    }

    public String getChineseMedicine() {
        return realmGet$chineseMedicine();
    }

    public void setChineseMedicine(String chineseMedicine) {
        realmSet$chineseMedicine(chineseMedicine);
    }

    public String getDefaultAgreementFile() {
        return realmGet$defaultAgreementFile();
    }

    public void setDefaultAgreementFile(String defaultAgreementFile) {
        realmSet$defaultAgreementFile(defaultAgreementFile);
    }

    public int getDoctorRedDot() {
        return realmGet$doctorRedDot();
    }

    public void setDoctorRedDot(int doctorRedDot) {
        realmSet$doctorRedDot(doctorRedDot);
    }

    public int getExpressEdition() {
        return realmGet$expressEdition();
    }

    public void setExpressEdition(int expressEdition) {
        realmSet$expressEdition(expressEdition);
    }

    public HealthVo getHealthVo() {
        return realmGet$healthVo();
    }

    /**
     * Stores the reference itself, not a copy. While the report is unmanaged, later changes to the
     * passed HealthVo are visible through getHealthVo.
     */
    public void setHealthVo(HealthVo healthVo) {
        realmSet$healthVo(healthVo);
    }

    public int getIsSignAgreement() {
        return realmGet$isSignAgreement();
    }

    public void setIsSignAgreement(int isSignAgreement) {
        realmSet$isSignAgreement(isSignAgreement);
    }

    public String getMoxibustionUrl() {
        return realmGet$moxibustionUrl();
    }

    public void setMoxibustionUrl(String moxibustionUrl) {
        realmSet$moxibustionUrl(moxibustionUrl);
    }

    public String getReportDemo() {
        return realmGet$reportDemo();
    }

    public void setReportDemo(String reportDemo) {
        realmSet$reportDemo(reportDemo);
    }

    public String getSign() {
        return realmGet$sign();
    }

    public void setSign(String sign) {
        realmSet$sign(sign);
    }

    public String getTemperatureDescribe() {
        return realmGet$temperatureDescribe();
    }

    public void setTemperatureDescribe(String temperatureDescribe) {
        realmSet$temperatureDescribe(temperatureDescribe);
    }

    public TotalHealth getTotalHealth() {
        return realmGet$totalHealth();
    }

    public void setTotalHealth(TotalHealth totalHealth) {
        realmSet$totalHealth(totalHealth);
    }

    public UrgentReminderVoBean getUrgentReminderVo() {
        return realmGet$urgentReminderVo();
    }

    public void setUrgentReminderVo(UrgentReminderVoBean urgentReminderVo) {
        realmSet$urgentReminderVo(urgentReminderVo);
    }

    public VisceralGeneral getVisceralGeneral() {
        return realmGet$visceralGeneral();
    }

    public void setVisceralGeneral(VisceralGeneral visceralGeneral) {
        realmSet$visceralGeneral(visceralGeneral);
    }

    /**
     * The realmGet$/realmSet$ pairs below are the only code in this class that touches the fields.
     * Each one is a single plain read or assignment, so null strings and null references are kept
     * exactly as passed.
     */
    @Override
    public String realmGet$aboutSleep() {
        return aboutSleep;
    }

    @Override
    public void realmSet$aboutSleep(String aboutSleep) {
        this.aboutSleep  = aboutSleep;
    }

    @Override
    public String realmGet$alreadyAgreementFile() {
        return alreadyAgreementFile;
    }

    @Override
    public void realmSet$alreadyAgreementFile(String alreadyAgreementFile) {
        this.alreadyAgreementFile = alreadyAgreementFile;
    }

    @Override
    public String realmGet$chineseMedicine() {
        return chineseMedicine;
    }

    @Override
    public void realmSet$chineseMedicine(String chineseMedicine) {
        this.chineseMedicine = chineseMedicine;
    }

    @Override
    public String realmGet$defaultAgreementFile() {
        return defaultAgreementFile;
    }

    @Override
    public void realmSet$defaultAgreementFile(String defaultAgreementFile) {
        this.defaultAgreementFile = defaultAgreementFile;
    }

    @Override
    public int realmGet$doctorRedDot() {
        return doctorRedDot;
    }

    @Override
    public void realmSet$doctorRedDot(int doctorRedDot) {
        this.doctorRedDot = doctorRedDot;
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
    public HealthVo realmGet$healthVo() {
        return healthVo;
    }

    @Override
    public void realmSet$healthVo(HealthVo healthVo) {
        this.healthVo = healthVo;
    }

    /**
     * Returns the raw int as stored. A value never set reads as 0.
     */
    @Override
    public int realmGet$isSignAgreement() {
        return isSignAgreement;
    }

    @Override
    public void realmSet$isSignAgreement(int isSignAgreement) {
        this.isSignAgreement = isSignAgreement;
    }

    @Override
    public String realmGet$moxibustionUrl() {
        return moxibustionUrl;
    }

    @Override
    public void realmSet$moxibustionUrl(String moxibustionUrl) {
        this.moxibustionUrl = moxibustionUrl;
    }

    @Override
    public String realmGet$reportDemo() {
        return reportDemo;
    }

    @Override
    public void realmSet$reportDemo(String reportDemo) {
        this.reportDemo = reportDemo;
    }

    @Override
    public String realmGet$sign() {
        return sign;
    }

    @Override
    public void realmSet$sign(String sign) {
        this.sign = sign;
    }

    @Override
    public String realmGet$temperatureDescribe() {
        return temperatureDescribe;
    }

    @Override
    public void realmSet$temperatureDescribe(String temperatureDescribe) {
        this.temperatureDescribe = temperatureDescribe;
    }

    @Override
    public TotalHealth realmGet$totalHealth() {
        return totalHealth;
    }

    /**
     * Assigns the given TotalHealth reference directly. Passing null clears the total evaluation
     * for this object.
     */
    @Override
    public void realmSet$totalHealth(TotalHealth totalHealth) {
        this.totalHealth = totalHealth;
    }

    @Override
    public UrgentReminderVoBean realmGet$urgentReminderVo() {
        return urgentReminderVo;
    }

    @Override
    public void realmSet$urgentReminderVo(UrgentReminderVoBean urgentReminderVo) {
        this.urgentReminderVo = urgentReminderVo;
    }

    @Override
    public VisceralGeneral realmGet$visceralGeneral() {
        return visceralGeneral;
    }

    @Override
    public void realmSet$visceralGeneral(VisceralGeneral visceralGeneral) {
        this.visceralGeneral = visceralGeneral;
    }

    /**
     * Backs isNoviceActShow. The field is declared after its accessors, which makes no difference
     * to these reads and writes.
     */
    @Override
    public boolean realmGet$noviceActShow() {
        return noviceActShow;
    }

    @Override
    public void realmSet$noviceActShow(boolean noviceActShow) {
        this.noviceActShow = noviceActShow;
    }

    @Override
    public WearService realmGet$wearService() {
        return wearService;
    }

    /**
     * Stores the WearService reference as given. As with the other nested objects, no copy is
     * made.
     */
    @Override
    public void realmSet$wearService(WearService wearService) {
        this.wearService = wearService;
    }
}
