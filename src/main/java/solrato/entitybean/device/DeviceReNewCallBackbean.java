/*
 * Models a renewal reply: an int code and msg, plus a DataBean wrapping one RechargeVo that holds
 * service and goods details. Callers read getData(), then getRechargeVo(), then a field. Unlike
 * the other device beans in this package, none of these types implement Serializable.
 */
package solrato.entitybean.device;

/**
 * 描述：设备续费
 */
public class DeviceReNewCallBackbean {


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
     * Static, so it can be created on its own. Its single field is null until setRechargeVo is
     * called.
     */
    public static class DataBean {
        private RechargeVo rechargeVo;

        public RechargeVo getRechargeVo() {
            return rechargeVo;
        }

        public void setRechargeVo(RechargeVo rechargeVo) {
            this.rechargeVo = rechargeVo;
        }
    }

    /**
     * RechargeVo is not static, so each instance belongs to an enclosing DeviceReNewCallBackbean.
     * Creating one directly in Java needs that instance, as in outer.new RechargeVo().
     */
    public class RechargeVo {
        private String firstCommunicationTime;
        private String goodsId;
        private String goodsInfo;
        private String goodsName;
        private String residualServices;
        private String serviceName;
        /**
         * The only numeric field in RechargeVo. It is an int, so it reads 0 when unset, and no
         * currency or scale is defined here.
         */
        private int servicePrice;
        /**
         * A String here, while the device-list entry keeps useDueTime as an int.
         */
        private String useDueTime;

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
    }
}
