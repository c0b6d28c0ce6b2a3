/*
 * Holds a location-switch reply on three levels: code and msg, a DataBean with two strings and a
 * location object, and LocationObjBean with latitude, longitude and time strings. The location
 * sits beside info and ismsign, so a reply can carry those strings while the location stays null.
 * Reading a coordinate takes getData().getLocationObj() with a null check at each step.
 */
package solrato.entitybean.help;

import java.io.Serializable;

/**
 * Reply of ApiService#isOpenLocation: code, msg and data.
 */
public class HealthisOpenCloseLocationBean implements Serializable {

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

        private String info;
        /**
         * A string, not a boolean, so comparisons are on text, and null is a separate state from
         * any value that was set.
         */
        private String ismsign;
        /**
         * Independent of info and ismsign; it remains null unless setLocationObj is called.
         */
        private LocationObjBean locationObj;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getIsmsign() {
            return ismsign;
        }

        public void setIsmsign(String ismsign) {
            this.ismsign = ismsign;
        }

        public LocationObjBean getLocationObj() {
            return locationObj;
        }

        public void setLocationObj(LocationObjBean locationObj) {
            this.locationObj = locationObj;
        }

        /**
         * Matches the LocationObjBean in DevicePositionCallbackBean field for field, but as a
         * separate nested type it cannot be passed where that one is expected.
         */
        public static class LocationObjBean implements Serializable {

            private String latitude;
            private String longitude;
            private String time;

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

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

        }
    }
}
