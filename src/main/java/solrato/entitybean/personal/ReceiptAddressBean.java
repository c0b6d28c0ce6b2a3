/*
 * Holds one delivery address record and moves it between Android components as a Parcelable. The
 * record has ids for the recipient's province, city and district, the contact details, the address
 * text, a postcode and an int default flag. writeToParcel and CREATOR.createFromParcel work as a
 * pair: they must handle the same ten fields in the same order and with the same types. A Parcel
 * is read back by position, with no field names.
 */
package solrato.entitybean.personal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址
 */

public class ReceiptAddressBean implements Parcelable {

    /**
     * uuid : 收货地址UUID
     * userId : 用户UUID
     * deliveryName : 收货人姓名
     * deliveryPhone : 收货人电话
     * provinceId : 省/直辖市ID
     * cityId : 地市ID
     * areaId : 区县ID
     * addressInfo : 收货地址详情
     * postNumber : 邮编
     * addressDefault : 是否为默认收货地址
     */

    private int uuid;//收货地址id
    private String userId;
    private String deliveryName;
    private String deliveryPhone;
    private int provinceId;//省的id
    private int cityId;//市的id
    private int areaId;//区的id
    private String addressInfo;//详细地址
    private String postNumber;//邮编
    /**
     * This flag is kept as an int, not a boolean, and is carried with writeInt. No value is
     * checked or mapped here.
     */
    private int addressDefault;//是否为默认地址

    public int getAddressDefault() {
        return addressDefault;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getCityId() {
        return cityId;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public String getPostNumber() {
        return postNumber;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getUserId() {
        return userId;
    }

    public int getUuid() {
        return uuid;
    }

    public void setAddressDefault(int addressDefault) {
        this.addressDefault = addressDefault;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public void setPostNumber(String postNumber) {
        this.postNumber = postNumber;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is uuid, userId, deliveryName, deliveryPhone, provinceId, cityId,
        // areaId, addressInfo, postNumber, addressDefault. A new field must go at the same
        // position here and in createFromParcel, or every later read picks up the wrong bytes.
        parcel.writeInt(uuid);
        // writeString accepts null, and readString then returns null, so unset text fields survive
        // the round trip.
        parcel.writeString(userId);
        parcel.writeString(deliveryName);
        parcel.writeString(deliveryPhone);
        parcel.writeInt(provinceId);
        parcel.writeInt(cityId);
        parcel.writeInt(areaId);
        parcel.writeString(addressInfo);
        parcel.writeString(postNumber);
        parcel.writeInt(addressDefault);

    }

    public static final Creator<ReceiptAddressBean> CREATOR = new Creator<ReceiptAddressBean>() {
        public ReceiptAddressBean createFromParcel(Parcel parcel) {
            // Builds an empty bean and assigns the private fields directly instead of through
            // setters. It reads them back in exactly the order writeToParcel wrote them.
            ReceiptAddressBean entity = new ReceiptAddressBean();
            entity.uuid = parcel.readInt();
            entity.userId = parcel.readString();
            entity.deliveryName = parcel.readString();
            entity.deliveryPhone = parcel.readString();
            entity.provinceId = parcel.readInt();
            entity.cityId = parcel.readInt();
            entity.areaId = parcel.readInt();
            entity.addressInfo = parcel.readString();
            entity.postNumber = parcel.readString();
            entity.addressDefault = parcel.readInt();
            return entity;
        }

        public ReceiptAddressBean[] newArray(int size) {
            return new ReceiptAddressBean[size];
        }

    };
}
