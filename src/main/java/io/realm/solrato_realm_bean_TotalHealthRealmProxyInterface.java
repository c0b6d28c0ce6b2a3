/*
 * Declares realmGet$/realmSet$ pairs for four properties, each typed as a separate bean class
 * (StepBean, AerobicBean, DiseaseBean, CancerProBean), so a record links to those objects instead
 * of holding their fields inline.
 */
package io.realm;

import solrato.realm.bean.AerobicBean;
import solrato.realm.bean.CancerProBean;
import solrato.realm.bean.DiseaseBean;
import solrato.realm.bean.StepBean;

public interface solrato_realm_bean_TotalHealthRealmProxyInterface {
    public StepBean realmGet$step();
    public void realmSet$step(StepBean value);
    public AerobicBean realmGet$aerobic();
    public void realmSet$aerobic(AerobicBean value);
    public DiseaseBean realmGet$disease();
    public void realmSet$disease(DiseaseBean value);
    public CancerProBean realmGet$cancerPro();
    public void realmSet$cancerPro(CancerProBean value);
}
