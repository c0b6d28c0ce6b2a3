/*
 * Models a response with an int code, a msg string and a DataBean whose only content is a list of
 * WearUserListBean entries, each describing one wearer with device, identity, status, version,
 * medication and prompt fields. Reading it means going from the outer object through getData to
 * getWearUserList and then into each entry; any step can be null when unset, since no getter
 * supplies defaults. None of its three classes implements Serializable, so they cannot be written
 * with Java serialization as they are.
 */
package solrato.entitybean.doctor;

import java.util.List;

/**
 * @Description:安盾医生查询家庭列表返回bean
 */
public class AndunDoctorFamilyListCallbackBean {

    /**
     * code and msg sit beside data at the top level, so they can be read even when data is null.
     */
    private int code;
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

    public static class DataBean {
        /**
         * The list reference is kept as given; a missing list stays null rather than empty, so
         * callers must check before iterating.
         */
        private List<WearUserListBean> wearUserList;

        public List<WearUserListBean> getWearUserList() {
            return wearUserList;
        }

        public void setWearUserList(List<WearUserListBean> wearUserList) {
            this.wearUserList = wearUserList;
        }

        /**
         * One entry per listed wearer; every numeric field here is a plain int with no range
         * checks, so an unset value reads 0 and cannot be told apart from a real 0.
         */
        public static class WearUserListBean {

            private String deviceId;
            private int deviceStatus;
            private String followNumber;
            private int gender;
            private int healthStatus;
            private String nickName;
            /**
             * nickNameId is an int while the other identifiers here, deviceId, wearUserId and
             * username, are strings.
             */
            private int nickNameId;
            private String username;
            private String wearUserId;
            private int defaultVersion;
            private int medicationSwitch;
            private String prompt;
            /**
             * isLowVersion is an int rather than a boolean, and its accessors keep the is prefix,
             * giving getIsLowVersion and setIsLowVersion.
             */
            private int isLowVersion;
            private int coreId;
            /**
             * Typed with a wildcard, so elements come out as Object and a caller must cast them;
             * the setter accepts a list of any element type.
             */
            private List<?> medicationList;

            public int getCoreId() {
                return coreId;
            }

            public int getDefaultVersion() {
                return defaultVersion;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public int getDeviceStatus() {
                return deviceStatus;
            }

            public String getFollowNumber() {
                return followNumber;
            }

            public int getGender() {
                return gender;
            }

            public int getHealthStatus() {
                return healthStatus;
            }

            public int getIsLowVersion() {
                return isLowVersion;
            }

            public List<?> getMedicationList() {
                return medicationList;
            }

            public int getMedicationSwitch() {
                return medicationSwitch;
            }

            public String getNickName() {
                return nickName;
            }

            public int getNickNameId() {
                return nickNameId;
            }

            public String getPrompt() {
                return prompt;
            }

            public String getUsername() {
                return username;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setCoreId(int coreId) {
                this.coreId = coreId;
            }

            public void setDefaultVersion(int defaultVersion) {
                this.defaultVersion = defaultVersion;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setDeviceStatus(int deviceStatus) {
                this.deviceStatus = deviceStatus;
            }

            public void setFollowNumber(String followNumber) {
                this.followNumber = followNumber;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setHealthStatus(int healthStatus) {
                this.healthStatus = healthStatus;
            }

            public void setIsLowVersion(int isLowVersion) {
                this.isLowVersion = isLowVersion;
            }

            public void setMedicationList(List<?> medicationList) {
                this.medicationList = medicationList;
            }

            public void setMedicationSwitch(int medicationSwitch) {
                this.medicationSwitch = medicationSwitch;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setNickNameId(int nickNameId) {
                this.nickNameId = nickNameId;
            }

            public void setPrompt(String prompt) {
                this.prompt = prompt;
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
