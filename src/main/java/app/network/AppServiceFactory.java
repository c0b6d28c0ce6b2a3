/*
 * Holds URL constants and builds Retrofit services for the system API. Most constants are
 * compile-time strings made by appending paths to APP_BASE_URL or SYSTEM_BASE_URL; a few are full
 * literals on their own hosts. createService assembles a fresh OkHttpClient with logging and
 * 20-second timeouts, points Retrofit at the resolved SYSTEM_BASE_URL, and returns a proxy for the
 * requested interface. The two static builder fields are assigned only in createService, so they
 * hold the builders from the latest call.
 */
package app.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppServiceFactory {

    /**
     * Changing this moves every constant derived from APP_BASE_URL and SYSTEM_BASE_URL, but not
     * the constants written as full literals. Classes that read any of these constants must be
     * recompiled, because Java inlines constant strings at compile time.
     */
    public static final String APP_ROOT_URL = "https://app.vendor.example";

    /**
     * Same string as APP_ROOT_URL; it has no trailing slash, so the constants built on it append
     * paths that start with '/'.
     */
    public static final String APP_BASE_URL = APP_ROOT_URL;
    /**
     * Ends in '/' because the constants built on it append segments with no leading slash. It is
     * also the value createService passes through ApiConfig.resolve as the Retrofit base URL, and
     * Retrofit rejects a base URL whose path does not end in '/'.
     */
    private static final String SYSTEM_BASE_URL = APP_BASE_URL + "/vendor-system/";

    /**
     * Both builder fields are overwritten on every createService call, so neither keeps settings
     * from an earlier call.
     */
    private static Retrofit.Builder retrofitBuilder;
    private static OkHttpClient.Builder httpClientBuilder;

    // ============ 服务协议相关 ============
    public static final String CONTRACT_NEW_URL = APP_BASE_URL + "/contractNew";

    public static final String CONTRACT_NEW_ALL_URL = APP_BASE_URL + "/contractNewAll";

    public static final String USER_TREATY_URL = APP_BASE_URL + "/treaty-user";

    public static final String PRIVATE_TREATY_URL = APP_BASE_URL + "/treaty-private";

    /**
     * The only constant in this class whose path names a JSON file rather than a page route.
     */
    public static final String SETTINGS_URL = APP_BASE_URL + "/settings.json";

    public static final String HEALTH_REPORT_URL = APP_BASE_URL + "/health-report";

    public static final String HEALTH_REPORT_DAY_URL = APP_BASE_URL + "/health-report-day";

    public static final String HEALTH_REPORT_LIFE_DAY_URL = APP_BASE_URL + "/health-report-life-day";

    public static final String AGE_URL = APP_BASE_URL + "/vendor-age";

    /**
     * Everything after '#' is a URI fragment, which is not sent in the HTTP request. The server
     * returns userWeb/index.html, and the fragment is left for that page to read; the same holds
     * for the other index.html# constants on SYSTEM_BASE_URL.
     */
    public static final String HEALTH_RULES_URL = SYSTEM_BASE_URL + "userWeb/index.html#/health-rules";

    /**
     * The four logout constants differ only in their last segment, step1 to step4.
     */
    public static final String LOGOUT_STEP1_URL = APP_BASE_URL + "/logout/step1";

    public static final String LOGOUT_STEP2_URL = APP_BASE_URL + "/logout/step2";

    public static final String LOGOUT_STEP3_URL = APP_BASE_URL + "/logout/step3";

    public static final String LOGOUT_STEP4_URL = APP_BASE_URL + "/logout/step4";

    // ============ 续约相关 ============
    public static final String RENEWAL_NEW_URL = APP_BASE_URL + "/renewal-new";

    public static final String RENEW_NEW_URL = APP_BASE_URL + "/renew-new";

    public static final String RENEW_LOGISTICS_URL = APP_BASE_URL + "/renew-logistics";

    public static final String RENEW_ORDER_DETAIL_URL = APP_BASE_URL + "/renew-order-detail";

    public static final String RENEW_SCHEDULE_URL = APP_BASE_URL + "/renew-schedule";

    public static final String SHOP_URL = APP_BASE_URL + "/shop";

    public static final String INSTRUCTIONS_URL = APP_BASE_URL + "/instructions";

    /**
     * Written in full on a separate host with its query string inside the literal, so it does not
     * follow APP_ROOT_URL; any query parameter must be edited within the string.
     */
    public static final String ONLINE_CHAT_URL = "https://im-hw.7x24cc.com/phone_webChat.html?accountId=YOUR_ACCOUNT_ID&chatId=YOUR_CHAT_ID";

    /**
     * Resolves to the same string as EARLY_WARNING_DETAIL_NEW_URL. The annotation only makes the
     * compiler warn where this name is used; the address is identical.
     */
    @Deprecated
    public static final String EARLY_WARNING_DETAIL_URL = APP_BASE_URL + "/early-warning-detail";

    public static final String BLOOD_PRESSURE_EXPLAIN_URL = APP_BASE_URL + "/answer-questions/blood-pressure-explain";

    public static final String SHOP_DETAIL_URL = APP_BASE_URL + "/shop/detail";

    public static final String BLOOD_GLUCOSE_EXPLAIN_URL = APP_BASE_URL + "/answer-questions/blood-glucose-explain";

    /**
     * INTEGRAL_SHOP_URL and MOXIBUSTION_URL are built on SYSTEM_BASE_URL rather than APP_BASE_URL,
     * so they include the system path segment before userWeb.
     */
    public static final String INTEGRAL_SHOP_URL = SYSTEM_BASE_URL + "userWeb/index.html#/integral-shop";

    public static final String MOXIBUSTION_URL = SYSTEM_BASE_URL + "userWeb/index.html#/moxibustion";

    public static final String WEARING_STATISTICS_URL = APP_BASE_URL + "/wearing-statistics";

    public static final String PI_URL = APP_BASE_URL + "/health-management/pi";

    public static final String ORGAN_REMIND_URL = APP_BASE_URL + "/health-management/organRemind";

    public static final String SLEEP_URL = APP_BASE_URL + "/health-management/sleep";

    public static final String EXERCISE_URL = APP_BASE_URL + "/health-management/exercise";

    public static final String NOUN_PERIOD_URL = APP_BASE_URL + "/answer-questions/noun-period";

    public static final String NOUN_EXPLANATION_URL = APP_BASE_URL + "/answer-questions/noun-explanation";

    public static final String WARN_SERVE_URL = APP_BASE_URL + "/answer-questions/warn-serve";

    public static final String QR_QUESTION_URL = APP_BASE_URL + "/answer-questions/qr-question";

    public static final String AUTO_RUN_URL = APP_BASE_URL + "/answer-questions/auto-run";

    public static final String FALSE_CLEAR_URL = APP_BASE_URL + "/answer-questions/false-clear";

    public static final String LEUCORRHEA_TIPS_URL = APP_BASE_URL + "/answer-questions/leucorrhea-tips";

    public static final String TODAY_DRINK_URL = APP_BASE_URL + "/chronic-risk-plan/today-drink";

    public static final String CHRONIC_RISK_SUCCESS_URL = APP_BASE_URL + "/chronic-risk-plan/success";

    public static final String CHRONIC_RISK_ASSESSMENT_URL = APP_BASE_URL + "/chronic-risk-plan/assessment";

    public static final String KING_KONG_SEARCH_URL = APP_BASE_URL + "/king-kong-search";

    public static final String WEEK_MONTH_REPORT_URL = APP_BASE_URL + "/report/week-month";

    public static final String RISK_TREND_REPORT_URL = APP_BASE_URL + "/report/risk-trend";

    public static final String ORGAN_REPORT_URL = APP_BASE_URL + "/report/organ";

    /**
     * A full literal that spells out SYSTEM_BASE_URL's value instead of concatenating it, so it
     * stays fixed if APP_ROOT_URL changes.
     */
    public static final String REPORT_WEEK_URL = "https://app.vendor.example/vendor-system/dist/index.html#reportweek";

    /**
     * Loads dist/index.html, a different page from userWeb/index.html; ABOUT_BIND_DETAILS_URL
     * loads the same dist page.
     */
    public static final String PREGNANCY_REPORT_WEEK_URL = SYSTEM_BASE_URL + "dist/index.html#/pregnancy-reportWeek";

    public static final String YEAR_REPORT_URL = APP_BASE_URL + "/report/year";

    public static final String HEART_BRAIN_REPORT_URL = APP_BASE_URL + "/report/heart-brain";

    public static final String TUMOR_RISK_REPORT_URL = APP_BASE_URL + "/report/tumor-risk";

    public static final String DIAGNOSE_REPORT_URL = APP_BASE_URL + "/diagnose/report";

    public static final String DIAGNOSE_FACE_URL = APP_BASE_URL + "/diagnose/face";

    public static final String DIAGNOSE_QUESTIONNAIRE_URL = APP_BASE_URL + "/diagnose/questionnaire";

    public static final String DIAGNOSE_EVAL_URL = APP_BASE_URL + "/diagnose/eval";

    public static final String EARLY_WARNING_DETAIL_NEW_URL = APP_BASE_URL + "/early-warning-detail";

    public static final String EARLY_WARNING_URL = APP_BASE_URL + "/early-warning";

    public static final String CHRONIC_DISEASE_URL = APP_BASE_URL + "/chronic-disease";

    public static final String CHRONIC_DISEASE_DETAIL_URL = APP_BASE_URL + "/chronic-disease-detail";

    public static final String VIDEO_LIST_URL = APP_BASE_URL + "/video-list";

    public static final String VIDEO_LIST_REC_URL = SYSTEM_BASE_URL + "userWeb/index.html#/video-list-rec";

    public static final String VIDEO_LIST_HOT_URL = SYSTEM_BASE_URL + "userWeb/index.html#/video-list-hot";

    public static final String DAILY_ACTION_URL = APP_BASE_URL + "/daily-action";

    public static final String ACTION_TRAIN_URL = APP_BASE_URL + "/action-train";

    public static final String WOMAN_REPORT_URL = APP_BASE_URL + "/woman-report";

    public static final String PREGNANCY_DAILY_URL = SYSTEM_BASE_URL + "userWeb/index.html#/pregnancy-daily";

    /**
     * Equals TCM_ASSIST_H5_URL plus "/new-report" but is written out in full, so changing either
     * host leaves the other unchanged; neither follows APP_ROOT_URL.
     */
    public static final String NEW_REPORT_URL = "https://prod-tcm-assist-h5.vendor.example/new-report";

    public static final String TCM_ASSIST_H5_URL = "https://prod-tcm-assist-h5.vendor.example";

    public static final String XN_ALARM_URL = APP_BASE_URL + "/illness-warn/xnAlarm";

    public static final String CANCER_WARN_URL = APP_BASE_URL + "/illness-warn/cancer";

    // ============ 健康检测相关 ============
    public static final String BLOOD_SUGAR_MONITORING_URL = APP_BASE_URL + "/health-monitoring/bs";

    public static final String BLOOD_PRESSURE_MONITORING_URL = APP_BASE_URL + "/health-monitoring/bp";

    public static final String HEART_RATE_MONITORING_URL = APP_BASE_URL + "/health-monitoring/hr";

    public static final String BLOOD_OXYGEN_MONITORING_URL = APP_BASE_URL + "/health-monitoring/bo";

    public static final String BREATH_MONITORING_URL = APP_BASE_URL + "/health-monitoring/bre";

    public static final String URIC_ACID_MONITORING_URL = APP_BASE_URL + "/health-monitoring/ua";

    public static final String TEMPERATURE_MONITORING_URL = APP_BASE_URL + "/health-monitoring/temperature";

    public static final String BODY_FAT_MONITORING_URL = APP_BASE_URL + "/health-monitoring/bf";

    public static final String ARTERIAL_STIFFNESS_MONITORING_URL = APP_BASE_URL + "/health-monitoring/as";

    public static final String BONE_MINERAL_DENSITY_MONITORING_URL = APP_BASE_URL + "/health-monitoring/bmd";

    public static final String PHYSIOLOGICAL_CYCLE_MONITORING_URL = APP_BASE_URL + "/health-monitoring/physiologicalCycle";

    /**
     * This block repeats the eleven health-monitoring path suffixes under woman-monitoring, and
     * adds four suffixes of its own from LIVER_AND_KIDNEY_URL onward.
     */
    public static final String WOMAN_BLOOD_SUGAR_URL = APP_BASE_URL + "/woman-monitoring/bs";
    public static final String WOMAN_BLOOD_PRESSURE_URL = APP_BASE_URL + "/woman-monitoring/bp";
    public static final String WOMAN_HEART_RATE_URL = APP_BASE_URL + "/woman-monitoring/hr";
    public static final String WOMAN_BLOOD_OXYGEN_URL = APP_BASE_URL + "/woman-monitoring/bo";
    public static final String WOMAN_BREATH_URL = APP_BASE_URL + "/woman-monitoring/bre";
    public static final String WOMAN_URIC_ACID_URL = APP_BASE_URL + "/woman-monitoring/ua";
    public static final String WOMAN_TEMPERATURE_URL = APP_BASE_URL + "/woman-monitoring/temperature";
    public static final String WOMAN_BODY_FAT_URL = APP_BASE_URL + "/woman-monitoring/bf";
    public static final String WOMAN_ARTERIAL_STIFFNESS_URL = APP_BASE_URL + "/woman-monitoring/as";
    public static final String WOMAN_BONE_DENSITY_URL = APP_BASE_URL + "/woman-monitoring/bmd";
    public static final String WOMAN_PHYSIOLOGICAL_CYCLE_URL = APP_BASE_URL + "/woman-monitoring/physiologicalCycle";
    public static final String LIVER_AND_KIDNEY_URL = APP_BASE_URL + "/woman-monitoring/liverAndKidney";
    public static final String FETAL_HEART_RATE_URL = APP_BASE_URL + "/woman-monitoring/fetalHeartRate";
    public static final String FETAL_MOVEMENT_URL = APP_BASE_URL + "/woman-monitoring/fetalMovement";
    public static final String FETAL_POSITION_URL = APP_BASE_URL + "/woman-monitoring/fetalPosition";

    // ============ 妇女数据相关 ============
    public static final String WOMAN_ANALYSIS_URL = APP_BASE_URL + "/woman-analysis";
    public static final String WOMAN_SYMPTOM_URL = APP_BASE_URL + "/woman-symptom";
    public static final String WOMAN_LEUCORRHEA_URL = APP_BASE_URL + "/woman-leucorrhea";
    /**
     * A static HTML file path on SYSTEM_BASE_URL with no fragment, so the server picks the page
     * from the path alone.
     */
    public static final String WOMAN_DANGER_TIPS_URL = SYSTEM_BASE_URL + "APP/html/womanDangerTips.html";

    // ============ 服务管理相关 ============
    public static final String SERVICE_MANAGE_URL = APP_BASE_URL + "/service/manage";

    public static final String SERVICE_DETAIL_URL = APP_BASE_URL + "/service/detail";

    public static final String SERVICE_COMBO_DETAIL_URL = APP_BASE_URL + "/service/combo-detail";

    public static final String SERVICE_GOODS_DETAIL_URL = APP_BASE_URL + "/service/goods-detail";

    public static final String FAULT_REPAIR_URL = APP_BASE_URL + "/fault-repair";

    public static final String FAULT_REPAIR_DETAIL_URL = APP_BASE_URL + "/fault-repair/detail";

    public static final String SERVICE_PROGRESS_URL = APP_BASE_URL + "/service-progress";

    public static final String WEAR_LIST_URL = APP_BASE_URL + "/service/wear-list";

    public static final String ABOUT_BIND_DETAILS_URL = SYSTEM_BASE_URL + "dist/index.html#/aboutBindDetails";

    public static final String PARTNER_PROMOTION_URL = SYSTEM_BASE_URL + "userWeb/index.html#/partner-promotion";

    public static final String USER_HELP_DETAILS_URL = APP_BASE_URL + "/user-help-details";

    public static final String SERVICE_NOTICE_URL = APP_BASE_URL + "/wearing-statistics/service-notice";

    public static final String NEWS_URL = APP_BASE_URL + "/news";

    public static final String ORDER_URL = APP_BASE_URL + "/order";

    public static final String NURSED_DETAILS_URL = APP_BASE_URL + "/nursed-details";

    public static final String HOME_NURSED_ADVICE_URL = APP_BASE_URL + "/home-nursed-advice";

    public static final String INTEGRAL_URL = APP_BASE_URL + "/integral";

    public static final String INTEGRAL_NEW_RULE_URL = SYSTEM_BASE_URL + "userWeb/index.html#/integral-newrule";

    public static final String ANSWER_INTEGRAL_URL = APP_BASE_URL + "/answer-questions/integral";

    public static final String ANSWER_INTEGRAL_RULE_URL = APP_BASE_URL + "/answer-questions/integral-rule";

    public static final String MEDAL_URL = APP_BASE_URL + "/medal";

    public static final String MEDAL_DETAILS_URL = APP_BASE_URL + "/medal-details";

    /**
     * MEDAL_DETAILS_URL and this constant are on different bases: the former is a path on
     * APP_BASE_URL, this one a fragment route on SYSTEM_BASE_URL.
     */
    public static final String MEDAL_DETAILS_H5_URL = SYSTEM_BASE_URL + "userWeb/index.html#/medalDetails";

    public static final String MEDAL_LIST_URL = SYSTEM_BASE_URL + "userWeb/index.html#/medalList";

    public static final String GIFT_CARD_REDEEM_URL = APP_BASE_URL + "/gift-card/redeem";

    // ============ 排名相关 ============
    public static final String HEALTH_RANK_URL = APP_BASE_URL + "/rank/health-rank";

    public static final String RANK_AWARD_URL = APP_BASE_URL + "/rank/rank-award";

    public static final String OPERATE_ACTIVITY_URL = APP_BASE_URL + "/operate-activity";

    /**
     * RANK_QR_CODE_URL and FESTIVAL_QR_CODE_URL are plain paths on SYSTEM_BASE_URL with no
     * index.html or fragment, the same base string that createService passes to ApiConfig.resolve.
     */
    public static final String RANK_QR_CODE_URL = SYSTEM_BASE_URL + "wearActivity/rankQrCodeV2";

    public static final String FESTIVAL_QR_CODE_URL = SYSTEM_BASE_URL + "festival/activity/qrCode";

    /**
     * Builds a new OkHttpClient and Retrofit on each call, so the returned service should be kept,
     * as SystemServiceHolder does. serviceClass must be an interface, or Retrofit.create throws
     * IllegalArgumentException.
     */
    public static <S> S createService(Class<S> serviceClass) {
        // A fresh builder is needed each time: reusing the static one would add LoggingInterceptor
        // again on every call, leaving one client with several copies.
        httpClientBuilder = new OkHttpClient.Builder();

        // Added as an application interceptor, so it runs once per call, outside OkHttp's own
        // retry and redirect handling.
        httpClientBuilder.addInterceptor(new LoggingInterceptor());
        // Write, connect and read each get 20000 ms, or 20 seconds, as separate limits; exceeding
        // any one fails the call with an IOException.
        httpClientBuilder.writeTimeout(20000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.connectTimeout(20000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.readTimeout(20000L, TimeUnit.MILLISECONDS);

        // The Gson converter maps request and response bodies to objects. The RxJava call adapter
        // from this package lets service methods return RxJava 1 Observable types besides
        // Retrofit's built-in Call.
        retrofitBuilder = new Retrofit.Builder()
                .baseUrl(ApiConfig.resolve(SYSTEM_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());

        // The client must be attached before build(), which fixes the configuration; build() also
        // throws if no base URL was set.
        Retrofit retrofit = retrofitBuilder.client(httpClientBuilder.build()).build();
        return retrofit.create(serviceClass);
    }
}
