/*
 * Describes a message-list response split into three lists. The top level has an int code, a
 * message and a DataBean; DataBean holds a share URL plus message1, message2 and message3, which
 * are all lists of the same MessageObjListBean type. Each message may embed an InformationMessage
 * with article HTML, share data, collect and like ids and an int total. The classes only store and
 * return values, with field names matching the keys in the sample JSON in the comments. Every
 * nested class is Serializable, so the whole graph can be serialized together.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * 消息列表
 */
public class SystemMessageListCallbackBean implements Serializable {

    /**
     * code : 0
     * msg : string
     * data : {"message1":[{"content":"string","createTime":"string","icon":0,"information":{"colectId":"string","coverImg":"string","createTime":"string","id":0,"infoHtml":"string","isCollect":0,"likeId":"string","shareIcon":"string","shareId":0,"shareInfo":"string","shareTitle":"string","title":"string","total":0},"informationId":"string","interactionMsg":"string","isRead":0,"title":"string","type":"string","uuid":"string"}],"message2":[{"content":"string","createTime":"string","icon":0,"information":{"colectId":"string","coverImg":"string","createTime":"string","id":0,"infoHtml":"string","isCollect":0,"likeId":"string","shareIcon":"string","shareId":0,"shareInfo":"string","shareTitle":"string","title":"string","total":0},"informationId":"string","interactionMsg":"string","isRead":0,"title":"string","type":"string","uuid":"string"}],"message3":[{"content":"string","createTime":"string","icon":0,"information":{"colectId":"string","coverImg":"string","createTime":"string","id":0,"infoHtml":"string","isCollect":0,"likeId":"string","shareIcon":"string","shareId":0,"shareInfo":"string","shareTitle":"string","title":"string","total":0},"informationId":"string","isRead":0,"title":"string","type":"string","uuid":"string"}],"shareUrl":"string"}
     */

    private int code;
    private String msg;
    /**
     * Null until set. data, each of its three lists, and each message's information can each be
     * null independently.
     */
    private DataBean data;

    /**
     * Returns the raw code; this class attaches no meaning to any value.
     */
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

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
     * A static nested holder that needs no outer instance. Its three lists share one element type,
     * so code written for one list's items works for the others.
     */
    public static class DataBean implements Serializable {
        /**
         * message1 : [{"content":"string","createTime":"string","icon":0,"information":{"colectId":"string","coverImg":"string","createTime":"string","id":0,"infoHtml":"string","isCollect":0,"likeId":"string","shareIcon":"string","shareId":0,"shareInfo":"string","shareTitle":"string","title":"string","total":0},"informationId":"string","interactionMsg":"string","isRead":0,"title":"string","type":"string","uuid":"string"}]
         * message2 : [{"content":"string","createTime":"string","icon":0,"information":{"colectId":"string","coverImg":"string","createTime":"string","id":0,"infoHtml":"string","isCollect":0,"likeId":"string","shareIcon":"string","shareId":0,"shareInfo":"string","shareTitle":"string","title":"string","total":0},"informationId":"string","interactionMsg":"string","isRead":0,"title":"string","type":"string","uuid":"string"}]
         * message3 : [{"content":"string","createTime":"string","icon":0,"information":{"colectId":"string","coverImg":"string","createTime":"string","id":0,"infoHtml":"string","isCollect":0,"likeId":"string","shareIcon":"string","shareId":0,"shareInfo":"string","shareTitle":"string","title":"string","total":0},"informationId":"string","isRead":0,"title":"string","type":"string","uuid":"string"}]
         * shareUrl : string
         */

        private String shareUrl;
        /**
         * message1, message2 and message3 are separate list references with no shared state, so
         * setting one leaves the others unchanged.
         */
        private List<MessageObjListBean> message1;
        private List<MessageObjListBean> message2;
        /**
         * In the sample JSON, message3 items lack interactionMsg, so for such items that field
         * stays null.
         */
        private List<MessageObjListBean> message3;

        public String getShareUrl() {
            return shareUrl;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * bean.
         */
        public List<MessageObjListBean> getMessage1() {
            return message1;
        }

        public List<MessageObjListBean> getMessage2() {
            return message2;
        }

        public List<MessageObjListBean> getMessage3() {
            return message3;
        }

        /**
         * Replaces only the data-level share URL. InformationMessage has shareIcon, shareInfo and
         * shareTitle but no URL field of its own.
         */
        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setMessage1(List<MessageObjListBean> message1) {
            this.message1 = message1;
        }

        public void setMessage2(List<MessageObjListBean> message2) {
            this.message2 = message2;
        }

        public void setMessage3(List<MessageObjListBean> message3) {
            this.message3 = message3;
        }

        /**
         * One message with text, an int icon code, a read flag, a type, a uuid and an optional
         * embedded article; the same class serves all three lists.
         */
        public static class MessageObjListBean implements Serializable {
            /**
             * content : string
             * createTime : string
             * icon : 0
             * information : {"colectId":"string","coverImg":"string","createTime":"string","id":0,"infoHtml":"string","isCollect":0,"likeId":"string","shareIcon":"string","shareId":0,"shareInfo":"string","shareTitle":"string","title":"string","total":0}
             * informationId : string
             * interactionMsg : string
             * isRead : 0
             * title : string
             * type : string
             * uuid : string
             */

            private String content;
            private String createTime;
            /**
             * icon is an int code, and this class does not interpret it.
             */
            private int icon;
            /**
             * Typed as InformationMessage, which is a different class from the InformationBean in
             * the other message-list bean; it has infoHtml and total instead of the show flags.
             */
            private InformationMessage information;
            /**
             * informationId is a separate string and is not kept in step with information's int
             * id.
             */
            private String informationId;
            private String interactionMsg;
            /**
             * isRead is an int, not a boolean; any number is stored and returned as is, and it is
             * 0 if never set.
             */
            private int isRead;
            private String title;
            /**
             * type is free text, and no fixed set of values is enforced.
             */
            private String type;
            private String uuid;

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                // createTime is text; no date parsing or ordering happens here.
                return createTime;
            }

            public int getIcon() {
                return icon;
            }

            public InformationMessage getInformation() {
                return information;
            }

            public String getInformationId() {
                return informationId;
            }

            /**
             * Returns null unless set, which the sample JSON points to for message3 items.
             */
            public String getInteractionMsg() {
                return interactionMsg;
            }

            public int getIsRead() {
                return isRead;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            /**
             * uuid is a string, and nothing here checks that it is unique within or across the
             * three lists.
             */
            public String getUuid() {
                return uuid;
            }

            /**
             * Each setter assigns one field with no validation.
             */
            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setIcon(int icon) {
                this.icon = icon;
            }

            /**
             * Stores the given InformationMessage reference, so later changes to that object show
             * through getInformation.
             */
            public void setInformation(InformationMessage information) {
                this.information = information;
            }

            public void setInformationId(String informationId) {
                this.informationId = informationId;
            }

            public void setInteractionMsg(String interactionMsg) {
                this.interactionMsg = interactionMsg;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            /**
             * Article data inside a message: ids, cover image, creation time, HTML body, collect
             * flag, like id, share icon, text and title, plus an int total.
             */
            public static class InformationMessage implements Serializable {
                /**
                 * colectId : string
                 * coverImg : string
                 * createTime : string
                 * id : 0
                 * infoHtml : string
                 * isCollect : 0
                 * likeId : string
                 * shareIcon : string
                 * shareId : 0
                 * shareInfo : string
                 * shareTitle : string
                 * title : string
                 * total : 0
                 */

                private String colectId;
                private String coverImg;
                private String createTime;
                /**
                 * id and shareId are ints, while colectId and likeId are strings, so numeric and
                 * text ids cannot be swapped between them.
                 */
                private int id;
                /**
                 * infoHtml is held as raw text; this class neither renders nor escapes it.
                 */
                private String infoHtml;
                /**
                 * isCollect is an int flag, 0 when unset, not a boolean.
                 */
                private int isCollect;
                private String likeId;
                private String shareIcon;
                private int shareId;
                private String shareInfo;
                private String shareTitle;
                private String title;
                /**
                 * total is an int with sample value 0. What it counts is not defined here, and any
                 * int is accepted.
                 */
                private int total;

                public String getColectId() {
                    return colectId;
                }

                public String getCoverImg() {
                    return coverImg;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getId() {
                    return id;
                }

                /**
                 * Returns the HTML string unchanged, or null if never set.
                 */
                public String getInfoHtml() {
                    return infoHtml;
                }

                public int getIsCollect() {
                    return isCollect;
                }

                public String getLikeId() {
                    return likeId;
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

                public String getShareTitle() {
                    return shareTitle;
                }

                public String getTitle() {
                    return title;
                }

                public int getTotal() {
                    return total;
                }

                public void setColectId(String colectId) {
                    this.colectId = colectId;
                }

                /**
                 * coverImg is stored as a plain string; nothing checks that it is a valid URL or
                 * path.
                 */
                public void setCoverImg(String coverImg) {
                    this.coverImg = coverImg;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                /**
                 * Accepts any int id, including 0 and negatives.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                public void setInfoHtml(String infoHtml) {
                    this.infoHtml = infoHtml;
                }

                public void setIsCollect(int isCollect) {
                    this.isCollect = isCollect;
                }

                public void setLikeId(String likeId) {
                    this.likeId = likeId;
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

                public void setShareTitle(String shareTitle) {
                    this.shareTitle = shareTitle;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * The last field setter; like the rest, it overwrites the value with no checks.
                 */
                public void setTotal(int total) {
                    this.total = total;
                }
            }
        }
    }
}
