/*
 * Holds a credits-shop reply in three nested levels. The top level carries the status code and
 * message, DataBean wraps the list of goods, and each ShopListBean describes one item. Every level
 * implements Serializable, so a whole reply tree can go through Java serialization together. All
 * fields are plain private state reached through matching getters and setters, with no checks or
 * defaults.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getCreditsShop: code, msg and data.
 */
public class IntegralExchangeCallbackBean implements Serializable {

    /**
     * Stays 0 until set, so a reply with no code reads the same as one whose code is 0.
     */
    private int code;
    private String msg;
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

        private List<ShopListBean> shopList;

        /**
         * Returns the stored list itself, not a copy, and returns null when no list was set, so
         * callers should check before iterating.
         */
        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public void setShopList(List<ShopListBean> shopList) {
            this.shopList = shopList;
        }

        public static class ShopListBean implements Serializable {

            private String goodsHeaderImg;
            private String goodsInfo;
            private String goodsName;
            private String id;
            private String pledgeScope;
            /**
             * Kept as a raw int; nothing in this class limits or names its values.
             */
            private int type;

            public String getGoodsHeaderImg() {
                return goodsHeaderImg;
            }

            public void setGoodsHeaderImg(String goodsHeaderImg) {
                this.goodsHeaderImg = goodsHeaderImg;
            }

            public String getGoodsInfo() {
                return goodsInfo;
            }

            public void setGoodsInfo(String goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPledgeScope() {
                return pledgeScope;
            }

            public void setPledgeScope(String pledgeScope) {
                this.pledgeScope = pledgeScope;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

        }
    }
}
