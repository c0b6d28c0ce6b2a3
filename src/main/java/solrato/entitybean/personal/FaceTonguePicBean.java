/*
 * Holds a response envelope of an int code, a String msg and an UploadData result. That result has
 * an id, a pass flag, a reason, two String arrays and a file URL. Both classes override toString
 * to build a one-line summary. It is marked @NonNull from androidx.annotation, and string
 * concatenation never yields null. Both implement Serializable, so the nested result is written
 * together with the envelope.
 */
package solrato.entitybean.personal;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Arrays;

/**
 * @描述 AI识别类
 */
public class FaceTonguePicBean implements Serializable {

    private int code;
    private String msg;
    private UploadData data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UploadData getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(UploadData data) {
        this.data = data;
    }


    public static class UploadData implements Serializable {
        // 检测结果
        private String diagnosId; //诊断ID
        /**
         * The accessors are isValid() and setValid, so JavaBeans introspection names this property
         * valid, while the field itself is isValid. Code that binds by field and code that binds
         * by accessor therefore see different names.
         */
        private boolean isValid; // 是否合格
        private String reason; // 失败原因
        /**
         * Both arrays are stored and returned as the same reference with no copy, so writing into
         * a returned array changes the bean.
         */
        private String[] validationResults; //验证结果集
        private String[] checkingDetails; //检测详情集

        private String fileUrl;// 文件地址

        public String[] getCheckingDetails() {
            return checkingDetails;
        }

        public void setCheckingDetails(String[] checkingDetails) {
            this.checkingDetails = checkingDetails;
        }

        public String getDiagnosId() {
            return diagnosId;
        }

        public void setDiagnosId(String diagnosId) {
            this.diagnosId = diagnosId;
        }

        public boolean isValid() {
            return isValid;
        }

        public void setValid(boolean valid) {
            isValid = valid;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String[] getValidationResults() {
            return validationResults;
        }

        public void setValidationResults(String[] validationResults) {
            this.validationResults = validationResults;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints diagnosId, isValid, reason and validationResults, but not checkingDetails or
            // fileUrl. Arrays.toString shows the elements, for example [a, b], and prints null for
            // a null array.
            return "UploadData{" +
                    "diagnosId='" + diagnosId + '\'' +
                    ", isValid=" + isValid +
                    ", reason='" + reason + '\'' +
                    ", validationResults=" + Arrays.toString(validationResults) +
                    '}';
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Concatenation passes data through String.valueOf, so a null data prints as null. A
        // non-null one embeds UploadData's own summary. For example, code 0, msg ok and no data
        // yield FaceTonguePicBean{code=0, msg='ok', data=null}.
        return "FaceTonguePicBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
