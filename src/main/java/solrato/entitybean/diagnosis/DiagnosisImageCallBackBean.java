/*
 * Models an image-analysis reply. It has the same outer status fields as the data-diagnosis bean,
 * plus a ResultData with validity, reason, detail arrays and file fields but no diagnosisId. The
 * outer toString embeds ResultData.toString. Every type here implements Serializable.
 */
package solrato.entitybean.diagnosis;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Arrays;

/**
 * AI图片分析
 */
public class DiagnosisImageCallBackBean implements Serializable {
    private int code;
    private String codeDesc;
    /**
     * message and msg are independent. A reader must pick the one that was actually populated.
     */
    private String message;
    private String level;
    private String msg;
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
        // Null String fields print as 'null' inside quotes, and the nested data prints through
        // ResultData.toString or as null.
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
         * Accessed only through isValid and setValid. A primitive, so it is false until set.
         */
        private boolean isValid;

        private String reason;

        private String[] checkingDetails;

        private String[] validationResults;

        private String fileUrl;

        private String fileType;

        /**
         * Returns the stored array itself. A null field comes back as null, not as an empty array.
         */
        public String[] getCheckingDetails() {
            return checkingDetails;
        }

        public String getFileType() {
            return fileType;
        }

        public String getFileUrl() {
            return fileUrl;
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

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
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
            // Omits state and checkingDetails. validationResults prints through Arrays.toString,
            // so a null array shows as null and an empty one as [].
            return "ResultData{" +
                    "isValid=" + isValid +
                    ", reason='" + reason + '\'' +
                    ", validationResults=" + Arrays.toString(validationResults) +
                    ", fileUrl='" + fileUrl + '\'' +
                    ", fileType='" + fileType + '\'' +
                    '}';
        }
    }

}
