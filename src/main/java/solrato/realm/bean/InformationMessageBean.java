/*
 * Holds one information message record as a Realm-stored object that can also be passed between
 * Android components as a Parcel. Every public getter and setter goes through a matching
 * realmGet$/realmSet$ method instead of touching the field, so a subclass that overrides those
 * methods, such as a RealmObjectProxy, decides where values are read and stored. writeToParcel and
 * CREATOR.createFromParcel form a pair: the first writes all fourteen properties in one fixed
 * order, and the second reads them back in that same order into a new instance.
 */
package solrato.realm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_InformationMessageBeanRealmProxyInterface;

/**
 * 资讯信息
 */
public class InformationMessageBean extends RealmObject implements Parcelable, solrato_realm_bean_InformationMessageBeanRealmProxyInterface {
    /**
     * Each field is meant to be reached only through its realmGet$/realmSet$ pair; code that reads
     * or writes a field directly skips any override a subclass puts on those methods.
     */
    private String colectId ;
    private String coverImg ;
    private String createTime ;
    private int    id ;
    private String infoHtml ;
    private int isCollect;
    private String likeId ;
    private String shareIcon ;
    private String shareInfo;
    private String shareTitle;
    private String shareUrl;
    private int    shareId ;
    private String title ;
    private int total ;

    /**
     * On a RealmObjectProxy subclass the object context is injected before anything else touches
     * the instance. On a plain new instance the check is false and nothing happens, so every
     * String starts null and every int starts 0.
     */
    public InformationMessageBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The getters return realmGet$ results rather than fields, so the same call works on a plain
     * instance and on a subclass that overrides the accessor.
     */
    public String getColectId() {
        return realmGet$colectId();
    }

    /**
     * The setters likewise write through realmSet$, so on an overriding subclass the value goes
     * wherever that override stores it.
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

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getInfoHtml() {
        return realmGet$infoHtml();
    }

    public void setInfoHtml(String infoHtml) {
        realmSet$infoHtml(infoHtml);
    }

    public int getIsCollect() {
        return realmGet$isCollect();
    }

    public void setIsCollect(int isCollect) {
        realmSet$isCollect(isCollect);
    }

    public String getLikeId() {
        return realmGet$likeId();
    }

    public void setLikeId(String likeId) {
        realmSet$likeId(likeId);
    }

    public String getShareIcon() {
        return realmGet$shareIcon();
    }

    public void setShareIcon(String shareIcon) {
        realmSet$shareIcon(shareIcon);
    }

    public int getShareId() {
        return realmGet$shareId();
    }

    public void setShareId(int shareId) {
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

    public String getShareUrl() {
        return realmGet$shareUrl();
    }

    public void setShareUrl(String shareUrl) {
        realmSet$shareUrl(shareUrl);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public int getTotal() {
        return realmGet$total();
    }

    public void setTotal(int total) {
        realmSet$total(total);
    }

    /**
     * Returning 0 tells Android the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The write order here is the wire format: shareUrl first, then coverImg, createTime and id,
     * and so on to total last. It differs from the field declaration order, and createFromParcel
     * reads in exactly this sequence. A new property must go at the same position in both methods,
     * or every later value shifts, for example a String read where an int was written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel.writeString accepts null and readString returns null for it, so unset String
        // properties survive the round trip.
        parcel.writeString(realmGet$shareUrl());
        parcel.writeString(realmGet$coverImg());
        parcel.writeString(realmGet$createTime());
        // Ints are written with writeInt and must be read back with readInt at the same position;
        // the ints sit at positions four, ten, thirteen and fourteen.
        parcel.writeInt(realmGet$id());
        parcel.writeString(realmGet$infoHtml());
        parcel.writeString(realmGet$title());
        parcel.writeString(realmGet$shareTitle());
        parcel.writeString(realmGet$shareInfo());
        parcel.writeString(realmGet$shareIcon());
        parcel.writeInt(realmGet$shareId());
        parcel.writeString(realmGet$colectId());
        parcel.writeString(realmGet$likeId());
        parcel.writeInt(realmGet$isCollect());
        parcel.writeInt(realmGet$total());
    }

    /**
     * Android finds this static field by name when it rebuilds an InformationMessageBean from a
     * Parcel.
     */
    public static final Parcelable.Creator<InformationMessageBean> CREATOR = new Parcelable.Creator<InformationMessageBean>() {
        @Override
        public InformationMessageBean createFromParcel(Parcel in) {
            // The instance is created with plain new, so it is not a proxy and its values live in
            // its own fields.
            InformationMessageBean mInfoMessageBean = new InformationMessageBean();
            // The reads mirror writeToParcel one to one: shareUrl, coverImg and createTime as
            // strings, then id as an int, through to isCollect and total as the last two ints.
            mInfoMessageBean.realmSet$shareUrl(in.readString());
            mInfoMessageBean.realmSet$coverImg(in.readString());
            mInfoMessageBean.realmSet$createTime(in.readString());
            mInfoMessageBean.realmSet$id(in.readInt());
            mInfoMessageBean.realmSet$infoHtml(in.readString());
            mInfoMessageBean.realmSet$title(in.readString());
            mInfoMessageBean.realmSet$shareTitle(in.readString());
            mInfoMessageBean.realmSet$shareInfo(in.readString());
            mInfoMessageBean.realmSet$shareIcon(in.readString());
            mInfoMessageBean.realmSet$shareId(in.readInt());
            mInfoMessageBean.realmSet$colectId(in.readString());
            mInfoMessageBean.realmSet$likeId(in.readString());
            mInfoMessageBean.realmSet$isCollect(in.readInt());
            mInfoMessageBean.realmSet$total(in.readInt());
            return mInfoMessageBean;
        }

        // Returns an array of the requested size whose slots are all null; Android fills them
        // itself.
        @Override
        public InformationMessageBean[] newArray(int size) {
            return new InformationMessageBean[size];
        }
    };

    /**
     * These override the solrato_realm_bean_InformationMessageBeanRealmProxyInterface methods and hold no logic beyond the field access, so a proxy can
     * replace them whole.
     */
    @Override
    public String realmGet$colectId() {
        return colectId;
    }

    @Override
    public String realmGet$coverImg() {
        return coverImg;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$infoHtml() {
        return infoHtml;
    }

    @Override
    public int realmGet$isCollect() {
        return isCollect;
    }

    @Override
    public String realmGet$likeId() {
        return likeId;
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
    public int realmGet$shareId() {
        return shareId;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$total() {
        return total;
    }

    /**
     * The setters assign the argument as given, with no null or range check, so null strings and
     * any int value, negatives included, are kept.
     */
    @Override
    public void realmSet$colectId(String colectId) {
        this.colectId = colectId;
    }

    @Override
    public void realmSet$coverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$infoHtml(String infoHtml) {
        this.infoHtml = infoHtml;
    }

    @Override
    public void realmSet$isCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    @Override
    public void realmSet$likeId(String likeId) {
        this.likeId = likeId;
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
    public void realmSet$shareId(int shareId) {
        this.shareId = shareId;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$total(int total) {
        this.total = total;
    }
}
