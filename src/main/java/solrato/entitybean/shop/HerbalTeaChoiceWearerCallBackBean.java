/*
 * Holds a reply's code, message and a DataBean listing the wearers that can be chosen. Each wearer
 * carries a free-text address, numeric province, city and area ids, a phone number, a name and a
 * string id. A caller reads getData() and then getWearUserList(), and both can be null. Neither
 * the ids nor the address text are checked against each other here.
 */
package solrato.entitybean.shop;

import java.io.Serializable;
import java.util.List;

/**
 * Wearers to choose from for a herbal tea order, with their delivery address.
 */
public class HerbalTeaChoiceWearerCallBackBean implements Serializable {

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

        /**
         * The list is null until set. When it is set, its order and any duplicates are kept
         * exactly as given.
         */
        private List<WearUserListBean> wearUserList;

        public List<WearUserListBean> getWearUserList() {
            return wearUserList;
        }

        public void setWearUserList(List<WearUserListBean> wearUserList) {
            this.wearUserList = wearUserList;
        }

        /**
         * This is a static nested class, so a list element can be created without an enclosing
         * DataBean.
         */
        public static class WearUserListBean implements Serializable {

            /**
             * The address is free text that sits alongside the numeric region ids, and nothing
             * here keeps the two consistent.
             */
            private String address;
            /**
             * The area, city and province ids are primitive ints, so a missing id reads 0.
             */
            private int areaId;
            private int cityId;
            /**
             * The phone number is a string, which keeps leading zeros and a plus sign.
             */
            private String phoneNum;
            private int provinceId;
            private String username;
            /**
             * The wearer id is a string, while the place ids are ints, so a caller must not
             * compare the two kinds directly.
             */
            private String wearUserId;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public void setPhoneNum(String phoneNum) {
                this.phoneNum = phoneNum;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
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
