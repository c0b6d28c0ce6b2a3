/*
 * Realm object describing one entry with an organ name, an integer state, a percentage string, a
 * title, a URL, an integer tumour flag, and share text, title and icon. Each public getter and
 * setter calls the matching realmGet$ or realmSet$ method. A Realm proxy subclass can redirect
 * every read and write to the stored row, while a plain instance uses its fields. Unlike
 * AerobicBean, Angiosclerosis and BloodFat, it keeps its share info, title and icon in its own
 * fields instead of linking a separate share object.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.CancerProBeanProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CancerProBean extends RealmObject implements CancerProBeanProxyInterface {

    private String organ;
    /**
     * Plain int, so a fresh instance reads 0; this class does not restrict the range of values.
     */
    private int cancerState;
    /**
     * Kept as a String, and nothing here converts it to a number. Its format depends entirely on
     * whoever sets it.
     */
    private String percentage;
    private String title;
    private String url;
    /**
     * Stored as an int rather than a boolean. Any int is accepted, and the class gives no meaning
     * to particular values.
     */
    private int isTumour;
    private String shareInfo;
    private String shareTitle;
    /**
     * The three share fields sit directly on this object, so they are read and written with the
     * rest of the entry.
     */
    private String shareIcon;

    /**
     * This is the no-argument constructor Realm requires. Only a proxy instance injects its Realm
     * object context.
     */
    public CancerProBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getCancerState() {
        return realmGet$cancerState();
    }

    public int getIsTumour() {
        return realmGet$isTumour();
    }

    public String getOrgan() {
        return realmGet$organ();
    }

    public String getPercentage() {
        return realmGet$percentage();
    }

    public String getShareIcon() {
        return realmGet$shareIcon();
    }

    public String getShareInfo() {
        return realmGet$shareInfo();
    }

    public String getShareTitle() {
        return realmGet$shareTitle();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUrl() {
        return realmGet$url();
    }

    /**
     * The setters pass values straight to the realmSet$ methods with no checks, so out-of-range
     * ints and null strings are stored as given.
     */
    public void setCancerState(int cancerState) {
        realmSet$cancerState(cancerState);
    }

    public void setIsTumour(int isTumour) {
        realmSet$isTumour(isTumour);
    }

    public void setOrgan(String organ) {
        realmSet$organ(organ);
    }

    public void setPercentage(String percentage) {
        realmSet$percentage(percentage);
    }

    public void setShareIcon(String shareIcon) {
        realmSet$shareIcon(shareIcon);
    }

    public void setShareInfo(String shareInfo) {
        realmSet$shareInfo(shareInfo);
    }

    public void setShareTitle(String shareTitle) {
        realmSet$shareTitle(shareTitle);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    /**
     * The field-level accessors below are the only place the private fields are read or written.
     * Every public method above depends on them, so a proxy subclass that overrides them changes
     * the behaviour of all of them.
     */
    @Override
    public String realmGet$organ() {
        return organ;
    }

    @Override
    public void realmSet$organ(String organ) {
        this.organ = organ;
    }

    @Override
    public int realmGet$cancerState() {
        return cancerState;
    }

    @Override
    public void realmSet$cancerState(int cancerState) {
        this.cancerState = cancerState;
    }

    @Override
    public String realmGet$percentage() {
        return percentage;
    }

    @Override
    public void realmSet$percentage(String percentage) {
        this.percentage = percentage;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public int realmGet$isTumour() {
        return isTumour;
    }

    @Override
    public void realmSet$isTumour(int isTumour) {
        this.isTumour = isTumour;
    }

    @Override
    public String realmGet$shareInfo() {
        return shareInfo;
    }

    @Override
    public void realmSet$shareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public String realmGet$shareTitle() {
        return shareTitle;
    }

    @Override
    public void realmSet$shareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    @Override
    public String realmGet$shareIcon() {
        return shareIcon;
    }

    @Override
    public void realmSet$shareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }
}
