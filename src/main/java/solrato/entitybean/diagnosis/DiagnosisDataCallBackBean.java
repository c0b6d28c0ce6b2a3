/*
 * Models a data-diagnosis reply: status fields (code, codeDesc, message, level, msg, ok, dataType)
 * plus a ResultData payload with validity, reason, detail arrays, file fields and a diagnosisId.
 * toString nests ResultData.toString inside the outer output. ResultData exposes its validity flag
 * through two accessor pairs that share one field.
 */
package solrato.entitybean.diagnosis;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Arrays;

/**
 * AI数据问诊
 */
public class DiagnosisDataCallBackBean implements Serializable {
    private int code;
    private String codeDesc;
    /**
     * message and msg are separate fields with separate accessors. Setting one never fills the
     * other.
     */
    private String message;
    private String level;
    private String msg;
    /**
     * Defaults to false and code defaults to 0 until set. No check inside this class keeps ok and
     * code consistent with each other.
     */
    private boolean ok;
    private ResultData data;
    private int dataType;

    public int getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    public ResultData getData() {
        return data;
    }

    public int getDataType() {
        return dataType;
    }

    public String getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isOk() {
        return ok;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCodeDesc(String codeDesc) {
        this.codeDesc = codeDesc;
    }

    public void setData(ResultData data) {
        this.data = data;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    @Override
    @NonNull
    public String toString() {
        // Plain concatenation never yields null, which keeps the @NonNull promise. A null String
        // field prints as 'null' inside the quotes, and a null data prints as data=null.
        return "DiagnosisDataCallBackBean{" +
                "code=" + code +
                ", codeDesc='" + codeDesc + '\'' +
                ", message='" + message + '\'' +
                ", level='" + level + '\'' +
                ", msg='" + msg + '\'' +
                ", ok=" + ok +
                ", data=" + data +
                ", dataType=" + dataType +
                '}';
    }

    public static class ResultData implements Serializable {

        private String state;

        /**
         * Written by both setIsValid and setValid, and read by both getIsValid and isValid. All
         * four act on this one field, so either pair can be used.
         */
        private boolean isValid;

        private String reason;

        /**
         * The array getters return the stored arrays themselves, not copies. Writing into a
         * returned array changes this ResultData.
         */
        private String[] checkingDetails;

        private String[] validationResults;

        private String fileUrl;

        private String fileType;

        private String diagnosisId;

        public String[] getCheckingDetails() {
            return checkingDetails;
        }

        public String getDiagnosisId() {
            return diagnosisId;
        }

        public String getFileType() {
            return fileType;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public boolean getIsValid() {
            return isValid;
        }

        public String getReason() {
            return reason;
        }

        public String getState() {
            return state;
        }

        public String[] getValidationResults() {
            return validationResults;
        }

        public boolean isValid() {
            return isValid;
        }

        public void setCheckingDetails(String[] checkingDetails) {
            this.checkingDetails = checkingDetails;
        }

        public void setDiagnosisId(String diagnosisId) {
            this.diagnosisId = diagnosisId;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setIsValid(boolean isValid) {
            this.isValid = isValid;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setValid(boolean valid) {
            isValid = valid;
        }

        public void setValidationResults(String[] validationResults) {
            this.validationResults = validationResults;
        }

        @Override
        @NonNull
        public String toString() {
            // Leaves out state and checkingDetails, so logs built from toString won't show them.
            // Arrays.toString prints a null array as null and a two-item array as [a, b].
            return "ResultData{" +
                    "isValid=" + isValid +
                    ", reason='" + reason + '\'' +
                    ", validationResults=" + Arrays.toString(validationResults) +
                    ", fileUrl='" + fileUrl + '\'' +
                    ", fileType='" + fileType + '\'' +
                    ", diagnosisId='" + diagnosisId + '\'' +
                    '}';
        }
    }

}
