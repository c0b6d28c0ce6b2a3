/*
 * Models one home-page response as a tree of plain data holders: an envelope with an integer code,
 * a message text and one DataBean payload, which in turn groups nested value types for the wearer,
 * health status, alarms, risk estimates, health-management charts, statistics, banners, monitor
 * services, suggestions and system messages. Every method only reads or writes one field, with no
 * validation, defaults or derived values, so data enters through the setters and leaves through
 * the getters unchanged. Each nested type is static, so it can be created and passed around
 * without an instance of its enclosing class. Every class implements Serializable, so a filled
 * tree can go through Java serialization as long as the list objects and their elements are
 * serializable too.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 * 首页标准数据接口
 */
public class HealthHomePageStandardCallBack implements Serializable {

    /**
     * Result code of the envelope; a primitive int, so it reads 0 when nothing was ever set, and
     * the class gives no value a special meaning, leaving success checks to callers.
     */
    private int code;
    /**
     * Root of all payload data; stays null until setData is called, so callers must check it
     * before walking into any nested value.
     */
    private DataBean data;
    /**
     * Free text message paired with code; null when unset, and never derived from code.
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

    /**
     * Stores the given reference itself, so later changes made to that DataBean are seen through
     * getData as well.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Payload of the home page: a flat bag of independent sections, each either a nested value
     * object, a list of nested values, a primitive flag or a plain string, with no field derived
     * from another.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept as an int rather than a boolean, so any value the source sends is stored as is;
         * nothing here limits it to the two values the existing note lists.
         */
        private int buttonConfigRange;//按钮配置权限0关闭,1开启
        private String content;
        /**
         * Disease reminder section; shares its message shape with the alarm section but uses its
         * own MessageBean type, so the two message objects cannot be passed in place of each
         * other.
         */
        private DiseaseRemindVo diseaseRemindVo;
        /**
         * Stored as a plain String with no URL parsing or checking; null when absent.
         */
        private String fdsUrl;//糖尿病视频跳转H5页面地址路径
        private HealthButlerAggregationVo healthButlerAggregationVo;
        private HealthManageVo healthManageVo;
        /**
         * Health monitor entries in the order received; HealthMonitorServices also carries a
         * built-in JSON text whose ten entries have this same element shape.
         */
        private List<HealthMonitorServices> healthMonitorServices;//健康监测
        /**
         * Holds up to four separate risk estimates, each in its own type; any of them may be null.
         */
        private HealthRiskVo healthRiskVo;//风险
        /**
         * Calendar-style counts and day lists; see HealthStatisticsVo for the split between week
         * and thirty-day lists.
         */
        private HealthStatisticsVo healthStatisticsVo;
        private HealthStatusAreaVo healthStatusAreaVo;//健康状态
        /**
         * End of the highlighted banner range; a primitive int that reads 0 when unset, and no
         * check ties it to heightLightStart or to the size of rotationChartBanners.
         */
        private int heightLightEnd;//轮播图高亮顶点和高亮结尾值
        /**
         * Start of the highlighted banner range; start and end are stored separately, so a start
         * above the end is kept as given.
         */
        private int heightLightStart;//轮播图高亮顶点和高亮结尾值
        private HomePageAlarmInfoVo homePageAlarmInfoVo;
        private NewestHeathTipsVo newestHeathTipsVo;
        /**
         * Primitive boolean, so a missing value reads as false and the indicator stays off.
         */
        private boolean noviceActShow;//  首页添加病人指示
        /**
         * Date kept as a raw String; nothing here parses it or checks its format.
         */
        private String nowDate;
        /**
         * Banner entries for the carousel, kept in received order; may be null when never set.
         */
        private List<RotationChartBanners> rotationChartBanners;
        /**
         * Plain int count with no lower bound enforced; reads 0 when unset.
         */
        private int serviceExpireCount;
        /**
         * Primitive boolean flags: both default to false, so a section whose flag was never set
         * stays hidden by any caller that tests them.
         */
        private boolean serviceManageShow;
        private boolean serviceTipsShow;
        /**
         * Defaults to false, so when the value is missing the buttons stay hidden for any caller
         * that follows the existing note.
         */
        private boolean showButton;//是否展示三个按钮 true展示，false 隐藏
        /**
         * Message text stored unchanged; null when absent.
         */
        private String temperatureDrawMessage;
        /**
         * The wearer whose data the page shows; its wearUserId is a plain String with no link
         * enforced to the wearUserId in the alarm section.
         */
        private WearUserInfoVo wearUserInfoVo;
        /**
         * List of suggestion entries; the field and accessors end in TypeList while the element
         * type is ConditioningSuggestions, so search for both names when renaming.
         */
        private List<ConditioningSuggestions> conditioningSuggestionsTypeList;
        /**
         * Ordered list of system message entries; each may carry a nested delivery object with its
         * own link and share fields.
         */
        private List<XiaoanSpeaksVos> xiaoanSpeaksVos;

        /**
         * Returns the raw int; callers compare it to the values they expect rather than treating
         * it as a boolean.
         */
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

        public HealthButlerAggregationVo getHealthButlerAggregationVo() {
            return healthButlerAggregationVo;
        }

        public HealthManageVo getHealthManageVo() {
            return healthManageVo;
        }

        /**
         * Returns the stored list reference itself, not a copy, so changes made through it alter
         * this object's data.
         */
        public List<HealthMonitorServices> getHealthMonitorServices() {
            return healthMonitorServices;
        }

        public HealthRiskVo getHealthRiskVo() {
            return healthRiskVo;
        }

        public HealthStatisticsVo getHealthStatisticsVo() {
            return healthStatisticsVo;
        }

        public HealthStatusAreaVo getHealthStatusAreaVo() {
            return healthStatusAreaVo;
        }

        /**
         * Returns the stored end index; no range check against the banner list happens here, so
         * callers indexing the list must bound it themselves.
         */
        public int getHeightLightEnd() {
            return heightLightEnd;
        }

        public int getHeightLightStart() {
            return heightLightStart;
        }

        public HomePageAlarmInfoVo getHomePageAlarmInfoVo() {
            return homePageAlarmInfoVo;
        }

        public NewestHeathTipsVo getNewestHeathTipsVo() {
            return newestHeathTipsVo;
        }

        public String getNowDate() {
            return nowDate;
        }

        /**
         * May return null when no banners were set; callers iterating it must check first.
         */
        public List<RotationChartBanners> getRotationChartBanners() {
            return rotationChartBanners;
        }

        public int getServiceExpireCount() {
            return serviceExpireCount;
        }

        public String getTemperatureDrawMessage() {
            return temperatureDrawMessage;
        }

        public WearUserInfoVo getWearUserInfoVo() {
            return wearUserInfoVo;
        }

        public List<XiaoanSpeaksVos> getXiaoanSpeaksVos() {
            return xiaoanSpeaksVos;
        }

        /**
         * Boolean getters here use the is prefix, so JavaBeans introspection names the properties
         * noviceActShow, serviceManageShow, serviceTipsShow and showButton.
         */
        public boolean isNoviceActShow() {
            return noviceActShow;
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

        /**
         * Accepts any int; no mapping to a boolean and no range check.
         */
        public void setButtonConfigRange(int buttonConfigRange) {
            this.buttonConfigRange = buttonConfigRange;
        }

        /**
         * Keeps the caller's list reference; adding to that list later changes this object's data
         * too.
         */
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

        public void setHealthButlerAggregationVo(HealthButlerAggregationVo healthButlerAggregationVo) {
            this.healthButlerAggregationVo = healthButlerAggregationVo;
        }

        public void setHealthManageVo(HealthManageVo healthManageVo) {
            this.healthManageVo = healthManageVo;
        }

        public void setHealthMonitorServices(List<HealthMonitorServices> healthMonitorServices) {
            this.healthMonitorServices = healthMonitorServices;
        }

        public void setHealthRiskVo(HealthRiskVo healthRiskVo) {
            this.healthRiskVo = healthRiskVo;
        }

        public void setHealthStatisticsVo(HealthStatisticsVo healthStatisticsVo) {
            this.healthStatisticsVo = healthStatisticsVo;
        }

        public void setHealthStatusAreaVo(HealthStatusAreaVo healthStatusAreaVo) {
            this.healthStatusAreaVo = healthStatusAreaVo;
        }

        /**
         * Writes only the end value; setting start and end in either order gives the same stored
         * state.
         */
        public void setHeightLightEnd(int heightLightEnd) {
            this.heightLightEnd = heightLightEnd;
        }

        public void setHeightLightStart(int heightLightStart) {
            this.heightLightStart = heightLightStart;
        }

        public void setHomePageAlarmInfoVo(HomePageAlarmInfoVo homePageAlarmInfoVo) {
            this.homePageAlarmInfoVo = homePageAlarmInfoVo;
        }

        public void setNewestHeathTipsVo(NewestHeathTipsVo newestHeathTipsVo) {
            this.newestHeathTipsVo = newestHeathTipsVo;
        }

        public void setNoviceActShow(boolean noviceActShow) {
            this.noviceActShow = noviceActShow;
        }

        public void setNowDate(String nowDate) {
            this.nowDate = nowDate;
        }

        /**
         * Replaces the whole banner list reference; passing null clears the section.
         */
        public void setRotationChartBanners(List<RotationChartBanners> rotationChartBanners) {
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

        public void setWearUserInfoVo(WearUserInfoVo wearUserInfoVo) {
            this.wearUserInfoVo = wearUserInfoVo;
        }

        /**
         * Replaces the system message list with the given reference; no copy is made.
         */
        public void setXiaoanSpeaksVos(List<XiaoanSpeaksVos> xiaoanSpeaksVos) {
            this.xiaoanSpeaksVos = xiaoanSpeaksVos;
        }


        /**
         * Wearer profile and device state as sent by the source; every status field is a bare int
         * or String with no enum or range check, so callers carry the meaning of each code.
         */
        public static class WearUserInfoVo implements Serializable {//佩戴用户信息
            /**
             * Four display-status ints, named with bf, bp, bs and ua prefixes, all defaulting to 0
             * when unset; nothing here relates them to each other.
             */
            private int bfDisplayStatus;
            private int bpDisplayStatus;
            private int bsDisplayStatus;
            /**
             * Date text kept unparsed; an empty or malformed value is stored as is.
             */
            private String calendarStartTime;//日历开始日期
            /**
             * Device id kept as a String; nothing checks it against deviceStatus, so a value can
             * be present while deviceStatus reads unbound.
             */
            private String deviceId;//设备id
            /**
             * Primitive int, so a missing value reads 0, which by the existing note is the unbound
             * case.
             */
            private int deviceStatus;//设备是否绑定，0未绑定/1已绑定
            /**
             * Device kind as a raw int code with no lookup table in this class.
             */
            private int deviceType;//绑定设备类型
            /**
             * Raw int level with no bound applied; values outside any expected range are kept.
             */
            private int electricity;//标签电量
            /**
             * Held as a String even though the listed codes are digits, so compare with the text
             * values rather than with ints.
             */
            private String gender;//性别：1男/2女
            private String headImg;//佩戴用户头像
            /**
             * Int flag with a getIsInMotion accessor instead of an is getter, since the field is
             * not a boolean.
             */
            private int isInMotion;//是否处于运动状态中,0,未运动中，1运动中
            private int isShowSign;//是否显示实时绑定动画指示 0否/ 1 是
            /**
             * Int rather than boolean; a missing value reads 0, which by the existing note means
             * not a VIP.
             */
            private int isVip;//是否是vip“0”否，“1”是
            /**
             * Image id kept as an opaque String; no lookup or format check.
             */
            private String personalImageId;
            /**
             * Raw status code with no meaning assigned in this class.
             */
            private int status;//佩戴用户状态
            private int uaDisplayStatus;
            /**
             * Kept as a String id; matching it against other sections is up to callers.
             */
            private String wearUserId;//佩戴用户id
            private String wearUserName;//佩戴用户名称

            /**
             * Returns the stored int code; the four display-status getters behave the same way.
             */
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

            public int getUaDisplayStatus() {
                return uaDisplayStatus;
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

            /**
             * Stores any int; the existing two-value meaning is not enforced.
             */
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

            public void setUaDisplayStatus(int uaDisplayStatus) {
                this.uaDisplayStatus = uaDisplayStatus;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public void setWearUserName(String wearUserName) {
                this.wearUserName = wearUserName;
            }
        }

        /**
         * Health status block: a mix of int codes, unparsed date strings, links and one nested
         * early warning object, each stored independently.
         */
        public static class HealthStatusAreaVo implements Serializable {//健康状态

            /**
             * Int code and its text form are two separate fields; setting one never updates the
             * other, so keep them in step when building this object by hand.
             */
            private int complexionStatus;
            private String complexionStatusString;
            /**
             * Due date as raw text; no date parsing or comparison with today.
             */
            private String deviceDueDate;
            /**
             * Nested warning details; null when the source sends none.
             */
            private EarlyWarningVo earlyWarningVo;
            /**
             * Raw int status code; reads 0 when unset.
             */
            private int healthAnalysisStatus;
            /**
             * Int flag, not boolean, with getIsReading and setIsReading accessors.
             */
            private int isReading;
            /**
             * Day count as a plain int; no check keeps it non-negative.
             */
            private int modelRemainingDays;
            /**
             * Link text stored unchanged; null when absent.
             */
            private String moxibustionUrl;
            private String reportDemo;
            /**
             * Separate status code from healthAnalysisStatus and complexionStatus; none is
             * computed from another.
             */
            private int status;
            /**
             * A String here, while DayHealthDetail uses a boolean field of the same name, so the
             * two are not interchangeable.
             */
            private String today;
            /**
             * Stored as text even though the name reads like a yes or no value.
             */
            private String whetherTired;

            public int getComplexionStatus() {
                return complexionStatus;
            }

            public String getComplexionStatusString() {
                return complexionStatusString;
            }

            public String getDeviceDueDate() {
                return deviceDueDate;
            }

            public EarlyWarningVo getEarlyWarningVo() {
                return earlyWarningVo;
            }

            public int getHealthAnalysisStatus() {
                return healthAnalysisStatus;
            }

            public int getIsReading() {
                return isReading;
            }

            public int getModelRemainingDays() {
                return modelRemainingDays;
            }

            public String getMoxibustionUrl() {
                return moxibustionUrl;
            }

            public int getStatus() {
                return status;
            }

            public String getToday() {
                return today;
            }

            public String getWhetherTired() {
                return whetherTired;
            }

            public void setComplexionStatus(int complexionStatus) {
                this.complexionStatus = complexionStatus;
            }

            public void setComplexionStatusString(String complexionStatusString) {
                this.complexionStatusString = complexionStatusString;
            }

            public void setDeviceDueDate(String deviceDueDate) {
                this.deviceDueDate = deviceDueDate;
            }

            public void setEarlyWarningVo(EarlyWarningVo earlyWarningVo) {
                this.earlyWarningVo = earlyWarningVo;
            }

            public void setHealthAnalysisStatus(int healthAnalysisStatus) {
                this.healthAnalysisStatus = healthAnalysisStatus;
            }

            public void setIsReading(int isReading) {
                this.isReading = isReading;
            }

            public void setModelRemainingDays(int modelRemainingDays) {
                this.modelRemainingDays = modelRemainingDays;
            }

            public void setMoxibustionUrl(String moxibustionUrl) {
                this.moxibustionUrl = moxibustionUrl;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setToday(String today) {
                this.today = today;
            }

            public void setWhetherTired(String whetherTired) {
                this.whetherTired = whetherTired;
            }

            /**
             * Early warning details: names and address as plain strings plus one int status code.
             */
            public static class EarlyWarningVo implements Serializable {

                private String address;//就诊地址
                /**
                 * Despite the name, a single String rather than a List; any splitting into items
                 * is left to the reader, and the class does not define a separator.
                 */
                private String diseaseList;// 预警疾病集合
                /**
                 * Int status code; reads 0 when unset.
                 */
                private int diseaseStatus;//疾病预警
                private String doctorName;//就诊医生
                /**
                 * Also one String rather than a List, paired with diseaseList but with no check
                 * that both hold the same number of items.
                 */
                private String visceraName;// 预警脏腑集合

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
        }

        /**
         * Home-page alarm entry: ids and a service code as strings plus one nested message; the
         * message type is this class's own MessageBean.
         */
        public static class HomePageAlarmInfoVo implements Serializable {
            /**
             * String id, so an absent id is null rather than 0; the existing note describes when
             * it is empty.
             */
            private String alarmId;//消息id  没有创建房就为空，有的话，首页和监测界面都更新
            private String alarmName;//消息名称
            /**
             * Nested message of type HomePageAlarmInfoVo.MessageBean; the disease reminder uses a
             * separate MessageBean with identical fields.
             */
            private MessageBean messageBean;//消息体 title:开启OD息屏模式,content：开启OD息屏模式,icon:(1 Alarm消息提醒图标/2 Vip到期消息提醒图标)，createTime：3-11 12:12:12，uuid：唯一标识
            /**
             * Code kept as a String; callers must compare with the short text codes listed, not
             * with ints.
             */
            private String serviceType;//服务类型 od勿扰模式 msp消息推送 bp血压健康监测 hr心率健康监测  lf疲劳监测  rp放松模式监测
            /**
             * Wearer id as text; no link to WearUserInfoVo is enforced here.
             */
            private String wearUserId;//对应的佩戴人id

            public String getAlarmId() {
                return alarmId;
            }

            public String getAlarmName() {
                return alarmName;
            }

            /**
             * Returns null when the alarm carries no message.
             */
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
             * Alarm message body: title, content and uuid as strings, icon and read state as ints,
             * and the creation time as unparsed text.
             */
            public static class MessageBean implements Serializable {
                private String content;
                private String createTime;
                /**
                 * Int code picking an icon; the values are those in the note on messageBean and
                 * are not checked here.
                 */
                private int icon;
                /**
                 * Read flag stored as an int; reads 0 when unset.
                 */
                private int isRead;
                private String title;
                /**
                 * Unique id text stored as given; nothing here generates or checks it.
                 */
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
         * Disease reminder: an alarm id plus a message, with the same message fields as the
         * home-page alarm but its own nested type.
         */
        public static class DiseaseRemindVo implements Serializable {

            /**
             * String id; null when the source sends none.
             */
            private String alarmId;
            /**
             * Nested DiseaseRemindVo.MessageBean; not the same class as
             * HomePageAlarmInfoVo.MessageBean despite matching fields.
             */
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
             * Separate message type with the same six fields as the alarm message; code that
             * handles both must name each type or copy fields across.
             */
            public static class MessageBean implements Serializable {

                private String content;
                private String createTime;
                private int icon;
                /**
                 * Int read flag; a missing value reads 0.
                 */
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
         * Four independent risk estimates, each its own type with no shared supertype, so a caller
         * showing them together must handle each type by name.
         */
        public static class HealthRiskVo implements Serializable {//风险

            /**
             * Null when no estimate is sent; the other three estimates are set and read
             * independently.
             */
            private CancerRiskVo cancerRiskVo;//癌症风险估测
            private DiseasePredictionVo diseasePredictionVo;//疾病预测
            /**
             * Field and accessors are named organRiskAssessmentVo while the type is OrganRiskVo;
             * renaming one does not rename the other.
             */
            private OrganRiskVo organRiskAssessmentVo;//脏腑风险估测
            /**
             * Risk estimate held as XnRiskVo; may be null.
             */
            private XnRiskVo xnRiskVo;//心脑风险预测

            public CancerRiskVo getCancerRiskVo() {
                return cancerRiskVo;
            }

            public DiseasePredictionVo getDiseasePredictionVo() {
                return diseasePredictionVo;
            }

            public OrganRiskVo getOrganRiskAssessmentVo() {
                return organRiskAssessmentVo;
            }

            public XnRiskVo getXnRiskVo() {
                return xnRiskVo;
            }

            public void setCancerRiskVo(CancerRiskVo cancerRiskVo) {
                this.cancerRiskVo = cancerRiskVo;
            }

            public void setDiseasePredictionVo(DiseasePredictionVo diseasePredictionVo) {
                this.diseasePredictionVo = diseasePredictionVo;
            }

            public void setOrganRiskAssessmentVo(OrganRiskVo organRiskAssessmentVo) {
                this.organRiskAssessmentVo = organRiskAssessmentVo;
            }

            public void setXnRiskVo(XnRiskVo xnRiskVo) {
                this.xnRiskVo = xnRiskVo;
            }

            /**
             * One estimate row: name, value and default time as text plus a color code and a
             * display mode as ints.
             */
            public static class CancerRiskVo implements Serializable {

                /**
                 * Time kept as unparsed text.
                 */
                private String cancerDefaultTime;//初始化时间
                private String cancerRiskName;//    属性名称*
                /**
                 * Value kept as a String, not a number, so any arithmetic needs parsing first.
                 */
                private String cancerRiskValue;//属性值*
                /**
                 * Int code with the four values in the note; values outside them are still stored.
                 */
                private int normalValueColorSign;// 正常值颜色标志（0-正常-白色1-偏低-黄色2-偏高-橘色3-危险-红色）*
                private String serviceType;// 服务类型码)*
                /**
                 * Display mode code; reads 0 when unset, which by the note is the normal display.
                 */
                private int showState;// 显示类型（0-展示正常的值1-显示购买侦测的脏腑风险管家其他类型患者信息2-显示未购买侦测的脏腑风险管家其他类型患者信息）

                public String getCancerDefaultTime() {
                    return cancerDefaultTime;
                }

                public String getCancerRiskName() {
                    return cancerRiskName;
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
            }

            /**
             * Prediction row shaped like CancerRiskVo minus the default time field.
             */
            public static class DiseasePredictionVo implements Serializable {

                private String diseasePredictName;//	属性名称*
                /**
                 * Text value; no numeric parsing is done here.
                 */
                private String diseasePredictValue;//	属性值*
                /**
                 * Same color code scheme as the other risk rows; nothing enforces the range.
                 */
                private int normalValueColorSign;//     正常值颜色标志（0-正常-白色1-偏低-黄色2-偏高-橘色3-危险-红色）*
                private String serviceType;//  服务类型码*
                private int showState;// 显示类型（0-展示正常的值1-显示购买侦测的脏腑风险管家其他类型患者信息2-显示未购买侦测的脏腑风险管家其他类型患者信息）*

                public String getDiseasePredictName() {
                    return diseasePredictName;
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

            /**
             * Organ risk row: the shared color, service and display fields plus one extra boolean.
             */
            public static class OrganRiskVo implements Serializable {

                /**
                 * Color code int as in the other risk rows, stored without range check.
                 */
                private int normalValueColorSign;
                private String organRiskAssessmentName;
                private String organRiskAssessmentValue;
                /**
                 * Service code as a String; compared as text.
                 */
                private String serviceType;
                private int showState;
                /**
                 * Primitive boolean, so a missing value reads false and selects the second case in
                 * the existing note.
                 */
                private boolean newOrOldShowSign;//否是展示新用户老用户占位 true展示，false展示几页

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

                /**
                 * is getter, so the JavaBeans property name is newOrOldShowSign.
                 */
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
             * Risk row with the same color, service and display fields as the others, plus its own
             * name and value strings.
             */
            public static class XnRiskVo implements Serializable {

                private int normalValueColorSign;
                private String serviceType;
                private int showState;
                private String xnRiskName;
                /**
                 * Value as text; parse before any numeric use.
                 */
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
         * Health management block: three detail wrappers each with its own display mode, an organ
         * state wrapper, a jump code and a list of lifestyle entries.
         */
        public static class HealthManageVo implements Serializable {//健康管理

            /**
             * Field type is HealthManagePiVO with an uppercase suffix, while the accessors end in
             * Vo; both spellings are needed when searching.
             */
            private HealthManagePiVO healthManagePiVo;
            /**
             * Sleep wrapper; its inner details live one level further down in
             * HomePageSleepDetailVo.
             */
            private HealthManageSleepVo healthManageSleepVo;
            /**
             * Exercise wrapper whose own inner field has this same name, so the chart data sits at
             * getHomePageExerciseDetailsVo().getHomePageExerciseDetailsVo().
             */
            private HomePageExerciseDetailsVo homePageExerciseDetailsVo;
            /**
             * Jump code kept as a String; no lookup happens here.
             */
            private String jumpType;
            private OrganStateVO organStateVo;
            /**
             * A List even though the name is singular; null when unset and kept in received order.
             */
            private List<UnHealthyLifeStylesVO> unhealthyLifeStylesVo;

            public HealthManagePiVO getHealthManagePiVo() {
                return healthManagePiVo;
            }

            public HealthManageSleepVo getHealthManageSleepVo() {
                return healthManageSleepVo;
            }

            public HomePageExerciseDetailsVo getHomePageExerciseDetailsVo() {
                return homePageExerciseDetailsVo;
            }

            public String getJumpType() {
                return jumpType;
            }

            public OrganStateVO getOrganStateVo() {
                return organStateVo;
            }

            public List<UnHealthyLifeStylesVO> getUnhealthyLifeStylesVo() {
                return unhealthyLifeStylesVo;
            }

            public void setHealthManagePiVo(HealthManagePiVO healthManagePiVo) {
                this.healthManagePiVo = healthManagePiVo;
            }

            public void setHealthManageSleepVo(HealthManageSleepVo healthManageSleepVo) {
                this.healthManageSleepVo = healthManageSleepVo;
            }

            public void setHomePageExerciseDetailsVo(HomePageExerciseDetailsVo homePageExerciseDetailsVo) {
                this.homePageExerciseDetailsVo = homePageExerciseDetailsVo;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
            }

            public void setOrganStateVo(OrganStateVO organStateVo) {
                this.organStateVo = organStateVo;
            }

            public void setUnhealthyLifeStylesVo(List<UnHealthyLifeStylesVO> unhealthyLifeStylesVo) {
                this.unhealthyLifeStylesVo = unhealthyLifeStylesVo;
            }

            /**
             * Organ state wrapper: one nested OrganInfo plus a display mode with the same
             * three-way scheme as the other sections.
             */
            public static class OrganStateVO implements Serializable {

                /**
                 * Null when no organ data is sent, so check before reading the list inside it.
                 */
                private OrganInfo organInfo;
                /**
                 * Int display mode; reads 0 when unset.
                 */
                private int showState;// 显示类型（0-展示正常的值1-显示购买侦测的脏腑管家其他类型患者信息2-显示未购买侦测的脏腑管家其他类型患者信息）

                public OrganInfo getOrganInfo() {
                    return organInfo;
                }

                public int getShowState() {
                    return showState;
                }

                public void setOrganInfo(OrganInfo organInfo) {
                    this.organInfo = organInfo;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }

                /**
                 * Organ list with a marker int; the list and the marker are set independently.
                 */
                public static class OrganInfo implements Serializable {

                    /**
                     * Plain int; nothing here looks up the OrgansDetails whose order matches it,
                     * so pairing them is up to callers.
                     */
                    private int currentOrder;
                    /**
                     * Entries kept in received order; the class never sorts them by their order
                     * field.
                     */
                    private List<OrgansDetails> organsDetailsList;

                    public int getCurrentOrder() {
                        return currentOrder;
                    }

                    public List<OrgansDetails> getOrgansDetailsList() {
                        return organsDetailsList;
                    }

                    public void setCurrentOrder(int currentOrder) {
                        this.currentOrder = currentOrder;
                    }

                    public void setOrgansDetailsList(List<OrgansDetails> organsDetailsList) {
                        this.organsDetailsList = organsDetailsList;
                    }

                    /**
                     * One organ entry: text fields, an int position and an int key, all stored
                     * without checks.
                     */
                    public static class OrgansDetails implements Serializable {

                        private String appJoinContent;
                        private String collateralName;
                        private String detailsContent;
                        /**
                         * Hours kept as text, not a number or time range.
                         */
                        private String hours;
                        /**
                         * Int position; duplicates or gaps are accepted since nothing validates
                         * the list.
                         */
                        private int order;
                        /**
                         * Int key with no meaning defined in this class.
                         */
                        private int organKey;
                        private String organName;
                        private String simpleContent;
                        /**
                         * State code kept as text, with stateName as a separate display string;
                         * the two are not linked.
                         */
                        private String state;
                        private String stateName;

                        public String getAppJoinContent() {
                            return appJoinContent;
                        }

                        public String getCollateralName() {
                            return collateralName;
                        }

                        public String getDetailsContent() {
                            return detailsContent;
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
             * Psychological section wrapper: nested detail object plus a display mode int.
             */
            public static class HealthManagePiVO implements Serializable {

                private HomePagePsychologicalDetailsVo homePagePsychologicalDetailsVo;
                /**
                 * Display mode; reads 0 when unset.
                 */
                private int showState;// 显示类型（0-展示正常的 1-显示购买侦测的PI压力管家其他类型患者信息2-显示未购买侦测的PI压力管家其他类型患者信息）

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
                 * Chart data for this section: X labels and Y values as two string lists plus
                 * summary text.
                 */
                public static class HomePagePsychologicalDetailsVo implements Serializable {

                    private String conclusion;//conclusion 总结
                    /**
                     * X labels as strings; no check that this list and dataListY have the same
                     * length.
                     */
                    private List<String> dataListX;
                    /**
                     * Y values held as strings, not numbers, so plotting needs parsing first.
                     */
                    private List<String> dataListY;
                    private String desc;//结论描述
                    /**
                     * Int kept as sent; nothing here forces the value named in the existing note.
                     */
                    private int state;// 预留，目前永远是1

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

            /**
             * Sleep section wrapper: nested details plus a display mode int.
             */
            public static class HealthManageSleepVo implements Serializable {

                /**
                 * Field is named homePageSleepDetailsVo while the type is HomePageSleepDetailVo
                 * without the s.
                 */
                private HomePageSleepDetailVo homePageSleepDetailsVo;
                private int showState;// 显示类型（0-展示正常的值1-显示购买侦测的脏腑风险管家其他类型患者信息2-显示未购买侦测的脏腑风险管家其他类型患者信息）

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
                 * Sleep summary text plus the list of sleep segments.
                 */
                public static class HomePageSleepDetailVo implements Serializable {

                    private String conclusion;
                    private String desc;
                    /**
                     * Segments in received order; the class does not sort or merge them.
                     */
                    private List<SleepList> sleepList;
                    /**
                     * Stored as sent; the existing note states the expected value.
                     */
                    private int state;// 预留，目前永远是1

                    public String getConclusion() {
                        return conclusion;
                    }

                    public String getDesc() {
                        return desc;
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

                    public void setSleepList(List<SleepList> sleepList) {
                        this.sleepList = sleepList;
                    }

                    public void setState(int state) {
                        this.state = state;
                    }

                    /**
                     * One sleep segment: start and end as text, a status code, a duration in
                     * minutes and a share as a double.
                     */
                    public static class SleepList implements Serializable {

                        /**
                         * End time kept as text; time is not computed from startTime and endTime,
                         * so the three can disagree.
                         */
                        private String endTime;
                        /**
                         * Double share with no range check; nothing makes the shares of all
                         * segments add up to a fixed total.
                         */
                        private double proportion;//proportion 占比
                        private String startTime;
                        /**
                         * Int code using the scheme in the note; other values are still stored.
                         */
                        private int status;// 睡眠状态（1-浅度睡眠2-深度睡眠3-REM睡眠4-在床未睡眠5-退出）
                        /**
                         * Whole minutes as an int, so a value of 90 means an hour and a half;
                         * fractions of a minute cannot be held.
                         */
                        private int time;// time 睡眠持续时间，单位分钟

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

            /**
             * Exercise section wrapper: nested chart data plus a display mode int.
             */
            public static class HomePageExerciseDetailsVo implements Serializable {

                /**
                 * Same name as the enclosing class but typed as HomePageExerciseDetailsChild,
                 * which holds the actual chart lists.
                 */
                private HomePageExerciseDetailsChild homePageExerciseDetailsVo;
                private int showState;// 显示类型（0-展示正常的 1-显示购买侦测的运动管家其他类型患者信息2-显示未购买侦测的运动管家其他类型患者信息）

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
                 * Step chart data: one list of X labels and two parallel lists of Integer step
                 * counts, plus a total and a description.
                 */
                public static class HomePageExerciseDetailsChild implements Serializable {

                    /**
                     * X labels; the class does not tie its length to either Y list.
                     */
                    private List<String> dataListX;
                    private String desc;
                    /**
                     * Boxed Integer elements, so a null entry would throw when unboxed to int.
                     */
                    private List<Integer> exerciseWalkListY;//exerciseWalkListY 锻炼健步 步数
                    /**
                     * Second series of boxed Integers, independent of the first; neither is summed
                     * into totalWalk here.
                     */
                    private List<Integer> normalWalkListY;//normalWalkListY 正常健步 步数
                    /**
                     * Total is stored as sent, not computed from the two lists.
                     */
                    private int totalWalk;// 总步数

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
             * Lifestyle entry: display text, an int id and a jump code.
             */
            public static class UnHealthyLifeStylesVO implements Serializable {

                private String homeContent;
                /**
                 * Int id; reads 0 when unset.
                 */
                private int lifeStatisticsId;
                /**
                 * Jump code kept as a String; no lookup happens here.
                 */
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
         * Tips block: one int and one text, set independently.
         */
        public static class NewestHeathTipsVo implements Serializable {//  最新页数据

            /**
             * Int count with no bound enforced; reads 0 when unset.
             */
            private int receiveStatus;//已领取天数
            private String tipsContent;//该使用人 首次还是 二次添加，服务到期时间倒计时，服务到期都有在该vo中 表现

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
         * Aggregate of record, assay, report and doctor sections; each may be null independently.
         */
        public static class HealthButlerAggregationVo implements Serializable {
            /**
             * DailyRecordVo and ElectronicAssayVo have the same single field but are distinct
             * types.
             */
            private DailyRecordVo dailyRecordVo;
            private ElectronicAssayVo electronicAssayVo;
            private HeathReportVo heathReportVo;
            /**
             * Doctor entries in received order; null when unset.
             */
            private List<RecommendedDoctors> recommendedDoctors;   //为您推荐的医生

            public DailyRecordVo getDailyRecordVo() {
                return dailyRecordVo;
            }

            public ElectronicAssayVo getElectronicAssayVo() {
                return electronicAssayVo;
            }

            public HeathReportVo getHeathReportVo() {
                return heathReportVo;
            }

            public List<RecommendedDoctors> getRecommendedDoctors() {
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

            public void setRecommendedDoctors(List<RecommendedDoctors> recommendedDoctors) {
                this.recommendedDoctors = recommendedDoctors;
            }

            /**
             * Report section: the latest report object plus an unread count and an unread notice
             * text.
             */
            public static class HeathReportVo implements Serializable {

                /**
                 * Field name reportVo holds one ShareMonthBeanBean; the same name is reused one
                 * level down for a list.
                 */
                private ShareMonthBeanBean reportVo;
                /**
                 * Count and notice text are separate; the notice is not built from the count.
                 */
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
                 * Report record with ids, owner names, times, link and share icon as strings, two
                 * int codes and a nested list of report records.
                 */
                public static class ShareMonthBeanBean implements Serializable {

                    /**
                     * Times kept as raw text; no parsing or ordering is done.
                     */
                    private String createTime;
                    private String describe;
                    private String healthReportId;
                    private String healthType;
                    /**
                     * Two separate string ids, id and healthReportId; nothing here checks that
                     * they agree.
                     */
                    private String id;
                    private String nickname;
                    private String ownerName;
                    /**
                     * Int code with the two values in the note; a missing value reads 0, which
                     * matches neither.
                     */
                    private int readState;// 健康报告阅读状态1未读，2已读
                    private String reportTime;
                    /**
                     * Nested list of ReportVoBean records, which repeat these fields but end the
                     * nesting there.
                     */
                    private List<ReportVoBean> reportVo;
                    private String shareIcon;
                    private String title;
                    private String url;
                    /**
                     * Int code as in the note; other values are stored unchanged.
                     */
                    private int yearOrMonth;// 1-年度，2-月度，3-体质报告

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
                     * Same fields as ShareMonthBeanBean, except that reportVo is untyped, so no
                     * further typed nesting is defined.
                     */
                    public static class ReportVoBean implements Serializable {

                        private String createTime;
                        private String describe;
                        private String healthReportId;
                        private String healthType;
                        private String id;
                        private String nickname;
                        private String ownerName;
                        /**
                         * Int read code; reads 0 when unset.
                         */
                        private int readState;
                        private String reportTime;
                        /**
                         * Elements have no declared type, so readers must cast each one, and
                         * serialization needs each element to be serializable.
                         */
                        private List<?> reportVo;
                        private String shareIcon;
                        private String title;
                        private String url;
                        private int yearOrMonth;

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
             * Single text label; kept as its own type so the aggregate can hold it separately.
             */
            public static class DailyRecordVo implements Serializable {

                private String labelContent;

                public String getLabelContent() {
                    return labelContent;
                }

                public void setLabelContent(String labelContent) {
                    this.labelContent = labelContent;
                }
            }

            /**
             * Same shape as DailyRecordVo but a distinct type, so values cannot be assigned
             * across.
             */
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
             * Doctor entry: ids, fees, lists and rates as strings, switches and counts as ints,
             * and a position as two doubles.
             */
            public static class RecommendedDoctors implements Serializable {
                /**
                 * Account id kept as a String.
                 */
                private String account;//用户uid
                /**
                 * Fee kept as text, not a number; parse before any arithmetic.
                 */
                private String consultFee;//咨询费
                /**
                 * Int switch; reads 0 when unset.
                 */
                private int consultOpen;//咨询是否开通
                /**
                 * One comma-separated String; the class never splits it, so readers split on
                 * commas themselves.
                 */
                private String departments;//科室：以逗号隔开
                /**
                 * Int distance; reads 0 when unset, so zero cannot tell a missing value from a
                 * real one.
                 */
                private int distance;//医生距离
                /**
                 * Comma-separated text, split by readers as with departments.
                 */
                private String hospitals;//就诊点：以逗号隔开
                private String inquiryFee;//问诊费
                /**
                 * Int switch, set separately from consultOpen.
                 */
                private int inquiryOpen;//问诊是否开通
                /**
                 * Primitive double, so a missing latitude reads 0.0, which is itself a valid
                 * coordinate.
                 */
                private double lat;//纬度
                /**
                 * Same default as lat; a pair of zeros cannot be told apart from a real position
                 * at zero.
                 */
                private double lon;// 经度
                private String majors;//接诊能力：以逗号隔开
                /**
                 * A primitive int cannot hold null, so an absent id shows up as 0.
                 */
                private int managerId;//管理者id，无为空
                private String name;//医生名称
                /**
                 * Int code with the three values in the note; other values are kept.
                 */
                private int onlineState;//0离线，1在线，2忙碌
                private String photo;//医生头像
                private String positions;//职称
                /**
                 * Rate kept as text, so any percent sign or number format is whatever the source
                 * sent.
                 */
                private String praiseRate;//好评率：%
                /**
                 * Count kept as text, not an int.
                 */
                private String serviceCount;//服务人数：人
                /**
                 * Int flag; reads 0 when unset.
                 */
                private int tag;//0否，1是：新医生新展示超过13 自动并执行
                /**
                 * Display text separate from tag; not derived from it.
                 */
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
         * Health calendar block: a default date, day counts by category, a display mode and two
         * lists of per-day entries.
         */
        public static class HealthStatisticsVo implements Serializable {

            /**
             * Date kept as unparsed text.
             */
            private String calendarDefaultTime;
            /**
             * Int count of days; no bound enforced.
             */
            private int guardianDays;
            /**
             * Four category counts, health, healthUnknown, illness and subHealth, stored
             * separately; no check that they add up to any total or match the day lists.
             */
            private int health;
            private int healthUnknown;
            private int illness;
            /**
             * Per-day entries for the longer span; the class does not check how many entries it
             * holds.
             */
            private List<DayHealthDetail> last30DaysHealthDetaileds;
            /**
             * Int display mode; reads 0 when unset.
             */
            private int showState;// 显示类型（0-展示正常1-显示购买侦测的健康日历其他类型患者信息2-显示未购买侦测的健康日历其他类型患者信息）
            private int subHealth;
            /**
             * Per-day entries for the week, of the same DayHealthDetail type as the longer list.
             */
            private List<DayHealthDetail> weekHealthDetaileds;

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

            public List<DayHealthDetail> getLast30DaysHealthDetaileds() {
                return last30DaysHealthDetaileds;
            }

            public int getShowState() {
                return showState;
            }

            public int getSubHealth() {
                return subHealth;
            }

            public List<DayHealthDetail> getWeekHealthDetaileds() {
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

            public void setLast30DaysHealthDetaileds(List<DayHealthDetail> last30DaysHealthDetaileds) {
                this.last30DaysHealthDetaileds = last30DaysHealthDetaileds;
            }

            public void setShowState(int showState) {
                this.showState = showState;
            }

            public void setSubHealth(int subHealth) {
                this.subHealth = subHealth;
            }

            public void setWeekHealthDetaileds(List<DayHealthDetail> weekHealthDetaileds) {
                this.weekHealthDetaileds = weekHealthDetaileds;
            }

            /**
             * One calendar day: conclusion text, a time string and a today flag.
             */
            public static class DayHealthDetail implements Serializable {

                private String healthConclusion;
                /**
                 * Day kept as text; no parsing.
                 */
                private String time;
                /**
                 * Primitive boolean, so a missing flag reads false; several entries may be marked
                 * true since nothing here checks.
                 */
                private boolean today;//是否是今天

                public String getHealthConclusion() {
                    return healthConclusion;
                }

                public String getTime() {
                    return time;
                }

                /**
                 * is getter, so the JavaBeans property name is today.
                 */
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
         * Carousel entry: image, link and share fields plus an int id.
         */
        public static class RotationChartBanners implements Serializable {//首页轮播图

            /**
             * Int switch as in the note; reads 0 when unset, which by the note means sharing is
             * off.
             */
            private int isShare;//1：支持分享 0：不支持分享
            /**
             * Link kept as text; separate from shareUrl and not derived from it.
             */
            private String linkUrl;
            private String pic;
            private String shareIcon;
            private String shareInfo;
            private String shareTitle;
            private String shareUrl;
            /**
             * Int id; reads 0 when unset.
             */
            private int slideshowId;
            private String title;

            public int getIsShare() {
                return isShare;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public String getPic() {
                return pic;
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

            public String getTitle() {
                return title;
            }

            public void setIsShare(int isShare) {
                this.isShare = isShare;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public void setPic(String pic) {
                this.pic = pic;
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

            public void setTitle(String title) {
                this.title = title;
            }
        }


        /**
         * Monitor service card data: int codes for data type, condition and status, a draw flag,
         * texts for name, type, latest reading and labels, and an int sort key.
         */
        public static class HealthMonitorServices implements Serializable {
            /**
             * Built-in JSON array text of ten entries whose keys match this class's field names,
             * with serviceType values bs, bp, hr, bo, temperature, bre, bf, ua, as and bmd and
             * sortNum running 0 to 9 in that order; every entry has dataType, healthCondition and
             * healthMonitorStatus 0 and isShowDraw false. It is static, so instance serialization
             * leaves it out.
             */
            public static String NoNetDefaultData = "[{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u638C\\u63E1\\u8840\\u7CD6\\u53D8\\u5316\",\"serviceName\":\"\\u8840\\u7CD6\",\"serviceType\":\"bs\",\"sortNum\":0,\"trialLabel\":\"\",\"usedMessage\":\"\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u8840\\u538B\\u5065\\u5EB7\\u76D1\\u6D4B\",\"serviceName\":\"\\u8840\\u538B\",\"serviceType\":\"bp\",\"sortNum\":1,\"trialLabel\":\"\",\"usedMessage\":\"\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u5FC3\\u810F\\u5065\\u5EB7\\u7BA1\\u7406\",\"serviceName\":\"\\u5FC3\\u7387\",\"serviceType\":\"hr\",\"sortNum\":2,\"trialLabel\":\"\",\"usedMessage\":\"\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u8840\\u6C27\\u98CE\\u9669\\u7BA1\\u63A7\",\"serviceName\":\"\\u8840\\u6C27\",\"serviceType\":\"bo\",\"sortNum\":3,\"trialLabel\":\"\\u9886\\u53D67\\u5929\\u514D\\u8D39\\u8BD5\\u7528\",\"usedMessage\":\"5\\u4E07+\\u4EBA\\u5728\\u4F7F\\u7528\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u4F53\\u6E29\\u5065\\u5EB7\\u76D1\\u6D4B\",\"serviceName\":\"\\u4F53\\u6E29\",\"serviceType\":\"temperature\",\"sortNum\":4,\"trialLabel\":\"\",\"usedMessage\":\"\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u547C\\u5438\\u5065\\u5EB7\\u7BA1\\u7406\",\"serviceName\":\"\\u547C\\u5438\",\"serviceType\":\"bre\",\"sortNum\":5,\"trialLabel\":\"\\u9886\\u53D67\\u5929\\u514D\\u8D39\\u8BD5\\u7528\",\"usedMessage\":\"6\\u4E07+\\u4EBA\\u5728\\u4F7F\\u7528\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u8840\\u8102\\u5065\\u5EB7\\u76D1\\u6D4B\",\"serviceName\":\"\\u8840\\u8102\",\"serviceType\":\"bf\",\"sortNum\":6,\"trialLabel\":\"\\u9886\\u53D67\\u5929\\u514D\\u8D39\\u8BD5\\u7528\",\"usedMessage\":\"3\\u4E07+\\u4EBA\\u5728\\u4F7F\\u7528\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u5C3F\\u9178\\u5065\\u5EB7\\u76D1\\u6D4B\",\"serviceName\":\"\\u5C3F\\u9178\",\"serviceType\":\"ua\",\"sortNum\":7,\"trialLabel\":\"\\u9886\\u53D67\\u5929\\u514D\\u8D39\\u8BD5\\u7528\",\"usedMessage\":\"1\\u4E07+\\u4EBA\\u5728\\u4F7F\\u7528\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u628A\\u63A7\\u786C\\u5316\\u98CE\\u9669\",\"serviceName\":\"\\u8840\\u7BA1\\u786C\\u5316\",\"serviceType\":\"as\",\"sortNum\":8,\"trialLabel\":\"\\u9886\\u53D67\\u5929\\u514D\\u8D39\\u8BD5\\u7528\",\"usedMessage\":\"3\\u4E07+\\u4EBA\\u5728\\u4F7F\\u7528\"},{\"dataType\":0,\"healthCondition\":0,\"healthMonitorStatus\":0,\"isShowDraw\":false,\"nearestRecordData\":\"\",\"nearestRecordTime\":\"\",\"serviceDescription\":\"\\u5173\\u6CE8\\u9AA8\\u9ABC\\u5065\\u5EB7\",\"serviceName\":\"\\u9AA8\\u5BC6\\u5EA6\",\"serviceType\":\"bmd\",\"sortNum\":9,\"trialLabel\":\"\",\"usedMessage\":\"\"}]";
            /**
             * Int code from the note; reads 0 when unset.
             */
            private int dataType;// 数据类型 0-正常的数据 1 -设备解绑 2-未绑定 3-未开通
            /**
             * Int code with no meaning given here; reads 0 when unset.
             */
            private int healthCondition;
            /**
             * Int code; the note lists 1 and 2, and a missing value reads 0.
             */
            private int healthMonitorStatus;//健康监测状态 1 正常 2 未检测
            /**
             * Field name keeps the is prefix, while the accessors are isShowDraw and setShowDraw,
             * so JavaBeans introspection names the property showDraw rather than isShowDraw.
             */
            private boolean isShowDraw;//isShowDraw 是否显示描画
            /**
             * Latest reading kept as text with its time in a separate string; neither is parsed.
             */
            private String nearestRecordData;
            private String nearestRecordTime;
            private String serviceDescription;//下方的描述
            private String serviceName;//血糖，血压啥的
            /**
             * Short text code; compare as strings.
             */
            private String serviceType;//bs bp hr ecg
            /**
             * Int sort key; the class does not sort lists by it, so ordering is up to callers.
             */
            private int sortNum;
            /**
             * Label text; blank in some entries of the built-in data and filled in others.
             */
            private String trialLabel;
            /**
             * Message text stored unchanged.
             */
            private String usedMessage;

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

            /**
             * Reads the isShowDraw field; the getter name matches the field name exactly.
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
             * The parameter is named showDraw, so the field can be assigned without this. since
             * the names differ.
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
         * Suggestion entry: an int type code, an icon string and a name.
         */
        public static class ConditioningSuggestions implements Serializable {//调理建议

            /**
             * Int code from the note; other values are stored unchanged.
             */
            private int copyContentType;//  1代表锻炼，2代表防治，3代表调理 ,6:挂号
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
         * System message entry: message text, an int type, a link with its own label, and an
         * optional nested delivery object.
         */
        public static class XiaoanSpeaksVos implements Serializable {//系统弹幕

            /**
             * Null when the entry has no delivery data.
             */
            private DeliveryXiaoanVo deliveryXiaoanVo;
            private String message;
            /**
             * Int code with no meaning defined in this class; reads 0 when unset.
             */
            private int type;
            /**
             * Link text and its label are two separate strings; neither is derived from the other
             * or from the nested delivery url.
             */
            private String url;
            private String urlMessage;

            public DeliveryXiaoanVo getDeliveryXiaoanVo() {
                return deliveryXiaoanVo;
            }

            public String getMessage() {
                return message;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String getUrlMessage() {
                return urlMessage;
            }

            public void setDeliveryXiaoanVo(DeliveryXiaoanVo deliveryXiaoanVo) {
                this.deliveryXiaoanVo = deliveryXiaoanVo;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUrlMessage(String urlMessage) {
                this.urlMessage = urlMessage;
            }

            /**
             * Delivery details: an int id, an int share switch, share texts, a link, a remark and
             * content text, with the same share fields as a carousel entry.
             */
            public static class DeliveryXiaoanVo implements Serializable {

                /**
                 * Int id; reads 0 when unset.
                 */
                private int deliveryId;
                /**
                 * Int switch with the same layout as the carousel entry's isShare, though no
                 * scheme is defined here.
                 */
                private int isShare;
                private String remark;
                private String shareIcon;
                private String shareInfo;
                private String shareTitle;
                private String shareUrl;
                /**
                 * Its own link, kept separate from the url on the enclosing entry.
                 */
                private String url;
                /**
                 * Content text kept apart from the enclosing entry's message; neither is copied
                 * into the other.
                 */
                private String xiaoanContent;

                public int getDeliveryId() {
                    return deliveryId;
                }

                public int getIsShare() {
                    return isShare;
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

                public String getUrl() {
                    return url;
                }

                public String getXiaoanContent() {
                    return xiaoanContent;
                }

                public void setDeliveryId(int deliveryId) {
                    this.deliveryId = deliveryId;
                }

                public void setIsShare(int isShare) {
                    this.isShare = isShare;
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

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setXiaoanContent(String xiaoanContent) {
                    this.xiaoanContent = xiaoanContent;
                }
            }
        }
    }
}
