package com.solrato.safe.mvp_view.activity.public_class;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solrato.safe.R;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.alvoice.VoiceResultListener;
import com.solrato.safe.alvoice.paramteterbean.FloatWindwoParameterDayNewJsBean;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.shop.NewJSShoppingSucceessActivity;

import stopProgressTracking.MedalCallback;
import stopProgressTracking.ManageCallback;
import java.util.Map;

import saveVideoList.ConfirmCallback;

import address.view.SharePlatformCallback;
import dialoglistener.ChoiceCallback;
import address.view.ConfirmDialogCallback;
import dialoglistener.LoginTipCallback;
import address.view.SelectIndexCallback;
import dialoglistener.DialogResultCallback;
import solrato.entitybean.voice.DailyBean;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.MiscUtils;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.ChoiceDialog;
import solrato.view.dialog.LoginTipDialog;
import solrato.view.dialog.SelectIndexDialog;
import app.log.AppLog;

import callback3.TaskCreditEarnedCallback;
import consult.ActiveConsultOrderCallback;
import voiceview.VoiceCallback;
import address.listener.LocationCallback;
import address.presenter.VoicePresenter;
import address.presenter.HealthisOpenClosePresenter;
import app.presenter.MedalPresenter;
import app.presenter.PregnantManagePresenter;
import app.presenter2.TiktokDetailPresenter;
import app.help.presenter.CompleteTaskPresenter;
import app.hospital.presenter.ActiveConsultOrderPresenter;

/**
 * @Description: app里h5页面相关
 */
public class NewJSInterfaceWebView extends BaseActivity implements View.OnClickListener, SharePlatformCallback, ConfirmDialogCallback, ConfirmCallback, ActiveConsultOrderCallback, SelectIndexCallback, VoiceCallback, VoiceResultListener, ManageCallback, LocationCallback, DialogResultCallback, TaskCreditEarnedCallback, MedalCallback, ChoiceCallback, LoginTipCallback {

    private Toolbar toolbar;
    private ImageView topLine;
    private TextView titleView;

    private WebView webView;
    private ProgressBar progressBar;//进度条
    private TextView leftIconView;//导航左侧按钮
    private TextView navigatorSecondText;
    private IWXAPI wxApi; // 微信API

    private ImageView shareButton;
    private String voiceAppKey;
    private String shareLink;


    private VoicePresenter healthVoicePresenter;//健康详情语音播报相关

    private RelativeLayout titleBar;
    private LinearLayout centerContainer;
    private LinearLayout rulesLayout;
    private ImageView integralProblemButton, backButton, voiceButton;
    private ChoiceDialog dialogPresenter;

    private LinearLayout leftContainer;

    private String currentUrl, currentPath;
    private int condition;

    private String wearUserId;
    private int nickNameId;
    private String normalTime;//健康监测详情用
    private int informationId;//资讯详情id
    private String voiceImageUrl;
    private String reportId;//周月年报表id
    private String imageUrlPrefix;//图片前缀

    private int conditionType;

    private ShareDialog shareDialog;

    private LinearLayout errorView;
    private TextView refreshText, networkSettingText;//刷新

    private LoginTipDialog loginDialog;

    private SelectIndexDialog actionSheet;//弹出ActionSheet



    private TiktokDetailPresenter couponPresenter;
    private CompleteTaskPresenter adPresenter;

    private MedalPresenter healthPresenter;
    private ActiveConsultOrderPresenter commonPresenter;

    private boolean consultFlag = false;// 是否是孕妇版
    private String lastReportKey;

    private HealthisOpenClosePresenter jsBridgeHelper;

    private PregnantManagePresenter dataPresenter;




    private int payType = 1;

    private boolean isVoicePlaying; //全局语音播报开关

    private String callbackName;//页面唯一标识

    private ActionReceiver actionReceiver;

    private FrameLayout fullScreenContainer;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    private void sendHealthReport() {


        if (isVoicePlaying) {


            if (currentUrl.contains("https://app.vendor.example/health-report") ||
                    currentUrl.contains("https://app.vendor.example/health-report-day") ||
                    currentUrl.contains("https://app.vendor.example/health-report-life-day") ||
                    currentUrl.contains("https://app.vendor.example/woman-report")) {//健康详情页

                String phone = SharedPrefsHelper.getUserString("phone");
                DailyBean healthReportBean = new DailyBean();
                healthReportBean.setWearUserId(wearUserId);
                if (consultFlag) {
                    healthReportBean.setAppUserId(phone);
                    if (!TextUtils.isEmpty(normalTime)) {
                        healthReportBean.setDate(formatReportDate(normalTime));
                    }
                    String healthJson = JSON.toJSONString(healthReportBean);
                    if (payType == 1) {
                        healthVoicePresenter.requestVoiceContent(healthJson, 5);
                    } else if (payType == 2) {
                        healthVoicePresenter.requestVoiceContent(healthJson, 16);
                    } else if (payType == 3) {
                        healthVoicePresenter.requestVoiceContent(healthJson, 6);
                    } else if (payType == 4) {
                        healthVoicePresenter.requestVoiceContent(healthJson, 7);
                    } else if (payType == 5) {
                        healthVoicePresenter.requestVoiceContent(healthJson, 17);
                    }
                } else {
                    healthReportBean.setNickNameId(nickNameId);
                    if (!TextUtils.isEmpty(normalTime)) {
                        healthReportBean.setDate(formatReportDate(normalTime));
                    }
                    String healthJson = JSON.toJSONString(healthReportBean);
                    if (currentUrl.contains("https://app.vendor.example/health-report-life-day")) {
                        healthVoicePresenter.requestVoiceContent(healthJson, 103);
                    } else if (currentUrl.contains("https://app.vendor.example/health-report-day")) {
                        healthVoicePresenter.requestVoiceContent(healthJson, 102);
                    } else if (currentUrl.contains("https://app.vendor.example/health-report")) {
                        healthVoicePresenter.requestVoiceContent(healthJson, 101);
                    }
                }

            } else if (currentUrl.contains("https://app.vendor.example/news")) {//资讯详情页

                DailyBean newsHealthReportBean = new DailyBean();
                newsHealthReportBean.setInformationId(informationId);

                String newsJson = JSON.toJSONString(newsHealthReportBean);

                healthVoicePresenter.requestVoiceContent(newsJson, 15);


            } else if (currentUrl.contains("https://app.vendor.example/report/week-month") || currentUrl.contains("https://app.vendor.example/report/year")) {//报表页面

                DailyBean newsHealthReportBean = new DailyBean();
                newsHealthReportBean.setWearUserId(wearUserId);
                newsHealthReportBean.setReportId(reportId);//表示报表id
                newsHealthReportBean.setNickNameId(nickNameId);

                String newsJson = JSON.toJSONString(newsHealthReportBean);
                AppLog.debug("" + newsJson);

                if (currentUrl.contains("reportType=1")) {
                    lastReportKey = "";
                    healthVoicePresenter.requestVoiceContent(newsJson, 2);
                } else if (currentUrl.contains("reportType=2")) {
                    lastReportKey = "";
                    healthVoicePresenter.requestVoiceContent(newsJson, 3);
                } else if (currentUrl.contains("reportType=3")) {
                    lastReportKey = "";
                    healthVoicePresenter.requestVoiceContent(newsJson, 4);
                }


            }

        }
    }

    /**
     * 支付成功后是否跳转支付成功页面
     */
    private void gotoPaySuccessPage() {
        boolean switchValue = SharedPrefsHelper.getSystemBoolean("pay_success_goto_success_page", true);
        AppLog.debug("支付成功后是否跳转到成功页面(商城等默认跳转，售后维修不跳转)：" + switchValue);
        if (switchValue) {
            //跳转成功界面
            startActivityByClass(NewJSShoppingSucceessActivity.class);
        }
    }

    private void stopProgressTracking() {
        if (customView == null) {
            return;
        }
        setFullScreenFlag(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullScreenContainer);
        fullScreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        // 恢复竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void initVoiceAssistant() {
        // 判断是否初始化过、悬浮窗口唯一标识、悬浮窗是否显示
        boolean isOnce = FloatWindowManager.getInstance().isInitialized();
        AppLog.debug("" + isOnce);
        String contentType = FloatWindowManager.getInstance().getContentType();
        AppLog.debug("悬浮窗口唯一标识" + contentType);
        boolean whetherIsShow = FloatWindowManager.getInstance().isWindowShown();

        // 初始化
        if (isVoicePlaying && !isOnce) {
            AppLog.debug("健康详情页面,语音播报未初始化，进行初始化操作");
            FloatWindowManager.getInstance().init(this, this, this, voiceAppKey, shareLink);
        } else if (isOnce && isVoicePlaying && whetherIsShow && callbackName.equals(contentType)) { //已经初始化且悬浮窗显示，且是同一页面
            AppLog.debug("已初始化，仅仅做绑定操作");
            FloatWindowManager.getInstance().bindCallbacks(this, this, this);   //只做绑定操作
        } else {
            AppLog.debug("不做任何操作：NewJSInterfaceWebView");
        }

    }

    // 显示全局播放器
    private void showFloatWindow() {
        FloatWindwoParameterDayNewJsBean dayNewJsBean = new FloatWindwoParameterDayNewJsBean();
        dayNewJsBean.setNickNameId(nickNameId);
        dayNewJsBean.setWearUserId(wearUserId);
        dayNewJsBean.setPregnantVersion(consultFlag);
        dayNewJsBean.setUrl(currentUrl);
        if (!TextUtils.isEmpty(normalTime))
            dayNewJsBean.setNormalTime(normalTime);
        dayNewJsBean.setCondition(condition);
        dayNewJsBean.setUrl(currentUrl);
        dayNewJsBean.setVoiceImageUrl(voiceImageUrl);
        dayNewJsBean.setFdsUrl(imageUrlPrefix);//fdsUrl

        dayNewJsBean.setNickNameId(nickNameId);
        dayNewJsBean.setWearUserId(wearUserId);
        dayNewJsBean.setUrl(currentUrl);
        dayNewJsBean.setReportId(reportId);
        dayNewJsBean.setCondition(condition);
        FloatWindowManager.getInstance().setDayNewJsParameter(dayNewJsBean);


    }

    /**
     * 初始化相关参数
     */
    private void init() {

        commonPresenter = new ActiveConsultOrderPresenter(this, this);
        jsBridgeHelper = new HealthisOpenClosePresenter(this, this);

        dataPresenter = new PregnantManagePresenter(this, this);
        loginDialog = new LoginTipDialog(this, this);
        actionSheet = new SelectIndexDialog(this, this);

        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp(""); // 实例化注册对象

        if (consultFlag && payType != 5) {
            switch (condition) {
                case 1:
                    conditionType = 1;
                    break;
                case 2:
                    conditionType = 2;
                    break;
                case 3:
                case 4:
                    conditionType = 3;
                    break;
                default:
                    conditionType = 5;
            }
        } else {

            switch (condition) {
                case 1:
                    conditionType = 1;
                    break;
                case 2:
                    conditionType = 2;
                    break;
                case 3:
                case 4:
                    conditionType = 3;
                    break;

                default:
                    conditionType = 5;
            }
        }

    }

    /**
     * 获取页面收到的数据
     */
    private void initData() {
        dialogPresenter = new ChoiceDialog(this, this);

        currentUrl = getIntent().getStringExtra("url");
        AppLog.debug("" + currentUrl);
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        normalTime = getIntent().getStringExtra("normalTime");//健康监测
        condition = getIntent().getIntExtra("condition", 0);
        AppLog.debug("" + wearUserId + " mNickNameId: " + nickNameId + "" + normalTime + "" + condition);
        consultFlag = getIntent().getBooleanExtra("pregnantVersion", false);//是否是孕妇版
        AppLog.debug("是否是孕妇版：mIsPregnantVersion" + consultFlag);
        voiceImageUrl = getIntent().getStringExtra("voiceImageUrl");
        imageUrlPrefix = getIntent().getStringExtra("");

        AppLog.debug("" + voiceImageUrl);
        AppLog.debug("" + imageUrlPrefix);
        if (!TextUtils.isEmpty(voiceImageUrl) && !voiceImageUrl.contains("http")) {
            voiceImageUrl = imageUrlPrefix + voiceImageUrl;
        }

        AppLog.debug("" + voiceImageUrl);
        reportId = getIntent().getStringExtra("reportId"); //接收报表id参数
        AppLog.debug("周月年报参数：reportId：" + reportId + "，mWearUserId: " + wearUserId + "" + condition);
        currentPath = extractPath(currentUrl);//解析路径
        AppLog.debug("" + currentPath);

        if (("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/health-report")
                || ("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/health-report-day")
                || ("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/health-report-life-day")
                || ("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/woman-report")
                || ("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/renew-schedule")
                || ("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/renew-order-detail")
                || ("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/answer-questions/warn-serve")
                || ("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/renewal-new")
                || ("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/early-warning")
                || ("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/king-kong-search")
                || ("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/home-nursed-advice")
                || ("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/report/organ")
                || ("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/diagnose/report")
                || ("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/instructions")
                || ("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/video-list")) {
            topLine.setVisibility(View.GONE);
        }
        if (("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/diagnose/report") || ("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/diagnose/face")) {
            titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        }
        if (("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/integral")) {
            integralProblemButton.setVisibility(View.VISIBLE);
        }
        updateWebVisibility();
    }

    /**
     * 初始化ui控件
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_newjs_webview);
        //标题部分
        SharedPrefsHelper.getUserString("token");
        titleBar = (RelativeLayout) findViewById(R.id.rl_titleBar);
        backButton = (ImageView) findViewById(R.id.iv_back);  //返回按钮
        backButton.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tv_centerTitle);

        integralProblemButton = (ImageView) findViewById(R.id.img_myIntegral_problem);  //常见问题
        integralProblemButton.setOnClickListener(this);
        leftContainer = (LinearLayout) findViewById(R.id.ll_question); //常见问题
        centerContainer = (LinearLayout) findViewById(R.id.ll_myIntegral_common_problem); //常见问题
        centerContainer.setOnClickListener(this);
        rulesLayout = (LinearLayout) findViewById(R.id.ll_myIntegral_rules);
        rulesLayout.setOnClickListener(this);

        shareButton = (ImageView) findViewById(R.id.iv_share);
        shareButton.setOnClickListener(this);

        topLine = (ImageView) findViewById(R.id.iv_newjsinterface_topline);

        progressBar = (ProgressBar) findViewById(R.id.pb_webProgressBar);
        webView = (WebView) findViewById(R.id.web_newJSInterface);

        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (FloatWindowManager.getInstance().isWindowShown()) {
                    // 悬浮窗展开时，滚动页面收起悬浮窗
                    if (FloatWindowManager.getInstance().isExpanded()) {
                        FloatWindowManager.getInstance().hideWindowDecor();
                    }

                }


            }

        });

        AppLog.debug("" + FloatWindowManager.getInstance().isWindowShown() + "&&" + FloatWindowManager.getInstance().getPlayState());

        //全局语音
        voiceButton = (ImageView) findViewById(R.id.iv_health_headset_newjs);//导航-语音播放按钮
        voiceButton.setOnClickListener(this);

        leftIconView = (TextView) findViewById(R.id.tv_navigatorbar_first);//导航-左侧按钮
        leftIconView.setOnClickListener(this);
        navigatorSecondText = (TextView) findViewById(R.id.tv_navigatorbar_second);//导航-第二个按钮
        navigatorSecondText.setOnClickListener(this);

        //无网络
        errorView = (LinearLayout) findViewById(R.id.ll_noNet);
        refreshText = (TextView) findViewById(R.id.Refresh_text);//无网络刷新
        refreshText.setOnClickListener(this);

        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);//网络设置
        networkSettingText.setOnClickListener(this);

        shareDialog = new ShareDialog(context, this);

        couponPresenter = new TiktokDetailPresenter(this, this);
        adPresenter = new CompleteTaskPresenter(this, this);
        healthPresenter = new MedalPresenter(this, this);
    }

    /**
     * 注册支付成功广播接收器    处理
     */
    private void registerPayReceiver() {
        actionReceiver = new ActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("weChatPay_rechargeVip"); //微信支付结束后，充值VIP
        filter.addAction("scanIntoGetDeviceCode"); //扫一扫功能
        ReceiverUtil.register(this, actionReceiver, filter);
    }

    /**
     * 读取全局语音开关，并生成页面唯一标识
     */
    private void initPageKey() {
        isVoicePlaying = SharedPrefsHelper.getSystemBoolean("isshow_global_voice", false);

        // 不是demo模式，且是健康详情、资讯详情或报表页面时，才获取全局语音的token

        if (isVoicePlaying) {

            if (!currentUrl.contains("mode=demo")) {
                if (currentUrl.contains("https://app.vendor.example/health-report") ||
                        currentUrl.contains("https://app.vendor.example/health-report-day") ||
                        currentUrl.contains("https://app.vendor.example/health-report-life-day") ||
                        currentUrl.contains("https://app.vendor.example/woman-report") ||
                        currentUrl.contains("https://app.vendor.example/news") || currentUrl.contains("https://app.vendor.example/report/week-month") || currentUrl.contains("https://app.vendor.example/report/year")) {//报表页面
                    AppLog.debug("");
                    //请求语音播报的token
                    healthVoicePresenter = new VoicePresenter(this, this);
                    healthVoicePresenter.requestVoiceToken();

                    FloatWindowManager.getInstance().createPermissionGuideDialog(this);

                    // 生成页面唯一标识

                    if (currentUrl.contains("https://app.vendor.example/health-report") ||
                            currentUrl.contains("https://app.vendor.example/health-report-day") ||
                            currentUrl.contains("https://app.vendor.example/health-report-life-day") ||
                            currentUrl.contains("https://app.vendor.example/woman-report")) {//健康详情页

                        Map<String, String> valuesDay = MiscUtils.parseUrlParams(currentUrl);
                        callbackName = wearUserId + valuesDay.get("date");
                    } else if (currentUrl.contains("https://app.vendor.example/news")) {//资讯详情页

                        Map<String, String> valuesNews = MiscUtils.parseUrlParams(currentUrl);

                        if (!TextUtils.isEmpty(valuesNews.get("informationId"))) {

                            try {
                                String informationIdText = valuesNews.get("informationId");

                                if(informationIdText.endsWith(".0")){

                                    informationIdText = informationIdText.substring(0,informationIdText.length() - 2);

                                }

                                informationId = Integer.parseInt(informationIdText);
                                callbackName = "" + informationId;
                            } catch (NumberFormatException e) {
                                AppLog.error("" + valuesNews.get("informationId"));
                            }
                        }

                        AppLog.info("" + informationId);
                        AppLog.info("" + callbackName);

                    } else if (currentUrl.contains("https://app.vendor.example/report/week-month") || currentUrl.contains("https://app.vendor.example/report/year")) {//报表页面

                        Map<String, String> values = MiscUtils.parseUrlParams(currentUrl);
                        callbackName = wearUserId + values.get("reportId");

                    }
                    AppLog.debug("页面唯一标识：" + callbackName);
                }


            }


        }
    }



}
