package solrato.realm.bean;

import io.realm.RealmObject;

/**
 * Stored by Realm; sharePojo is a link to a separate Realm object, and time is kept as a String,
 * never parsed here.
 */
public class AerobicBean extends RealmObject {

    private AerobicStepSharePojoBean sharePojo;
    private String time;
    private String title;
    private String url;

    public AerobicStepSharePojoBean getSharePojo() {
        return sharePojo;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setSharePojo(AerobicStepSharePojoBean sharePojo) {
        this.sharePojo = sharePojo;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
