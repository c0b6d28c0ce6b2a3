/*
 * Holds the parsed reply of the health monitor service list: an int code, a String msg and a
 * DataBean payload that pairs one WearUserInfoVo, describing the bound wearer and device, with a
 * list of HealthMonitorServices entries. Every class here is a plain mutable holder. Each getter
 * returns exactly what its matching setter stored, with no checks, copies or defaults beyond
 * Java's own (0, false, null). HealthMonitorServices also carries a static JSON text whose objects
 * use the same keys as its fields, apart from pageSign.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 * 健康监测服务列表返回字段
 */
public class HealthMonitorCallBackBean implements Serializable {
    /**
     * Status of the reply. Being a primitive it reads 0 when never set, so a code of 0 cannot be
     * told apart from an absent one.
     */
    private int code;
    /**
     * Null until setData is called, so callers reading getData().getHealthMonitorServices() must
     * handle a null payload first.
     */
    private DataBean data;
    /**
     * Message text of the reply; stays null when not set.
     */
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

    /**
     * Payload of the reply. Both of its fields start null and are filled only through their
     * setters.
     */
    public static class DataBean implements Serializable{

        private WearUserInfoVo wearUserInfoVo;//穿戴设备绑定用户信息
        /**
         * The accessors are named getHealthMonitorServices and setHealthMonitorServices, not after
         * this field. A mapper working from bean properties sees the name healthMonitorServices,
         * while one working from fields sees healthMonitorServiceVoList.
         */
        private List<HealthMonitorServices> healthMonitorServiceVoList;//健康服务列表

        /**
         * Returns the stored list reference itself, so changes the caller makes to it show up in
         * this object.
         */
        public List<HealthMonitorServices> getHealthMonitorServices() {
            return healthMonitorServiceVoList;
        }

        public WearUserInfoVo getWearUserInfoVo() {
            return wearUserInfoVo;
        }

        public void setHealthMonitorServices(List<HealthMonitorServices> healthMonitorServiceVoList) {
            this.healthMonitorServiceVoList = healthMonitorServiceVoList;
        }

        /**
         * Replaces the wearer reference outright. Nothing ties it to the services list, so the two
         * setters can be called in either order.
         */
        public void setWearUserInfoVo(WearUserInfoVo wearUserInfoVo) {
            this.wearUserInfoVo = wearUserInfoVo;
        }

        /**
         * One health service entry: what it measures, its latest reading and time, its status
         * values, its display order and its trial and usage texts.
         */
        public static class HealthMonitorServices implements Serializable{

            /**
             * Public, static and not final. Holds the JSON text of an array of ten objects, one
             * per serviceType code listed below, in the order bs, bp, hr, bo, temperature, bre,
             * bf, ua, as, bmd, with sortNum 0 through 9. Every object has dataType,
             * healthCondition and healthMonitorStatus at 0, isShowDraw false, and empty
             * nearestRecordData and nearestRecordTime. trialLabel and usedMessage are filled only
             * for bo, bre, bf, ua and as. In the bf object the healthMonitorStatus key is split
             * across two literals, so edits there must keep both halves.
             */
            public static String NoNetDefaultData="[{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false," +
                    "\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"掌握血糖变化\"," +
                    "\"serviceName\":\"血糖\"," +
                    "\"serviceType\":\"bs\",\"sortNum\":0,\"trialLabel\":\"\",\"usedMessage\":\"\"}," +
                    "{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\"," +
                    "\"nearestRecordTime\":\"\",\"serviceDescription\":\"血压健康监测\",\"serviceName\":\"血压\",\"serviceType\":\"bp\"," +
                    "\"sortNum\":1,\"trialLabel\":\"\",\"usedMessage\":\"\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0," +
                    "\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"心脏健康管理\"," +
                    "\"serviceName\":\"心率\",\"serviceType\":\"hr\",\"sortNum\":2,\"trialLabel\":\"\",\"usedMessage\":\"\"}," +
                    "{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\"," +
                    "\"serviceDescription\":\"血氧风险管控\",\"serviceName\":\"血氧\",\"serviceType\":\"bo\",\"sortNum\":3,\"trialLabel\":\"领取7天免费试用\"," +
                    "\"usedMessage\":\"5万+人在使用\"},{\"dataType\":0," +
                    "\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\"," +
                    "\"serviceDescription\":\"体温健康监测\",\"serviceName\":\"体温\",\"serviceType\":\"temperature\",\"sortNum\":4,\"trialLabel\":\"\"," +
                    "\"usedMessage\":\"\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false," +
                    "\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"呼吸健康管理\",\"serviceName\":\"呼吸\"," +
                    "\"serviceType\":\"bre\",\"sortNum\":5,\"trialLabel\":\"领取7天免费试用\",\"usedMessage\":\"6万+人在使用\"},{\"dataType\":0,\"healthCondition\":0,\"" +
                    "healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"血脂健康监测\"," +
                    "\"serviceName\":\"血脂\",\"serviceType\":\"bf\",\"sortNum\":6,\"trialLabel\":\"领取7天免费试用\",\"usedMessage\":\"3万+人在使用\"}," +
                    "{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\"," +
                    "\"serviceDescription\":\"尿酸健康监测\",\"serviceName\":\"尿酸\",\"serviceType\":\"ua\",\"sortNum\":7,\"trialLabel\":\"领取7天免费试用\"," +
                    "\"usedMessage\":\"1万+人在使用\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false," +
                    "\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"把控硬化风险\",\"serviceName\":\"血管硬化\"," +
                    "\"serviceType\":\"as\",\"sortNum\":8,\"trialLabel\":\"领取7天免费试用\",\"usedMessage\":\"3万+人在使用\"}," +
                    "{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\"," +
                    "\"nearestRecordTime\":\"\",\"serviceDescription\":\"关注骨骼健康\",\"serviceName\":\"骨密度\",\"serviceType\":\"bmd\"," +
                    "\"sortNum\":9,\"trialLabel\":\"\",\"usedMessage\":\"\"}]";
            private String nearestRecordData;//最近测量数据
            private String nearestRecordTime;//测量时间
            private String serviceDescription;//服务描述
            private int healthCondition;//健康状态
            private int dataType;//服务测量的数据类型
            private String serviceName;//监测名称
            private String serviceType;//当前服务类型 hr-心率 bp-血压 bs-血糖 bo-血氧 as-血管硬化 ua-尿酸 temperature-体温 bre-呼吸 bmd-骨密度 bf-血脂
            private int healthMonitorStatus;//服务状态
            /**
             * The field keeps the is prefix, and the JSON above uses the key isShowDraw. The
             * accessors isShowDraw and setShowDraw, however, describe a bean property named
             * showDraw.
             */
            private boolean isShowDraw;//是否显示小红点
            /**
             * In the default JSON sortNum rises from 0 to 9 in the same order as the array. No
             * code here reorders entries by this value.
             */
            private int sortNum;//服务排序顺序
            private String usedMessage;//描述信息：如5万+人在使用
            private String trialLabel;//试用标签，如领取7天免费试用
            /**
             * The default JSON has no pageSign key, so this stays null unless a setter or a reply
             * supplies it.
             */
            private String pageSign;//页面标识


            public int getDataType() {
                return dataType;
            }

            public int getHealthCondition() {
                return healthCondition;
            }

            public int getHealthMonitorStatus() {
                return healthMonitorStatus;
            }

            public String getNearestRecordData() {
                return nearestRecordData;
            }

            public String getNearestRecordTime() {
                return nearestRecordTime;
            }

            public String getPageSign() {
                return pageSign;
            }

            public String getServiceDescription() {
                return serviceDescription;
            }

            public String getServiceName() {
                return serviceName;
            }

            public String getServiceType() {
                return serviceType;
            }

            public int getSortNum() {
                return sortNum;
            }

            public String getTrialLabel() {
                return trialLabel;
            }

            public String getUsedMessage() {
                return usedMessage;
            }

            /**
             * Getter for the isShowDraw field; it is false until setShowDraw(true) is called.
             */
            public boolean isShowDraw() {
                return isShowDraw;
            }

            public void setDataType(int dataType) {
                this.dataType = dataType;
            }

            public void setHealthCondition(int healthCondition) {
                this.healthCondition = healthCondition;
            }

            public void setHealthMonitorStatus(int healthMonitorStatus) {
                this.healthMonitorStatus = healthMonitorStatus;
            }

            public void setNearestRecordData(String nearestRecordData) {
                this.nearestRecordData = nearestRecordData;
            }

            public void setNearestRecordTime(String nearestRecordTime) {
                this.nearestRecordTime = nearestRecordTime;
            }

            public void setPageSign(String pageSign) {
                this.pageSign = pageSign;
            }

            public void setServiceDescription(String serviceDescription) {
                this.serviceDescription = serviceDescription;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            /**
             * The parameter is named showDraw, after the bean property, and is written into the
             * isShowDraw field.
             */
            public void setShowDraw(boolean showDraw) {
                isShowDraw = showDraw;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            public void setTrialLabel(String trialLabel) {
                this.trialLabel = trialLabel;
            }

            public void setUsedMessage(String usedMessage) {
                this.usedMessage = usedMessage;
            }
        }


        /**
         * Wearer and device details sent alongside the service list. Every field is a primitive or
         * a String, so missing values read as 0 or null.
         */
        public static class WearUserInfoVo implements Serializable{

            /**
             * The bf, bp, bs and ua prefixes of these four fields match four of the serviceType
             * codes listed for HealthMonitorServices. The other six codes have no such field here.
             */
            private int bfDisplayStatus;
            private int bpDisplayStatus;
            private int bsDisplayStatus;
            private int uaDisplayStatus;
            /**
             * Kept as a raw String; this class does no parsing or format check on it.
             */
            private String calendarStartTime;
            private String deviceId;
            private int deviceStatus;
            private int deviceType;
            private int electricity;
            private String gender;
            private String headImg;
            private int isInMotion;
            /**
             * Unlike isShowDraw on each service, this flag is an int, so callers compare it with a
             * number rather than test it as a boolean.
             */
            private int isShowSign;//是否显示小红点
            private int isVip;
            private String personalImageId;
            private int status;
            private String wearUserId;
            private String wearUserName;

            public int getBfDisplayStatus() {
                return bfDisplayStatus;
            }

            public int getBpDisplayStatus() {
                return bpDisplayStatus;
            }

            public int getBsDisplayStatus() {
                return bsDisplayStatus;
            }

            public int getUaDisplayStatus() {
                return uaDisplayStatus;
            }

            public String getCalendarStartTime() {
                return calendarStartTime;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public int getDeviceStatus() {
                return deviceStatus;
            }

            public int getDeviceType() {
                return deviceType;
            }

            public int getElectricity() {
                return electricity;
            }

            public String getGender() {
                return gender;
            }

            public String getHeadImg() {
                return headImg;
            }

            public int getIsInMotion() {
                return isInMotion;
            }

            public int getIsShowSign() {
                return isShowSign;
            }

            public int getIsVip() {
                return isVip;
            }

            public String getPersonalImageId() {
                return personalImageId;
            }

            public int getStatus() {
                return status;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public String getWearUserName() {
                return wearUserName;
            }

            public void setBfDisplayStatus(int bfDisplayStatus) {
                this.bfDisplayStatus = bfDisplayStatus;
            }

            public void setBpDisplayStatus(int bpDisplayStatus) {
                this.bpDisplayStatus = bpDisplayStatus;
            }

            public void setBsDisplayStatus(int bsDisplayStatus) {
                this.bsDisplayStatus = bsDisplayStatus;
            }

            public void setUaDisplayStatus(int uaDisplayStatus) {
                this.uaDisplayStatus = uaDisplayStatus;
            }

            public void setCalendarStartTime(String calendarStartTime) {
                this.calendarStartTime = calendarStartTime;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setDeviceStatus(int deviceStatus) {
                this.deviceStatus = deviceStatus;
            }

            public void setDeviceType(int deviceType) {
                this.deviceType = deviceType;
            }

            public void setElectricity(int electricity) {
                this.electricity = electricity;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public void setIsInMotion(int isInMotion) {
                this.isInMotion = isInMotion;
            }

            public void setIsShowSign(int isShowSign) {
                this.isShowSign = isShowSign;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public void setPersonalImageId(String personalImageId) {
                this.personalImageId = personalImageId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public void setWearUserName(String wearUserName) {
                this.wearUserName = wearUserName;
            }
        }
    }
}
