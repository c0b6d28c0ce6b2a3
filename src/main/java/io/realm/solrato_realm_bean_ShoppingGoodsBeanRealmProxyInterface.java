/*
 * Declares the accessor pairs for ShoppingGoodsBean's stored values, which are split between
 * String fields and boxed Integer fields. No primitive or linked type appears, so every value here
 * may be passed or returned as null.
 */
package io.realm;

/**
 * Field accessors of the ShoppingGoodsBean model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * This is the first of seven boxed Integer fields. Any of them can hold null, so callers must
     * check before unboxing to int, or a NullPointerException is thrown.
     */
    public Integer realmGet$goodsType();
    public void realmSet$goodsType(Integer value);
    public String realmGet$goodsName();
    public void realmSet$goodsName(String value);
    public String realmGet$goodsHeaderImg();
    public void realmSet$goodsHeaderImg(String value);
    public String realmGet$goodsImg();
    public void realmSet$goodsImg(String value);
    public String realmGet$goodsInfo();
    public void realmSet$goodsInfo(String value);
    /**
     * goodsPledge, goodsPledgeNormal and goodsPledgeDoctor are three separate Integer pairs, each
     * declared with its own getter and setter.
     */
    public Integer realmGet$goodsPledge();
    public void realmSet$goodsPledge(Integer value);
    public Integer realmGet$goodsPledgeNormal();
    public void realmSet$goodsPledgeNormal(Integer value);
    public Integer realmGet$goodsPledgeDoctor();
    public void realmSet$goodsPledgeDoctor(Integer value);
    public Integer realmGet$deliveryFee();
    public void realmSet$deliveryFee(Integer value);
    public Integer realmGet$skuNum();
    public void realmSet$skuNum(Integer value);
    public String realmGet$useSign();
    public void realmSet$useSign(String value);
    public String realmGet$serviceName();
    public void realmSet$serviceName(String value);
    public Integer realmGet$servicePrice();
    public void realmSet$servicePrice(Integer value);
    public String realmGet$serviceUrl();
    public void realmSet$serviceUrl(String value);
    public String realmGet$goodsRemarks();
    public void realmSet$goodsRemarks(String value);
}
