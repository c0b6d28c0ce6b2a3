/*
 * Holds a goods detail response as plain mutable objects: an int code, a String msg and a DataBean
 * payload, each read and written through paired accessors with no logic in between. DataBean holds
 * one GoodsBean, one GoodsShareBean and one WearUserRenewBean, plus three lists of selectable
 * option items, and the static nested classes describe each of those pieces. None of the classes
 * declares a constructor, so every field starts at the Java default (0 for int, false for boolean,
 * null for String, object and List) until its setter runs. Nothing here checks, copies or converts
 * a value, so each getter returns exactly what its setter last stored.
 */
package solrato.entitybean.shop;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情 url实体
 */
public class ShoppingDetailUrlCallBackBean {

    /**
     * A plain int, so a response whose code was never set reads as 0, and a caller cannot tell an
     * explicit 0 from an absent value.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData runs, so callers must null-check getData() before reaching into any
     * nested bean; the outer getters do no checking of their own.
     */
    private DataBean data;

    /**
     * Each outer getter returns its field directly, with no default, fallback or conversion.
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
     * Implements Serializable although the enclosing class does not; being a static nested class
     * it keeps no hidden reference to an outer instance, so a DataBean can be serialized on its
     * own. Java serialization walks every non-transient field, so each bean it holds must be
     * serializable too, and the List fields need serializable implementations at run time. No
     * serialVersionUID is declared, so the runtime derives one from the class structure, and
     * adding, removing or retyping a field changes it.
     */
    public static class DataBean implements Serializable {

        /**
         * The three single-object fields stay null until set; a caller reading the goods, share or
         * renewal data must check for null first.
         */
        private GoodsBean goodsBean;
        private GoodsShareBean goodsShare;
        /**
         * Both URLs are kept as raw Strings; nothing here checks their format or whether they are
         * empty.
         */
        private String fdsUrl;
        private String goodsDetailsUrl;
        private WearUserRenewBean wearUserRenewBean;
        private String aboutBsCode;
        private String aboutScreenService;
        /**
         * Both are int and read 0 when never set, so 0 cannot be told apart from a missing value.
         */
        private int hasPeople;
        private int credits;
        /**
         * The lists are held by reference: each setter stores the caller's list object and each
         * getter returns that same object, so a change made through one holder shows through every
         * other. They are null, not empty, until set, so iterate only after a null check.
         */
        private List<StrapListBean> strapList;
        private List<ServerTypeListBean> serverTypeList;
        private List<DeviceColorListBean> deviceColorList;

        /**
         * Getters do no null handling, so a DataBean built without setters returns null for every
         * object and list field.
         */
        public GoodsBean getGoodsBean() {
            return goodsBean;
        }

        public GoodsShareBean getGoodsShare() {
            return goodsShare;
        }

        public String getFdsUrl() {
            return fdsUrl;
        }

        public String getGoodsDetailsUrl() {
            return goodsDetailsUrl;
        }

        public WearUserRenewBean getWearUserRenewBean() {
            return wearUserRenewBean;
        }

        public String getAboutBsCode() {
            return aboutBsCode;
        }

        public String getAboutScreenService() {
            return aboutScreenService;
        }

        public int getHasPeople() {
            return hasPeople;
        }

        public int getCredits() {
            return credits;
        }

        /**
         * Returns the stored list itself; adding or removing items through it changes the state of
         * this DataBean.
         */
        public List<StrapListBean> getStrapList() {
            return strapList;
        }

        public List<ServerTypeListBean> getServerTypeList() {
            return serverTypeList;
        }

        public List<DeviceColorListBean> getDeviceColorList() {
            return deviceColorList;
        }

        /**
         * Setters overwrite unconditionally, including with null, so calling one with null clears
         * the field.
         */
        public void setGoodsBean(GoodsBean goodsBean) {
            this.goodsBean = goodsBean;
        }

        public void setGoodsShare(GoodsShareBean goodsShare) {
            this.goodsShare = goodsShare;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        public void setGoodsDetailsUrl(String goodsDetailsUrl) {
            this.goodsDetailsUrl = goodsDetailsUrl;
        }

        public void setWearUserRenewBean(WearUserRenewBean wearUserRenewBean) {
            this.wearUserRenewBean = wearUserRenewBean;
        }

        public void setAboutBsCode(String aboutBsCode) {
            this.aboutBsCode = aboutBsCode;
        }

        public void setAboutScreenService(String aboutScreenService) {
            this.aboutScreenService = aboutScreenService;
        }

        public void setHasPeople(int hasPeople) {
            this.hasPeople = hasPeople;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public void setStrapList(List<StrapListBean> strapList) {
            this.strapList = strapList;
        }

        public void setServerTypeList(List<ServerTypeListBean> serverTypeList) {
            this.serverTypeList = serverTypeList;
        }

        public void setDeviceColorList(List<DeviceColorListBean> deviceColorList) {
            this.deviceColorList = deviceColorList;
        }

        /**
         * GoodsBean has the same twenty-two fields with the same types as GoodsInfoBean in
         * ShoppingHerbalTeaInfoBean, but the two are unrelated classes: a value of one cannot be
         * passed where the other is expected, and a field added to one must be added to the other
         * by hand.
         */
        public static class GoodsBean implements Serializable {

            private String id;
            private String goodsName;
            private String goodsImg;
            private String goodsInfo;
            /**
             * Type, count and fee fields are plain ints with no range checks; negative values are
             * stored as given and unset ones read 0.
             */
            private int goodsType;
            private int skuNum;
            private int deliveryFee;
            /**
             * goodsPrice is a String while deliveryFee, servicePrice and the pledge fields are
             * int, so any sum with it needs parsing first; Integer.parseInt or new BigDecimal both
             * throw on null or non-numeric text.
             */
            private String goodsPrice;
            private int servicePrice;
            private String useSign;
            private String serviceName;
            /**
             * The three pledge amounts (goodsPledge, goodsPledgeNormal, goodsPledgeDoctor) are
             * independent ints; nothing here relates one to another.
             */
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
             * An int rather than a boolean, so its getter is getIsDeviceType and any integer, not
             * only 0 or 1, can be stored.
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

            /**
             * Returns the raw int; a caller wanting a yes/no answer must choose which values count
             * as true.
             */
            public int getIsDeviceType() {
                return isDeviceType;
            }

            public int getGoodsPledgeDoctor() {
                return goodsPledgeDoctor;
            }

            /**
             * Every GoodsBean setter stores its argument unchanged, with no trimming, parsing or
             * validation.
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
         * Four Strings, each null until set; nothing here checks that detailUrl is a well-formed
         * URL or that the title and icon are present.
         */
        public static class GoodsShareBean implements Serializable {

            private String shareTitle;
            private String shareInfo;
            private String shareIcon;
            private String detailUrl;

            public String getShareTitle() {
                return shareTitle;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            /**
             * Returns the stored String directly, or null if setDetailUrl was never called.
             */
            public String getDetailUrl() {
                return detailUrl;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public void setShareInfo(String shareInfo) {
                this.shareInfo = shareInfo;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }
        }

        /**
         * Each field is independent, and int fields read 0 when never set, so a renewal record
         * built without setters looks like one with no discount and no renewal.
         */
        public static class WearUserRenewBean implements Serializable {

            /**
             * isDiscounts and isRenew are ints despite the is prefix, so their getters are
             * getIsDiscounts and getIsRenew and any integer can be stored.
             */
            private int isDiscounts;
            private String discountsDetails;
            private String discountsPopupDetails;
            /**
             * discountsPrice and serviceDays are plain ints with no range check; nothing ties
             * discountsPrice to isDiscounts.
             */
            private int discountsPrice;
            private int isRenew;
            private int serviceDays;
            private String username;
            private String wearUserId;
            private String nickName;
            /**
             * useDueTime is kept as text, not a date type, so comparing or formatting it requires
             * parsing it first.
             */
            private String useDueTime;
            private String deviceId;
            private String details;

            /**
             * coreId is an int, unlike wearUserId and deviceId, which are Strings; the types
             * differ, so they cannot be compared directly.
             */
            private int coreId;

            public int getIsDiscounts() {
                return isDiscounts;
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

            public int getIsRenew() {
                return isRenew;
            }

            public int getServiceDays() {
                return serviceDays;
            }

            public String getUsername() {
                return username;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUseDueTime() {
                return useDueTime;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public String getDetails() {
                return details;
            }

            public int getCoreId() {
                return coreId;
            }

            /**
             * Setters store values as given; setting isDiscounts does not clear or fill the
             * discount text or price fields.
             */
            public void setIsDiscounts(int isDiscounts) {
                this.isDiscounts = isDiscounts;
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

            public void setIsRenew(int isRenew) {
                this.isRenew = isRenew;
            }

            public void setServiceDays(int serviceDays) {
                this.serviceDays = serviceDays;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setUseDueTime(String useDueTime) {
                this.useDueTime = useDueTime;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public void setCoreId(int coreId) {
                this.coreId = coreId;
            }
        }

        /**
         * StrapListBean and ServerTypeListBean declare the same four fields with the same types
         * but are distinct classes, so a list of one cannot be assigned to a list of the other
         * even though their contents look alike.
         */
        public static class StrapListBean implements Serializable {

            private String id;
            private String serviceName;
            private int goodsPledge;
            /**
             * Each item keeps its own selected flag, false until set; nothing here keeps at most
             * one item of a list selected, so code that changes the choice must clear the old flag
             * itself.
             */
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getServiceName() {
                return serviceName;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            /**
             * Boolean getters use the is prefix, following the JavaBeans convention for boolean
             * properties.
             */
            public boolean isSelected() {
                return selected;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * Same shape as StrapListBean: an id String, a name String, an int pledge and a selected
         * flag.
         */
        public static class ServerTypeListBean implements Serializable {

            private String id;
            private String serviceName;
            private int goodsPledge;
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getServiceName() {
                return serviceName;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * Unlike the other two option types, a colour item has no String id; it carries an int
         * deviceTypeId and a deviceUrl String instead.
         */
        public static class DeviceColorListBean implements Serializable {

            private String deviceUrl;
            private String colorName;
            private int deviceTypeId;
            /**
             * Per-item flag, false by default; nothing here enforces a single selected colour
             * across deviceColorList.
             */
            private boolean selected;

            public String getDeviceUrl() {
                return deviceUrl;
            }

            public String getColorName() {
                return colorName;
            }

            public int getDeviceTypeId() {
                return deviceTypeId;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setDeviceUrl(String deviceUrl) {
                this.deviceUrl = deviceUrl;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public void setDeviceTypeId(int deviceTypeId) {
                this.deviceTypeId = deviceTypeId;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * Does not implement Serializable, unlike its sibling nested classes, so putting an
         * instance inside an object graph that goes through Java serialization makes writeObject
         * throw NotSerializableException. Its amount field is named servicePledge, not goodsPledge
         * as in the other option types.
         */
        public static class BrokenScreenRisksListBean {

            private String id;
            private String serviceName;
            private int servicePledge;
            private boolean selected;
            /**
             * The field name starts with an uppercase letter; its accessors are
             * isUpperrightcornerIv and setUpperrightcornerIv.
             */
            private boolean UpperrightcornerIv;

            public String getId() {
                return id;
            }

            public String getServiceName() {
                return serviceName;
            }

            public int getServicePledge() {
                return servicePledge;
            }

            public boolean isSelected() {
                return selected;
            }

            public boolean isUpperrightcornerIv() {
                return UpperrightcornerIv;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setServicePledge(int servicePledge) {
                this.servicePledge = servicePledge;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * The assignment works without this. only because the parameter starts with a
             * lowercase u while the field starts with an uppercase U; renaming the parameter to
             * match the field exactly would shadow it and turn this line into a self-assignment
             * that leaves the field unchanged.
             */
            public void setUpperrightcornerIv(boolean upperrightcornerIv) {
                UpperrightcornerIv = upperrightcornerIv;
            }
        }
    }

}
