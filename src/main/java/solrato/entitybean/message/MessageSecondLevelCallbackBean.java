/*
 * Holds a reply whose data wraps a list of message entries. Each entry is a MessageBeansBean of
 * Strings, ints and a boolean, with an optional nested InformationBean. Values pass from the outer
 * object down through DataBean to each entry and its InformationBean only by plain getters and
 * setters. No method parses times, checks ids or links entries to one another, so any such meaning
 * lives with the callers. Every class here is Serializable, and nested beans must stay
 * Serializable, or serializing the outer object fails.
 */
package solrato.entitybean.message;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#MessageListByType: code, msg and data.
 */
public class MessageSecondLevelCallbackBean implements Serializable {

    private int code;
    private String msg;
    /**
     * This is null until set, so callers walking getData().getMessageBeans() must check each level
     * for null.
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

    public static class DataBean implements Serializable {

        private List<MessageBeansBean> messageBeans;

        /**
         * Returns the stored list itself, not a copy. The list may be empty or null, and this
         * class does not tell the two apart.
         */
        public List<MessageBeansBean> getMessageBeans() {
            return messageBeans;
        }

        public void setMessageBeans(List<MessageBeansBean> messageBeans) {
            this.messageBeans = messageBeans;
        }

        /**
         * One message entry. Each field value is held exactly as set, and no setter trims, checks
         * or converts it.
         */
        public static class MessageBeansBean implements Serializable {

            /**
             * content and title are separate Strings, and nothing here falls back from one to the
             * other when one is null.
             */
            private String content;
            /**
             * coverUrl, photo and url are stored as plain Strings, and no code here checks that
             * they form valid addresses.
             */
            private String coverUrl;
            /**
             * This is a String, so no date parsing or ordering happens here. Sorting by it
             * compares text, which matches time order only if every value has one fixed format.
             */
            private String createTime;
            private String fdsPath;
            /**
             * icon is an int, and this class gives no meaning to its values.
             */
            private int icon;
            /**
             * This may be null when unset. It is a separate object, so two entries can share one
             * InformationBean if the same instance is set on both.
             */
            private InformationBean information;
            /**
             * informationId is a String while InformationBean#getId returns an int, so comparing
             * the two needs a conversion first.
             */
            private String informationId;
            private String interactionMsg;
            private int isConsulting;
            /**
             * isRead is an int, not a boolean, so any int is kept as given, and an entry that was
             * never set reads 0.
             */
            private int isRead;
            /**
             * This is stored as one opaque String, and no code here splits or decodes it.
             */
            private String jumpParam;
            /**
             * Like the other int fields in this entry, it defaults to 0 and takes any int without
             * a check.
             */
            private int logOffStatus;
            /**
             * managerId is an int while wearUserId is a String, so the ids in this entry do not
             * share one type.
             */
            private int managerId;
            private String photo;
            private String resourceId;
            private String title;
            private String url;
            /**
             * uuid is kept as a String and is not checked for format or uniqueness, so two entries
             * may hold the same value.
             */
            private String uuid;
            private String wearUserId;
            /**
             * This is a plain boolean that defaults to false, and it is part of the serialized
             * state like every other field.
             */
            private boolean selection;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getFdsPath() {
                return fdsPath;
            }

            public void setFdsPath(String fdsPath) {
                this.fdsPath = fdsPath;
            }

            public int getIcon() {
                return icon;
            }

            public void setIcon(int icon) {
                this.icon = icon;
            }

            /**
             * Returns the stored InformationBean itself, so changes made through it show in this
             * entry.
             */
            public InformationBean getInformation() {
                return information;
            }

            public void setInformation(InformationBean information) {
                this.information = information;
            }

            public String getInformationId() {
                return informationId;
            }

            public void setInformationId(String informationId) {
                this.informationId = informationId;
            }

            public String getInteractionMsg() {
                return interactionMsg;
            }

            public void setInteractionMsg(String interactionMsg) {
                this.interactionMsg = interactionMsg;
            }

            public int getIsConsulting() {
                return isConsulting;
            }

            public void setIsConsulting(int isConsulting) {
                this.isConsulting = isConsulting;
            }

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public String getJumpParam() {
                return jumpParam;
            }

            public void setJumpParam(String jumpParam) {
                this.jumpParam = jumpParam;
            }

            public int getLogOffStatus() {
                return logOffStatus;
            }

            public void setLogOffStatus(int logOffStatus) {
                this.logOffStatus = logOffStatus;
            }

            public int getManagerId() {
                return managerId;
            }

            public void setManagerId(int managerId) {
                this.managerId = managerId;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getResourceId() {
                return resourceId;
            }

            public void setResourceId(String resourceId) {
                this.resourceId = resourceId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public boolean isSelection() {
                return selection;
            }

            public void setSelection(boolean selection) {
                this.selection = selection;
            }

            /**
             * A nested block of settings for one message. Each int field defaults to 0 and each
             * String to null until it is set.
             */
            public static class InformationBean implements Serializable {

                /**
                 * colectId is a String while id is an int, so the two ids in this block differ in
                 * type.
                 */
                private String colectId;
                /**
                 * collectShow, commentShow, likedShow and shareShow are ints with no range check,
                 * so values other than 0 and 1 are kept as given.
                 */
                private int collectShow;
                private int commentShow;
                private int id;
                /**
                 * isCollect and isShare are ints as well, and a bean that was never set reports 0
                 * for both.
                 */
                private int isCollect;
                private int isShare;
                private String likeId;
                private int likedShow;
                /**
                 * The four share Strings are independent fields, and nothing here keeps them
                 * consistent with shareShow or isShare.
                 */
                private String shareIcon;
                private String shareInfo;
                private int shareShow;
                private String shareTitle;
                private String shareUrl;
                private String titleBar;

                public String getColectId() {
                    return colectId;
                }

                public void setColectId(String colectId) {
                    this.colectId = colectId;
                }

                public int getCollectShow() {
                    return collectShow;
                }

                public void setCollectShow(int collectShow) {
                    this.collectShow = collectShow;
                }

                public int getCommentShow() {
                    return commentShow;
                }

                public void setCommentShow(int commentShow) {
                    this.commentShow = commentShow;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getIsCollect() {
                    return isCollect;
                }

                public void setIsCollect(int isCollect) {
                    this.isCollect = isCollect;
                }

                public int getIsShare() {
                    return isShare;
                }

                public void setIsShare(int isShare) {
                    this.isShare = isShare;
                }

                public String getLikeId() {
                    return likeId;
                }

                public void setLikeId(String likeId) {
                    this.likeId = likeId;
                }

                public int getLikedShow() {
                    return likedShow;
                }

                public void setLikedShow(int likedShow) {
                    this.likedShow = likedShow;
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

                public int getShareShow() {
                    return shareShow;
                }

                public void setShareShow(int shareShow) {
                    this.shareShow = shareShow;
                }

                public String getShareTitle() {
                    return shareTitle;
                }

                public void setShareTitle(String shareTitle) {
                    this.shareTitle = shareTitle;
                }

                public String getShareUrl() {
                    return shareUrl;
                }

                public void setShareUrl(String shareUrl) {
                    this.shareUrl = shareUrl;
                }

                public String getTitleBar() {
                    return titleBar;
                }

                public void setTitleBar(String titleBar) {
                    this.titleBar = titleBar;
                }

            }
        }
    }
}
