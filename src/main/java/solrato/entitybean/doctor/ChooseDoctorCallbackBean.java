/*
 * Models a response listing doctors: an int code, a msg string and a DataBean whose
 * consultDoctorList holds one ConsultDoctorListBean per entry with account, fee, department,
 * hospital, location, rating and state fields. Callers walk getData, then getConsultDoctorList,
 * then each entry's getters; nothing in between fills defaults, so an absent data object or list
 * stays null. All three classes implement Serializable and the nested ones are static, so a whole
 * response can be written out in one piece, provided the stored List implementation is itself
 * serializable.
 */
package solrato.entitybean.doctor;

import java.io.Serializable;
import java.util.List;

/**
 * @Description:用户选择的医生回调
 */
public class ChooseDoctorCallbackBean implements Serializable {

    /**
     * A zero code is also what an unset bean reports, since int fields default to 0.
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
         * The setter stores the caller's list, so later additions or removals through that list
         * appear here too.
         */
        private List<ConsultDoctorListBean> consultDoctorList;

        public List<ConsultDoctorListBean> getConsultDoctorList() {
            return consultDoctorList;
        }

        public void setConsultDoctorList(List<ConsultDoctorListBean> consultDoctorList) {
            this.consultDoctorList = consultDoctorList;
        }

        public static class ConsultDoctorListBean implements Serializable {

            private String account;
            /**
             * Both fees are strings, not numbers, so any arithmetic or sorting on price needs an
             * explicit parse by the caller.
             */
            private String consultFee;
            /**
             * consultOpen and inquiryOpen are ints, not booleans; an unset one reads 0.
             */
            private int consultOpen;
            private String departments;
            /**
             * distance is a double but lat and lon are ints; the FollowBean in the community
             * response uses the opposite types, with double lat and lon and an int distance, so
             * values cannot be copied between the two without conversion.
             */
            private double distance;
            private String hospitals;
            /**
             * inetUserId and account are separate string identifiers alongside the int managerId;
             * the bean does not relate them to each other.
             */
            private String inetUserId;
            private String inquiryFee;
            private int inquiryOpen;
            private int lat;
            private int lon;
            private String majors;
            private int managerId;
            private String name;
            private int onlineState;
            private String photo;
            private String positions;
            /**
             * praiseRate and serviceCount are held as strings; the bean applies no format or range
             * to them.
             */
            private String praiseRate;
            private String serviceCount;
            /**
             * tag is a bare int with no name field next to it, whereas the community FollowBean
             * also carries a tagName string.
             */
            private int tag;

            public String getAccount() {
                return account;
            }

            public String getConsultFee() {
                return consultFee;
            }

            public int getConsultOpen() {
                return consultOpen;
            }

            public String getDepartments() {
                return departments;
            }

            public double getDistance() {
                return distance;
            }

            public String getHospitals() {
                return hospitals;
            }

            public String getInetUserId() {
                return inetUserId;
            }

            public String getInquiryFee() {
                return inquiryFee;
            }

            public int getInquiryOpen() {
                return inquiryOpen;
            }

            public int getLat() {
                return lat;
            }

            public int getLon() {
                return lon;
            }

            public String getMajors() {
                return majors;
            }

            public int getManagerId() {
                return managerId;
            }

            public String getName() {
                return name;
            }

            public int getOnlineState() {
                return onlineState;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPositions() {
                return positions;
            }

            public String getPraiseRate() {
                return praiseRate;
            }

            public String getServiceCount() {
                return serviceCount;
            }

            public int getTag() {
                return tag;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setConsultFee(String consultFee) {
                this.consultFee = consultFee;
            }

            public void setConsultOpen(int consultOpen) {
                this.consultOpen = consultOpen;
            }

            public void setDepartments(String departments) {
                this.departments = departments;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public void setHospitals(String hospitals) {
                this.hospitals = hospitals;
            }

            public void setInetUserId(String inetUserId) {
                this.inetUserId = inetUserId;
            }

            public void setInquiryFee(String inquiryFee) {
                this.inquiryFee = inquiryFee;
            }

            public void setInquiryOpen(int inquiryOpen) {
                this.inquiryOpen = inquiryOpen;
            }

            public void setLat(int lat) {
                this.lat = lat;
            }

            public void setLon(int lon) {
                this.lon = lon;
            }

            public void setMajors(String majors) {
                this.majors = majors;
            }

            public void setManagerId(int managerId) {
                this.managerId = managerId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOnlineState(int onlineState) {
                this.onlineState = onlineState;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }

            public void setPraiseRate(String praiseRate) {
                this.praiseRate = praiseRate;
            }

            public void setServiceCount(String serviceCount) {
                this.serviceCount = serviceCount;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }
        }
    }
}
