/*
 * Holds a response whose DataBean carries a single WearUserRankBean of fifteen fields, next to the
 * usual int code and String msg. Every method is a plain accessor with no checks. All three levels
 * implement Serializable, so the entry can be serialized together with its wrappers.
 */
package solrato.entitybean.help;

import java.io.Serializable;

public class LeaderBoardShareInfoCallbackBean implements Serializable {

    /**
     * Primitive int, so an unset code reads 0.
     */
    private int code;
    /**
     * null until setData runs, so check it before calling getWearUserRank on the result.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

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

    public static class DataBean implements Serializable {

        /**
         * The only field at this level. When it is null, there is no entry to read.
         */
        private WearUserRankBean wearUserRank;

        public WearUserRankBean getWearUserRank() {
            return wearUserRank;
        }

        public void setWearUserRank(WearUserRankBean wearUserRank) {
            this.wearUserRank = wearUserRank;
        }

        public static class WearUserRankBean implements Serializable {

            /**
             * rank is a String, not a number, so ordering ranks needs the caller to parse them. As
             * text, "10" sorts before "9".
             */
            private String rank;
            /**
             * provinceId and cityId are ints stored separately from provinceName and cityName.
             * Setting an id leaves its name unchanged, so the two can disagree.
             */
            private int provinceId;
            private String provinceName;
            private int cityId;
            private String cityName;
            private String wearUserId;
            private String headImg;
            private String username;
            private String roleRelationshipName;
            /**
             * wearDuration is a String while healthProportion and healthDays are ints. When never
             * set, the first reads null and the other two read 0.
             */
            private String wearDuration;
            private int healthProportion;
            private int healthDays;
            /**
             * coreId is an int and reads 0 when unset, while deviceId is a String and reads null.
             */
            private int coreId;
            private String deviceId;
            /**
             * Reads false until set and is exposed through isActivityOpen, the JavaBeans getter
             * form for booleans.
             */
            private boolean activityOpen;

            public String getRank() {
                return rank;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public int getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getUsername() {
                return username;
            }

            public String getRoleRelationshipName() {
                return roleRelationshipName;
            }

            public String getWearDuration() {
                return wearDuration;
            }

            public int getHealthProportion() {
                return healthProportion;
            }

            public int getHealthDays() {
                return healthDays;
            }

            public int getCoreId() {
                return coreId;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public boolean isActivityOpen() {
                return activityOpen;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setRoleRelationshipName(String roleRelationshipName) {
                this.roleRelationshipName = roleRelationshipName;
            }

            public void setWearDuration(String wearDuration) {
                this.wearDuration = wearDuration;
            }

            public void setHealthProportion(int healthProportion) {
                this.healthProportion = healthProportion;
            }

            public void setHealthDays(int healthDays) {
                this.healthDays = healthDays;
            }

            public void setCoreId(int coreId) {
                this.coreId = coreId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setActivityOpen(boolean activityOpen) {
                this.activityOpen = activityOpen;
            }
        }
    }
}
