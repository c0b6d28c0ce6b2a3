/*
 * Holds a code, a message and a list of DoctorBean entries, one per doctor. DoctorBean stores
 * profile, tag and status fields as given. Its one derived getter, getDisplayDesignation, cleans
 * the designation text for display without changing the stored value. Flags are primitive booleans
 * that default to false, while clinicalYears and satisfaction are boxed Integers that stay null
 * when unset.
 */
package solrato.entitybean.service;

import java.io.Serializable;
import java.util.List;

/**
 * 精选医生接口数据
 */
public class FeaturedDoctorsCallbackBean implements Serializable {
    private int code;
    /**
     * Null until setData runs, and getData returns this same reference rather than a copy.
     */
    private List<DoctorBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DoctorBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DoctorBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DoctorBean implements Serializable {
        private String avatar;
        /**
         * Primitive, so an unset value reads false, as do platformCertified and isTopHospital.
         */
        private boolean canPurchase;
        /**
         * clinicalYears and satisfaction are boxed and null when unset. Unboxing either into an
         * int throws NullPointerException, so supply a default before doing arithmetic or
         * formatting.
         */
        private Integer clinicalYears;
        private String department;
        private String designation;
        private String gender;
        private String hospital;
        private String hospitalLevel;
        private String id;
        /**
         * Both tag lists are stored by reference and may be null, which is not the same as an
         * empty list.
         */
        private List<String> industryTags;
        private String intro;
        private String name;
        private boolean platformCertified;
        private String regionCode;
        private Integer satisfaction;
        private List<String> specialtyTags;
        private String title;
        /**
         * The field is named isTopHospital, but its accessors are isTopHospital() and
         * setTopHospital(), which JavaBeans introspection reads as a property called topHospital.
         */
        private boolean isTopHospital;

        public String getAvatar() {
            return avatar;
        }

        public Integer getClinicalYears() {
            return clinicalYears;
        }

        public String getDepartment() {
            return department;
        }

        public String getDesignation() {
            return designation;
        }

        /**
         * Returns the trimmed designation, or an empty string when it is null, blank, or the word
         * null in any letter case. For example, null gives an empty string, "  NULL " trims to
         * "NULL" and also gives an empty string, and " Chief " gives "Chief". The stored field is
         * never changed, so getDesignation still returns the raw value.
         */
        public String getDisplayDesignation() {
            // The null check has to come first, because calling trim on a null designation would
            // throw NullPointerException.
            if (designation == null) return "";
            String s = designation.trim();
            // The isEmpty test catches input that was only whitespace before trimming, and
            // equalsIgnoreCase also blanks Null and NULL.
            if (s.isEmpty() || "null".equalsIgnoreCase(s)) return "";
            return s;
        }

        public String getGender() {
            return gender;
        }

        public String getHospital() {
            return hospital;
        }

        public String getHospitalLevel() {
            return hospitalLevel;
        }

        public String getId() {
            return id;
        }

        public List<String> getIndustryTags() {
            return industryTags;
        }

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public Integer getSatisfaction() {
            return satisfaction;
        }

        public List<String> getSpecialtyTags() {
            return specialtyTags;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCanPurchase() {
            return canPurchase;
        }

        public boolean isPlatformCertified() {
            return platformCertified;
        }

        public boolean isTopHospital() {
            return isTopHospital;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCanPurchase(boolean canPurchase) {
            this.canPurchase = canPurchase;
        }

        public void setClinicalYears(Integer clinicalYears) {
            this.clinicalYears = clinicalYears;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public void setHospitalLevel(String hospitalLevel) {
            this.hospitalLevel = hospitalLevel;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndustryTags(List<String> industryTags) {
            this.industryTags = industryTags;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlatformCertified(boolean platformCertified) {
            this.platformCertified = platformCertified;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public void setSatisfaction(Integer satisfaction) {
            this.satisfaction = satisfaction;
        }

        public void setSpecialtyTags(List<String> specialtyTags) {
            this.specialtyTags = specialtyTags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopHospital(boolean topHospital) {
            isTopHospital = topHospital;
        }
    }
}
