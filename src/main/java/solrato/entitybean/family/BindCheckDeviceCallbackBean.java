/*
 * Models a result envelope of code, msg and a DataBean that wraps one CheckDeviceBeanBean. That
 * inner record carries device id, name and image, plus the wearer's id, name, age, gender and
 * service settings. Each class is a mutable bean with one getter and setter per field, and nothing
 * is computed or validated. The nested classes are static, so each can be created on its own.
 */
package solrato.entitybean.family;

/**
 * 绑定设备输入手环号回调
 */

public class BindCheckDeviceCallbackBean {

    private int code;
    private String msg;
    /**
     * Null until set, so reaching the device details takes two null checks: first getData(), then
     * getCheckDeviceBean().
     */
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

    public static class DataBean {

        private CheckDeviceBeanBean checkDeviceBean;

        public CheckDeviceBeanBean getCheckDeviceBean() {
            return checkDeviceBean;
        }

        public void setCheckDeviceBean(CheckDeviceBeanBean checkDeviceBean) {
            this.checkDeviceBean = checkDeviceBean;
        }

        /**
         * Primitive fields here default to 0 or false when never set, so gender 0, age 0 or
         * serviceDays 0 cannot be told apart from a missing value.
         */
        public static class CheckDeviceBeanBean {

            private String deviceImage;
            private int gender;
            private int serviceDays;
            private String username;
            /**
             * needWomanInfo and perpetual are booleans, so their getters use the is prefix
             * (isNeedWomanInfo, isPerpetual) while the property names stay needWomanInfo and
             * perpetual.
             */
            private boolean needWomanInfo;
            private String wearUserId;
            /**
             * Set independently of needWomanInfo. Nothing in this class keeps the int flag and the
             * boolean in agreement.
             */
            private int womanSettingFlag;
            /**
             * Stored apart from serviceDays, and the two are set independently, so the code
             * reading them decides how they combine.
             */
            private boolean perpetual;
            private String deviceName;
            private int age;
            private String deviceId;

            public String getDeviceImage() {
                return deviceImage;
            }

            public void setDeviceImage(String deviceImage) {
                this.deviceImage = deviceImage;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public int getServiceDays() {
                return serviceDays;
            }

            public void setServiceDays(int serviceDays) {
                this.serviceDays = serviceDays;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public boolean isNeedWomanInfo() {
                return needWomanInfo;
            }

            public void setNeedWomanInfo(boolean needWomanInfo) {
                this.needWomanInfo = needWomanInfo;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public int getWomanSettingFlag() {
                return womanSettingFlag;
            }

            public void setWomanSettingFlag(int womanSettingFlag) {
                this.womanSettingFlag = womanSettingFlag;
            }

            public boolean isPerpetual() {
                return perpetual;
            }

            public void setPerpetual(boolean perpetual) {
                this.perpetual = perpetual;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }
        }
    }
}
