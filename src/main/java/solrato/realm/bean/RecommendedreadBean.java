/*
 * Holds one recommended-read record as a Realm model object that can also be serialized. Each
 * public getter and setter delegates to a matching realmGet$ or realmSet$ method from the proxy
 * interface. On a plain instance those methods simply read or write the private field of the same
 * name. Because every access goes through those hooks, a RealmObjectProxy subclass that overrides
 * them decides where values are actually kept. The class holds no other state and enforces no
 * checks.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_RecommendedreadBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Extending RealmObject and implementing the proxy interface lets Realm handle this class as a
 * stored model, and Serializable marks instances for Java serialization of their field values.
 */
public class RecommendedreadBean extends RealmObject implements Serializable, solrato_realm_bean_RecommendedreadBeanRealmProxyInterface {

    /**
     * These fields are read and written only through the realmGet$ and realmSet$ methods below.
     * The int fields start at 0 and the String fields start at null until set, and no setter
     * rejects null or negative values.
     */
    private int total;
    private String createTime;
    private int id;
    private String title;
    private String shareTitle;
    private String coverImg;
    private int isCollect;
    private String shareInfo;
    private int likeCount;
    private String shareIcon;
    private String colectId;
    private int readCount;
    private String shareId;
    private String likeId;

    /**
     * Context injection runs only when the instance is also a RealmObjectProxy. A plain instance skips it and
     * just holds its field values.
     */
    public RecommendedreadBean() {
        // Realm proxy subclasses need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through realmGet$colectId rather than the field, so an overriding proxy subclass
     * supplies the value instead of this object's own field.
     */
    public String getColectId() {
        return realmGet$colectId();
    }

    /**
     * Writes are routed the same way, so on an instance whose class overrides realmSet$colectId,
     * this call need not touch the local field.
     */
    public void setColectId(String colectId) {
        realmSet$colectId(colectId);
    }

    public String getCoverImg() {
        return realmGet$coverImg();
    }

    public void setCoverImg(String coverImg) {
        realmSet$coverImg(coverImg);
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    /**
     * Nothing in this class prevents two objects from holding the same id.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * isCollect is kept as any int, and this class does not limit it to particular values.
     */
    public int getIsCollect() {
        return realmGet$isCollect();
    }

    public void setIsCollect(int isCollect) {
        realmSet$isCollect(isCollect);
    }

    public int getLikeCount() {
        return realmGet$likeCount();
    }

    public void setLikeCount(int likeCount) {
        realmSet$likeCount(likeCount);
    }

    public String getLikeId() {
        return realmGet$likeId();
    }

    public void setLikeId(String likeId) {
        realmSet$likeId(likeId);
    }

    public int getReadCount() {
        return realmGet$readCount();
    }

    public void setReadCount(int readCount) {
        realmSet$readCount(readCount);
    }

    public String getShareIcon() {
        return realmGet$shareIcon();
    }

    public void setShareIcon(String shareIcon) {
        realmSet$shareIcon(shareIcon);
    }

    public String getShareId() {
        return realmGet$shareId();
    }

    public void setShareId(String shareId) {
        realmSet$shareId(shareId);
    }

    public String getShareInfo() {
        return realmGet$shareInfo();
    }

    public void setShareInfo(String shareInfo) {
        realmSet$shareInfo(shareInfo);
    }

    public String getShareTitle() {
        return realmGet$shareTitle();
    }

    public void setShareTitle(String shareTitle) {
        realmSet$shareTitle(shareTitle);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * total is stored independently of the other counters, and nothing here keeps it consistent
     * with readCount or likeCount.
     */
    public int getTotal() {
        return realmGet$total();
    }

    public void setTotal(int total) {
        realmSet$total(total);
    }

    /**
     * On a plain instance these realmGet$ and realmSet$ implementations are direct field access,
     * which is the base behaviour that every public accessor above ends up using.
     */
    @Override
    public String realmGet$colectId() {
        return colectId;
    }

    @Override
    public void realmSet$colectId(String colectId) {
        this.colectId = colectId;
    }

    @Override
    public String realmGet$coverImg() {
        return coverImg;
    }

    @Override
    public void realmSet$coverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the field as it is, so an id that was never set reads as 0.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$isCollect() {
        return isCollect;
    }

    @Override
    public void realmSet$isCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    @Override
    public int realmGet$likeCount() {
        return likeCount;
    }

    @Override
    public void realmSet$likeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public String realmGet$likeId() {
        return likeId;
    }

    @Override
    public void realmSet$likeId(String likeId) {
        this.likeId = likeId;
    }

    @Override
    public int realmGet$readCount() {
        return readCount;
    }

    @Override
    public void realmSet$readCount(int readCount) {
        this.readCount = readCount;
    }

    @Override
    public String realmGet$shareIcon() {
        return shareIcon;
    }

    @Override
    public void realmSet$shareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    @Override
    public String realmGet$shareId() {
        return shareId;
    }

    @Override
    public void realmSet$shareId(String shareId) {
        this.shareId = shareId;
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
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public int realmGet$total() {
        return total;
    }

    /**
     * Like every other setter here, it copies the argument into the field without validation, so
     * setTotal(-1) followed by getTotal() returns -1.
     */
    @Override
    public void realmSet$total(int total) {
        this.total = total;
    }
}
