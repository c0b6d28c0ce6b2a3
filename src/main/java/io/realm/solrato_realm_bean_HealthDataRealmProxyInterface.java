/*
 * Declares paired realmGet$/realmSet$ accessors for seventeen HealthData fields: Strings, ints,
 * one boolean and five references to other bean types. An implementing class answers every read
 * and write of these fields through the matching pair, so the getter and setter of one field
 * always share a name suffix and a value type.
 */
package io.realm;

import solrato.realm.bean.HealthVo;
import solrato.realm.bean.TotalHealth;
import solrato.realm.bean.UrgentReminderVoBean;
import solrato.realm.bean.VisceralGeneral;
import solrato.realm.bean.WearService;

public interface solrato_realm_bean_HealthDataRealmProxyInterface {
    public String realmGet$aboutSleep();
    public void realmSet$aboutSleep(String value);
    public String realmGet$alreadyAgreementFile();
    public void realmSet$alreadyAgreementFile(String value);
    public String realmGet$chineseMedicine();
    public void realmSet$chineseMedicine(String value);
    public String realmGet$defaultAgreementFile();
    public void realmSet$defaultAgreementFile(String value);
    /**
     * The int accessors, like the boolean pair, use primitives, so an implementation cannot report
     * an absent value as null and must return a number.
     */
    public int realmGet$doctorRedDot();
    public void realmSet$doctorRedDot(int value);
    public int realmGet$expressEdition();
    public void realmSet$expressEdition(int value);
    /**
     * This pair and the TotalHealth, UrgentReminderVoBean, VisceralGeneral and WearService pairs
     * carry object references rather than scalars, so callers can receive null for an absent link.
     */
    public HealthVo realmGet$healthVo();
    public void realmSet$healthVo(HealthVo value);
    public int realmGet$isSignAgreement();
    public void realmSet$isSignAgreement(int value);
    public String realmGet$moxibustionUrl();
    public void realmSet$moxibustionUrl(String value);
    public boolean realmGet$noviceActShow();
    public void realmSet$noviceActShow(boolean value);
    public String realmGet$reportDemo();
    public void realmSet$reportDemo(String value);
    public String realmGet$sign();
    public void realmSet$sign(String value);
    public String realmGet$temperatureDescribe();
    public void realmSet$temperatureDescribe(String value);
    public TotalHealth realmGet$totalHealth();
    public void realmSet$totalHealth(TotalHealth value);
    public UrgentReminderVoBean realmGet$urgentReminderVo();
    public void realmSet$urgentReminderVo(UrgentReminderVoBean value);
    public VisceralGeneral realmGet$visceralGeneral();
    public void realmSet$visceralGeneral(VisceralGeneral value);
    public WearService realmGet$wearService();
    public void realmSet$wearService(WearService value);
}
