/*
 * Models a result envelope of an int code, a msg string and a DataBean payload. The payload joins
 * one ResponseDataBean to a list of DropDownListBean entries; the ResponseDataBean is a header of
 * date, time and category strings plus a list of ItemsBean result rows. A caller reads getData,
 * then getResponseData or getDropDownList, then each list element. No level has checks or
 * defaults, so any object or list never set stays null and callers must guard each step. Every
 * class implements Serializable, so the whole tree goes through Java serialization together.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

public class ElectronicIdentifyDropdownBean implements Serializable {

    /**
     * A primitive int, so an envelope built without setCode reports 0, which cannot be told apart
     * from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs; getData returns this same reference, so changes made through it are
     * seen by every holder of the envelope.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be built on its own; it shares its name with the nested
     * type in ElectronicIdentifySuccessBean but is a separate class, so an instance of one cannot
     * be assigned to the other.
     */
    public static class DataBean implements Serializable {

        /**
         * Null until setResponseData runs; Java serialization of DataBean also writes this object
         * and its items list, which succeeds only if that list's implementation is itself
         * serializable.
         */
        private ResponseDataBean responseData;
        /**
         * Stored by reference: setDropDownList keeps the caller's list itself, so later additions
         * or removals by the caller show through getDropDownList.
         */
        private List<DropDownListBean> dropDownList;

        public ResponseDataBean getResponseData() {
            return responseData;
        }

        public List<DropDownListBean> getDropDownList() {
            return dropDownList;
        }

        public void setResponseData(ResponseDataBean responseData) {
            this.responseData = responseData;
        }

        public void setDropDownList(List<DropDownListBean> dropDownList) {
            this.dropDownList = dropDownList;
        }

        /**
         * Every date and time is a raw String with no parsing, so its format is whatever was set;
         * dates and times sit in separate fields, for example samplingDate with samplingTime and
         * receivingDate with receivingTime.
         */
        public static class ResponseDataBean implements Serializable {

            private String receivingDate;
            private String name;
            private String reportTime;
            private String assayDate;
            private String hospital;
            private String remark;
            private String specimenSpecies;
            private String checkCategory;
            private String samplingDate;
            private String receivingTime;
            /**
             * Primitive boolean, read through isAbnormal as JavaBeans names boolean getters; it is
             * false when never set, so an absent flag reads the same as an explicit false.
             */
            private boolean abnormal;
            private String applyDate;
            private String reportDate;
            private String samplingTime;
            /**
             * Result rows for this response; may be null or empty, and their order is the list's
             * own, since nothing here sorts them.
             */
            private List<ItemsBean> items;

            public String getReceivingDate() {
                return receivingDate;
            }

            public String getName() {
                return name;
            }

            public String getReportTime() {
                return reportTime;
            }

            public String getAssayDate() {
                return assayDate;
            }

            public String getHospital() {
                return hospital;
            }

            public String getRemark() {
                return remark;
            }

            public String getSpecimenSpecies() {
                return specimenSpecies;
            }

            public String getCheckCategory() {
                return checkCategory;
            }

            public String getSamplingDate() {
                return samplingDate;
            }

            public String getReceivingTime() {
                return receivingTime;
            }

            public boolean isAbnormal() {
                return abnormal;
            }

            public String getApplyDate() {
                return applyDate;
            }

            public String getReportDate() {
                return reportDate;
            }

            public String getSamplingTime() {
                return samplingTime;
            }

            /**
             * Returns the stored list itself, not a copy, so edits through the returned list
             * change this bean.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            public void setReceivingDate(String receivingDate) {
                this.receivingDate = receivingDate;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setReportTime(String reportTime) {
                this.reportTime = reportTime;
            }

            public void setAssayDate(String assayDate) {
                this.assayDate = assayDate;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSpecimenSpecies(String specimenSpecies) {
                this.specimenSpecies = specimenSpecies;
            }

            public void setCheckCategory(String checkCategory) {
                this.checkCategory = checkCategory;
            }

            public void setSamplingDate(String samplingDate) {
                this.samplingDate = samplingDate;
            }

            public void setReceivingTime(String receivingTime) {
                this.receivingTime = receivingTime;
            }

            public void setAbnormal(boolean abnormal) {
                this.abnormal = abnormal;
            }

            public void setApplyDate(String applyDate) {
                this.applyDate = applyDate;
            }

            public void setReportDate(String reportDate) {
                this.reportDate = reportDate;
            }

            public void setSamplingTime(String samplingTime) {
                this.samplingTime = samplingTime;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * One result row: result and referenceValue are both Strings, so comparing them as
             * numbers needs parsing by the caller; abnormalScope is an int with no range check and
             * reads 0 when never set.
             */
            public static class ItemsBean implements Serializable {

                private String projectName;
                private int abnormalScope;
                private String referenceValue;
                private String result;
                private String unit;

                public String getProjectName() {
                    return projectName;
                }

                public int getAbnormalScope() {
                    return abnormalScope;
                }

                public String getReferenceValue() {
                    return referenceValue;
                }

                public String getResult() {
                    return result;
                }

                public String getUnit() {
                    return unit;
                }

                public void setProjectName(String projectName) {
                    this.projectName = projectName;
                }

                public void setAbnormalScope(int abnormalScope) {
                    this.abnormalScope = abnormalScope;
                }

                public void setReferenceValue(String referenceValue) {
                    this.referenceValue = referenceValue;
                }

                public void setResult(String result) {
                    this.result = result;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }
            }
        }

        /**
         * Describes one selectable entry; field names mix lower case forms such as projectname and
         * referencevalue with camel case ones such as projectNameShow, and each getter and setter
         * follows its field's spelling exactly, so the derived property names differ in case from
         * ItemsBean's.
         */
        public static class DropDownListBean implements Serializable {

            private String projectname;
            /**
             * id, subjectid and gender are primitive ints, so each reads 0 when never set.
             */
            private int id;
            private String unit;
            private int subjectid;
            private String projectNameShow;
            private String referencehospital;
            private String referencevalue;
            private String projectnamealias;
            private int gender;

            public String getProjectname() {
                return projectname;
            }

            public int getId() {
                return id;
            }

            public String getUnit() {
                return unit;
            }

            public int getSubjectid() {
                return subjectid;
            }

            public String getProjectNameShow() {
                return projectNameShow;
            }

            public String getReferencehospital() {
                return referencehospital;
            }

            public String getReferencevalue() {
                return referencevalue;
            }

            public String getProjectnamealias() {
                return projectnamealias;
            }

            public int getGender() {
                return gender;
            }

            public void setProjectname(String projectname) {
                this.projectname = projectname;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setSubjectid(int subjectid) {
                this.subjectid = subjectid;
            }

            public void setProjectNameShow(String projectNameShow) {
                this.projectNameShow = projectNameShow;
            }

            public void setReferencehospital(String referencehospital) {
                this.referencehospital = referencehospital;
            }

            public void setReferencevalue(String referencevalue) {
                this.referencevalue = referencevalue;
            }

            public void setProjectnamealias(String projectnamealias) {
                this.projectnamealias = projectnamealias;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }
        }
    }
}
