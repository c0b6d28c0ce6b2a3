/*
 * Carries one lease goods item's details as an Android Parcelable, so it can be written to a
 * Parcel and rebuilt from one. writeToParcel writes the seventeen fields in declaration order,
 * Strings with writeString and ints with writeInt, and CREATOR.createFromParcel reads them back in
 * that same order into a new instance. The format has no keys, so position alone maps each value
 * to its field. The fields and their types match LeaseGoodsCallbackBean's innermost bean
 * one-for-one, and plain getters and setters expose them.
 */
package solrato.entitybean.lease;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 租赁商品详情
 */
public class LeaseGoodsInfoBean implements Parcelable {
    private String uuid;//商品id
    private String goodsName;//	商品名称
    private String goodsHeaderImg;//		商品头图
    private String goodsImg;//	商品详情图
    private String goodsInfo;//	商品信息
    private int goodsPledge;//	押金金额
    private int goodsPledgeWithInviteCode;//	押金金额（带邀请码）
    private int deliveryFee;//	配送费
    private String monthlyServiceName;//	月度服务名称
    private int monthlyServicePrice;//	月度服务价格
    private String monthlyServiceUrl;//	月度服务图标
    private String vipServiceName;//	会员服务名称
    private int vipServicePrice;//	会员服务价格
    private String vipServiceUrl;//	会员服务图标
    private String phoneCardName;//	手机卡服务名称
    private int phoneCardPrice;//	手机卡服务价格
    private String phoneCardUrl;//	手机卡服务图标


    /**
     * Returns 0 because no field is a file descriptor; every field is a String or an int.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is never read, so the output is the same for every flag value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here is a contract with createFromParcel. Inserting, removing or reordering a
        // write without the same change there shifts every later read; for example, an extra
        // writeInt after goodsName would make the next readString start at that int instead of at
        // goodsHeaderImg.
        parcel.writeString(uuid);
        parcel.writeString(goodsName);
        parcel.writeString(goodsHeaderImg);
        parcel.writeString(goodsImg);
        parcel.writeString(goodsInfo);
        // Each int written here must be read back with readInt at the same position; reading it
        // with readString misaligns everything after it.
        parcel.writeInt(goodsPledge);
        parcel.writeInt(goodsPledgeWithInviteCode);
        parcel.writeInt(deliveryFee);
        parcel.writeString(monthlyServiceName);
        parcel.writeInt(monthlyServicePrice);
        parcel.writeString(monthlyServiceUrl);
        parcel.writeString(vipServiceName);
        parcel.writeInt(vipServicePrice);
        parcel.writeString(vipServiceUrl);
        parcel.writeString(phoneCardName);
        parcel.writeInt(phoneCardPrice);
        parcel.writeString(phoneCardUrl);
    }

    /**
     * Android finds this field by reflection, so it must stay public, static, final and named
     * CREATOR.
     */
    public final static Parcelable.Creator<LeaseGoodsInfoBean> CREATOR = new Parcelable.Creator<LeaseGoodsInfoBean>() {
        public LeaseGoodsInfoBean createFromParcel(Parcel parcel) {
            // Uses the implicit no-arg constructor and then assigns the private fields directly,
            // which the anonymous class can do because it is nested inside LeaseGoodsInfoBean.
            LeaseGoodsInfoBean courseInfoByIdRecordBean = new LeaseGoodsInfoBean();
            // A null String written with writeString comes back as null from readString, so unset
            // text fields survive the round trip.
            courseInfoByIdRecordBean.uuid = parcel.readString();
            courseInfoByIdRecordBean.goodsName = parcel.readString();
            courseInfoByIdRecordBean.goodsHeaderImg = parcel.readString();
            courseInfoByIdRecordBean.goodsImg = parcel.readString();
            courseInfoByIdRecordBean.goodsInfo = parcel.readString();
            courseInfoByIdRecordBean.goodsPledge = parcel.readInt();
            courseInfoByIdRecordBean.goodsPledgeWithInviteCode = parcel.readInt();
            courseInfoByIdRecordBean.deliveryFee = parcel.readInt();
            courseInfoByIdRecordBean.monthlyServiceName = parcel.readString();
            courseInfoByIdRecordBean.monthlyServicePrice = parcel.readInt();
            courseInfoByIdRecordBean.monthlyServiceUrl = parcel.readString();
            courseInfoByIdRecordBean.vipServiceName = parcel.readString();
            courseInfoByIdRecordBean.vipServicePrice = parcel.readInt();
            courseInfoByIdRecordBean.vipServiceUrl = parcel.readString();
            courseInfoByIdRecordBean.phoneCardName = parcel.readString();
            courseInfoByIdRecordBean.phoneCardPrice = parcel.readInt();
            courseInfoByIdRecordBean.phoneCardUrl = parcel.readString();
            return courseInfoByIdRecordBean;
        }

        // Returns an array of i null slots for Parcel code that reads typed arrays; the caller
        // fills the slots.
        public LeaseGoodsInfoBean[] newArray(int i) {
            return new LeaseGoodsInfoBean[i];
        }
    };

    /**
     * Getters return stored values unchanged, and int fields are 0 when never set or read.
     */
    public String getUuid() {
        return uuid;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsHeaderImg() {
        return goodsHeaderImg;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public int getGoodsPledge() {
        return goodsPledge;
    }

    public int getGoodsPledgeWithInviteCode() {
        return goodsPledgeWithInviteCode;
    }

    public int getDeliveryFee() {
        return deliveryFee;
    }

    public String getMonthlyServiceName() {
        return monthlyServiceName;
    }

    public int getMonthlyServicePrice() {
        return monthlyServicePrice;
    }

    public String getMonthlyServiceUrl() {
        return monthlyServiceUrl;
    }

    public String getVipServiceName() {
        return vipServiceName;
    }

    public int getVipServicePrice() {
        return vipServicePrice;
    }

    public String getVipServiceUrl() {
        return vipServiceUrl;
    }

    public String getPhoneCardName() {
        return phoneCardName;
    }

    public int getPhoneCardPrice() {
        return phoneCardPrice;
    }

    public String getPhoneCardUrl() {
        return phoneCardUrl;
    }

    /**
     * Setters do no validation, and a value set after writeToParcel does not appear in a Parcel
     * that was already written.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsHeaderImg(String goodsHeaderImg) {
        this.goodsHeaderImg = goodsHeaderImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setGoodsPledge(int goodsPledge) {
        this.goodsPledge = goodsPledge;
    }

    public void setGoodsPledgeWithInviteCode(int goodsPledgeWithInviteCode) {
        this.goodsPledgeWithInviteCode = goodsPledgeWithInviteCode;
    }

    public void setDeliveryFee(int deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setMonthlyServiceName(String monthlyServiceName) {
        this.monthlyServiceName = monthlyServiceName;
    }

    public void setMonthlyServicePrice(int monthlyServicePrice) {
        this.monthlyServicePrice = monthlyServicePrice;
    }

    public void setMonthlyServiceUrl(String monthlyServiceUrl) {
        this.monthlyServiceUrl = monthlyServiceUrl;
    }

    public void setVipServiceName(String vipServiceName) {
        this.vipServiceName = vipServiceName;
    }

    public void setVipServicePrice(int vipServicePrice) {
        this.vipServicePrice = vipServicePrice;
    }

    public void setVipServiceUrl(String vipServiceUrl) {
        this.vipServiceUrl = vipServiceUrl;
    }

    public void setPhoneCardName(String phoneCardName) {
        this.phoneCardName = phoneCardName;
    }

    public void setPhoneCardPrice(int phoneCardPrice) {
        this.phoneCardPrice = phoneCardPrice;
    }

    /**
     * This is the last setter. A new field needs a getter, a setter, a writeToParcel call and a
     * matching read in createFromParcel at the same position.
     */
    public void setPhoneCardUrl(String phoneCardUrl) {
        this.phoneCardUrl = phoneCardUrl;
    }
}
