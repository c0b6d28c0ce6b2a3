/*
 * Maps a bind reply onto three nested levels: code and msg on the outer object, a DataBean
 * wrapper, and a BindDeviceBeanBean holding two strings. Reading the wear user id takes
 * getData().getBindDeviceBean().getWearUserId(). Each step returns null when that level was never
 * set, so callers check every level before going deeper.
 */
package solrato.entitybean.family;

import java.io.Serializable;

/**
 * Reply of ApiService#bindDevice: code, msg and data.
 */
public class BindDeviceCallbackBean implements Serializable {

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

    /**
     * Serializable like its parent, since Java serialization of the outer bean writes this object
     * too.
     */
    public static class DataBean implements Serializable {

        private BindDeviceBeanBean bindDeviceBean;

        public BindDeviceBeanBean getBindDeviceBean() {
            return bindDeviceBean;
        }

        public void setBindDeviceBean(BindDeviceBeanBean bindDeviceBean) {
            this.bindDeviceBean = bindDeviceBean;
        }

        /**
         * Both strings are stored exactly as given, with no checks on format or emptiness.
         */
        public static class BindDeviceBeanBean implements Serializable {

            private String creditsTost;
            private String wearUserId;

            public String getCreditsTost() {
                return creditsTost;
            }

            public void setCreditsTost(String creditsTost) {
                this.creditsTost = creditsTost;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

        }
    }
}
