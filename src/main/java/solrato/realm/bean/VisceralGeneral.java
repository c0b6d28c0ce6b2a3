/*
 * Stores one organ assessment as a Realm model whose public getters and setters all go through the
 * realmGet$ and realmSet$ accessors of VisceralGeneralRealmInterface. On a plain instance those
 * accessors read and write the Java fields. On a managed instance, Realm's proxy subclass
 * overrides them so the same getters and setters reach the database.
 */
package solrato.realm.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.VisceralGeneralRealmInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Overall assessment of the organs, linked from HealthData: a conclusion, the organ name, the time
 * of the assessment and the heart-rate readings it was made from.
 */
public class VisceralGeneral extends RealmObject implements VisceralGeneralRealmInterface {

    private String conclusion;
    private String visceraName;
    private String time;
    private RealmList<HeartRate> hearRateList;

    public VisceralGeneral() {
        // True only for Realm's proxy subclass, which is given the Realm and row it was created
        // for; a plain new VisceralGeneral() skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getConclusion() {
        // Goes through the accessor rather than the field so a proxy's override is used; reading
        // conclusion directly would bypass the database on a managed object.
        return realmGet$conclusion();
    }

    public void setConclusion(String conclusion) {
        realmSet$conclusion(conclusion);
    }

    public String getVisceraName() {
        return realmGet$visceraName();
    }

    public void setVisceraName(String visceraName) {
        realmSet$visceraName(visceraName);
    }

    public String getTime() {
        return realmGet$time();
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    public RealmList<HeartRate> getHearRateList() {
        return realmGet$hearRateList();
    }

    public void setHearRateList(RealmList<HeartRate> hearRateList) {
        realmSet$hearRateList(hearRateList);
    }

    @Override
    public String realmGet$conclusion() {
        return conclusion;
    }

    @Override
    public void realmSet$conclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    @Override
    public String realmGet$visceraName() {
        return visceraName;
    }

    @Override
    public void realmSet$visceraName(String visceraName) {
        this.visceraName = visceraName;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }

    @Override
    public RealmList<HeartRate> realmGet$hearRateList() {
        return hearRateList;
    }

    @Override
    public void realmSet$hearRateList(RealmList<HeartRate> hearRateList) {
        this.hearRateList = hearRateList;
    }
}
