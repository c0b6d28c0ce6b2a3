/*
 * Models a result made of an int code, a msg string and a DataBean that pairs an inviteCount with
 * a follow list of FollowBean entries. Each entry holds account, fee, department, hospital,
 * location, rating, tag and state fields; getters return what setters stored and nothing is
 * computed or checked. Readers go through getData, getFollow, then the entry getters, handling
 * null at each level when values were never set. All three classes implement Serializable and the
 * nested ones are static.
 */
package solrato.entitybean.doctor;

import java.io.Serializable;
import java.util.List;

/**
 * @Description:社区医生查询返回实体
 */
public class CommunityDoctorCallbackbean implements Serializable {

    /**
     * A fresh bean reports code 0 and null msg and data, since nothing initialises the fields.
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
         * inviteCount is an int independent of follow: it is not derived from the list size, so a
         * count of 3 can sit beside an empty or null list.
         */
        private int inviteCount;
        /**
         * The list reference is kept without copying, and an unset list reads null rather than
         * empty.
         */
        private List<FollowBean> follow;

        public List<FollowBean> getFollow() {
            return follow;
        }

        public int getInviteCount() {
            return inviteCount;
        }

        public void setFollow(List<FollowBean> follow) {
            this.follow = follow;
        }

        public void setInviteCount(int inviteCount) {
            this.inviteCount = inviteCount;
        }

        public static class FollowBean implements Serializable {

            private String account;
            /**
             * consultFee and inquiryFee are strings; comparing or adding fees needs a parse, since
             * string order sorts "100" before "20".
             */
            private String consultFee;
            /**
             * consultOpen, inquiryOpen and onlineState are ints; an unset value reads 0, the same
             * as an explicit 0.
             */
            private int consultOpen;
            private String departments;
            /**
             * distance is an int and lat and lon are doubles here, the reverse of
             * ConsultDoctorListBean, so copying between the two needs casts; for example a
             * distance of 2.7 from that bean becomes 2 under an (int) cast.
             */
            private int distance;
            private String hospitals;
            private String inquiryFee;
            private int inquiryOpen;
            private double lat;
            private double lon;
            private String majors;
            /**
             * managerId is an int while account is a string; the bean keeps them unrelated and
             * checks nothing between them.
             */
            private int managerId;
            private String name;
            private int onlineState;
            private String photo;
            private String positions;
            private String serviceCount;
            /**
             * tag is an int and tagName a separate string; setting one does not update the other,
             * so they can disagree.
             */
            private int tag;
            private String tagName;
            /**
             * praiseRate is a string, so a value such as 98% or 0.98 is stored exactly as given,
             * with no parsing.
             */
            private String praiseRate;

            //好评率
            public String getPraiseRate() {
                return praiseRate;
            }

            public void setPraiseRate(String praiseRate) {
                this.praiseRate = praiseRate;
            }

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

            public int getDistance() {
                return distance;
            }

            public String getHospitals() {
                return hospitals;
            }

            public String getInquiryFee() {
                return inquiryFee;
            }

            public int getInquiryOpen() {
                return inquiryOpen;
            }

            public double getLat() {
                return lat;
            }

            public double getLon() {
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

            public String getServiceCount() {
                return serviceCount;
            }

            public int getTag() {
                return tag;
            }

            public String getTagName() {
                return tagName;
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

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public void setHospitals(String hospitals) {
                this.hospitals = hospitals;
            }

            public void setInquiryFee(String inquiryFee) {
                this.inquiryFee = inquiryFee;
            }

            public void setInquiryOpen(int inquiryOpen) {
                this.inquiryOpen = inquiryOpen;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLon(double lon) {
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

            public void setServiceCount(String serviceCount) {
                this.serviceCount = serviceCount;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }
    }
}
