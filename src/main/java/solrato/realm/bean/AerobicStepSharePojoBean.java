package solrato.realm.bean;

import io.realm.RealmObject;

/**
 * Same four share fields as the other SharePojo beans, but Realm maps each class to its own table,
 * so they are not interchangeable.
 */
public class AerobicStepSharePojoBean extends RealmObject {

    private String detailUrl;
    private String shareIcon;
    private String shareInfo;
    private String shareTitle;

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
