/*
 * Holds one deposit refund request and passes it between Android components as a Parcelable. The
 * request has a phone, a device picture and id, an apply time, a courier name and tracking number,
 * an operation time and text, an int refund amount and an int status code. writeToParcel writes
 * the nine strings and two ints in one fixed order, and CREATOR.createFromParcel reads them back
 * in that order, so the two methods must be kept in step.
 */
package solrato.entitybean.personal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 保证金退款实体类
 */

public class ReturnDepositBean implements Parcelable {
    private String id;
    private String phoneNum;//手机号码
    private String picture;//设备图片
    private String deviceId;//设备编号
    /**
     * All time values are plain strings; this class does no parsing or format check on them.
     */
    private String applyTime;//申请退款时间
    private String expressName;//快递公司名称
    private String expressId;//快递单号
    private String operateTime;//操作时间
    private String operateInfo;//详细描述信息
    /**
     * An int with no unit or range check; a negative value, or any other value, is stored and
     * parcelled as given.
     */
    private int refundMoney;//退款金额
    /**
     * Only the values listed on this field are documented; any other int is still stored and
     * parcelled unchanged.
     */
    private int operateType;//0-审核中，1-已寄出，2-不符合条件

    public String getApplyTime() {
        return applyTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getExpressId() {
        return expressId;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getId() {
        return id;
    }

    public String getOperateInfo() {
        return operateInfo;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public int getOperateType() {
        return operateType;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPicture() {
        return picture;
    }

    public int getRefundMoney() {
        return refundMoney;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperateInfo(String operateInfo) {
        this.operateInfo = operateInfo;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setRefundMoney(int refundMoney) {
        this.refundMoney = refundMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The strings go first in declaration order, from id to operateInfo, then refundMoney and
        // operateType as ints. If two writes are swapped without matching the reads,
        // createFromParcel fills fields with the wrong values.
        parcel.writeString(id);
        parcel.writeString(phoneNum);
        parcel.writeString(picture);
        parcel.writeString(deviceId);
        parcel.writeString(applyTime);
        parcel.writeString(expressName);
        parcel.writeString(expressId);
        parcel.writeString(operateTime);
        parcel.writeString(operateInfo);
        parcel.writeInt(refundMoney);
        parcel.writeInt(operateType);
    }
    public static final Creator<ReturnDepositBean> CREATOR = new Creator<ReturnDepositBean>() {
        public ReturnDepositBean createFromParcel(Parcel parcel) {
            // Fields are assigned directly on a fresh instance, in the same order writeToParcel
            // used; a null string written there reads back as null.
            ReturnDepositBean entity = new ReturnDepositBean();
            entity.id = parcel.readString();
            entity.phoneNum = parcel.readString();
            entity.picture = parcel.readString();
            entity.deviceId = parcel.readString();
            entity.applyTime = parcel.readString();
            entity.expressName = parcel.readString();
            entity.expressId = parcel.readString();
            entity.operateTime = parcel.readString();
            entity.operateInfo = parcel.readString();
            entity.refundMoney = parcel.readInt();
            entity.operateType = parcel.readInt();
            return entity;
        }

        public ReturnDepositBean[] newArray(int size) {
            return new ReturnDepositBean[size];
        }
    };

}
