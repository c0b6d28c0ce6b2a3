/*
 * Holds one lease application record of 37 fields and makes it Parcelable so Android components
 * can pass it along. The fields cover the application and its check, delivery and express
 * shipping, the leased goods, two pledge amounts, a phone card, a VIP service and a total. Three
 * overloads of setLeaseApplyInfoBean copy every field from another LeaseApplyInfoBean, from a
 * LeaseListCallbackBean list entry, or from a LeaseApplyInfoCallbackBean entry, so each of those
 * objects can be turned into this one type. writeToParcel and CREATOR.createFromParcel visit the
 * fields in one shared order, so adding a field means changing the field list, all three copy
 * methods and both parcel methods together.
 */
package solrato.entitybean.lease;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @データ租赁申请信息
 * @场能:数据类型
 */

public class LeaseApplyInfoBean implements Parcelable {

    /**
     * Every field starts at null or 0 and holds whatever a setter, a copy method or
     * createFromParcel puts there; nothing is validated.
     */
    private String accountId;
    /**
     * accountType, applyStatus and uuid are plain ints: the class gives their values no meaning
     * and does no range check, so any int, negative ones included, round-trips unchanged.
     */
    private int accountType;
    private String applyName;
    private String applyProof;
    private String applyReason;
    private int applyStatus;
    /**
     * Times and dates such as applyTime, checkTime, deliveryTime, payDate and sendTime are kept as
     * strings exactly as received; no parsing or format check happens here.
     */
    private String applyTime;
    private String checkAdvice;
    private String checkTime;
    private String deliveryAddress;
    /**
     * Money fields are ints stored without unit conversion, and totalMoney is never computed from
     * deliveryMoney, phoneCardPrice, vipServicePrice or the pledge amounts in this class, so a
     * caller that changes one of those must update the total itself.
     */
    private int deliveryMoney;
    private String deliveryName;
    private String deliveryPhone;
    private String deliveryPost;
    private String deliveryTime;
    private String deviceId;
    private String expressId;
    private String expressName;
    private String inviteCode;
    private String leaseGoodsId;
    private String leaseGoodsImg;
    private String leaseGoodsName;
    /**
     * The two pledge amounts are independent values with no ordering or relation enforced between
     * them.
     */
    private int leasePledgeMoneyAfter;
    private int leasePledgeMoneyBefore;
    private String nickname;
    private String payDate;
    private String phoneCardName;
    private int phoneCardPrice;
    private String phoneCardUrl;
    private String sendPerson;
    private String sendTime;
    private int totalMoney;
    private String userId;
    private int uuid;
    private String vipServiceName;
    private int vipServicePrice;
    private String vipServiceUrl;

    /**
     * Static accessor for the same shared CREATOR instance declared below, usable without an
     * object.
     */
    public static Creator<LeaseApplyInfoBean> getCREATOR() {
        return CREATOR;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getApplyProof() {
        return applyProof;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getCheckAdvice() {
        return checkAdvice;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public int getDeliveryMoney() {
        return deliveryMoney;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public String getDeliveryPost() {
        return deliveryPost;
    }

    public String getDeliveryTime() {
        return deliveryTime;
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

    public String getInviteCode() {
        return inviteCode;
    }

    public String getLeaseGoodsId() {
        return leaseGoodsId;
    }

    public String getLeaseGoodsImg() {
        return leaseGoodsImg;
    }

    public String getLeaseGoodsName() {
        return leaseGoodsName;
    }

    public int getLeasePledgeMoneyAfter() {
        return leasePledgeMoneyAfter;
    }

    public int getLeasePledgeMoneyBefore() {
        return leasePledgeMoneyBefore;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPayDate() {
        return payDate;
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

    public String getSendPerson() {
        return sendPerson;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public String getUserId() {
        return userId;
    }

    public int getUuid() {
        return uuid;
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

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApplyProof(String applyProof) {
        this.applyProof = applyProof;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setCheckAdvice(String checkAdvice) {
        this.checkAdvice = checkAdvice;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryMoney(int deliveryMoney) {
        this.deliveryMoney = deliveryMoney;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public void setDeliveryPost(String deliveryPost) {
        this.deliveryPost = deliveryPost;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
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

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * Overwrites all 37 fields with the values of dataBean, one setter per getter, so after the
     * call this object equals the source field for field. Strings are shared references, which is
     * harmless because String is immutable. A null argument throws NullPointerException on the
     * first getter, before any field has changed, and passing this object itself sets each field
     * to its own value.
     */
    public void setLeaseApplyInfoBean(LeaseApplyInfoBean dataBean) {
        setAccountId(dataBean.getAccountId());
        setAccountType(dataBean.getAccountType());
        setApplyName(dataBean.getApplyName());
        setApplyProof(dataBean.getApplyProof());
        setApplyReason(dataBean.getApplyReason());
        setApplyStatus(dataBean.getApplyStatus());
        setApplyTime(dataBean.getApplyTime());
        setCheckAdvice(dataBean.getCheckAdvice());
        setCheckTime(dataBean.getCheckTime());
        setDeliveryAddress(dataBean.getDeliveryAddress());
        setDeliveryMoney(dataBean.getDeliveryMoney());
        setDeliveryName(dataBean.getDeliveryName());
        setDeliveryPhone(dataBean.getDeliveryPhone());
        setDeliveryPost(dataBean.getDeliveryPost());
        setDeliveryTime(dataBean.getDeliveryTime());
        setDeviceId(dataBean.getDeviceId());
        setExpressId(dataBean.getExpressId());
        setExpressName(dataBean.getExpressName());
        setInviteCode(dataBean.getInviteCode());
        setLeaseGoodsId(dataBean.getLeaseGoodsId());
        setLeaseGoodsImg(dataBean.getLeaseGoodsImg());
        setLeaseGoodsName(dataBean.getLeaseGoodsName());
        setLeasePledgeMoneyAfter(dataBean.getLeasePledgeMoneyAfter());
        setLeasePledgeMoneyBefore(dataBean.getLeasePledgeMoneyBefore());
        setNickname(dataBean.getNickname());
        setPayDate(dataBean.getPayDate());
        setPhoneCardName(dataBean.getPhoneCardName());
        setPhoneCardPrice(dataBean.getPhoneCardPrice());
        setPhoneCardUrl(dataBean.getPhoneCardUrl());
        setSendPerson(dataBean.getSendPerson());
        setSendTime(dataBean.getSendTime());
        setTotalMoney(dataBean.getTotalMoney());
        setUserId(dataBean.getUserId());
        setUuid(dataBean.getUuid());
        setVipServiceName(dataBean.getVipServiceName());
        setVipServicePrice(dataBean.getVipServicePrice());
        setVipServiceUrl(dataBean.getVipServiceUrl());
    }

    public void setLeaseGoodsId(String leaseGoodsId) {
        this.leaseGoodsId = leaseGoodsId;
    }

    public void setLeaseGoodsImg(String leaseGoodsImg) {
        this.leaseGoodsImg = leaseGoodsImg;
    }

    public void setLeaseGoodsName(String leaseGoodsName) {
        this.leaseGoodsName = leaseGoodsName;
    }

    public void setLeasePledgeMoneyAfter(int leasePledgeMoneyAfter) {
        this.leasePledgeMoneyAfter = leasePledgeMoneyAfter;
    }

    public void setLeasePledgeMoneyBefore(int leasePledgeMoneyBefore) {
        this.leasePledgeMoneyBefore = leasePledgeMoneyBefore;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setPhoneCardName(String phoneCardName) {
        this.phoneCardName = phoneCardName;
    }

    public void setPhoneCardPrice(int phoneCardPrice) {
        this.phoneCardPrice = phoneCardPrice;
    }

    public void setPhoneCardUrl(String phoneCardUrl) {
        this.phoneCardUrl = phoneCardUrl;
    }

    public void setSendPerson(String sendPerson) {
        this.sendPerson = sendPerson;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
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

    /**
     * Performs the same 37-field copy from a LeaseListCallbackBean list entry, so an item taken
     * from a list response can be passed on as this Parcelable type. Each getter's return type
     * must fit the matching setter for this to compile. A null entry throws before any field
     * changes.
     */
    public void setLeaseApplyInfoBean(LeaseListCallbackBean.DataBean.LeaseApplyBeanListBean leaseApplyBeanListBean) {
        setAccountId(leaseApplyBeanListBean.getAccountId());
        setAccountType(leaseApplyBeanListBean.getAccountType());
        setApplyName(leaseApplyBeanListBean.getApplyName());
        setApplyProof(leaseApplyBeanListBean.getApplyProof());
        setApplyReason(leaseApplyBeanListBean.getApplyReason());
        setApplyStatus(leaseApplyBeanListBean.getApplyStatus());
        setApplyTime(leaseApplyBeanListBean.getApplyTime());
        setCheckAdvice(leaseApplyBeanListBean.getCheckAdvice());
        setCheckTime(leaseApplyBeanListBean.getCheckTime());
        setDeliveryAddress(leaseApplyBeanListBean.getDeliveryAddress());
        setDeliveryMoney(leaseApplyBeanListBean.getDeliveryMoney());
        setDeliveryName(leaseApplyBeanListBean.getDeliveryName());
        setDeliveryPhone(leaseApplyBeanListBean.getDeliveryPhone());
        setDeliveryPost(leaseApplyBeanListBean.getDeliveryPost());
        setDeliveryTime(leaseApplyBeanListBean.getDeliveryTime());
        setDeviceId(leaseApplyBeanListBean.getDeviceId());
        setExpressId(leaseApplyBeanListBean.getExpressId());
        setExpressName(leaseApplyBeanListBean.getExpressName());
        setInviteCode(leaseApplyBeanListBean.getInviteCode());
        setLeaseGoodsId(leaseApplyBeanListBean.getLeaseGoodsId());
        setLeaseGoodsImg(leaseApplyBeanListBean.getLeaseGoodsImg());
        setLeaseGoodsName(leaseApplyBeanListBean.getLeaseGoodsName());
        setLeasePledgeMoneyAfter(leaseApplyBeanListBean.getLeasePledgeMoneyAfter());
        setLeasePledgeMoneyBefore(leaseApplyBeanListBean.getLeasePledgeMoneyBefore());
        setNickname(leaseApplyBeanListBean.getNickname());
        setPayDate(leaseApplyBeanListBean.getPayDate());
        setPhoneCardName(leaseApplyBeanListBean.getPhoneCardName());
        setPhoneCardPrice(leaseApplyBeanListBean.getPhoneCardPrice());
        setPhoneCardUrl(leaseApplyBeanListBean.getPhoneCardUrl());
        setSendPerson(leaseApplyBeanListBean.getSendPerson());
        setSendTime(leaseApplyBeanListBean.getSendTime());
        setTotalMoney(leaseApplyBeanListBean.getTotalMoney());
        setUserId(leaseApplyBeanListBean.getUserId());
        setUuid(leaseApplyBeanListBean.getUuid());
        setVipServiceName(leaseApplyBeanListBean.getVipServiceName());
        setVipServicePrice(leaseApplyBeanListBean.getVipServicePrice());
        setVipServiceUrl(leaseApplyBeanListBean.getVipServiceUrl());
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 37 fields in declaration order, ints with writeInt and strings with writeString,
     * and never consults flags. createFromParcel reads back in exactly this order, so reordering,
     * inserting or retyping a line on one side only misaligns every later value. For example,
     * swapping the first two writes would make the reader take the accountType int as the
     * accountId string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are fine here, since Parcel.writeString records null and readString returns
        // null on the other side.
        dest.writeString(accountId);
        dest.writeInt(accountType);
        dest.writeString(applyName);
        dest.writeString(applyProof);
        dest.writeString(applyReason);
        dest.writeInt(applyStatus);
        dest.writeString(applyTime);
        dest.writeString(checkAdvice);
        dest.writeString(checkTime);
        dest.writeString(deliveryAddress);
        dest.writeInt(deliveryMoney);
        dest.writeString(deliveryName);
        dest.writeString(deliveryPhone);
        dest.writeString(deliveryPost);
        dest.writeString(deliveryTime);
        dest.writeString(deviceId);
        dest.writeString(expressId);
        dest.writeString(expressName);
        dest.writeString(inviteCode);
        dest.writeString(leaseGoodsId);
        dest.writeString(leaseGoodsImg);
        dest.writeString(leaseGoodsName);
        dest.writeInt(leasePledgeMoneyAfter);
        dest.writeInt(leasePledgeMoneyBefore);
        dest.writeString(nickname);
        dest.writeString(payDate);
        dest.writeString(phoneCardName);
        dest.writeInt(phoneCardPrice);
        dest.writeString(phoneCardUrl);
        dest.writeString(sendPerson);
        dest.writeString(sendTime);
        dest.writeInt(totalMoney);
        dest.writeString(userId);
        dest.writeInt(uuid);
        dest.writeString(vipServiceName);
        dest.writeInt(vipServicePrice);
        dest.writeString(vipServiceUrl);

    }

    /**
     * Third copy overload, reading all 37 fields from the entry type nested in
     * LeaseApplyInfoCallbackBean. The overload is chosen at compile time by the argument's
     * declared type, so a bare null literal would be ambiguous among the three and would not
     * compile.
     */
    public void setLeaseApplyInfoBean(LeaseApplyInfoCallbackBean.DataBean.LeaseApplyBeanBean leaseApplyBeanBean) {
        setAccountId(leaseApplyBeanBean.getAccountId());
        setAccountType(leaseApplyBeanBean.getAccountType());
        setApplyName(leaseApplyBeanBean.getApplyName());
        setApplyProof(leaseApplyBeanBean.getApplyProof());
        setApplyReason(leaseApplyBeanBean.getApplyReason());
        setApplyStatus(leaseApplyBeanBean.getApplyStatus());
        setApplyTime(leaseApplyBeanBean.getApplyTime());
        setCheckAdvice(leaseApplyBeanBean.getCheckAdvice());
        setCheckTime(leaseApplyBeanBean.getCheckTime());
        setDeliveryAddress(leaseApplyBeanBean.getDeliveryAddress());
        setDeliveryMoney(leaseApplyBeanBean.getDeliveryMoney());
        setDeliveryName(leaseApplyBeanBean.getDeliveryName());
        setDeliveryPhone(leaseApplyBeanBean.getDeliveryPhone());
        setDeliveryPost(leaseApplyBeanBean.getDeliveryPost());
        setDeliveryTime(leaseApplyBeanBean.getDeliveryTime());
        setDeviceId(leaseApplyBeanBean.getDeviceId());
        setExpressId(leaseApplyBeanBean.getExpressId());
        setExpressName(leaseApplyBeanBean.getExpressName());
        setInviteCode(leaseApplyBeanBean.getInviteCode());
        setLeaseGoodsId(leaseApplyBeanBean.getLeaseGoodsId());
        setLeaseGoodsImg(leaseApplyBeanBean.getLeaseGoodsImg());
        setLeaseGoodsName(leaseApplyBeanBean.getLeaseGoodsName());
        setLeasePledgeMoneyAfter(leaseApplyBeanBean.getLeasePledgeMoneyAfter());
        setLeasePledgeMoneyBefore(leaseApplyBeanBean.getLeasePledgeMoneyBefore());
        setNickname(leaseApplyBeanBean.getNickname());
        setPayDate(leaseApplyBeanBean.getPayDate());
        setPhoneCardName(leaseApplyBeanBean.getPhoneCardName());
        setPhoneCardPrice(leaseApplyBeanBean.getPhoneCardPrice());
        setPhoneCardUrl(leaseApplyBeanBean.getPhoneCardUrl());
        setSendPerson(leaseApplyBeanBean.getSendPerson());
        setSendTime(leaseApplyBeanBean.getSendTime());
        setTotalMoney(leaseApplyBeanBean.getTotalMoney());
        setUserId(leaseApplyBeanBean.getUserId());
        setUuid(leaseApplyBeanBean.getUuid());
        setVipServiceName(leaseApplyBeanBean.getVipServiceName());
        setVipServicePrice(leaseApplyBeanBean.getVipServicePrice());
        setVipServiceUrl(leaseApplyBeanBean.getVipServiceUrl());
    }

    /**
     * Android finds this public static final field by its name CREATOR when it rebuilds objects
     * from a parcel, so the name and modifiers must stay as they are.
     */
    public static final Creator<LeaseApplyInfoBean> CREATOR = new Creator<LeaseApplyInfoBean>() {

        @Override
        public LeaseApplyInfoBean createFromParcel(Parcel source) {
            // Starts from the implicit no-argument constructor and then assigns private fields
            // directly, bypassing the setters, which the anonymous class may do because it is
            // nested inside LeaseApplyInfoBean.
            LeaseApplyInfoBean leaseApplyInfoBean = new LeaseApplyInfoBean();
            // Each read below mirrors the write at the same position in writeToParcel, matching
            // readInt to writeInt and readString to writeString; one dropped or extra read shifts
            // every field after it.
            leaseApplyInfoBean.accountId = source.readString();
            leaseApplyInfoBean.accountType = source.readInt();
            leaseApplyInfoBean.applyName = source.readString();
            leaseApplyInfoBean.applyProof = source.readString();
            leaseApplyInfoBean.applyReason = source.readString();
            leaseApplyInfoBean.applyStatus = source.readInt();
            leaseApplyInfoBean.applyTime = source.readString();
            leaseApplyInfoBean.checkAdvice = source.readString();
            leaseApplyInfoBean.checkTime = source.readString();
            leaseApplyInfoBean.deliveryAddress = source.readString();
            leaseApplyInfoBean.deliveryMoney = source.readInt();
            leaseApplyInfoBean.deliveryName = source.readString();
            leaseApplyInfoBean.deliveryPhone = source.readString();
            leaseApplyInfoBean.deliveryPost = source.readString();
            leaseApplyInfoBean.deliveryTime = source.readString();
            leaseApplyInfoBean.deviceId = source.readString();
            leaseApplyInfoBean.expressId = source.readString();
            leaseApplyInfoBean.expressName = source.readString();
            leaseApplyInfoBean.inviteCode = source.readString();
            leaseApplyInfoBean.leaseGoodsId = source.readString();
            leaseApplyInfoBean.leaseGoodsImg = source.readString();
            leaseApplyInfoBean.leaseGoodsName = source.readString();
            // After is read before Before, the same order writeToParcel uses, so swapping these
            // two lines alone would silently exchange the pledge amounts.
            leaseApplyInfoBean.leasePledgeMoneyAfter = source.readInt();
            leaseApplyInfoBean.leasePledgeMoneyBefore = source.readInt();
            leaseApplyInfoBean.nickname = source.readString();
            leaseApplyInfoBean.payDate = source.readString();
            leaseApplyInfoBean.phoneCardName = source.readString();
            leaseApplyInfoBean.phoneCardPrice = source.readInt();
            leaseApplyInfoBean.phoneCardUrl = source.readString();
            leaseApplyInfoBean.sendPerson = source.readString();
            leaseApplyInfoBean.sendTime = source.readString();
            leaseApplyInfoBean.totalMoney = source.readInt();
            leaseApplyInfoBean.userId = source.readString();
            leaseApplyInfoBean.uuid = source.readInt();
            leaseApplyInfoBean.vipServiceName = source.readString();
            leaseApplyInfoBean.vipServicePrice = source.readInt();
            // vipServiceUrl is the last value written, so after this read the parcel position sits
            // just past this object and the next object's data can follow.
            leaseApplyInfoBean.vipServiceUrl = source.readString();
            return leaseApplyInfoBean;
        }

        // Returns an array of nulls of the requested size for Parcel to fill when it reads an
        // array of this type.
        @Override
        public LeaseApplyInfoBean[] newArray(int size) {
            return new LeaseApplyInfoBean[size];
        }
    };
}
