/*
 * Holds the reply shared by several switch calls as a code, a message and a DataBean whose only
 * content is a nested location record. Every level implements Serializable and keeps each value as
 * given, with no checks.
 */
package solrato.entitybean.voice;

import java.io.Serializable;

/**
 * Reply of ApiService#lostSwitch, ApiService#wearUserMessageSwitch, ApiService#voiceSwitch ...:
 * code, msg and data.
 */
public class VoicePromptAdministationData implements Serializable {

    private int code;
    private String msg;
    /**
     * Null when the reply has no data, and in that case reaching the location through getData()
     * throws NullPointerException.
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

    public static class DataBean implements Serializable {

        /**
         * Null when the reply carries no location, so a non-null DataBean still does not guarantee
         * a location record.
         */
        private DeviceAddressInfoVoBean deviceAddressInfoVo;

        public DeviceAddressInfoVoBean getDeviceAddressInfoVo() {
            return deviceAddressInfoVo;
        }

        public void setDeviceAddressInfoVo(DeviceAddressInfoVoBean deviceAddressInfoVo) {
            this.deviceAddressInfoVo = deviceAddressInfoVo;
        }

        public static class DeviceAddressInfoVoBean implements Serializable {

            /**
             * latitude and longitude are Strings, so nothing here parses them as numbers or checks
             * their range.
             */
            private String latitude;
            private String longitude;
            private String nearestAddress;
            /**
             * nearestLocationTime is also kept as text, with no format applied.
             */
            private String nearestLocationTime;

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getNearestAddress() {
                return nearestAddress;
            }

            public void setNearestAddress(String nearestAddress) {
                this.nearestAddress = nearestAddress;
            }

            public String getNearestLocationTime() {
                return nearestLocationTime;
            }

            public void setNearestLocationTime(String nearestLocationTime) {
                this.nearestLocationTime = nearestLocationTime;
            }

        }
    }
}
