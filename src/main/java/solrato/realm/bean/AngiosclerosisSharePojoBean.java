package solrato.realm.bean;

import io.realm.RealmObject;

/**
 * Repeats the field layout of the other SharePojo beans, yet Realm keeps it as a distinct table,
 * so instances cannot be swapped between parents.
 */
public class AngiosclerosisSharePojoBean extends RealmObject {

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
