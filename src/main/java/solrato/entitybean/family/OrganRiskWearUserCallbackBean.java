/*
 * Holds a result that pairs a numeric code and a message with a list of per-wearer records, each
 * carrying device, naming, image, model and time-left values. Both classes are plain mutable
 * holders: every setter stores its argument unchanged and every getter returns the stored value or
 * reference, with no checks, conversion or derived values. Fields never set keep Java defaults: 0
 * for ints, false for the boolean and null for strings and the list.
 */
package solrato.entitybean.family;

import java.io.Serializable;
import java.util.List;

public class OrganRiskWearUserCallbackBean implements Serializable {

  private int code;
  private String msg;
  /**
   * The list reference is kept as given: setData stores it and getData returns that same object,
   * so adding to or clearing the returned list changes this bean, and an unset list makes getData
   * return null rather than an empty list.
   */
  private List<DataDTO> data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public List<DataDTO> getData() {
    return data;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setData(List<DataDTO> data) {
    this.data = data;
  }

  /**
   * Static, so an entry can be built with no enclosing bean; it must stay Serializable, because
   * serializing the outer bean also writes each element of data.
   */
  public static class DataDTO implements Serializable{

    private String deviceId;
    private String endTime;
    private String headImg;
    private int isOwner;
    private String machineModel;
    private String nickName;
    private int nickNameId;
    private String ossPrefix;
    /**
     * Held as a plain int with no range check, so negative or zero values pass through exactly as
     * set.
     */
    private int remainDays;
    private String timeoutMsg;
    private String userName;
    private String wearUserId;
    private int wearUserType;
    private boolean womanModel;

    public String getDeviceId() {
      return deviceId;
    }

    public String getEndTime() {
      return endTime;
    }

    public String getHeadImg() {
      return headImg;
    }

    public int getIsOwner() {
      return isOwner;
    }

    public String getMachineModel() {
      return machineModel;
    }

    public String getNickName() {
      return nickName;
    }

    public int getNickNameId() {
      return nickNameId;
    }

    public String getOssPrefix() {
      return ossPrefix;
    }

    public int getRemainDays() {
      return remainDays;
    }

    public String getTimeoutMsg() {
      return timeoutMsg;
    }

    public String getUserName() {
      return userName;
    }

    public int getWearUserType() {
      return wearUserType;
    }

    public void setWearUserType(int wearUserType) {
      this.wearUserType = wearUserType;
    }

    public String getWearUserId() {
      return wearUserId;
    }

    /**
     * Follows the JavaBeans rule for boolean properties, where the is prefix still maps to the
     * property name womanModel.
     */
    public boolean isWomanModel() {
      return womanModel;
    }

    public void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
    }

    public void setEndTime(String endTime) {
      this.endTime = endTime;
    }

    public void setHeadImg(String headImg) {
      this.headImg = headImg;
    }

    public void setIsOwner(int isOwner) {
      this.isOwner = isOwner;
    }

    public void setMachineModel(String machineModel) {
      this.machineModel = machineModel;
    }

    public void setNickName(String nickName) {
      this.nickName = nickName;
    }

    public void setNickNameId(int nickNameId) {
      this.nickNameId = nickNameId;
    }

    public void setOssPrefix(String ossPrefix) {
      this.ossPrefix = ossPrefix;
    }

    public void setRemainDays(int remainDays) {
      this.remainDays = remainDays;
    }

    public void setTimeoutMsg(String timeoutMsg) {
      this.timeoutMsg = timeoutMsg;
    }

    public void setUserName(String userName) {
      this.userName = userName;
    }

    public void setWearUserId(String wearUserId) {
      this.wearUserId = wearUserId;
    }

    public void setWomanModel(boolean womanModel) {
      this.womanModel = womanModel;
    }
  }
}
