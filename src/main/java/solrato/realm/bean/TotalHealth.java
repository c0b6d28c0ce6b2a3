/*
 * Groups four related health records (aerobic, step, cancer screening and disease data) under one
 * Realm-persisted object. Each record is held as a single reference that stays null until set.
 * Public getters and setters go through the realmGet$/realmSet$ accessors, so a Realm proxy can
 * override how the references are stored.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_TotalHealthRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TotalHealth extends RealmObject implements solrato_realm_bean_TotalHealthRealmProxyInterface {

    private AerobicBean aerobic;
    private StepBean step;
    private CancerProBean cancerPro;
    private DiseaseBean disease;

    /**
     * 总步数对象（步数、有氧以及癌症筛查）
     */
    public TotalHealth() {
        // Only a Realm proxy gets its object context injected; plain instances built with new skip
        // this and stay unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public AerobicBean getAerobic() {
        return realmGet$aerobic();
    }

    public CancerProBean getCancerPro() {
        return realmGet$cancerPro();
    }

    public DiseaseBean getDisease() {
        return realmGet$disease();
    }

    public StepBean getStep() {
        return realmGet$step();
    }

    public void setAerobic(AerobicBean aerobic) {
        realmSet$aerobic(aerobic);
    }

    public void setCancerPro(CancerProBean cancerPro) {
        realmSet$cancerPro(cancerPro);
    }

    public void setDisease(DiseaseBean disease) {
        realmSet$disease(disease);
    }

    public void setStep(StepBean step) {
        realmSet$step(step);
    }

    @Override
    public AerobicBean realmGet$aerobic() {
        return aerobic;
    }

    @Override
    public CancerProBean realmGet$cancerPro() {
        return cancerPro;
    }

    @Override
    public DiseaseBean realmGet$disease() {
        return disease;
    }

    @Override
    public StepBean realmGet$step() {
        return step;
    }

    /**
     * Setting a reference replaces the previous one without copying or checking it, and passing
     * null clears it.
     */
    @Override
    public void realmSet$aerobic(AerobicBean aerobic) {
        this.aerobic = aerobic;
    }

    @Override
    public void realmSet$cancerPro(CancerProBean cancerPro) {
        this.cancerPro = cancerPro;
    }

    @Override
    public void realmSet$disease(DiseaseBean disease) {
        this.disease = disease;
    }

    @Override
    public void realmSet$step(StepBean step) {
        this.step = step;
    }
}
