/*
 * Holds an int code, a String msg and a DataBean that carries one String, taskId. Each has a plain
 * getter and setter, and there are no checks.
 */
package solrato.entitybean.new_personal;

import java.io.Serializable;

/**
 * Reply of ApiService#speciesDiagnosischeckReportUpload: code, msg and data.
 */
public class UploadReportCallBackBean implements Serializable {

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
         * This String is kept exactly as set and is null until then. The data field itself is null
         * until setData is called.
         */
        private String taskId;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }
}
