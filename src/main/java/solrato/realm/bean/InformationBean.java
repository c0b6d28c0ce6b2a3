/*
 * Holds one article or video item as a Realm-storable, Serializable object. It keeps display text,
 * links, cover and share data, and per-user flags and counters for collecting, liking, commenting,
 * reading and sharing. Every public getter and setter only delegates to a matching realmGet$ or
 * realmSet$ method, and in this class those read or write the private field with no checks. The
 * fields are independent of one another: no accessor updates a counter when a flag changes, or
 * keeps similar-looking fields in step. Any such rule must be applied by the code that fills the
 * object.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_InformationBeanRealmProxyInterface;

import java.io.Serializable;

public class InformationBean extends RealmObject implements Serializable, solrato_realm_bean_InformationBeanRealmProxyInterface {

    private String articleFrom;//文章来源
    private String articleUrl;//文章原地址
    /**
     * colectId and collectId are two separate string fields with their own accessors. Writing one
     * never changes the other, so code handling a favourite must use the one its reader expects.
     */
    private String colectId;//收藏后的id
    /**
     * Counters such as collectCount, commentCount, likeCount, readCount and shareCount are plain
     * ints. No setter here increments them, bounds them or syncs them with the matching flag.
     */
    private int collectCount;//用户收藏统计数
    private String collectId;//收藏id
    /**
     * collectShow and isCollect are separate ints. Changing one leaves the other as it was, so a
     * screen reading collectShow will not see a change made through setIsCollect.
     */
    private int collectShow;//用户是否收藏该文章标志
    private int commentCount;//用户对文章评论总数
    private int commentShow;//用户是否可以查看评论列表标志
    private String contentIntroduction;//内容简介
    private String coverImg;//封面资源图片
    /**
     * createTime and optTime are kept as raw strings. Nothing here parses them, so sorting by them
     * compares text, not time.
     */
    private String createTime;
    private String fdsUrl;//本篇文章详细链接
    /**
     * id, informationId and shareId are three unrelated ints. Setting one does not fill the
     * others, and nothing here keeps any of them unique.
     */
    private int id;//id
    /**
     * The article body is kept as one string exactly as passed. No HTML parsing or conversion
     * happens in this class.
     */
    private String infoHtml;//知识正文
    private int informationId;
    private int informationType;
    private int isCollect;//是否收藏
    /**
     * isLike and likedShow are independent ints, like isCollect and collectShow. Each must be set
     * on its own.
     */
    private int isLike;//是否点赞标志
    /**
     * An int switch between opening details and sharing in place, starting at 0. The mapping of
     * values to behaviour is set by the code that reads it.
     */
    private int isShare;//是否跳转详情还是当前页面分享
    private int likeCount;//用户点赞统计
    private String likeId;//点赞后的id
    private int likedShow;//用户是否点赞该文章标志
    private String optTime;
    private int readCount;//阅读量统计
    private int shareCount;//分享统计
    private String shareIcon; //分享出去封面图片
    private int shareId;
    private String shareInfo;//分享的文字简介
    private int shareShow;//该文章是否可以分享标志
    private String shareTitle;//分享标题
    private String shareUrl;  //分享链接
    private String shareVideoUrl;  //分享视频地址
    private String title;//标题
    private String titleBar;//导航标题栏内容
    /**
     * A plain int with no link to the list this item may belong to. Nothing here computes it from
     * other fields.
     */
    private int total;
    /**
     * The duration is a string, so no unit or format is enforced. A caller needing seconds must
     * parse it.
     */
    private String videoDuration;//视频时长
    private String videoLinkAddress;//视频链接
    /**
     * An int code for orientation, 0 on a new object. This class gives no meaning to particular
     * values.
     */
    private int videoOrientation;//视频方向

    /**
     * Binds the Realm object context only for a RealmObjectProxy instance. A plain new
     * InformationBean stays unmanaged and keeps its values in its own fields.
     */
    public InformationBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Accessors are not listed in field order; isCollect and contentIntroduction come first. Each
     * getter still returns its realmGet$ result, so a proxy override is used instead of the field.
     */
    public int getIsCollect() {
        return realmGet$isCollect();
    }

    public void setIsCollect(int isCollect) {
        realmSet$isCollect(isCollect);
    }

    public String getContentIntroduction() {
        return realmGet$contentIntroduction();
    }

    public void setContentIntroduction(String contentIntroduction) {
        realmSet$contentIntroduction(contentIntroduction);
    }

    public String getArticleFrom() {
        return realmGet$articleFrom();
    }

    public void setArticleFrom(String articleFrom) {
        realmSet$articleFrom(articleFrom);
    }

    public String getArticleUrl() {
        return realmGet$articleUrl();
    }

    public void setArticleUrl(String articleUrl) {
        realmSet$articleUrl(articleUrl);
    }

    /**
     * Reads colectId, not collectId. Callers wanting the favourite id stored through setCollectId
     * must call getCollectId instead.
     */
    public String getColectId() {
        return realmGet$colectId();
    }

    public void setColectId(String colectId) {
        realmSet$colectId(colectId);
    }

    public int getCollectCount() {
        return realmGet$collectCount();
    }

    public void setCollectCount(int collectCount) {
        realmSet$collectCount(collectCount);
    }

    public String getCollectId() {
        return realmGet$collectId();
    }

    public void setCollectId(String collectId) {
        realmSet$collectId(collectId);
    }

    public int getCollectShow() {
        return realmGet$collectShow();
    }

    public void setCollectShow(int collectShow) {
        realmSet$collectShow(collectShow);
    }

    public int getCommentCount() {
        return realmGet$commentCount();
    }

    public void setCommentCount(int commentCount) {
        realmSet$commentCount(commentCount);
    }

    public int getCommentShow() {
        return realmGet$commentShow();
    }

    public void setCommentShow(int commentShow) {
        realmSet$commentShow(commentShow);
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

    public String getFdsUrl() {
        return realmGet$fdsUrl();
    }

    public void setFdsUrl(String fdsUrl) {
        realmSet$fdsUrl(fdsUrl);
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * Only stores the value through realmSet$id. Nothing here checks it against informationId or
     * other items.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public String getInfoHtml() {
        return realmGet$infoHtml();
    }

    /**
     * Passes the body string straight to realmSet$infoHtml. A null clears it and is kept as null.
     */
    public void setInfoHtml(String infoHtml) {
        realmSet$infoHtml(infoHtml);
    }

    public int getInformationId() {
        return realmGet$informationId();
    }

    public void setInformationId(int informationId) {
        realmSet$informationId(informationId);
    }

    public int getInformationType() {
        return realmGet$informationType();
    }

    public void setInformationType(int informationType) {
        realmSet$informationType(informationType);
    }

    public int getIsLike() {
        return realmGet$isLike();
    }

    public void setIsLike(int isLike) {
        realmSet$isLike(isLike);
    }

    public int getIsShare() {
        return realmGet$isShare();
    }

    /**
     * Stores the share-mode int as given. Nothing validates it against a set of allowed values.
     */
    public void setIsShare(int isShare) {
        realmSet$isShare(isShare);
    }

    public int getLikeCount() {
        return realmGet$likeCount();
    }

    /**
     * Replaces the like count outright rather than adding to it. A caller toggling a like must
     * read, adjust and write the value back, and may update isLike and likedShow separately.
     */
    public void setLikeCount(int likeCount) {
        realmSet$likeCount(likeCount);
    }

    public String getLikeId() {
        return realmGet$likeId();
    }

    public void setLikeId(String likeId) {
        realmSet$likeId(likeId);
    }

    public int getLikedShow() {
        return realmGet$likedShow();
    }

    public void setLikedShow(int likedShow) {
        realmSet$likedShow(likedShow);
    }

    public String getOptTime() {
        return realmGet$optTime();
    }

    public void setOptTime(String optTime) {
        realmSet$optTime(optTime);
    }

    public int getReadCount() {
        return realmGet$readCount();
    }

    public void setReadCount(int readCount) {
        realmSet$readCount(readCount);
    }

    public int getShareCount() {
        return realmGet$shareCount();
    }

    public void setShareCount(int shareCount) {
        realmSet$shareCount(shareCount);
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

    public int getShareShow() {
        return realmGet$shareShow();
    }

    public void setShareShow(int shareShow) {
        realmSet$shareShow(shareShow);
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

    public String getShareVideoUrl() {
        return realmGet$shareVideoUrl();
    }

    public void setShareVideoUrl(String shareVideoUrl) {
        realmSet$shareVideoUrl(shareVideoUrl);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getTitleBar() {
        return realmGet$titleBar();
    }

    public void setTitleBar(String titleBar) {
        realmSet$titleBar(titleBar);
    }

    public int getTotal() {
        return realmGet$total();
    }

    public void setTotal(int total) {
        realmSet$total(total);
    }

    public String getVideoDuration() {
        return realmGet$videoDuration();
    }

    public void setVideoDuration(String videoDuration) {
        realmSet$videoDuration(videoDuration);
    }

    public String getVideoLinkAddress() {
        return realmGet$videoLinkAddress();
    }

    public void setVideoLinkAddress(String videoLinkAddress) {
        realmSet$videoLinkAddress(videoLinkAddress);
    }

    public int getVideoOrientation() {
        return realmGet$videoOrientation();
    }

    public void setVideoOrientation(int videoOrientation) {
        realmSet$videoOrientation(videoOrientation);
    }

    /**
     * The realmGet$/realmSet$ pairs from here on are the only code touching the fields. Each one
     * is a single read or assignment, so null strings are returned and stored unchanged.
     */
    @Override
    public String realmGet$articleFrom() {
        return articleFrom;
    }

    @Override
    public void realmSet$articleFrom(String articleFrom) {
        this.articleFrom  = articleFrom;
    }

    @Override
    public String realmGet$articleUrl() {
        return articleUrl;
    }

    @Override
    public void realmSet$articleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    @Override
    public String realmGet$colectId() {
        return colectId;
    }

    /**
     * Writes only colectId. collectId, set through its own realmSet$ method, is left unchanged.
     */
    @Override
    public void realmSet$colectId(String colectId) {
        this.colectId = colectId;
    }

    @Override
    public int realmGet$collectCount() {
        return collectCount;
    }

    @Override
    public void realmSet$collectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    @Override
    public String realmGet$collectId() {
        return collectId;
    }

    @Override
    public void realmSet$collectId(String collectId) {
        this.collectId  = collectId;
    }

    @Override
    public int realmGet$collectShow() {
        return collectShow;
    }

    @Override
    public void realmSet$collectShow(int collectShow) {
        this.collectShow = collectShow;
    }

    @Override
    public int realmGet$commentCount() {
        return commentCount;
    }

    @Override
    public void realmSet$commentCount(int commentCount) {
        this.commentCount  = commentCount;
    }

    @Override
    public int realmGet$commentShow() {
        return commentShow;
    }

    @Override
    public void realmSet$commentShow(int commentShow) {
        this.commentShow = commentShow;
    }

    @Override
    public String realmGet$contentIntroduction() {
        return contentIntroduction;
    }

    @Override
    public void realmSet$contentIntroduction(String contentIntroduction) {
        this.contentIntroduction = contentIntroduction;
    }

    @Override
    public String realmGet$coverImg() {
        return coverImg;
    }

    @Override
    public void realmSet$coverImg(String coverImg) {
        this.coverImg  = coverImg;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String realmGet$fdsUrl() {
        return fdsUrl;
    }

    @Override
    public void realmSet$fdsUrl(String fdsUrl) {
        this.fdsUrl = fdsUrl;
    }

    /**
     * Returns the stored id, which is 0 until set on a new object.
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
    public String realmGet$infoHtml() {
        return infoHtml;
    }

    /**
     * Assigns the body string reference as passed. No copy, trimming or parsing happens.
     */
    @Override
    public void realmSet$infoHtml(String infoHtml) {
        this.infoHtml  = infoHtml;
    }

    @Override
    public int realmGet$informationId() {
        return informationId;
    }

    @Override
    public void realmSet$informationId(int informationId) {
        this.informationId = informationId;
    }

    @Override
    public int realmGet$informationType() {
        return informationType;
    }

    @Override
    public void realmSet$informationType(int informationType) {
        this.informationType  = informationType;
    }

    @Override
    public int realmGet$isCollect() {
        return isCollect;
    }

    /**
     * Writes only isCollect. collectShow and collectCount keep their previous values.
     */
    @Override
    public void realmSet$isCollect(int isCollect) {
        this.isCollect  = isCollect;
    }

    @Override
    public int realmGet$isLike() {
        return isLike;
    }

    @Override
    public void realmSet$isLike(int isLike) {
        this.isLike = isLike;
    }

    @Override
    public int realmGet$isShare() {
        return isShare;
    }

    @Override
    public void realmSet$isShare(int isShare) {
        this.isShare  = isShare;
    }

    @Override
    public int realmGet$likeCount() {
        return likeCount;
    }

    /**
     * Assigns the like count as given. A negative or wrapped value from a caller is kept.
     */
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
    public int realmGet$likedShow() {
        return likedShow;
    }

    @Override
    public void realmSet$likedShow(int likedShow) {
        this.likedShow  = likedShow;
    }

    @Override
    public String realmGet$optTime() {
        return optTime;
    }

    @Override
    public void realmSet$optTime(String optTime) {
        this.optTime = optTime;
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
    public int realmGet$shareCount() {
        return shareCount;
    }

    @Override
    public void realmSet$shareCount(int shareCount) {
        this.shareCount = shareCount;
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
    public int realmGet$shareId() {
        return shareId;
    }

    /**
     * Stores shareId independently of id and informationId.
     */
    @Override
    public void realmSet$shareId(int shareId) {
        this.shareId  = shareId;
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
    public int realmGet$shareShow() {
        return shareShow;
    }

    @Override
    public void realmSet$shareShow(int shareShow) {
        this.shareShow = shareShow;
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
    public String realmGet$shareUrl() {
        return shareUrl;
    }

    /**
     * The share address is kept as a raw string. Nothing here checks that it is a well-formed URL.
     */
    @Override
    public void realmSet$shareUrl(String shareUrl) {
        this.shareUrl  = shareUrl;
    }

    @Override
    public String realmGet$shareVideoUrl() {
        return shareVideoUrl;
    }

    @Override
    public void realmSet$shareVideoUrl(String shareVideoUrl) {
        this.shareVideoUrl = shareVideoUrl;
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
    public String realmGet$titleBar() {
        return titleBar;
    }

    @Override
    public void realmSet$titleBar(String titleBar) {
        this.titleBar  = titleBar;
    }

    @Override
    public int realmGet$total() {
        return total;
    }

    /**
     * Assigns total with no relation to any other counter in this object.
     */
    @Override
    public void realmSet$total(int total) {
        this.total  = total;
    }

    @Override
    public String realmGet$videoDuration() {
        return videoDuration;
    }

    @Override
    public void realmSet$videoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    @Override
    public String realmGet$videoLinkAddress() {
        return videoLinkAddress;
    }

    @Override
    public void realmSet$videoLinkAddress(String videoLinkAddress) {
        this.videoLinkAddress = videoLinkAddress;
    }

    @Override
    public int realmGet$videoOrientation() {
        return videoOrientation;
    }

    /**
     * Stores the orientation int as given. It is the last field accessor, and like the others it
     * has no side effects.
     */
    @Override
    public void realmSet$videoOrientation(int videoOrientation) {
        this.videoOrientation  = videoOrientation;
    }
}
