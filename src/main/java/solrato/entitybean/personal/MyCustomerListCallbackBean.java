/*
 * Holds a three-part result of code, data and msg, whose data part carries a questionInfoUrl
 * string and one flat list of QueListBean entries. Each entry may point to a SharePojoBean with
 * four strings, giving the path data to queList to sharePojo. Unlike MyCustomerCallbackBean there
 * is no category level; each entry carries its own questionCategory string instead. All classes
 * implement Serializable, and setters store references as given without checks or copies.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * A new instance reports code 0, msg null and data null until the setters run.
 */
public class MyCustomerListCallbackBean implements Serializable {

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
     * questionInfoUrl and queList are set independently; either can be null while the other is
     * present.
     */
    public static class DataBean implements Serializable {

        private String questionInfoUrl;
        private List<QueListBean> queList;

        public String getQuestionInfoUrl() {
            return questionInfoUrl;
        }

        public List<QueListBean> getQueList() {
            // Returns the list by reference; edits through it change this bean, and null is
            // returned if it was never set.
            return queList;
        }

        public void setQuestionInfoUrl(String questionInfoUrl) {
            this.questionInfoUrl = questionInfoUrl;
        }

        public void setQueList(List<QueListBean> queList) {
            this.queList = queList;
        }

        /**
         * Same fields as the QueListBean in MyCustomerCallbackBean plus questionCategory; the two
         * classes are distinct types, so moving an entry from one list to the other means copying
         * it field by field.
         */
        public static class QueListBean implements Serializable {

            /**
             * cid, id and tid are separate ints with no rule linking them; all default to 0.
             */
            private int cid;
            private String createId;
            private String createTime;
            private int id;
            private String infoHtml;
            private int isDelete;
            private String optId;
            /**
             * Category kept as a String on each entry, so entries in the same list can carry
             * different categories.
             */
            private String questionCategory;
            /**
             * Plain int with default 0; nothing here increments it.
             */
            private int readcount;
            /**
             * May be null; getSharePojo returns the same object, so setting fields on it changes
             * this entry.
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

            public String getQuestionCategory() {
                return questionCategory;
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

            public void setQuestionCategory(String questionCategory) {
                this.questionCategory = questionCategory;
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
             * Four Strings, each null until its setter runs; nothing checks detailUrl or shareIcon
             * for format.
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
