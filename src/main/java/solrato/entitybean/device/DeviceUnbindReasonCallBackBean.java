/*
 * Models a reply listing possible reasons for unbinding a device: an int code and msg, plus a
 * DataBean that holds a heardInfo string and a list of RemoveDeviceInfoBean reasons. Each reason
 * has an int id, a name and a boolean state. All three classes implement Serializable, which for
 * the list depends on its runtime implementation.
 */
package solrato.entitybean.device;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：设备解绑的原因
 */
public class DeviceUnbindReasonCallBackBean implements Serializable {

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

    public static class DataBean implements Serializable {

        private String heardInfo;
        /**
         * Null until set. The getter returns this same list object, so callers that change it
         * change the bean.
         */
        private List<RemoveDeviceInfoBean> removeDeviceInfo;

        public String getHeardInfo() {
            return heardInfo;
        }

        public List<RemoveDeviceInfoBean> getRemoveDeviceInfo() {
            return removeDeviceInfo;
        }

        public void setHeardInfo(String heardInfo) {
            this.heardInfo = heardInfo;
        }

        public void setRemoveDeviceInfo(List<RemoveDeviceInfoBean> removeDeviceInfo) {
            this.removeDeviceInfo = removeDeviceInfo;
        }

        public static class RemoveDeviceInfoBean implements Serializable {

            /**
             * Reads 0 when unset, which can't be told apart from a stored id of 0.
             */
            private int id;
            private String reasonName;
            /**
             * A primitive boolean, so it defaults to false. Its getter follows the isX naming, and
             * its setter is setReasonState.
             */
            private boolean reasonState;

            public int getId() {
                return id;
            }

            public String getReasonName() {
                return reasonName;
            }


            public boolean isReasonState() {
                return reasonState;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setReasonName(String reasonName) {
                this.reasonName = reasonName;
            }

            public void setReasonState(boolean reasonState) {
                this.reasonState = reasonState;
            }
        }
    }
}
