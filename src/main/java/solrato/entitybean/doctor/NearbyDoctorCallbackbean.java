/*
 * Describes a doctor list reply: the outer bean holds code, msg and a DataBean, which holds a list
 * of NearbyBean entries. Each entry describes one doctor by id, name, photo, hospital, department,
 * position, majors, fees, distance, online state, consult open flag, praise rate, service count,
 * status and tag. DoctorinvitationNewCallbackBean reuses this DataBean type as its own payload, so
 * a change to these fields changes both replies.
 */
package solrato.entitybean.doctor;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getNearbyDoctorList: code, msg and data.
 */
public class NearbyDoctorCallbackbean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so callers must check it before calling getNearbyList.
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

        /** The doctors listed (nearby doctors, or the doctors who sent an invitation). */
        private List<NearbyBean> nearbyList;

        /**
         * Returns the stored list itself; a caller that sorts or filters it in place changes what
         * every holder of this DataBean sees.
         */
        public List<NearbyBean> getNearbyList() {
            return nearbyList;
        }

        public void setNearbyList(List<NearbyBean> nearbyList) {
            this.nearbyList = nearbyList;
        }

        public static class NearbyBean implements Serializable {

            /** The doctor's id, as DoctorHomePageActivity takes it in "managerId". */
            private int managerId;
            /**
             * Fees are Strings, so any arithmetic or comparison needs parsing; comparing them as
             * text puts "100" before "20".
             */
            private String consultFee;

            public int getManagerId() {
                return managerId;
            }

            public void setManagerId(int managerId) {
                this.managerId = managerId;
            }
            /**
             * Declaration order has no effect on the accessors; managerId above and these fields
             * below are all instance fields of NearbyBean alike.
             */
            private int consultOpen;
            private String departments;
            /**
             * A double that defaults to 0.0 when unset, so a missing distance reads as a doctor at
             * zero distance; the unit is not fixed by this class.
             */
            private double distance;
            private String hospitals;
            private String inquiryFee;
            private String majors;
            private String name;
            /**
             * An int with no range check, defaulting to 0 when unset, so 0 cannot be told apart
             * from a missing value.
             */
            private int onlineState;
            private String photo;
            private String positions;
            /**
             * praiseRate and serviceCount are Strings, so ranking doctors by them needs parsing
             * first, and Integer.parseInt throws NumberFormatException on any text that is not a
             * plain integer.
             */
            private String praiseRate;
            private String serviceCount;
            /**
             * Defaults to 0 when unset; the setter accepts any int.
             */
            private int status;
            private int tag;

            public String getConsultFee() {
                return consultFee;
            }

            public void setConsultFee(String consultFee) {
                this.consultFee = consultFee;
            }

            public int getConsultOpen() {
                return consultOpen;
            }

            public void setConsultOpen(int consultOpen) {
                this.consultOpen = consultOpen;
            }

            public String getDepartments() {
                return departments;
            }

            public void setDepartments(String departments) {
                this.departments = departments;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public String getHospitals() {
                return hospitals;
            }

            public void setHospitals(String hospitals) {
                this.hospitals = hospitals;
            }

            public String getInquiryFee() {
                return inquiryFee;
            }

            public void setInquiryFee(String inquiryFee) {
                this.inquiryFee = inquiryFee;
            }

            public String getMajors() {
                return majors;
            }

            public void setMajors(String majors) {
                this.majors = majors;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getOnlineState() {
                return onlineState;
            }

            public void setOnlineState(int onlineState) {
                this.onlineState = onlineState;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getPositions() {
                return positions;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }

            public String getPraiseRate() {
                return praiseRate;
            }

            public void setPraiseRate(String praiseRate) {
                this.praiseRate = praiseRate;
            }

            public String getServiceCount() {
                return serviceCount;
            }

            public void setServiceCount(String serviceCount) {
                this.serviceCount = serviceCount;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getTag() {
                return tag;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

        }
    }
}
