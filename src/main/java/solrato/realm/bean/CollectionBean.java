/*
 * Plain holder for a response made of a numeric code, a message and a data payload. Unlike the
 * other classes in this package it does not extend RealmObject, so it is not a Realm model and its
 * fields are ordinary Java fields. DataBean carries share and file URLs plus a list of
 * CommentsBean items. Each item holds counts, flags, share text and video details. Values go in
 * through setters and come out through getters without checks or conversion, so whatever fills the
 * bean decides every value.
 */
package solrato.realm.bean;

import java.io.Serializable;
import java.util.List;

public class CollectionBean {

    /**
     * Payload; it is null until setData is called, so callers of getData must handle null.
     */
    private DataBean data;
    /**
     * Status code stored as an int, 0 on a new instance; this class gives no meaning to its
     * values.
     */
    private int code;
    /**
     * Message text that goes with code; null until set.
     */
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so a DataBean can be built without an enclosing CollectionBean
     * instance. Unlike CommentsBean, it does not implement Serializable.
     */
    public static class DataBean {

        private String shareUrl;
        private String fdsUrl;
        /**
         * Item list. getComments and setComments pass the same List reference through without
         * copying, so changes a caller makes to the list show up in this bean.
         */
        private List<CommentsBean> comments;

        /**
         * shareUrl and fdsUrl are returned as stored and are null until their setters run.
         */
        public String getShareUrl() {
            return shareUrl;
        }

        public String getFdsUrl() {
            return fdsUrl;
        }

        /**
         * Declared among the methods but still an ordinary instance field. Within this class only
         * a getter touches it, so no code here assigns it.
         */
        private String shareVideoUrl;

        public String getShareVideoUrl() {
            return shareVideoUrl;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        /**
         * Only this level implements Serializable, so a single item can go through Java
         * serialization on its own. A DataBean or CollectionBean holding items cannot, because
         * neither implements the interface and writing one throws NotSerializableException.
         */
        public static class CommentsBean implements Serializable {

            /**
             * The count and flag fields are ints, so a missing value reads as 0, not null. This
             * class sets no meaning for flag values such as isCollect or isLike.
             */
            private int collectShow;
            private int commentShow;
            private int commentCount;
            private String title;
            private String contentIntroduction;
            private String coverImg;
            private String fdsUrl;
            private String shareIcon;
            private int informationType;
            private int collectCount;
            private int isCollect;
            /**
             * The item id is a String, while informationId and shareId are ints, so each must be
             * compared using its own type.
             */
            private String id;
            private int informationId;
            private int readCount;
            private int likeCount;
            private String shareVideoUrl;
            private int isShare;
            private int isOldVideo;
            private String shareInfo;
            private String shareTitle;
            private int userSign;
            private int videoOrientation;
            private int isLike;
            /**
             * Times and durations are kept as strings; nothing here parses them or checks their
             * format.
             */
            private String createTime;
            private String videoDuration;
            private int shareCount;
            private String videoLinkAddress;
            private int shareShow;
            private String appuserId;
            private String collectId;
            private String optTime;
            private int shareId;
            private String titleBar;
            private String likeId;
            /**
             * select is the only boolean field in this class and is false on a new item. Its
             * accessor uses the isSelect naming for booleans rather than getSelect.
             */
            private boolean select;
            private int likedShow;

            /**
             * The getters from here to getVideoLinkAddress return the fields as stored, with no
             * defaults beyond Java's 0 or null.
             */
            public int getCollectShow() {
                return collectShow;
            }

            public int getCommentShow() {
                return commentShow;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public String getTitle() {
                return title;
            }

            public String getContentIntroduction() {
                return contentIntroduction;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public String getFdsUrl() {
                return fdsUrl;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public int getInformationType() {
                return informationType;
            }

            public int getCollectCount() {
                return collectCount;
            }

            public int getIsCollect() {
                return isCollect;
            }

            public String getId() {
                return id;
            }

            public int getInformationId() {
                return informationId;
            }

            public int getReadCount() {
                return readCount;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public String getShareVideoUrl() {
                return shareVideoUrl;
            }

            public int getIsShare() {
                return isShare;
            }

            public int getIsOldVideo() {
                return isOldVideo;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public int getUserSign() {
                return userSign;
            }

            public int getVideoOrientation() {
                return videoOrientation;
            }

            public int getIsLike() {
                return isLike;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getVideoDuration() {
                return videoDuration;
            }

            public int getShareCount() {
                return shareCount;
            }

            public String getVideoLinkAddress() {
                return videoLinkAddress;
            }

            /**
             * The setters from here to setVideoLinkAddress assign without validation, so negative
             * counts or empty strings are kept as given.
             */
            public void setCollectShow(int collectShow) {
                this.collectShow = collectShow;
            }

            public void setCommentShow(int commentShow) {
                this.commentShow = commentShow;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContentIntroduction(String contentIntroduction) {
                this.contentIntroduction = contentIntroduction;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public void setFdsUrl(String fdsUrl) {
                this.fdsUrl = fdsUrl;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public void setInformationType(int informationType) {
                this.informationType = informationType;
            }

            /**
             * The counts are stored as given; this class does not adjust collectCount when
             * isCollect changes, or the reverse.
             */
            public void setCollectCount(int collectCount) {
                this.collectCount = collectCount;
            }

            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInformationId(int informationId) {
                this.informationId = informationId;
            }

            public void setReadCount(int readCount) {
                this.readCount = readCount;
            }

            /**
             * setLikeCount changes only the count; isLike and likeId are left as they were.
             */
            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public void setShareVideoUrl(String shareVideoUrl) {
                this.shareVideoUrl = shareVideoUrl;
            }

            public void setIsShare(int isShare) {
                this.isShare = isShare;
            }

            public void setIsOldVideo(int isOldVideo) {
                this.isOldVideo = isOldVideo;
            }

            public void setShareInfo(String shareInfo) {
                this.shareInfo = shareInfo;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public void setUserSign(int userSign) {
                this.userSign = userSign;
            }

            public void setVideoOrientation(int videoOrientation) {
                this.videoOrientation = videoOrientation;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setVideoDuration(String videoDuration) {
                this.videoDuration = videoDuration;
            }

            public void setShareCount(int shareCount) {
                this.shareCount = shareCount;
            }

            public void setVideoLinkAddress(String videoLinkAddress) {
                this.videoLinkAddress = videoLinkAddress;
            }

            /**
             * The remaining fields each have a getter and setter pair below, following the same
             * plain return-and-assign pattern.
             */
            public int getShareShow() {
                return shareShow;
            }

            public void setShareShow(int shareShow) {
                this.shareShow = shareShow;
            }

            public String getAppuserId() {
                return appuserId;
            }

            public void setAppuserId(String appuserId) {
                this.appuserId = appuserId;
            }

            public String getCollectId() {
                return collectId;
            }

            public void setCollectId(String collectId) {
                this.collectId = collectId;
            }

            public String getOptTime() {
                return optTime;
            }

            public void setOptTime(String optTime) {
                this.optTime = optTime;
            }

            public int getShareId() {
                return shareId;
            }

            public void setShareId(int shareId) {
                this.shareId = shareId;
            }

            public String getTitleBar() {
                return titleBar;
            }

            public void setTitleBar(String titleBar) {
                this.titleBar = titleBar;
            }

            public String getLikeId() {
                return likeId;
            }

            public void setLikeId(String likeId) {
                this.likeId = likeId;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Setting select changes only this item; no other item's select value is touched by
             * this class.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * likedShow sits beside likeCount, isLike and likeId. Each is read and written
             * separately, so keeping them consistent is up to the code that fills the item.
             */
            public int getLikedShow() {
                return likedShow;
            }

            public void setLikedShow(int likedShow) {
                this.likedShow = likedShow;
            }
        }
    }
}
