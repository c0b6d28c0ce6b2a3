/*
 * Models a polling reply: code, level, msg, ok and dataType, plus a ResultData holding a taskId
 * and two string arrays. Compared with DiagnosisDataCallBackBean it has no codeDesc or message.
 * Its toString output includes only the taskId from the payload.
 */
package solrato.entitybean.diagnosis;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * 轮询查询AI数据问诊
 */
public class LoadingBean implements Serializable {

    private int code;
    private String level;
    private String msg;
    private boolean ok;
    private ResultData data;
    /**
     * Defaults to 0 when unset, and no meaning for its values is defined in this class.
     */
    private int dataType;

    public int getCode() {
        return code;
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

    public String getMsg() {
        return msg;
    }

    public boolean isOk() {
        return ok;
    }

    public void setCode(int code) {
        this.code = code;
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    @Override
    @NonNull
    public String toString() {
        return "LoadingBean{" +
                "code=" + code +
                ", level='" + level + '\'' +
                ", msg='" + msg + '\'' +
                ", ok=" + ok +
                ", data=" + data +
                ", dataType=" + dataType +
                '}';
    }

    public static class ResultData implements Serializable {
        private String taskId;

        /**
         * Both arrays are returned by reference through their getters, and each stays null until
         * set.
         */
        private String [] validationResults;

        private String [] checkingDetails;


        public String[] getCheckingDetails() {
            return checkingDetails;
        }

        public String getTaskId() {
            return taskId;
        }

        public String[] getValidationResults() {
            return validationResults;
        }

        public void setCheckingDetails(String[] checkingDetails) {
            this.checkingDetails = checkingDetails;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setValidationResults(String[] validationResults) {
            this.validationResults = validationResults;
        }

        @Override
        @NonNull
        public String toString() {
            // Prints only taskId, so validationResults and checkingDetails never appear in logs
            // built from this string.
            return "ResultData{" +
                    "taskId='" + taskId + '\'' +
                    '}';
        }
    }
}
