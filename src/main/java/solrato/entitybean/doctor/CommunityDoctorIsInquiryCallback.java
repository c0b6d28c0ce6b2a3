/*
 * Describes an inquiry check reply: an outer code and msg, and a DataBean that nests two record
 * types, DoctorInfoBean for a doctor's name, photo, hospital, department, position, id and tag,
 * and PatientInfoBean for a patient's age, sex, username and wearer id. DataBean itself declares
 * no fields and no accessors, so getData gives an object with nothing to read; the doctor and
 * patient records are only reachable as these nested types.
 */
package solrato.entitybean.doctor;

import java.io.Serializable;

/**
 * Reply of ApiService#checkDiagnose: code, msg and data.
 */
public class CommunityDoctorIsInquiryCallback implements Serializable {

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
     * Has no fields, so serializing it writes no doctor or patient data.
     */
    public static class DataBean implements Serializable {

        public static class DoctorInfoBean implements Serializable {

            /**
             * The field is named hospitals here, while RecommendDoctorListBean uses hospital, so
             * code copying between these beans must map the names by hand.
             */
            private String departments;
            private String hospitals;
            /**
             * An int id defaulting to 0 when unset, so 0 cannot be told apart from a missing id.
             */
            private int managerId;
            private String name;
            private String photo;
            private String positions;
            /**
             * Plain int with no range check; any value passes through the setter unchanged.
             */
            private int tag;

            public String getDepartments() {
                return departments;
            }

            public void setDepartments(String departments) {
                this.departments = departments;
            }

            public String getHospitals() {
                return hospitals;
            }

            public void setHospitals(String hospitals) {
                this.hospitals = hospitals;
            }

            public int getManagerId() {
                return managerId;
            }

            public void setManagerId(int managerId) {
                this.managerId = managerId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public int getTag() {
                return tag;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

        }

        public static class PatientInfoBean implements Serializable {

            /**
             * Age is held as a String, so arithmetic on it requires parsing, and Integer.parseInt
             * throws NumberFormatException on text that is not a number.
             */
            private String age;
            private String sex;
            private String username;
            /**
             * Stored as a String, unlike DoctorInfoBean.managerId, which is an int.
             */
            private String wearUserId;

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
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
