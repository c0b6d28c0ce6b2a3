/*
 * Serializable envelope three levels deep: an int code and a message wrap a DataBean, which holds
 * three strings and a list of UrineDeviceListBean entries, each with four strings and an int.
 * Every level is a plain getter and setter holder with no validation. A missing level just stays
 * null, so callers must check data and the list before reading entries.
 */
package solrato.entitybean.bluetooth;

import java.io.Serializable;
import java.util.List;

public class BluetoothDeviceCallbackBean implements Serializable {

    /**
     * Primitive, so it is 0 when never set.
     */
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
     * Static nested, like UrineDeviceListBean below, so each can be created without an enclosing
     * instance.
     */
    public static class DataBean implements Serializable {

        private String diseaseStaticsUrl;
        private String laboratoryDetailsUrl;
        private String urineHelp;
        /**
         * Stored and returned as the same list object, without a copy; it is null until set.
         */
        private List<UrineDeviceListBean> urineDeviceList;

        public String getDiseaseStaticsUrl() {
            return diseaseStaticsUrl;
        }

        public String getLaboratoryDetailsUrl() {
            return laboratoryDetailsUrl;
        }

        public List<UrineDeviceListBean> getUrineDeviceList() {
            return urineDeviceList;
        }

        public String getUrineHelp() {
            return urineHelp;
        }

        public void setDiseaseStaticsUrl(String diseaseStaticsUrl) {
            this.diseaseStaticsUrl = diseaseStaticsUrl;
        }

        public void setLaboratoryDetailsUrl(String laboratoryDetailsUrl) {
            this.laboratoryDetailsUrl = laboratoryDetailsUrl;
        }

        public void setUrineDeviceList(List<UrineDeviceListBean> urineDeviceList) {
            this.urineDeviceList = urineDeviceList;
        }

        public void setUrineHelp(String urineHelp) {
            this.urineHelp = urineHelp;
        }

        public static class UrineDeviceListBean implements Serializable {
            private String accountType;
            /**
             * Java serialization records field names, so renaming this field changes the
             * serialized form even if its accessors keep their names.
             */
            private String deatils;
            /**
             * An int that reads 0 when never set; no values are defined here.
             */
            private int isUrinalysis;
            private String username;
            private String wearUserId;

            public String getAccountType() {
                return accountType;
            }

            public String getDeatils() {
                return deatils;
            }

            public int getIsUrinalysis() {
                return isUrinalysis;
            }

            public String getUsername() {
                return username;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public void setDeatils(String deatils) {
                this.deatils = deatils;
            }

            public void setIsUrinalysis(int isUrinalysis) {
                this.isUrinalysis = isUrinalysis;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }
        }
    }
}
