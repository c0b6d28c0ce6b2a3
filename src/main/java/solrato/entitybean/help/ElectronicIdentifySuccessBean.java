/*
 * Models the same code, msg and data envelope as ElectronicIdentifyDropdownBean with a richer
 * payload: besides one ResponseDataBean and a DropDownListBean list, the DataBean carries an
 * erecordId and two URL strings. Its ResponseDataBean adds earlyPregnancy, earlyDate,
 * gestationalWeeks and checkIdentifyCategory to the fields of the dropdown version. Callers walk
 * getData, then getResponseData or getDropDownList, then list elements; no level validates or
 * fills defaults, so each object or list never set is null. Every class implements Serializable,
 * so the tree is serialized as a whole.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

public class ElectronicIdentifySuccessBean implements Serializable {

    /**
     * Primitive int: an envelope whose code was never set reports 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs; getData hands back this same object, so edits through it affect
     * every holder of the envelope.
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
     * Static nested and distinct from ElectronicIdentifyDropdownBean.DataBean despite the shared
     * name and overlapping fields; neither extends the other, so copying between them must go
     * field by field.
     */
    public static class DataBean implements Serializable {

        /**
         * erecordId, imgUrl and fdsUrl are opaque Strings: nothing here parses, joins or checks
         * them, so each URL is whatever text was set, including null.
         */
        private String erecordId;
        /**
         * Null until setResponseData runs; Java serialization writes this object and its lists
         * along with the DataBean, which succeeds only when each list's implementation is
         * serializable.
         */
        private ResponseDataBean responseData;
        private String imgUrl;
        private String fdsUrl;
        /**
         * setDropDownList keeps the caller's list rather than a copy, so later changes to that
         * list appear through getDropDownList.
         */
        private List<DropDownListBean> dropDownList;

        public String getErecordId() {
            return erecordId;
        }

        public ResponseDataBean getResponseData() {
            return responseData;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getFdsUrl() {
            return fdsUrl;
        }

        public List<DropDownListBean> getDropDownList() {
            return dropDownList;
        }

        public void setErecordId(String erecordId) {
            this.erecordId = erecordId;
        }

        public void setResponseData(ResponseDataBean responseData) {
            this.responseData = responseData;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        public void setDropDownList(List<DropDownListBean> dropDownList) {
            this.dropDownList = dropDownList;
        }

        /**
         * Dates and times are raw Strings kept in separate date and time fields, such as
         * reportDate and reportTime, with no parsing or ordering check, so a reportDate earlier
         * than samplingDate is stored as given.
         */
        public static class ResponseDataBean implements Serializable {

            private String receivingDate;
            private String name;
            private String reportTime;
            private String assayDate;
            /**
             * earlyPregnancy, earlyDate and gestationalWeeks exist only in this ResponseDataBean,
             * not in the dropdown version, and are free-form Strings with no link enforced between
             * them.
             */
            private String earlyPregnancy;
            private String hospital;
            private String remark;
            private String specimenSpecies;
            private String checkCategory;
            private String samplingDate;
            private String earlyDate;
            private String receivingTime;
            /**
             * Primitive boolean read through isAbnormal, as JavaBeans names boolean getters; false
             * when never set, so an absent flag reads the same as an explicit false.
             */
            private boolean abnormal;
            private String applyDate;
            private String reportDate;
            /**
             * A String, so a week count such as 12 is held as the text "12" and needs parsing
             * before any arithmetic.
             */
            private String gestationalWeeks;
            private String samplingTime;
            /**
             * Result rows; null until setItems runs, and getItems returns the stored list itself,
             * so removing a row through it changes this bean.
             */
            private List<ItemsBean> items;
            /**
             * Separate from checkCategory: each has its own getter and setter, and setting one
             * leaves the other unchanged.
             */
            private String checkIdentifyCategory;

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

            public String getEarlyPregnancy() {
                return earlyPregnancy;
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

            public String getEarlyDate() {
                return earlyDate;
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

            public String getGestationalWeeks() {
                return gestationalWeeks;
            }

            public String getSamplingTime() {
                return samplingTime;
            }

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

            public void setEarlyPregnancy(String earlyPregnancy) {
                this.earlyPregnancy = earlyPregnancy;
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

            public void setEarlyDate(String earlyDate) {
                this.earlyDate = earlyDate;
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

            public void setGestationalWeeks(String gestationalWeeks) {
                this.gestationalWeeks = gestationalWeeks;
            }

            public void setSamplingTime(String samplingTime) {
                this.samplingTime = samplingTime;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public String getCheckIdentifyCategory() {
                return checkIdentifyCategory;
            }

            public void setCheckIdentifyCategory(String checkIdentifyCategory) {
                this.checkIdentifyCategory = checkIdentifyCategory;
            }


            /**
             * One result row, a separate type from the dropdown version's ItemsBean despite
             * identical fields; result and referenceValue are Strings, so any numeric comparison
             * needs parsing by the caller.
             */
            public static class ItemsBean implements Serializable {

                private String projectName;
                /**
                 * No range check on abnormalScope; it reads 0 when never set.
                 */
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
         * Same fields as the dropdown version's DropDownListBean yet a distinct class; its
         * accessors keep each field's spelling, so projectname and referencevalue are lower case
         * while projectNameShow is camel case, and derived property names follow that mix.
         */
        public static class DropDownListBean implements Serializable {

            private String projectname;
            /**
             * id, subjectid and gender are primitive ints and read 0 when never set, so 0 cannot
             * mark an absent value apart from a real one.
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
