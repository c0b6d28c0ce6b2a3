/*
 * Carries msg and code beside a nested DataBean that wraps a single nested InformationBean of
 * plain counters, ids and strings. Every accessor only reads or stores a field, so values pass
 * through unchecked and unset ints read as 0. Inside this file, both nested classes hide
 * same-named top-level classes of this package.
 */
package solrato.realm.bean;

import java.io.Serializable;

public class FabulousBean implements Serializable {

    private String msg;
    private DataBean data;
    private int code;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * This nested DataBean hides the top-level solrato.realm.bean.DataBean here; unlike
     * FabulousBean it does not implement Serializable, so Java serialization of a FabulousBean
     * succeeds only while data is null.
     */
    public static class DataBean {

        /**
         * InformationBean here means FabulousBean.DataBean.InformationBean, the nested class
         * below, not any top-level InformationBean.
         */
        private InformationBean information;

        public InformationBean getInformation() {
            return information;
        }

        public void setInformation(InformationBean information) {
            this.information = information;
        }

        /**
         * A plain object, neither a Realm model nor Serializable; its ids mix int (id, shareId)
         * with String (createId, optId), so comparing them needs a conversion.
         */
        public static class InformationBean {

            /**
             * A raw String; no parsing or format check happens here.
             */
            private String createTime;
            /**
             * isHot and userSign are ints, not booleans, and no mapping of their values exists in
             * this file.
             */
            private int isHot;
            private String coverImg;
            private String title;
            private int channelType;
            /**
             * likecount and readcount are stored as given; nothing here increments or bounds them,
             * so a negative value passes through.
             */
            private int likecount;
            private int shareId;
            private int id;
            private int readcount;
            private int userSign;
            private String createId;
            private String optId;
            private String tag;
            /**
             * Stored only; this class defines no comparison and does not implement Comparable.
             */
            private int sortNum;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getIsHot() {
                return isHot;
            }

            public void setIsHot(int isHot) {
                this.isHot = isHot;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getChannelType() {
                return channelType;
            }

            public void setChannelType(int channelType) {
                this.channelType = channelType;
            }

            public int getLikecount() {
                return likecount;
            }

            public void setLikecount(int likecount) {
                this.likecount = likecount;
            }

            public int getShareId() {
                return shareId;
            }

            public void setShareId(int shareId) {
                this.shareId = shareId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getReadcount() {
                return readcount;
            }

            public void setReadcount(int readcount) {
                this.readcount = readcount;
            }

            public int getUserSign() {
                return userSign;
            }

            public void setUserSign(int userSign) {
                this.userSign = userSign;
            }

            public String getCreateId() {
                return createId;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public String getOptId() {
                return optId;
            }

            public void setOptId(String optId) {
                this.optId = optId;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public int getSortNum() {
                return sortNum;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }
        }
    }
}
