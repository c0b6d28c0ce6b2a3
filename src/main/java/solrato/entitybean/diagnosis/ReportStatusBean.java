/*
 * Holds a status result made of a numeric code, a level and a message string, an ok flag, a
 * data-type number and a nested ResultData with task and report identifiers and failure details.
 * Both classes are plain mutable holders: each setter stores its argument as is and each getter
 * returns it, with no checks, so unset int fields read 0, ok reads false and references read null.
 * Both implement Serializable, and the static nested ResultData carries no reference to an outer
 * instance.
 */
package solrato.entitybean.diagnosis;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Arrays;

public class ReportStatusBean implements Serializable {
  private int code;
  private String level;
  private String msg;
  private boolean ok;
  private ResultData data;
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

  @NonNull
  @Override
  public String toString() {
    // Null strings print as the text null inside the quotes, so a fresh bean gives
    // ReportStatusBean{code=0, level='null', msg='null', ok=false, data=null, dataType=0}; a
    // non-null data is printed through ResultData.toString.
    return "ReportStatusBean{"
        + "code="
        + code
        + ", level='"
        + level
        + '\''
        + ", msg='"
        + msg
        + '\''
        + ", ok="
        + ok
        + ", data="
        + data
        + ", dataType="
        + dataType
        + '}';
  }

  public static class ResultData implements Serializable {
    private String taskStatus;
    private String[] failCode;
    private String failMessage;
    private String taskId;
    private String reportId;

    /**
     * Returns the stored array itself, so changes a caller makes to its elements are seen by this
     * bean and by toString.
     */
    public String[] getFailCode() {
      return failCode;
    }

    public String getFailMessage() {
      return failMessage;
    }

    public String getReportId() {
      return reportId;
    }

    public String getTaskId() {
      return taskId;
    }

    public String getTaskStatus() {
      return taskStatus;
    }

    public void setFailCode(String[] failCode) {
      this.failCode = failCode;
    }

    public void setFailMessage(String failMessage) {
      this.failMessage = failMessage;
    }

    public void setReportId(String reportId) {
      this.reportId = reportId;
    }

    public void setTaskId(String taskId) {
      this.taskId = taskId;
    }

    public void setTaskStatus(String taskStatus) {
      this.taskStatus = taskStatus;
    }

    @NonNull
    @Override
    public String toString() {
      // Arrays.toString lists the elements, so a failCode of {"A","B"} prints as [A, B], and a
      // null array prints as null.
      return "ResultData{"
          + "taskStatus='"
          + taskStatus
          + '\''
          + ", failCode="
          + Arrays.toString(failCode)
          + ", failMessage='"
          + failMessage
          + '\''
          + ", taskId='"
          + taskId
          + '\''
          + ", reportId='"
          + reportId
          + '\''
          + '}';
    }
  }
}
