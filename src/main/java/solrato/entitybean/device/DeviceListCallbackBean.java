/*
 * Models a device-list reply: an int code and msg string, plus a DataBean whose only field is a
 * list of DeviceObjListBean entries. Each entry mixes String fields with int fields. The int
 * fields default to 0, so an unset value can't be told from a stored 0. Callers read getData(),
 * then getDeviceObjList(), and iterate, checking each reference for null first. Java serialization
 * of the tree works only if the List implementation that was stored is itself serializable, as
 * ArrayList is.
 */
package solrato.entitybean.device;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：设备列表
 */
public class DeviceListCallbackBean implements Serializable {

    /**
     * Defaults to 0 when not set. No value is interpreted inside this class.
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

    public static class DataBean implements Serializable {
        /**
         * Null until set. When set, the list object is stored by reference, so later changes made
         * through the caller's list show up here.
         */
        private List<DeviceObjListBean> deviceObjList;

        /**
         * Returns the stored list itself rather than a copy, so a caller that adds or removes
         * items changes this bean's contents.
         */
        public List<DeviceObjListBean> getDeviceObjList() {
            return deviceObjList;
        }

        public void setDeviceObjList(List<DeviceObjListBean> deviceObjList) {
            this.deviceObjList = deviceObjList;
        }

        /**
         * Each instance describes one device entry together with the user fields stored alongside
         * it. Entries are kept in the order the list holds them.
         */
        public static class DeviceObjListBean implements Serializable {
            private String address;
            private String birthday;
            private String checkCode;
            private String deviceId;
            /**
             * An int here, whereas DeviceInfoCallBackBean stores deviceVersion as a String. Code
             * that copies between the two types needs a conversion.
             */
            private int deviceVersion;
            /**
             * gender, vipSign and waySign are plain ints with no allowed range enforced. Any int
             * is accepted, and 0 is returned when unset.
             */
            private int gender;
            /**
             * The three due-time fields are ints with no unit or epoch defined in this class. They
             * are limited to the int range, up to 2147483647, and read 0 when unset.
             */
            private int leaseDueTime;
            private String nickname;
            private String phoneNum;
            private int useDueTime;
            private String username;
            private int vipDueTime;
            private int vipSign;
            private int waySign;

            public String getAddress() {
                return address;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getCheckCode() {
                return checkCode;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public int getDeviceVersion() {
                return deviceVersion;
            }

            public int getGender() {
                return gender;
            }

            public int getLeaseDueTime() {
                return leaseDueTime;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public int getUseDueTime() {
                return useDueTime;
            }

            public String getUsername() {
                return username;
            }

            public int getVipDueTime() {
                return vipDueTime;
            }

            public int getVipSign() {
                return vipSign;
            }

            public int getWaySign() {
                return waySign;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setCheckCode(String checkCode) {
                this.checkCode = checkCode;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setDeviceVersion(int deviceVersion) {
                this.deviceVersion = deviceVersion;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setLeaseDueTime(int leaseDueTime) {
                this.leaseDueTime = leaseDueTime;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPhoneNum(String phoneNum) {
                this.phoneNum = phoneNum;
            }

            public void setUseDueTime(int useDueTime) {
                this.useDueTime = useDueTime;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setVipDueTime(int vipDueTime) {
                this.vipDueTime = vipDueTime;
            }

            public void setVipSign(int vipSign) {
                this.vipSign = vipSign;
            }

            public void setWaySign(int waySign) {
                this.waySign = waySign;
            }
        }
    }
}
