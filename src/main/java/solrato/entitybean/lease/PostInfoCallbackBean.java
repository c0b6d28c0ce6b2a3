/*
 * Holds a response code and msg plus a DataBean that wraps a single KdNiaoBeanBean, which carries
 * shipment identifiers, a success flag, a reason text and an ordered list of TracesBean entries,
 * each with a time, a station and a remark. Every accessor passes its field straight through, with
 * no copying or checks. Reaching the trace entries takes getData(), getKdNiaoBean() and
 * getTraces(), and any of these can return null because no field is initialised.
 */
package solrato.entitybean.lease;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so changing its fields or those of the nested classes breaks
 * reading of instances serialized before the change.
 */
public class PostInfoCallbackBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private KdNiaoBeanBean kdNiaoBean;

        public KdNiaoBeanBean getKdNiaoBean() {
            return kdNiaoBean;
        }

        public void setKdNiaoBean(KdNiaoBeanBean kdNiaoBean) {
            this.kdNiaoBean = kdNiaoBean;
        }

        public static class KdNiaoBeanBean implements Serializable {

            private String state;
            /**
             * The accessors are named getEBusinessID and setEBusinessID, so JavaBeans
             * introspection reports the property as EBusinessID, which differs from the field name
             * eBusinessID; tools that map by accessors and tools that map by fields see different
             * names.
             */
            private String eBusinessID;
            private String callBack;
            private String orderCode;
            private String shipperCode;
            private String logisticCode;
            /**
             * Defaults to false, so a record whose flag was never set looks the same as one that
             * reported failure.
             */
            private boolean success;
            private String reason;
            /**
             * Entries keep whatever order the setter received; nothing here sorts them by
             * acceptTime.
             */
            private List<TracesBean> traces;

            public String getState() {
                return state;
            }

            public String getEBusinessID() {
                return eBusinessID;
            }

            public String getCallBack() {
                return callBack;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getShipperCode() {
                return shipperCode;
            }

            public String getLogisticCode() {
                return logisticCode;
            }

            public boolean isSuccess() {
                return success;
            }

            public String getReason() {
                return reason;
            }

            /**
             * Returns the stored list itself, so changes made through it alter this bean.
             */
            public List<TracesBean> getTraces() {
                return traces;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setEBusinessID(String eBusinessID) {
                this.eBusinessID = eBusinessID;
            }

            public void setCallBack(String callBack) {
                this.callBack = callBack;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public void setShipperCode(String shipperCode) {
                this.shipperCode = shipperCode;
            }

            public void setLogisticCode(String logisticCode) {
                this.logisticCode = logisticCode;
            }

            public void setSuccess(boolean success) {
                this.success = success;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setTraces(List<TracesBean> traces) {
                this.traces = traces;
            }

            public static class TracesBean implements Serializable {

                /**
                 * All three fields are free text defaulting to null; acceptTime is not parsed or
                 * validated.
                 */
                private String acceptTime;
                private String acceptStation;
                private String remark;

                public String getAcceptTime() {
                    return acceptTime;
                }

                public String getAcceptStation() {
                    return acceptStation;
                }

                public String getRemark() {
                    return remark;
                }

                public void setAcceptTime(String acceptTime) {
                    this.acceptTime = acceptTime;
                }

                public void setAcceptStation(String acceptStation) {
                    this.acceptStation = acceptStation;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }
    }
}
