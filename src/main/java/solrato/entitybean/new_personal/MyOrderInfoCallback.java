/*
 * Holds an order-list response: an int code, a message string and a Data part whose single field
 * is a list of Order records. Each Order is a flat set of thirty-four fields covering goods,
 * prices, delivery, service, refund and buyer details, all stored and read through plain accessors
 * with no checks or conversions. Only Order implements Serializable, so single orders can go
 * through Java object serialization, while the response and Data objects that hold them cannot.
 */
package solrato.entitybean.new_personal;

import java.io.Serializable;
import java.util.List;

public class MyOrderInfoCallback {

    /**
     * code, data and msg start as 0, null and null, so a reader must test data for null before
     * calling getOrderList on it.
     */
    private int code;
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Data {
        private List<Order> orderList;

        /**
         * Returns the stored list itself, so callers can change it in place; it is null, not
         * empty, until setOrderList runs.
         */
        public List<Order> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<Order> orderList) {
            this.orderList = orderList;
        }

        /**
         * Serializable with no serialVersionUID declared, so the JVM computes one from the class
         * shape; adding, removing or retyping a field changes it and makes orders serialized
         * before the change fail to deserialize.
         */
        public static class Order implements Serializable {
            /**
             * accountType, canRefund, orderStatus and refundStatus are bare ints; the class
             * attaches no meaning to their values, and they read 0 when never set, which cannot be
             * told apart from a real 0.
             */
            private int accountType;
            private String additionalServices;
            private int canRefund;
            private String cdKey;
            private String colorName;
            private String contentText;
            /**
             * createTime and serviceEndTime are strings kept exactly as set; string comparison
             * orders them by time only if their text format happens to sort that way.
             */
            private String createTime;
            /**
             * deductionPreice, deliveryFee, goodsPrice, lastPrice and totalMoney are strings,
             * stored and returned unparsed, while goodsPledge and servicePrice are ints;
             * arithmetic needs parsing first, e.g. Integer.parseInt on "12" gives 12 but throws
             * NumberFormatException on null or on "12.50".
             */
            private String deductionPreice;
            private String deliveryFee;
            private String deviceId;
            private String expressId;
            private String expressName;
            /**
             * goodsHeaderImg and serviceUrl are plain strings; nothing here checks that they hold
             * a valid address or are non-empty.
             */
            private String goodsHeaderImg;
            private String goodsId;
            private String goodsName;
            private int goodsPledge;
            private String goodsPrice;
            private String goodsType;
            private String lastPrice;
            private String orderNumber;
            private int orderStatus;
            /**
             * phone, user, userAddress and wearUserName hold personal details as plain strings,
             * and since none is transient they are written along with every other field whenever
             * an Order is serialized.
             */
            private String phone;
            private int refundStatus;
            private String serverName;
            private String serviceEndTime;
            private int servicePrice;
            /**
             * serviceTime is an int while serviceEndTime is a string; the class does not derive
             * one from the other, so each must be set on its own.
             */
            private int serviceTime;
            private String serviceUrl;
            private String signText;
            private String strapName;
            private String totalMoney;
            private String user;
            private String userAddress;
            private String wearUserName;

            /**
             * Getters return the stored value or reference directly; none copies, defaults or
             * trims, so any String getter can return null.
             */
            public int getAccountType() {
                return accountType;
            }

            public String getAdditionalServices() {
                return additionalServices;
            }

            public int getCanRefund() {
                return canRefund;
            }

            public String getCdKey() {
                return cdKey;
            }

            public String getColorName() {
                return colorName;
            }

            public String getContentText() {
                return contentText;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * Accessors keep the field's spelling, getDeductionPreice and setDeductionPreice, so
             * callers must use that spelling to reach this value.
             */
            public String getDeductionPreice() {
                return deductionPreice;
            }

            public String getDeliveryFee() {
                return deliveryFee;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public String getExpressId() {
                return expressId;
            }

            public String getExpressName() {
                return expressName;
            }

            public String getGoodsHeaderImg() {
                return goodsHeaderImg;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public String getLastPrice() {
                return lastPrice;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public String getPhone() {
                return phone;
            }

            public int getRefundStatus() {
                return refundStatus;
            }

            public String getServerName() {
                return serverName;
            }

            public String getServiceEndTime() {
                return serviceEndTime;
            }

            public int getServicePrice() {
                return servicePrice;
            }

            public int getServiceTime() {
                return serviceTime;
            }

            public String getServiceUrl() {
                return serviceUrl;
            }

            public String getSignText() {
                return signText;
            }

            public String getStrapName() {
                return strapName;
            }

            public String getTotalMoney() {
                return totalMoney;
            }

            public String getUser() {
                return user;
            }

            public String getUserAddress() {
                return userAddress;
            }

            public String getWearUserName() {
                return wearUserName;
            }

            /**
             * Setters assign the argument as given with no validation, so null, empty or negative
             * values are stored unchanged, and each later call overwrites the earlier value.
             */
            public void setAccountType(int accountType) {
                this.accountType = accountType;
            }

            public void setAdditionalServices(String additionalServices) {
                this.additionalServices = additionalServices;
            }

            public void setCanRefund(int canRefund) {
                this.canRefund = canRefund;
            }

            public void setCdKey(String cdKey) {
                this.cdKey = cdKey;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public void setContentText(String contentText) {
                this.contentText = contentText;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeductionPreice(String deductionPreice) {
                this.deductionPreice = deductionPreice;
            }

            public void setDeliveryFee(String deliveryFee) {
                this.deliveryFee = deliveryFee;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setExpressId(String expressId) {
                this.expressId = expressId;
            }

            public void setExpressName(String expressName) {
                this.expressName = expressName;
            }

            public void setGoodsHeaderImg(String goodsHeaderImg) {
                this.goodsHeaderImg = goodsHeaderImg;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public void setLastPrice(String lastPrice) {
                this.lastPrice = lastPrice;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRefundStatus(int refundStatus) {
                this.refundStatus = refundStatus;
            }

            public void setServerName(String serverName) {
                this.serverName = serverName;
            }

            public void setServiceEndTime(String serviceEndTime) {
                this.serviceEndTime = serviceEndTime;
            }

            public void setServicePrice(int servicePrice) {
                this.servicePrice = servicePrice;
            }

            public void setServiceTime(int serviceTime) {
                this.serviceTime = serviceTime;
            }

            public void setServiceUrl(String serviceUrl) {
                this.serviceUrl = serviceUrl;
            }

            public void setSignText(String signText) {
                this.signText = signText;
            }

            public void setStrapName(String strapName) {
                this.strapName = strapName;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            public void setUser(String user) {
                this.user = user;
            }

            public void setUserAddress(String userAddress) {
                this.userAddress = userAddress;
            }

            public void setWearUserName(String wearUserName) {
                this.wearUserName = wearUserName;
            }
        }
    }
}
