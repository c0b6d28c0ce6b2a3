/*
 * Holds a reply whose data pairs one String, fdsUrl, with a list of order entries. Each
 * OrderListBeanBean stores its values exactly as set, mostly as Strings. No method parses prices
 * or times, joins fdsUrl to any path, or checks the list. Values pass only from the outer object
 * down through DataBean to each entry, by plain getters and setters.
 */
package solrato.entitybean.new_personal;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getOrderFormList: code, msg and data.
 */
public class MyOrderInfoNewCallback implements Serializable {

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

        /**
         * This is stored once per reply rather than once per entry, and nothing here combines it
         * with goodsHeaderImg or any other field.
         */
        private String fdsUrl;
        private List<OrderListBeanBean> orderListBean;

        public String getFdsUrl() {
            return fdsUrl;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        /**
         * Returns the stored list itself, not a copy. The list is null until set, and an empty
         * list is kept as empty.
         */
        public List<OrderListBeanBean> getOrderListBean() {
            return orderListBean;
        }

        public void setOrderListBean(List<OrderListBeanBean> orderListBean) {
            this.orderListBean = orderListBean;
        }

        /**
         * One order entry. Each String defaults to null and both ints default to 0 until they are
         * set.
         */
        public static class OrderListBeanBean implements Serializable {

            /**
             * This is a String, so no date parsing or ordering happens here, and comparing two
             * values compares text only.
             */
            private String createTime;
            private String goodsHeaderImg;
            private String goodsId;
            private String goodsName;
            /**
             * goodsType and orderType are ints with no range check, and this class gives no
             * meaning to their values.
             */
            private int goodsType;
            /**
             * id, goodsId and orderNumber are three separate Strings. Nothing here checks their
             * format or ties one to another.
             */
            private String id;
            private String orderNumber;
            private int orderType;
            /**
             * price is a String, so arithmetic or totals need a parse first. A null or non-numeric
             * value is stored without complaint.
             */
            private String price;
            /**
             * This is a String that is null until set, and nothing here requires it for any
             * orderType.
             */
            private String sendBackExpressNo;
            private String serverName;
            private String takeDeliveryPerson;
            /**
             * username and takeDeliveryPerson are unrelated Strings here, and either can be null.
             */
            private String username;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getGoodsHeaderImg() {
                return goodsHeaderImg;
            }

            public void setGoodsHeaderImg(String goodsHeaderImg) {
                this.goodsHeaderImg = goodsHeaderImg;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSendBackExpressNo() {
                return sendBackExpressNo;
            }

            public void setSendBackExpressNo(String sendBackExpressNo) {
                this.sendBackExpressNo = sendBackExpressNo;
            }

            public String getServerName() {
                return serverName;
            }

            public void setServerName(String serverName) {
                this.serverName = serverName;
            }

            public String getTakeDeliveryPerson() {
                return takeDeliveryPerson;
            }

            public void setTakeDeliveryPerson(String takeDeliveryPerson) {
                this.takeDeliveryPerson = takeDeliveryPerson;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

        }
    }
}
