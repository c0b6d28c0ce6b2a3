/*
 * Describes one slideshow entry as a Realm model object of the kind held in ShoppingData's
 * slideshowList. It has text fields such as title, pic, linkUrl and the share values, and int
 * fields such as isShow, shareCount, sort and slideshowId. Every public getter and setter forwards
 * to a realmGet$ or realmSet$ method. On a plain instance that method reads or writes the field,
 * and a RealmObjectProxy subclass can override it. The class only stores values: it does not count
 * views or shares, order entries or parse dates.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_SlideshowListBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class SlideshowListBean extends RealmObject implements Serializable, solrato_realm_bean_SlideshowListBeanRealmProxyInterface {
    private String channel;
    private String createId;
    private String deleteId;
    /**
     * Held as a String, not a date type, and never parsed, so any text, a valid date or not, is
     * stored and returned unchanged.
     */
    private String gmtCreate;
    /**
     * isDelete, isShare and isShow are int, not boolean, and nothing limits their range. Each is 0
     * on a new plain instance, and setIsShow(3) is read back as 3, so a test such as isShow == 1
     * differs from isShow != 0.
     */
    private int isDelete;
    private int isShare;
    private int isShow;
    private String linkUrl;
    private String pic;
    private String remark;
    /**
     * shareCount and watchCount change only through their setters; nothing here increments them. A
     * caller adding one to Integer.MAX_VALUE before calling the setter would store
     * Integer.MIN_VALUE.
     */
    private int shareCount;
    private String shareIcon;
    private String shareInfo;
    private String shareTitle;
    private String shareUrl;
    /**
     * An int with no Realm annotation, so no uniqueness is kept here. It is 0 on a new plain
     * instance, the same as an entry set to 0.
     */
    private int slideshowId;
    /**
     * Only stored: the order of entries in ShoppingData's slideshowList is the list order, and
     * nothing in this class rearranges it to match sort.
     */
    private int sort;
    private String title;
    private String updateId;
    private int watchCount;

    public SlideshowListBean() {
        // Only an instance of a RealmObjectProxy subclass runs realm$injectObjectContext. An
        // object made with new SlideshowListBean() keeps plain fields, with Strings null and ints
        // 0.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getChannel() {
        return realmGet$channel();
    }

    public String getCreateId() {
        return realmGet$createId();
    }

    public String getDeleteId() {
        return realmGet$deleteId();
    }

    /**
     * Returns the stored text as is, or null on a plain instance that was never given one; any
     * conversion to a time happens outside this class.
     */
    public String getGmtCreate() {
        return realmGet$gmtCreate();
    }

    public int getIsDelete() {
        return realmGet$isDelete();
    }

    public int getIsShare() {
        return realmGet$isShare();
    }

    public int getIsShow() {
        return realmGet$isShow();
    }

    public String getLinkUrl() {
        return realmGet$linkUrl();
    }

    public String getPic() {
        return realmGet$pic();
    }

    public String getRemark() {
        return realmGet$remark();
    }

    public int getShareCount() {
        return realmGet$shareCount();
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

    public String getShareUrl() {
        return realmGet$shareUrl();
    }

    public int getSlideshowId() {
        return realmGet$slideshowId();
    }

    public int getSort() {
        return realmGet$sort();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUpdateId() {
        return realmGet$updateId();
    }

    public int getWatchCount() {
        return realmGet$watchCount();
    }

    public void setChannel(String channel) {
        realmSet$channel(channel);
    }

    public void setCreateId(String createId) {
        realmSet$createId(createId);
    }

    public void setDeleteId(String deleteId) {
        realmSet$deleteId(deleteId);
    }

    public void setGmtCreate(String gmtCreate) {
        realmSet$gmtCreate(gmtCreate);
    }

    /**
     * Only records the value: setting it to 1 does not remove the entry from any list or from
     * Realm.
     */
    public void setIsDelete(int isDelete) {
        realmSet$isDelete(isDelete);
    }

    public void setIsShare(int isShare) {
        realmSet$isShare(isShare);
    }

    public void setIsShow(int isShow) {
        realmSet$isShow(isShow);
    }

    public void setLinkUrl(String linkUrl) {
        realmSet$linkUrl(linkUrl);
    }

    public void setPic(String pic) {
        realmSet$pic(pic);
    }

    public void setRemark(String remark) {
        realmSet$remark(remark);
    }

    /**
     * Overwrites rather than adds: calling setShareCount(5) after setShareCount(3) leaves 5, not
     * 8.
     */
    public void setShareCount(int shareCount) {
        realmSet$shareCount(shareCount);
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

    public void setShareUrl(String shareUrl) {
        realmSet$shareUrl(shareUrl);
    }

    public void setSlideshowId(int slideshowId) {
        realmSet$slideshowId(slideshowId);
    }

    public void setSort(int sort) {
        realmSet$sort(sort);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUpdateId(String updateId) {
        realmSet$updateId(updateId);
    }

    public void setWatchCount(int watchCount) {
        realmSet$watchCount(watchCount);
    }

    /**
     * These overrides implement solrato_realm_bean_SlideshowListBeanRealmProxyInterface and are the only methods that touch the fields directly.
     */
    @Override
    public String realmGet$channel() {
        return channel;
    }

    @Override
    public String realmGet$createId() {
        return createId;
    }

    @Override
    public String realmGet$deleteId() {
        return deleteId;
    }

    @Override
    public String realmGet$gmtCreate() {
        return gmtCreate;
    }

    @Override
    public int realmGet$isDelete() {
        return isDelete;
    }

    @Override
    public int realmGet$isShare() {
        return isShare;
    }

    @Override
    public int realmGet$isShow() {
        return isShow;
    }

    @Override
    public String realmGet$linkUrl() {
        return linkUrl;
    }

    @Override
    public String realmGet$pic() {
        return pic;
    }

    @Override
    public String realmGet$remark() {
        return remark;
    }

    @Override
    public int realmGet$shareCount() {
        return shareCount;
    }

    @Override
    public String realmGet$shareIcon() {
        return shareIcon;
    }

    @Override
    public String realmGet$shareInfo() {
        return shareInfo;
    }

    @Override
    public String realmGet$shareTitle() {
        return shareTitle;
    }

    @Override
    public String realmGet$shareUrl() {
        return shareUrl;
    }

    @Override
    public int realmGet$slideshowId() {
        return slideshowId;
    }

    @Override
    public int realmGet$sort() {
        return sort;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$updateId() {
        return updateId;
    }

    @Override
    public int realmGet$watchCount() {
        return watchCount;
    }

    @Override
    public void realmSet$channel(String channel) {
        this.channel = channel;
    }

    @Override
    public void realmSet$createId(String createId) {
        this.createId = createId;
    }

    @Override
    public void realmSet$deleteId(String deleteId) {
        this.deleteId = deleteId;
    }

    @Override
    public void realmSet$gmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * On a plain instance the int is assigned as given, with no clamping to any range.
     */
    @Override
    public void realmSet$isDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    @Override
    public void realmSet$isShare(int isShare) {
        this.isShare = isShare;
    }

    @Override
    public void realmSet$isShow(int isShow) {
        this.isShow = isShow;
    }

    @Override
    public void realmSet$linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public void realmSet$pic(String pic) {
        this.pic = pic;
    }

    @Override
    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    @Override
    public void realmSet$shareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    @Override
    public void realmSet$shareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    @Override
    public void realmSet$shareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public void realmSet$shareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    @Override
    public void realmSet$shareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public void realmSet$slideshowId(int slideshowId) {
        this.slideshowId = slideshowId;
    }

    @Override
    public void realmSet$sort(int sort) {
        this.sort = sort;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$updateId(String updateId) {
        this.updateId = updateId;
    }

    /**
     * Last write wins: on a plain instance the field keeps only the most recent value passed.
     */
    @Override
    public void realmSet$watchCount(int watchCount) {
        this.watchCount = watchCount;
    }
}
