/*
 * Holds the string names of tracking events as constants, each named with a module prefix such as
 * home_, shopping_, service_, message_, user_, daily_, tips_, system_, healths_ or warning_. The
 * class has no methods or state, and callers read the fields directly. Each field is a static
 * final String set from a literal, so its value is copied into calling code at compile time, and
 * changing a value means recompiling those callers. Values are case-sensitive and mix camel case,
 * digits, dots and hyphens, so comparisons must match them exactly.
 */
package solrato.utilpackage;

/**
 * 数据埋点事件
 */
public class TrackingEvents {

    //固定不变的埋点名称
    public static final String  HOME_30DETAILS =  "home_30details";     //30分钟体检报告详情
    /**
     * 'shopping_ViewRenew' keeps its capital V, so an exact, case-sensitive compare with
     * 'shopping_viewrenew' is false. SHOPPING_RENEW, further down, is a different string.
     */
    public static final String  SHOPPING_VIEW_RENEW =  "shopping_ViewRenew";         //购物车续费
    /**
     * The value is CONSULTATION's 'consultation' plus '_consultation'. It shares
     * 'consultation_consult' with CONSULTATION_CONSULTING, and only the endings separate the two.
     */
    public static final String  CONSULTATION_CONSULTATION =  "consultation_consultation";     //咨询+填写问卷

    /**
     * The SERVICE_VIEW_ values put a capitalized word after 'service_View', while SERVICE_BATH and
     * similar names are all lowercase, for example 'service_ViewBath' versus 'service_bath'.
     */
    public static final String  SERVICE_VIEW_BATH =  "service_ViewBath";         //服务-洗浴
    public static final String  HOME_30INFORMATION =  "home_30information";     //30分钟体检报告里的所有数据
    public static final String  SHOPPING_VIEW_LUNGS =  "shopping_Viewlungs";         //肺癌服务
    /**
     * 'consultation' is the first part of both CONSULTATION_ values, so a startsWith test on this
     * value matches all three.
     */
    public static final String CONSULTATION = "consultation";  //咨询

    public static final String  SERVICE_VIEW_MUSIC =  "service_ViewMusic";         //服务-音乐
    public static final String  HOME_CHANNELS =  "home_channels";     //查看一级栏目
    public static final String  SHOPPING_VIEW_STOMACH =  "shopping_ViewStomach";         //胃癌服务
    /**
     * This is the bare 'service' value. The SERVICE_ values all begin with it, so a startsWith
     * check on this string alone also matches them.
     */
    public static final String  SERVICE = "service";  //服务

    public static final String  SERVICE_VIEW_PRESCRIPT =  "service_ViewPrescript";         //服务-处方
    public static final String  HOME_MEALS =  "home_meals";     //饭前咨询 饭后咨询
    public static final String  SHOPPING_VIEW_BASIC_RENEWAL =  "shopping_ViewBasicRenewal";         //基础服务续费
    public static final String  SERVICE_SEARCH = "service_search";  //查看服务订单搜索

    public static final String  SERVICE_VIEW_DRUG =  "service_ViewDrug";         //服务-药物
    public static final String  HOME_DRINKS =  "home_drinks";     //饮用水化验 饮水饮料选择 饮用净水器选择
    public static final String  SHOPPING_VIEW_SUGAR =  "shopping_ViewSugar";         //高血糖服务
    public static final String  SERVICE_MESSAGE = "service_message";  //服务消息

    /**
     * 'message' is a prefix of every MESSAGE_ value and of none of the SYSTEM_ values.
     */
    public static final String  MESSAGE =  "message";         //消息
    public static final String  HOME_MOTION =  "home_motion";     //运动心得 查看运动处方
    public static final String  SHOPPING_VIEW_PSYCHOLOGICAL =  "shopping_ViewPsychological";         //心理服务
    public static final String  SERVICE_BANNER = "service_banner";  //查看服务广告位
    public static final String  MESSAGE_READ = "message_read";  //全部已读
    public static final String  HOME_BATH =  "home_bath";         //洗浴心得
    public static final String  SHOPPING_VIEW_FAT =  "shopping_ViewFat";         //肥胖服务
    /**
     * 'service_ViewBanner' differs from SERVICE_BANNER's 'service_banner' in case and in the View
     * part, so the two are separate strings.
     */
    public static final String  SERVICE_VIEW_BANNER = "service_ViewBanner";  //点击服务广告位
    public static final String  MESSAGE_REMIND = "message_remind";  //提醒信息列表
    public static final String  HOME_MUSIC =  "home_music";         //音乐心得

    public static final String  SHOPPING_VIEW_ANGIOSCLEROSIS =  "shopping_ViewAngiosclerosis";         //动脉硬化服务
    public static final String  SERVICE_CHRONIC = "service_chronic";  //慢性病资讯
    public static final String  MESSAGE_URGENT = "message_urgent";  //急救信息列表

    public static final String  HOME_PRESCRIPT =  "home_prescript";         //处方心得
    public static final String  SHOPPING_VIEW_ACID =  "shopping_ViewAcid";         //酸中毒服务
    public static final String  SERVICE_FIRST = "service_first";  //急救熟知资讯
    public static final String  MESSAGE_DISEASE = "message_disease";  //疾病信息列表

    /**
     * 'home_remind' is a prefix of HOME_REMINDER's 'home_reminder', so only equals, not
     * startsWith, tells them apart.
     */
    public static final String  HOME_REMIND =  "home_remind";         //点击提醒
    public static final String  SHOPPING_VIEW_BREATHE =  "shopping_ViewBreathe";         //呼吸服务
    public static final String  SERVICE_RUMORS = "service_rumors";  //关于传闻资讯
    public static final String  MESSAGE_COUNSELING = "message_counseling";  //咨询信息列表

    public static final String  HOME_PREDICTION =  "home_prediction";         //预测心得
    /**
     * The constant name splits 'SanYou' at the capital letter, but the value has no inner
     * underscore. The three Sanxx names below follow the same form.
     */
    public static final String  SHOPPING_VIEW_SAN_YOU =  "shopping_ViewSanYou";         //散油服务
    public static final String  SERVICE_POLICY = "service_policy";  //政策文化资讯
    public static final String  MESSAGE_INTERACTIVE = "message_Interactive";  //引流信息列表

    public static final String  HOME_TUMOR =  "home_tumor";         //肿瘤心得
    public static final String  SHOPPING_VIEW_SAN_YUN =  "shopping_ViewSanYun";         //散云服务
    public static final String  SERVICE_CONSULTING = "service_consulting";  //咨询确诊资讯
    public static final String  MESSAGE_SOS= "message_SOS";  //呼叫消息列表

    /**
     * 'home_HBwarning' has a capital HB followed by a lowercase warning. It does not start with
     * HOME_WARNING's 'home_warning'.
     */
    public static final String  HOME_HBWARNING=  "home_HBwarning";         //幽门螺杆菌资讯列表
    public static final String  SHOPPING_VIEW_SAN_CUI =  "shopping_ViewSanCui";         //散翠服务
    public static final String  SERVICE_CONSULTATION = "service_consultation";  //咨询转诊资讯
    public static final String  MESSAGE_ORGAN= "message_organ";  //器官信息列表

    /**
     * 'home_Pulse' is capitalized after the prefix, unlike the lowercase home_ names next to it.
     */
    public static final String  HOME_PULSE =  "home_Pulse";         //脉搏心得
    public static final String  SHOPPING_VIEW_SAN_QING =  "shopping_ViewSanQing";         //散青服务
    public static final String  SERVICE_ASK = "service_ask";  //问医生资讯
    public static final String  MESSAGE_NEWS = "message_news";  //新闻提示列表

    public static final String  HOME_PSYCHOLOGICAL =  "home_psychological";         //心理心得
    public static final String  SHOPPING_VIEW_CHARGING =  "shopping_ViewCharging";  //充电交流
    public static final String  SERVICE_DOCTORS = "service_doctors";  //咨询健康资讯
    /**
     * 'message_consultation' ends like CONSULTATION's value but starts with 'message_', so it
     * never equals CONSULTATION or either of its sub-values.
     */
    public static final String  MESSAGE_CONSULTATION = "message_consultation";  //新闻信息列表

    public static final String  HOME_SLEEP =  "home_sleep";         //睡眠心得
    /**
     * 'View4A' keeps its digit and capital. The View4A and View4X groups differ only in that
     * letter and in whether Pro follows, for example 'shopping_View4ASugar' versus
     * 'shopping_View4XProSugar'.
     */
    public static final String  SHOPPING_VIEW4A_SUGAR =   "shopping_View4ASugar";         //四红膏糖尿病
    public static final String  SERVICE_WATCH = "service_watch";  //查看健康资讯
    /**
     * 'user' starts each USER_ value. USER_VIEW_FAMILY and USER_VIEW_SERVICE switch to 'user_View'
     * with a capital V.
     */
    public static final String  USER = "user";        //用户

    /**
     * HOME_SPORTS and HOME_MOTION carry the same description, but the values 'home_sports' and
     * 'home_motion' differ, so they never compare equal.
     */
    public static final String  HOME_SPORTS = "home_sports";         //运动心得
    public static final String  SHOPPING_VIEW4A_ENJOY = "shopping_View4AEnjoy";         //四红膏养生膏
    public static final String  SERVICE_VIDEOS = "service_videos";  //查看健康视频
    public static final String  USER_ONLINE = "user_online";        //用户-在线时长

    public static final String  HOME_SUGAR =  "home_sugar";         //血糖心得
    public static final String  SHOPPING_VIEW4A_EXCLUSIVE = "shopping_View4AExclusive";         //四红膏私人定制
   /**
    * 'service_information' is a prefix of SERVICE_INFORMATION2's 'service_information2'. The
    * trailing 2 makes that one a separate string.
    */
   public static final String   SERVICE_INFORMATION= "service_information";  //健康资讯推荐内容点击
    public static final String USER_EDIT = "user_edit";        //编辑

    public static final String  HOME_PRESSURE =  "home_pressure";         //血压心得
    public static final String  SHOPPING_VIEW4A_PRO_SUGAR =   "shopping_View4AProSugar";         //四红膏PRO糖尿病
    public static final String  SERVICE_CONDITIONING = "service_conditioning";  //查看调理服务
    public static final String  USER_MEDAL = "user_medal";        //勋章

    public static final String  HOME_RATE =   "home_rate";         //心率心得
    public static final String  SHOPPING_VIEW4A_PRO_ENJOY = "shopping_View4AProEnjoy";         //四红膏Pro养生膏
    public static final String  SERVICE_POPULAR =  "service_popular";  //观看科普视频
    /**
     * 'user_family' and USER_VIEW_FAMILY's 'user_ViewFamily' are distinct strings.
     */
    public static final String  USER_FAMILY="user_family";        //家庭保健

    public static final String  HOME_OXYGEN =  "home_oxygen";         //血氧心得
    public static final String  SHOPPING_VIEW4A_PRO_EXCLUSIVE = "shopping_View4AProExclusive";         //四红膏Pro私人定制
    public static final String SERVICE_PRESERVATION ="service_preservation";  //查看保健服务
    public static final String USER_VIEW_FAMILY="user_ViewFamily";        //查看自己的家庭成员

    /**
     * The dot in 'home_temperature.receive' is part of the value. HOME_TEMPERATURE's
     * 'home_temperature' is its prefix, so a startsWith test on the base name also matches this
     * one.
     */
    public static final String  HOME_TEMPERATURE_RECEIVE =  "home_temperature.receive";         //温度心得
    public static final String  SHOPPING_VIEW4X_SUGAR = "shopping_View4XSugar";         //四x红膏SugardiabetesPlus糖尿病
    public static final String SERVICE_STORY =  "service_story";  //查看网上故事
    public static final String USER_VIEW_SERVICE="user_ViewService";        //查看我的服务

    /**
     * Like the temperature pair, 'home_breathe.receive' extends HOME_BREATHE's 'home_breathe' with
     * '.receive'.
     */
    public static final String  HOME_BREATHE_RECEIVE =  "home_breathe.receive";         //呼吸心得
    public static final String  SHOPPING_VIEW4X_ENJOY = "shopping_View4XEnjoy";         //四x红膏RedindulgencePlus养生膏
    public static final String  SERVICE_ACTIVITY = "service_activity";  //查看参与活动
    public static final String USER_GOLD="user_gold";        //我的金币

    /**
     * 'home_fat.receive' extends HOME_FAT's 'home_fat', so splitting it on '.' yields 'home_fat'
     * and 'receive'.
     */
    public static final String  HOME_FAT_RECEIVE =  "home_fat.receive";         //肥胖心得
    public static final String  SHOPPING_VIEW4X_EXCLUSIVE = "shopping_View4XExclusive";         //四x红膏ExclusiveRed专属定制
    /**
     * 'service_info' is a prefix of the SERVICE_INFOEXPAND, SERVICE_INFORMATION and
     * SERVICE_INFORMATION2 values, so a prefix check on it matches four events.
     */
    public static final String SERVICE_INFO =  "service_info";  //查看保健信息
    public static final String  USER_TASKS="user_tasks";        //我的任务

    public static final String  HOME_ACID_RECEIVE =  "home_acid.receive";         //酸中毒心得
    public static final String  SHOPPING_VIEW4X_PRO_SUGAR =   "shopping_View4XProSugar";         //四x红膏ProPluss糖尿病
    public static final String SERVICE_WOMEN =  "service_women";  //查看女性资讯
    public static final String USER_ORDER="user_order";        //我的订单

    /**
     * 'home_angiosclerosis.receive' extends HOME_ANGIOSCLEROSIS's value the same way. The five
     * .receive names are the only values in this class that contain a dot.
     */
    public static final String  HOME_ANGIOSCLEROSIS_RECEIVE =  "home_angiosclerosis.receive";         //动脉硬化心得
    public static final String  SHOPPING_VIEW4X_PRO_ENJOY = "shopping_View4XProEnjoy";         //四x红膏ProPluss养生膏
    public static final String  SERVICE_INFOEXPAND = "service_infoexpand";  //查看某条自定义服务
    public static final String USER_COLLECTION="user_collection";        //查看我的收藏

    /**
     * 'opening' is the base of OPENING_VIEW's 'opening_view', which ends in a lowercase view,
     * unlike the 'View...' names.
     */
    public static final String  OPENING =   "opening";         //开屏
    public static final String  HOME_TEMPERATURE =    "home_temperature";         //温度
    public static final String  SHOPPING_VIEW4X_PRO_EXCLUSIVE =  "shopping_View4XProExclusive";         //四x红膏ProPluss私人定制
    public static final String SERVICE_INFORMATION2= "service_information2";  //推荐内容点击
    public static final String  USER_COUPON="user_coupon";        //我的优惠券

    public static final String  OPENING_VIEW = "opening_view";            //点击开屏
    public static final String HOME_BREATHE= "home_breathe";              //呼吸
    public static final String  SHOPPING_VIEW_LEATHER = "shopping_ViewLeather";         //买贴皮
    /**
     * SERVICE_PRESERVATION2, SERVICE_STORY2, SERVICE_ACTIVITY2 and SERVICE_WOMEN2 each add a 2 to
     * an existing service_ value, which gives them separate strings.
     */
    public static final String SERVICE_PRESERVATION2 = "service_preservation2";  //保健推荐内容点击
    public static final String  USER_RECORDS="user_records";        //运动记录

    /**
     * 'home' begins the HOME_ values, which mix lowercase ('home_fat'), camel case
     * ('home_ViewService') and digits ('home_30banner').
     */
    public static final String  HOME = "home";                     //首页
    public static final String HOME_FAT="home_fat";                       //肥胖
    public static final String  SHOPPING_VIEW_NYLON = "shopping_ViewNylon";             //买耐纶
    public static final String SERVICE_STORY2 = "service_story2";  //网上故事推荐内容点击
    public static final String  USER_CONSULTATION="user_consultation";        //咨询服务包时间

    public static final String  HOME_HEALTH= "home_health";                          //个人健康
    public static final String  HOME_ACID="home_acid";                            //酸中毒
    public static final String  SHOPPING_VIEW_METAL = "shopping_ViewMetal";             //买金属
    public static final String SERVICE_ACTIVITY2="service_activity2";        //活动推荐内容点击
    public static final String  USER_PRESCRIPTION="user_prescription";        //查看自己的处方

    public static final String  HOME_SERVICE = "home_service";                     //调理服务
    public static final String  HOME_ANGIOSCLEROSIS="home_angiosclerosis";                                 //动脉硬化
    public static final String  SHOPPING_VIEW_HUA_TANG = "shopping_ViewHuaTang";           //买好化糖
    public static final String SERVICE_WOMEN2="service_women2";        //女性推荐内容点击
    public static final String  USER_DRUG="user_drug";        //用药提醒

    /**
     * 'home_warning' and WARNING's 'warning' are unrelated as strings, because neither is a prefix
     * of the other.
     */
    public static final String HOME_WARNING= "home_warning";                  //预警
    public static final String  HOME_VIEW_SERVICE="home_ViewService";                             //查看某一项服务
    /**
     * The value keeps 'VIP' in capitals: 'shopping_ViewVIP'.
     */
    public static final String  SHOPPING_VIEW_VIP = "shopping_ViewVIP";                                //购买会员
    public static final String SERVICE_CHANNELS="service_channels";        //栏目推荐内容点击
    public static final String  USER_FEEDBACK="user_feedback";        //我的反馈

    public static final String  HOME_MESSAGE = "home_message";                    //点击消息
    public static final String  HOME_BANNER="home_banner";                                          //点击广告位
    /**
     * 'shopping_ViewMaintenance' follows the same form as the purchase names above:
     * 'shopping_View' plus a capitalized word.
     */
    public static final String  SHOPPING_VIEW_MAINTENANCE = "shopping_ViewMaintenance";
    public static final String SERVICE_MEALS="service_meals";        //餐饮推荐内容点击
    public static final String  USER_HELP="user_help";        //帮助与使用

    public static final String HOME_USER= "home_user";         //个人中心
    public static final String  HOME_VIEW_BANNER="home_ViewBanner";         //查看广告位
    /**
     * 'warning' is the base of WARNING_QUIT and WARNING_SHARE. HOME_WARNING is not built on it.
     */
    public static final String  WARNING="warning";         //预警

    public static final String SERVICE_DRINKS="service_drinks";        //饮水熟知、资讯、服务推荐内容点击
    public static final String  USER_SYSTEM="user_system";        //设置
    public static final String HOME_WEARER= "home_wearer";         //穿戴版活动
    public static final String HOME_REMINDER= "home_reminder";         //照护版34+5
    public static final String  WARNING_QUIT="warning_quit";         //预警退出


    public static final String SERVICE_MOTION="service_motion";        //运动推荐内容点击
    public static final String  USER_GUIDE="user_guide";        //使用指南
    public static final String  HOME_FAMILY= "home_family";         //我的家庭
    /**
     * HOME_REPORTS ('home_reports') and HOME_REPORT ('home_report') share a description but differ
     * by one trailing s, and 'home_report' is a prefix of the other.
     */
    public static final String  HOME_REPORTS= "home_reports";         //我的报告
    public static final String  WARNING_SHARE="warning_share";         //预警分享


    public static final String SERVICE_VIEW_CHANNELS="service_ViewChannels";        //查看栏目
    /**
     * 'daily' is the base of DAILY_VOICE and DAILY_SHARE.
     */
    public static final String  DAILY="daily";        //体温
    public static final String  HOME_RENEW= "home_renew";         //续费
    public static final String HOME_LABORATORY="home_laboratory";        //化验室
    /**
     * 'message_system' is a MESSAGE_ value and is distinct from SYSTEM's 'system', though both
     * carry a system-message description.
     */
    public static final String  MESSAGE_SYSTEM="message_system";        //系统消息


    public static final String SERVICE_BATH="service_bath";        //洗浴推荐内容点击
    public static final String DAILY_VOICE="daily_voice";        //体温语音提示
    public static final String HOME_REPORT= "home_report";         //我的报告
    public static final String HOME_RECORDS="home_records";        //添加化验信息
    public static final String  MESSAGE_SEARCH="message_search";        //消息搜索


    public static final String  SERVICE_MUSIC="service_music";        //音乐推荐内容点击
    public static final String DAILY_SHARE="daily_share";        //体温分享
    /**
     * 'home_XiaoAn' keeps its capitals and is a prefix of the three 'home_XiaoAn_' values that
     * follow, so only an exact compare separates them.
     */
    public static final String  HOME_XIAO_AN="home_XiaoAn";     //居家养老
    public static final String HOME_STATISTICS= "home_statistics";       //统计
    public static final String  MESSAGE_NOTIFICATION="message_notification";        //系统通知


    public static final String  SERVICE_PRESCRIPT="service_prescript";        //处方推荐内容点击
    /**
     * 'sugar' and PRESSURE's 'pressure' carry no module prefix, unlike HOME_SUGAR ('home_sugar')
     * and HOME_PRESSURE ('home_pressure').
     */
    public static final String SUGAR="sugar";        //血糖
    public static final String  HOME_XIAO_AN_OPERATE="home_XiaoAn_operate";     //居家版-操作
    public static final String    HOME_TIPS= "home_tips";       //健康小贴士详情
    public static final String  MESSAGE_HEALTH="message_health";        //健康消息


    public static final String  SERVICE_DRUG="service_drug";        //药物推荐内容点击
    public static final String PRESSURE="pressure";        //压力
    public static final String  HOME_XIAO_AN_GUARD="home_XiaoAn_guard";     //居家版-守护
    public static final String    HOME_MALL= "home_mall";       //广告位商城
    public static final String  MESSAGE_CHANNEL="message_channel";        //栏目消息


    public static final String  SERVICE_CONDITIONING_EXPAND="service_ConditioningExpand";        //查看调理扩展服务
    /**
     * The hyphen in 'basic-services' is part of the value. The BASIC_SERVICES_PURCHASE names add
     * '_purchase' and a digit from 1 to 4, for example 'basic-services_purchase3'.
     */
    public static final String BASIC_SERVICES="basic-services";        //我的基础服务
    public static final String  HOME_XIAO_AN_REPORTS="home_XiaoAn_reports";     //居家版-报告
    public static final String    TIPS_DATE= "tips_date";       //健康小贴士选择日期
    public static final String  MESSAGE_ARTICLE="message_article";        //文章消息


    /**
     * The service_ values ending in 2 from here down (channels2, meals2, drinks2, motion2, bath2,
     * music2, prescript2 and drug2) share one description but are separate strings.
     */
    public static final String  SERVICE_CHANNELS2="service_channels2";        //点击栏目进入子模块
    public static final String BASIC_SERVICES_PURCHASE1="basic-services_purchase1";        //肺癌服务点击进入
    public static final String  HOME_BIND="home_bind";     //首页- 居家养老web去绑定
    public static final String    TIPS_RECEIVE= "tips_receive";       //健康小贴士_所有_领取
    /**
     * 'system' is the base of SYSTEM_QUICK, SYSTEM_REMIND, SYSTEM_INTERACTION and SYSTEM_CHECK.
     */
    public static final String  SYSTEM="system";        //系统消息


    public static final String  SERVICE_MEALS2="service_meals2";        //点击栏目进入子模块
    public static final String BASIC_SERVICES_PURCHASE2="basic-services_purchase2";        //胃癌服务点击进入
    public static final String  HOME_UNBOUND="home_unbound";     //解绑
    public static final String    TIPS_MORE= "tips_more";       //健康小贴士_所有_更多
    public static final String SYSTEM_QUICK="system_quick";        //系统消息_快捷


    public static final String  SERVICE_DRINKS2="service_drinks2";        //点击栏目进入子模块
    public static final String BASIC_SERVICES_PURCHASE3="basic-services_purchase3";        //高血糖服务点击进入
    /**
     * 'home_modelingQA' has no underscore before QA, so it starts with HOME_MODELING's
     * 'home_modeling', and a prefix test on that value also matches this one.
     */
    public static final String  HOME_MODELING_QA="home_modelingQA";
    public static final String    HOME_WINDOW= "home_window";//弹框
    public static final String SYSTEM_REMIND="system_remind";        //系统消息_提醒


    public static final String  SERVICE_MOTION2="service_motion2";        //点击栏目进入子模块
    public static final String BASIC_SERVICES_PURCHASE4="basic-services_purchase4";        //基础服务续费点击进入
    public static final String  HOME_MODELING="home_modeling";     //模拟问答-输入
    /**
     * 'home_window_view' is HOME_WINDOW's 'home_window' plus a lowercase '_view'.
     * HOME_FLOATING_VIEW builds on HOME_FLOATING the same way.
     */
    public static final String    HOME_WINDOW_VIEW= "home_window_view";//弹框-语音
    public static final String SYSTEM_INTERACTION="system_interaction";        //系统消息_互动


    public static final String  SERVICE_BATH2="service_bath2";        //点击栏目进入子模块
    public static final String HOME_CONTACT ="home_contact";          //服务顾问
    public static final String  HOME_FLOATING="home_floating";     //浮窗
    public static final String SYSTEM_CHECK="system_check";        //系统消息_点检


    public static final String  SERVICE_MUSIC2="service_music2";        //点击栏目进入子模块
    public static final String  HOME_IMMEDIATELY="home_immediately";     //立即拨打
    public static final String    HOME_FLOATING_VIEW= "home_floating_view";//浮窗-语音
    /**
     * 'healths_urgent' begins with HEALTHS's 'healths', as do HEALTHS_DISEASE and HEALTHS_ORGAN.
     */
    public static final String    HEALTHS_URGENT="healths_urgent";        //急救推荐内容点击


    public static final String  SERVICE_PRESCRIPT2="service_prescript2";        //点击栏目进入子模块
    public static final String  HOME_SHOPPING="home_shopping";     //选购
    /**
     * 'shopping' is the base of the SHOPPING_ values. SHOPPING_BANNER ('shopping_banner') and
     * SHOPPING_VIEW_BANNER ('shopping_ViewBanner') are different strings.
     */
    public static final String   SHOPPING= "shopping";           //点击底部购物车
    public static final String    HEALTHS_DISEASE="healths_disease";        //疾病推荐内容点击


    public static final String  SERVICE_DRUG2="service_drug2";        //点击栏目进入子模块
    public static final String  HOME_RESORT="home_resort";     //同居人拨打
    public static final String    SHOPPING_BANNER= "shopping_banner";        //购物车-查看广告位
    public static final String    HEALTHS_ORGAN="healths_organ";        //器官推荐内容点击


    /**
     * 'service_ViewMeals' differs from SERVICE_MEALS and SERVICE_MEALS2 by its capitalized View
     * form.
     */
    public static final String    SERVICE_VIEW_MEALS="service_ViewMeals";     //查看餐饮服务
    public static final String    HOME_ALERTS="home_alerts";     //报警器拨打
    public static final String    SHOPPING_VIEW_BANNER= "shopping_ViewBanner";   //点击广告位
    public static final String    HEALTHS="healths";        //点击底部健修


    public static final String SERVICE_VIEW_DRINKS = "service_ViewDrinks";        //查看饮用水
    public static final String HOME_30BANNER= "home_30banner";                  //30分钟体检报告广告位
    /**
     * 'shopping_renew' is lowercase and has no View, so it is not SHOPPING_VIEW_RENEW's
     * 'shopping_ViewRenew'.
     */
    public static final String SHOPPING_RENEW = "shopping_renew";   //查看续费包
    public static final String CONSULTATION_CONSULTING = "consultation_consulting";   //咨询未填写问卷
    /**
     * 'service_ViewMotion' sits beside SERVICE_MOTION ('service_motion') and SERVICE_MOTION2
     * ('service_motion2'), and no two of the three compare equal.
     */
    public static final String SERVICE_VIEW_MOTION = "service_ViewMotion";   //查看运动服务

}
