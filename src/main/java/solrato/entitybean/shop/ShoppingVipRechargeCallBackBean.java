/*
 * Holds a status code, a message and a nested Data payload, which in turn nests one RechargeVo
 * with goods and service details. The types only store what their setters receive and compute or
 * check nothing, so unset ints read 0 and unset references read null. Data and RechargeVo are
 * inner, non-static classes, so each instance is tied to an enclosing
 * ShoppingVipRechargeCallBackBean and is created through one.
 */
package solrato.entitybean.shop;

import java.io.Serializable;

/**
 * 会员充值回调，获取用Info地址接口实体类
 */
public class ShoppingVipRechargeCallBackBean implements Serializable {

    private int code;
    /**
     * Null until setData is called, so a caller reading credits or the RechargeVo must check it
     * first.
     */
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

    /**
     * As a non-static inner class, each Data keeps a hidden reference to an outer bean. Creating
     * one outside an instance method needs outer.new Data(), and Java serialization writes that
     * outer bean along with it.
     */
    public class Data implements Serializable{

        private int credits;
        private int deviceDueTime;
        private String fdsUrl;
        private RechargeVo rechargeVo;

        public int getCredits() {
            return credits;
        }

        public int getDeviceDueTime() {
            return deviceDueTime;
        }

        public String getFdsUrl() {
            return fdsUrl;
        }

        public RechargeVo getRechargeVo() {
            return rechargeVo;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public void setDeviceDueTime(int deviceDueTime) {
            this.deviceDueTime = deviceDueTime;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        public void setRechargeVo(RechargeVo rechargeVo) {
            this.rechargeVo = rechargeVo;
        }
    }

    /**
     * Also non-static, like Data. The RechargeVo stored in a Data belongs to whichever outer bean
     * created it, and nothing requires that to be the bean holding that Data.
     */
    public class RechargeVo implements Serializable{

        private String firstCommunicationTime;
        private String goodsId;
        private String goodsInfo;
        private String goodsName;
        private String goodsUrl;
        private String residualServices;
        private String serviceName;
        /**
         * The only int here. Every other field, the times included, is kept as the string it was
         * given, with no parsing.
         */
        private int servicePrice;
        private String useDueTime;
        private String wearUserid;

        public String getFirstCommunicationTime() {
            return firstCommunicationTime;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public String getResidualServices() {
            return residualServices;
        }

        public String getServiceName() {
            return serviceName;
        }

        public int getServicePrice() {
            return servicePrice;
        }

        public String getUseDueTime() {
            return useDueTime;
        }

        public String getWearUserid() {
            return wearUserid;
        }

        public void setFirstCommunicationTime(String firstCommunicationTime) {
            this.firstCommunicationTime = firstCommunicationTime;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsInfo(String goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }

        public void setResidualServices(String residualServices) {
            this.residualServices = residualServices;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setServicePrice(int servicePrice) {
            this.servicePrice = servicePrice;
        }

        public void setUseDueTime(String useDueTime) {
            this.useDueTime = useDueTime;
        }

        public void setWearUserid(String wearUserid) {
            this.wearUserid = wearUserid;
        }
    }

}
