/*
 * Holds a response about goods and their specification options as a tree of data holders. The
 * outer object wraps an int code, a String msg and a DataBean. DataBean holds an int credits
 * value, one CreditsGoodsBean and a list of CreditsGoodsSpecsBean entries. Getters return their
 * fields as they are and setters overwrite them, with no checks and no derived values. Every level
 * implements Serializable, so the tree can be serialized as one graph, provided the runtime list
 * placed in creditsGoodsSpecs is itself serializable.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

public class IntegralExchangeShopSkuCallbackBean implements Serializable {

    /**
     * An unset code reads 0 because it is a primitive int.
     */
    private int code;
    /**
     * data is null until setData runs, so callers reading credits or goods must check it first.
     */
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

    public static class DataBean implements Serializable {

        /**
         * credits is a primitive int, so an unset value reads 0. Its range tops out at 2147483647,
         * and nothing here rejects negative or overflowing values.
         */
        private int credits;
        private CreditsGoodsBean creditsGoods;
        /**
         * The list reference is stored and returned without copying, so adding, removing or
         * changing entries through the getter's result alters this bean. It is null until
         * setCreditsGoodsSpecs runs, and an empty list and null are different states for code that
         * checks only for null.
         */
        private List<CreditsGoodsSpecsBean> creditsGoodsSpecs;

        public int getCredits() {
            return credits;
        }

        public CreditsGoodsBean getCreditsGoods() {
            return creditsGoods;
        }

        public List<CreditsGoodsSpecsBean> getCreditsGoodsSpecs() {
            return creditsGoodsSpecs;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public void setCreditsGoods(CreditsGoodsBean creditsGoods) {
            this.creditsGoods = creditsGoods;
        }

        public void setCreditsGoodsSpecs(List<CreditsGoodsSpecsBean> creditsGoodsSpecs) {
            this.creditsGoodsSpecs = creditsGoodsSpecs;
        }

        public static class CreditsGoodsBean implements Serializable {

            private String goodsHeaderImg;
            private String goodsInfo;
            private String goodsInfoImg;
            private String goodsName;
            private String id;
            /**
             * isDelete is an int, not a boolean, so any int value is accepted; an unset value
             * reads 0.
             */
            private int isDelete;
            private String pledgeScope;
            /**
             * sort and type are plain ints with no ordering logic here. Ordering anything by sort
             * happens outside this class.
             */
            private int sort;
            private int type;

            public String getGoodsHeaderImg() {
                return goodsHeaderImg;
            }

            public String getGoodsInfo() {
                return goodsInfo;
            }

            public String getGoodsInfoImg() {
                return goodsInfoImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getId() {
                return id;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public String getPledgeScope() {
                return pledgeScope;
            }

            public int getSort() {
                return sort;
            }

            public int getType() {
                return type;
            }

            public void setGoodsHeaderImg(String goodsHeaderImg) {
                this.goodsHeaderImg = goodsHeaderImg;
            }

            public void setGoodsInfo(String goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            public void setGoodsInfoImg(String goodsInfoImg) {
                this.goodsInfoImg = goodsInfoImg;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setPledgeScope(String pledgeScope) {
                this.pledgeScope = pledgeScope;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public static class CreditsGoodsSpecsBean implements Serializable {

            private String goodsId;
            /**
             * goodsPledge and goodsSpecsDays are primitive ints and read 0 when never set, the
             * same as an explicit zero.
             */
            private int goodsPledge;
            private int goodsSpecsDays;
            private String goodsSpecsInfo;
            private String id;
            private int isDelete;
            /**
             * recommend and selected use is-prefixed getters, the JavaBeans form for boolean
             * properties, so bean-based tools see properties named recommend and selected. Both
             * read false until set.
             */
            private boolean recommend;
            /**
             * selected has a public setter and can be flipped after the bean is filled. Nothing
             * here keeps the other entries in the list in step, so several entries can read true
             * at once.
             */
            private boolean selected;

            public String getGoodsId() {
                return goodsId;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public int getGoodsSpecsDays() {
                return goodsSpecsDays;
            }

            public String getGoodsSpecsInfo() {
                return goodsSpecsInfo;
            }

            public String getId() {
                return id;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public boolean isRecommend() {
                return recommend;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public void setGoodsSpecsDays(int goodsSpecsDays) {
                this.goodsSpecsDays = goodsSpecsDays;
            }

            public void setGoodsSpecsInfo(String goodsSpecsInfo) {
                this.goodsSpecsInfo = goodsSpecsInfo;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setRecommend(boolean recommend) {
                this.recommend = recommend;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
