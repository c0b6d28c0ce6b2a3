// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMUserFullInfo): data holder with the fields its callers read and write
package com.tencent.imsdk.v2;

import java.util.*;

/**
 * Holds user profile fields behind plain accessors; unlike the SDK class, this stub defines no
 * gender or friend-allow constants for gender and allowType to be compared against.
 */
public class V2TIMUserFullInfo extends V2TIMUserInfo {
    private String selfSignature;
    private int gender;
    private int role;
    private int level;
    private int allowType;
    private Map<String,byte[]> customInfo = new HashMap<>();

    public String getSelfSignature() {
        return selfSignature;
    }

    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getAllowType() {
        return allowType;
    }

    public void setAllowType(int allowType) {
        this.allowType = allowType;
    }

    public Map<String,byte[]> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(Map<String,byte[]> customInfo) {
        this.customInfo = customInfo;
    }
}
