/*
 * Carries one cash-withdrawal record between Android components through Parcelable. writeToParcel
 * writes the seven fields in a fixed order and CREATOR reads them back in that same order into a
 * new instance, so the two sequences must always change together.
 */
package solrato.entitybean.personal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 自定义类描述：提现记录
 */

public class TakeCashBean implements Parcelable {

    private String operateInfo;
    private int accountType;
    private String applyTime;
    private String phoneNum;
    private String uuid;
    /**
     * An int amount. No unit conversion or sign check happens in this class.
     */
    private int applyMoney;
    private int status;

    /**
     * Kept so CREATOR can make an empty instance and fill its fields directly.
     */
    public TakeCashBean() {

    }

    public String getOperateInfo() {
        return operateInfo;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getUuid() {
        return uuid;
    }

    public int getApplyMoney() {
        return applyMoney;
    }

    public int getStatus() {
        return status;
    }

    public void setOperateInfo(String operateInfo) {
        this.operateInfo = operateInfo;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setApplyMoney(int applyMoney) {
        this.applyMoney = applyMoney;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Android requires Parcelable classes to expose a public static CREATOR field to rebuild
     * instances. Renaming it or making it non-static breaks unparceling.
     */
    public static final Creator<TakeCashBean> CREATOR = new Creator<TakeCashBean>() {
        @Override
        public TakeCashBean createFromParcel(Parcel in) {
            TakeCashBean bean = new TakeCashBean();
            // These reads mirror writeToParcel exactly: String, int, String, String, String, int,
            // int. Adding or swapping a field on only one side shifts every later read and
            // corrupts the values.
            bean.operateInfo = in.readString();
            bean.accountType = in.readInt();
            bean.applyTime = in.readString();
            bean.phoneNum = in.readString();
            bean.uuid = in.readString();
            bean.applyMoney = in.readInt();
            bean.status = in.readInt();
            return bean;
        }

        @Override
        public TakeCashBean[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new TakeCashBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the one CREATOR depends on. A null String written with writeString comes
        // back as null from readString.
        dest.writeString(operateInfo);
        dest.writeInt(accountType);
        dest.writeString(applyTime);
        dest.writeString(phoneNum);
        dest.writeString(uuid);
        dest.writeInt(applyMoney);
        dest.writeInt(status);
    }
}
