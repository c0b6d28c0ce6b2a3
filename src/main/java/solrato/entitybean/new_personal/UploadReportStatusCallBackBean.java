/*
 * Holds an int code, a String msg and a DataBean of three Strings: taskStatus, reportId and
 * errorMessage. No method ties the three together.
 */
package solrato.entitybean.new_personal;

import java.io.Serializable;

/**
 * Reply of ApiService#speciesDiagnosischeckReportStatus: code, msg and data.
 */
public class UploadReportStatusCallBackBean implements Serializable {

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

    public static class DataBean implements Serializable {

        /**
         * This may be null whatever taskStatus holds, and nothing here requires it to be set or
         * cleared along with the status.
         */
        private String errorMessage;
        private String reportId;
        /**
         * This is a String, not an enum, so any text is accepted and comparisons must be string
         * matches. No set of values is fixed here.
         */
        private String taskStatus;

        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public String getReportId() {
            return reportId;
        }

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }
    }
}
