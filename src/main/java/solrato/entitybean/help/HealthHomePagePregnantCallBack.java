/*
 * Models a nested response as plain beans: an outer object with an int code, a msg string and one
 * DataDTO payload, where DataDTO branches into static nested classes for each section and list
 * entry. No method computes, checks or copies anything. Values go in through setters and come out
 * through getters as exactly the stored reference or primitive. Every class has only the implicit
 * no-argument constructor, so a new instance starts with 0, false and null in all fields until
 * something sets them. Every class implements Serializable, so a filled tree can go through Java
 * serialization as long as each runtime object it reaches is serializable too.
 * HealthMonitorServicesDTO also carries NoNetDefaultData, a static JSON text of ten default
 * service entries.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the tree, with three fields and their accessors. A fresh instance holds code 0 and null
 * data and msg, so a reader must check getData() for null before walking into the payload.
 */
public class HealthHomePagePregnantCallBack implements Serializable {

    /**
     * Primitive, so it can never be null: an instance whose code was never set reads 0, the same
     * as one explicitly set to 0.
     */
    private int code;
    /**
     * Sole link to the payload. getData returns this same object, so edits made through the
     * returned reference change this response.
     */
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Payload root. Its fields are loose scalars and flags, one sub-object per section, and three
     * lists of repeated entries. Each sub-object and list starts null and is returned as the
     * stored reference, so callers must null-check each branch on its own; one present section
     * says nothing about the others. Being a static nested class, it can be created without an
     * outer instance.
     */
    public static class DataDTO implements Serializable {

        private String appUserId;
        /**
         * Plain int passed through unchanged; nothing here interprets its value or limits its
         * range.
         */
        private int buttonConfigRange;
        private String content;
        /**
         * diseaseRemindVo and homePageAlarmInfoVo both carry an alarm id and a MessageBean, but
         * through two distinct classes, so their message objects are not interchangeable.
         */
        private DiseaseRemindVo diseaseRemindVo;
        /**
         * Stored as text with no URL parsing or validation; whatever string was set comes back
         * unchanged.
         */
        private String fdsUrl;
        private HealthButlerAggregationVoDTO healthButlerAggregationVo;
        private HealthInfoVoDTO healthInfoVo;
        private HealthManageVoDTO healthManageVo;
        private HealthRiskVoDTO healthRiskVo;
        private HealthStatisticsVoDTO healthStatisticsVo;
        private HomePageAlarmInfoVoDTO homePageAlarmInfoVo;
        private NewestHeathTipsVo newestHeathTipsVo;
        /**
         * Raw text, not a parsed date. The format is whatever the source supplied, and any
         * comparison or arithmetic has to be done by the caller after parsing.
         */
        private String nowDate;
        /**
         * Primitive count with no range check; an unset value reads 0, which cannot be told apart
         * from an explicit zero.
         */
        private int serviceExpireCount;
        /**
         * These three primitive booleans read false when never set, so false also stands for "not
         * provided".
         */
        private boolean serviceManageShow;
        private boolean serviceTipsShow;
        private boolean showButton;
        /**
         * Plain text; no formatting or substitution is applied here.
         */
        private String temperatureDrawMessage;
        private WearUserInfoVoDTO wearUserInfoVo;
        /**
         * Lists are stored as given: each setter keeps the caller's reference and each getter
         * returns it. A list changed after setting, or through a getter, therefore changes this
         * object. Null and empty are distinct states, and the class leaves both to the reader.
         */
        private List<ConditioningSuggestions> conditioningSuggestionsTypeList;
        private List<HealthMonitorServicesDTO> healthMonitorServices;
        private List<RotationChartBannersDTO> rotationChartBanners;
        /**
         * The two ints are independent. Nothing keeps start at or below end, and both read 0 when
         * unset.
         */
        private int heightLightStart;//起始
        private int heightLightEnd;//结束

        public String getAppUserId() {
            return appUserId;
        }

        public int getButtonConfigRange() {
            return buttonConfigRange;
        }

        public List<ConditioningSuggestions> getConditioningSuggestionsTypeList() {
            return conditioningSuggestionsTypeList;
        }

        public String getContent() {
            return content;
        }

        public DiseaseRemindVo getDiseaseRemindVo() {
            return diseaseRemindVo;
        }

        public String getFdsUrl() {
            return fdsUrl;
        }

        public HealthButlerAggregationVoDTO getHealthButlerAggregationVo() {
            return healthButlerAggregationVo;
        }

        public HealthInfoVoDTO getHealthInfoVo() {
            return healthInfoVo;
        }

        public HealthManageVoDTO getHealthManageVo() {
            return healthManageVo;
        }

        public HealthRiskVoDTO getHealthRiskVo() {
            return healthRiskVo;
        }

        public HealthStatisticsVoDTO getHealthStatisticsVo() {
            return healthStatisticsVo;
        }

        public HomePageAlarmInfoVoDTO getHomePageAlarmInfoVo() {
            return homePageAlarmInfoVo;
        }

        public NewestHeathTipsVo getNewestHeathTipsVo() {
            return newestHeathTipsVo;
        }

        public String getNowDate() {
            return nowDate;
        }

        public int getServiceExpireCount() {
            return serviceExpireCount;
        }

        public String getTemperatureDrawMessage() {
            return temperatureDrawMessage;
        }

        public WearUserInfoVoDTO getWearUserInfoVo() {
            return wearUserInfoVo;
        }

        public List<HealthMonitorServicesDTO> getHealthMonitorServices() {
            return healthMonitorServices;
        }

        public boolean isServiceManageShow() {
            return serviceManageShow;
        }

        public boolean isServiceTipsShow() {
            return serviceTipsShow;
        }

        public boolean isShowButton() {
            return showButton;
        }

        public List<RotationChartBannersDTO> getRotationChartBanners() {
            return rotationChartBanners;
        }

        public int getHeightLightStart() {
            return heightLightStart;
        }

        public int getHeightLightEnd() {
            return heightLightEnd;
        }

        public void setAppUserId(String appUserId) {
            this.appUserId = appUserId;
        }

        public void setButtonConfigRange(int buttonConfigRange) {
            this.buttonConfigRange = buttonConfigRange;
        }

        public void setConditioningSuggestionsTypeList(List<ConditioningSuggestions> conditioningSuggestionsTypeList) {
            this.conditioningSuggestionsTypeList = conditioningSuggestionsTypeList;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDiseaseRemindVo(DiseaseRemindVo diseaseRemindVo) {
            this.diseaseRemindVo = diseaseRemindVo;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        public void setHealthButlerAggregationVo(HealthButlerAggregationVoDTO healthButlerAggregationVo) {
            this.healthButlerAggregationVo = healthButlerAggregationVo;
        }

        public void setHealthInfoVo(HealthInfoVoDTO healthInfoVo) {
            this.healthInfoVo = healthInfoVo;
        }

        public void setHealthManageVo(HealthManageVoDTO healthManageVo) {
            this.healthManageVo = healthManageVo;
        }

        public void setHealthMonitorServices(List<HealthMonitorServicesDTO> healthMonitorServices) {
            this.healthMonitorServices = healthMonitorServices;
        }

        public void setHealthRiskVo(HealthRiskVoDTO healthRiskVo) {
            this.healthRiskVo = healthRiskVo;
        }

        public void setHealthStatisticsVo(HealthStatisticsVoDTO healthStatisticsVo) {
            this.healthStatisticsVo = healthStatisticsVo;
        }

        public void setHeightLightEnd(int heightLightEnd) {
            this.heightLightEnd = heightLightEnd;
        }

        public void setHeightLightStart(int heightLightStart) {
            this.heightLightStart = heightLightStart;
        }

        public void setHomePageAlarmInfoVo(HomePageAlarmInfoVoDTO homePageAlarmInfoVo) {
            this.homePageAlarmInfoVo = homePageAlarmInfoVo;
        }

        public void setNewestHeathTipsVo(NewestHeathTipsVo newestHeathTipsVo) {
            this.newestHeathTipsVo = newestHeathTipsVo;
        }

        public void setNowDate(String nowDate) {
            this.nowDate = nowDate;
        }

        public void setRotationChartBanners(List<RotationChartBannersDTO> rotationChartBanners) {
            this.rotationChartBanners = rotationChartBanners;
        }

        public void setServiceExpireCount(int serviceExpireCount) {
            this.serviceExpireCount = serviceExpireCount;
        }

        public void setServiceManageShow(boolean serviceManageShow) {
            this.serviceManageShow = serviceManageShow;
        }

        public void setServiceTipsShow(boolean serviceTipsShow) {
            this.serviceTipsShow = serviceTipsShow;
        }

        public void setShowButton(boolean showButton) {
            this.showButton = showButton;
        }

        public void setTemperatureDrawMessage(String temperatureDrawMessage) {
            this.temperatureDrawMessage = temperatureDrawMessage;
        }

        public void setWearUserInfoVo(WearUserInfoVoDTO wearUserInfoVo) {
            this.wearUserInfoVo = wearUserInfoVo;
        }

        /**
         * Entry of rotationChartBanners. isDelete, isShare and isShow are ints rather than
         * booleans, so any int passes through untouched and callers decide which values count as
         * set. Nothing in the class orders entries by sort, so a caller that needs that order must
         * sort the list itself, for example by comparing getSort() values.
         */
        public static class RotationChartBannersDTO implements Serializable {

            private String channel;
            private int isDelete;
            private int isShare;
            private int isShow;
            /**
             * linkUrl, pic, shareIcon and shareUrl are plain strings; malformed or empty values
             * are stored and returned as is.
             */
            private String linkUrl;
            private String pic;
            private String remark;
            private String shareIcon;
            private String shareInfo;
            private String shareTitle;
            private String shareUrl;
            /**
             * Primitive id; an unset one reads 0, so 0 cannot serve as a "missing" marker unless
             * the source never uses it.
             */
            private int slideshowId;
            private int sort;
            private String title;

            public String getChannel() {
                return channel;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public int getIsShare() {
                return isShare;
            }

            public int getIsShow() {
                return isShow;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public String getPic() {
                return pic;
            }

            public String getRemark() {
                return remark;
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

            public String getShareUrl() {
                return shareUrl;
            }

            public int getSlideshowId() {
                return slideshowId;
            }

            public int getSort() {
                return sort;
            }

            public String getTitle() {
                return title;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setIsShare(int isShare) {
                this.isShare = isShare;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public void setSlideshowId(int slideshowId) {
                this.slideshowId = slideshowId;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Entry of healthMonitorServices. serviceType is a short text key and sortNum an int
         * position. trialLabel and usedMessage are display strings that may be empty. Every key in
         * NoNetDefaultData matches one of this class's twelve field names one to one, so that text
         * has the same shape as entries of this type. NoNetDefaultData is static and not final, so
         * an assignment anywhere changes it for every reader.
         */
        public static class HealthMonitorServicesDTO implements Serializable {

            /**
             * dataType, healthCondition and healthMonitorStatus are int codes passed through
             * unchanged; all three are 0 in every default entry.
             */
            private int dataType;
            private int healthCondition;
            private int healthMonitorStatus;
            /**
             * Text fields, not parsed values. In the default entries both are empty strings, not
             * null, so a reader testing only for null will treat them as present.
             */
            private String nearestRecordData;
            private String nearestRecordTime;
            private String serviceDescription;
            private String serviceName;
            private String serviceType;
            /**
             * The field is named isShowDraw, but its accessors are isShowDraw() and setShowDraw().
             * By JavaBeans rules that pair describes a property called showDraw, while the field
             * and the JSON key in NoNetDefaultData are both isShowDraw. A mapper binding by field
             * name and one binding through accessors therefore use different key names, so keep
             * field, key and accessors in step when renaming.
             */
            private boolean isShowDraw;
            /**
             * Primitive position. The default entries run 0 to 9 in list order, but nothing here
             * keeps sortNum unique or sorted.
             */
            private int sortNum;
            private String trialLabel;
            private String usedMessage;
            public static String NoNetDefaultData = "[{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u638C\\u63E1\\u8840\\u7CD6\\u53D8\\u5316\",\"serviceName\":\"\\u8840\\u7CD6\",\"serviceType\":\"bs\",\"sortNum\":0,\"trialLabel\":\"\",\"usedMessage\":\"\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u8840\\u538B\\u5065\\u5EB7\\u76D1\\u6D4B\",\"serviceName\":\"\\u8840\\u538B\",\"serviceType\":\"bp\",\"sortNum\":1,\"trialLabel\":\"\",\"usedMessage\":\"\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u5FC3\\u810F\\u5065\\u5EB7\\u7BA1\\u7406\",\"serviceName\":\"\\u5FC3\\u7387\",\"serviceType\":\"hr\",\"sortNum\":2,\"trialLabel\":\"\",\"usedMessage\":\"\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u8840\\u6C27\\u98CE\\u9669\\u7BA1\\u63A7\",\"serviceName\":\"\\u8840\\u6C27\",\"serviceType\":\"bo\",\"sortNum\":3,\"trialLabel\":\"\\u9886\\u53D67\\u5929\\u514D\\u8D39\\u8BD5\\u7528\",\"usedMessage\":\"5\\u4E07+\\u4EBA\\u5728\\u4F7F\\u7528\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u4F53\\u6E29\\u5065\\u5EB7\\u76D1\\u6D4B\",\"serviceName\":\"\\u4F53\\u6E29\",\"serviceType\":\"temperature\",\"sortNum\":4,\"trialLabel\":\"\",\"usedMessage\":\"\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u547C\\u5438\\u5065\\u5EB7\\u7BA1\\u7406\",\"serviceName\":\"\\u547C\\u5438\",\"serviceType\":\"bre\",\"sortNum\":5,\"trialLabel\":\"\\u9886\\u53D67\\u5929\\u514D\\u8D39\\u8BD5\\u7528\",\"usedMessage\":\"6\\u4E07+\\u4EBA\\u5728\\u4F7F\\u7528\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u8840\\u8102\\u5065\\u5EB7\\u76D1\\u6D4B\",\"serviceName\":\"\\u8840\\u8102\",\"serviceType\":\"bf\",\"sortNum\":6,\"trialLabel\":\"\\u9886\\u53D67\\u5929\\u514D\\u8D39\\u8BD5\\u7528\",\"usedMessage\":\"3\\u4E07+\\u4EBA\\u5728\\u4F7F\\u7528\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u5C3F\\u9178\\u5065\\u5EB7\\u76D1\\u6D4B\",\"serviceName\":\"\\u5C3F\\u9178\",\"serviceType\":\"ua\",\"sortNum\":7,\"trialLabel\":\"\\u9886\\u53D67\\u5929\\u514D\\u8D39\\u8BD5\\u7528\",\"usedMessage\":\"1\\u4E07+\\u4EBA\\u5728\\u4F7F\\u7528\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u628A\\u63A7\\u786C\\u5316\\u98CE\\u9669\",\"serviceName\":\"\\u8840\\u7BA1\\u786C\\u5316\",\"serviceType\":\"as\",\"sortNum\":8,\"trialLabel\":\"\\u9886\\u53D67\\u5929\\u514D\\u8D39\\u8BD5\\u7528\",\"usedMessage\":\"3\\u4E07+\\u4EBA\\u5728\\u4F7F\\u7528\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u5173\\u6CE8\\u9AA8\\u9ABC\\u5065\\u5EB7\",\"serviceName\":\"\\u9AA8\\u5BC6\\u5EA6\",\"serviceType\":\"bmd\",\"sortNum\":9,\"trialLabel\":\"\",\"usedMessage\":\"\"}]";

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
             * Assigns without this.: the parameter showDraw differs from the field name
             * isShowDraw, so nothing is shadowed and the write reaches the field.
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
         * Entry of conditioningSuggestionsTypeList: a display name, an icon string and an int
         * copyContentType that this class never interprets.
         */
        public static class ConditioningSuggestions implements Serializable {

            private int copyContentType;
            private String icon;
            private String name;

            public int getCopyContentType() {
                return copyContentType;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public void setCopyContentType(int copyContentType) {
                this.copyContentType = copyContentType;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Groups three single sections and a doctor list. DailyRecordVo and ElectronicAssayVo are
         * separate classes with the same single labelContent field. Despite the identical shape, a
         * value of one cannot be assigned to the other, so converting between them means copying
         * labelContent by hand.
         */
        public static class HealthButlerAggregationVoDTO implements Serializable {

            private DailyRecordVo dailyRecordVo;
            private ElectronicAssayVo electronicAssayVo;
            private HeathReportVo heathReportVo;
            private List<RecommendedDoctorsPregnant> recommendedDoctors;

            public DailyRecordVo getDailyRecordVo() {
                return dailyRecordVo;
            }

            public ElectronicAssayVo getElectronicAssayVo() {
                return electronicAssayVo;
            }

            public HeathReportVo getHeathReportVo() {
                return heathReportVo;
            }

            public List<RecommendedDoctorsPregnant> getRecommendedDoctors() {
                return recommendedDoctors;
            }

            public void setDailyRecordVo(DailyRecordVo dailyRecordVo) {
                this.dailyRecordVo = dailyRecordVo;
            }

            public void setElectronicAssayVo(ElectronicAssayVo electronicAssayVo) {
                this.electronicAssayVo = electronicAssayVo;
            }

            public void setHeathReportVo(HeathReportVo heathReportVo) {
                this.heathReportVo = heathReportVo;
            }

            public void setRecommendedDoctors(List<RecommendedDoctorsPregnant> recommendedDoctors) {
                this.recommendedDoctors = recommendedDoctors;
            }

            public static class DailyRecordVo implements Serializable {

                private String labelContent;

                public String getLabelContent() {
                    return labelContent;
                }

                public void setLabelContent(String labelContent) {
                    this.labelContent = labelContent;
                }
            }

            public static class ElectronicAssayVo implements Serializable {

                private String labelContent;

                public String getLabelContent() {
                    return labelContent;
                }

                public void setLabelContent(String labelContent) {
                    this.labelContent = labelContent;
                }
            }

            /**
             * One report summary plus unread data. unReadCount and unReadNotice are stored
             * independently, so a count of 0 next to a non-empty notice, or the reverse, is kept
             * as given.
             */
            public static class HeathReportVo implements Serializable {

                /**
                 * Here reportVo is a single ShareMonthBeanBean. Inside ShareMonthBeanBean, the
                 * same name reportVo is a list, so the name alone does not tell which shape a
                 * level holds.
                 */
                private ShareMonthBeanBean reportVo;
                private int unReadCount;
                private String unReadNotice;

                public ShareMonthBeanBean getReportVo() {
                    return reportVo;
                }

                public int getUnReadCount() {
                    return unReadCount;
                }

                public String getUnReadNotice() {
                    return unReadNotice;
                }

                public void setReportVo(ShareMonthBeanBean reportVo) {
                    this.reportVo = reportVo;
                }

                public void setUnReadCount(int unReadCount) {
                    this.unReadCount = unReadCount;
                }

                public void setUnReadNotice(String unReadNotice) {
                    this.unReadNotice = unReadNotice;
                }

                /**
                 * Report record with two ids, text fields and a child list. readState and
                 * yearOrMonth are ints passed through unchanged. createTime and reportTime are
                 * strings, so ordering reports by time means parsing them in the caller.
                 */
                public static class ShareMonthBeanBean implements Serializable {

                    private String createTime;
                    private String describe;
                    private String healthReportId;
                    private String healthType;
                    private String id;
                    private String nickname;
                    private String ownerName;
                    private int readState;
                    private String reportTime;
                    private String shareIcon;
                    private String title;
                    private String url;
                    private int yearOrMonth;
                    /**
                     * Typed child list whose elements are ReportVoBean. That class repeats this
                     * one's scalar fields but types its own reportVo as List<?>, so the typed
                     * nesting stops after one level and deeper elements arrive as plain Objects.
                     */
                    private List<ReportVoBean> reportVo;

                    public String getCreateTime() {
                        return createTime;
                    }

                    public String getDescribe() {
                        return describe;
                    }

                    public String getHealthReportId() {
                        return healthReportId;
                    }

                    public String getHealthType() {
                        return healthType;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getNickname() {
                        return nickname;
                    }

                    public String getOwnerName() {
                        return ownerName;
                    }

                    public int getReadState() {
                        return readState;
                    }

                    public String getReportTime() {
                        return reportTime;
                    }

                    public List<ReportVoBean> getReportVo() {
                        return reportVo;
                    }

                    public String getShareIcon() {
                        return shareIcon;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public int getYearOrMonth() {
                        return yearOrMonth;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public void setDescribe(String describe) {
                        this.describe = describe;
                    }

                    public void setHealthReportId(String healthReportId) {
                        this.healthReportId = healthReportId;
                    }

                    public void setHealthType(String healthType) {
                        this.healthType = healthType;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }

                    public void setOwnerName(String ownerName) {
                        this.ownerName = ownerName;
                    }

                    public void setReadState(int readState) {
                        this.readState = readState;
                    }

                    public void setReportTime(String reportTime) {
                        this.reportTime = reportTime;
                    }

                    public void setReportVo(List<ReportVoBean> reportVo) {
                        this.reportVo = reportVo;
                    }

                    public void setShareIcon(String shareIcon) {
                        this.shareIcon = shareIcon;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public void setYearOrMonth(int yearOrMonth) {
                        this.yearOrMonth = yearOrMonth;
                    }

                    /**
                     * Same thirteen scalar fields as ShareMonthBeanBean, but a separate type. A
                     * ReportVoBean cannot stand where a ShareMonthBeanBean is expected, and moving
                     * data between them means copying each field.
                     */
                    public static class ReportVoBean implements Serializable {

                        private String createTime;
                        private String describe;
                        private String healthReportId;
                        private String healthType;
                        private String id;
                        private String nickname;
                        private String ownerName;
                        private int readState;
                        private String reportTime;
                        private String shareIcon;
                        private String title;
                        private String url;
                        private int yearOrMonth;
                        /**
                         * Wildcard list: elements read as Object, and this reference allows adding
                         * only null. Callers that build a list must keep their own typed List and
                         * hand it to setReportVo, which accepts a List of any element type.
                         */
                        private List<?> reportVo;

                        public String getCreateTime() {
                            return createTime;
                        }

                        public String getDescribe() {
                            return describe;
                        }

                        public String getHealthReportId() {
                            return healthReportId;
                        }

                        public String getHealthType() {
                            return healthType;
                        }

                        public String getId() {
                            return id;
                        }

                        public String getNickname() {
                            return nickname;
                        }

                        public String getOwnerName() {
                            return ownerName;
                        }

                        public int getReadState() {
                            return readState;
                        }

                        public String getReportTime() {
                            return reportTime;
                        }

                        public List<?> getReportVo() {
                            return reportVo;
                        }

                        public String getShareIcon() {
                            return shareIcon;
                        }

                        public String getTitle() {
                            return title;
                        }

                        public String getUrl() {
                            return url;
                        }

                        public int getYearOrMonth() {
                            return yearOrMonth;
                        }

                        public void setCreateTime(String createTime) {
                            this.createTime = createTime;
                        }

                        public void setDescribe(String describe) {
                            this.describe = describe;
                        }

                        public void setHealthReportId(String healthReportId) {
                            this.healthReportId = healthReportId;
                        }

                        public void setHealthType(String healthType) {
                            this.healthType = healthType;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public void setNickname(String nickname) {
                            this.nickname = nickname;
                        }

                        public void setOwnerName(String ownerName) {
                            this.ownerName = ownerName;
                        }

                        public void setReadState(int readState) {
                            this.readState = readState;
                        }

                        public void setReportTime(String reportTime) {
                            this.reportTime = reportTime;
                        }

                        public void setReportVo(List<?> reportVo) {
                            this.reportVo = reportVo;
                        }

                        public void setShareIcon(String shareIcon) {
                            this.shareIcon = shareIcon;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public void setUrl(String url) {
                            this.url = url;
                        }

                        public void setYearOrMonth(int yearOrMonth) {
                            this.yearOrMonth = yearOrMonth;
                        }
                    }
                }
            }

            /**
             * Entry of recommendedDoctors. consultFee, inquiryFee, praiseRate and serviceCount are
             * strings, so no rounding or number parsing happens here. consultOpen, inquiryOpen,
             * onlineState and tag are int codes, and tagName is separate text that nothing keeps
             * in step with tag.
             */
            public static class RecommendedDoctorsPregnant implements Serializable {

                private String account;
                private String consultFee;
                private int consultOpen;
                private String departments;
                /**
                 * Int with no unit or range check. Any value, including negative, is stored as
                 * set, and an unset one reads 0.
                 */
                private int distance;
                private String hospitals;
                private String inquiryFee;
                private int inquiryOpen;
                /**
                 * Primitive doubles, so an unset coordinate reads 0.0, which is also a valid
                 * coordinate. Nothing in the class marks a position as missing.
                 */
                private double lat;
                private double lon;
                private String majors;
                /**
                 * Primitive id; an unset one reads 0.
                 */
                private int managerId;
                private String name;
                private int onlineState;
                private String photo;
                private String positions;
                private String praiseRate;
                private String serviceCount;
                private int tag;
                private String tagName;

                public String getAccount() {
                    return account;
                }

                public String getConsultFee() {
                    return consultFee;
                }

                public int getConsultOpen() {
                    return consultOpen;
                }

                public String getDepartments() {
                    return departments;
                }

                public int getDistance() {
                    return distance;
                }

                public String getHospitals() {
                    return hospitals;
                }

                public String getInquiryFee() {
                    return inquiryFee;
                }

                public int getInquiryOpen() {
                    return inquiryOpen;
                }

                public double getLat() {
                    return lat;
                }

                public double getLon() {
                    return lon;
                }

                public String getMajors() {
                    return majors;
                }

                public int getManagerId() {
                    return managerId;
                }

                public String getName() {
                    return name;
                }

                public int getOnlineState() {
                    return onlineState;
                }

                public String getPhoto() {
                    return photo;
                }

                public String getPositions() {
                    return positions;
                }

                public String getPraiseRate() {
                    return praiseRate;
                }

                public String getServiceCount() {
                    return serviceCount;
                }

                public int getTag() {
                    return tag;
                }

                public String getTagName() {
                    return tagName;
                }

                public void setAccount(String account) {
                    this.account = account;
                }

                public void setConsultFee(String consultFee) {
                    this.consultFee = consultFee;
                }

                public void setConsultOpen(int consultOpen) {
                    this.consultOpen = consultOpen;
                }

                public void setDepartments(String departments) {
                    this.departments = departments;
                }

                public void setDistance(int distance) {
                    this.distance = distance;
                }

                public void setHospitals(String hospitals) {
                    this.hospitals = hospitals;
                }

                public void setInquiryFee(String inquiryFee) {
                    this.inquiryFee = inquiryFee;
                }

                public void setInquiryOpen(int inquiryOpen) {
                    this.inquiryOpen = inquiryOpen;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public void setLon(double lon) {
                    this.lon = lon;
                }

                public void setMajors(String majors) {
                    this.majors = majors;
                }

                public void setManagerId(int managerId) {
                    this.managerId = managerId;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOnlineState(int onlineState) {
                    this.onlineState = onlineState;
                }

                public void setPhoto(String photo) {
                    this.photo = photo;
                }

                public void setPositions(String positions) {
                    this.positions = positions;
                }

                public void setPraiseRate(String praiseRate) {
                    this.praiseRate = praiseRate;
                }

                public void setServiceCount(String serviceCount) {
                    this.serviceCount = serviceCount;
                }

                public void setTag(int tag) {
                    this.tag = tag;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }
            }
        }

        /**
         * Status block mixing text and numbers. Values that read like flags have different types:
         * isModel is a String, isReading an int and nextDay a boolean, so each needs its own test.
         * popUpContentTrue, popUpContentFalse, popUpDays and popUpEnum are stored side by side,
         * and choosing between them is left to whoever reads this object.
         */
        public static class HealthInfoVoDTO implements Serializable {

            /**
             * Primitive int with no range check; an unset one reads 0.
             */
            private int appearanceIndex;
            private String complexionValueString;
            private DangerBeanBean dangerBean;
            /**
             * deviceDueDate, pregnantDate and today are strings, so date arithmetic requires the
             * caller to parse them in a format it must know from the source.
             */
            private String deviceDueDate;
            private String extensionField;
            /**
             * Same name and type as the field in HealthMonitorServicesDTO, but stored separately;
             * nothing links the two values.
             */
            private int healthCondition;
            private String homeDisplay;
            /**
             * A String, not a boolean: null, empty and any text are all possible stored values, so
             * compare by content with equals rather than by reference.
             */
            private String isModel;
            private int isReading;
            /**
             * Primitive int with no lower bound; a negative value is stored as given.
             */
            private int modelRemainingDays;
            private boolean nextDay;
            private String popUpContentFalse;
            private String popUpContentTrue;
            private int popUpDays;
            /**
             * Holds a PopUpEnum object. Despite the name, that is an ordinary class with three
             * fields, not a Java enum, so the value can be null, there is no values() list, and
             * two instances compare by reference because equals is not overridden.
             */
            private PopUpEnum popUpEnum;
            private String pregnantConclusion;
            private String pregnantDate;
            private int pregnantStatus;
            private String pregnantTips;
            /**
             * Stored independently from the field of the same name in OrganStateVoDTO, so the two
             * can hold different values.
             */
            private String renewShopSkuCode;
            private String tired;
            private String today;

            public int getAppearanceIndex() {
                return appearanceIndex;
            }

            public String getComplexionValueString() {
                return complexionValueString;
            }

            public DangerBeanBean getDangerBean() {
                return dangerBean;
            }

            public String getDeviceDueDate() {
                return deviceDueDate;
            }

            public String getExtensionField() {
                return extensionField;
            }

            public int getHealthCondition() {
                return healthCondition;
            }

            public String getHomeDisplay() {
                return homeDisplay;
            }

            public String getIsModel() {
                return isModel;
            }

            public int getIsReading() {
                return isReading;
            }

            public int getModelRemainingDays() {
                return modelRemainingDays;
            }

            public String getPopUpContentFalse() {
                return popUpContentFalse;
            }

            public String getPopUpContentTrue() {
                return popUpContentTrue;
            }

            public int getPopUpDays() {
                return popUpDays;
            }

            public PopUpEnum getPopUpEnum() {
                return popUpEnum;
            }

            public String getPregnantConclusion() {
                return pregnantConclusion;
            }

            public String getPregnantDate() {
                return pregnantDate;
            }

            public int getPregnantStatus() {
                return pregnantStatus;
            }

            public String getPregnantTips() {
                return pregnantTips;
            }

            public String getRenewShopSkuCode() {
                return renewShopSkuCode;
            }

            public String getTired() {
                return tired;
            }

            public String getToday() {
                return today;
            }

            public boolean isNextDay() {
                return nextDay;
            }

            public void setAppearanceIndex(int appearanceIndex) {
                this.appearanceIndex = appearanceIndex;
            }

            public void setComplexionValueString(String complexionValueString) {
                this.complexionValueString = complexionValueString;
            }

            public void setDangerBean(DangerBeanBean dangerBean) {
                this.dangerBean = dangerBean;
            }

            public void setDeviceDueDate(String deviceDueDate) {
                this.deviceDueDate = deviceDueDate;
            }

            public void setExtensionField(String extensionField) {
                this.extensionField = extensionField;
            }

            public void setHealthCondition(int healthCondition) {
                this.healthCondition = healthCondition;
            }

            public void setHomeDisplay(String homeDisplay) {
                this.homeDisplay = homeDisplay;
            }

            public void setIsModel(String isModel) {
                this.isModel = isModel;
            }

            public void setIsReading(int isReading) {
                this.isReading = isReading;
            }

            public void setModelRemainingDays(int modelRemainingDays) {
                this.modelRemainingDays = modelRemainingDays;
            }

            public void setNextDay(boolean nextDay) {
                this.nextDay = nextDay;
            }

            public void setPopUpContentFalse(String popUpContentFalse) {
                this.popUpContentFalse = popUpContentFalse;
            }

            public void setPopUpContentTrue(String popUpContentTrue) {
                this.popUpContentTrue = popUpContentTrue;
            }

            public void setPopUpDays(int popUpDays) {
                this.popUpDays = popUpDays;
            }

            public void setPopUpEnum(PopUpEnum popUpEnum) {
                this.popUpEnum = popUpEnum;
            }

            public void setPregnantConclusion(String pregnantConclusion) {
                this.pregnantConclusion = pregnantConclusion;
            }

            public void setPregnantDate(String pregnantDate) {
                this.pregnantDate = pregnantDate;
            }

            public void setPregnantStatus(int pregnantStatus) {
                this.pregnantStatus = pregnantStatus;
            }

            public void setPregnantTips(String pregnantTips) {
                this.pregnantTips = pregnantTips;
            }

            public void setRenewShopSkuCode(String renewShopSkuCode) {
                this.renewShopSkuCode = renewShopSkuCode;
            }

            public void setTired(String tired) {
                this.tired = tired;
            }

            public void setToday(String today) {
                this.today = today;
            }

            /**
             * Small nested record. diseaseList is a single String, not a List, so splitting it
             * into items is up to the caller. diseaseStatus is an int code passed through
             * unchanged.
             */
            public static class DangerBeanBean implements Serializable {

                private String address;
                private String diseaseList;
                private int diseaseStatus;
                private String doctorName;
                private String visceraName;

                public String getAddress() {
                    return address;
                }

                public String getDiseaseList() {
                    return diseaseList;
                }

                public int getDiseaseStatus() {
                    return diseaseStatus;
                }

                public String getDoctorName() {
                    return doctorName;
                }

                public String getVisceraName() {
                    return visceraName;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setDiseaseList(String diseaseList) {
                    this.diseaseList = diseaseList;
                }

                public void setDiseaseStatus(int diseaseStatus) {
                    this.diseaseStatus = diseaseStatus;
                }

                public void setDoctorName(String doctorName) {
                    this.doctorName = doctorName;
                }

                public void setVisceraName(String visceraName) {
                    this.visceraName = visceraName;
                }
            }


            /**
             * Holds checkCopy, promptCopy and an int type. The type field is declared after the
             * methods, at the end of the body. Java resolves fields anywhere in a class, so
             * getType and setType still reach it, and moving the declaration changes nothing.
             */
            public static class PopUpEnum implements Serializable {


                private String checkCopy;


                private String promptCopy;

                public String getCheckCopy() {
                    return checkCopy;
                }

                public String getPromptCopy() {
                    return promptCopy;
                }

                public int getType() {
                    return type;
                }

                public void setCheckCopy(String checkCopy) {
                    this.checkCopy = checkCopy;
                }

                public void setPromptCopy(String promptCopy) {
                    this.promptCopy = promptCopy;
                }

                public void setType(int type) {
                    this.type = type;
                }

                /**
                 * Primitive int, so an unset type reads 0.
                 */
                private int type;

            }
        }

        /**
         * Four wrapper sections, each pairing an int showState with a details object, plus
         * jumpType text and a list of UnHealthyLifeStylesVO. showState and the details object are
         * independent fields, so a wrapper can carry a showState with null details, and readers
         * should test both.
         */
        public static class HealthManageVoDTO implements Serializable {

            private HealthManagePiVoDTO healthManagePiVo;
            private HealthManageSleepVoDTO healthManageSleepVo;
            /**
             * The wrapper type here is HomePageExerciseDetailsVoDTO, which itself holds a field
             * named homePageExerciseDetailsVo of type HomePageExerciseDetailsChild.
             * getHomePageExerciseDetailsVo() therefore appears at two levels with different return
             * types.
             */
            private HomePageExerciseDetailsVoDTO homePageExerciseDetailsVo;
            private String jumpType;
            private OrganStateVoDTO organStateVo;
            private List<UnHealthyLifeStylesVO> unhealthyLifeStylesVo;

            public HealthManagePiVoDTO getHealthManagePiVo() {
                return healthManagePiVo;
            }

            public HealthManageSleepVoDTO getHealthManageSleepVo() {
                return healthManageSleepVo;
            }

            public HomePageExerciseDetailsVoDTO getHomePageExerciseDetailsVo() {
                return homePageExerciseDetailsVo;
            }

            public String getJumpType() {
                return jumpType;
            }

            public OrganStateVoDTO getOrganStateVo() {
                return organStateVo;
            }

            public List<UnHealthyLifeStylesVO> getUnhealthyLifeStylesVo() {
                return unhealthyLifeStylesVo;
            }

            public void setHealthManagePiVo(HealthManagePiVoDTO healthManagePiVo) {
                this.healthManagePiVo = healthManagePiVo;
            }

            public void setHealthManageSleepVo(HealthManageSleepVoDTO healthManageSleepVo) {
                this.healthManageSleepVo = healthManageSleepVo;
            }

            public void setHomePageExerciseDetailsVo(HomePageExerciseDetailsVoDTO homePageExerciseDetailsVo) {
                this.homePageExerciseDetailsVo = homePageExerciseDetailsVo;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
            }

            public void setOrganStateVo(OrganStateVoDTO organStateVo) {
                this.organStateVo = organStateVo;
            }

            public void setUnhealthyLifeStylesVo(List<UnHealthyLifeStylesVO> unhealthyLifeStylesVo) {
                this.unhealthyLifeStylesVo = unhealthyLifeStylesVo;
            }

            public static class HealthManagePiVoDTO implements Serializable {

                private HomePagePsychologicalDetailsVo homePagePsychologicalDetailsVo;
                private int showState;

                public HomePagePsychologicalDetailsVo getHomePagePsychologicalDetailsVo() {
                    return homePagePsychologicalDetailsVo;
                }

                public int getShowState() {
                    return showState;
                }

                public void setHomePagePsychologicalDetailsVo(HomePagePsychologicalDetailsVo homePagePsychologicalDetailsVo) {
                    this.homePagePsychologicalDetailsVo = homePagePsychologicalDetailsVo;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }

                /**
                 * Chart data as two parallel String lists, dataListX and dataListY. Nothing ties
                 * their lengths together, so pairing point i of one with point i of the other is
                 * safe only up to the shorter length; seven X labels with six Y values give six
                 * pairs. The Y values are strings, so plotting them needs number parsing.
                 */
                public static class HomePagePsychologicalDetailsVo implements Serializable {

                    private String conclusion;
                    private String desc;
                    private int state;
                    private List<String> dataListX;
                    private List<String> dataListY;

                    public String getConclusion() {
                        return conclusion;
                    }

                    public List<String> getDataListX() {
                        return dataListX;
                    }

                    public List<String> getDataListY() {
                        return dataListY;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public int getState() {
                        return state;
                    }

                    public void setConclusion(String conclusion) {
                        this.conclusion = conclusion;
                    }

                    public void setDataListX(List<String> dataListX) {
                        this.dataListX = dataListX;
                    }

                    public void setDataListY(List<String> dataListY) {
                        this.dataListY = dataListY;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public void setState(int state) {
                        this.state = state;
                    }
                }
            }

            public static class HealthManageSleepVoDTO implements Serializable {

                private HomePageSleepDetailVo homePageSleepDetailsVo;
                private int showState;

                public HomePageSleepDetailVo getHomePageSleepDetailsVo() {
                    return homePageSleepDetailsVo;
                }

                public int getShowState() {
                    return showState;
                }

                public void setHomePageSleepDetailsVo(HomePageSleepDetailVo homePageSleepDetailsVo) {
                    this.homePageSleepDetailsVo = homePageSleepDetailsVo;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }

                /**
                 * Holds both state (int) and newState (Integer), and both conclusion and
                 * newConclusion. newState is a wrapper type and can be null, so unboxing it into
                 * an int without a check throws NullPointerException. state is primitive and reads
                 * 0 when unset.
                 */
                public static class HomePageSleepDetailVo implements Serializable {

                    private String conclusion;
                    private String desc;
                    private String newConclusion;
                    private Integer newState;
                    private int state;
                    private List<SleepList> sleepList;

                    public String getConclusion() {
                        return conclusion;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public String getNewConclusion() {
                        return newConclusion;
                    }

                    public Integer getNewState() {
                        return newState;
                    }

                    public List<SleepList> getSleepList() {
                        return sleepList;
                    }

                    public int getState() {
                        return state;
                    }

                    public void setConclusion(String conclusion) {
                        this.conclusion = conclusion;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public void setNewConclusion(String newConclusion) {
                        this.newConclusion = newConclusion;
                    }

                    public void setNewState(Integer newState) {
                        this.newState = newState;
                    }

                    public void setSleepList(List<SleepList> sleepList) {
                        this.sleepList = sleepList;
                    }

                    public void setState(int state) {
                        this.state = state;
                    }

                    /**
                     * One sleep segment: startTime and endTime as strings, status and time as
                     * ints, and proportion as a double. Nothing derives proportion from time or
                     * checks that a list's proportions sum to any total.
                     */
                    public static class SleepList implements Serializable {

                        private String endTime;
                        /**
                         * Double arithmetic: summing proportions can land slightly off a round
                         * total (0.1 + 0.2 gives 0.30000000000000004), so compare such sums with a
                         * tolerance.
                         */
                        private double proportion;
                        private String startTime;
                        private int status;
                        private int time;

                        public String getEndTime() {
                            return endTime;
                        }

                        public double getProportion() {
                            return proportion;
                        }

                        public String getStartTime() {
                            return startTime;
                        }

                        public int getStatus() {
                            return status;
                        }

                        public int getTime() {
                            return time;
                        }

                        public void setEndTime(String endTime) {
                            this.endTime = endTime;
                        }

                        public void setProportion(double proportion) {
                            this.proportion = proportion;
                        }

                        public void setStartTime(String startTime) {
                            this.startTime = startTime;
                        }

                        public void setStatus(int status) {
                            this.status = status;
                        }

                        public void setTime(int time) {
                            this.time = time;
                        }
                    }
                }
            }

            public static class HomePageExerciseDetailsVoDTO implements Serializable {

                private HomePageExerciseDetailsChild homePageExerciseDetailsVo;
                private int showState;

                public HomePageExerciseDetailsChild getHomePageExerciseDetailsVo() {
                    return homePageExerciseDetailsVo;
                }

                public int getShowState() {
                    return showState;
                }

                public void setHomePageExerciseDetailsVo(HomePageExerciseDetailsChild homePageExerciseDetailsVo) {
                    this.homePageExerciseDetailsVo = homePageExerciseDetailsVo;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }

                /**
                 * Walk chart: dataListX labels with two Integer series plus an int totalWalk.
                 * totalWalk is stored, never derived, so it can differ from the series: exercise
                 * [100, 200] and normal [300, 400] add to 1000 only if totalWalk was set to 1000.
                 * A null element in either series throws NullPointerException when unboxed in int
                 * arithmetic.
                 */
                public static class HomePageExerciseDetailsChild implements Serializable {

                    private String desc;
                    private int totalWalk;
                    private List<String> dataListX;
                    private List<Integer> exerciseWalkListY;
                    private List<Integer> normalWalkListY;

                    public List<String> getDataListX() {
                        return dataListX;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public List<Integer> getExerciseWalkListY() {
                        return exerciseWalkListY;
                    }

                    public List<Integer> getNormalWalkListY() {
                        return normalWalkListY;
                    }

                    public int getTotalWalk() {
                        return totalWalk;
                    }

                    public void setDataListX(List<String> dataListX) {
                        this.dataListX = dataListX;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public void setExerciseWalkListY(List<Integer> exerciseWalkListY) {
                        this.exerciseWalkListY = exerciseWalkListY;
                    }

                    public void setNormalWalkListY(List<Integer> normalWalkListY) {
                        this.normalWalkListY = normalWalkListY;
                    }

                    public void setTotalWalk(int totalWalk) {
                        this.totalWalk = totalWalk;
                    }
                }
            }

            /**
             * Wrapper with an extra renewShopSkuCode next to showState and organInfo. The
             * same-named field in HealthInfoVoDTO is stored separately, so the two can differ.
             */
            public static class OrganStateVoDTO implements Serializable {

                private OrganInfoDTO organInfo;
                private String renewShopSkuCode;
                private int showState;

                public OrganInfoDTO getOrganInfo() {
                    return organInfo;
                }

                public String getRenewShopSkuCode() {
                    return renewShopSkuCode;
                }

                public int getShowState() {
                    return showState;
                }

                public void setOrganInfo(OrganInfoDTO organInfo) {
                    this.organInfo = organInfo;
                }

                public void setRenewShopSkuCode(String renewShopSkuCode) {
                    this.renewShopSkuCode = renewShopSkuCode;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }

                /**
                 * currentOrder and currentOrganName are kept apart from organsDetailsList. Nothing
                 * checks that currentOrder matches any element's order or that currentOrganName
                 * matches its organName, so lookups by either must handle finding no element.
                 */
                public static class OrganInfoDTO implements Serializable {

                    private int currentOrder;
                    private String currentOrganName;
                    /**
                     * serverState and sign are int codes passed through unchanged.
                     */
                    private int serverState;
                    private int sign;
                    private List<OrgansDetailsListDTO> organsDetailsList;

                    public int getCurrentOrder() {
                        return currentOrder;
                    }

                    public String getCurrentOrganName() {
                        return currentOrganName;
                    }

                    public List<OrgansDetailsListDTO> getOrgansDetailsList() {
                        return organsDetailsList;
                    }

                    public int getServerState() {
                        return serverState;
                    }

                    public int getSign() {
                        return sign;
                    }

                    public void setCurrentOrder(int currentOrder) {
                        this.currentOrder = currentOrder;
                    }

                    public void setCurrentOrganName(String currentOrganName) {
                        this.currentOrganName = currentOrganName;
                    }

                    public void setOrgansDetailsList(List<OrgansDetailsListDTO> organsDetailsList) {
                        this.organsDetailsList = organsDetailsList;
                    }

                    public void setServerState(int serverState) {
                        this.serverState = serverState;
                    }

                    public void setSign(int sign) {
                        this.sign = sign;
                    }

                    /**
                     * One organ entry. order and organKey are ints, state is a String (unlike the
                     * int showState used in the wrappers) and stateName is separate text.
                     * healthDataList is List<?>, so its elements come back as Object and need a
                     * type check before casting.
                     */
                    public static class OrgansDetailsListDTO implements Serializable {

                        private String appJoinContent;
                        private String collateralName;
                        private String detailsContent;
                        private String hours;
                        private int order;
                        private int organKey;
                        private String organName;
                        private String simpleContent;
                        private String state;
                        private String stateName;
                        private List<?> healthDataList;

                        public String getAppJoinContent() {
                            return appJoinContent;
                        }

                        public String getCollateralName() {
                            return collateralName;
                        }

                        public String getDetailsContent() {
                            return detailsContent;
                        }

                        public List<?> getHealthDataList() {
                            return healthDataList;
                        }

                        public String getHours() {
                            return hours;
                        }

                        public int getOrder() {
                            return order;
                        }

                        public int getOrganKey() {
                            return organKey;
                        }

                        public String getOrganName() {
                            return organName;
                        }

                        public String getSimpleContent() {
                            return simpleContent;
                        }

                        public String getState() {
                            return state;
                        }

                        public String getStateName() {
                            return stateName;
                        }

                        public void setAppJoinContent(String appJoinContent) {
                            this.appJoinContent = appJoinContent;
                        }

                        public void setCollateralName(String collateralName) {
                            this.collateralName = collateralName;
                        }

                        public void setDetailsContent(String detailsContent) {
                            this.detailsContent = detailsContent;
                        }

                        public void setHealthDataList(List<?> healthDataList) {
                            this.healthDataList = healthDataList;
                        }

                        public void setHours(String hours) {
                            this.hours = hours;
                        }

                        public void setOrder(int order) {
                            this.order = order;
                        }

                        public void setOrganKey(int organKey) {
                            this.organKey = organKey;
                        }

                        public void setOrganName(String organName) {
                            this.organName = organName;
                        }

                        public void setSimpleContent(String simpleContent) {
                            this.simpleContent = simpleContent;
                        }

                        public void setState(String state) {
                            this.state = state;
                        }

                        public void setStateName(String stateName) {
                            this.stateName = stateName;
                        }
                    }
                }
            }

            /**
             * Entry of unhealthyLifeStylesVo: homeContent text, an int lifeStatisticsId and a
             * toPageSign string, which the class stores without interpreting.
             */
            public static class UnHealthyLifeStylesVO implements Serializable {

                private String homeContent;
                private int lifeStatisticsId;
                private String toPageSign;

                public String getHomeContent() {
                    return homeContent;
                }

                public int getLifeStatisticsId() {
                    return lifeStatisticsId;
                }

                public String getToPageSign() {
                    return toPageSign;
                }

                public void setHomeContent(String homeContent) {
                    this.homeContent = homeContent;
                }

                public void setLifeStatisticsId(int lifeStatisticsId) {
                    this.lifeStatisticsId = lifeStatisticsId;
                }

                public void setToPageSign(String toPageSign) {
                    this.toPageSign = toPageSign;
                }
            }
        }

        /**
         * Four risk sections, each with a name/value string pair, an int normalValueColorSign, a
         * serviceType string and an int showState. They share that shape but not a type, so code
         * treating them alike must go through each class's own accessors. Beyond that shape,
         * OrganRiskAssessmentVoDTO adds a boolean, CancerRiskVoDTO adds a time string and a share
         * object, and DiseasePredictionVoDTO adds a share object typed as Object.
         */
        public static class HealthRiskVoDTO implements Serializable {

            private CancerRiskVoDTO cancerRiskVo;
            private DiseasePredictionVoDTO diseasePredictionVo;
            private OrganRiskAssessmentVoDTO organRiskAssessmentVo;
            private XnRiskVoDTO xnRiskVo;

            public CancerRiskVoDTO getCancerRiskVo() {
                return cancerRiskVo;
            }

            public DiseasePredictionVoDTO getDiseasePredictionVo() {
                return diseasePredictionVo;
            }

            public OrganRiskAssessmentVoDTO getOrganRiskAssessmentVo() {
                return organRiskAssessmentVo;
            }

            public XnRiskVoDTO getXnRiskVo() {
                return xnRiskVo;
            }

            public void setCancerRiskVo(CancerRiskVoDTO cancerRiskVo) {
                this.cancerRiskVo = cancerRiskVo;
            }

            public void setDiseasePredictionVo(DiseasePredictionVoDTO diseasePredictionVo) {
                this.diseasePredictionVo = diseasePredictionVo;
            }

            public void setOrganRiskAssessmentVo(OrganRiskAssessmentVoDTO organRiskAssessmentVo) {
                this.organRiskAssessmentVo = organRiskAssessmentVo;
            }

            public void setXnRiskVo(XnRiskVoDTO xnRiskVo) {
                this.xnRiskVo = xnRiskVo;
            }

            public static class CancerRiskVoDTO implements Serializable {

                private String cancerDefaultTime;
                private String cancerRiskName;
                private CancerRiskSharePojoDTO cancerRiskSharePojo;
                /**
                 * The risk value is text, like the other risk values, so numeric comparison needs
                 * parsing in the caller.
                 */
                private String cancerRiskValue;
                private int normalValueColorSign;
                private String serviceType;
                private int showState;

                public String getCancerDefaultTime() {
                    return cancerDefaultTime;
                }

                public String getCancerRiskName() {
                    return cancerRiskName;
                }

                public CancerRiskSharePojoDTO getCancerRiskSharePojo() {
                    return cancerRiskSharePojo;
                }

                public String getCancerRiskValue() {
                    return cancerRiskValue;
                }

                public int getNormalValueColorSign() {
                    return normalValueColorSign;
                }

                public String getServiceType() {
                    return serviceType;
                }

                public int getShowState() {
                    return showState;
                }

                public void setCancerDefaultTime(String cancerDefaultTime) {
                    this.cancerDefaultTime = cancerDefaultTime;
                }

                public void setCancerRiskName(String cancerRiskName) {
                    this.cancerRiskName = cancerRiskName;
                }

                public void setCancerRiskSharePojo(CancerRiskSharePojoDTO cancerRiskSharePojo) {
                    this.cancerRiskSharePojo = cancerRiskSharePojo;
                }

                public void setCancerRiskValue(String cancerRiskValue) {
                    this.cancerRiskValue = cancerRiskValue;
                }

                public void setNormalValueColorSign(int normalValueColorSign) {
                    this.normalValueColorSign = normalValueColorSign;
                }

                public void setServiceType(String serviceType) {
                    this.serviceType = serviceType;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }

                /**
                 * Declares no fields, so an instance holds no data, and any content a producer
                 * supplies for cancerRiskSharePojo has nowhere to go in this type. It still
                 * implements Serializable, so a CancerRiskVoDTO holding one can be serialized.
                 */
                public static class CancerRiskSharePojoDTO implements Serializable {
                }
            }

            public static class DiseasePredictionVoDTO implements Serializable {

                private String diseasePredictName;
                /**
                 * Typed as Object, so any value can be stored. Callers must check its runtime type
                 * before casting, and Java serialization of the enclosing object succeeds only if
                 * that value is itself serializable.
                 */
                private Object diseasePredictSharePojo;
                private String diseasePredictValue;
                private int normalValueColorSign;
                private String serviceType;
                private int showState;

                public String getDiseasePredictName() {
                    return diseasePredictName;
                }

                public Object getDiseasePredictSharePojo() {
                    return diseasePredictSharePojo;
                }

                public String getDiseasePredictValue() {
                    return diseasePredictValue;
                }

                public int getNormalValueColorSign() {
                    return normalValueColorSign;
                }

                public String getServiceType() {
                    return serviceType;
                }

                public int getShowState() {
                    return showState;
                }

                public void setDiseasePredictName(String diseasePredictName) {
                    this.diseasePredictName = diseasePredictName;
                }

                public void setDiseasePredictSharePojo(Object diseasePredictSharePojo) {
                    this.diseasePredictSharePojo = diseasePredictSharePojo;
                }

                public void setDiseasePredictValue(String diseasePredictValue) {
                    this.diseasePredictValue = diseasePredictValue;
                }

                public void setNormalValueColorSign(int normalValueColorSign) {
                    this.normalValueColorSign = normalValueColorSign;
                }

                public void setServiceType(String serviceType) {
                    this.serviceType = serviceType;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }
            }

            public static class OrganRiskAssessmentVoDTO implements Serializable {

                /**
                 * Primitive boolean, so an unset value reads false.
                 */
                private boolean newOrOldShowSign;
                private int normalValueColorSign;
                private String organRiskAssessmentName;
                private String organRiskAssessmentValue;
                private String serviceType;
                private int showState;

                public int getNormalValueColorSign() {
                    return normalValueColorSign;
                }

                public String getOrganRiskAssessmentName() {
                    return organRiskAssessmentName;
                }

                public String getOrganRiskAssessmentValue() {
                    return organRiskAssessmentValue;
                }

                public String getServiceType() {
                    return serviceType;
                }

                public int getShowState() {
                    return showState;
                }

                public boolean isNewOrOldShowSign() {
                    return newOrOldShowSign;
                }

                public void setNewOrOldShowSign(boolean newOrOldShowSign) {
                    this.newOrOldShowSign = newOrOldShowSign;
                }

                public void setNormalValueColorSign(int normalValueColorSign) {
                    this.normalValueColorSign = normalValueColorSign;
                }

                public void setOrganRiskAssessmentName(String organRiskAssessmentName) {
                    this.organRiskAssessmentName = organRiskAssessmentName;
                }

                public void setOrganRiskAssessmentValue(String organRiskAssessmentValue) {
                    this.organRiskAssessmentValue = organRiskAssessmentValue;
                }

                public void setServiceType(String serviceType) {
                    this.serviceType = serviceType;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }
            }

            /**
             * Risk section with only the shared shape: name and value strings, color sign,
             * serviceType and showState.
             */
            public static class XnRiskVoDTO implements Serializable {

                private int normalValueColorSign;
                private String serviceType;
                private int showState;
                private String xnRiskName;
                private String xnRiskValue;

                public int getNormalValueColorSign() {
                    return normalValueColorSign;
                }

                public String getServiceType() {
                    return serviceType;
                }

                public int getShowState() {
                    return showState;
                }

                public String getXnRiskName() {
                    return xnRiskName;
                }

                public String getXnRiskValue() {
                    return xnRiskValue;
                }

                public void setNormalValueColorSign(int normalValueColorSign) {
                    this.normalValueColorSign = normalValueColorSign;
                }

                public void setServiceType(String serviceType) {
                    this.serviceType = serviceType;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }

                public void setXnRiskName(String xnRiskName) {
                    this.xnRiskName = xnRiskName;
                }

                public void setXnRiskValue(String xnRiskValue) {
                    this.xnRiskValue = xnRiskValue;
                }
            }
        }

        /**
         * health, subHealth, illness and healthUnknown are separate int counts, and guardianDays
         * is another int. Nothing sums them or checks them against the list lengths: counts 3, 2,
         * 1 and 1 total 7, which matches a week list's size only if the source made it so.
         */
        public static class HealthStatisticsVoDTO implements Serializable {

            private String calendarDefaultTime;
            private int guardianDays;
            private int health;
            private int healthUnknown;
            private int illness;
            private int showState;
            private int subHealth;
            /**
             * Two lists of the same element type. Their lengths, thirty days and a week, appear
             * only in the names and are not enforced here.
             */
            private List<DayHealthDetailDTO> last30DaysHealthDetaileds;
            private List<DayHealthDetailDTO> weekHealthDetaileds;

            public String getCalendarDefaultTime() {
                return calendarDefaultTime;
            }

            public int getGuardianDays() {
                return guardianDays;
            }

            public int getHealth() {
                return health;
            }

            public int getHealthUnknown() {
                return healthUnknown;
            }

            public int getIllness() {
                return illness;
            }

            public List<DayHealthDetailDTO> getLast30DaysHealthDetaileds() {
                return last30DaysHealthDetaileds;
            }

            public int getShowState() {
                return showState;
            }

            public int getSubHealth() {
                return subHealth;
            }

            public List<DayHealthDetailDTO> getWeekHealthDetaileds() {
                return weekHealthDetaileds;
            }

            public void setCalendarDefaultTime(String calendarDefaultTime) {
                this.calendarDefaultTime = calendarDefaultTime;
            }

            public void setGuardianDays(int guardianDays) {
                this.guardianDays = guardianDays;
            }

            public void setHealth(int health) {
                this.health = health;
            }

            public void setHealthUnknown(int healthUnknown) {
                this.healthUnknown = healthUnknown;
            }

            public void setIllness(int illness) {
                this.illness = illness;
            }

            public void setLast30DaysHealthDetaileds(List<DayHealthDetailDTO> last30DaysHealthDetaileds) {
                this.last30DaysHealthDetaileds = last30DaysHealthDetaileds;
            }

            public void setShowState(int showState) {
                this.showState = showState;
            }

            public void setSubHealth(int subHealth) {
                this.subHealth = subHealth;
            }

            public void setWeekHealthDetaileds(List<DayHealthDetailDTO> weekHealthDetaileds) {
                this.weekHealthDetaileds = weekHealthDetaileds;
            }

            /**
             * One day: text time and healthConclusion plus a boolean today. Nothing keeps today
             * true on at most one element, so a caller looking for the current day should handle
             * zero or several matches.
             */
            public static class DayHealthDetailDTO implements Serializable {

                private String healthConclusion;
                private String time;
                private boolean today;

                public String getHealthConclusion() {
                    return healthConclusion;
                }

                public String getTime() {
                    return time;
                }

                public boolean isToday() {
                    return today;
                }

                public void setHealthConclusion(String healthConclusion) {
                    this.healthConclusion = healthConclusion;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public void setToday(boolean today) {
                    this.today = today;
                }
            }
        }

        /**
         * Alarm record with ids and a MessageBean. Its nested MessageBean is a different class
         * from DiseaseRemindVo.MessageBean, though both declare the same six fields, so an
         * instance of one cannot be passed where the other is required.
         */
        public static class HomePageAlarmInfoVoDTO implements Serializable {

            private String alarmId;
            private String alarmName;
            private MessageBean messageBean;
            private String serviceType;
            /**
             * Stored independently from WearUserInfoVoDTO's wearUserId; nothing links the two.
             */
            private String wearUserId;

            public String getAlarmId() {
                return alarmId;
            }

            public String getAlarmName() {
                return alarmName;
            }

            public MessageBean getMessageBean() {
                return messageBean;
            }

            public String getServiceType() {
                return serviceType;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setAlarmId(String alarmId) {
                this.alarmId = alarmId;
            }

            public void setAlarmName(String alarmName) {
                this.alarmName = alarmName;
            }

            public void setMessageBean(MessageBean messageBean) {
                this.messageBean = messageBean;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            /**
             * Message fields: icon and isRead are ints, uuid and title are strings, and createTime
             * is text, not a parsed time.
             */
            public static class MessageBean implements Serializable {

                private String content;
                private String createTime;
                private int icon;
                private int isRead;
                private String title;
                private String uuid;

                public String getContent() {
                    return content;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getIcon() {
                    return icon;
                }

                public int getIsRead() {
                    return isRead;
                }

                public String getTitle() {
                    return title;
                }

                public String getUuid() {
                    return uuid;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setIcon(int icon) {
                    this.icon = icon;
                }

                public void setIsRead(int isRead) {
                    this.isRead = isRead;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }
            }
        }

        /**
         * Holds an alarmId and a MessageBean. The simple name MessageBean here resolves to
         * DiseaseRemindVo.MessageBean below, not to the class of that name inside
         * HomePageAlarmInfoVoDTO, because Java looks up nested types in the enclosing class first.
         */
        public static class DiseaseRemindVo implements Serializable {

            private String alarmId;
            private MessageBean messageBean;

            public String getAlarmId() {
                return alarmId;
            }

            public MessageBean getMessageBean() {
                return messageBean;
            }

            public void setAlarmId(String alarmId) {
                this.alarmId = alarmId;
            }

            public void setMessageBean(MessageBean messageBean) {
                this.messageBean = messageBean;
            }

            /**
             * Field for field the same as HomePageAlarmInfoVoDTO.MessageBean. A change to one
             * class's fields does not carry over to the other.
             */
            public static class MessageBean implements Serializable {

                private String content;
                private String createTime;
                private int icon;
                private int isRead;
                private String title;
                private String uuid;

                public String getContent() {
                    return content;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getIcon() {
                    return icon;
                }

                public int getIsRead() {
                    return isRead;
                }

                public String getTitle() {
                    return title;
                }

                public String getUuid() {
                    return uuid;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setIcon(int icon) {
                    this.icon = icon;
                }

                public void setIsRead(int isRead) {
                    this.isRead = isRead;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }
            }
        }

        /**
         * tipsContent text with an int receiveStatus; an unset status reads 0.
         */
        public static class NewestHeathTipsVo implements Serializable {

            private int receiveStatus;
            private String tipsContent;

            public int getReceiveStatus() {
                return receiveStatus;
            }

            public String getTipsContent() {
                return tipsContent;
            }

            public void setReceiveStatus(int receiveStatus) {
                this.receiveStatus = receiveStatus;
            }

            public void setTipsContent(String tipsContent) {
                this.tipsContent = tipsContent;
            }
        }

        /**
         * Device and wearer record. bfDisplayStatus, bpDisplayStatus, bsDisplayStatus and
         * uaDisplayStatus are four separate ints whose prefixes match the bf, bp, bs and ua
         * serviceType keys in NoNetDefaultData. Nothing here connects them, so mapping a
         * serviceType to its display status is left to the caller.
         */
        public static class WearUserInfoVoDTO implements Serializable {

            private int bfDisplayStatus;
            private int bpDisplayStatus;
            private int bsDisplayStatus;
            private String calendarStartTime;
            private String deviceId;
            private int deviceStatus;
            private int deviceType;
            private String deviceVersion;
            /**
             * Plain int with no range check; any value, including negative, is stored as is.
             */
            private int electricity;
            private String gender;
            private String headImg;
            /**
             * These is-prefixed fields are ints, so their getters are getIsBlack, getIsInMotion,
             * getIsShowSign and getIsVip. Through bean accessors they appear as properties that
             * keep the is prefix, unlike the boolean isShowDraw in HealthMonitorServicesDTO, whose
             * property drops it.
             */
            private int isBlack;
            private int isInMotion;
            private int isShowSign;
            private int isVip;
            /**
             * Primitive boolean, so an unset value reads false.
             */
            private boolean noviceActShow;
            private String personalImageId;
            private int uaDisplayStatus;
            private String wearUserId;
            private String wearUserName;
            /**
             * Typed as Object, like diseasePredictSharePojo, so its runtime type depends on
             * whatever was stored. Check the type before casting.
             */
            private Object womenModelingTime;

            public int getBfDisplayStatus() {
                return bfDisplayStatus;
            }

            public int getBpDisplayStatus() {
                return bpDisplayStatus;
            }

            public int getBsDisplayStatus() {
                return bsDisplayStatus;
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

            public String getDeviceVersion() {
                return deviceVersion;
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

            public int getIsBlack() {
                return isBlack;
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

            public int getUaDisplayStatus() {
                return uaDisplayStatus;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public String getWearUserName() {
                return wearUserName;
            }

            public Object getWomenModelingTime() {
                return womenModelingTime;
            }

            public boolean isNoviceActShow() {
                return noviceActShow;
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

            public void setDeviceVersion(String deviceVersion) {
                this.deviceVersion = deviceVersion;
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

            public void setIsBlack(int isBlack) {
                this.isBlack = isBlack;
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

            public void setNoviceActShow(boolean noviceActShow) {
                this.noviceActShow = noviceActShow;
            }

            public void setPersonalImageId(String personalImageId) {
                this.personalImageId = personalImageId;
            }

            public void setUaDisplayStatus(int uaDisplayStatus) {
                this.uaDisplayStatus = uaDisplayStatus;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public void setWearUserName(String wearUserName) {
                this.wearUserName = wearUserName;
            }

            public void setWomenModelingTime(Object womenModelingTime) {
                this.womenModelingTime = womenModelingTime;
            }
        }
    }
}
