/*
 * Holds a result made of a numeric code, a message and a data object, where the data object wraps
 * a list of per-wearer records made of ids, names, date texts and int flags and counts. The
 * nesting is one level deeper than a bare list: callers reach a record through getData and then
 * getWearUserList, and either step yields null if it was never set. Every accessor only stores or
 * returns its field, with no validation or conversion.
 */
package solrato.entitybean.family;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：是否可以直接购买血糖
 */
public class SugarWearUserInfoCallBackBean implements Serializable {

  private int code;
  private String msg;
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
   * Static nested, so it can be created alone; like the outer class it is Serializable, which the
   * outer bean needs for its data field to be written by Java serialization.
   */
  public static class DataBean implements Serializable {
    /**
     * The same list object is stored and returned, never copied, so changes made through the
     * getter are seen by every holder of this DataBean.
     */
    private List<WearUserListBean> wearUserList;

    public List<WearUserListBean> getWearUserList() {
      return wearUserList;
    }

    public void setWearUserList(List<WearUserListBean> wearUserList) {
      this.wearUserList = wearUserList;
    }

    public static class WearUserListBean implements Serializable{

      private int coreId;
      private String deviceId;
      private int deviceRemainingDays;
      private int gender;
      private int healthStatus;
      private int isSugar;
      private String nickName;
      private int sugarCanBuy;
      /**
       * Text kept alongside the int sugarCanBuy field; the two are set independently, so nothing
       * here keeps them consistent.
       */
      private String sugarCanBuyReason;
      private String sugarEndTime;//成员血糖到期时间
      private String username;
      private String wearUserId;
      private int wearUserType;
      /**
       * Declared last with its accessors at the end of the class; like the other int fields it is
       * 0 when never set.
       */
      private int isLowVersion;

      public int getCoreId() {
        return coreId;
      }

      public String getDeviceId() {
        return deviceId;
      }

      public int getDeviceRemainingDays() {
        return deviceRemainingDays;
      }

      public int getGender() {
        return gender;
      }

      public int getHealthStatus() {
        return healthStatus;
      }

      public int getIsSugar() {
        return isSugar;
      }

      public String getNickName() {
        return nickName;
      }

      public int getSugarCanBuy() {
        return sugarCanBuy;
      }

      public String getSugarCanBuyReason() {
        return sugarCanBuyReason;
      }

      public String getSugarEndTime() {
        return sugarEndTime;
      }

      public String getUsername() {
        return username;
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

      public void setCoreId(int coreId) {
        this.coreId = coreId;
      }

      public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
      }

      public void setDeviceRemainingDays(int deviceRemainingDays) {
        this.deviceRemainingDays = deviceRemainingDays;
      }

      public void setGender(int gender) {
        this.gender = gender;
      }

      public void setHealthStatus(int healthStatus) {
        this.healthStatus = healthStatus;
      }

      public void setIsSugar(int isSugar) {
        this.isSugar = isSugar;
      }

      public void setNickName(String nickName) {
        this.nickName = nickName;
      }

      public void setSugarCanBuy(int sugarCanBuy) {
        this.sugarCanBuy = sugarCanBuy;
      }

      public void setSugarCanBuyReason(String sugarCanBuyReason) {
        this.sugarCanBuyReason = sugarCanBuyReason;
      }

      public void setSugarEndTime(String sugarEndTime) {
        this.sugarEndTime = sugarEndTime;
      }

      public void setUsername(String username) {
        this.username = username;
      }

      public void setWearUserId(String wearUserId) {
        this.wearUserId = wearUserId;
      }
      public int getIsLowVersion() {
        return isLowVersion;
      }

      public void setIsLowVersion(int isLowVersion) {
        this.isLowVersion = isLowVersion;
      }
    }
  }
}
