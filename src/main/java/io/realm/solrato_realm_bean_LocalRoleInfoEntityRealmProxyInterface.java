/*
 * Declares the accessor contract for a role and device record: every property has a realmGet$
 * reader and a realmSet$ writer of the same type, covering String, int and boolean values plus one
 * link to a LocalRoleRelationshipEntity. No method declares a check, so at this level any int
 * passes through unchanged and nothing ties related properties together.
 */
package io.realm;

import solrato.realm.bean.LocalRoleRelationshipEntity;

public interface solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface {
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$devicePhoneNum();
    public void realmSet$devicePhoneNum(String value);
    public String realmGet$nickName();
    public void realmSet$nickName(String value);
    public String realmGet$wearUserId();
    public void realmSet$wearUserId(String value);
    public String realmGet$phoneNum();
    public void realmSet$phoneNum(String value);
    /**
     * nickNameId and the nickName string are separate properties; changing one does not update the
     * other through this contract.
     */
    public int realmGet$nickNameId();
    public void realmSet$nickNameId(int value);
    public int realmGet$gender();
    public void realmSet$gender(int value);
    public String realmGet$headImg();
    public void realmSet$headImg(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$deviceVersion();
    public void realmSet$deviceVersion(String value);
    /**
     * The btFunction flag and the btDeviceMac and btName strings are independent properties, and
     * this contract does not couple them, so callers must set each one they need.
     */
    public boolean realmGet$btFunction();
    public void realmSet$btFunction(boolean value);
    public String realmGet$btDeviceMac();
    public void realmSet$btDeviceMac(String value);
    public String realmGet$btName();
    public void realmSet$btName(String value);
    public boolean realmGet$femaleVersion();
    public void realmSet$femaleVersion(boolean value);
    public String realmGet$prompt();
    public void realmSet$prompt(String value);
    public int realmGet$coreId();
    public void realmSet$coreId(int value);
    public int realmGet$insurance();
    public void realmSet$insurance(int value);
    public int realmGet$xnAlarm();
    public void realmSet$xnAlarm(int value);
    /**
     * electricity is typed as String, not a number, so any numeric reading of it happens outside
     * this interface.
     */
    public String realmGet$electricity();
    public void realmSet$electricity(String value);
    public int realmGet$isSugar();
    public void realmSet$isSugar(int value);
    public int realmGet$flag();
    public void realmSet$flag(int value);
    public int realmGet$positioning();
    public void realmSet$positioning(int value);
    public String realmGet$nextOwner();
    public void realmSet$nextOwner(String value);
    public int realmGet$dateFlag();
    public void realmSet$dateFlag(int value);
    /**
     * Time-like values such as leaseDieTime, useDueTime and today are Strings, so no date format
     * is enforced by these accessors.
     */
    public String realmGet$leaseDieTime();
    public void realmSet$leaseDieTime(String value);
    public int realmGet$days();
    public void realmSet$days(int value);
    public int realmGet$removeConcerns();
    public void realmSet$removeConcerns(int value);
    public int realmGet$isshowmsign();
    public void realmSet$isshowmsign(int value);
    public int realmGet$deviceStatus();
    public void realmSet$deviceStatus(int value);
    public String realmGet$today();
    public void realmSet$today(String value);
    public int realmGet$useDueSign();
    public void realmSet$useDueSign(int value);
    public String realmGet$useDueTime();
    public void realmSet$useDueTime(String value);
    /**
     * promptTag and promptPoint are booleans separate from the prompt String above; each is read
     * and written on its own.
     */
    public boolean realmGet$promptTag();
    public void realmSet$promptTag(boolean value);
    public String realmGet$personalImageId();
    public void realmSet$personalImageId(String value);
    public int realmGet$expressEdition();
    public void realmSet$expressEdition(int value);
    public int realmGet$defaultVersion();
    public void realmSet$defaultVersion(int value);
    public boolean realmGet$promptPoint();
    public void realmSet$promptPoint(boolean value);
    public int realmGet$areaId();
    public void realmSet$areaId(int value);
    public int realmGet$status();
    public void realmSet$status(int value);
    /**
     * vipState (boolean) and vip (int) are kept as two properties, and nothing here keeps them
     * consistent with each other.
     */
    public boolean realmGet$vipState();
    public void realmSet$vipState(boolean value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public int realmGet$vip();
    public void realmSet$vip(int value);
    public int realmGet$healthStatus();
    public void realmSet$healthStatus(int value);
    public int realmGet$healthAnalysisStatus();
    public void realmSet$healthAnalysisStatus(int value);
    /**
     * The only property whose type is another entity: it links to a LocalRoleRelationshipEntity
     * object rather than copying that entity's id and name into this record.
     */
    public LocalRoleRelationshipEntity realmGet$roleRelationship();
    public void realmSet$roleRelationship(LocalRoleRelationshipEntity value);
    public boolean realmGet$pinned();
    public void realmSet$pinned(boolean value);
    public int realmGet$cityId();
    public void realmSet$cityId(int value);
    public int realmGet$provinceId();
    public void realmSet$provinceId(int value);
    public int realmGet$icon();
    public void realmSet$icon(int value);
}
