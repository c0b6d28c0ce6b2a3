/*
 * Describes a message-list response as nested holders. The top level has an int code, a message
 * and a DataBean. DataBean has a share URL and a list of ResultBean entries. Each ResultBean is
 * one message, with text, times, URLs, int flags and ids, and may carry an InformationBean with an
 * article's cover, title, share data and collect and like ids. All four classes implement
 * Serializable and only store and return values; their field names line up with the keys in the
 * sample JSON in the class comments, and nothing is checked or defaulted.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * 消息列表
 */
public class SystemMessageInfoListCallbackBean implements Serializable {

    /**
     * code : 0
     * msg : string
     * data : {"result":[{"content":"string","coverUrl":"string","createTime":"string","fdsPath":"string","icon":0,"information":{"colectId":"string","collectShow":0,"commentShow":0,"coverImg":"string","createTime":"string","id":0,"isCollect":0,"isShare":0,"likeId":"string","likedShow":0,"shareIcon":"string","shareId":0,"shareInfo":"string","shareShow":0,"shareTitle":"string","shareUrl":"string","title":"string","titleBar":"string"},"informationId":"string","isConsulting":0,"isRead":0,"isSelection":false,"jumpParam":"string","logOffStatus":0,"managerId":0,"photo":"string","positions":"string","resourceId":"string","title":"string","type":"string","url":"string","uuid":"string","wearUserId":"string"}],"shareUrl":"string"}
     */

    private int code;
    private String msg;
    /**
     * This field is null until setData is called, so code that walks data.getResult() must check
     * both levels for null.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Setters here and below store the value unchanged with no range or null checks, so a bean
     * with any code and a null data can be built.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is static nested, so it can be created and serialized without an outer instance.
     * Every nested class here must stay Serializable for the outer bean to serialize.
     */
    public static class DataBean implements Serializable {
        /**
         * result : [{"content":"string","coverUrl":"string","createTime":"string","fdsPath":"string","icon":0,"information":{"colectId":"string","collectShow":0,"commentShow":0,"coverImg":"string","createTime":"string","id":0,"isCollect":0,"isShare":0,"likeId":"string","likedShow":0,"shareIcon":"string","shareId":0,"shareInfo":"string","shareShow":0,"shareTitle":"string","shareUrl":"string","title":"string","titleBar":"string"},"informationId":"string","isConsulting":0,"isRead":0,"isSelection":false,"jumpParam":"string","logOffStatus":0,"managerId":0,"photo":"string","positions":"string","resourceId":"string","title":"string","type":"string","url":"string","uuid":"string","wearUserId":"string"}]
         * shareUrl : string
         */

        private String shareUrl;
        /**
         * Message entries in list order. getResult and setResult pass this same list reference, so
         * edits made through either side show in the other.
         */
        private List<ResultBean> result;

        /**
         * This is the data-level share URL. It is separate from InformationBean's own shareUrl
         * field, and this code never syncs the two.
         */
        public String getShareUrl() {
            return shareUrl;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One message row. It holds an optional embedded InformationBean and a separate
         * informationId string, and nothing here keeps the two consistent.
         */
        public static class ResultBean implements Serializable {
            /**
             * content : string
             * coverUrl : string
             * createTime : string
             * fdsPath : string
             * icon : 0
             * information : {"colectId":"string","collectShow":0,"commentShow":0,"coverImg":"string","createTime":"string","id":0,"isCollect":0,"isShare":0,"likeId":"string","likedShow":0,"shareIcon":"string","shareId":0,"shareInfo":"string","shareShow":0,"shareTitle":"string","shareUrl":"string","title":"string","titleBar":"string"}
             * informationId : string
             * isConsulting : 0
             * isRead : 0
             * isSelection : false
             * jumpParam : string
             * logOffStatus : 0
             * managerId : 0
             * photo : string
             * positions : string
             * resourceId : string
             * title : string
             * type : string
             * url : string
             * uuid : string
             * wearUserId : string
             */

            private String content;
            private String coverUrl;
            /**
             * createTime is text, not a date type, so ordering by it means string comparison
             * unless a caller parses it.
             */
            private String createTime;
            private String fdsPath;
            /**
             * icon is an int code, not an image, and this class does not interpret its values.
             */
            private int icon;
            /**
             * A nested object that is null when not set; its getter returns the stored instance.
             */
            private InformationBean information;
            private String informationId;
            /**
             * isConsulting, isRead and logOffStatus are plain ints with sample value 0. They are
             * not booleans, so any number is stored and compared as given.
             */
            private int isConsulting;
            private int isRead;
            /**
             * This is the only boolean here. Its accessors are isSelection() and setSelection(),
             * so accessor-based naming gives "selection", while the field and the sample key use
             * isSelection.
             */
            private boolean isSelection;
            /**
             * jumpParam is an opaque string that this class never parses.
             */
            private String jumpParam;
            private int logOffStatus;
            /**
             * managerId is an int, while most other ids here are strings, so it cannot hold a
             * non-numeric value.
             */
            private int managerId;
            private String photo;
            private String positions;
            private String resourceId;
            /**
             * title, type and url are plain strings. type is text rather than an enum, so any
             * value is accepted.
             */
            private String title;
            private String type;
            private String url;
            /**
             * uuid and wearUserId are strings, unlike the int managerId above.
             */
            private String uuid;
            private String wearUserId;
            /**
             * This field is not in the sample JSON in the comment above. It stays null unless set,
             * and only its getter and setter touch it.
             */
            private String interactionMsg;

            public String getContent() {
                return content;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getFdsPath() {
                return fdsPath;
            }

            public int getIcon() {
                return icon;
            }

            /**
             * Returns the stored InformationBean itself, so changes made through it alter this
             * message.
             */
            public InformationBean getInformation() {
                return information;
            }

            public String getInformationId() {
                return informationId;
            }

            public int getIsConsulting() {
                return isConsulting;
            }

            /**
             * Returns the raw int; if the field was never set it reads 0.
             */
            public int getIsRead() {
                return isRead;
            }

            /**
             * Returns the raw field, which is false if never set.
             */
            public boolean isSelection() {
                return isSelection;
            }

            public String getJumpParam() {
                return jumpParam;
            }

            public int getLogOffStatus() {
                return logOffStatus;
            }

            public int getManagerId() {
                return managerId;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPositions() {
                return positions;
            }

            public String getResourceId() {
                return resourceId;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String getUuid() {
                return uuid;
            }

            public String getWearUserId() {
                return wearUserId;
            }
            public String getInteractionMsg() {
                return interactionMsg;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFdsPath(String fdsPath) {
                this.fdsPath = fdsPath;
            }

            public void setIcon(int icon) {
                this.icon = icon;
            }

            public void setInformation(InformationBean information) {
                this.information = information;
            }

            public void setInformationId(String informationId) {
                this.informationId = informationId;
            }

            /**
             * Setter for the field that is absent from the sample. It sits among the other setters
             * rather than in field order, which does not affect behavior.
             */
            public void setInteractionMsg(String interactionMsg) {
                this.interactionMsg = interactionMsg;
            }

            public void setIsConsulting(int isConsulting) {
                this.isConsulting = isConsulting;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            /**
             * Writes the isSelection field. The parameter name differs from the field, so no this
             * qualifier is needed.
             */
            public void setSelection(boolean selection) {
                isSelection = selection;
            }

            public void setJumpParam(String jumpParam) {
                this.jumpParam = jumpParam;
            }

            public void setLogOffStatus(int logOffStatus) {
                this.logOffStatus = logOffStatus;
            }

            public void setManagerId(int managerId) {
                this.managerId = managerId;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }

            public void setResourceId(String resourceId) {
                this.resourceId = resourceId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            /**
             * The last of ResultBean's setters; each one replaces a single field and leaves the
             * rest untouched.
             */
            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            /**
             * Article details embedded in a message: string ids and text, int show and state
             * flags, and an int id and shareId.
             */
            public static class InformationBean implements Serializable {
                /**
                 * colectId : string
                 * collectShow : 0
                 * commentShow : 0
                 * coverImg : string
                 * createTime : string
                 * id : 0
                 * isCollect : 0
                 * isShare : 0
                 * likeId : string
                 * likedShow : 0
                 * shareIcon : string
                 * shareId : 0
                 * shareInfo : string
                 * shareShow : 0
                 * shareTitle : string
                 * shareUrl : string
                 * title : string
                 * titleBar : string
                 */

                private String colectId;
                /**
                 * collectShow, commentShow, likedShow and shareShow are ints with sample value 0,
                 * and this class does not map them to visibility.
                 */
                private int collectShow;
                private int commentShow;
                private String coverImg;
                private String createTime;
                /**
                 * id and shareId are ints here, while colectId and likeId are strings; each type
                 * must match the value being stored.
                 */
                private int id;
                /**
                 * isCollect and isShare are also ints, not booleans, so a setter stores any number
                 * it is given.
                 */
                private int isCollect;
                private int isShare;
                private String likeId;
                private int likedShow;
                private String shareIcon;
                private int shareId;
                private String shareInfo;
                private int shareShow;
                private String shareTitle;
                /**
                 * shareIcon, shareInfo, shareTitle and shareUrl are independent strings, and none
                 * is built from the others.
                 */
                private String shareUrl;
                private String title;
                private String titleBar;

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

                /**
                 * Kept as a string; no date parsing happens here.
                 */
                public String getCreateTime() {
                    return createTime;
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

                public String getLikeId() {
                    return likeId;
                }

                public int getLikedShow() {
                    return likedShow;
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

                public void setColectId(String colectId) {
                    this.colectId = colectId;
                }

                /**
                 * The show-flag setters take any int, including negatives.
                 */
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

                /**
                 * id is an int, so it cannot store values beyond the int range.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                public void setIsCollect(int isCollect) {
                    this.isCollect = isCollect;
                }

                public void setIsShare(int isShare) {
                    this.isShare = isShare;
                }

                public void setLikeId(String likeId) {
                    this.likeId = likeId;
                }

                public void setLikedShow(int likedShow) {
                    this.likedShow = likedShow;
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

                /**
                 * Sets only this article's share URL; DataBean.shareUrl is a different field.
                 */
                public void setShareUrl(String shareUrl) {
                    this.shareUrl = shareUrl;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * The last setter; like all the others it assigns without checks, so null and
                 * empty strings are stored as given.
                 */
                public void setTitleBar(String titleBar) {
                    this.titleBar = titleBar;
                }
            }
        }
    }
}
