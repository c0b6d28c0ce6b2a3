package solrato.realm.bean;

import io.realm.RealmObject;

/**
 * Stored by Realm; value is a String, so any numeric reading is neither parsed nor range-checked
 * here.
 */
public class Angiosclerosis extends RealmObject {

    private AngiosclerosisSharePojoBean sharePojo;
    private String title;
    private String value;
    public AngiosclerosisSharePojoBean getSharePojo() {
        return sharePojo;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setSharePojo(AngiosclerosisSharePojoBean sharePojo) {
        this.sharePojo = sharePojo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
