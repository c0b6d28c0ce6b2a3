/*
 * Holds a reply's code, message and a DataBean describing one postal address. The address has a
 * contact name and phone, three place levels that each come as a name plus a code, and a free-text
 * detail line. Nothing here links the fields to one another or checks them, so a caller that
 * updates one part of the address must update the related fields itself.
 */
package solrato.entitybean.shop;

import java.io.Serializable;

/**
 * Reply of ApiService#updateDefaultStatus, ApiService#findDefaultAddr: code, msg and data.
 */
public class DrugOrderDefaultAddress implements Serializable {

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
         * Each place level appears twice, as a name and as a code: province with provinceCode,
         * city with cityCode, region with regionCode. No code here keeps a pair in step, so set
         * both fields of a pair together.
         */
        private String city;
        private String cityCode;
        private String detailAddress;
        /**
         * The id is a primitive int, so an address without an id reads 0 rather than null.
         */
        private int id;
        private String name;
        /**
         * The phone number is stored as a string, which keeps leading zeros and a leading plus
         * sign that an integer would drop.
         */
        private String phoneNumber;
        private String province;
        private String provinceCode;
        private String region;
        private String regionCode;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }
    }
}
