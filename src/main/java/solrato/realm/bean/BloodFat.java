package solrato.realm.bean;

import io.realm.RealmObject;

/**
 * Realm record holding a String value and a nullable link to its share data.
 */
public class BloodFat extends RealmObject {

    private BloodFatSharePojoBean sharePojo;
    private String value;

    public BloodFatSharePojoBean getSharePojo() {
        return sharePojo;
    }

    public String getValue() {
        return value;
    }

    public void setSharePojo(BloodFatSharePojoBean sharePojo) {
        this.sharePojo = sharePojo;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
