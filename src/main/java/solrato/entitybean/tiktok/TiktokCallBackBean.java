/*
 * Holds one page of the video feed reply as nested mutable beans. The outer bean carries the
 * status code and message, DataBean carries the paging values and the list, and VideoListBean
 * describes one video. Each type has a no-argument constructor and a getter and setter per field,
 * and none of them checks anything, so any value the reply holds is stored as given. Every nested
 * type implements Serializable, so serializing the outer bean also writes the page and its videos.
 * VideoListBean is also the data type of TiktokDetailCallbackBean, so both replies share one video
 * shape.
 */
package solrato.entitybean.tiktok;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getVideoListFeeds: code, msg and data.
 */
public class TiktokCallBackBean implements Serializable {

    /**
     * Stays 0 when the reply carries no code and nothing calls setCode, so a sent 0 and an unset
     * code read the same.
     */
    private int code;
    private String msg;
    /**
     * Null when the reply has no data object, and in that case getData().getVideoList() throws
     * NullPointerException.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the list with its two paging values. None of the three is derived from the others, so
     * hasMore is not checked against the list size or the cursor.
     */
    public static class DataBean implements Serializable {

        /**
         * An int cursor: an absent value stays 0, and a value above Integer.MAX_VALUE in the reply
         * does not fit this field.
         */
        private int nextCursor;
        /**
         * getVideoList returns the stored list itself, not a copy, so changes made through it
         * change this bean; it is null when the reply has no list.
         */
        private List<VideoListBean> videoList;
        /**
         * Defaults to false when absent, so a reply without the flag reads through isHasMore as
         * having no more pages.
         */
        private boolean hasMore;

        public int getNextCursor() {
            return nextCursor;
        }

        public void setNextCursor(int nextCursor) {
            this.nextCursor = nextCursor;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        /**
         * One video entry. TiktokCallBackBean's detail counterpart reuses it whole as its data, so
         * adding, renaming or retyping a field here changes what both replies read.
         */
        public static class VideoListBean implements Serializable {

            private int collectCount;
            private String collectId;
            private int commentCount;
            private String contentIntroduction;
            private String coverImg;
            private String fdsUrl;
            private int informationId;
            private int informationType;
            /**
             * isCollect, isLike, isOldVideo and isShare are ints rather than booleans, and this
             * class puts no range on them; each defaults to 0.
             */
            private int isCollect;
            private int isLike;
            private int isOldVideo;
            private int isShare;
            private int likeCount;
            private int shareCount;
            private String shareIcon;
            private String shareInfo;
            private String shareTitle;
            private String shareVideoUrl;
            private String title;
            /**
             * Kept as the text the reply gives; nothing here parses it into a number.
             */
            private String videoDuration;
            /**
             * An int with no range check; this class does not interpret its values.
             */
            private int videoOrientation;

            public int getCollectCount() {
                return collectCount;
            }

            public void setCollectCount(int collectCount) {
                this.collectCount = collectCount;
            }

            public String getCollectId() {
                return collectId;
            }

            public void setCollectId(String collectId) {
                this.collectId = collectId;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public String getContentIntroduction() {
                return contentIntroduction;
            }

            public void setContentIntroduction(String contentIntroduction) {
                this.contentIntroduction = contentIntroduction;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public String getFdsUrl() {
                return fdsUrl;
            }

            public void setFdsUrl(String fdsUrl) {
                this.fdsUrl = fdsUrl;
            }

            public int getInformationId() {
                return informationId;
            }

            public void setInformationId(int informationId) {
                this.informationId = informationId;
            }

            public int getInformationType() {
                return informationType;
            }

            public void setInformationType(int informationType) {
                this.informationType = informationType;
            }

            public int getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public int getIsOldVideo() {
                return isOldVideo;
            }

            public void setIsOldVideo(int isOldVideo) {
                this.isOldVideo = isOldVideo;
            }

            public int getIsShare() {
                return isShare;
            }

            public void setIsShare(int isShare) {
                this.isShare = isShare;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public int getShareCount() {
                return shareCount;
            }

            public void setShareCount(int shareCount) {
                this.shareCount = shareCount;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public void setShareInfo(String shareInfo) {
                this.shareInfo = shareInfo;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public String getShareVideoUrl() {
                return shareVideoUrl;
            }

            public void setShareVideoUrl(String shareVideoUrl) {
                this.shareVideoUrl = shareVideoUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getVideoDuration() {
                return videoDuration;
            }

            public void setVideoDuration(String videoDuration) {
                this.videoDuration = videoDuration;
            }

            public int getVideoOrientation() {
                return videoOrientation;
            }

            public void setVideoOrientation(int videoOrientation) {
                this.videoOrientation = videoOrientation;
            }

        }
    }
}
