/*
 * Models a device-detail reply as three nested levels: the outer bean holds an int code and a msg
 * string, its DataBean wraps one DeviceInfoBean, and that bean holds the device's attributes as
 * plain strings. Readers go through getData(), then getDeviceInfo(), then a field getter. Each
 * object reference starts null and stays null until its setter runs, so every step of that chain
 * needs a null check. All three classes implement Serializable without a declared
 * serialVersionUID, so Java computes one from the class shape, and adding or renaming fields
 * changes it.
 */
package solrato.entitybean.device;

import java.io.Serializable;

/**
 * 描述：设备详情信息
 */
public class DeviceInfoCallBackBean implements Serializable {
    /**
     * A primitive int, so it reads 0 when never set. Nothing in this class tells a success code
     * from a failure code.
     */
    private int code;
    /**
     * Stays null until setData is called, for example when the reply carries no data object.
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

    /**
     * Declared static, so it can be created without an enclosing DeviceInfoCallBackBean instance.
     */
    public static class DataBean implements Serializable {
        private DeviceInfoBean deviceInfo;

        public DeviceInfoBean getDeviceInfo() {
            return deviceInfo;
        }

        public void setDeviceInfo(DeviceInfoBean deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        /**
         * All eleven fields are Strings, including makeDate and serviceEndTime. No parsing,
         * formatting or range check happens here: a date comes back in whatever form it was
         * stored.
         */
        public static class DeviceInfoBean implements Serializable {
            private String color;
            private String deviceCheckCode;
            private String deviceNum;
            private String deviceType;
            /**
             * deviceVersion and deviceVersionShow are independent fields, and setting one leaves
             * the other unchanged. In DeviceListCallbackBean, by contrast, deviceVersion is an
             * int.
             */
            private String deviceVersion;
            private String deviceVersionShow;
            private String makeDate;
            private String origin;
            private String others;
            private String salesArea;
            private String serviceEndTime;

            public String getColor() {
                return color;
            }

            public String getDeviceCheckCode() {
                return deviceCheckCode;
            }

            public String getDeviceNum() {
                return deviceNum;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public String getDeviceVersion() {
                return deviceVersion;
            }

            public String getDeviceVersionShow() {
                return deviceVersionShow;
            }

            public String getMakeDate() {
                return makeDate;
            }

            public String getOrigin() {
                return origin;
            }

            public String getOthers() {
                return others;
            }

            public String getSalesArea() {
                return salesArea;
            }

            public String getServiceEndTime() {
                return serviceEndTime;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setDeviceCheckCode(String deviceCheckCode) {
                this.deviceCheckCode = deviceCheckCode;
            }

            public void setDeviceNum(String deviceNum) {
                this.deviceNum = deviceNum;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public void setDeviceVersion(String deviceVersion) {
                this.deviceVersion = deviceVersion;
            }

            public void setDeviceVersionShow(String deviceVersionShow) {
                this.deviceVersionShow = deviceVersionShow;
            }

            public void setMakeDate(String makeDate) {
                this.makeDate = makeDate;
            }

            public void setOrigin(String origin) {
                this.origin = origin;
            }

            public void setOthers(String others) {
                this.others = others;
            }

            public void setSalesArea(String salesArea) {
                this.salesArea = salesArea;
            }

            public void setServiceEndTime(String serviceEndTime) {
                this.serviceEndTime = serviceEndTime;
            }
        }
    }
}
