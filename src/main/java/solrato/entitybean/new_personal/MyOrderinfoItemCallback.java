/*
 * Holds one response as a plain serializable object graph: a top-level code and message beside a
 * DataBean payload, which carries three flags, a URL string and three nested records for an order,
 * a porridge entry and a tea-drink entry. Every class only stores and returns values through
 * paired getters and setters, with no validation, conversion or derived state, so each object is
 * exactly what its last setter calls left behind. No call order is required; any field never set
 * reads back as the Java default of 0, false or null. The nested classes are static, so each can
 * be built, passed around and serialized without an outer instance.
 */
package solrato.entitybean.new_personal;

import java.io.Serializable;

/**
 * Top-level envelope; code, msg and data are set independently, and nothing here ties a code value
 * to whether data is present. No serialVersionUID is declared, so Java computes one from the class
 * shape, and adding or removing a field makes earlier serialized bytes fail to deserialize.
 */
public class MyOrderinfoItemCallback implements Serializable {

    /**
     * Stays 0 until setCode is called, so a new object reads the same as one whose code was
     * explicitly set to 0.
     */
    private int code;
    /**
     * Null until setData is called; a chain such as getData().getOrderInfo() throws
     * NullPointerException on an object whose data was never set.
     */
    private DataBean data;
    /**
     * Null until setMsg is called; no default text is filled in.
     */
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns the held DataBean reference itself, so changes made through the returned object show
     * up in this envelope too.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the given reference, not a copy; later changes to that DataBean are visible here, and
     * passing null clears the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Must stay Serializable, and so must every non-null field type it holds, because Java
     * serializes the whole reachable graph; a non-Serializable value in any field would throw
     * NotSerializableException when the envelope is written.
     */
    public static class DataBean implements Serializable{

        /**
         * Independent of teaBuyStatus and porridgeBuyStatus below; no setter here keeps the three
         * flags consistent with each other.
         */
        private boolean buyStatus;
        /**
         * Stored as a plain string; nothing checks its format or that it is non-null.
         */
        private String fdsUrl;
        /**
         * The field is named orderInfoBean but its accessors are getOrderInfo and setOrderInfo, so
         * tools that key on accessor names see a property called orderInfo while tools that read
         * fields directly see orderInfoBean.
         */
        private OrderInfoBean orderInfoBean;
        /**
         * May be null even when porridgeBuyStatus is true, since the flag and the record are set
         * separately.
         */
        private PorridgeInfo porridgeInfo;
        /**
         * May be null even when teaBuyStatus is true, since the flag and the record are set
         * separately.
         */
        private TeaDrinkInfo teaDrinkInfo;
        private boolean teaBuyStatus;
        private boolean porridgeBuyStatus;

        /**
         * Uses the is-prefix JavaBeans form for a primitive boolean, pairing with
         * setPorridgeBuyStatus as one property; it returns false until set.
         */
        public boolean isPorridgeBuyStatus() {
            return porridgeBuyStatus;
        }

        /**
         * Changes only this flag; buyStatus and teaBuyStatus keep whatever values they already
         * had.
         */
        public void setPorridgeBuyStatus(boolean porridgeBuyStatus) {
            this.porridgeBuyStatus = porridgeBuyStatus;
        }

        /**
         * Returns false until setTeaBuyStatus is called; it has no link to whether teaDrinkInfo is
         * set.
         */
        public boolean isTeaBuyStatus() {
            return teaBuyStatus;
        }

        public void setTeaBuyStatus(boolean teaBuyStatus) {
            this.teaBuyStatus = teaBuyStatus;
        }

        /**
         * Reads only the buyStatus field; it does not combine the tea or porridge flags.
         */
        public boolean isBuyStatus() {
            return buyStatus;
        }

        public String getFdsUrl() {
            return fdsUrl;
        }

        /**
         * Returns the orderInfoBean field under the orderInfo name; null until setOrderInfo is
         * called.
         */
        public OrderInfoBean getOrderInfo() {
            return orderInfoBean;
        }

        /**
         * Returns null until setPorridgeInfo is called; callers reading its fields need a null
         * check first.
         */
        public PorridgeInfo getPorridgeInfo() {
            return porridgeInfo;
        }

        /**
         * Returns null until setTeaDrinkInfo is called; same null rule as getPorridgeInfo.
         */
        public TeaDrinkInfo getTeaDrinkInfo() {
            return teaDrinkInfo;
        }

        public void setBuyStatus(boolean buyStatus) {
            this.buyStatus = buyStatus;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        /**
         * Writes the orderInfoBean field; this setter and getOrderInfo are the only accessors for
         * it.
         */
        public void setOrderInfo(OrderInfoBean orderInfoBean) {
            this.orderInfoBean = orderInfoBean;
        }

        public void setPorridgeInfo(PorridgeInfo porridgeInfo) {
            this.porridgeInfo = porridgeInfo;
        }

        public void setTeaDrinkInfo(TeaDrinkInfo teaDrinkInfo) {
            this.teaDrinkInfo = teaDrinkInfo;
        }

        /**
         * Order record whose amounts are split between int fields such as price and servicePrice
         * and String fields such as goodsPrice and totalMoney; no field is derived from another,
         * so totals are never recomputed here.
         */
        public static class OrderInfoBean implements Serializable{

            /**
             * These int codes default to 0 when unset, and no range or meaning is enforced, so any
             * int value is accepted.
             */
            private int accountType;
            private String additionalServices;
            private int appMedWearId;
            private int buyerType;
            /**
             * An int rather than a boolean, so any int can be stored here, not only two states.
             */
            private int canRefund;
            private String cdKey;
            private String colorName;
            private String contentText;
            private String createTime;
            /**
             * The getter and setter spell this name the same way, so they pair up as one property;
             * renaming one without the other would split it.
             */
            private String deductionPreice;
            /**
             * Delivery fee and delivery money are two separate strings; neither is computed from
             * the other.
             */
            private String deliveryFee;
            private String deliveryMoney;
            private String deviceId;
            private String discountCouponPrice;
            private String expressId;
            private String expressName;
            private String goodsHeaderImg;
            private String goodsId;
            private String goodsName;
            /**
             * Kept as an int, unlike the String-typed price fields, and defaults to 0.
             */
            private int goodsPledge;
            /**
             * Held as text, so any arithmetic needs parsing by the caller, and a null or
             * non-numeric value is stored as is.
             */
            private String goodsPrice;
            private String goodsRemarks;
            private String goodsType;
            /**
             * A String, not a boolean, so getIsOwner returns whatever text was set, including
             * null.
             */
            private String isOwner;
            private String lastPrice;
            private String oldDeviceId;
            private String oldUserDiscounts;
            private String orderNumber;
            /**
             * Status and type codes are stored as raw ints; this class gives no meaning to any
             * particular number.
             */
            private int orderStatus;
            private int orderType;
            private String packageDiscount;
            private String phone;
            /**
             * The one generic price held as an int; it has no link to goodsPrice, lastPrice or
             * totalMoney.
             */
            private int price;
            private int rechargeNum;
            private int refundStatus;
            /**
             * Two address lines are kept in separate fields and never joined here.
             */
            private String sendAddress1;
            private String sendAddress2;
            private String sendBackExpressNo;
            private String sendBusiness;
            private String sendPerson;
            private String sendPhoneNum;
            private String serverName;
            /**
             * Held as an unparsed string, so no date format is checked or normalised.
             */
            private String serviceEndTime;
            private String serviceName;
            private int servicePrice;
            /**
             * An int with no unit conversion; whatever number is set is returned unchanged.
             */
            private int serviceTime;
            private String serviceUrl;
            private String signText;
            private String strapName;
            /**
             * Set directly, not summed from goods, delivery or discount fields, so it can disagree
             * with them.
             */
            private String totalMoney;
            private String tradeInPrice;
            private String useSign;
            private String user;
            private String userAddress;
            private String wearUserId;
            private String wearUserName;

            public int getAccountType() {
                return accountType;
            }

            public String getAdditionalServices() {
                return additionalServices;
            }

            public int getAppMedWearId() {
                return appMedWearId;
            }

            public int getBuyerType() {
                return buyerType;
            }

            public int getCanRefund() {
                return canRefund;
            }

            public String getCdKey() {
                return cdKey;
            }

            public String getColorName() {
                return colorName;
            }

            public String getContentText() {
                return contentText;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDeductionPreice() {
                return deductionPreice;
            }

            public String getDeliveryFee() {
                return deliveryFee;
            }

            public String getDeliveryMoney() {
                return deliveryMoney;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public String getDiscountCouponPrice() {
                return discountCouponPrice;
            }

            public String getExpressId() {
                return expressId;
            }

            public String getExpressName() {
                return expressName;
            }

            public String getGoodsHeaderImg() {
                return goodsHeaderImg;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsRemarks() {
                return goodsRemarks;
            }

            public String getGoodsType() {
                return goodsType;
            }

            /**
             * Named with a get-prefix because the field is a String; a boolean-style isIsOwner
             * accessor does not exist.
             */
            public String getIsOwner() {
                return isOwner;
            }

            public String getLastPrice() {
                return lastPrice;
            }

            public String getOldDeviceId() {
                return oldDeviceId;
            }

            public String getOldUserDiscounts() {
                return oldUserDiscounts;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public int getOrderType() {
                return orderType;
            }

            public String getPackageDiscount() {
                return packageDiscount;
            }

            public String getPhone() {
                return phone;
            }

            /**
             * Returns the raw int, 0 when unset; it is not parsed from goodsPrice or any other
             * text field.
             */
            public int getPrice() {
                return price;
            }

            public int getRechargeNum() {
                return rechargeNum;
            }

            public int getRefundStatus() {
                return refundStatus;
            }

            public String getSendAddress1() {
                return sendAddress1;
            }

            public String getSendAddress2() {
                return sendAddress2;
            }

            public String getSendBackExpressNo() {
                return sendBackExpressNo;
            }

            public String getSendBusiness() {
                return sendBusiness;
            }

            public String getSendPerson() {
                return sendPerson;
            }

            public String getSendPhoneNum() {
                return sendPhoneNum;
            }

            public String getServerName() {
                return serverName;
            }

            public String getServiceEndTime() {
                return serviceEndTime;
            }

            public String getServiceName() {
                return serviceName;
            }

            public int getServicePrice() {
                return servicePrice;
            }

            public int getServiceTime() {
                return serviceTime;
            }

            public String getServiceUrl() {
                return serviceUrl;
            }

            public String getSignText() {
                return signText;
            }

            public String getStrapName() {
                return strapName;
            }

            /**
             * Returns the stored text exactly; nothing here parses or rounds it.
             */
            public String getTotalMoney() {
                return totalMoney;
            }

            public String getTradeInPrice() {
                return tradeInPrice;
            }

            public String getUseSign() {
                return useSign;
            }

            public String getUser() {
                return user;
            }

            public String getUserAddress() {
                return userAddress;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public String getWearUserName() {
                return wearUserName;
            }

            /**
             * Accepts any int, including negatives; no check is made.
             */
            public void setAccountType(int accountType) {
                this.accountType = accountType;
            }

            public void setAdditionalServices(String additionalServices) {
                this.additionalServices = additionalServices;
            }

            public void setAppMedWearId(int appMedWearId) {
                this.appMedWearId = appMedWearId;
            }

            public void setBuyerType(int buyerType) {
                this.buyerType = buyerType;
            }

            public void setCanRefund(int canRefund) {
                this.canRefund = canRefund;
            }

            public void setCdKey(String cdKey) {
                this.cdKey = cdKey;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public void setContentText(String contentText) {
                this.contentText = contentText;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeductionPreice(String deductionPreice) {
                this.deductionPreice = deductionPreice;
            }

            public void setDeliveryFee(String deliveryFee) {
                this.deliveryFee = deliveryFee;
            }

            public void setDeliveryMoney(String deliveryMoney) {
                this.deliveryMoney = deliveryMoney;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setDiscountCouponPrice(String discountCouponPrice) {
                this.discountCouponPrice = discountCouponPrice;
            }

            public void setExpressId(String expressId) {
                this.expressId = expressId;
            }

            public void setExpressName(String expressName) {
                this.expressName = expressName;
            }

            public void setGoodsHeaderImg(String goodsHeaderImg) {
                this.goodsHeaderImg = goodsHeaderImg;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setGoodsRemarks(String goodsRemarks) {
                this.goodsRemarks = goodsRemarks;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            /**
             * Stores the text unchanged; nothing converts it to a boolean.
             */
            public void setIsOwner(String isOwner) {
                this.isOwner = isOwner;
            }

            public void setLastPrice(String lastPrice) {
                this.lastPrice = lastPrice;
            }

            public void setOldDeviceId(String oldDeviceId) {
                this.oldDeviceId = oldDeviceId;
            }

            public void setOldUserDiscounts(String oldUserDiscounts) {
                this.oldUserDiscounts = oldUserDiscounts;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public void setPackageDiscount(String packageDiscount) {
                this.packageDiscount = packageDiscount;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * Only this int changes; the String price fields stay as they were.
             */
            public void setPrice(int price) {
                this.price = price;
            }

            public void setRechargeNum(int rechargeNum) {
                this.rechargeNum = rechargeNum;
            }

            public void setRefundStatus(int refundStatus) {
                this.refundStatus = refundStatus;
            }

            public void setSendAddress1(String sendAddress1) {
                this.sendAddress1 = sendAddress1;
            }

            public void setSendAddress2(String sendAddress2) {
                this.sendAddress2 = sendAddress2;
            }

            public void setSendBackExpressNo(String sendBackExpressNo) {
                this.sendBackExpressNo = sendBackExpressNo;
            }

            public void setSendBusiness(String sendBusiness) {
                this.sendBusiness = sendBusiness;
            }

            public void setSendPerson(String sendPerson) {
                this.sendPerson = sendPerson;
            }

            public void setSendPhoneNum(String sendPhoneNum) {
                this.sendPhoneNum = sendPhoneNum;
            }

            public void setServerName(String serverName) {
                this.serverName = serverName;
            }

            public void setServiceEndTime(String serviceEndTime) {
                this.serviceEndTime = serviceEndTime;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setServicePrice(int servicePrice) {
                this.servicePrice = servicePrice;
            }

            public void setServiceTime(int serviceTime) {
                this.serviceTime = serviceTime;
            }

            public void setServiceUrl(String serviceUrl) {
                this.serviceUrl = serviceUrl;
            }

            public void setSignText(String signText) {
                this.signText = signText;
            }

            public void setStrapName(String strapName) {
                this.strapName = strapName;
            }

            /**
             * Replaces the total without touching the component amounts.
             */
            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            public void setTradeInPrice(String tradeInPrice) {
                this.tradeInPrice = tradeInPrice;
            }

            public void setUseSign(String useSign) {
                this.useSign = useSign;
            }

            public void setUser(String user) {
                this.user = user;
            }

            public void setUserAddress(String userAddress) {
                this.userAddress = userAddress;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            /**
             * Last setter of the order record; like the others it accepts null.
             */
            public void setWearUserName(String wearUserName) {
                this.wearUserName = wearUserName;
            }
        }

        /**
         * Tea-drink record of seventeen text fields that includes all seven field names of
         * PorridgeInfo plus ten more; the two classes share no supertype, so code cannot treat
         * them alike without copying field by field.
         */
        public static class TeaDrinkInfo implements Serializable{

            /**
             * Names such as this are kept as they stand, because the getter and setter derive
             * their names from the field.
             */
            private String calcic;
            private String condiment;
            private String consideration;
            private String cycle;
            private String drugEffect;
            private String forExampleExcerpts;
            /**
             * A String id, unlike the int appMedWearId in the order record, so leading zeros or
             * letters survive unchanged.
             */
            private String id;
            private String indication;
            private String materialScience;
            private String nameOfDaliPill;
            private String notes;
            /**
             * Present in this tea class as well as in PorridgeInfo; the two copies are independent
             * fields.
             */
            private String porridgeName;
            private String practice;
            private String principalAndTreatment;
            private String source;
            private String teamParty;
            private String usage;


            public String getCalcic() {
                return calcic;
            }

            public String getCondiment() {
                return condiment;
            }

            public String getConsideration() {
                return consideration;
            }

            public String getCycle() {
                return cycle;
            }

            public String getDrugEffect() {
                return drugEffect;
            }

            public String getForExampleExcerpts() {
                return forExampleExcerpts;
            }

            /**
             * Returns the id as text; null until setId is called.
             */
            public String getId() {
                return id;
            }

            public String getIndication() {
                return indication;
            }

            public String getMaterialScience() {
                return materialScience;
            }

            public String getNameOfDaliPill() {
                return nameOfDaliPill;
            }

            public String getNotes() {
                return notes;
            }

            /**
             * Reads this class's own porridgeName, not the one in PorridgeInfo.
             */
            public String getPorridgeName() {
                return porridgeName;
            }

            public String getPractice() {
                return practice;
            }

            public String getPrincipalAndTreatment() {
                return principalAndTreatment;
            }

            public String getSource() {
                return source;
            }

            public String getTeamParty() {
                return teamParty;
            }

            public String getUsage() {
                return usage;
            }

            /**
             * Stores the value as given; none of these setters trims or checks text.
             */
            public void setCalcic(String calcic) {
                this.calcic = calcic;
            }

            public void setCondiment(String condiment) {
                this.condiment = condiment;
            }

            public void setConsideration(String consideration) {
                this.consideration = consideration;
            }

            public void setCycle(String cycle) {
                this.cycle = cycle;
            }

            public void setDrugEffect(String drugEffect) {
                this.drugEffect = drugEffect;
            }

            public void setForExampleExcerpts(String forExampleExcerpts) {
                this.forExampleExcerpts = forExampleExcerpts;
            }

            /**
             * Replaces the id with no uniqueness or format check.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setIndication(String indication) {
                this.indication = indication;
            }

            public void setMaterialScience(String materialScience) {
                this.materialScience = materialScience;
            }

            public void setNameOfDaliPill(String nameOfDaliPill) {
                this.nameOfDaliPill = nameOfDaliPill;
            }

            public void setNotes(String notes) {
                this.notes = notes;
            }

            public void setPorridgeName(String porridgeName) {
                this.porridgeName = porridgeName;
            }

            public void setPractice(String practice) {
                this.practice = practice;
            }

            public void setPrincipalAndTreatment(String principalAndTreatment) {
                this.principalAndTreatment = principalAndTreatment;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setTeamParty(String teamParty) {
                this.teamParty = teamParty;
            }

            /**
             * Last setter of the tea record; passing null clears the value.
             */
            public void setUsage(String usage) {
                this.usage = usage;
            }
        }

        /**
         * Seven-field porridge record, all Strings, each defaulting to null until its setter runs.
         */
        public static class PorridgeInfo implements Serializable {

            private String condiment;
            private String cycle;
            /**
             * Text id, independent of the id in TeaDrinkInfo.
             */
            private String id;
            private String materialScience;
            private String porridgeName;
            private String practice;
            private String principalAndTreatment;

            public String getCondiment() {
                return condiment;
            }

            public String getCycle() {
                return cycle;
            }

            /**
             * Returns the id as text; null until setId is called.
             */
            public String getId() {
                return id;
            }

            public String getMaterialScience() {
                return materialScience;
            }

            public String getPorridgeName() {
                return porridgeName;
            }

            public String getPractice() {
                return practice;
            }

            public String getPrincipalAndTreatment() {
                return principalAndTreatment;
            }

            /**
             * Stores the value as given with no trimming or check.
             */
            public void setCondiment(String condiment) {
                this.condiment = condiment;
            }

            public void setCycle(String cycle) {
                this.cycle = cycle;
            }

            /**
             * Replaces the id with no uniqueness or format check.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setMaterialScience(String materialScience) {
                this.materialScience = materialScience;
            }

            public void setPorridgeName(String porridgeName) {
                this.porridgeName = porridgeName;
            }

            public void setPractice(String practice) {
                this.practice = practice;
            }

            /**
             * Last setter of the porridge record; it accepts null like every other setter here.
             */
            public void setPrincipalAndTreatment(String principalAndTreatment) {
                this.principalAndTreatment = principalAndTreatment;
            }
        }
    }
}
