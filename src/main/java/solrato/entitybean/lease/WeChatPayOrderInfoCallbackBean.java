/*
 * Flattens a pay order into one Serializable object with no nesting. The reply's code, msg and
 * untyped data sit beside a separate message string, the order number and the individual signing
 * fields. Each field is independent, so any subset may be left null or 0, depending on which
 * setters the filling code calls.
 */
package solrato.entitybean.lease;

import java.io.Serializable;

/**
 * WeChat pay order: filled by hand from the order reply (signing fields of orderInfo, order
 * number, code and message).
 */
public class WeChatPayOrderInfoCallbackBean implements Serializable {

    private int code;
    /**
     * msg and message are distinct fields with their own getters and setters. Setting one leaves
     * the other unchanged, so readers must use whichever one the filling code writes.
     */
    private String msg;
    /**
     * Untyped Object; its runtime type depends on what the caller passes to setData.
     */
    private Object data;
    private String message;
    private String noncestr;
    private String orderInfo;
    private String orderNumber;
    private String packageValue;
    private String prepayid;
    private String sign;
    /**
     * Stored as a String, so no numeric conversion or range check happens here.
     */
    private String timestamp;
    private String appid;
    private String partnerid;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }
}
