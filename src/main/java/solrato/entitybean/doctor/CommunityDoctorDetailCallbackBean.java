/*
 * Describes a doctor detail reply as an outer code and msg with a DataBean nested three levels
 * deep, down to ResumeListBean, which holds one résumé entry as six strings. DataBean and
 * ManagerBean declare no fields, so an instance of either holds no values; they serve only to name
 * the nested types.
 */
package solrato.entitybean.doctor;

import java.io.Serializable;

/**
 * Reply of ApiService#getDoctorInfo: code, msg and data.
 */
public class CommunityDoctorDetailCallbackBean implements Serializable {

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
     * Has no fields, so getData gives an object with nothing to read; the résumé fields exist only
     * on ResumeListBean.
     */
    public static class DataBean implements Serializable {

        public static class ManagerBean implements Serializable {

            public static class ResumeListBean implements Serializable {

                /**
                 * Every field here is a String and defaults to null, so each one needs a null
                 * check before use.
                 */
                private String departments;
                private String descriptions;
                /**
                 * endTime and entryTime are plain strings, not dates: ordering or comparing them
                 * needs parsing in a format this class does not fix.
                 */
                private String endTime;
                private String entryTime;
                private String hospital;
                private String positions;

                public String getDepartments() {
                    return departments;
                }

                public void setDepartments(String departments) {
                    this.departments = departments;
                }

                public String getDescriptions() {
                    return descriptions;
                }

                public void setDescriptions(String descriptions) {
                    this.descriptions = descriptions;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getEntryTime() {
                    return entryTime;
                }

                public void setEntryTime(String entryTime) {
                    this.entryTime = entryTime;
                }

                public String getHospital() {
                    return hospital;
                }

                public void setHospital(String hospital) {
                    this.hospital = hospital;
                }

                public String getPositions() {
                    return positions;
                }

                public void setPositions(String positions) {
                    this.positions = positions;
                }

            }
        }
    }
}
