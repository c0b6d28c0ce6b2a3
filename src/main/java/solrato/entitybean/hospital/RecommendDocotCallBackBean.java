/*
 * Holds a response made of an integer code, a message and a nested payload. The payload carries
 * one text URL and one recommendation group. That group holds a department string, a single
 * featured doctor record and a list of further doctor records. Every class here is a plain mutable
 * holder: the implicit no-arg constructor leaves ints at 0, doubles at 0.0 and references at null,
 * and each setter stores its argument as given, with no checks. No method reads another's state,
 * so setters can be called in any order, and a reader walking data, then recommendDoctor, then its
 * record or list must check each step for null.
 */
package solrato.entitybean.hospital;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime computes one from the
 * class shape; adding, removing or retyping a field changes that value, and bytes written before
 * the change no longer deserialize into the new class.
 */
public class RecommendDocotCallBackBean implements Serializable {

    /**
     * An int defaults to 0, so a response whose code was never set cannot be told apart from one
     * that set code to 0.
     */
    private int code;
    /**
     * Stays null until setData is called, and getData then returns null, so a chain such as
     * getData().getRecommendDoctor() throws NullPointerException unless each level is checked
     * first.
     */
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
     * Declared static, so instances hold no hidden reference to an enclosing envelope and can be
     * created and serialized on their own. It must itself implement Serializable because
     * serializing the outer object walks into this field.
     */
    public static class DataBean implements Serializable {

        private String fdsUrl;
        /**
         * Despite the field name, this holds the group wrapper RecommendDoctorBeanX, not a single
         * doctor. The same name recurs one level down, where it holds a RecommendDoctorBean.
         */
        private RecommendDoctorBeanX recommendDoctor;

        public String getFdsUrl() {
            return fdsUrl;
        }

        public RecommendDoctorBeanX getRecommendDoctor() {
            return recommendDoctor;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        public void setRecommendDoctor(RecommendDoctorBeanX recommendDoctor) {
            this.recommendDoctor = recommendDoctor;
        }

        /**
         * Groups one featured doctor with a list of further doctors under a shared departments
         * string. Both members start as null, and nothing here requires the featured doctor to
         * appear in the list or to be absent from it.
         */
        public static class RecommendDoctorBeanX implements Serializable {

            /**
             * This group-level value is separate from the departments field inside each doctor
             * record; the setters never copy one into the other, so they can disagree.
             */
            private String departments;
            private RecommendDoctorBean recommendDoctor;
            /**
             * Null by default, not an empty list, so code that iterates it must check for null
             * first. The setter keeps the caller's list reference and the getter returns that same
             * object, so changes made through either side show on the other. Java serialization of
             * this field needs both the element class and the runtime list implementation to be
             * serializable.
             */
            private List<DoctorInfoDTOListBean> doctorInfoDTOList;

            public String getDepartments() {
                return departments;
            }

            public List<DoctorInfoDTOListBean> getDoctorInfoDTOList() {
                return doctorInfoDTOList;
            }

            public RecommendDoctorBean getRecommendDoctor() {
                return recommendDoctor;
            }

            public void setDepartments(String departments) {
                this.departments = departments;
            }

            public void setDoctorInfoDTOList(List<DoctorInfoDTOListBean> doctorInfoDTOList) {
                this.doctorInfoDTOList = doctorInfoDTOList;
            }

            public void setRecommendDoctor(RecommendDoctorBean recommendDoctor) {
                this.recommendDoctor = recommendDoctor;
            }

            /**
             * Carries the same twenty fields, with the same types, as DoctorInfoDTOListBean, yet
             * the two share no supertype or interface. A value of one cannot be assigned to the
             * other, code that handles both must be written for each type or copy field by field,
             * and a field added to one class is missing from the other.
             */
            public static class RecommendDoctorBean implements Serializable {

                private String account;
                /**
                 * consultFee and inquiryFee are held as Strings while consultOpen and inquiryOpen
                 * are ints. Nothing ties a fee to its flag, so setting one leaves the other
                 * unchanged.
                 */
                private String consultFee;
                private int consultOpen;
                private String departments;
                /**
                 * distance is an int, stored apart from the lat and lon doubles. Nothing here
                 * derives it from the coordinates, so changing lat or lon leaves distance at its
                 * old value.
                 */
                private int distance;
                private String hospitals;
                private String inetUserId;
                private String inquiryFee;
                private int inquiryOpen;
                /**
                 * Both coordinates default to 0.0, which is also a valid coordinate value, so an
                 * unset position cannot be detected from these fields alone.
                 */
                private double lat;
                private double lon;
                private String majors;
                private int managerId;
                private String name;
                private int onlineState;
                private String photo;
                private String positions;
                /**
                 * praiseRate and serviceCount are kept as text. Compared as Strings, "10" sorts
                 * before "9", so ordering by them as if they were numbers needs parsing first, and
                 * that parsing can fail on text that is not a number.
                 */
                private String praiseRate;
                private String serviceCount;
                /**
                 * tag, onlineState and managerId are ints that default to 0 when never set, so 0
                 * is also what an absent value reads as.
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

                public int getDistance() {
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

                public void setDistance(int distance) {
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

            /**
             * Element type of doctorInfoDTOList. Its fields mirror RecommendDoctorBean one for
             * one, so a change to either field set is not reflected in the other class.
             */
            public static class DoctorInfoDTOListBean implements Serializable {

                private String account;
                private String consultFee;
                private int consultOpen;
                private String departments;
                /**
                 * As in the featured record, distance is stored independently of lat and lon, and
                 * nothing recomputes it.
                 */
                private int distance;
                private String hospitals;
                private String inetUserId;
                private String inquiryFee;
                private int inquiryOpen;
                /**
                 * Default 0.0 when unset, indistinguishable from a real zero coordinate.
                 */
                private double lat;
                private double lon;
                private String majors;
                private int managerId;
                private String name;
                private int onlineState;
                private String photo;
                private String positions;
                /**
                 * Held as Strings like the matching fields of RecommendDoctorBean, so numeric
                 * comparison needs parsing.
                 */
                private String praiseRate;
                private String serviceCount;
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

                public int getDistance() {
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

                public void setDistance(int distance) {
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
}
