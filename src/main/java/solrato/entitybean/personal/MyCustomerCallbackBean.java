/*
 * Holds a three-part result of code, data and msg, whose data part carries two strings and two
 * lists of category records. The category records come in two shapes. OrdinaryListBean keeps an
 * untyped queList and an imgUrl. OftenListBean keeps a queList of QueListBean, each of which may
 * carry a nested SharePojoBean, so data to oftenList to queList to sharePojo is the one path typed
 * all the way down. Every class implements Serializable so the graph can go through Java object
 * serialization when its lists are serializable too; setters store references without checks or
 * copies.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * All fields default to 0 or null; getData() stays null until setData is called, so readers must
 * check it before walking into the lists.
 */
public class MyCustomerCallbackBean implements Serializable {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The two lists are independent; nothing here makes entries in ordinaryList and oftenList
     * share ids or order.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept as one String exactly as given; no parsing happens here.
         */
        private String hotSearch;
        /**
         * Stored as plain text with no URL validation.
         */
        private String questionInfoUrl;
        private List<OrdinaryListBean> ordinaryList;
        private List<OftenListBean> oftenList;

        public String getHotSearch() {
            return hotSearch;
        }

        public String getQuestionInfoUrl() {
            return questionInfoUrl;
        }

        public List<OrdinaryListBean> getOrdinaryList() {
            // Returns the held list by reference; changes made through it alter this bean, and
            // null comes back if setOrdinaryList was never called.
            return ordinaryList;
        }

        public List<OftenListBean> getOftenList() {
            return oftenList;
        }

        public void setHotSearch(String hotSearch) {
            this.hotSearch = hotSearch;
        }

        public void setQuestionInfoUrl(String questionInfoUrl) {
            this.questionInfoUrl = questionInfoUrl;
        }

        public void setOrdinaryList(List<OrdinaryListBean> ordinaryList) {
            this.ordinaryList = ordinaryList;
        }

        public void setOftenList(List<OftenListBean> oftenList) {
            this.oftenList = oftenList;
        }

        /**
         * Differs from OftenListBean only in having imgUrl and an untyped queList; the two cannot
         * be used in place of each other.
         */
        public static class OrdinaryListBean implements Serializable {

            private String categoryName;
            private String createTime;
            private int id;
            private String imgUrl;
            /**
             * isDelete, recommend, sortNum and status are ints with no range checks, so 0 is both
             * their default and a value a setter can pass.
             */
            private int isDelete;
            private int recommend;
            private int sortNum;
            private int status;
            /**
             * Element type is unknown (List<?>), so items read from it come out as Object and need
             * a cast, and nothing but null can be added through this reference.
             */
            private List<?> queList;

            public String getCategoryName() {
                return categoryName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public int getRecommend() {
                return recommend;
            }

            public int getSortNum() {
                return sortNum;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Returns the wildcard list as is; callers cannot add non-null elements through it
             * without an unchecked cast.
             */
            public List<?> getQueList() {
                return queList;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Because of the wildcard this accepts a list of any element type, for example a
             * List<String> or a List<QueListBean>.
             */
            public void setQueList(List<?> queList) {
                this.queList = queList;
            }
        }

        /**
         * Same category fields as OrdinaryListBean minus imgUrl, but queList is typed to
         * QueListBean so elements can be read without a cast.
         */
        public static class OftenListBean implements Serializable {

            private String categoryName;
            private String createTime;
            private int id;
            private int isDelete;
            private int recommend;
            private int sortNum;
            private int status;
            /**
             * May be null or empty, and each element may itself hold a null sharePojo.
             */
            private List<QueListBean> queList;

            public String getCategoryName() {
                return categoryName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public int getRecommend() {
                return recommend;
            }

            public int getSortNum() {
                return sortNum;
            }

            public int getStatus() {
                return status;
            }

            public List<QueListBean> getQueList() {
                return queList;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setQueList(List<QueListBean> queList) {
                this.queList = queList;
            }

            /**
             * Mirrors the QueListBean of MyCustomerListCallbackBean except that it lacks
             * questionCategory; the two are separate types, so entries cannot be shared between
             * them.
             */
            public static class QueListBean implements Serializable {

                /**
                 * cid, id and tid are three separate ints with no check tying any of them to the
                 * enclosing category's id.
                 */
                private int cid;
                private String createId;
                private String createTime;
                private int id;
                /**
                 * infoHtml is kept as raw text; no escaping or parsing happens in this class.
                 */
                private String infoHtml;
                private int isDelete;
                private String optId;
                /**
                 * An int, so it defaults to 0 and nothing here changes it except setReadcount.
                 */
                private int readcount;
                /**
                 * May be null; getSharePojo hands back the same instance, so edits made through it
                 * change this entry.
                 */
                private SharePojoBean sharePojo;
                private int sortNum;
                private int status;
                private String tag;
                private int tid;
                private String title;

                public int getCid() {
                    return cid;
                }

                public String getCreateId() {
                    return createId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getId() {
                    return id;
                }

                public String getInfoHtml() {
                    return infoHtml;
                }

                public int getIsDelete() {
                    return isDelete;
                }

                public String getOptId() {
                    return optId;
                }

                public int getReadcount() {
                    return readcount;
                }

                public SharePojoBean getSharePojo() {
                    return sharePojo;
                }

                public int getSortNum() {
                    return sortNum;
                }

                public int getStatus() {
                    return status;
                }

                public String getTag() {
                    return tag;
                }

                public int getTid() {
                    return tid;
                }

                public String getTitle() {
                    return title;
                }

                public void setCid(int cid) {
                    this.cid = cid;
                }

                public void setCreateId(String createId) {
                    this.createId = createId;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setInfoHtml(String infoHtml) {
                    this.infoHtml = infoHtml;
                }

                public void setIsDelete(int isDelete) {
                    this.isDelete = isDelete;
                }

                public void setOptId(String optId) {
                    this.optId = optId;
                }

                public void setReadcount(int readcount) {
                    this.readcount = readcount;
                }

                public void setSharePojo(SharePojoBean sharePojo) {
                    this.sharePojo = sharePojo;
                }

                public void setSortNum(int sortNum) {
                    this.sortNum = sortNum;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                public void setTid(int tid) {
                    this.tid = tid;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Four String fields, each null until set and set independently of the others.
                 */
                public static class SharePojoBean implements Serializable {

                    private String detailUrl;
                    private String shareIcon;
                    private String shareInfo;
                    private String shareTitle;

                    public String getDetailUrl() {
                        return detailUrl;
                    }

                    public String getShareIcon() {
                        return shareIcon;
                    }

                    public String getShareInfo() {
                        return shareInfo;
                    }

                    public String getShareTitle() {
                        return shareTitle;
                    }

                    public void setDetailUrl(String detailUrl) {
                        this.detailUrl = detailUrl;
                    }

                    public void setShareIcon(String shareIcon) {
                        this.shareIcon = shareIcon;
                    }

                    public void setShareInfo(String shareInfo) {
                        this.shareInfo = shareInfo;
                    }

                    public void setShareTitle(String shareTitle) {
                        this.shareTitle = shareTitle;
                    }
                }
            }
        }
    }
}
