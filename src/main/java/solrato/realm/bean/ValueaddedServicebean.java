/*
 * Holds the parsed goods-list response as a code/msg envelope around one DataBean, which holds a
 * list of GoodsBean entries. The classes only store values and nothing here parses, validates or
 * converts them, so canBuy and useDueTime stay strings whose contents the reader must interpret.
 */
package solrato.realm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 增值服务商品列表：图片前缀、相框、到期时间、能否购买和商品列表。
 */
public class ValueaddedServicebean implements Serializable {

    /**
     * Primitive, so it reads 0 when never set; msg and data read null instead.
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

    /**
     * Implements Serializable as well, because serializing the envelope also serializes data and,
     * through goods, each GoodsBean; a non-serializable nested class would make that fail.
     */
    public static class DataBean implements Serializable {
        private String fdsUrl;
        private String pictureFrame;
        /**
         * Kept as a raw string; no date parsing happens here.
         */
        private String useDueTime;
        /**
         * A string, not a boolean, so any check on it must compare against the exact text the
         * server sends.
         */
        private String canBuy;
        /**
         * Reads null when the server leaves it out, so a missing list and an empty one are
         * different states.
         */
        private List<GoodsBean> goods;

        public String getFdsUrl() {
            return fdsUrl;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        public String getPictureFrame() {
            return pictureFrame;
        }

        public void setPictureFrame(String pictureFrame) {
            this.pictureFrame = pictureFrame;
        }

        public String getUseDueTime() {
            return useDueTime;
        }

        public void setUseDueTime(String useDueTime) {
            this.useDueTime = useDueTime;
        }

        public String getCanBuy() {
            return canBuy;
        }

        public void setCanBuy(String canBuy) {
            this.canBuy = canBuy;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public static class GoodsBean implements Serializable {
            /**
             * The id is a string, unlike the int fields below.
             */
            private String id;
            private String goodsName;
            private String goodsInfo;
            private String goodsHeaderImg;
            /**
             * These three ints read 0 when the server leaves them out, which cannot be told apart
             * from a 0 the server sent.
             */
            private int goodsPledge;
            private int goodsAppIncer;
            private int isDeviceType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsInfo() {
                return goodsInfo;
            }

            public void setGoodsInfo(String goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            public String getGoodsHeaderImg() {
                return goodsHeaderImg;
            }

            public void setGoodsHeaderImg(String goodsHeaderImg) {
                this.goodsHeaderImg = goodsHeaderImg;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public int getGoodsAppIncer() {
                return goodsAppIncer;
            }

            public void setGoodsAppIncer(int goodsAppIncer) {
                this.goodsAppIncer = goodsAppIncer;
            }

            public int getIsDeviceType() {
                return isDeviceType;
            }

            public void setIsDeviceType(int isDeviceType) {
                this.isDeviceType = isDeviceType;
            }
        }
    }
}
