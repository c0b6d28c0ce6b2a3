/*
 * Pairs a disease string with a percentage string as a Realm model, with public accessors passing
 * through the realmGet$/realmSet$ pair that the generated proxy can override.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_DiseaseBeanRealmProxyInterface;

/**
 * Unlike the other Realm beans here, it does not implement Serializable.
 */
public class DiseaseBean extends RealmObject implements solrato_realm_bean_DiseaseBeanRealmProxyInterface {

    private String disease;
    /**
     * Kept as text; nothing here parses it, so any number format or symbol is stored as given.
     */
    private String percentage;

    public DiseaseBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDisease() {
        return realmGet$disease();
    }

    public void setDisease(String disease) {
        realmSet$disease(disease);
    }

    public String getPercentage() {
        return realmGet$percentage();
    }

    public void setPercentage(String percentage) {
        realmSet$percentage(percentage);
    }

    @Override
    public String realmGet$disease() {
        return disease;
    }

    @Override
    public void realmSet$disease(String disease) {
        this.disease = disease;
    }

    @Override
    public String realmGet$percentage() {
        return percentage;
    }

    @Override
    public void realmSet$percentage(String percentage) {
        this.percentage = percentage;
    }
}
