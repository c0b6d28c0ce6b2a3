/*
 * Holds one comment-list reply as a plain object tree: msg and code beside a DataBean that carries
 * counts, an id, a collect flag and two lists, one of MyCommentsBean and one of CommentsBean. Each
 * list element has author and text fields plus one nested Comment whose own comment field is typed
 * Object, so the typed tree ends there. No method validates or computes anything; every accessor
 * only reads or stores a field, so nulls and zeros pass straight through. Every class implements
 * Serializable without a serialVersionUID, so the runtime derives one from the class shape and
 * changing fields breaks reading earlier serialized instances.
 */
package solrato.realm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper with no constructor of its own; a new instance starts with msg and data null
 * and code 0 until the setters run.
 */
public class CommentListBean implements Serializable {

    /**
     * Stored exactly as given with no check, so it may be null or empty.
     */
    private String msg;
    /**
     * This is the nested CommentListBean.DataBean below. Inside this file it hides the top-level
     * solrato.realm.bean.DataBean, and the two types are unrelated.
     */
    private DataBean data;
    /**
     * A plain int, so a missing value and an explicit 0 read the same through getCode.
     */
    private int code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the nested DataBean reference itself, so changes made through it show up in this
     * object; it is null until setData is called.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the given reference without copying it; passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Outside this file the type must be written as CommentListBean.DataBean, because plain
     * DataBean in this package names the unrelated top-level class.
     */
    public static class DataBean implements Serializable {

        /**
         * Held as an int, not a boolean; no method here maps it to true or false, so callers
         * decide which values count as set.
         */
        private int isCollect;
        /**
         * total and commentCount are separate ints with no link kept between them or to the sizes
         * of the two lists; a mismatch is passed through unchanged.
         */
        private int total;
        /**
         * The data block's id is a String, while the records below carry informationId as an int;
         * nothing here converts or compares the two.
         */
        private String id;
        private int commentCount;
        private List<MyCommentsBean> myComments;  //　用户自己发表的评论
        private List<CommentsBean> comments;  // 当前文章的其他的评论

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to it alters this object; it is
         * null rather than empty when never set, so check before iterating.
         */
        public List<MyCommentsBean> getMyComments() {
            return myComments;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through getMyComments.
         */
        public void setMyComments(List<MyCommentsBean> myComments) {
            this.myComments = myComments;
        }

        /**
         * Same contract as getMyComments: a live reference, null when never set.
         */
        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        /**
         * One element of myComments. Its field set matches CommentsBean exactly, but the two are
         * distinct types, so a value of one cannot be assigned to the other and any field change
         * has to be made in both.
         */
        public static class MyCommentsBean implements Serializable {

            /**
             * informationId is an int while id, appuserId and optId are Strings; comparing across
             * them needs an explicit conversion.
             */
            private int informationId;
            /**
             * createTime and commentTime are raw Strings; no parsing or format check happens here,
             * so sorting by them compares text unless the caller parses them first.
             */
            private String createTime;
            private int useSign;
            /**
             * headImg exists on this outer record only, so code that shows an image for the nested
             * Comment has to take it from here.
             */
            private String headImg;
            private String commentInfo;
            private String userName;
            private String appuserId;
            private String id;
            /**
             * Resolves to MyCommentsBean.Comment, the class nested below, not to
             * CommentsBean.Comment; it stays null unless set.
             */
            private Comment comment;
            /**
             * An int with default 0; no mapping of its values is defined in this file.
             */
            private int gender;
            private String commentTime;
            private String optId;

            public int getInformationId() {
                return informationId;
            }

            public void setInformationId(int informationId) {
                this.informationId = informationId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getUseSign() {
                return useSign;
            }

            public void setUseSign(int useSign) {
                this.useSign = useSign;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getCommentInfo() {
                return commentInfo;
            }

            public void setCommentInfo(String commentInfo) {
                this.commentInfo = commentInfo;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getAppuserId() {
                return appuserId;
            }

            public void setAppuserId(String appuserId) {
                this.appuserId = appuserId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Comment getComment() {
                return comment;
            }

            public void setComment(Comment comment) {
                this.comment = comment;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getCommentTime() {
                return commentTime;
            }

            public void setCommentTime(String commentTime) {
                this.commentTime = commentTime;
            }

            public String getOptId() {
                return optId;
            }

            public void setOptId(String optId) {
                this.optId = optId;
            }

            /**
             * Nested comment record. Compared with its outer bean it adds replyId and deleteTime,
             * and drops headImg.
             */
            public static class Comment implements Serializable {

                private int informationId;
                private String createTime;
                private int useSign;
                /**
                 * Typed Object, so any value type supplied is kept as is; callers must test its
                 * runtime type before use, and Java serialization of this record needs that value
                 * to be serializable too.
                 */
                private Object deleteTime;
                private String commentInfo;
                private String userName;
                /**
                 * A plain String; nothing here resolves it to another record.
                 */
                private String replyId;
                private String appuserId;
                private String id;
                /**
                 * Deeper nesting is untyped: a reader gets whatever value was stored and must
                 * check and cast it itself.
                 */
                private Object comment;
                private String commentTime;
                private String optId;
                private int gender;

                public int getInformationId() {
                    return informationId;
                }

                public void setInformationId(int informationId) {
                    this.informationId = informationId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getUseSign() {
                    return useSign;
                }

                public void setUseSign(int useSign) {
                    this.useSign = useSign;
                }

                /**
                 * Returns the stored Object unchanged, null when never set.
                 */
                public Object getDeleteTime() {
                    return deleteTime;
                }

                public void setDeleteTime(Object deleteTime) {
                    this.deleteTime = deleteTime;
                }

                public String getCommentInfo() {
                    return commentInfo;
                }

                public void setCommentInfo(String commentInfo) {
                    this.commentInfo = commentInfo;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getReplyId() {
                    return replyId;
                }

                public void setReplyId(String replyId) {
                    this.replyId = replyId;
                }

                public String getAppuserId() {
                    return appuserId;
                }

                public void setAppuserId(String appuserId) {
                    this.appuserId = appuserId;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Same untyped value as the field; a cast to a concrete type can fail at runtime.
                 */
                public Object getComment() {
                    return comment;
                }

                public void setComment(Object comment) {
                    this.comment = comment;
                }

                public String getCommentTime() {
                    return commentTime;
                }

                public void setCommentTime(String commentTime) {
                    this.commentTime = commentTime;
                }

                public String getOptId() {
                    return optId;
                }

                public void setOptId(String optId) {
                    this.optId = optId;
                }

                public int getGender() {
                    return gender;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }
            }
        }

        /**
         * One element of comments; it mirrors MyCommentsBean field for field and declares its own
         * Comment type.
         */
        public static class CommentsBean implements Serializable {

            private int informationId;
            private String createTime;
            private int useSign;
            private String headImg;
            private String commentInfo;
            private String userName;
            private String appuserId;
            private String id;
            /**
             * Here Comment resolves to CommentsBean.Comment, the class nested just below, so a
             * MyCommentsBean.Comment value does not fit.
             */
            private Comment comment;
            private int gender;
            private String commentTime;
            private String optId;

            public int getInformationId() {
                return informationId;
            }

            public void setInformationId(int informationId) {
                this.informationId = informationId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getUseSign() {
                return useSign;
            }

            public void setUseSign(int useSign) {
                this.useSign = useSign;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getCommentInfo() {
                return commentInfo;
            }

            public void setCommentInfo(String commentInfo) {
                this.commentInfo = commentInfo;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getAppuserId() {
                return appuserId;
            }

            public void setAppuserId(String appuserId) {
                this.appuserId = appuserId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Comment getComment() {
                return comment;
            }

            public void setComment(Comment comment) {
                this.comment = comment;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getCommentTime() {
                return commentTime;
            }

            public void setCommentTime(String commentTime) {
                this.commentTime = commentTime;
            }

            public String getOptId() {
                return optId;
            }

            public void setOptId(String optId) {
                this.optId = optId;
            }

            /**
             * Same field set as MyCommentsBean.Comment, including the Object-typed deleteTime and
             * comment, but a separate type; keep the two in step when editing either.
             */
            public static class Comment implements Serializable {

                private int informationId;
                private String createTime;
                private int useSign;
                /**
                 * Object-typed like its twin, so test the runtime type before use.
                 */
                private Object deleteTime;
                private String commentInfo;
                private String userName;
                private String replyId;
                private String appuserId;
                private String id;
                private Object comment;
                private String commentTime;
                private String optId;
                /**
                 * Like the other int fields it reads 0 when never set, which cannot be told apart
                 * from an explicit 0.
                 */
                private int gender;

                public int getInformationId() {
                    return informationId;
                }

                public void setInformationId(int informationId) {
                    this.informationId = informationId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getUseSign() {
                    return useSign;
                }

                public void setUseSign(int useSign) {
                    this.useSign = useSign;
                }

                public Object getDeleteTime() {
                    return deleteTime;
                }

                public void setDeleteTime(Object deleteTime) {
                    this.deleteTime = deleteTime;
                }

                public String getCommentInfo() {
                    return commentInfo;
                }

                public void setCommentInfo(String commentInfo) {
                    this.commentInfo = commentInfo;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getReplyId() {
                    return replyId;
                }

                public void setReplyId(String replyId) {
                    this.replyId = replyId;
                }

                public String getAppuserId() {
                    return appuserId;
                }

                public void setAppuserId(String appuserId) {
                    this.appuserId = appuserId;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Returns whatever was stored, which may be null or a non-String value.
                 */
                public Object getComment() {
                    return comment;
                }

                public void setComment(Object comment) {
                    this.comment = comment;
                }

                public String getCommentTime() {
                    return commentTime;
                }

                public void setCommentTime(String commentTime) {
                    this.commentTime = commentTime;
                }

                public String getOptId() {
                    return optId;
                }

                public void setOptId(String optId) {
                    this.optId = optId;
                }

                public int getGender() {
                    return gender;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }
            }
        }
    }
}
