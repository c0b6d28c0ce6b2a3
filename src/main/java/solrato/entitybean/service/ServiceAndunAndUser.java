/*
 * Holds one record of about forty fields as a serializable JavaBean. Each private field has a
 * public getter that returns it and a setter that overwrites it, with no checks, conversion or
 * derived values. Instances share nothing and need no call order. Until set, int fields read 0 and
 * String fields read null. Values such as createTime, recommendIds and videoDuration are kept as
 * raw strings and are never parsed here.
 */
package solrato.entitybean.service;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes it, and older serialized copies can then no longer
 * be read back.
 */
public class ServiceAndunAndUser implements Serializable {


    private String articleFrom;
    private String articleUrl;
    private String colectId;
    /**
     * Int fields like this one cannot hold null, so a value never set and a value set to 0 look
     * the same to a reader.
     */
    private int collectShow;
    private int commentCount;
    private int commentShow;
    private String coverImg;
    /**
     * Kept as text with no date format enforced; this class never parses or compares it.
     */
    private String createTime;
    private String fdsUrl;
    private int headShow;
    /**
     * An int, unlike String ids such as colectId and likeId, so a missing id reads as 0 rather
     * than null.
     */
    private int id;
    private String infoHtml;
    private int informationType;
    private int isCollect;
    private int isShare;
    private int likeCount;
    private String likeId;
    private int likedShow;
    private String optTime;
    private int readCount;
    /**
     * A single String; any separator or list format inside it is neither checked nor split by this
     * class.
     */
    private String recommendIds;
    private int recommendShow;
    private int secondSortType;
    private int setTheHot;
    private String shareIcon;
    /**
     * shareId is an int while the other share values are Strings; changing its type changes the
     * getter and setter signatures that callers compile against.
     */
    private int shareId;
    private String shareInfo;
    private int shareShow;
    private String shareTitle;
    private String shareUrl;
    private String shareVideoUrl;
    private String tag;
    private String title;
    private String titleBar;
    private int titleShow;
    private int userSign;
    /**
     * Text only, so no unit or numeric range is enforced here.
     */
    private String videoDuration;
    private String videoLinkAddress;
    private int weight;

    public String getArticleFrom() {
        return articleFrom;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    /**
     * The JavaBean property formed by this getter and setColectId is named colectId, spelled
     * exactly as the field; renaming either side changes that property name.
     */
    public String getColectId() {
        return colectId;
    }

    public int getCollectShow() {
        return collectShow;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCommentShow() {
        return commentShow;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFdsUrl() {
        return fdsUrl;
    }

    public int getHeadShow() {
        return headShow;
    }

    public int getId() {
        return id;
    }

    public String getInfoHtml() {
        return infoHtml;
    }

    public int getInformationType() {
        return informationType;
    }

    /**
     * It has an is prefix but returns int, so under JavaBean naming this getter forms a property
     * called isCollect, not collect.
     */
    public int getIsCollect() {
        return isCollect;
    }

    public int getIsShare() {
        return isShare;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getLikeId() {
        return likeId;
    }

    public int getLikedShow() {
        return likedShow;
    }

    public String getOptTime() {
        return optTime;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getRecommendIds() {
        return recommendIds;
    }

    public int getRecommendShow() {
        return recommendShow;
    }

    public int getSecondSortType() {
        return secondSortType;
    }

    /**
     * getSetTheHot and setSetTheHot pair into a property named setTheHot.
     */
    public int getSetTheHot() {
        return setTheHot;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public int getShareId() {
        return shareId;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public int getShareShow() {
        return shareShow;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareVideoUrl() {
        return shareVideoUrl;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleBar() {
        return titleBar;
    }

    public int getTitleShow() {
        return titleShow;
    }

    public int getUserSign() {
        return userSign;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoLinkAddress() {
        return videoLinkAddress;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Setters store the argument directly; a null String is accepted and is later returned as null
     * by the getter.
     */
    public void setArticleFrom(String articleFrom) {
        this.articleFrom = articleFrom;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setColectId(String colectId) {
        this.colectId = colectId;
    }

    public void setCollectShow(int collectShow) {
        this.collectShow = collectShow;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentShow(int commentShow) {
        this.commentShow = commentShow;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFdsUrl(String fdsUrl) {
        this.fdsUrl = fdsUrl;
    }

    public void setHeadShow(int headShow) {
        this.headShow = headShow;
    }

    /**
     * Overwrites the id with no uniqueness check, so two instances may hold the same id.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setInfoHtml(String infoHtml) {
        this.infoHtml = infoHtml;
    }

    public void setInformationType(int informationType) {
        this.informationType = informationType;
    }

    /**
     * Accepts any int, negative values included; no range is checked.
     */
    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeId(String likeId) {
        this.likeId = likeId;
    }

    public void setLikedShow(int likedShow) {
        this.likedShow = likedShow;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setRecommendIds(String recommendIds) {
        this.recommendIds = recommendIds;
    }

    public void setRecommendShow(int recommendShow) {
        this.recommendShow = recommendShow;
    }

    public void setSecondSortType(int secondSortType) {
        this.secondSortType = secondSortType;
    }

    public void setSetTheHot(int setTheHot) {
        this.setTheHot = setTheHot;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setShareShow(int shareShow) {
        this.shareShow = shareShow;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareVideoUrl(String shareVideoUrl) {
        this.shareVideoUrl = shareVideoUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleBar(String titleBar) {
        this.titleBar = titleBar;
    }

    public void setTitleShow(int titleShow) {
        this.titleShow = titleShow;
    }

    public void setUserSign(int userSign) {
        this.userSign = userSign;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoLinkAddress(String videoLinkAddress) {
        this.videoLinkAddress = videoLinkAddress;
    }

    /**
     * Like every setter here it changes only its own field, so fields can be set in any order.
     */
    public void setWeight(int weight) {
        this.weight = weight;
    }
}
