/*
 * Holds one decoded health home-page response as a tree of plain beans: an envelope with code, msg
 * and data, where data (DataBean) branches into separate objects for the wearer and device,
 * alerts, banners, statistics, risk charts and the daily health-management cards. Every method
 * here only stores or returns a field; nothing computes, validates or converts, so any rule about
 * ranges, units or meanings is kept by whoever fills and reads the objects. Field names match the
 * keys in the JSON samples in the comments, which is what lets a name-based mapper fill them.
 * Readers walk down from getData() and must null-check each level, because any nested object or
 * list may be absent.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope. Implementing Serializable lets the whole response go through Java
 * serialization, which works only because every nested class below also implements it; a new
 * nested field type must do the same, or writing the object throws NotSerializableException. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding, removing
 * or retyping a field makes copies serialized before the change unreadable.
 */
public class HealthHomePageStandardNewCallBack implements Serializable {

    /**
     * code : 1
     * data : {"healthManageVo":{"completedHabits":{"habitCompleteNum":2,"habitTotalNum":4,"percent":"50%"},"healthManagePiVo":{"homePagePsychologicalDetailsVo":{"conclusion":"您的心理状态不错哦，请放松心情，致力于解决当下的问题。","dataListX":["2023-02-22","2023-02-23","2023-02-24","2023-02-25","2023-02-26","2023-02-27","2023-02-28"],"dataListY":["心境平稳 4分","心境平稳 5分","心境平稳 5分","心境平稳 4分","心境平稳 5分","心境平稳 6分","心境平稳 4分"],"desc":"\u2028指标说明：每日对烦躁、焦虑、易出汗、迟疑不决、紧张、不自在、焦躁不安等感觉进行评估","negativeProportion":0,"positiveProportion":7,"state":0},"showState":1},"healthManageSleepVo":{"homePageSleepDetailsVo":{"conclusion":"您睡眠状况：\r\n质量较差，您的睡眠时段和近期睡眠结构不规律，清醒程度较大，睡眠各阶段分布不合理，请规律睡眠时段，避免精神紧张、血压过高等因素影响，加强体育锻炼，每天锻炼30分钟，睡前避免过度劳累，养成按时睡眠习惯。","desc":"睡眠结合睡眠指标给出分析结论和建议，通过手表数据匹配近期睡眠的入睡和醒来时间分布，再通过睡眠结构分布占比情况给出建议。","sleepList":[{"endTime":"10:20","proportion":1.99,"startTime":"09:00","status":3,"time":80},{"endTime":"12:20","proportion":24.36,"startTime":"10:20","status":1,"time":120},{"endTime":"14:00","proportion":34.08,"startTime":"12:20","status":4,"time":100},{"endTime":"14:10","proportion":0.93,"startTime":"14:00","status":2,"time":10},{"endTime":"14:40","proportion":0.4,"startTime":"14:10","status":3,"time":30}],"state":0},"showState":1},"healthMonitorResult":{"moreIndexCount":5,"moreIndexStatus":2},"homePageAndunAgeDetailsVo":{"homePageAndunAgeVo":{"actualAge":"34","andunAge":"34","ageDiff":"余下","state":4,"stateInterpretation":"您的安盾年龄低于真实年龄，无异常"},"showState":1},"homePageExerciseDetailsVo":{"homePageExerciseDetailsVo":{"dataListX":["2023-02-22","2023-02-23","2023-02-24","2023-02-25","2023-02-26","2023-02-27","2023-02-28"],"desc":"根据您的身体状态和年龄等因素，WHO建议您每天进行8000步以上运动。此评价仅供参考","exerciseWalkListY":[5000,6300,7000,4500,8000,9000,5000],"normalWalkListY":[4000,6500,7000,5000,2000,9000,4500],"targetWalk":8000,"totalWalk":9000},"showState":1},"jumpType":"1","organStateVo":{"organInfo":{"currentOrder":8,"organsDetailsList":[{"appJoinContent":"小肠是食物代谢的枢纽，全面吸收营养，净化食物残渣，并将代谢废物排出体外，维持整个机体的营养。小肠作为六腑之一，历经得气，集合，成盈几个时间段，经过泌别清浊，传化物，排泄，辨别吸收等一系列过程。","collateralName":"心俞、天充、养老","detailsContent":"2023年2月22日完成前期小肠运动状态任务。","hours":"14:00-16:00","order":1,"organKey":1,"organName":"小肠经","simpleContent":"小肠与心：心火引动小肠清浊代谢不善，小肠经虚浊世逆，移热indu下焦膀胱，小肠清浊不分，会引起口舌生疮等现象。","state":"4","stateName":"已完成"},{"appJoinContent":"膀胱是储存和排泄尿液的主要腔室，清则尿出，浊则尿黄，处理代谢废物。以排泄尿液，清理废物的功能，通过关元，详室，央阳，气府，膀胱具备以水液阴津少的血液的作用。膀胱行气化，为州都司，历经得气，集合，成盈几个时间段，经过泌别清浊，传化物，排泄，辨别吸收等一系列过程。","collateralName":"肾俞、大肠俞","detailsContent":"2023年2月22日完成前期膀胱运动状态任务。","hours":"16:00-18:00","order":2,"organKey":2,"organName":"膀胱经","simpleContent":"泄泻：膀胱的湿气侵入大肠，气机不畅，无法正常收纳食物残渣，引起代谢失常导致大便稀水泄泻。","state":"4","stateName":"已完成"},{"appJoinContent":"","collateralName":"","detailsContent":"2023年2月22日完成前期肾脏运动状态任务。","hours":"17:00-19:00","order":3,"organKey":3,"organName":"肾经","simpleContent":"肾精不足：先天肾精不足的患者，在病理症状表现为智力迟钝、生长发育迟缓，也出现五迟、五软、五十，天数、举蕊、行迟、头语迟、发育迟缓。肾主蛰，以闭藏为用，故成人肾精不足，则现头发花白，面色黧黑、腰膝酸软等种症状。","state":"4","stateName":"已完成"},{"appJoinContent":"","collateralName":"","detailsContent":"2023年2月22日完成前期心包经运动状态任务。","hours":"18:00-20:00","order":4,"organKey":4,"organName":"心包经","simpleContent":"心包病：心包络病多因营血不调，外邪袭扰，心神系统冲气不和，脾胃运化失常，或脾气衰竭，脑气闭阻导致。","state":"4","stateName":"已完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"19:00-21:00","order":5,"organKey":5,"organName":"三焦经","simpleContent":"三焦疾病：","state":"0","stateName":"待完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"20:00-22:00","order":6,"organKey":6,"organName":"胆经","simpleContent":"胆经不足：胆经不足易出现恐惧无依，对未来产生恐惧心理。","state":"0","stateName":"待完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"21:00-23:00","order":7,"organKey":7,"organName":"肝经","simpleContent":"肝气郁结：体内津液不足，血脉充盈功能异常，血管阻塞，甚至破裂导致流血等不适症状，肝气郁的表现：性格阴翳，眼睛近视，四肢，活动不灵活。","state":"0","stateName":"待完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"23:00-01:00","order":8,"organKey":8,"organName":"肺经","simpleContent":"肺气虚：自主神经系统，胃肌神经系统，大脑皮层神经过度兴奋或抑制导致呼吸肌，犯收缩不协调。","state":"0","stateName":"待完成"}]},"renewShopSkuCode":"","showState":1},"unhealthyLifeStylesVo":[{"homeContent":"不规律用药","lifeStatisticsId":1001,"toPageSign":"unbindUse"},{"homeContent":"梦多","lifeStatisticsId":1003,"toPageSign":"mongolia"},{"homeContent":"存在精神睡眠障碍","lifeStatisticsId":1006,"toPageSign":""},{"homeContent":"烦躁焦虑","lifeStatisticsId":1007,"toPageSign":""},{"homeContent":"存在不健康生活习惯，请注意劳逸结合","lifeStatisticsId":7999,"toPageSign":""}]}}
     */

    private int code;
    /**
     * The payload root; it is a plain reference that stays null until setData is called, so a
     * chain such as getData().getHealthManageVo() needs a null check at every step.
     */
    private DataBean data;
    /**
     * Text carried beside code; it is stored exactly as given and nothing in this class reads or
     * interprets it.
     */
    private String msg;


    /**
     * Returns a primitive int, so a response that never set code reads as 0, which cannot be told
     * apart from an explicit 0.
     */
    public int getCode() {
        return code;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * DataBean show up in this envelope.
     */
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
     * Stores the reference as given with no copy and no null check, so later edits to the passed
     * object are visible through getData().
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Payload root. Each field is one home-page section held as its own object; no section refers
     * to another, so any one can be null while the rest are filled. Primitive fields default to 0
     * or false when the payload leaves them out.
     */
    public static class DataBean implements Serializable {
        /**
         * healthManageVo : {"completedHabits":{"habitCompleteNum":2,"habitTotalNum":4,"percent":"50%"},"healthManagePiVo":{"homePagePsychologicalDetailsVo":{"conclusion":"您的心理状态不错哦，请放松心情，致力于解决当下的问题。","dataListX":["2023-02-22","2023-02-23","2023-02-24","2023-02-25","2023-02-26","2023-02-27","2023-02-28"],"dataListY":["心境平稳 4分","心境平稳 5分","心境平稳 5分","心境平稳 4分","心境平稳 5分","心境平稳 6分","心境平稳 4分"],"desc":"
         * 指标说明：每日对烦躁、焦虑、易出汗、迟疑不决、紧张、不自在、焦躁不安等感觉进行评估","negativeProportion":0,"positiveProportion":7,"state":0},"showState":1},"healthManageSleepVo":{"homePageSleepDetailsVo":{"conclusion":"您睡眠状况：\r\n质量较差，您的睡眠时段和近期睡眠结构不规律，清醒程度较大，睡眠各阶段分布不合理，请规律睡眠时段，避免精神紧张、血压过高等因素影响，加强体育锻炼，每天锻炼30分钟，睡前避免过度劳累，养成按时睡眠习惯。","desc":"睡眠结合睡眠指标给出分析结论和建议，通过手表数据匹配近期睡眠的入睡和醒来时间分布，再通过睡眠结构分布占比情况给出建议。","sleepList":[{"endTime":"10:20","proportion":1.99,"startTime":"09:00","status":3,"time":80},{"endTime":"12:20","proportion":24.36,"startTime":"10:20","status":1,"time":120},{"endTime":"14:00","proportion":34.08,"startTime":"12:20","status":4,"time":100},{"endTime":"14:10","proportion":0.93,"startTime":"14:00","status":2,"time":10},{"endTime":"14:40","proportion":0.4,"startTime":"14:10","status":3,"time":30}],"state":0},"showState":1},"healthMonitorResult":{"moreIndexCount":5,"moreIndexStatus":2},"homePageAndunAgeDetailsVo":{"homePageAndunAgeVo":{"actualAge":"34","andunAge":"34","ageDiff":"余下","state":4,"stateInterpretation":"您的安盾年龄低于真实年龄，无异常"},"showState":1},"homePageExerciseDetailsVo":{"homePageExerciseDetailsVo":{"dataListX":["2023-02-22","2023-02-23","2023-02-24","2023-02-25","2023-02-26","2023-02-27","2023-02-28"],"desc":"根据您的身体状态和年龄等因素，WHO建议您每天进行8000步以上运动。此评价仅供参考","exerciseWalkListY":[5000,6300,7000,4500,8000,9000,5000],"normalWalkListY":[4000,6500,7000,5000,2000,9000,4500],"targetWalk":8000,"totalWalk":9000},"showState":1},"jumpType":"1","organStateVo":{"organInfo":{"currentOrder":8,"organsDetailsList":[{"appJoinContent":"小肠是食物代谢的枢纽，全面吸收营养，净化食物残渣，并将代谢废物排出体外，维持整个机体的营养。小肠作为六腑之一，历经得气，集合，成盈几个时间段，经过泌别清浊，传化物，排泄，辨别吸收等一系列过程。","collateralName":"心俞、天充、养老","detailsContent":"2023年2月22日完成前期小肠运动状态任务。","hours":"14:00-16:00","order":1,"organKey":1,"organName":"小肠经","simpleContent":"小肠与心：心火引动小肠清浊代谢不善，小肠经虚浊世逆，移热indu下焦膀胱，小肠清浊不分，会引起口舌生疮等现象。","state":"4","stateName":"已完成"},{"appJoinContent":"膀胱是储存和排泄尿液的主要腔室，清则尿出，浊则尿黄，处理代谢废物。以排泄尿液，清理废物的功能，通过关元，详室，央阳，气府，膀胱具备以水液阴津少的血液的作用。膀胱行气化，为州都司，历经得气，集合，成盈几个时间段，经过泌别清浊，传化物，排泄，辨别吸收等一系列过程。","collateralName":"肾俞、大肠俞","detailsContent":"2023年2月22日完成前期膀胱运动状态任务。","hours":"16:00-18:00","order":2,"organKey":2,"organName":"膀胱经","simpleContent":"泄泻：膀胱的湿气侵入大肠，气机不畅，无法正常收纳食物残渣，引起代谢失常导致大便稀水泄泻。","state":"4","stateName":"已完成"},{"appJoinContent":"","collateralName":"","detailsContent":"2023年2月22日完成前期肾脏运动状态任务。","hours":"17:00-19:00","order":3,"organKey":3,"organName":"肾经","simpleContent":"肾精不足：先天肾精不足的患者，在病理症状表现为智力迟钝、生长发育迟缓，也出现五迟、五软、五十，天数、举蕊、行迟、头语迟、发育迟缓。肾主蛰，以闭藏为用，故成人肾精不足，则现头发花白，面色黧黑、腰膝酸软等种症状。","state":"4","stateName":"已完成"},{"appJoinContent":"","collateralName":"","detailsContent":"2023年2月22日完成前期心包经运动状态任务。","hours":"18:00-20:00","order":4,"organKey":4,"organName":"心包经","simpleContent":"心包病：心包络病多因营血不调，外邪袭扰，心神系统冲气不和，脾胃运化失常，或脾气衰竭，脑气闭阻导致。","state":"4","stateName":"已完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"19:00-21:00","order":5,"organKey":5,"organName":"三焦经","simpleContent":"三焦疾病：","state":"0","stateName":"待完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"20:00-22:00","order":6,"organKey":6,"organName":"胆经","simpleContent":"胆经不足：胆经不足易出现恐惧无依，对未来产生恐惧心理。","state":"0","stateName":"待完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"21:00-23:00","order":7,"organKey":7,"organName":"肝经","simpleContent":"肝气郁结：体内津液不足，血脉充盈功能异常，血管阻塞，甚至破裂导致流血等不适症状，肝气郁的表现：性格阴翳，眼睛近视，四肢，活动不灵活。","state":"0","stateName":"待完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"23:00-01:00","order":8,"organKey":8,"organName":"肺经","simpleContent":"肺气虚：自主神经系统，胃肌神经系统，大脑皮层神经过度兴奋或抑制导致呼吸肌，犯收缩不协调。","state":"0","stateName":"待完成"}]},"renewShopSkuCode":"","showState":1},"unhealthyLifeStylesVo":[{"homeContent":"不规律用药","lifeStatisticsId":1001,"toPageSign":"unbindUse"},{"homeContent":"梦多","lifeStatisticsId":1003,"toPageSign":"mongolia"},{"homeContent":"存在精神睡眠障碍","lifeStatisticsId":1006,"toPageSign":""},{"homeContent":"烦躁焦虑","lifeStatisticsId":1007,"toPageSign":""},{"homeContent":"存在不健康生活习惯，请注意劳逸结合","lifeStatisticsId":7999,"toPageSign":""}]}
         */


        private String fdsUrl;

        /**
         * The field is named isPregnant while its accessors are isPregnant() and setPregnant(), so
         * a property-based mapper sees a property called pregnant whereas a field-based mapper
         * uses the key isPregnant; renaming either side changes which key fills it.
         */
        private boolean isPregnant;

        /**
         * Free text kept as a String; no length, format or null rule is applied here.
         */
        private String temperatureDrawMessage;

        /**
         * Container for the health-management cards (habits, mood, sleep, age, exercise, organ
         * schedule, lifestyle warnings); see HealthManageVo for how its parallel chart lists line
         * up by index.
         */
        private HealthManageVo healthManageVo;


        /**
         * Renewal prompt with text, a button flag and two int bounds; null when the payload has no
         * such prompt, so check before reading its fields.
         */
        private NewSpeciesOneKeyRenewVo newSpeciesOneKeyRenewVo;

        /**
         * Carousel entries kept in the order received, since nothing here sorts them; the list is
         * null rather than empty when never set.
         */
        private List<RotationChartBanners> rotationChartBanners;

        /**
         * Guardian-period statistics and the per-day calendar list; see HealthStatisticsVo for why
         * its counts are not checked against each other.
         */
        private HealthStatisticsVo healthStatisticsVo;

        /**
         * Typed HealthButlerAggregationVo while the field and accessors are named
         * newHealthButlerVo; a name-based mapper matches the JSON key to the field name, not to
         * the class name.
         */
        private HealthButlerAggregationVo newHealthButlerVo;

        /**
         * Copy text plus a list of doctor avatars; either part may be absent independently.
         */
        private InternetHospitalDoctorAvatarVo internetHospitalDoctorAvatarVo;

        /**
         * A single alert object, not a list, so at most one alert is carried per response.
         */
        private HomePageAlarmInfoVo homePageAlarmInfoVo;

        /**
         * Status strip with vitality indices, a comparison sign and nested warning and guard
         * objects.
         */
        private HealthStatusAreaVo healthStatusAreaVo;

        private HealthChronicDiseaseHomePageVo healthChronicDiseaseHomePageVo;//   慢病首页的风险情况

        private DiseaseRemindVo diseaseRemindVo;//  大病提醒

        /**
         * Held as a String, so choosing a date format and parsing it is left to the reader;
         * nothing here checks the format.
         */
        private String nowDate;//  当前时间

        /**
         * Serious-illness card with two independent sub-beans and an alarm flag; any of them may
         * be null.
         */
        private HealthSeriousIllnessAlarmHomePageVo healthSeriousIllnessAlarmHomePageVo;

        /**
         * Health-tip area; its show flag and item list are independent, so a reader should check
         * both before drawing anything.
         */
        private ActionAdviceInfoVo actionAdviceInfoVo;

        /**
         * Primitive int, so an absent value reads as 0, which cannot be told apart from an
         * explicit count of zero.
         */
        private int serviceExpireCount;//  服务到期字段

        /**
         * Primitive boolean, so it reads false unless the payload explicitly sets it true.
         */
        private boolean serviceManageShow;//  是否显示服务管理


        //  安盾手表首页对象
        private WearUserInfoVo wearUserInfoVo;

        public String getFdsUrl() {
            return fdsUrl;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }



        public boolean isPregnant() {
            return isPregnant;
        }

        public void setPregnant(boolean pregnant) {
            isPregnant = pregnant;
        }

        public String getTemperatureDrawMessage() {
            return temperatureDrawMessage;
        }

        public void setTemperatureDrawMessage(String temperatureDrawMessage) {
            this.temperatureDrawMessage = temperatureDrawMessage;
        }

        public HealthManageVo getHealthManageVo() {
            return healthManageVo;
        }

        public void setHealthManageVo(HealthManageVo healthManageVo) {
            this.healthManageVo = healthManageVo;
        }

        public NewSpeciesOneKeyRenewVo getNewSpeciesOneKeyRenewVo() {
            return newSpeciesOneKeyRenewVo;
        }

        public void setNewSpeciesOneKeyRenewVo(NewSpeciesOneKeyRenewVo newSpeciesOneKeyRenewVo) {
            this.newSpeciesOneKeyRenewVo = newSpeciesOneKeyRenewVo;
        }

        /**
         * Returns the stored list reference itself; edits through it change this bean, and it is
         * null when never set.
         */
        public List<RotationChartBanners> getRotationChartBanners() {
            return rotationChartBanners;
        }

        /**
         * Keeps the passed list as is, including its order and any null elements; no defensive
         * copy is made.
         */
        public void setRotationChartBanners(List<RotationChartBanners> rotationChartBanners) {
            this.rotationChartBanners = rotationChartBanners;
        }

        public HealthStatisticsVo getHealthStatisticsVo() {
            return healthStatisticsVo;
        }

        public void setHealthStatisticsVo(HealthStatisticsVo healthStatisticsVo) {
            this.healthStatisticsVo = healthStatisticsVo;
        }

        public HealthButlerAggregationVo getNewHealthButlerVo() {
            return newHealthButlerVo;
        }

        public void setNewHealthButlerVo(HealthButlerAggregationVo newHealthButlerVo) {
            this.newHealthButlerVo = newHealthButlerVo;
        }

        public InternetHospitalDoctorAvatarVo getInternetHospitalDoctorAvatarVo() {
            return internetHospitalDoctorAvatarVo;
        }

        public void setInternetHospitalDoctorAvatarVo(InternetHospitalDoctorAvatarVo internetHospitalDoctorAvatarVo) {
            this.internetHospitalDoctorAvatarVo = internetHospitalDoctorAvatarVo;
        }

        public HomePageAlarmInfoVo getHomePageAlarmInfoVo() {
            return homePageAlarmInfoVo;
        }

        public void setHomePageAlarmInfoVo(HomePageAlarmInfoVo homePageAlarmInfoVo) {
            this.homePageAlarmInfoVo = homePageAlarmInfoVo;
        }

        public HealthStatusAreaVo getHealthStatusAreaVo() {
            return healthStatusAreaVo;
        }

        public void setHealthStatusAreaVo(HealthStatusAreaVo healthStatusAreaVo) {
            this.healthStatusAreaVo = healthStatusAreaVo;
        }



        /**
         * Reads a field declared much further down in DataBean, after the WearUserInfoVo class;
         * Java resolves fields across the whole class body, so the declaration order has no effect
         * here.
         */
        public String getUnbindInformationId() {
            return unbindInformationId;
        }

        public void setUnbindInformationId(String unbindInformationId) {
            this.unbindInformationId = unbindInformationId;
        }

        public HealthChronicDiseaseHomePageVo getHealthChronicDiseaseHomePageVo() {
            return healthChronicDiseaseHomePageVo;
        }

        public void setHealthChronicDiseaseHomePageVo(HealthChronicDiseaseHomePageVo healthChronicDiseaseHomePageVo) {
            this.healthChronicDiseaseHomePageVo = healthChronicDiseaseHomePageVo;
        }

        public String getNowDate() {
            return nowDate;
        }

        public void setNowDate(String nowDate) {
            this.nowDate = nowDate;
        }

        public DiseaseRemindVo getDiseaseRemindVo() {
            return diseaseRemindVo;
        }

        public void setDiseaseRemindVo(DiseaseRemindVo diseaseRemindVo) {
            this.diseaseRemindVo = diseaseRemindVo;
        }

        public HealthSeriousIllnessAlarmHomePageVo getHealthSeriousIllnessAlarmHomePageVo() {
            return healthSeriousIllnessAlarmHomePageVo;
        }

        public void setHealthSeriousIllnessAlarmHomePageVo(HealthSeriousIllnessAlarmHomePageVo healthSeriousIllnessAlarmHomePageVo) {
            this.healthSeriousIllnessAlarmHomePageVo = healthSeriousIllnessAlarmHomePageVo;
        }

        public ActionAdviceInfoVo getActionAdviceInfoVo() {
            return actionAdviceInfoVo;
        }

        public void setActionAdviceInfoVo(ActionAdviceInfoVo actionAdviceInfoVo) {
            this.actionAdviceInfoVo = actionAdviceInfoVo;
        }

        public WearUserInfoVo getWearUserInfoVo() {
            return wearUserInfoVo;
        }

        public void setWearUserInfoVo(WearUserInfoVo wearUserInfoVo) {
            this.wearUserInfoVo = wearUserInfoVo;
        }

        public int getServiceExpireCount() {
            return serviceExpireCount;
        }

        public void setServiceExpireCount(int serviceExpireCount) {
            this.serviceExpireCount = serviceExpireCount;
        }

        public boolean isServiceManageShow() {
            return serviceManageShow;
        }

        public void setServiceManageShow(boolean serviceManageShow) {
            this.serviceManageShow = serviceManageShow;
        }

        /**
         * Describes the wearer and the device bound to them. Apart from a few Strings, state
         * arrives as int flags whose meanings sit in the trailing field comments; as primitives
         * they all read 0 when not sent, and for several flags 0 is itself a listed state, for
         * example status 0 reads as unbound and deviceStatus 0 as offline.
         */
        public static class WearUserInfoVo implements Serializable {

            private String wearUserName;
            /**
             * Device identifier kept as an opaque String; nothing here checks its format or that
             * it is present when status says bound.
             */
            private String deviceId;
            private String headImg;
            /**
             * Wearer identifier as a String; other beans in this tree carry their own wearUserId
             * fields, and nothing links or compares them.
             */
            private String wearUserId;

            /**
             * Kept as a String rather than a number or enum, so comparisons must use equals and
             * must allow for null.
             */
            private String gender;
            /**
             * Values outside the listed ones are stored unchanged, so anything branching on the
             * type needs a default path.
             */
            private int deviceType;//  设备型号：1-守护小宝 2-触屏小宝 3-安盾手表
            private int electricity;//   电量：0-1（设备端上报的数值/100）
            private int status;//   状态：0-未绑定 1-已绑定
            /**
             * A separate field from HealthButlerAggregationVo.DeviceManageVo.deviceStatus; the two
             * are filled independently and nothing keeps them equal.
             */
            private int deviceStatus;//  状态：0-离线 1-在线
            /**
             * An int flag rather than a boolean, so readers compare against 1; an absent value
             * reads as 0, the non-VIP case.
             */
            private int isVip;//  是否是VIP：1-是 0-否
            private int isShowSign;//  是否显示国徽：1-显示 0-隐藏
            /**
             * An absent value reads as 0, which the trailing comment lists as the normal case, so
             * a missing flag never marks a user as blacklisted.
             */
            private int isBlack;//  是否为黑名单：0-正常 1-黑名单用户
            /**
             * The four display flags (ua, bs, bp, bf) are independent ints, each read and written
             * on its own; nothing keeps them consistent with each other, and each reads 0 when
             * absent.
             */
            private int uaDisplayStatus;
            private int bsDisplayStatus;
            private int bpDisplayStatus;
            private int bfDisplayStatus;
            /**
             * An int rather than a boolean, so readers compare it with a number; 0 when not sent.
             */
            private int isInMotion;//  是否在运动

            /**
             * Kept as text with no accessor in this class, so a property-based mapper or reader
             * cannot reach it through getters and setters.
             */
            private String womenModelingTime;//  女性建模时间
            /**
             * Time kept as a String; no format is fixed here, so parse it defensively and allow
             * for null.
             */
            private String calendarStartTime;

            /**
             * Has no getter or setter, so only field-based access can fill or read it.
             */
            private boolean noviceActShow;//-----------新手任务是否显示------------
           /**
            * Its accessor is isBtWindowIsPopUp(), so a property-based mapper derives the property
            * name btWindowIsPopUp, the same as the field, unlike isPregnant in DataBean.
            */
           private boolean btWindowIsPopUp;//标识新手引导页是否弹出过

            public boolean isBtWindowIsPopUp() {
                return btWindowIsPopUp;
            }

            public void setBtWindowIsPopUp(boolean btWindowIsPopUp) {
                this.btWindowIsPopUp = btWindowIsPopUp;
            }

            public int getIsInMotion() {
                return isInMotion;
            }

            public void setIsInMotion(int isInMotion) {
                this.isInMotion = isInMotion;
            }

            public int getUaDisplayStatus() {
                return uaDisplayStatus;
            }

            public void setUaDisplayStatus(int uaDisplayStatus) {
                this.uaDisplayStatus = uaDisplayStatus;
            }

            public int getBsDisplayStatus() {
                return bsDisplayStatus;
            }

            public void setBsDisplayStatus(int bsDisplayStatus) {
                this.bsDisplayStatus = bsDisplayStatus;
            }

            public int getBpDisplayStatus() {
                return bpDisplayStatus;
            }

            public void setBpDisplayStatus(int bpDisplayStatus) {
                this.bpDisplayStatus = bpDisplayStatus;
            }

            public int getBfDisplayStatus() {
                return bfDisplayStatus;
            }

            public void setBfDisplayStatus(int bfDisplayStatus) {
                this.bfDisplayStatus = bfDisplayStatus;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public String getWearUserName() {
                return wearUserName;
            }

            public void setWearUserName(String wearUserName) {
                this.wearUserName = wearUserName;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public int getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(int deviceType) {
                this.deviceType = deviceType;
            }

            public int getElectricity() {
                return electricity;
            }

            public void setElectricity(int electricity) {
                this.electricity = electricity;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getDeviceStatus() {
                return deviceStatus;
            }

            public void setDeviceStatus(int deviceStatus) {
                this.deviceStatus = deviceStatus;
            }

            public int getIsVip() {
                return isVip;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public int getIsShowSign() {
                return isShowSign;
            }

            public void setIsShowSign(int isShowSign) {
                this.isShowSign = isShowSign;
            }

            public int getIsBlack() {
                return isBlack;
            }

            public void setIsBlack(int isBlack) {
                this.isBlack = isBlack;
            }

            public String getCalendarStartTime() {
                return calendarStartTime;
            }

            public void setCalendarStartTime(String calendarStartTime) {
                this.calendarStartTime = calendarStartTime;
            }
        }

        /**
         * Declared between the nested classes rather than with DataBean's other fields, and its
         * accessors sit far above; it still belongs to DataBean, not WearUserInfoVo, because
         * WearUserInfoVo's closing brace comes before it.
         */
        private String unbindInformationId;//-------未绑定首页的数据

        /**
         * Health-tip area: a show flag plus a list of tip cards, each of which carries its own tap
         * behaviour and jump target.
         */
        public static class ActionAdviceInfoVo implements Serializable {
            /**
             *
             * "actionAdviceItems": [],
             * "show": false
             * 		actionAdviceItems（健康提示区） : ，
             * 			actionButtonText（按钮文字）： ，
             * 			buttonType（跳转方式）：0-无动作 1-h5;2-数据原生，
             * 			clickScope（点击范围）：0-按钮 1-全部，
             * 			detail（详情）：，
             * 			icon（图标）：，
             * 			jumpParams（详情）：JSON格式，JS
             * 				alarmId（报告编码）：（传上）
             * 				nickNameId（昵称id）：（原生判定type为2，数据json传上）
             * 				wearUserId（手表id）：（传上）
             * 				reportId（报告id）：（传上）
             * 			pageIdentifier（页面标识符）：如：habitLibraryPageExclusive，如果无标识符，那么直接打开pictureUrl即可
             * 			pageSign（页面标识）：
             * 			pictureUrl（图片链接）：无无标识符生效
             * 			title（标题）：
             * 	show（是否展示  1是  0否）：
             */

            private boolean show;

            /**
             * Kept in the order received; readers that loop over it must guard against null, since
             * it is only set when the payload carries it.
             */
            private List<ActionAdviceItemVo> actionAdviceItems;

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public List<ActionAdviceItemVo> getActionAdviceItems() {
                return actionAdviceItems;
            }

            public void setActionAdviceItems(List<ActionAdviceItemVo> actionAdviceItems) {
                this.actionAdviceItems = actionAdviceItems;
            }

            /**
             * One tip card. How a tap is handled comes from the int fields buttonType and
             * clickScope, and where it leads comes from pageIdentifier, pageSign or pictureUrl
             * together with jumpParams; all are stored raw and none is checked against the others.
             */
            public static class ActionAdviceItemVo implements Serializable {
                private String actionButtonText;
                /**
                 * Identifier as a String; nothing here checks uniqueness across the items list.
                 */
                private String actionItemId;//   标示ID;
                /**
                 * Primitive int, so a missing value reads as 0, which the class comment above
                 * lists as the no-action case.
                 */
                private int buttonType;//  跳转方式
                /**
                 * A missing value reads as 0, which the class comment above lists as button-only,
                 * so by default only the button is clickable.
                 */
                private int clickScope;//  点击范围
                private String detail;
                private String icon;
                /**
                 * Nested object that may be null when the card has nothing to pass; readers must
                 * check it before taking alarmId, reportId or the other ids from it.
                 */
                private JumpParams jumpParams;
                private String pageIdentifier;
                private String pageSign;
                private String pictureUrl;
                /**
                 * Primitive int; an absent template reads as 0, so 0 cannot be used to tell a real
                 * template apart from a missing one.
                 */
                private int templateId;
                private String title;
                /**
                 * Count as int, 0 when not sent; nothing ties it to the size of any list here.
                 */
                private int totalCount;
                /**
                 * Media link as a String; may be null when the card has no video.
                 */
                private String videoUrl;

                public String getActionButtonText() {
                    return actionButtonText;
                }

                public void setActionButtonText(String actionButtonText) {
                    this.actionButtonText = actionButtonText;
                }

                public String getActionItemId() {
                    return actionItemId;
                }

                public void setActionItemId(String actionItemId) {
                    this.actionItemId = actionItemId;
                }

                public int getButtonType() {
                    return buttonType;
                }

                public void setButtonType(int buttonType) {
                    this.buttonType = buttonType;
                }

                public int getClickScope() {
                    return clickScope;
                }

                public void setClickScope(int clickScope) {
                    this.clickScope = clickScope;
                }

                public String getDetail() {
                    return detail;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public JumpParams getJumpParams() {
                    return jumpParams;
                }

                public void setJumpParams(JumpParams jumpParams) {
                    this.jumpParams = jumpParams;
                }

                public String getPageIdentifier() {
                    return pageIdentifier;
                }

                public void setPageIdentifier(String pageIdentifier) {
                    this.pageIdentifier = pageIdentifier;
                }

                public String getPageSign() {
                    return pageSign;
                }

                public void setPageSign(String pageSign) {
                    this.pageSign = pageSign;
                }

                public String getPictureUrl() {
                    return pictureUrl;
                }

                public void setPictureUrl(String pictureUrl) {
                    this.pictureUrl = pictureUrl;
                }

                public int getTemplateId() {
                    return templateId;
                }

                public void setTemplateId(int templateId) {
                    this.templateId = templateId;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getTotalCount() {
                    return totalCount;
                }

                public void setTotalCount(int totalCount) {
                    this.totalCount = totalCount;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }



                /**
                 * Parameters handed along with a tap; three are Strings and one is an Integer, and
                 * all are null when not sent.
                 */
                public static class JumpParams implements Serializable {
                    private String alarmId;
                    /**
                     * An Integer, unlike the int fields elsewhere, so it is null when absent;
                     * unboxing it into an int without a check throws NullPointerException.
                     */
                    private Integer nickNameId;
                    private String reportId;
                    private String wearUserId;

                    public String getAlarmId() {
                        return alarmId;
                    }

                    public void setAlarmId(String alarmId) {
                        this.alarmId = alarmId;
                    }

                    public Integer getNickNameId() {
                        return nickNameId;
                    }

                    public void setNickNameId(Integer nickNameId) {
                        this.nickNameId = nickNameId;
                    }

                    public String getReportId() {
                        return reportId;
                    }

                    public void setReportId(String reportId) {
                        this.reportId = reportId;
                    }

                    public String getWearUserId() {
                        return wearUserId;
                    }

                    public void setWearUserId(String wearUserId) {
                        this.wearUserId = wearUserId;
                    }
                }

            }
        }

        /**
         * Reminder pairing a message with an alarm id. Its MessageBean is a different class from
         * HomePageAlarmInfoVo.MessageBean even though the fields match, so one cannot be assigned
         * to the other and a change to one class is not mirrored in the other.
         */
        public static class DiseaseRemindVo implements Serializable {
            /**
             * messageBean : {"content":"4D图未完成","createTime":"2022-07-18 14:11:39","icon":0,"isRead":0,"title":"完成4D图检测,才能更完整的预测未来大病","uuid":"1c455caf970d48949882eca6563fe843"}
             * alarmId : 2448464PK2FO0O799F0148ko8093o8Po0
             */

            private MessageBean messageBean;
            /**
             * Opaque identifier kept as a String; compare it with equals, never by reference.
             */
            private String alarmId;

            public MessageBean getMessageBean() {
                return messageBean;
            }

            public void setMessageBean(MessageBean messageBean) {
                this.messageBean = messageBean;
            }

            public String getAlarmId() {
                return alarmId;
            }

            public void setAlarmId(String alarmId) {
                this.alarmId = alarmId;
            }

            /**
             * Message record: createTime is a String rather than a date type, and icon and isRead
             * are ints that read 0 when not sent.
             */
            public static class MessageBean implements Serializable {
                /**
                 * content : 4D图未完成
                 * createTime : 2022-07-18 14:11:39
                 * icon : 0
                 * isRead : 0
                 * title : 完成4D图检测,才能更完整的预测未来大病
                 * uuid : 1c455caf970d48949882eca6563fe843
                 */

                private String content;
                /**
                 * Stored as text in a year-month-day hour:minute:second layout in the sample;
                 * sorting these strings matches time order only while every value keeps that
                 * zero-padded layout.
                 */
                private String createTime;
                private int icon;
                /**
                 * 0 in the sample; an absent value also reads as 0, so an unread message and a
                 * missing flag look the same.
                 */
                private int isRead;
                private String title;
                /**
                 * Opaque identifier kept as a String; nothing checks its length or format.
                 */
                private String uuid;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getIcon() {
                    return icon;
                }

                public void setIcon(int icon) {
                    this.icon = icon;
                }

                public int getIsRead() {
                    return isRead;
                }

                public void setIsRead(int isRead) {
                    this.isRead = isRead;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUuid() {
                    return uuid;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }
            }
        }

        /**
         * Chronic-disease risk card: an on/off state, a label, per-risk items, and a separate list
         * that maps each riskType to a pageSign. The two lists are joined only through riskType
         * strings, so finding the page for an item means searching the mapping list for an equal
         * riskType.
         */
        public static class HealthChronicDiseaseHomePageVo implements Serializable {
            /**
             * Lookup list from riskType to pageSign; nothing prevents two entries with the same
             * riskType, so a lookup must pick a rule, such as first match.
             */
            private List<ChronicDiseaseRiskTypeToPageSignVos> chronicDiseaseRiskTypeToPageSignVos;
            /**
             * Primitive int, so a missing value reads as 0, which the trailing comment lists as
             * off; the card therefore counts as closed unless the payload sets 1.
             */
            private int showState;//                  “1-开启 0-关闭”
            private String currentEffectiveLabelName;//          “铂金黑莓 、蓝钻永恒、黄金月度版等”
            /**
             * Risk items in the order received; none of riskLevel, riskPoi or trendState is
             * range-checked here.
             */
            private List<ChronicDiseaseItemVos> chronicDiseaseItemVos;

            public List<ChronicDiseaseRiskTypeToPageSignVos> getChronicDiseaseRiskTypeToPageSignVos() {
                return chronicDiseaseRiskTypeToPageSignVos;
            }

            public void setChronicDiseaseRiskTypeToPageSignVos(List<ChronicDiseaseRiskTypeToPageSignVos> chronicDiseaseRiskTypeToPageSignVos) {
                this.chronicDiseaseRiskTypeToPageSignVos = chronicDiseaseRiskTypeToPageSignVos;
            }

            public int getShowState() {
                return showState;
            }

            public void setShowState(int showState) {
                this.showState = showState;
            }

            public String getCurrentEffectiveLabelName() {
                return currentEffectiveLabelName;
            }

            public void setCurrentEffectiveLabelName(String currentEffectiveLabelName) {
                this.currentEffectiveLabelName = currentEffectiveLabelName;
            }

            public List<ChronicDiseaseItemVos> getChronicDiseaseItemVos() {
                return chronicDiseaseItemVos;
            }

            public void setChronicDiseaseItemVos(List<ChronicDiseaseItemVos> chronicDiseaseItemVos) {
                this.chronicDiseaseItemVos = chronicDiseaseItemVos;
            }

            /**
             * One mapping pair; both parts are Strings, so matching against an item's riskType is
             * an exact, case-sensitive equals.
             */
            public static class ChronicDiseaseRiskTypeToPageSignVos implements Serializable {
                private String pageSign;  //        “页面标示 可根据riskType判定”
                private String riskType;   //       “风险类型”

                public String getPageSign() {
                    return pageSign;
                }

                public void setPageSign(String pageSign) {
                    this.pageSign = pageSign;
                }

                public String getRiskType() {
                    return riskType;
                }

                public void setRiskType(String riskType) {
                    this.riskType = riskType;
                }
            }

            /**
             * One risk entry. riskLevel and riskPoi are ints that read 0 when absent, while
             * riskLevelName, riskSign and the interpretation texts are Strings that may be null;
             * the listed trendState values put 0 at flat, so a missing trend reads as flat.
             */
            public static class ChronicDiseaseItemVos implements Serializable {
                private String riskType;//             “风险类型”
                private String riskName;//                 “风险名称”
                /**
                 * Level as an int; its display text travels separately in riskLevelName, and
                 * nothing here keeps the two in step.
                 */
                private int riskLevel;//                   “风险等级”
                /**
                 * Index as an int with no range check; 0 when not sent.
                 */
                private int riskPoi;//                    “风险指数”
                private String riskLevelName;//                “风险等级名称”
                private String riskSign;//                  “风险标记 白色大于0 红色小于0”
                private String stateInterpretation;//   多少个（不在的情况下默认显示0）  显示：【您的高血压风险偏低，请继续保持哦】
                private String stateInterpretSign;//    多少个（不在的情况下默认显示0）  显示：【您的高血压风险偏低，请继续保持哦】
                private int trendState;//               “风险趋势 0-持平  -1向下 1-向上”

                public String getRiskType() {
                    return riskType;
                }

                public void setRiskType(String riskType) {
                    this.riskType = riskType;
                }

                public String getRiskName() {
                    return riskName;
                }

                public void setRiskName(String riskName) {
                    this.riskName = riskName;
                }

                public int getRiskLevel() {
                    return riskLevel;
                }

                public void setRiskLevel(int riskLevel) {
                    this.riskLevel = riskLevel;
                }

                public int getRiskPoi() {
                    return riskPoi;
                }

                public void setRiskPoi(int riskPoi) {
                    this.riskPoi = riskPoi;
                }

                public String getRiskLevelName() {
                    return riskLevelName;
                }

                public void setRiskLevelName(String riskLevelName) {
                    this.riskLevelName = riskLevelName;
                }

                public String getRiskSign() {
                    return riskSign;
                }

                public void setRiskSign(String riskSign) {
                    this.riskSign = riskSign;
                }

                public String getStateInterpretation() {
                    return stateInterpretation;
                }

                public void setStateInterpretation(String stateInterpretation) {
                    this.stateInterpretation = stateInterpretation;
                }

                public String getStateInterpretSign() {
                    return stateInterpretSign;
                }

                public void setStateInterpretSign(String stateInterpretSign) {
                    this.stateInterpretSign = stateInterpretSign;
                }

                public int getTrendState() {
                    return trendState;
                }

                public void setTrendState(int trendState) {
                    this.trendState = trendState;
                }
            }
        }

        /**
         * Status strip: today's and yesterday's vitality index, a comparison sign, remaining days,
         * tiredness text and a renewal code, plus nested early-warning and guard-status objects.
         * Times arrive as Strings (today, deviceDueDate), and every int reads 0 when not sent.
         */
        public static class HealthStatusAreaVo implements Serializable {
            /**
             * earlyWarningVo : {"address":"西藏日喀则市定日县","diseaseList":"冠心病","diseaseStatus":1,"visceraName":"心"}
             * guardStatusVo : {"guardStatus":0,"renewShopSkuCode":"1029693826022448293241589938762152748416"}
             * healthAnalysisStatus : 0
             * healthStatusComparisonSign : -1
             * isReading : 0
             * lifeVitalityIndex : 57
             * modelRemainingDays : 630
             * renewShopSkuCode : 1034368772427931003695727406219105561600
             * reportVersion : 0
             * status : 0
             * today : 2022-07-05 09:28:16
             * whetherTired : 耗能过高
             * yesterdayLifeVitalityIndex : 73
             */

            private EarlyWarningVo earlyWarningVo;
            private GuardStatusVo guardStatusVo;
            /**
             * Primitive int, 0 in the sample and 0 when absent, so the two cases look alike.
             */
            private int healthAnalysisStatus;
            /**
             * Sent as its own int rather than computed here; the sample pairs today's index 57
             * with yesterday's 73 and a sign of -1, matching a drop. Because it is never
             * recomputed, editing either index does not update it.
             */
            private int healthStatusComparisonSign;
            /**
             * An int flag rather than a boolean; compare against a number, and expect 0 when
             * absent.
             */
            private int isReading;
            /**
             * Today's index as an int; DayHealthDetail keeps a field of the same name as a String,
             * so values from the two need conversion before comparing.
             */
            private int lifeVitalityIndex;
            /**
             * Day count as an int; 0 when not sent, which reads the same as no days left.
             */
            private int modelRemainingDays;
            private String moxibustionUrl;
            /**
             * A long numeric-looking code held as a String; sample values run to 40 digits, beyond
             * the 19 a long can hold, so it must not be converted to a number.
             */
            private String renewShopSkuCode;
            /**
             * Version number as an int; 0 in the sample and also when absent.
             */
            private int reportVersion;
            private int status;
            /**
             * Timestamp as text in the sample's year-month-day hour:minute:second form; parse it
             * with a matching pattern before comparing with other times.
             */
            private String today;
            /**
             * Holds text rather than a boolean, as the sample shows, so it is shown or compared as
             * a string.
             */
            private String whetherTired;
            /**
             * Yesterday's index as an int; paired with lifeVitalityIndex for the comparison sign,
             * which travels separately.
             */
            private int yesterdayLifeVitalityIndex;
            /**
             * Not among the keys in the sample above, so it stays null unless the payload sends
             * it; kept as text.
             */
            private String deviceDueDate;


            public String getDeviceDueDate() {
                return deviceDueDate;
            }

            public void setDeviceDueDate(String deviceDueDate) {
                this.deviceDueDate = deviceDueDate;
            }

            public EarlyWarningVo getEarlyWarningVo() {
                return earlyWarningVo;
            }

            public void setEarlyWarningVo(EarlyWarningVo earlyWarningVo) {
                this.earlyWarningVo = earlyWarningVo;
            }

            public GuardStatusVo getGuardStatusVo() {
                return guardStatusVo;
            }

            public void setGuardStatusVo(GuardStatusVo guardStatusVo) {
                this.guardStatusVo = guardStatusVo;
            }

            public int getHealthAnalysisStatus() {
                return healthAnalysisStatus;
            }

            public void setHealthAnalysisStatus(int healthAnalysisStatus) {
                this.healthAnalysisStatus = healthAnalysisStatus;
            }

            public int getHealthStatusComparisonSign() {
                return healthStatusComparisonSign;
            }

            public void setHealthStatusComparisonSign(int healthStatusComparisonSign) {
                this.healthStatusComparisonSign = healthStatusComparisonSign;
            }

            public int getIsReading() {
                return isReading;
            }

            public void setIsReading(int isReading) {
                this.isReading = isReading;
            }

            public int getLifeVitalityIndex() {
                return lifeVitalityIndex;
            }

            public void setLifeVitalityIndex(int lifeVitalityIndex) {
                this.lifeVitalityIndex = lifeVitalityIndex;
            }

            public int getModelRemainingDays() {
                return modelRemainingDays;
            }

            public void setModelRemainingDays(int modelRemainingDays) {
                this.modelRemainingDays = modelRemainingDays;
            }

            public String getMoxibustionUrl() {
                return moxibustionUrl;
            }

            public void setMoxibustionUrl(String moxibustionUrl) {
                this.moxibustionUrl = moxibustionUrl;
            }

            public String getRenewShopSkuCode() {
                return renewShopSkuCode;
            }

            public void setRenewShopSkuCode(String renewShopSkuCode) {
                this.renewShopSkuCode = renewShopSkuCode;
            }

            public int getReportVersion() {
                return reportVersion;
            }

            public void setReportVersion(int reportVersion) {
                this.reportVersion = reportVersion;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getToday() {
                return today;
            }

            public void setToday(String today) {
                this.today = today;
            }

            public String getWhetherTired() {
                return whetherTired;
            }

            public void setWhetherTired(String whetherTired) {
                this.whetherTired = whetherTired;
            }

            public int getYesterdayLifeVitalityIndex() {
                return yesterdayLifeVitalityIndex;
            }

            public void setYesterdayLifeVitalityIndex(int yesterdayLifeVitalityIndex) {
                this.yesterdayLifeVitalityIndex = yesterdayLifeVitalityIndex;
            }

            /**
             * Early-warning detail: a place, a disease text, an int status, a doctor name and a
             * viscera name. diseaseList is one String, not a List, so a reader needing separate
             * items must split it using whatever separator the payload uses.
             */
            public static class EarlyWarningVo implements Serializable {
                /**
                 * address : 西藏日喀则市定日县
                 * diseaseList : 冠心病
                 * diseaseStatus : 1
                 * visceraName : 心
                 */

                private String address;
                private String diseaseList;
                /**
                 * Primitive int, 1 in the sample; an absent value reads as 0.
                 */
                private int diseaseStatus;
                /**
                 * Not among the keys in the sample above, so it stays null unless sent.
                 */
                private String doctorName;
                private String visceraName;

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getDiseaseList() {
                    return diseaseList;
                }

                public void setDiseaseList(String diseaseList) {
                    this.diseaseList = diseaseList;
                }

                public int getDiseaseStatus() {
                    return diseaseStatus;
                }

                public void setDiseaseStatus(int diseaseStatus) {
                    this.diseaseStatus = diseaseStatus;
                }

                public String getDoctorName() {
                    return doctorName;
                }

                public void setDoctorName(String doctorName) {
                    this.doctorName = doctorName;
                }

                public String getVisceraName() {
                    return visceraName;
                }

                public void setVisceraName(String visceraName) {
                    this.visceraName = visceraName;
                }
            }

            /**
             * Guard status plus its own renewShopSkuCode, separate from the ones in
             * HealthStatusAreaVo and OrganStateVO; the three are independent fields and nothing
             * here keeps them equal.
             */
            public static class GuardStatusVo implements Serializable {
                /**
                 * guardStatus : 0
                 * renewShopSkuCode : 1029693826022448293241589938762152748416
                 */

                private int guardStatus;

                private String renewShopSkuCode;

                public int getGuardStatus() {
                    return guardStatus;
                }

                public void setGuardStatus(int guardStatus) {
                    this.guardStatus = guardStatus;
                }

                public String getRenewShopSkuCode() {
                    return renewShopSkuCode;
                }

                public void setRenewShopSkuCode(String renewShopSkuCode) {
                    this.renewShopSkuCode = renewShopSkuCode;
                }
            }
        }

        /**
         * Single alert shown with the home page: identifiers, an int type, a service code, a name
         * and a nested message; any String part may be null.
         */
        public static class HomePageAlarmInfoVo implements Serializable {
            /**
             * alarmId : 2452343HMOM1OO9GG8NQ9FORPQ94KK2N1
             * messageBean : {"content":"超过200天没更新有可能会影响报告","createTime":"2022-07-11 11:05:17","icon":0,"isRead":0,"title":"血压50天没更新","uuid":"40f7fd11917a435d9bb4c841d3d4d526"}
             * alarmType : 1022
             * serviceType : BP
             */

            private String alarmId;
            private MessageBean messageBean;
            /**
             * Values not listed in the trailing comment are stored unchanged, so code branching on
             * it needs a default path.
             */
            private int alarmType;//   1-服务未使用 2-个人信息未完善 3-信息更新(老) 4-大病预测内容更新 6-提醒生日更新个人信息
            /**
             * Compared as a String code such as the sample's BP; equality is exact and
             * case-sensitive.
             */
            private String serviceType;//服务类型：Future-未来预测  BP-血压 BS-血糖 BF-血脂 UA-尿酸 IG-炎症 HM-综合优化
            /**
             * Not among the keys in the sample above, so it may be null; it is a separate field
             * from WearUserInfoVo.wearUserId and nothing links the two.
             */
            private String wearUserId;
            /**
             * Not among the keys in the sample above; may be null, so display code needs a
             * fallback.
             */
            private String alarmName;//消息名称

            public String getAlarmName() {
                return alarmName;
            }

            public void setAlarmName(String alarmName) {
                this.alarmName = alarmName;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public String getAlarmId() {
                return alarmId;
            }

            public void setAlarmId(String alarmId) {
                this.alarmId = alarmId;
            }

            public MessageBean getMessageBean() {
                return messageBean;
            }

            public void setMessageBean(MessageBean messageBean) {
                this.messageBean = messageBean;
            }

            public int getAlarmType() {
                return alarmType;
            }

            public void setAlarmType(int alarmType) {
                this.alarmType = alarmType;
            }

            public String getServiceType() {
                return serviceType;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            /**
             * Same six fields as DiseaseRemindVo.MessageBean but a distinct nested type, so values
             * must be copied field by field to move between them.
             */
            public static class MessageBean implements Serializable {
                /**
                 * content : 超过200天没更新有可能会影响报告
                 * createTime : 2022-07-11 11:05:17
                 * icon : 0
                 * isRead : 0
                 * title : 血压50天没更新
                 * uuid : 40f7fd11917a435d9bb4c841d3d4d526
                 */

                private String content;
                /**
                 * Text timestamp; see the note on DiseaseRemindVo.MessageBean.createTime about
                 * string ordering.
                 */
                private String createTime;
                private int icon;
                private int isRead;
                private String title;
                private String uuid;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getIcon() {
                    return icon;
                }

                public void setIcon(int icon) {
                    this.icon = icon;
                }

                public int getIsRead() {
                    return isRead;
                }

                public void setIsRead(int isRead) {
                    this.isRead = isRead;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUuid() {
                    return uuid;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }
            }
        }

        /**
         * Card with one block of copy text and a list of doctor avatars; the two are independent,
         * so the list can be null or empty while copyText is set.
         */
        public static class InternetHospitalDoctorAvatarVo implements Serializable {
            /**
             * copyText :        如果生的病比较严重就要及时进行手术了呀。不然可能会导致情况恶化哟。如果生的病比较严重就要及时进行手术了呀。不然可能会导致情况恶化哟。…
             * doctorAvatars : [{"doctorAvatar":"","doctorId":"device_activite_time","doctorName":"张三"},{"doctorAvatar":"","doctorId":"daily_habit","doctorName":"张三"},{"doctorAvatar":"","doctorId":"function_guide","doctorName":"张三"},{"doctorAvatar":"","doctorId":"identification_device","doctorName":"张三"}]
             */

            private String copyText;
            /**
             * Avatar entries in the order received; nothing checks doctorId uniqueness, and the
             * list is null when never set.
             */
            private List<DoctorAvatarVo> doctorAvatars;

            public String getCopyText() {
                return copyText;
            }

            public void setCopyText(String copyText) {
                this.copyText = copyText;
            }

            public List<DoctorAvatarVo> getDoctorAvatars() {
                return doctorAvatars;
            }

            public void setDoctorAvatars(List<DoctorAvatarVo> doctorAvatars) {
                this.doctorAvatars = doctorAvatars;
            }

            /**
             * One avatar entry made of three Strings with no format checks; any of them may be
             * null or blank.
             */
            public static class DoctorAvatarVo implements Serializable {
                /**
                 * doctorAvatar :
                 * doctorId : device_activite_time
                 * doctorName : 张三
                 */

                private String doctorAvatar;
                /**
                 * Kept as a String, so ids are compared with equals and are not assumed to be
                 * numeric.
                 */
                private String doctorId;
                private String doctorName;

                public String getDoctorAvatar() {
                    return doctorAvatar;
                }

                public void setDoctorAvatar(String doctorAvatar) {
                    this.doctorAvatar = doctorAvatar;
                }

                public String getDoctorId() {
                    return doctorId;
                }

                public void setDoctorId(String doctorId) {
                    this.doctorId = doctorId;
                }

                public String getDoctorName() {
                    return doctorName;
                }

                public void setDoctorName(String doctorName) {
                    this.doctorName = doctorName;
                }
            }
        }

        /**
         * Groups two small sub-objects, device management and report presence; either may be null
         * independently.
         */
        public static class HealthButlerAggregationVo implements Serializable {
            /**
             * The field names carry a "new" prefix that the types lack, so the JSON keys are
             * newDeviceManageVo and newHeathReportVo while the classes are DeviceManageVo and
             * HeathReportVo.
             */
            private DeviceManageVo newDeviceManageVo;
            private HeathReportVo newHeathReportVo;

            public DeviceManageVo getNewDeviceManageVo() {
                return newDeviceManageVo;
            }

            public void setNewDeviceManageVo(DeviceManageVo newDeviceManageVo) {
                this.newDeviceManageVo = newDeviceManageVo;
            }

            public HeathReportVo getNewHeathReportVo() {
                return newHeathReportVo;
            }

            public void setNewHeathReportVo(HeathReportVo newHeathReportVo) {
                this.newHeathReportVo = newHeathReportVo;
            }

            public static class DeviceManageVo implements Serializable {
                /**
                 * Battery kept as a String here, unlike WearUserInfoVo.electricity, which is an
                 * int; moving a value between them needs explicit parsing or formatting.
                 */
                private String remainingBattery;
                /**
                 * Primitive int, 0 when absent; see the trailing comment on
                 * WearUserInfoVo.deviceStatus for the values it carries there.
                 */
                private int deviceStatus;

                public String getRemainingBattery() {
                    return remainingBattery;
                }

                public void setRemainingBattery(String remainingBattery) {
                    this.remainingBattery = remainingBattery;
                }

                public int getDeviceStatus() {
                    return deviceStatus;
                }

                public void setDeviceStatus(int deviceStatus) {
                    this.deviceStatus = deviceStatus;
                }
            }

            public static class HeathReportVo implements Serializable {
                /**
                 * Report type as an int; 0 when not sent.
                 */
                private int reportType;
                /**
                 * Field named isExistence with accessors isExistence() and setExistence(), so a
                 * property-based mapper calls the property existence while a field-based one uses
                 * the key isExistence.
                 */
                private boolean isExistence;

                public int getReportType() {
                    return reportType;
                }

                public void setReportType(int reportType) {
                    this.reportType = reportType;
                }

                public boolean isExistence() {
                    return isExistence;
                }

                public void setExistence(boolean existence) {
                    isExistence = existence;
                }
            }
        }

        /**
         * Guardian-period summary: counts by health category, a data-volume string, trend text and
         * a per-day list. The counts are separate ints; nothing here checks that they add up to
         * guardianDays or to the list's size.
         */
        public static class HealthStatisticsVo implements Serializable {
            /**
             * Primitive int, 0 when absent; as elsewhere in this tree, showState sits beside the
             * data it gates rather than replacing it.
             */
            private int showState;
            private int guardianDays;
            private int health;
            private int illness;
            private int subHealth;
            private int healthUnknown;
            /**
             * A volume kept as a String, so any unit and formatting come from the payload and are
             * shown as given.
             */
            private String collectionVolume;
            /**
             * Display text kept as received; nothing derives it from the counts.
             */
            private String trendCopywriting;
            private String calendarDefaultTime;//  默认展示的时间

            /**
             * last30DaysHealthDetaileds : []
             */

            private List<DayHealthDetail> last30DaysHealthDetaileds;

            public int getShowState() {
                return showState;
            }

            public void setShowState(int showState) {
                this.showState = showState;
            }

            public int getGuardianDays() {
                return guardianDays;
            }

            public void setGuardianDays(int guardianDays) {
                this.guardianDays = guardianDays;
            }

            public int getHealth() {
                return health;
            }

            public void setHealth(int health) {
                this.health = health;
            }

            public int getIllness() {
                return illness;
            }

            public void setIllness(int illness) {
                this.illness = illness;
            }

            public int getSubHealth() {
                return subHealth;
            }

            public void setSubHealth(int subHealth) {
                this.subHealth = subHealth;
            }

            public int getHealthUnknown() {
                return healthUnknown;
            }

            public void setHealthUnknown(int healthUnknown) {
                this.healthUnknown = healthUnknown;
            }

            public String getCollectionVolume() {
                return collectionVolume;
            }

            public void setCollectionVolume(String collectionVolume) {
                this.collectionVolume = collectionVolume;
            }

            public String getTrendCopywriting() {
                return trendCopywriting;
            }

            public void setTrendCopywriting(String trendCopywriting) {
                this.trendCopywriting = trendCopywriting;
            }

            /**
             * Returns the stored list as is; its size is whatever was set, nothing caps it at 30,
             * and it is null when never set.
             */
            public List<DayHealthDetail> getLast30DaysHealthDetaileds() {
                return last30DaysHealthDetaileds;
            }

            public void setLast30DaysHealthDetaileds(List<DayHealthDetail> last30DaysHealthDetaileds) {
                this.last30DaysHealthDetaileds = last30DaysHealthDetaileds;
            }

            public String getCalendarDefaultTime() {
                return calendarDefaultTime;
            }

            public void setCalendarDefaultTime(String calendarDefaultTime) {
                this.calendarDefaultTime = calendarDefaultTime;
            }

            /**
             * One day in the calendar list. lifeVitalityIndex is a String here while
             * HealthStatusAreaVo keeps a field of the same name as an int, so comparing the two
             * needs parsing.
             */
            public static class DayHealthDetail implements Serializable {

                /**
                 * Day as text; its format is not fixed here, so parse it with the pattern the
                 * payload uses.
                 */
                private String time;
                /**
                 * Boolean property read through isToday(); nothing here stops several entries, or
                 * none, from being true.
                 */
                private boolean today;
                private int lifeVitalityState;//    生命活力  0 是小于60  1 是60-80 2 是80-100
                private String lifeVitalityIndex;//   生命活力指数
                private String healthConclusion;//    健康状况的结论

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public boolean isToday() {
                    return today;
                }

                public void setToday(boolean today) {
                    this.today = today;
                }

                public int getLifeVitalityState() {
                    return lifeVitalityState;
                }

                public void setLifeVitalityState(int lifeVitalityState) {
                    this.lifeVitalityState = lifeVitalityState;
                }

                public String getLifeVitalityIndex() {
                    return lifeVitalityIndex;
                }

                public void setLifeVitalityIndex(String lifeVitalityIndex) {
                    this.lifeVitalityIndex = lifeVitalityIndex;
                }

                public String getHealthConclusion() {
                    return healthConclusion;
                }

                public void setHealthConclusion(String healthConclusion) {
                    this.healthConclusion = healthConclusion;
                }
            }
        }

        /**
         * Renewal prompt: content text, a button flag and two int bounds named heightLightStart
         * and heightLightEnd. Nothing checks that start is at most end or that both fall inside
         * content, so if they serve as character offsets they must be clamped first; for content
         * of length 10 with bounds 3 and 7, an end-exclusive substring covers characters 3 to 6.
         */
        public static class NewSpeciesOneKeyRenewVo implements Serializable {

            private String content;

            /**
             * Primitive boolean, so the button flag reads false unless the payload sets it true.
             */
            private boolean showButton;

            private int heightLightEnd;

            private int heightLightStart;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public boolean isShowButton() {
                return showButton;
            }

            public void setShowButton(boolean showButton) {
                this.showButton = showButton;
            }

            public int getHeightLightEnd() {
                return heightLightEnd;
            }

            public void setHeightLightEnd(int heightLightEnd) {
                this.heightLightEnd = heightLightEnd;
            }

            public int getHeightLightStart() {
                return heightLightStart;
            }

            public void setHeightLightStart(int heightLightStart) {
                this.heightLightStart = heightLightStart;
            }
        }

        /**
         * Serious-illness alarm card with two parallel sub-beans, the Cancer... one and the Xn...
         * one, each with pageSign, probabilityValue, state, trendState, showState, evaluationTime
         * and a chart bean, plus a top-level alarm flag and remarks. The two sub-beans share no
         * base type, so code that treats them alike must read each separately.
         */
        public static class HealthSeriousIllnessAlarmHomePageVo implements Serializable {
            /**
             * cancerSeriousIllnessAlarmHomePageVo : {"pageSign":"to_visceraFirstLine","probabilityValue":"","state":0,"trendState":0}
             * xnSeriousIllnessAlarmHomePageVo : {"pageSign":"to_xnMainPage","probabilityValue":"8%","state":1,"trendState":0}
             * alarm : true
             */

            private CancerSeriousIllnessAlarmHomePageVoBean cancerSeriousIllnessAlarmHomePageVo;

            private XnSeriousIllnessAlarmHomePageVoBean xnSeriousIllnessAlarmHomePageVo;

            private String remarks;//脑梗、肿瘤、心梗、正常

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            /**
             * Declared after the remarks accessors but still an ordinary field; it reads false
             * when not sent.
             */
            private boolean alarm;

            public CancerSeriousIllnessAlarmHomePageVoBean getCancerSeriousIllnessAlarmHomePageVo() {
                return cancerSeriousIllnessAlarmHomePageVo;
            }

            public void setCancerSeriousIllnessAlarmHomePageVo(CancerSeriousIllnessAlarmHomePageVoBean cancerSeriousIllnessAlarmHomePageVo) {
                this.cancerSeriousIllnessAlarmHomePageVo = cancerSeriousIllnessAlarmHomePageVo;
            }

            public XnSeriousIllnessAlarmHomePageVoBean getXnSeriousIllnessAlarmHomePageVo() {
                return xnSeriousIllnessAlarmHomePageVo;
            }

            public void setXnSeriousIllnessAlarmHomePageVo(XnSeriousIllnessAlarmHomePageVoBean xnSeriousIllnessAlarmHomePageVo) {
                this.xnSeriousIllnessAlarmHomePageVo = xnSeriousIllnessAlarmHomePageVo;
            }

            public boolean isAlarm() {
                return alarm;
            }

            public void setAlarm(boolean alarm) {
                this.alarm = alarm;
            }

            /**
             * One of the two sub-beans; its chart is an OrganCancerDataChartsVoBean whose y points
             * are objects, unlike the Xn sub-bean's String series.
             */
            public static class CancerSeriousIllnessAlarmHomePageVoBean implements Serializable {
                private String pageSign;
                /**
                 * Kept as text with its percent sign, as in the "8%" the sample sends for the
                 * other sub-bean, so numeric use needs the sign stripped and the rest parsed.
                 */
                private String probabilityValue;
                /**
                 * Primitive int, 0 when absent; 0 and 1 both appear in the sample across the two
                 * sub-beans.
                 */
                private int state;
                /**
                 * Primitive int, 0 in the sample and also when absent.
                 */
                private int trendState;

                private int showState;//---------是否显示状态

                public int getShowState() {
                    return showState;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }

                /**
                 * Timestamp as a String, declared in the middle of the class; it is not among the
                 * sample keys, so it may be null.
                 */
                private String evaluationTime;
                private OrganCancerDataChartsVoBean organCancerDataChartsVo;

                public String getEvaluationTime() {
                    return evaluationTime;
                }

                public void setEvaluationTime(String evaluationTime) {
                    this.evaluationTime = evaluationTime;
                }

                public OrganCancerDataChartsVoBean getOrganCancerDataChartsVo() {
                    return organCancerDataChartsVo;
                }

                public void setOrganCancerDataChartsVo(OrganCancerDataChartsVoBean organCancerDataChartsVo) {
                    this.organCancerDataChartsVo = organCancerDataChartsVo;
                }


                public String getPageSign() {
                    return pageSign;
                }

                public void setPageSign(String pageSign) {
                    this.pageSign = pageSign;
                }

                public String getProbabilityValue() {
                    return probabilityValue;
                }

                public void setProbabilityValue(String probabilityValue) {
                    this.probabilityValue = probabilityValue;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public int getTrendState() {
                    return trendState;
                }

                public void setTrendState(int trendState) {
                    this.trendState = trendState;
                }

                /**
                 * Chart data: dataListX labels, dataListY points and textData lines. dataListX and
                 * dataListY are separate lists and nothing checks that they have equal length, so
                 * a chart pairing them by index must stop at the shorter one.
                 */
                public static class OrganCancerDataChartsVoBean implements Serializable {
                    private List<String> dataListX;
                    private List<DataListYBean> dataListY;
                    private List<String> textData;

                    public List<String> getDataListX() {
                        return dataListX;
                    }

                    public void setDataListX(List<String> dataListX) {
                        this.dataListX = dataListX;
                    }

                    public List<DataListYBean> getDataListY() {
                        return dataListY;
                    }

                    public void setDataListY(List<DataListYBean> dataListY) {
                        this.dataListY = dataListY;
                    }

                    public List<String> getTextData() {
                        return textData;
                    }

                    public void setTextData(List<String> textData) {
                        this.textData = textData;
                    }

                    /**
                     * One chart point. date, dateFormat and riskValue are Strings, so riskValue
                     * needs parsing before plotting, and the sample date has a month without zero
                     * padding, so string comparison of these dates does not give date order.
                     */
                    public static class DataListYBean implements Serializable {
                        /**
                         * date : 2023-8-27
                         * dateFormat :
                         * risksList : []
                         * riskValue :
                         */

                        private String date;
                        private String dateFormat;
                        private String riskValue;
                        /**
                         * Typed List<?>, so elements come back as Object and must be checked and
                         * cast one by one; through this type only null can be added.
                         */
                        private List<?> risksList;

                        public String getDate() {
                            return date;
                        }

                        public void setDate(String date) {
                            this.date = date;
                        }

                        public String getDateFormat() {
                            return dateFormat;
                        }

                        public void setDateFormat(String dateFormat) {
                            this.dateFormat = dateFormat;
                        }

                        public String getRiskValue() {
                            return riskValue;
                        }

                        public void setRiskValue(String riskValue) {
                            this.riskValue = riskValue;
                        }

                        public List<?> getRisksList() {
                            return risksList;
                        }

                        public void setRisksList(List<?> risksList) {
                            this.risksList = risksList;
                        }
                    }
                }
            }

            /**
             * The second sub-bean; same scalar fields as the Cancer one, but its chart is an
             * XnRiskChartsBean of String series.
             */
            public static class XnSeriousIllnessAlarmHomePageVoBean implements Serializable {
                private String pageSign;
                private String probabilityValue;
                private int state;
                private int trendState;

                private String evaluationTime;

                private int showState;//---------是否显示状态

                public int getShowState() {
                    return showState;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }

                /**
                 * Declared after the showState accessors; still a plain field, null when the
                 * payload carries no chart.
                 */
                private XnRiskChartsBean xnRiskCharts;

                public String getEvaluationTime() {
                    return evaluationTime;
                }

                public void setEvaluationTime(String evaluationTime) {
                    this.evaluationTime = evaluationTime;
                }

                public XnRiskChartsBean getXnRiskCharts() {
                    return xnRiskCharts;
                }

                public void setXnRiskCharts(XnRiskChartsBean xnRiskCharts) {
                    this.xnRiskCharts = xnRiskCharts;
                }

                public String getPageSign() {
                    return pageSign;
                }

                public void setPageSign(String pageSign) {
                    this.pageSign = pageSign;
                }

                public String getProbabilityValue() {
                    return probabilityValue;
                }

                public void setProbabilityValue(String probabilityValue) {
                    this.probabilityValue = probabilityValue;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public int getTrendState() {
                    return trendState;
                }

                public void setTrendState(int trendState) {
                    this.trendState = trendState;
                }

                /**
                 * Two y-series, naoListY and xinListY, share one dataListX; all three are String
                 * lists with no length check, so index i of each series belongs to label i only
                 * when the payload keeps them aligned, and each value needs parsing before
                 * plotting.
                 */
                public static class XnRiskChartsBean implements Serializable {
                    private List<String> naoListY;
                    private List<String> xinListY;
                    private List<String> dataListX;
                    private List<String> textData;

                    public List<String> getNaoListY() {
                        return naoListY;
                    }

                    public void setNaoListY(List<String> naoListY) {
                        this.naoListY = naoListY;
                    }

                    public List<String> getXinListY() {
                        return xinListY;
                    }

                    public void setXinListY(List<String> xinListY) {
                        this.xinListY = xinListY;
                    }

                    public List<String> getDataListX() {
                        return dataListX;
                    }

                    public void setDataListX(List<String> dataListX) {
                        this.dataListX = dataListX;
                    }

                    public List<String> getTextData() {
                        return textData;
                    }

                    public void setTextData(List<String> textData) {
                        this.textData = textData;
                    }
                }
            }
        }

        /**
         * One carousel slide. In the sample the share fields come blank beside isShare 0; every
         * field is stored raw.
         */
        public static class RotationChartBanners implements Serializable {
            /**
             * isShare : 0
             * shareIcon :
             * shareInfo :
             * shareTitle :
             * shareUrl :
             * slideshowId : 9
             * title : 万人通告😭😭
             */

            private int isShare; //是否分享  0 不支持  1 支持
            /**
             * Target link as a String; nothing checks its scheme or that it is non-empty.
             */
            private String linkUrl; //跳转链接
            private String pic; //图片链接地址
            private String shareIcon;//分享图片链接
            private String shareInfo;//分享内容
            private String shareTitle;//分享标题
            private String shareUrl;//分享链接
            /**
             * Primitive int id, 0 when absent, which cannot be told apart from a real id of 0.
             */
            private int slideshowId; //id
            private String title; //图片标题

            public int getIsShare() {
                return isShare;
            }

            public void setIsShare(int isShare) {
                this.isShare = isShare;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public void setShareInfo(String shareInfo) {
                this.shareInfo = shareInfo;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public int getSlideshowId() {
                return slideshowId;
            }

            public void setSlideshowId(int slideshowId) {
                this.slideshowId = slideshowId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

        }

        /**
         * Health-management section. Five members wrap a detail object with an int showState
         * beside it, so each of those cards carries its own visibility flag; completedHabits,
         * healthMonitorResult, jumpType and the lifestyle list have no such flag.
         */
        public static class HealthManageVo implements Serializable {
            /**
             * completedHabits : {"habitCompleteNum":2,"habitTotalNum":4,"percent":"50%"}
             * healthManagePiVo : {"homePagePsychologicalDetailsVo":{"conclusion":"您的心理状态不错哦，请放松心情，致力于解决当下的问题。","dataListX":["2023-02-22","2023-02-23","2023-02-24","2023-02-25","2023-02-26","2023-02-27","2023-02-28"],"dataListY":["心境平稳 4分","心境平稳 5分","心境平稳 5分","心境平稳 4分","心境平稳 5分","心境平稳 6分","心境平稳 4分"],"desc":"
             * 指标说明：每日对烦躁、焦虑、易出汗、迟疑不决、紧张、不自在、焦躁不安等感觉进行评估","negativeProportion":0,"positiveProportion":7,"state":0},"showState":1}
             * healthManageSleepVo : {"homePageSleepDetailsVo":{"conclusion":"您睡眠状况：\r\n质量较差，您的睡眠时段和近期睡眠结构不规律，清醒程度较大，睡眠各阶段分布不合理，请规律睡眠时段，避免精神紧张、血压过高等因素影响，加强体育锻炼，每天锻炼30分钟，睡前避免过度劳累，养成按时睡眠习惯。","desc":"睡眠结合睡眠指标给出分析结论和建议，通过手表数据匹配近期睡眠的入睡和醒来时间分布，再通过睡眠结构分布占比情况给出建议。","sleepList":[{"endTime":"10:20","proportion":1.99,"startTime":"09:00","status":3,"time":80},{"endTime":"12:20","proportion":24.36,"startTime":"10:20","status":1,"time":120},{"endTime":"14:00","proportion":34.08,"startTime":"12:20","status":4,"time":100},{"endTime":"14:10","proportion":0.93,"startTime":"14:00","status":2,"time":10},{"endTime":"14:40","proportion":0.4,"startTime":"14:10","status":3,"time":30}],"state":0},"showState":1}
             * healthMonitorResult : {"moreIndexCount":5,"moreIndexStatus":2}
             * homePageAndunAgeDetailsVo : {"homePageAndunAgeVo":{"actualAge":"34","andunAge":"34","ageDiff":"余下","state":4,"stateInterpretation":"您的安盾年龄低于真实年龄，无异常"},"showState":1}
             * homePageExerciseDetailsVo : {"homePageExerciseDetailsVo":{"dataListX":["2023-02-22","2023-02-23","2023-02-24","2023-02-25","2023-02-26","2023-02-27","2023-02-28"],"desc":"根据您的身体状态和年龄等因素，WHO建议您每天进行8000步以上运动。此评价仅供参考","exerciseWalkListY":[5000,6300,7000,4500,8000,9000,5000],"normalWalkListY":[4000,6500,7000,5000,2000,9000,4500],"targetWalk":8000,"totalWalk":9000},"showState":1}
             * jumpType : 1
             * organStateVo : {"organInfo":{"currentOrder":8,"organsDetailsList":[{"appJoinContent":"小肠是食物代谢的枢纽，全面吸收营养，净化食物残渣，并将代谢废物排出体外，维持整个机体的营养。小肠作为六腑之一，历经得气，集合，成盈几个时间段，经过泌别清浊，传化物，排泄，辨别吸收等一系列过程。","collateralName":"心俞、天充、养老","detailsContent":"2023年2月22日完成前期小肠运动状态任务。","hours":"14:00-16:00","order":1,"organKey":1,"organName":"小肠经","simpleContent":"小肠与心：心火引动小肠清浊代谢不善，小肠经虚浊世逆，移热indu下焦膀胱，小肠清浊不分，会引起口舌生疮等现象。","state":"4","stateName":"已完成"},{"appJoinContent":"膀胱是储存和排泄尿液的主要腔室，清则尿出，浊则尿黄，处理代谢废物。以排泄尿液，清理废物的功能，通过关元，详室，央阳，气府，膀胱具备以水液阴津少的血液的作用。膀胱行气化，为州都司，历经得气，集合，成盈几个时间段，经过泌别清浊，传化物，排泄，辨别吸收等一系列过程。","collateralName":"肾俞、大肠俞","detailsContent":"2023年2月22日完成前期膀胱运动状态任务。","hours":"16:00-18:00","order":2,"organKey":2,"organName":"膀胱经","simpleContent":"泄泻：膀胱的湿气侵入大肠，气机不畅，无法正常收纳食物残渣，引起代谢失常导致大便稀水泄泻。","state":"4","stateName":"已完成"},{"appJoinContent":"","collateralName":"","detailsContent":"2023年2月22日完成前期肾脏运动状态任务。","hours":"17:00-19:00","order":3,"organKey":3,"organName":"肾经","simpleContent":"肾精不足：先天肾精不足的患者，在病理症状表现为智力迟钝、生长发育迟缓，也出现五迟、五软、五十，天数、举蕊、行迟、头语迟、发育迟缓。肾主蛰，以闭藏为用，故成人肾精不足，则现头发花白，面色黧黑、腰膝酸软等种症状。","state":"4","stateName":"已完成"},{"appJoinContent":"","collateralName":"","detailsContent":"2023年2月22日完成前期心包经运动状态任务。","hours":"18:00-20:00","order":4,"organKey":4,"organName":"心包经","simpleContent":"心包病：心包络病多因营血不调，外邪袭扰，心神系统冲气不和，脾胃运化失常，或脾气衰竭，脑气闭阻导致。","state":"4","stateName":"已完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"19:00-21:00","order":5,"organKey":5,"organName":"三焦经","simpleContent":"三焦疾病：","state":"0","stateName":"待完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"20:00-22:00","order":6,"organKey":6,"organName":"胆经","simpleContent":"胆经不足：胆经不足易出现恐惧无依，对未来产生恐惧心理。","state":"0","stateName":"待完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"21:00-23:00","order":7,"organKey":7,"organName":"肝经","simpleContent":"肝气郁结：体内津液不足，血脉充盈功能异常，血管阻塞，甚至破裂导致流血等不适症状，肝气郁的表现：性格阴翳，眼睛近视，四肢，活动不灵活。","state":"0","stateName":"待完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"23:00-01:00","order":8,"organKey":8,"organName":"肺经","simpleContent":"肺气虚：自主神经系统，胃肌神经系统，大脑皮层神经过度兴奋或抑制导致呼吸肌，犯收缩不协调。","state":"0","stateName":"待完成"}]},"renewShopSkuCode":"","showState":1}
             * unhealthyLifeStylesVo : [{"homeContent":"不规律用药","lifeStatisticsId":1001,"toPageSign":"unbindUse"},{"homeContent":"梦多","lifeStatisticsId":1003,"toPageSign":"mongolia"},{"homeContent":"存在精神睡眠障碍","lifeStatisticsId":1006,"toPageSign":""},{"homeContent":"烦躁焦虑","lifeStatisticsId":1007,"toPageSign":""},{"homeContent":"存在不健康生活习惯，请注意劳逸结合","lifeStatisticsId":7999,"toPageSign":""}]
             */

            private CompletedHabits completedHabits;
            private HealthManagePiVO healthManagePiVo;
            private HealthManageSleepVo healthManageSleepVo;
            private HealthMonitorResult healthMonitorResult;
            private HomePageAndunAgeDetailsVo homePageAndunAgeDetailsVo;
            private HomePageExerciseDetailsVo homePageExerciseDetailsVo;
            /**
             * Kept as a String ("1" in the sample), so comparisons must be against the string "1",
             * not the number 1.
             */
            private String jumpType;
            private OrganStateVO organStateVo;
            /**
             * Lifestyle warnings in the order received; null when never set, and nothing checks
             * lifeStatisticsId uniqueness.
             */
            private List<UnHealthyLifeStylesVO> unhealthyLifeStylesVo;

            public CompletedHabits getCompletedHabits() {
                return completedHabits;
            }

            public void setCompletedHabits(CompletedHabits completedHabits) {
                this.completedHabits = completedHabits;
            }

            public HealthManagePiVO getHealthManagePiVo() {
                return healthManagePiVo;
            }

            public void setHealthManagePiVo(HealthManagePiVO healthManagePiVo) {
                this.healthManagePiVo = healthManagePiVo;
            }

            public HealthManageSleepVo getHealthManageSleepVo() {
                return healthManageSleepVo;
            }

            public void setHealthManageSleepVo(HealthManageSleepVo healthManageSleepVo) {
                this.healthManageSleepVo = healthManageSleepVo;
            }

            public HealthMonitorResult getHealthMonitorResult() {
                return healthMonitorResult;
            }

            public void setHealthMonitorResult(HealthMonitorResult healthMonitorResult) {
                this.healthMonitorResult = healthMonitorResult;
            }

            public HomePageAndunAgeDetailsVo getHomePageAndunAgeDetailsVo() {
                return homePageAndunAgeDetailsVo;
            }

            public void setHomePageAndunAgeDetailsVo(HomePageAndunAgeDetailsVo homePageAndunAgeDetailsVo) {
                this.homePageAndunAgeDetailsVo = homePageAndunAgeDetailsVo;
            }

            public HomePageExerciseDetailsVo getHomePageExerciseDetailsVo() {
                return homePageExerciseDetailsVo;
            }

            public void setHomePageExerciseDetailsVo(HomePageExerciseDetailsVo homePageExerciseDetailsVo) {
                this.homePageExerciseDetailsVo = homePageExerciseDetailsVo;
            }

            public String getJumpType() {
                return jumpType;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
            }

            public OrganStateVO getOrganStateVo() {
                return organStateVo;
            }

            public void setOrganStateVo(OrganStateVO organStateVo) {
                this.organStateVo = organStateVo;
            }

            public List<UnHealthyLifeStylesVO> getUnhealthyLifeStylesVo() {
                return unhealthyLifeStylesVo;
            }

            public void setUnhealthyLifeStylesVo(List<UnHealthyLifeStylesVO> unhealthyLifeStylesVo) {
                this.unhealthyLifeStylesVo = unhealthyLifeStylesVo;
            }

            /**
             * Habit progress: completed count, total count and a ready-made percent string. The
             * percent is not computed here; in the sample 2 of 4 comes with "50%", and if either
             * count is changed the string does not follow.
             */
            public static class CompletedHabits implements Serializable {
                private int habitCompleteNum;
                private int habitTotalNum;
                /**
                 * Text including the % sign; since nothing here divides, a total of 0 only matters
                 * to a reader that computes its own ratio, which must guard against division by
                 * zero.
                 */
                private String percent;

                public int getHabitCompleteNum() {
                    return habitCompleteNum;
                }

                public void setHabitCompleteNum(int habitCompleteNum) {
                    this.habitCompleteNum = habitCompleteNum;
                }

                public int getHabitTotalNum() {
                    return habitTotalNum;
                }

                public void setHabitTotalNum(int habitTotalNum) {
                    this.habitTotalNum = habitTotalNum;
                }

                public String getPercent() {
                    return percent;
                }

                public void setPercent(String percent) {
                    this.percent = percent;
                }
            }

            /**
             * Mood card wrapper: a detail object plus an int showState that reads 0 when absent.
             */
            public static class HealthManagePiVO implements Serializable {
                /**
                 * homePagePsychologicalDetailsVo : {"conclusion":"您的心理状态不错哦，请放松心情，致力于解决当下的问题。","dataListX":["2023-02-22","2023-02-23","2023-02-24","2023-02-25","2023-02-26","2023-02-27","2023-02-28"],"dataListY":["心境平稳 4分","心境平稳 5分","心境平稳 5分","心境平稳 4分","心境平稳 5分","心境平稳 6分","心境平稳 4分"],"desc":"
                 * 指标说明：每日对烦躁、焦虑、易出汗、迟疑不决、紧张、不自在、焦躁不安等感觉进行评估","negativeProportion":0,"positiveProportion":7,"state":0}
                 * showState : 1
                 */

                private HomePagePsychologicalDetailsVo homePagePsychologicalDetailsVo;
                private int showState;

                public HomePagePsychologicalDetailsVo getHomePagePsychologicalDetailsVo() {
                    return homePagePsychologicalDetailsVo;
                }

                public void setHomePagePsychologicalDetailsVo(HomePagePsychologicalDetailsVo homePagePsychologicalDetailsVo) {
                    this.homePagePsychologicalDetailsVo = homePagePsychologicalDetailsVo;
                }

                public int getShowState() {
                    return showState;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }

                /**
                 * dataListX holds day labels and dataListY the matching score texts, one per
                 * index; the sample has seven of each. positiveProportion and negativeProportion
                 * are counts, 7 and 0 in the sample, which add up to those seven days.
                 */
                public static class HomePagePsychologicalDetailsVo implements Serializable {
                    /**
                     * conclusion : 您的心理状态不错哦，请放松心情，致力于解决当下的问题。
                     * dataListX : ["2023-02-22","2023-02-23","2023-02-24","2023-02-25","2023-02-26","2023-02-27","2023-02-28"]
                     * dataListY : ["心境平稳 4分","心境平稳 5分","心境平稳 5分","心境平稳 4分","心境平稳 5分","心境平稳 6分","心境平稳 4分"]
                     * desc : 
                     指标说明：每日对烦躁、焦虑、易出汗、迟疑不决、紧张、不自在、焦躁不安等感觉进行评估
                     * negativeProportion : 0
                     * positiveProportion : 7
                     * state : 0
                     */

                    private String conclusion;
                    /**
                     * In the sample desc begins with U+2028, the Unicode line separator;
                     * String.trim() does not remove it, because trim only strips characters up to
                     * U+0020.
                     */
                    private String desc;
                    private int negativeProportion;
                    private int positiveProportion;
                    /**
                     * Primitive int, 0 in the sample and also when absent.
                     */
                    private int state;
                    private List<String> dataListX;
                    /**
                     * Score texts carry both a word and a number in one String, so extracting the
                     * number needs parsing.
                     */
                    private List<String> dataListY;

                    public String getConclusion() {
                        return conclusion;
                    }

                    public void setConclusion(String conclusion) {
                        this.conclusion = conclusion;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public int getNegativeProportion() {
                        return negativeProportion;
                    }

                    public void setNegativeProportion(int negativeProportion) {
                        this.negativeProportion = negativeProportion;
                    }

                    public int getPositiveProportion() {
                        return positiveProportion;
                    }

                    public void setPositiveProportion(int positiveProportion) {
                        this.positiveProportion = positiveProportion;
                    }

                    public int getState() {
                        return state;
                    }

                    public void setState(int state) {
                        this.state = state;
                    }

                    public List<String> getDataListX() {
                        return dataListX;
                    }

                    public void setDataListX(List<String> dataListX) {
                        this.dataListX = dataListX;
                    }

                    public List<String> getDataListY() {
                        return dataListY;
                    }

                    public void setDataListY(List<String> dataListY) {
                        this.dataListY = dataListY;
                    }
                }
            }

            /**
             * Sleep card wrapper: a detail object plus an int showState; the field is named
             * homePageSleepDetailsVo while its type is HomePageSleepDetailVo.
             */
            public static class HealthManageSleepVo implements Serializable {
                /**
                 * homePageSleepDetailsVo : {"conclusion":"您睡眠状况：\r\n质量较差，您的睡眠时段和近期睡眠结构不规律，清醒程度较大，睡眠各阶段分布不合理，请规律睡眠时段，避免精神紧张、血压过高等因素影响，加强体育锻炼，每天锻炼30分钟，睡前避免过度劳累，养成按时睡眠习惯。","desc":"睡眠结合睡眠指标给出分析结论和建议，通过手表数据匹配近期睡眠的入睡和醒来时间分布，再通过睡眠结构分布占比情况给出建议。","sleepList":[{"endTime":"10:20","proportion":1.99,"startTime":"09:00","status":3,"time":80},{"endTime":"12:20","proportion":24.36,"startTime":"10:20","status":1,"time":120},{"endTime":"14:00","proportion":34.08,"startTime":"12:20","status":4,"time":100},{"endTime":"14:10","proportion":0.93,"startTime":"14:00","status":2,"time":10},{"endTime":"14:40","proportion":0.4,"startTime":"14:10","status":3,"time":30}],"state":0}
                 * showState : 1
                 */

                private HomePageSleepDetailVo homePageSleepDetailsVo;
                private int showState;

                public HomePageSleepDetailVo getHomePageSleepDetailsVo() {
                    return homePageSleepDetailsVo;
                }

                public void setHomePageSleepDetailsVo(HomePageSleepDetailVo homePageSleepDetailsVo) {
                    this.homePageSleepDetailsVo = homePageSleepDetailsVo;
                }

                public int getShowState() {
                    return showState;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }

                /**
                 * Sleep card: conclusion text, desc, an int state, a list of sleep segments, and
                 * newState with newConclusion beside them. newState is an Integer and stays null
                 * when not sent, unlike state, which reads 0, so a null check shows whether
                 * newState was supplied.
                 */
                public static class HomePageSleepDetailVo implements Serializable {
                    /**
                     * conclusion : 您睡眠状况：
                     质量较差，您的睡眠时段和近期睡眠结构不规律，清醒程度较大，睡眠各阶段分布不合理，请规律睡眠时段，避免精神紧张、血压过高等因素影响，加强体育锻炼，每天锻炼30分钟，睡前避免过度劳累，养成按时睡眠习惯。
                     * desc : 睡眠结合睡眠指标给出分析结论和建议，通过手表数据匹配近期睡眠的入睡和醒来时间分布，再通过睡眠结构分布占比情况给出建议。
                     * sleepList : [{"endTime":"10:20","proportion":1.99,"startTime":"09:00","status":3,"time":80},{"endTime":"12:20","proportion":24.36,"startTime":"10:20","status":1,"time":120},{"endTime":"14:00","proportion":34.08,"startTime":"12:20","status":4,"time":100},{"endTime":"14:10","proportion":0.93,"startTime":"14:00","status":2,"time":10},{"endTime":"14:40","proportion":0.4,"startTime":"14:10","status":3,"time":30}]
                     * state : 0
                     */

                    private String conclusion;
                    /**
                     * Shown as received; the sample's conclusion contains a CR LF pair, so text
                     * views must keep or handle the line break.
                     */
                    private String desc;
                    private int state;
                    /**
                     * Segments in the order received, which in the sample runs by startTime;
                     * nothing here sorts them or checks for gaps.
                     */
                    private List<SleepList> sleepList;
                    private Integer newState;//----------新的判断条件血压 1-偏低 2-正常 3-需要关注 4-偏高 5-数据异常
                    private String newConclusion;//------------新的睡眠结论

                    public Integer getNewState() {
                        return newState;
                    }

                    public void setNewState(Integer newState) {
                        this.newState = newState;
                    }

                    public String getNewConclusion() {
                        return newConclusion;
                    }

                    public void setNewConclusion(String newConclusion) {
                        this.newConclusion = newConclusion;
                    }

                    public String getConclusion() {
                        return conclusion;
                    }

                    public void setConclusion(String conclusion) {
                        this.conclusion = conclusion;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public int getState() {
                        return state;
                    }

                    public void setState(int state) {
                        this.state = state;
                    }

                    public List<SleepList> getSleepList() {
                        return sleepList;
                    }

                    public void setSleepList(List<SleepList> sleepList) {
                        this.sleepList = sleepList;
                    }

                    /**
                     * One sleep segment. time is a minute count that in the sample equals endTime
                     * minus startTime: 09:00 to 10:20 gives 80, 10:20 to 12:20 gives 120, 12:20 to
                     * 14:00 gives 100. Nothing here recomputes it, so editing one of the times
                     * leaves the others unchanged.
                     */
                    public static class SleepList implements Serializable {
                        /**
                         * endTime : 10:20
                         * proportion : 1.99
                         * startTime : 09:00
                         * status : 3
                         * time : 80
                         */

                        private String endTime;
                        /**
                         * A double percentage as sent; the sample's five segments carry 1.99,
                         * 24.36, 34.08, 0.93 and 0.4, and nothing here rescales them or requires a
                         * fixed total.
                         */
                        private double proportion;
                        /**
                         * Clock time as HH:mm text; a segment crossing midnight would have endTime
                         * earlier than startTime, so a minute difference must add 24 hours in that
                         * case.
                         */
                        private String startTime;
                        private int status;//   1-深睡 2-快速眼动 3-浅睡 4-清醒
                        private int time;

                        public String getEndTime() {
                            return endTime;
                        }

                        public void setEndTime(String endTime) {
                            this.endTime = endTime;
                        }

                        public double getProportion() {
                            return proportion;
                        }

                        public void setProportion(double proportion) {
                            this.proportion = proportion;
                        }

                        public String getStartTime() {
                            return startTime;
                        }

                        public void setStartTime(String startTime) {
                            this.startTime = startTime;
                        }

                        public int getStatus() {
                            return status;
                        }

                        public void setStatus(int status) {
                            this.status = status;
                        }

                        public int getTime() {
                            return time;
                        }

                        public void setTime(int time) {
                            this.time = time;
                        }
                    }
                }
            }

            /**
             * Two ints, both 0 when absent; the trailing comment on moreIndexStatus lists 0 as a
             * real state, so absence and that state look the same.
             */
            public static class HealthMonitorResult implements Serializable {
                /**
                 * moreIndexCount : 5
                 * moreIndexStatus : 2
                 */

                private int moreIndexCount;//      还可监测指标
                private int moreIndexStatus;//     状态（0 已位确认  1-继续监测 2-每日监测 3-已开启监测）

                public int getMoreIndexCount() {
                    return moreIndexCount;
                }

                public void setMoreIndexCount(int moreIndexCount) {
                    this.moreIndexCount = moreIndexCount;
                }

                public int getMoreIndexStatus() {
                    return moreIndexStatus;
                }

                public void setMoreIndexStatus(int moreIndexStatus) {
                    this.moreIndexStatus = moreIndexStatus;
                }
            }

            /**
             * Age card wrapper: a detail object plus an int showState.
             */
            public static class HomePageAndunAgeDetailsVo implements Serializable {
                /**
                 * homePageAndunAgeVo : {"actualAge":"34","andunAge":"34","ageDiff":"余下","state":4,"stateInterpretation":"您的安盾年龄低于真实年龄，无异常"}
                 * showState : 1
                 */

                private HomePageAndunAgeVo homePageAndunAgeVo;
                private int showState;

                public HomePageAndunAgeVo getHomePageAndunAgeVo() {
                    return homePageAndunAgeVo;
                }

                public void setHomePageAndunAgeVo(HomePageAndunAgeVo homePageAndunAgeVo) {
                    this.homePageAndunAgeVo = homePageAndunAgeVo;
                }

                public int getShowState() {
                    return showState;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }

                /**
                 * Ages are Strings ("34" in the sample), so comparing andunAge with actualAge
                 * needs Integer.parseInt, which throws NumberFormatException on blank or
                 * non-numeric text.
                 */
                public static class HomePageAndunAgeVo implements Serializable {
                    /**
                     * actualAge : 34
                     * andunAge : 34
                     * ageDiff : 余下
                     * state : 4
                     * stateInterpretation : 您的安盾年龄低于真实年龄，无异常
                     */

                    private String actualAge;
                    private String andunAge;
                    /**
                     * Text rather than a number, as the sample shows, so it cannot be used in
                     * arithmetic.
                     */
                    private String ageDiff;
                    /**
                     * Primitive int, 4 in the sample; 0 when absent.
                     */
                    private int state;
                    private String stateInterpretation;

                    public String getActualAge() {
                        return actualAge;
                    }

                    public void setActualAge(String actualAge) {
                        this.actualAge = actualAge;
                    }

                    public String getAndunAge() {
                        return andunAge;
                    }

                    public void setAndunAge(String andunAge) {
                        this.andunAge = andunAge;
                    }

                    public String getAgeDiff() {
                        return ageDiff;
                    }

                    public void setAgeDiff(String ageDiff) {
                        this.ageDiff = ageDiff;
                    }

                    public int getState() {
                        return state;
                    }

                    public void setState(int state) {
                        this.state = state;
                    }

                    public String getStateInterpretation() {
                        return stateInterpretation;
                    }

                    public void setStateInterpretation(String stateInterpretation) {
                        this.stateInterpretation = stateInterpretation;
                    }
                }
            }

            /**
             * Wrapper whose inner field is also named homePageExerciseDetailsVo but typed
             * HomePageExerciseDetailsChild, so the JSON nests a key of that name twice: outer
             * wrapper, then child.
             */
            public static class HomePageExerciseDetailsVo implements Serializable {
                /**
                 * homePageExerciseDetailsVo : {"dataListX":["2023-02-22","2023-02-23","2023-02-24","2023-02-25","2023-02-26","2023-02-27","2023-02-28"],"desc":"根据您的身体状态和年龄等因素，WHO建议您每天进行8000步以上运动。此评价仅供参考","exerciseWalkListY":[5000,6300,7000,4500,8000,9000,5000],"normalWalkListY":[4000,6500,7000,5000,2000,9000,4500],"targetWalk":8000,"totalWalk":9000}
                 * showState : 1
                 */

                private HomePageExerciseDetailsChild homePageExerciseDetailsVo;
                private int showState;

                public HomePageExerciseDetailsChild getHomePageExerciseDetailsVo() {
                    return homePageExerciseDetailsVo;
                }

                public void setHomePageExerciseDetailsVo(HomePageExerciseDetailsChild homePageExerciseDetailsVo) {
                    this.homePageExerciseDetailsVo = homePageExerciseDetailsVo;
                }

                public int getShowState() {
                    return showState;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }

                /**
                 * Step chart data: in the sample seven day labels in dataListX match seven entries
                 * each in exerciseWalkListY and normalWalkListY, read by the same index. totalWalk
                 * is not the sum of either series in the sample (9000 against 44800 and 38000), so
                 * it is a separate figure sent by the payload.
                 */
                public static class HomePageExerciseDetailsChild implements Serializable {
                    /**
                     * dataListX : ["2023-02-22","2023-02-23","2023-02-24","2023-02-25","2023-02-26","2023-02-27","2023-02-28"]
                     * desc : 根据您的身体状态和年龄等因素，WHO建议您每天进行8000步以上运动。此评价仅供参考
                     * exerciseWalkListY : [5000,6300,7000,4500,8000,9000,5000]
                     * normalWalkListY : [4000,6500,7000,5000,2000,9000,4500]
                     * targetWalk : 8000
                     * totalWalk : 9000
                     */

                    private String desc;
                    /**
                     * Goal as an int, 8000 in the sample; 0 when absent, so any ratio against it
                     * must guard against division by zero.
                     */
                    private int targetWalk;
                    private int totalWalk;
                    private List<String> dataListX;
                    /**
                     * List<Integer>, so elements may be null and unboxing a null element into an
                     * int throws NullPointerException; nothing checks its length against
                     * dataListX.
                     */
                    private List<Integer> exerciseWalkListY;
                    private List<Integer> normalWalkListY;

                    public String getDesc() {
                        return desc;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public int getTargetWalk() {
                        return targetWalk;
                    }

                    public void setTargetWalk(int targetWalk) {
                        this.targetWalk = targetWalk;
                    }

                    public int getTotalWalk() {
                        return totalWalk;
                    }

                    public void setTotalWalk(int totalWalk) {
                        this.totalWalk = totalWalk;
                    }

                    public List<String> getDataListX() {
                        return dataListX;
                    }

                    public void setDataListX(List<String> dataListX) {
                        this.dataListX = dataListX;
                    }

                    public List<Integer> getExerciseWalkListY() {
                        return exerciseWalkListY;
                    }

                    public void setExerciseWalkListY(List<Integer> exerciseWalkListY) {
                        this.exerciseWalkListY = exerciseWalkListY;
                    }

                    public List<Integer> getNormalWalkListY() {
                        return normalWalkListY;
                    }

                    public void setNormalWalkListY(List<Integer> normalWalkListY) {
                        this.normalWalkListY = normalWalkListY;
                    }
                }
            }

            /**
             * Organ-schedule card: organInfo, a renewal code and showState.
             */
            public static class OrganStateVO implements Serializable {
                /**
                 * organInfo : {"currentOrder":8,"organsDetailsList":[{"appJoinContent":"小肠是食物代谢的枢纽，全面吸收营养，净化食物残渣，并将代谢废物排出体外，维持整个机体的营养。小肠作为六腑之一，历经得气，集合，成盈几个时间段，经过泌别清浊，传化物，排泄，辨别吸收等一系列过程。","collateralName":"心俞、天充、养老","detailsContent":"2023年2月22日完成前期小肠运动状态任务。","hours":"14:00-16:00","order":1,"organKey":1,"organName":"小肠经","simpleContent":"小肠与心：心火引动小肠清浊代谢不善，小肠经虚浊世逆，移热indu下焦膀胱，小肠清浊不分，会引起口舌生疮等现象。","state":"4","stateName":"已完成"},{"appJoinContent":"膀胱是储存和排泄尿液的主要腔室，清则尿出，浊则尿黄，处理代谢废物。以排泄尿液，清理废物的功能，通过关元，详室，央阳，气府，膀胱具备以水液阴津少的血液的作用。膀胱行气化，为州都司，历经得气，集合，成盈几个时间段，经过泌别清浊，传化物，排泄，辨别吸收等一系列过程。","collateralName":"肾俞、大肠俞","detailsContent":"2023年2月22日完成前期膀胱运动状态任务。","hours":"16:00-18:00","order":2,"organKey":2,"organName":"膀胱经","simpleContent":"泄泻：膀胱的湿气侵入大肠，气机不畅，无法正常收纳食物残渣，引起代谢失常导致大便稀水泄泻。","state":"4","stateName":"已完成"},{"appJoinContent":"","collateralName":"","detailsContent":"2023年2月22日完成前期肾脏运动状态任务。","hours":"17:00-19:00","order":3,"organKey":3,"organName":"肾经","simpleContent":"肾精不足：先天肾精不足的患者，在病理症状表现为智力迟钝、生长发育迟缓，也出现五迟、五软、五十，天数、举蕊、行迟、头语迟、发育迟缓。肾主蛰，以闭藏为用，故成人肾精不足，则现头发花白，面色黧黑、腰膝酸软等种症状。","state":"4","stateName":"已完成"},{"appJoinContent":"","collateralName":"","detailsContent":"2023年2月22日完成前期心包经运动状态任务。","hours":"18:00-20:00","order":4,"organKey":4,"organName":"心包经","simpleContent":"心包病：心包络病多因营血不调，外邪袭扰，心神系统冲气不和，脾胃运化失常，或脾气衰竭，脑气闭阻导致。","state":"4","stateName":"已完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"19:00-21:00","order":5,"organKey":5,"organName":"三焦经","simpleContent":"三焦疾病：","state":"0","stateName":"待完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"20:00-22:00","order":6,"organKey":6,"organName":"胆经","simpleContent":"胆经不足：胆经不足易出现恐惧无依，对未来产生恐惧心理。","state":"0","stateName":"待完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"21:00-23:00","order":7,"organKey":7,"organName":"肝经","simpleContent":"肝气郁结：体内津液不足，血脉充盈功能异常，血管阻塞，甚至破裂导致流血等不适症状，肝气郁的表现：性格阴翳，眼睛近视，四肢，活动不灵活。","state":"0","stateName":"待完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"23:00-01:00","order":8,"organKey":8,"organName":"肺经","simpleContent":"肺气虚：自主神经系统，胃肌神经系统，大脑皮层神经过度兴奋或抑制导致呼吸肌，犯收缩不协调。","state":"0","stateName":"待完成"}]}
                 * renewShopSkuCode :
                 * showState : 1
                 */

                private OrganInfo organInfo;
                /**
                 * Independent of the renewShopSkuCode fields in HealthStatusAreaVo and
                 * GuardStatusVo; nothing keeps them equal.
                 */
                private String renewShopSkuCode;
                private int showState;//      是否显示 1-显示 0-隐藏


                public OrganInfo getOrganInfo() {
                    return organInfo;
                }

                public void setOrganInfo(OrganInfo organInfo) {
                    this.organInfo = organInfo;
                }

                public String getRenewShopSkuCode() {
                    return renewShopSkuCode;
                }

                public void setRenewShopSkuCode(String renewShopSkuCode) {
                    this.renewShopSkuCode = renewShopSkuCode;
                }

                public int getShowState() {
                    return showState;
                }

                public void setShowState(int showState) {
                    this.showState = showState;
                }

                /**
                 * currentOrder is on the same scale as each entry's order field (8 in the sample,
                 * with orders 1 to 8); an entry with order n sits at index n-1 only while the list
                 * is complete and sorted, so matching on the order field does not depend on
                 * position.
                 */
                public static class OrganInfo implements Serializable {
                    /**
                     * currentOrder : 8
                     * organsDetailsList : [{"appJoinContent":"小肠是食物代谢的枢纽，全面吸收营养，净化食物残渣，并将代谢废物排出体外，维持整个机体的营养。小肠作为六腑之一，历经得气，集合，成盈几个时间段，经过泌别清浊，传化物，排泄，辨别吸收等一系列过程。","collateralName":"心俞、天充、养老","detailsContent":"2023年2月22日完成前期小肠运动状态任务。","hours":"14:00-16:00","order":1,"organKey":1,"organName":"小肠经","simpleContent":"小肠与心：心火引动小肠清浊代谢不善，小肠经虚浊世逆，移热indu下焦膀胱，小肠清浊不分，会引起口舌生疮等现象。","state":"4","stateName":"已完成"},{"appJoinContent":"膀胱是储存和排泄尿液的主要腔室，清则尿出，浊则尿黄，处理代谢废物。以排泄尿液，清理废物的功能，通过关元，详室，央阳，气府，膀胱具备以水液阴津少的血液的作用。膀胱行气化，为州都司，历经得气，集合，成盈几个时间段，经过泌别清浊，传化物，排泄，辨别吸收等一系列过程。","collateralName":"肾俞、大肠俞","detailsContent":"2023年2月22日完成前期膀胱运动状态任务。","hours":"16:00-18:00","order":2,"organKey":2,"organName":"膀胱经","simpleContent":"泄泻：膀胱的湿气侵入大肠，气机不畅，无法正常收纳食物残渣，引起代谢失常导致大便稀水泄泻。","state":"4","stateName":"已完成"},{"appJoinContent":"","collateralName":"","detailsContent":"2023年2月22日完成前期肾脏运动状态任务。","hours":"17:00-19:00","order":3,"organKey":3,"organName":"肾经","simpleContent":"肾精不足：先天肾精不足的患者，在病理症状表现为智力迟钝、生长发育迟缓，也出现五迟、五软、五十，天数、举蕊、行迟、头语迟、发育迟缓。肾主蛰，以闭藏为用，故成人肾精不足，则现头发花白，面色黧黑、腰膝酸软等种症状。","state":"4","stateName":"已完成"},{"appJoinContent":"","collateralName":"","detailsContent":"2023年2月22日完成前期心包经运动状态任务。","hours":"18:00-20:00","order":4,"organKey":4,"organName":"心包经","simpleContent":"心包病：心包络病多因营血不调，外邪袭扰，心神系统冲气不和，脾胃运化失常，或脾气衰竭，脑气闭阻导致。","state":"4","stateName":"已完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"19:00-21:00","order":5,"organKey":5,"organName":"三焦经","simpleContent":"三焦疾病：","state":"0","stateName":"待完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"20:00-22:00","order":6,"organKey":6,"organName":"胆经","simpleContent":"胆经不足：胆经不足易出现恐惧无依，对未来产生恐惧心理。","state":"0","stateName":"待完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"21:00-23:00","order":7,"organKey":7,"organName":"肝经","simpleContent":"肝气郁结：体内津液不足，血脉充盈功能异常，血管阻塞，甚至破裂导致流血等不适症状，肝气郁的表现：性格阴翳，眼睛近视，四肢，活动不灵活。","state":"0","stateName":"待完成"},{"appJoinContent":"","collateralName":"","detailsContent":"","hours":"23:00-01:00","order":8,"organKey":8,"organName":"肺经","simpleContent":"肺气虚：自主神经系统，胃肌神经系统，大脑皮层神经过度兴奋或抑制导致呼吸肌，犯收缩不协调。","state":"0","stateName":"待完成"}]
                     */

                    private int currentOrder;
                    /**
                     * Entries in the order received; nothing here sorts by order or checks that
                     * every order value appears once.
                     */
                    private List<OrgansDetails> organsDetailsList;

                    public int getCurrentOrder() {
                        return currentOrder;
                    }

                    public void setCurrentOrder(int currentOrder) {
                        this.currentOrder = currentOrder;
                    }

                    public List<OrgansDetails> getOrgansDetailsList() {
                        return organsDetailsList;
                    }

                    public void setOrgansDetailsList(List<OrgansDetails> organsDetailsList) {
                        this.organsDetailsList = organsDetailsList;
                    }

                    /**
                     * One organ time slot. state is a String, not an int: the sample pairs "4"
                     * with the completed stateName and "0" with the pending one, so checks must
                     * compare strings. hours is HH:mm-HH:mm text, and one sample slot runs
                     * 23:00-01:00 across midnight, so an end earlier than its start means the next
                     * day.
                     */
                    public static class OrgansDetails implements Serializable {
                        /**
                         * appJoinContent : 小肠是食物代谢的枢纽，全面吸收营养，净化食物残渣，并将代谢废物排出体外，维持整个机体的营养。小肠作为六腑之一，历经得气，集合，成盈几个时间段，经过泌别清浊，传化物，排泄，辨别吸收等一系列过程。
                         * collateralName : 心俞、天充、养老
                         * detailsContent : 2023年2月22日完成前期小肠运动状态任务。
                         * hours : 14:00-16:00
                         * order : 1
                         * organKey : 1
                         * organName : 小肠经
                         * simpleContent : 小肠与心：心火引动小肠清浊代谢不善，小肠经虚浊世逆，移热indu下焦膀胱，小肠清浊不分，会引起口舌生疮等现象。
                         * state : 4
                         * stateName : 已完成
                         */

                        private String appJoinContent;
                        /**
                         * Several names joined into one String in the sample; not split into a
                         * list here.
                         */
                        private String collateralName;
                        private String detailsContent;
                        private String hours;
                        /**
                         * Primitive int, starting at 1 in the sample; 0 when absent, a value no
                         * sample entry uses.
                         */
                        private int order;
                        /**
                         * In the sample organKey equals order for every entry, but they are
                         * separate fields and nothing keeps them equal.
                         */
                        private int organKey;
                        private String organName;
                        private String simpleContent;
                        private String state;
                        private String stateName;

                        public String getAppJoinContent() {
                            return appJoinContent;
                        }

                        public void setAppJoinContent(String appJoinContent) {
                            this.appJoinContent = appJoinContent;
                        }

                        public String getCollateralName() {
                            return collateralName;
                        }

                        public void setCollateralName(String collateralName) {
                            this.collateralName = collateralName;
                        }

                        public String getDetailsContent() {
                            return detailsContent;
                        }

                        public void setDetailsContent(String detailsContent) {
                            this.detailsContent = detailsContent;
                        }

                        public String getHours() {
                            return hours;
                        }

                        public void setHours(String hours) {
                            this.hours = hours;
                        }

                        public int getOrder() {
                            return order;
                        }

                        public void setOrder(int order) {
                            this.order = order;
                        }

                        public int getOrganKey() {
                            return organKey;
                        }

                        public void setOrganKey(int organKey) {
                            this.organKey = organKey;
                        }

                        public String getOrganName() {
                            return organName;
                        }

                        public void setOrganName(String organName) {
                            this.organName = organName;
                        }

                        public String getSimpleContent() {
                            return simpleContent;
                        }

                        public void setSimpleContent(String simpleContent) {
                            this.simpleContent = simpleContent;
                        }

                        public String getState() {
                            return state;
                        }

                        public void setState(String state) {
                            this.state = state;
                        }

                        public String getStateName() {
                            return stateName;
                        }

                        public void setStateName(String stateName) {
                            this.stateName = stateName;
                        }
                    }
                }
            }

            /**
             * One lifestyle warning: display text, an int id and a toPageSign target.
             * lifeStatisticsId runs from 1001 to 7999 in the sample and is not checked for
             * uniqueness; toPageSign is stored raw.
             */
            public static class UnHealthyLifeStylesVO implements Serializable {
                /**
                 * homeContent : 不规律用药
                 * lifeStatisticsId : 1001
                 * toPageSign : unbindUse
                 */

                private String homeContent;
                private int lifeStatisticsId;
                /**
                 * Target marker kept as a String; compare it with equals and allow for null.
                 */
                private String toPageSign;

                public String getHomeContent() {
                    return homeContent;
                }

                public void setHomeContent(String homeContent) {
                    this.homeContent = homeContent;
                }

                public int getLifeStatisticsId() {
                    return lifeStatisticsId;
                }

                public void setLifeStatisticsId(int lifeStatisticsId) {
                    this.lifeStatisticsId = lifeStatisticsId;
                }

                public String getToPageSign() {
                    return toPageSign;
                }

                public void setToPageSign(String toPageSign) {
                    this.toPageSign = toPageSign;
                }
            }

        }

    }
}
