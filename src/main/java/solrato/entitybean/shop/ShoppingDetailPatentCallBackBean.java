/*
 * Models a status-plus-payload record as a tree of plain serializable beans: an outer object with
 * an int code, a message string and one DataBean payload. DataBean carries whole-number amounts
 * and flags, one goods record, share texts, an optional wearer record and three lists of nested
 * beans. No method computes, validates or converts anything. Each getter returns the field as last
 * set and each setter overwrites it, so whoever creates the tree fills it and readers then take
 * values out field by field. Unset fields keep Java defaults: 0 for int, false for boolean, and
 * null for strings, beans and lists.
 */
package solrato.entitybean.shop;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested class is also Serializable because serializing this object walks into data and its
 * children. Any non-serializable object reachable through a non-transient field makes writeObject
 * throw NotSerializableException. No serialVersionUID is declared, so the JVM derives one from the
 * class's declared members. Adding, removing or retyping a member changes it, and streams written
 * under the earlier shape can then no longer be read.
 */
public class ShoppingDetailPatentCallBackBean implements Serializable {


    /**
     * Defaults to 0 when never set, so an unset code and an explicit 0 look the same. The bean
     * does not check the value.
     */
    private int code;
    /**
     * The only link from the outer object to the payload. It stays null if never set, so getData()
     * can return null and readers of nested values must check it first.
     */
    private DataBean data;
    /**
     * Free text kept exactly as given; null when unset.
     */
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through it are seen by every
     * holder of this object.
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be constructed or deserialized without an enclosing outer instance.
     * A non-static inner class would carry a hidden reference to the outer object and need one to
     * be built. None of its methods keep the scalar amounts in step with the lists they sit
     * beside.
     */
    public static class DataBean implements Serializable{

        /**
         * Whole-number value with no range check. It reads 0 both when unset and when explicitly
         * zero, so the two cases cannot be told apart here.
         */
        private int credits;
        /**
         * Plain string with no format check; null when unset.
         */
        private String fdsUrl;
        /**
         * A single goods record, unlike the two goods lists below, although its type has the same
         * fields as their element types.
         */
        private GoodsInfoBean goodsInfo;
        /**
         * Share texts for the goods record; null when unset.
         */
        private GoodsShareBean goodsShare;
        /**
         * An int, so fractional amounts cannot be held. Nothing here ties it to haveBsGoodsList or
         * haveBsGoodsTotalMoney.
         */
        private int haveBsGoodsDiscountMoney;//已经购买可兑换织信币
        /**
         * May be null rather than empty when unset, so callers that loop over it need a null
         * check.
         */
        private List<HaveBsGoodsListBean> haveBsGoodsList;
        /**
         * Not recomputed when haveBsGoodsList changes; it holds whatever whole number was last
         * set.
         */
        private int haveBsGoodsTotalMoney;//已经购买的套餐商品总金额
        /**
         * Declared as int rather than boolean, so any value can be stored; the bean does not
         * restrict it to two values.
         */
        private int isShowSetMeal;//是否显示套餐
        /**
         * Like its counterpart for haveBsGoodsList, a whole int that is not computed from
         * noBsGoodsList.
         */
        private int noBsGoodsDiscountMoney;//未购买可兑换织信币
        private List<NoBsGoodsListBean> noBsGoodsList;//未购买列表
        private int noBsGoodsTotalMoney;//未购买的套餐商品总金额
        private List<ServerTypeListBean> serverTypeList;//智能手表套餐  列表
        /**
         * One wearer record per payload at most; null when unset.
         */
        private WearUserGoodsInfoBean wearUserGoodsInfo;

        public int getCredits() {
            return credits;
        }

        public String getFdsUrl() {
            return fdsUrl;
        }

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public GoodsShareBean getGoodsShare() {
            return goodsShare;
        }

        public int getHaveBsGoodsDiscountMoney() {
            return haveBsGoodsDiscountMoney;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from it changes
         * this bean's contents.
         */
        public List<HaveBsGoodsListBean> getHaveBsGoodsList() {
            return haveBsGoodsList;
        }

        public int getHaveBsGoodsTotalMoney() {
            return haveBsGoodsTotalMoney;
        }

        /**
         * A getIs prefix with an int return gives the bean property the name isShowSetMeal,
         * matching the field. Renaming either side changes what reflection-based property tools
         * see.
         */
        public int getIsShowSetMeal() {
            return isShowSetMeal;
        }

        public int getNoBsGoodsDiscountMoney() {
            return noBsGoodsDiscountMoney;
        }

        public List<NoBsGoodsListBean> getNoBsGoodsList() {
            return noBsGoodsList;
        }

        public int getNoBsGoodsTotalMoney() {
            return noBsGoodsTotalMoney;
        }

        /**
         * Returns the stored list, which is null if setServerTypeList was never called or was
         * passed null.
         */
        public List<ServerTypeListBean> getServerTypeList() {
            return serverTypeList;
        }

        /**
         * Null when no wearer record was set.
         */
        public WearUserGoodsInfoBean getWearUserGoodsInfo() {
            return wearUserGoodsInfo;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public void setGoodsShare(GoodsShareBean goodsShare) {
            this.goodsShare = goodsShare;
        }

        public void setHaveBsGoodsDiscountMoney(int haveBsGoodsDiscountMoney) {
            this.haveBsGoodsDiscountMoney = haveBsGoodsDiscountMoney;
        }

        /**
         * Stores the caller's list reference as is, so later changes the caller makes to that list
         * show through getHaveBsGoodsList(). Passing null clears it.
         */
        public void setHaveBsGoodsList(List<HaveBsGoodsListBean> haveBsGoodsList) {
            this.haveBsGoodsList = haveBsGoodsList;
        }

        public void setHaveBsGoodsTotalMoney(int haveBsGoodsTotalMoney) {
            this.haveBsGoodsTotalMoney = haveBsGoodsTotalMoney;
        }

        public void setIsShowSetMeal(int isShowSetMeal) {
            this.isShowSetMeal = isShowSetMeal;
        }

        public void setNoBsGoodsDiscountMoney(int noBsGoodsDiscountMoney) {
            this.noBsGoodsDiscountMoney = noBsGoodsDiscountMoney;
        }

        /**
         * Same reference handling as setHaveBsGoodsList: no copy and no null check.
         */
        public void setNoBsGoodsList(List<NoBsGoodsListBean> noBsGoodsList) {
            this.noBsGoodsList = noBsGoodsList;
        }

        public void setNoBsGoodsTotalMoney(int noBsGoodsTotalMoney) {
            this.noBsGoodsTotalMoney = noBsGoodsTotalMoney;
        }

        /**
         * Stored without copying. The selected flags on its elements are the only boolean fields
         * in the whole tree, and nothing here limits how many of them are true.
         */
        public void setServerTypeList(List<ServerTypeListBean> serverTypeList) {
            this.serverTypeList = serverTypeList;
        }

        public void setWearUserGoodsInfo(WearUserGoodsInfoBean wearUserGoodsInfo) {
            this.wearUserGoodsInfo = wearUserGoodsInfo;
        }

        /**
         * Has the same twenty-two fields as HaveBsGoodsListBean and NoBsGoodsListBean but shares
         * no supertype with them besides Serializable. An instance of one cannot be placed in a
         * list of another, and a field added to one stays missing from the others unless added
         * there too.
         */
        public static class GoodsInfoBean implements Serializable{

            /**
             * Whole int with no range or sign check; fractional fees cannot be held.
             */
            private int deliveryFee;
            private int goodsAppIncer;
            private String goodsHeaderImg;
            private String goodsImg;
            private String goodsInfo;
            /**
             * Whole int with no bounds; 0 when unset.
             */
            private int goodsMonth;
            private String goodsName;
            private String goodsPDesp;
            private String goodsPTitle;
            /**
             * goodsPledge, goodsPledgeDoctor and goodsPledgeNormal are three separate ints.
             * Nothing here derives one from another or chooses between them.
             */
            private int goodsPledge;
            private int goodsPledgeDoctor;
            private int goodsPledgeNormal;
            /**
             * Kept as text while servicePrice is an int, so this value can carry forms an int
             * cannot, such as a decimal like 19.90. Any arithmetic on it needs a parse that can
             * fail on non-numeric text.
             */
            private String goodsPrice;
            private String goodsRemarks;
            private int goodsType;
            /**
             * The only identifier in this bean, held as a String, so compare values with equals
             * rather than ==.
             */
            private String id;
            /**
             * An int despite the is prefix; any value can be stored.
             */
            private int isDeviceType;
            private String serviceName;
            /**
             * Whole int, unlike goodsPrice; 0 when unset.
             */
            private int servicePrice;
            private String serviceUrl;
            /**
             * Whole int; 0 both when unset and when explicitly zero.
             */
            private int skuNum;
            private String useSign;

            public int getDeliveryFee() {
                return deliveryFee;
            }

            public int getGoodsAppIncer() {
                return goodsAppIncer;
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

            public int getGoodsMonth() {
                return goodsMonth;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPDesp() {
                return goodsPDesp;
            }

            public String getGoodsPTitle() {
                return goodsPTitle;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public int getGoodsPledgeDoctor() {
                return goodsPledgeDoctor;
            }

            public int getGoodsPledgeNormal() {
                return goodsPledgeNormal;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsRemarks() {
                return goodsRemarks;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public String getId() {
                return id;
            }

            /**
             * The bean property derived from this getter is named isDeviceType, matching the
             * field.
             */
            public int getIsDeviceType() {
                return isDeviceType;
            }

            public String getServiceName() {
                return serviceName;
            }

            public int getServicePrice() {
                return servicePrice;
            }

            public String getServiceUrl() {
                return serviceUrl;
            }

            public int getSkuNum() {
                return skuNum;
            }

            public String getUseSign() {
                return useSign;
            }

            public void setDeliveryFee(int deliveryFee) {
                this.deliveryFee = deliveryFee;
            }

            public void setGoodsAppIncer(int goodsAppIncer) {
                this.goodsAppIncer = goodsAppIncer;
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

            public void setGoodsMonth(int goodsMonth) {
                this.goodsMonth = goodsMonth;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsPDesp(String goodsPDesp) {
                this.goodsPDesp = goodsPDesp;
            }

            public void setGoodsPTitle(String goodsPTitle) {
                this.goodsPTitle = goodsPTitle;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public void setGoodsPledgeDoctor(int goodsPledgeDoctor) {
                this.goodsPledgeDoctor = goodsPledgeDoctor;
            }

            public void setGoodsPledgeNormal(int goodsPledgeNormal) {
                this.goodsPledgeNormal = goodsPledgeNormal;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setGoodsRemarks(String goodsRemarks) {
                this.goodsRemarks = goodsRemarks;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDeviceType(int isDeviceType) {
                this.isDeviceType = isDeviceType;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setServicePrice(int servicePrice) {
                this.servicePrice = servicePrice;
            }

            public void setServiceUrl(String serviceUrl) {
                this.serviceUrl = serviceUrl;
            }

            public void setSkuNum(int skuNum) {
                this.skuNum = skuNum;
            }

            public void setUseSign(String useSign) {
                this.useSign = useSign;
            }
        }

        /**
         * Holds only strings, so every unset field reads as null. No URL or length check is made
         * on detailUrl or shareIcon.
         */
        public static class GoodsShareBean implements Serializable{

            private String detailUrl;
            private String shareIcon;
            private String shareInfo;
            private String shareTitle;

            public String getDetailUrl() {
                return detailUrl;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public void setShareInfo(String shareInfo) {
                this.shareInfo = shareInfo;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }
        }

        /**
         * Element type of haveBsGoodsList. Its fields and accessor behaviour match GoodsInfoBean
         * exactly, yet it is its own class. Code that handles goods generically must treat each of
         * the three types separately or copy fields between them.
         */
        public static class HaveBsGoodsListBean implements Serializable{

            private int deliveryFee;
            private int goodsAppIncer;
            private String goodsHeaderImg;
            private String goodsImg;
            private String goodsInfo;
            private int goodsMonth;
            private String goodsName;
            private String goodsPDesp;
            private String goodsPTitle;
            private int goodsPledge;
            private int goodsPledgeDoctor;
            private int goodsPledgeNormal;
            /**
             * Text, like GoodsInfoBean.goodsPrice, so prices from the two beans can be compared
             * numerically only after both are parsed.
             */
            private String goodsPrice;
            private String goodsRemarks;
            private int goodsType;
            private String id;
            private int isDeviceType;
            private String serviceName;
            /**
             * Whole int; 0 when unset, the same as an explicit zero.
             */
            private int servicePrice;
            private String serviceUrl;
            private int skuNum;
            private String useSign;

            public int getDeliveryFee() {
                return deliveryFee;
            }

            public int getGoodsAppIncer() {
                return goodsAppIncer;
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

            public int getGoodsMonth() {
                return goodsMonth;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPDesp() {
                return goodsPDesp;
            }

            public String getGoodsPTitle() {
                return goodsPTitle;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public int getGoodsPledgeDoctor() {
                return goodsPledgeDoctor;
            }

            public int getGoodsPledgeNormal() {
                return goodsPledgeNormal;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsRemarks() {
                return goodsRemarks;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public String getId() {
                return id;
            }

            public int getIsDeviceType() {
                return isDeviceType;
            }

            public String getServiceName() {
                return serviceName;
            }

            public int getServicePrice() {
                return servicePrice;
            }

            public String getServiceUrl() {
                return serviceUrl;
            }

            public int getSkuNum() {
                return skuNum;
            }

            public String getUseSign() {
                return useSign;
            }

            public void setDeliveryFee(int deliveryFee) {
                this.deliveryFee = deliveryFee;
            }

            public void setGoodsAppIncer(int goodsAppIncer) {
                this.goodsAppIncer = goodsAppIncer;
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

            public void setGoodsMonth(int goodsMonth) {
                this.goodsMonth = goodsMonth;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsPDesp(String goodsPDesp) {
                this.goodsPDesp = goodsPDesp;
            }

            public void setGoodsPTitle(String goodsPTitle) {
                this.goodsPTitle = goodsPTitle;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public void setGoodsPledgeDoctor(int goodsPledgeDoctor) {
                this.goodsPledgeDoctor = goodsPledgeDoctor;
            }

            public void setGoodsPledgeNormal(int goodsPledgeNormal) {
                this.goodsPledgeNormal = goodsPledgeNormal;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setGoodsRemarks(String goodsRemarks) {
                this.goodsRemarks = goodsRemarks;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDeviceType(int isDeviceType) {
                this.isDeviceType = isDeviceType;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setServicePrice(int servicePrice) {
                this.servicePrice = servicePrice;
            }

            public void setServiceUrl(String serviceUrl) {
                this.serviceUrl = serviceUrl;
            }

            public void setSkuNum(int skuNum) {
                this.skuNum = skuNum;
            }

            public void setUseSign(String useSign) {
                this.useSign = useSign;
            }
        }

        /**
         * Element type of noBsGoodsList, with the same fields as HaveBsGoodsListBean. Only the
         * list holding an element separates it from a HaveBsGoodsListBean element with equal
         * values.
         */
        public static class NoBsGoodsListBean implements Serializable{

            private int deliveryFee;
            private int goodsAppIncer;
            private String goodsHeaderImg;
            private String goodsImg;
            private String goodsInfo;
            private int goodsMonth;
            private String goodsName;
            private String goodsPDesp;
            private String goodsPTitle;
            private int goodsPledge;
            private int goodsPledgeDoctor;
            private int goodsPledgeNormal;
            /**
             * Text, so numeric use needs parsing, unlike the int servicePrice beside it.
             */
            private String goodsPrice;
            private String goodsRemarks;
            private int goodsType;
            private String id;
            private int isDeviceType;
            private String serviceName;
            /**
             * Whole int; 0 when unset, the same as an explicit zero.
             */
            private int servicePrice;
            private String serviceUrl;
            private int skuNum;
            private String useSign;

            public int getDeliveryFee() {
                return deliveryFee;
            }

            public int getGoodsAppIncer() {
                return goodsAppIncer;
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

            public int getGoodsMonth() {
                return goodsMonth;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPDesp() {
                return goodsPDesp;
            }

            public String getGoodsPTitle() {
                return goodsPTitle;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public int getGoodsPledgeDoctor() {
                return goodsPledgeDoctor;
            }

            public int getGoodsPledgeNormal() {
                return goodsPledgeNormal;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsRemarks() {
                return goodsRemarks;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public String getId() {
                return id;
            }

            public int getIsDeviceType() {
                return isDeviceType;
            }

            public String getServiceName() {
                return serviceName;
            }

            public int getServicePrice() {
                return servicePrice;
            }

            public String getServiceUrl() {
                return serviceUrl;
            }

            public int getSkuNum() {
                return skuNum;
            }

            public String getUseSign() {
                return useSign;
            }

            public void setDeliveryFee(int deliveryFee) {
                this.deliveryFee = deliveryFee;
            }

            public void setGoodsAppIncer(int goodsAppIncer) {
                this.goodsAppIncer = goodsAppIncer;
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

            public void setGoodsMonth(int goodsMonth) {
                this.goodsMonth = goodsMonth;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsPDesp(String goodsPDesp) {
                this.goodsPDesp = goodsPDesp;
            }

            public void setGoodsPTitle(String goodsPTitle) {
                this.goodsPTitle = goodsPTitle;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public void setGoodsPledgeDoctor(int goodsPledgeDoctor) {
                this.goodsPledgeDoctor = goodsPledgeDoctor;
            }

            public void setGoodsPledgeNormal(int goodsPledgeNormal) {
                this.goodsPledgeNormal = goodsPledgeNormal;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setGoodsRemarks(String goodsRemarks) {
                this.goodsRemarks = goodsRemarks;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDeviceType(int isDeviceType) {
                this.isDeviceType = isDeviceType;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setServicePrice(int servicePrice) {
                this.servicePrice = servicePrice;
            }

            public void setServiceUrl(String serviceUrl) {
                this.serviceUrl = serviceUrl;
            }

            public void setSkuNum(int skuNum) {
                this.skuNum = skuNum;
            }

            public void setUseSign(String useSign) {
                this.useSign = useSign;
            }
        }

        /**
         * Element type of serverTypeList: a small record of a string id, a name, one int pledge
         * and a selection flag.
         */
        public static class ServerTypeListBean implements Serializable{

            /**
             * Shares its name with the pledge field in the goods beans, but nothing here links the
             * two values.
             */
            private int goodsPledge;
            private String id;
            /**
             * A primitive, so it cannot be null. An absent value reads as false, meaning not
             * selected.
             */
            private boolean selected;
            private String serviceName;

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public String getId() {
                return id;
            }

            public String getServiceName() {
                return serviceName;
            }

            /**
             * The is prefix makes this the read method of the bean property selected, paired with
             * setSelected.
             */
            public boolean isSelected() {
                return selected;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Changes only this element; other elements of serverTypeList keep their flags, so any
             * one-selected rule has to be kept by the caller.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }
        }

        /**
         * Single wearer record: two string identifiers, a name and a remaining-day count.
         */
        public static class WearUserGoodsInfoBean implements Serializable{

            private String deviceId;
            /**
             * Whole int with no sign check, so 0 and negative values are stored as given. It also
             * reads 0 when never set.
             */
            private int deviceRemainingDays;
            private String username;
            private String wearUserId;

            public String getDeviceId() {
                return deviceId;
            }

            public int getDeviceRemainingDays() {
                return deviceRemainingDays;
            }

            public String getUsername() {
                return username;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            /**
             * Stores the value as given, without clamping it to any range.
             */
            public void setDeviceRemainingDays(int deviceRemainingDays) {
                this.deviceRemainingDays = deviceRemainingDays;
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
