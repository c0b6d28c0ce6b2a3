package solrato.realm.bean;

import io.realm.RealmObject;

/**
 * Flat Realm record: unlike the other beans, the share fields sit inline here rather than in a
 * separate SharePojo object.
 */
public class CancerProBean extends RealmObject {

    private String organ;
    /**
     * cancerState and isTumour are plain int codes; no range is checked, and an unset field reads
     * 0.
     */
    private int cancerState;
    /**
     * percentage is stored as text, so it is not parsed or bounded here.
     */
    private String percentage;
    private String title;
    private String url;
    private int isTumour;
    private String shareInfo;
    private String shareTitle;
    private String shareIcon;

    public int getCancerState() {
        return cancerState;
    }

    public int getIsTumour() {
        return isTumour;
    }

    public String getOrgan() {
        return organ;
    }

    public String getPercentage() {
        return percentage;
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

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCancerState(int cancerState) {
        this.cancerState = cancerState;
    }

    public void setIsTumour(int isTumour) {
        this.isTumour = isTumour;
    }

    public void setOrgan(String organ) {
        this.organ = organ;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
