/*
 * Holds one response as a three-level tree of plain data holders. The outer object carries an int
 * code, a String msg and a DataBean. DataBean carries three String fields and a ResponseDataBean,
 * and ResponseDataBean carries fifteen String fields. No method computes anything: each getter
 * returns its field and each setter overwrites it, so callers fill the tree top-down and read it
 * back through getData().getResponseData(). Every level implements Serializable, so the whole tree
 * can pass through Java serialization as one object graph.
 */
package solrato.entitybean.help;

import java.io.Serializable;

/**
 * 图片报告解读结果
 */
public class ImageReportBean implements Serializable {

    /**
     * code is a primitive int, so a response whose code was never set reads as 0. From this field
     * alone a caller cannot tell that apart from an explicit 0.
     */
    private int code;
    /**
     * data stays null until setData is called, so a chain like getData().getImgUrl() needs a null
     * check on getData() first.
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
     * Being static, DataBean can be created on its own without an ImageReportBean instance and
     * holds no hidden reference to one.
     */
    public static class DataBean implements Serializable{

        private String erecordId;
        private String fdsUrl;
        private String imgUrl;
        /**
         * responseData is the only nested object at this level. While it is null, none of the
         * fifteen report strings can be reached, so check it before reading them.
         */
        private ResponseDataBean responseData;

        public String getErecordId() {
            return erecordId;
        }

        public String getFdsUrl() {
            return fdsUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public ResponseDataBean getResponseData() {
            return responseData;
        }

        public void setErecordId(String erecordId) {
            this.erecordId = erecordId;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setResponseData(ResponseDataBean responseData) {
            this.responseData = responseData;
        }

        /**
         * None of the three levels declares a serialVersionUID, so Java derives one from each
         * class's shape. Adding, removing or retyping a field here changes that derived value, and
         * instances serialized before the change then fail to deserialize.
         */
        public static class ResponseDataBean implements Serializable{

            /**
             * Every field here is a String, including values named like dates, times and weeks
             * such as checkDate, checkTime and gestationalWeeks. Nothing in this class parses or
             * validates them, so any format check or conversion falls to the caller.
             */
            private String checkCategory;
            private String checkDate;
            private String checkDevice;
            /**
             * checkHints and checkHintsTitle, like checkInfo and checkInfoTitle, are stored
             * independently. Setting a title never touches its matching body, so one can be
             * non-null while the other is still null.
             */
            private String checkHints;
            private String checkHintsTitle;
            private String checkInfo;
            private String checkInfoTitle;
            private String checkNum;
            private String checkTime;
            private String checkType;
            private String earlyDate;
            private String earlyPregnancy;
            private String gestationalWeeks;
            private String hospital;
            private String name;

            public String getCheckCategory() {
                return checkCategory;
            }

            public String getCheckDate() {
                return checkDate;
            }

            public String getCheckDevice() {
                return checkDevice;
            }

            public String getCheckHints() {
                return checkHints;
            }

            public String getCheckHintsTitle() {
                return checkHintsTitle;
            }

            public String getCheckInfo() {
                return checkInfo;
            }

            public String getCheckInfoTitle() {
                return checkInfoTitle;
            }

            public String getCheckNum() {
                return checkNum;
            }

            public String getCheckTime() {
                return checkTime;
            }

            public String getCheckType() {
                return checkType;
            }

            public String getEarlyDate() {
                return earlyDate;
            }

            public String getEarlyPregnancy() {
                return earlyPregnancy;
            }

            public String getGestationalWeeks() {
                return gestationalWeeks;
            }

            public String getHospital() {
                return hospital;
            }

            public String getName() {
                return name;
            }

            public void setCheckCategory(String checkCategory) {
                this.checkCategory = checkCategory;
            }

            public void setCheckDate(String checkDate) {
                this.checkDate = checkDate;
            }

            public void setCheckDevice(String checkDevice) {
                this.checkDevice = checkDevice;
            }

            public void setCheckHints(String checkHints) {
                this.checkHints = checkHints;
            }

            public void setCheckHintsTitle(String checkHintsTitle) {
                this.checkHintsTitle = checkHintsTitle;
            }

            public void setCheckInfo(String checkInfo) {
                this.checkInfo = checkInfo;
            }

            public void setCheckInfoTitle(String checkInfoTitle) {
                this.checkInfoTitle = checkInfoTitle;
            }

            public void setCheckNum(String checkNum) {
                this.checkNum = checkNum;
            }

            public void setCheckTime(String checkTime) {
                this.checkTime = checkTime;
            }

            public void setCheckType(String checkType) {
                this.checkType = checkType;
            }

            public void setEarlyDate(String earlyDate) {
                this.earlyDate = earlyDate;
            }

            public void setEarlyPregnancy(String earlyPregnancy) {
                this.earlyPregnancy = earlyPregnancy;
            }

            public void setGestationalWeeks(String gestationalWeeks) {
                this.gestationalWeeks = gestationalWeeks;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
