/*
 * Stores one goods or service item as a Realm model object, with String fields such as goodsName
 * and goodsImg and boxed Integer fields such as deliveryFee, servicePrice and skuNum. Every public
 * getter and setter forwards to a realmGet$ or realmSet$ method. On a plain instance that method
 * reads or writes the field, and a RealmObjectProxy subclass can override it. Nothing here
 * validates, converts or links values: each setter stores exactly what it is given, null included,
 * and no field is derived from another.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ShoppingGoodsBean extends RealmObject implements Serializable, solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface {
    /**
     * The numeric fields are Integer, not int, so they start null on a plain instance and stay
     * null when set to null. Unboxing one, as in int fee = getDeliveryFee(), then throws
     * NullPointerException.
     */
    private Integer deliveryFee;
    private String goodsHeaderImg;
    private String goodsImg;
    private String goodsInfo;
    private String goodsName;
    /**
     * The three pledge fields are independent: setting goodsPledge to 100 leaves goodsPledgeDoctor
     * and goodsPledgeNormal unchanged, and nothing here chooses among them.
     */
    private Integer goodsPledge;
    private Integer goodsPledgeDoctor;
    private Integer goodsPledgeNormal;
    private String goodsRemarks;
    /**
     * Accepts any Integer or null, with no check against known values. Comparing two Integer
     * results with == compares references, so equals or intValue gives the numeric comparison.
     */
    private Integer goodsType;
    private String id;
    private String serviceName;
    private Integer servicePrice;
    private String serviceUrl;
    private Integer skuNum;
    private String useSign;

    public ShoppingGoodsBean() {
        // Only an instance of a RealmObjectProxy subclass runs realm$injectObjectContext; an
        // object made with new ShoppingGoodsBean() is not a proxy, and all its fields start null.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getDeliveryFee() {
        return realmGet$deliveryFee();
    }

    public String getGoodsHeaderImg() {
        return realmGet$goodsHeaderImg();
    }

    public String getGoodsImg() {
        return realmGet$goodsImg();
    }

    public String getGoodsInfo() {
        return realmGet$goodsInfo();
    }

    public String getGoodsName() {
        return realmGet$goodsName();
    }

    /**
     * A null from here means either that the value was never set or that it was set to null; the
     * getter cannot tell which.
     */
    public Integer getGoodsPledge() {
        return realmGet$goodsPledge();
    }

    public Integer getGoodsPledgeDoctor() {
        return realmGet$goodsPledgeDoctor();
    }

    public Integer getGoodsPledgeNormal() {
        return realmGet$goodsPledgeNormal();
    }

    public String getGoodsRemarks() {
        return realmGet$goodsRemarks();
    }

    public Integer getGoodsType() {
        return realmGet$goodsType();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getServiceName() {
        return realmGet$serviceName();
    }

    public Integer getServicePrice() {
        return realmGet$servicePrice();
    }

    public String getServiceUrl() {
        return realmGet$serviceUrl();
    }

    /**
     * Returns the stored Integer unchanged. Nothing in this class counts SKUs or keeps the value
     * in step with any list, so it is only as current as the last setSkuNum call.
     */
    public Integer getSkuNum() {
        return realmGet$skuNum();
    }

    public String getUseSign() {
        return realmGet$useSign();
    }

    /**
     * Takes Integer, so a primitive argument such as 5 is autoboxed before being stored, and null
     * is accepted and stored as null.
     */
    public void setDeliveryFee(Integer deliveryFee) {
        realmSet$deliveryFee(deliveryFee);
    }

    public void setGoodsHeaderImg(String goodsHeaderImg) {
        realmSet$goodsHeaderImg(goodsHeaderImg);
    }

    public void setGoodsImg(String goodsImg) {
        realmSet$goodsImg(goodsImg);
    }

    public void setGoodsInfo(String goodsInfo) {
        realmSet$goodsInfo(goodsInfo);
    }

    public void setGoodsName(String goodsName) {
        realmSet$goodsName(goodsName);
    }

    public void setGoodsPledge(Integer goodsPledge) {
        realmSet$goodsPledge(goodsPledge);
    }

    public void setGoodsPledgeDoctor(Integer goodsPledgeDoctor) {
        realmSet$goodsPledgeDoctor(goodsPledgeDoctor);
    }

    public void setGoodsPledgeNormal(Integer goodsPledgeNormal) {
        realmSet$goodsPledgeNormal(goodsPledgeNormal);
    }

    public void setGoodsRemarks(String goodsRemarks) {
        realmSet$goodsRemarks(goodsRemarks);
    }

    public void setGoodsType(Integer goodsType) {
        realmSet$goodsType(goodsType);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setServiceName(String serviceName) {
        realmSet$serviceName(serviceName);
    }

    public void setServicePrice(Integer servicePrice) {
        realmSet$servicePrice(servicePrice);
    }

    public void setServiceUrl(String serviceUrl) {
        realmSet$serviceUrl(serviceUrl);
    }

    public void setSkuNum(Integer skuNum) {
        realmSet$skuNum(skuNum);
    }

    public void setUseSign(String useSign) {
        realmSet$useSign(useSign);
    }

    /**
     * These realmGet$/realmSet$ methods implement solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface and are the only code in this class that
     * touches the fields directly.
     */
    @Override
    public Integer realmGet$deliveryFee() {
        return deliveryFee;
    }

    @Override
    public String realmGet$goodsHeaderImg() {
        return goodsHeaderImg;
    }

    @Override
    public String realmGet$goodsImg() {
        return goodsImg;
    }

    @Override
    public String realmGet$goodsInfo() {
        return goodsInfo;
    }

    @Override
    public String realmGet$goodsName() {
        return goodsName;
    }

    @Override
    public Integer realmGet$goodsPledge() {
        return goodsPledge;
    }

    @Override
    public Integer realmGet$goodsPledgeDoctor() {
        return goodsPledgeDoctor;
    }

    @Override
    public Integer realmGet$goodsPledgeNormal() {
        return goodsPledgeNormal;
    }

    @Override
    public String realmGet$goodsRemarks() {
        return goodsRemarks;
    }

    @Override
    public Integer realmGet$goodsType() {
        return goodsType;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$serviceName() {
        return serviceName;
    }

    @Override
    public Integer realmGet$servicePrice() {
        return servicePrice;
    }

    @Override
    public String realmGet$serviceUrl() {
        return serviceUrl;
    }

    @Override
    public Integer realmGet$skuNum() {
        return skuNum;
    }

    @Override
    public String realmGet$useSign() {
        return useSign;
    }

    @Override
    public void realmSet$deliveryFee(Integer deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    @Override
    public void realmSet$goodsHeaderImg(String goodsHeaderImg) {
        this.goodsHeaderImg = goodsHeaderImg;
    }

    @Override
    public void realmSet$goodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    @Override
    public void realmSet$goodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    @Override
    public void realmSet$goodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    @Override
    public void realmSet$goodsPledge(Integer goodsPledge) {
        this.goodsPledge = goodsPledge;
    }

    @Override
    public void realmSet$goodsPledgeDoctor(Integer goodsPledgeDoctor) {
        this.goodsPledgeDoctor = goodsPledgeDoctor;
    }

    @Override
    public void realmSet$goodsPledgeNormal(Integer goodsPledgeNormal) {
        this.goodsPledgeNormal = goodsPledgeNormal;
    }

    @Override
    public void realmSet$goodsRemarks(String goodsRemarks) {
        this.goodsRemarks = goodsRemarks;
    }

    @Override
    public void realmSet$goodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Assigns the reference with no trim or check, so an id of " abc " keeps its spaces.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$serviceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public void realmSet$servicePrice(Integer servicePrice) {
        this.servicePrice = servicePrice;
    }

    @Override
    public void realmSet$serviceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    /**
     * Stores the caller's Integer reference; Integer is immutable, so nothing outside can alter
     * the stored value afterwards.
     */
    @Override
    public void realmSet$skuNum(Integer skuNum) {
        this.skuNum = skuNum;
    }

    @Override
    public void realmSet$useSign(String useSign) {
        this.useSign = useSign;
    }
}
