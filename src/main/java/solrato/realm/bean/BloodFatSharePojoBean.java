package solrato.realm.bean;

import io.realm.RealmObject;

/**
 * Mirrors the other SharePojo classes field for field; Realm still stores it as its own table, so
 * Angiosclerosis or Aerobic share objects cannot stand in.
 */
public class BloodFatSharePojoBean extends RealmObject {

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
