/*
 * Holds a tea drink detail response: an int code, a String msg and a DataBean payload carrying one
 * GoodsInfoBean, one TeaDrinkInfoBean and an fdsUrl string. Every class here is a plain mutable
 * holder with no constructor and no logic, so fields start as 0 for int and null for everything
 * else until their setters run, and getters return the stored references unchanged. Unlike the
 * goods detail response class, the outer class also implements Serializable, so a whole response
 * object, not only its payload, can go through Java serialization as long as its nested beans are
 * serializable.
 */
package solrato.entitybean.shop;

import java.io.Serializable;

/**
 * 茶饮详情接口
 */

public class ShoppingHerbalTeaInfoBean implements Serializable{

    /**
     * Reads 0 when never set; a caller cannot tell an explicit 0 from an absent code.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs; callers must check it before calling getGoodsInfo or
     * getTeaDrinkInfo on the result.
     */
    private DataBean data;



    /**
     * Outer getters return the fields directly, with no defaults or null handling.
     */
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }



    /**
     * Setters overwrite unconditionally; passing null clears the field.
     */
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
     * Static, so it holds no reference to an outer instance and can be created and serialized on
     * its own. No serialVersionUID is declared in any class here, so the runtime derives one from
     * each class's structure and any field change alters it.
     */
    public static class DataBean implements Serializable {

        /**
         * DataBean.goodsInfo is a GoodsInfoBean object, while GoodsInfoBean also has a goodsInfo
         * field that is a String, so getGoodsInfo() returns a different type depending on which
         * holder it is called on.
         */
        private GoodsInfoBean goodsInfo;
        /**
         * Kept as a raw String; nothing checks its format or emptiness.
         */
        private String fdsUrl;
        /**
         * Null until set; the goods and tea drink parts are independent, so either can be present
         * without the other.
         */
        private TeaDrinkInfoBean teaDrinkInfo;

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public String getFdsUrl() {
            return fdsUrl;
        }

        public TeaDrinkInfoBean getTeaDrinkInfo() {
            return teaDrinkInfo;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        public void setTeaDrinkInfo(TeaDrinkInfoBean teaDrinkInfo) {
            this.teaDrinkInfo = teaDrinkInfo;
        }

        /**
         * Has the same twenty-two fields with the same types as GoodsBean in
         * ShoppingDetailUrlCallBackBean, yet is a separate class, so values cannot be shared
         * between the two types and a change to one must be repeated by hand in the other.
         */
        public static class GoodsInfoBean implements Serializable {

            private String id;
            private String goodsName;
            private String goodsImg;
            /**
             * The String goodsInfo field here is unrelated to the GoodsInfoBean-typed goodsInfo
             * field of DataBean.
             */
            private String goodsInfo;
            /**
             * Count, type and fee fields are ints with no range check and read 0 when unset.
             */
            private int goodsType;
            private int skuNum;
            private int deliveryFee;
            /**
             * A String while the fee, service price and pledge fields are int, so arithmetic with
             * it needs parsing first, and parsing throws on null or non-numeric text.
             */
            private String goodsPrice;
            private int servicePrice;
            private String useSign;
            private String serviceName;
            private int goodsPledge;
            private String serviceUrl;
            private int goodsMonth;
            private String goodsRemarks;
            private int goodsPledgeNormal;
            private String goodsHeaderImg;
            private String goodsPTitle;
            private int goodsAppIncer;
            private String goodsPDesp;
            /**
             * An int, not a boolean, so any integer can be stored and a caller must decide which
             * values mean yes.
             */
            private int isDeviceType;
            private int goodsPledgeDoctor;

            public String getId() {
                return id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsInfo() {
                return goodsInfo;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public int getSkuNum() {
                return skuNum;
            }

            public int getDeliveryFee() {
                return deliveryFee;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public int getServicePrice() {
                return servicePrice;
            }

            public String getUseSign() {
                return useSign;
            }

            public String getServiceName() {
                return serviceName;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public String getServiceUrl() {
                return serviceUrl;
            }

            public int getGoodsMonth() {
                return goodsMonth;
            }

            public String getGoodsRemarks() {
                return goodsRemarks;
            }

            public int getGoodsPledgeNormal() {
                return goodsPledgeNormal;
            }

            public String getGoodsHeaderImg() {
                return goodsHeaderImg;
            }

            public String getGoodsPTitle() {
                return goodsPTitle;
            }

            public int getGoodsAppIncer() {
                return goodsAppIncer;
            }

            public String getGoodsPDesp() {
                return goodsPDesp;
            }

            public int getIsDeviceType() {
                return isDeviceType;
            }

            public int getGoodsPledgeDoctor() {
                return goodsPledgeDoctor;
            }

            /**
             * Every setter stores its argument unchanged, with no trimming, parsing or validation.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public void setGoodsInfo(String goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public void setSkuNum(int skuNum) {
                this.skuNum = skuNum;
            }

            public void setDeliveryFee(int deliveryFee) {
                this.deliveryFee = deliveryFee;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setServicePrice(int servicePrice) {
                this.servicePrice = servicePrice;
            }

            public void setUseSign(String useSign) {
                this.useSign = useSign;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public void setServiceUrl(String serviceUrl) {
                this.serviceUrl = serviceUrl;
            }

            public void setGoodsMonth(int goodsMonth) {
                this.goodsMonth = goodsMonth;
            }

            public void setGoodsRemarks(String goodsRemarks) {
                this.goodsRemarks = goodsRemarks;
            }

            public void setGoodsPledgeNormal(int goodsPledgeNormal) {
                this.goodsPledgeNormal = goodsPledgeNormal;
            }

            public void setGoodsHeaderImg(String goodsHeaderImg) {
                this.goodsHeaderImg = goodsHeaderImg;
            }

            public void setGoodsPTitle(String goodsPTitle) {
                this.goodsPTitle = goodsPTitle;
            }

            public void setGoodsAppIncer(int goodsAppIncer) {
                this.goodsAppIncer = goodsAppIncer;
            }

            public void setGoodsPDesp(String goodsPDesp) {
                this.goodsPDesp = goodsPDesp;
            }

            public void setIsDeviceType(int isDeviceType) {
                this.isDeviceType = isDeviceType;
            }

            public void setGoodsPledgeDoctor(int goodsPledgeDoctor) {
                this.goodsPledgeDoctor = goodsPledgeDoctor;
            }
        }

        /**
         * Every field is a String, including ones whose names suggest numbers or times, such as
         * cycle, calcic and periodTime, so any numeric or time use requires parsing first. All
         * nineteen start null and are set independently.
         */
        public static class TeaDrinkInfoBean implements Serializable{

            /**
             * The id is text, not an int, so comparisons must use equals rather than ==.
             */
            private String id;
            private String materialScience;
            private String principalAndTreatment;
            private String consideration;
            private String teamParty;
            private String nameOfDaliPill;
            private String drugEffect;
            private String practice;
            private String source;
            private String takeTheTime;
            private String indication;
            /**
             * usage, condiment and cycle are stored as given, with no format or length check.
             */
            private String usage;
            private String condiment;
            private String cycle;
            private String calcic;
            /**
             * periodTime is plain text; nothing here converts it to a duration or date.
             */
            private String periodTime;
            private String forExampleExcerpts;
            private String notes;
            private String porridgeName;

            /**
             * Getters return each String directly, or null if its setter was never called.
             */
            public String getId() {
                return id;
            }

            public String getMaterialScience() {
                return materialScience;
            }

            public String getPrincipalAndTreatment() {
                return principalAndTreatment;
            }

            public String getConsideration() {
                return consideration;
            }

            public String getTeamParty() {
                return teamParty;
            }

            public String getNameOfDaliPill() {
                return nameOfDaliPill;
            }

            public String getDrugEffect() {
                return drugEffect;
            }

            public String getPractice() {
                return practice;
            }

            public String getSource() {
                return source;
            }

            public String getTakeTheTime() {
                return takeTheTime;
            }

            public String getIndication() {
                return indication;
            }

            public String getUsage() {
                return usage;
            }

            public String getCondiment() {
                return condiment;
            }

            public String getCycle() {
                return cycle;
            }

            public String getCalcic() {
                return calcic;
            }

            public String getPeriodTime() {
                return periodTime;
            }

            public String getForExampleExcerpts() {
                return forExampleExcerpts;
            }

            public String getNotes() {
                return notes;
            }

            public String getPorridgeName() {
                return porridgeName;
            }

            /**
             * Each setter overwrites its field unconditionally, and setting one field never
             * affects another.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setMaterialScience(String materialScience) {
                this.materialScience = materialScience;
            }

            public void setPrincipalAndTreatment(String principalAndTreatment) {
                this.principalAndTreatment = principalAndTreatment;
            }

            public void setConsideration(String consideration) {
                this.consideration = consideration;
            }

            public void setTeamParty(String teamParty) {
                this.teamParty = teamParty;
            }

            public void setNameOfDaliPill(String nameOfDaliPill) {
                this.nameOfDaliPill = nameOfDaliPill;
            }

            public void setDrugEffect(String drugEffect) {
                this.drugEffect = drugEffect;
            }

            public void setPractice(String practice) {
                this.practice = practice;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setTakeTheTime(String takeTheTime) {
                this.takeTheTime = takeTheTime;
            }

            public void setIndication(String indication) {
                this.indication = indication;
            }

            public void setUsage(String usage) {
                this.usage = usage;
            }

            public void setCondiment(String condiment) {
                this.condiment = condiment;
            }

            public void setCycle(String cycle) {
                this.cycle = cycle;
            }

            public void setCalcic(String calcic) {
                this.calcic = calcic;
            }

            public void setPeriodTime(String periodTime) {
                this.periodTime = periodTime;
            }

            public void setForExampleExcerpts(String forExampleExcerpts) {
                this.forExampleExcerpts = forExampleExcerpts;
            }

            public void setNotes(String notes) {
                this.notes = notes;
            }

            public void setPorridgeName(String porridgeName) {
                this.porridgeName = porridgeName;
            }
        }
    }
}
