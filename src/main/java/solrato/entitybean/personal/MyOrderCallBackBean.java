/*
 * Holds three int values and four String values for one order, with plain getters and setters and
 * a toString that prints all seven on one line.
 */
package solrato.entitybean.personal;

/**
 * Unlike the other beans in this package it does not implement Serializable, so Java object
 * serialization of an instance throws NotSerializableException.
 */
public class MyOrderCallBackBean {
    //订单类型
    private int OrderType;
    //订单号
    private int OrderNumber;
    //订单日期
    private String OrderTime;
    //订单标题
    private String OrderTitle;
    //订单图片Url
    private String OrderImageUrl;
    //订单解释
    private String OrderExplain;
    //订单价格
    private int OrderPrice;

    public String getOrderExplain() {
        return OrderExplain;
    }

    public String getOrderImageUrl() {
        return OrderImageUrl;
    }

    public int getOrderNumber() {
        return OrderNumber;
    }

    public int getOrderPrice() {
        return OrderPrice;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public String getOrderTitle() {
        return OrderTitle;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderExplain(String orderExplain) {
        // The field name starts with a capital letter and so differs from the parameter, which
        // lets the plain assignment reach the field without this.
        OrderExplain = orderExplain;
    }

    public void setOrderImageUrl(String orderImageUrl) {
        OrderImageUrl = orderImageUrl;
    }

    public void setOrderNumber(int orderNumber) {
        OrderNumber = orderNumber;
    }

    /**
     * No range check; zero or negative values are stored as given.
     */
    public void setOrderPrice(int orderPrice) {
        OrderPrice = orderPrice;
    }

    public void setOrderTime(String orderTime) {
        OrderTime = orderTime;
    }

    public void setOrderTitle(String orderTitle) {
        OrderTitle = orderTitle;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    @Override
    public String toString() {
        // Quotes the Strings and also OrderType, but not OrderNumber or OrderPrice; a null String
        // prints as 'null', e.g. OrderType='2', OrderNumber=1005, OrderTime='null'.
        return "MyOrderCallBackBean{" +
                "OrderType='" + OrderType + '\'' +
                ", OrderNumber=" + OrderNumber +
                ", OrderTime='" + OrderTime + '\'' +
                ", OrderTitle='" + OrderTitle + '\'' +
                ", OrderImageUrl='" + OrderImageUrl + '\'' +
                ", OrderExplain='" + OrderExplain + '\'' +
                ", OrderPrice=" + OrderPrice +
                '}';
    }
}
