/*
 * Holds a result made of a numeric code, a message and a data object wrapping a list of per-wearer
 * records with ids, renewal and discount flags, a price, a day count and descriptive texts.
 * Callers reach a record through getData and then getWearUserList; either returns null if never
 * set, and an empty list is kept as empty. All accessors simply store or return a field, with no
 * checks, defaults or derived values.
 */
package solrato.entitybean.family;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：查看成员手表使用时间是否续费
 */
public class WatchRenewUserInfoCallBackBean implements Serializable {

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
   * Static, so it needs no enclosing instance; Serializable so the outer bean's data field can be
   * written along with it.
   */
  public static class DataBean implements Serializable {
    private List<WearUserListBean> wearUserList;

    public List<WearUserListBean> getWearUserList() {
      return wearUserList;
    }

    public void setWearUserList(List<WearUserListBean> wearUserList) {
      this.wearUserList = wearUserList;
    }

    /**
     * Each element of the list is one of these; it must stay Serializable for the outer bean to
     * serialize whole.
     */
    public static class WearUserListBean implements Serializable {

      private int coreId;
      private String details;
      private String deviceId;
      private String discountsDetails;
      private String discountsPopupDetails;
      /**
       * Stored as an int exactly as set, with no unit conversion or rounding done here.
       */
      private int discountsPrice;
      /**
       * isDiscounts and the discount text fields are independent fields, so nothing here ties a
       * flag value to whether the texts are present.
       */
      private int isDiscounts;
      private int isRenew;
      private String nickName;
      private int serviceDays;
      /**
       * Kept as raw text like the other time field, so no date parsing happens and any format
       * passes unchecked.
       */
      private String useDueTime;
      private String username;
      private String wearUserId;
      private int wearUserType;

      public int getCoreId() {
        return coreId;
      }

      public String getDetails() {
        return details;
      }

      public String getDeviceId() {
        return deviceId;
      }

      public String getDiscountsDetails() {
        return discountsDetails;
      }

      public String getDiscountsPopupDetails() {
        return discountsPopupDetails;
      }

      public int getDiscountsPrice() {
        return discountsPrice;
      }

      public int getIsDiscounts() {
        return isDiscounts;
      }

      public int getIsRenew() {
        return isRenew;
      }

      public String getNickName() {
        return nickName;
      }

      public int getServiceDays() {
        return serviceDays;
      }

      public String getUseDueTime() {
        return useDueTime;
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

      public void setDetails(String details) {
        this.details = details;
      }

      public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
      }

      public void setDiscountsDetails(String discountsDetails) {
        this.discountsDetails = discountsDetails;
      }

      public void setDiscountsPopupDetails(String discountsPopupDetails) {
        this.discountsPopupDetails = discountsPopupDetails;
      }

      public void setDiscountsPrice(int discountsPrice) {
        this.discountsPrice = discountsPrice;
      }

      public void setIsDiscounts(int isDiscounts) {
        this.isDiscounts = isDiscounts;
      }

      public void setIsRenew(int isRenew) {
        this.isRenew = isRenew;
      }

      public void setNickName(String nickName) {
        this.nickName = nickName;
      }

      public void setServiceDays(int serviceDays) {
        this.serviceDays = serviceDays;
      }

      public void setUseDueTime(String useDueTime) {
        this.useDueTime = useDueTime;
      }

      public void setUsername(String username) {
        this.username = username;
      }

      public void setWearUserId(String wearUserId) {
        this.wearUserId = wearUserId;
      }
    }
  }
}
