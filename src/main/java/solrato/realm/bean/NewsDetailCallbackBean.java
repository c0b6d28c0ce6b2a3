/*
 * Models a response holding a message, an int code and a data object. The data object wraps one
 * Information record that describes an article: its links, cover image, counters and the int
 * switches for sharing, liking, collecting and comments. All three classes are Serializable
 * holders with getters and setters and no logic. DataBean and Information are non-static inner
 * classes, so each instance is bound to an enclosing instance, and Java serialization writes that
 * enclosing object along with it.
 */
package solrato.realm.bean;

import java.io.Serializable;

/*
 * @描述       信息详情
 */
public class NewsDetailCallbackBean implements Serializable {

    private String msg;
    private int code;
    /**
     * Stays null until setData is called, so reaching the article through
     * getData().getInformation() needs both levels to be non-null.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * As an inner class, a DataBean can only be created from an existing NewsDetailCallbackBean,
     * as in outer.new DataBean(), and it keeps a hidden reference to that instance.
     */
    public class DataBean implements Serializable {

        /**
         * Public as well as behind a getter and setter, so code may read or assign it directly
         * without calling setInformation.
         */
        public Information information;

        public Information getInformation() {
            return information;
        }

        public void setInformation(Information information) {
            this.information = information;
        }

        /**
         * Nested inside DataBean, so creating one needs a DataBean, which in turn needs a response
         * instance; serializing an Information therefore also writes both enclosing objects.
         */
        public class Information implements Serializable {

            /**
             * Counters such as likeCount, readCount and total are plain ints set by the caller;
             * nothing here increments or bounds them.
             */
            private int likeCount;
            private String colectId;//收藏id
            /**
             * The is and Show fields are int switches; this class gives no meaning to particular
             * values, so the code that reads them decides which numbers turn a feature on.
             */
            private int isCollect;//是否收藏
            private int collectShow;//是否支持收藏
            private String coverImg;
            private String likeId;
            private int readCount;
            /**
             * URLs and createTime are kept as raw Strings, with no parsing or validation here.
             */
            private String articleUrl;
            private String createTime;
            private String articleFrom;
            private String shareInfo;
            private String shareIcon;//分享图标地址
            private String shareTitle;
            private int shareShow;               /*是否支持分享*/
            private int commentShow;          /*是否支持评论*/
            private String titleBar;
            private int total;
            /**
             * shareId is an int while colectId and likeId are Strings, so these ids are not
             * interchangeable without conversion.
             */
            private int shareId;            /*分享id*/
            private int isShare;                  /*是否已分享*/
            private int id;
            private int likedShow;              /*是否支持点赞*/
            private String title;
            private String shareUrl;
            private String fdsUrl;

            /**
             * Each accessor below reads or writes one field with no checks; an unset String
             * returns null and an unset int returns 0.
             */
            public String getArticleFrom() {
                return articleFrom;
            }

            public String getArticleUrl() {
                return articleUrl;
            }

            public String getColectId() {
                return colectId;
            }

            public int getCollectShow() {
                return collectShow;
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

            public int getId() {
                return id;
            }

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

            public int getReadCount() {
                return readCount;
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

            public String getTitle() {
                return title;
            }

            public String getTitleBar() {
                return titleBar;
            }

            public int getTotal() {
                return total;
            }

            /**
             * The setters accept null and any int, so passing null is how a String field is
             * cleared.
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

            public void setId(int id) {
                this.id = id;
            }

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

            public void setReadCount(int readCount) {
                this.readCount = readCount;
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

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitleBar(String titleBar) {
                this.titleBar = titleBar;
            }

            public void setTotal(int total) {
                this.total = total;
            }

        }
    }
}
