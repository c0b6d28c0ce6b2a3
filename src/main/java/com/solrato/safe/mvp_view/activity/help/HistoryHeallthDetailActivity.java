/*
 * Shows one day's health analysis web page in a WebView and sets it up from Intent extras: title,
 * page url, share text, health condition, user ids and pregnancy flags, with the toolbar style
 * picked from the condition and pregnancy state. When the global voice preference is on and the
 * screen is not in demo mode, a token request starts a chain. onVoiceTokenLoaded sets up the
 * shared FloatWindowManager player and asks for broadcast text, onVoiceContentLoaded stores that
 * text, and the headset button hands it to the floating voice window; playback callbacks keep the
 * headset icon in step. Sharing first fetches a statistic point id and holds the chosen channel
 * until the id arrives. Page scripts call into JsBridge to open other screens or to request a
 * month of health data, and video fullscreen is shown in a container laid over the window's decor
 * view.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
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
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.alvoice.VoiceResultListener;
import com.solrato.safe.alvoice.paramteterbean.FloatWindwoParameterHistoryDayBean;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.family.PregnantManageDetailsActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MedalListActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingAssureeDetailActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingChineseHerbalTeaOrMealsActivity;

import core.log.Logger;
import app.presenter.help.HealthDataPresenter;
import core.presenter.personal.PregnantManagePresenter;
import core.presenter.share.SharePresenter;
import core.presenter.publics.VoicePresenter;
import app.contract.view.help.HealthDataView;
import core.view.contract.personal.PregnantManageView;
import core.mvp.view.share.BaseView;
import core.view.contract.publics.ShareStatisticView;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthDataListCallbackBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;
import solrato.entitybean.voice.DailyBean;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.TipDialog;
import solrato.view.dialog.listener.CommonConfirmDialogListener;
import solrato.view.dialog.listener.ShareDialogListener;

/**
 * 描    述：历史健康详情页面解析
 */

public class HistoryHeallthDetailActivity extends BaseActivity implements View.OnClickListener, ShareDialogListener, VoiceResultListener, ShareStatisticView, HealthDataView, BaseView, PregnantManageView, CommonConfirmDialogListener, address.view.TipClickCallback {
    private TipDialog tipDialog;//Dialog提示
    private Toolbar toolbar;//整个布局
    private TextView titleText;//标题
    private ImageView backImage;//后退返回键图标
    private WebView webView;//整个WEBVIEW



    private String url; //文章web地址
    private String title;//标题内容
    private int nickNameId;//用户ID
    private String data;// 默认时间
    /**
     * Starts as an empty string, but initData overwrites it with the "condition" extra and
     * switches on it: "1", "2", "3" or "4" (treated alike) and anything else give conditionLevel
     * 1, 2, 3 and 5.
     */
    private String condition = "";// 健康状态
    private String normalTime;//健康解析 date类型

    private String voiceContent;//语音播报内容
    /**
     * Derived only in initData from condition, so it only takes the values 1, 2, 3 or 5. It is
     * passed to every showVoiceWindow call.
     */
    private int conditionLevel;//状态标签
    private String wearUserId;//佩戴用户ID

    private String deviceId;//设备编号
    private String userName;//用户姓名
    private String nickName;//用户标识
    private int flag;//判断用户是否是主账户
    private int locationBtnSign;//定位按钮是否点击

    private String today;//时间
    private int temperature;//体温值
    private int breathe;//呼吸值

    private String shareIcon;//分享图标
    private String shareInfo;//分享信息
    private LinearLayout backLayout;//返回键
    private TextView demoModeText;//demo模式显示

    private String shareTitle;//分享标题
    private RelativeLayout shareLayout;//分享整个布局
    private ImageView shareImage;//分享图标
    private RelativeLayout titleLayout;//标题样式
    private ProgressBar progressBar;//加载框
    private LinearLayout noNetworkLayout;
    private String illnessMeaningUrl;//疾病解释
    private String organMeaningUrl;//器官解释

    private ShareDialog shareDialog;//分享弹窗
    private SharePresenter sharePresenter;//分享统计请求
    /**
     * Null until onSharePointIdLoaded stores the id for the current share tap. onClick sets it
     * back to null before each new request, so an id from an earlier tap is not reused for a later
     * share.
     */
    private String sharePointId;//分享统计ID
    private ShareDialog.SharePlatformType pendingShareType;//等待埋点id返回后再分享的渠道
    private String shareStatisticContent;//分享统计
    private VoicePresenter voicePresenter;//语音请求
    private TextView refreshText;//点击重试
    private TextView networkSettingText;//前往设置
    private HealthDataPresenter historyPresenter;//历史查询
    private String startTime;//历史页面时间
    private String healthDataUrl;//历史健康数据地址
    private String healthShareTitle;//健康解析分享标题
    private String healthShareInfo;//健康解析分享信息
    private String healthShareIcon;//健康解析分享图标
    private boolean pregnantVersion = false;//是否是孕妇版
    /**
     * Defaults to 1 when the extra is missing, and onPregnantStatusLoaded may replace it later.
     * Together with pregnantVersion it picks the dark icon set (pregnant version and status other
     * than 5) or the white set wherever the headset icon is redrawn. It also chooses the voice
     * content type in requestVoiceBroadcast.
     */
    private int pregnantStatus = 1;//怀孕状态
    private PregnantManagePresenter pregnancyPresenter;//怀孕状态初始化
    private String voiceAppKey;//语音播报appkey，android语音播报
    private String voiceToken;//语音播报token
    /**
     * Read once in onCreate from the "isshow_global_voice" preference. It gates voicePresenter
     * creation, the icon sync and source tag in onResume, initVoiceSdk and requestVoiceBroadcast.
     */
    private boolean voiceEnabled;


    /**
     * Uptime in milliseconds of the last goMoxibustion call that was accepted. The bridge compares
     * against it to drop repeated calls that arrive within 500 ms.
     */
    private long lastMoxibustionClickTime = 0; // 记录上次点击时间

    /**
     * Static and match-parent in both directions. The same instance lays out the video view inside
     * the container and the container inside the decor view.
     */
    protected static final FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private ImageView voiceImage;
    private FrameLayout fullScreenContainer;
    /**
     * Non-null exactly while a page video is in fullscreen. enterFullScreen sets it and
     * exitFullScreen clears it. enterFullScreen, exitFullScreen and onKeyUp all test it to decide
     * what to do.
     */
    private View customView;
    /**
     * Kept from onShowCustomView so that exitFullScreen can tell the WebView that the custom view
     * has been hidden.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;


    private long lastCustomViewHiddenTime; // 记录上次退出全屏的时间
    private int savedScrollX = 0;
    private int savedScrollY = 0;
    private int scrollX;
    private int scrollY;



    /**
     * Reads the extras the voice setup depends on, optionally starts the voice token request, then
     * builds the views, fills them and loads the page.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_history_healthdetail);

        // normalTime, wearUserId and the pregnancy extras are read before the voice setup and
        // before initData, because requestVoiceBroadcast and the toolbar style switch depend on
        // them.
        normalTime = getIntent().getStringExtra("normalTime");

        wearUserId = getIntent().getStringExtra("wearUserId");
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);
        pregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);


        voiceEnabled = PreferenceUtil.getBoolean("isshow_global_voice", false);
        title = getIntent().getStringExtra("title");
        // Voice is set up only when the preference is on and the demo flag is absent. Otherwise
        // voicePresenter stays null, and requestVoiceBroadcast checks for that before sending
        // anything.
        if (voiceEnabled && !getIntent().getBooleanExtra("demoModel", false)) {
            voicePresenter = new VoicePresenter(this, this);
            voicePresenter.requestVoiceToken();
            Logger.debug("--------------初始化-------------------" + title + wearUserId);
            FloatWindowManager.getInstance().createPermissionGuideDialog(HistoryHeallthDetailActivity.this);
        }
        // initView must run first: initData writes into titleText, toolbar, backImage and
        // voiceImage. refreshPageState then loads the url that initData reads from the Intent.
        initView();
        initData();
        refreshPageState();
        // Both ImmersionBar calls come after initData, so the toolbar already carries the
        // background chosen from condition when the bar is fitted to it.
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        FloatWindowManager.getInstance().isWindowShown();
        FloatWindowManager.getInstance().getPlayState();

        voiceImage = findViewById(R.id.iv_health_headset_history);
        // The headset button goes through the same onClick switch as the other buttons, under the
        // id iv_health_headset_history.
        voiceImage.setOnClickListener(this::onClick);

        toolbar = findViewById(R.id.toolbar_historyHealthDetail);
        titleLayout = (RelativeLayout) findViewByIdGeneric(R.id.Title_Rel);
        backLayout = (LinearLayout) findViewByIdGeneric(R.id.Back_Lin);
        backLayout.setOnClickListener(HistoryHeallthDetailActivity.this);
        backImage = (ImageView) findViewByIdGeneric(R.id.Back_Img);
        demoModeText = (TextView) findViewByIdGeneric(R.id.Back_Lin_demoMode);
        demoModeText.setOnClickListener(HistoryHeallthDetailActivity.this);
        titleText = (TextView) findViewByIdGeneric(R.id.Health_Title);

        shareLayout = findViewById(R.id.rel_healthdetail_share);
        shareLayout.setOnClickListener(HistoryHeallthDetailActivity.this);
        shareImage = findViewById(R.id.HealthDetail_Share_Img);
        progressBar = findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);

        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滚动webview时收起悬浮窗
                if (FloatWindowManager.getInstance().isWindowShown()) {
                    // Only a floating window that is both shown and expanded is collapsed on
                    // scroll. A hidden window or a collapsed one is left as it is.
                    if (FloatWindowManager.getInstance().isExpanded()) {
                        FloatWindowManager.getInstance().hideWindowDecor();
                    }
                }
            }
        });
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(HistoryHeallthDetailActivity.this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(HistoryHeallthDetailActivity.this);

        // The dialog and presenters receive this activity as their listener or view. Their results
        // come back through onSharePlatformSelected, onHealthDataLoaded and onSharePointIdLoaded.
        shareDialog = new ShareDialog(context, HistoryHeallthDetailActivity.this);
        historyPresenter = new HealthDataPresenter(this, this);
        sharePresenter = new SharePresenter(this, this);
    }

    /**
     * 提示框（手机音量为0）确定：对话框已自行关闭
     */
    @Override
    public void onAction() {
    }

    /**
     * Copies the remaining extras into fields, sets up the demo-mode back button and the share
     * button, and chooses the header style and conditionLevel from condition and the pregnancy
     * state.
     */
    private void initData() {
        tipDialog = new TipDialog(this, this);
        titleText.setText(title);
        url = getIntent().getStringExtra("url");
        // In demo mode the normal back layout is hidden and the demo text takes its place; both
        // still call onBackPressed through onClick.
        if (getIntent().getBooleanExtra("demoModel", false)) {
            //demo模式隐藏返回键，显示demo模式返回
            backLayout.setVisibility(View.GONE);
            demoModeText.setVisibility(View.VISIBLE);
        }
        data = getIntent().getStringExtra("data");
        Logger.debug("历史健康解析传参data：" + data);
        shareTitle = getIntent().getStringExtra("shareTitle");
        // The share button is visible only when a non-empty share title was passed; no other extra
        // affects it.
        if (!TextUtils.isEmpty(shareTitle)) {
            shareLayout.setVisibility(View.VISIBLE);
        } else {
            shareLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(data)) {
            // String.replace swaps every "$" for the date text, so a title "X$ report" with data
            // "D" becomes "X D report" with D in place of the "$".
            shareTitle = shareTitle.replace("$", data);
        }
        shareInfo = getIntent().getStringExtra("shareInfo");
        shareIcon = getIntent().getStringExtra("shareIcon");
        Logger.debug("分享标题------" + shareTitle);
        Logger.debug(" 分享信息-----" + shareInfo);
        Logger.debug("分享图标------" + shareIcon);
        condition = getIntent().getStringExtra("condition");
        Logger.debug("顶部------" + condition);
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        deviceId = getIntent().getStringExtra("deviceId");
        userName = getIntent().getStringExtra("userName");
        nickName = getIntent().getStringExtra("nickName");
        flag = getIntent().getIntExtra("flag", 0);
        today = getIntent().getStringExtra("mToday");
        locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0);
        Logger.debug("健康解析详情-mPSign：" + locationBtnSign + "------" + wearUserId + "-----时间："
                + today);
        temperature = getIntent().getIntExtra("temperature", 0);
        breathe = getIntent().getIntExtra("breathe", 0);
        pregnancyPresenter = new PregnantManagePresenter(this, this);
        // The pregnant style applies for every pregnantStatus except 5. It keeps the pregnant
        // background and dark icons whatever the condition, and only derives conditionLevel from
        // the condition.
        if (pregnantVersion && pregnantStatus != 5) {
            //孕妇版标题样式
            toolbar.setBackgroundResource(R.drawable.shape_conclusion_pregnant_top);
            titleLayout.setBackgroundResource(R.drawable.shape_conclusion_pregnant_top);
            backImage.setImageResource(R.mipmap.back);
            titleText.setTextColor(Color.parseColor("#333333"));
            voiceImage.setImageResource(R.mipmap.voice_no_broadcast_black);
            shareImage.setImageResource(R.mipmap.share);
            switch (condition) {
                case "1":
                    conditionLevel = 1;
                    break;
                case "2":
                    conditionLevel = 2;
                    break;
                case "3":
                case "4":
                    conditionLevel = 3;
                    break;
                default:
                    conditionLevel = 5;
                    break;
            }
        } else {
            //按健康状态设置标题样式
            switch (condition) {
                case "1":
                    conditionLevel = 1;
                    toolbar.setBackgroundResource(R.drawable.shape_conclusion_health_top);
                    titleLayout.setBackgroundResource(R.drawable.shape_conclusion_health_top);
                    break;
                case "2":
                    conditionLevel = 2;
                    toolbar.setBackgroundResource(R.drawable.shape_conclusion_subhealth_top);
                    titleLayout.setBackgroundResource(R.drawable.shape_conclusion_subhealth_top);
                    break;
                case "3":
                case "4":
                    conditionLevel = 3;
                    toolbar.setBackgroundResource(R.drawable.shape_conclusion_disease_top);
                    titleLayout.setBackgroundResource(R.drawable.shape_conclusion_disease_top);
                    break;
                default:
                    conditionLevel = 5;
                    break;
            }
            backImage.setImageResource(R.mipmap.back_task_white);
            titleText.setTextColor(Color.parseColor("#FFFFFF"));
            voiceImage.setImageResource(R.mipmap.voice_no_broadcast);
            shareImage.setImageResource(R.mipmap.share_white);
        }
        illnessMeaningUrl = getIntent().getStringExtra("illnessMeaning");
        Logger.debug("illnessMeaning：" + illnessMeaningUrl);
        // A missing or empty extra falls back to a fixed help page address. The bridge's illness
        // call later opens this url.
        if (TextUtils.isEmpty(illnessMeaningUrl) || illnessMeaningUrl == null) {
            illnessMeaningUrl = "https://app.company.example/system/userWeb/index.html#/about-illness";
        }
        organMeaningUrl = getIntent().getStringExtra("organMeaning");
        Logger.debug("organMeaning：" + organMeaningUrl);
        // Same fallback rule for the organ explanation page that organTip opens.
        if (TextUtils.isEmpty(organMeaningUrl) || organMeaningUrl == null) {
            organMeaningUrl = "https://app.company.example/system/userWeb/index.html#/about-organ";
        }
    }


    /**
     * Reports every share outcome only to the log; a failed share does not change any state or
     * show anything to the user.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Logger.debug("分享onStart");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Logger.debug("分享成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Logger.debug("分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Logger.debug("分享取消了");
        }
    };

    /**
     * 分享弹窗分享
     *
     * @param shareType 分享渠道
     */
    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType shareType) {
        // With no point id yet, the chosen channel is parked and the method returns.
        // onSharePointIdLoaded calls this method again once the id arrives, and only the latest
        // pick is kept.
        if (sharePointId == null) {
            pendingShareType = shareType;
            return;
        }
        // This rewrites the url field itself, so later refreshPageState loads and
        // setFloatWindowParams also see the url without "&type=1".
        if (url.contains("&type=1")) {
            url = url.replace("&type=1", "");
        }
        // The shared link appends with "&", so it expects url to already contain a query part. For
        // example, "…?a=1&type=1" with id "p9" becomes "…?a=1&share=0&pointId=p9".
        UMWeb web = new UMWeb(url + "&share=0&pointId=" + sharePointId);
        Logger.debug("分享的地址：" + url + "&share=0&pointId=" + sharePointId);
        web.setThumb(new UMImage(HistoryHeallthDetailActivity.this, shareIcon));
        web.setTitle(shareTitle);
        web.setDescription(shareInfo);
        // Each channel uploads the share statistic just before the share call. For the channels
        // that need an installed app, nothing is uploaded when the app is missing; a toast is
        // shown instead.
        if (shareType == ShareDialog.SharePlatformType.SINA) {
            sharePresenter.uploadShareStatistic(sharePointId, SharePresenter.SHARE_PAGE, shareStatisticContent, SharePresenter.PLATFORM_SINA);
            new ShareAction(HistoryHeallthDetailActivity.this).setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web).setCallback(shareListener).share();
        } else if (shareType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (isWeChatInstalled(HistoryHeallthDetailActivity.this)) {
                sharePresenter.uploadShareStatistic(sharePointId, SharePresenter.SHARE_PAGE, shareStatisticContent, SharePresenter.PLATFORM_WECHAT);

                new ShareAction(HistoryHeallthDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web).setCallback(shareListener).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (shareType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (isWeChatInstalled(HistoryHeallthDetailActivity.this)) {
                sharePresenter.uploadShareStatistic(sharePointId, SharePresenter.SHARE_PAGE, shareStatisticContent, SharePresenter.PLATFORM_WECHAT_CIRCLE);
                new ShareAction(HistoryHeallthDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web).setCallback(shareListener).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (shareType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            Logger.debug("QQ分享回调111111");
            if (isQqInstalled(HistoryHeallthDetailActivity.this)) {
                sharePresenter.uploadShareStatistic(sharePointId, SharePresenter.SHARE_PAGE, shareStatisticContent, SharePresenter.PLATFORM_QQ);
                new ShareAction(HistoryHeallthDetailActivity.this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web).setCallback(shareListener).share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String value, Object object) {
        // Dialog results are forwarded to onDialogClickResult, which takes no action.
        onDialogClickResult(dialogType, value, object);
    }

    @Override
    public void onDialogClickResult(DialogType dialogType, String value, Object object) {

    }

    @Override
    public void commonConfirmDialogClickResult() {

    }

    @Override
    public void onNotDataResponse(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onDataUpdateResponse(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onPregnantManageResult(PregnantManageCallBackBean pregnantManageCallBackBean) {

    }

    /**
     * 获取分享埋点id
     *
     * @param shareStatisticGetPointIdCallbackBean 埋点回调信息
     */
    @Override
    public void onSharePointIdLoaded(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {
        // Only code 200 stores the id. Any other code goes to handleLoginExpired with the server's
        // code and message, and any parked channel stays parked.
        if (shareStatisticGetPointIdCallbackBean.getCode() == 200) {
            sharePointId = shareStatisticGetPointIdCallbackBean.getData().getPointId();
            Logger.debug("获得的埋点id：" + sharePointId);
            if (pendingShareType != null && sharePointId != null) {
                // The parked channel is cleared before the replay, so the call to
                // onSharePlatformSelected cannot park it again, because sharePointId is now set.
                ShareDialog.SharePlatformType shareType = pendingShareType;
                pendingShareType = null;
                onSharePlatformSelected(shareType);
            }
        } else {
            handleLoginExpired(shareStatisticGetPointIdCallbackBean.getCode(), shareStatisticGetPointIdCallbackBean.getMsg());
        }
    }

    // 音频播放状态回调
    @Override
    public void onVoicePlayStateChanged(int playState, String voiceTitle, String fromPage) {
        Logger.debug("-------来源：-----" + fromPage);
        Logger.debug("mWearUserId:" + wearUserId);
        Logger.debug("标识" + voiceTitle + "---------------------语音播放状态回调" + playState);
        // The content key is the displayed title followed by wearUserId; onClick and initVoiceSdk
        // build it the same way. Only a callback for this screen's content changes the icon.
        String Health_Title = titleText.getText().toString() + wearUserId;
        if (voiceTitle.equals(Health_Title)) {
            // State 1 shows the playing icon; every other state shows the non-playing icon in the
            // matching light or dark set.
            if (playState == 1) {
                //播放开始
                Logger.debug("历史健康详情页面,设置为播放状态");
                if (pregnantVersion && pregnantStatus != 5) {
                    voiceImage.setImageResource(R.mipmap.voice_broadcast_black);
                } else {
                    voiceImage.setImageResource(R.mipmap.voice_broadcast);
                }
            } else {
                Logger.debug("历史健康详情页面，设置为暂停状态");
                if (pregnantVersion && pregnantStatus != 5) {
                    voiceImage.setImageResource(R.mipmap.voice_no_broadcast_black);
                } else {
                    voiceImage.setImageResource(R.mipmap.voice_no_broadcast);
                }
            }
        }
    }

    /**
     * 悬浮窗消失回调
     *
     * @param isDismiss isDismiss
     */
    @Override
    public void onStateChanged(boolean isDismiss) {
        Logger.debug("历史健康详情页面，悬浮窗口消失，主页面变换");
        // Only a false flag resets the icon to the non-playing image. A true flag leaves the icon
        // unchanged.
        if (!isDismiss) {
            if (pregnantVersion && pregnantStatus != 5) {
                voiceImage.setImageResource(R.mipmap.voice_no_broadcast_black);
            } else {
                voiceImage.setImageResource(R.mipmap.voice_no_broadcast);
            }
        }
    }

    @Override
    public void onVoiceContentLoaded(VoiceContentCallBackBean voiceContentCallBackBean) {
        if (voiceContentCallBackBean.getCode() == 200) {
            Logger.debug("语音播报内容：" + voiceContentCallBackBean.getData().getContent());
            // Text is stored, and the headset shown, only when the content is non-empty. A 200
            // response with empty content leaves voiceContent and the icon's visibility as they
            // were.
            if (!TextUtils.isEmpty(voiceContentCallBackBean.getData().getContent())) {
                voiceContent = voiceContentCallBackBean.getData().getContent();
                voiceImage.setVisibility(View.VISIBLE);
                // This branch only logs the text's tail. For example, 70 characters log the
                // substring from index 20 to 69.
                if (voiceContent.length() > 60) {
                    String voiceContent1 = voiceContent.substring(voiceContent.length() - 50, voiceContent.length());
                    Logger.debug("后50个字:" + voiceContent1);
                }
            }
        } else {
            voiceImage.setVisibility(View.GONE);
            Logger.debug("获取语音播报内容失败：" + voiceContentCallBackBean.getMsg());
        }
    }

    /**
     * 获取语音播报权限列表回调
     *
     * @param voiceTokenCallBackBean 语音播报权限列表回调
     */
    @Override
    public void onVoiceTokenLoaded(VoiceTokenCallBackBean voiceTokenCallBackBean) {
        // The key and token must be stored before initVoiceSdk, which hands them to
        // FloatWindowManager.init. The content request follows, so the player is set up before any
        // text arrives.
        if (voiceTokenCallBackBean.getCode() == 200) {
            Logger.debug("健康解析页面语音入口显示");
            //初始化语音节目
            VoiceTokenCallBackBean.DataBean.NlsInfoBean nlsInfoBean = voiceTokenCallBackBean.getData().getNlsInfo();
            voiceAppKey = nlsInfoBean.getAppkey();
            voiceToken = nlsInfoBean.getToken();
            Logger.debug("语音播报token回调:appkey:" + voiceAppKey);
            // token不写入日志
            Logger.debug("语音播报token回调:token:" + (TextUtils.isEmpty(voiceToken) ? "" : "***"));
            initVoiceSdk();
            requestVoiceBroadcast();
        } else {
            Logger.debug("健康解析页面语音入口隐藏");
        }
    }

    /**
     * 健康分析页面跳转地址
     *
     * @param healthDataListCallbackBean 数据地址
     */
    @Override
    public void onHealthDataLoaded(HealthDataListCallbackBean healthDataListCallbackBean) {
        // Closes the loading dialog that goHistory opened, whatever the response code. Only a 200
        // response goes on to open the data page.
        hideLoading();
        if (healthDataListCallbackBean.getCode() == 200) {
            // The page url is the server's path plus a query of wearUserId, nickNameId and the
            // startTime that goHistory stored.
            healthDataUrl = healthDataListCallbackBean.getData().getHealthData()+"?wearUserId="+wearUserId+"&nickNameId="+nickNameId+"&startTime="+startTime;
            healthShareTitle = healthDataListCallbackBean.getData().getShareTitle();
            healthShareInfo = healthDataListCallbackBean.getData().getShareInfo();
            healthShareIcon = healthDataListCallbackBean.getData().getShareIcon();

            // This expects startTime laid out so that characters 5–6 are the month and index 8
            // onward is the day. For example, month "03" and day "07" become "3月7日", while "12"
            // and "25" stay as "12月25日".
            String time = startTime.substring(8);
            Logger.debug("后台时间" + startTime + "截取时间" + time);

            String clipTime = "";
            if (time.substring(0, 1).equals("0")) {
                //如果是01---09日 去掉0
                clipTime = time.substring(1, time.length());
            } else {
                clipTime = time;
            }

            String date = startTime.substring(5, 7);

            String getDataTime = "";
            if (date.substring(0, 1).equals("0")) {
                //如果是01---09月 去掉0
                getDataTime = date.substring(1, date.length());

            } else {
                getDataTime = date;
            }
            String dataTime = getDataTime + "月" + clipTime + "日";

            // The target screen gets the built url, a title made from that date and "监测数据", the
            // server's share fields, the date text as "data", and type 3.
            Intent healthDataListResultWebView = new Intent(this, MyUserHelpWebView.class);
            healthDataListResultWebView.putExtra("url", healthDataUrl);
            healthDataListResultWebView.putExtra("title", dataTime + "监测数据");
            healthDataListResultWebView.putExtra("type", 3);
            healthDataListResultWebView.putExtra("shareTitle", healthShareTitle);
            healthDataListResultWebView.putExtra("shareInfo", healthShareInfo);
            healthDataListResultWebView.putExtra("shareIcon", healthShareIcon);
            healthDataListResultWebView.putExtra("data", dataTime);
            Logger.debug("1**" + healthShareTitle);
            Logger.debug("2**" + healthShareInfo);
            Logger.debug("3**" + healthShareIcon);
            startActivity(healthDataListResultWebView);
        }
    }

    /**
     * 获取当前怀胎状态
     *
     * @param pregnantManageSettingInfoCallBackBean 怀胎状态
     */
    @Override
    public void onPregnantStatusLoaded(PregnantManageSettingInfoCallBackBean pregnantManageSettingInfoCallBackBean) {
        //获取孕妇版数据
        if (pregnantManageSettingInfoCallBackBean.getCode() == 200) {
            // The new status takes effect in the voice request made right after this and in later
            // icon redraws. The header colours chosen in initData are not redrawn here.
            int state = pregnantManageSettingInfoCallBackBean.getData().getPregnantConfig().getStatus();
            Logger.debug("获得的怀孕状态：" + state);
            pregnantStatus = state;
            requestVoiceBroadcast();
        }
    }

    /**
     * 公共控件点击事件
     *
     * @param view 点击控件ID
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_healthdetail_share:
                //跳转分类弹窗分享
                sharePointId = null;
                pendingShareType = null;
                sharePresenter.requestSharePointId();
                // The statistic content is read again from the Intent at each tap and is sent with
                // each upload and passed to setFloatWindowParams.
                shareStatisticContent = getIntent().getStringExtra("shareStatisticContent");
                if (shareDialog != null) {
                    if (!shareDialog.isShowing()) {
                        shareDialog.show();
                    }
                }
                break;

            case R.id.Back_Lin:
            case R.id.Back_Lin_demoMode:
                onBackPressed();
                break;
            case R.id.Refresh_text:
                //点击重试
                refreshPageState();
                break;
            case R.id.iv_health_headset_history:
                // When isScreenValid fails, a network error toast is shown and no audio or window
                // call is made.
                if (!isScreenValid()) {
                    showToast("网络异常，无法播放");
                    return;
                }

                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC); // 最大音量
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC); // 当前音量
                Logger.debug("音乐音量最大：" + maxVolume + "当前音量：" + currentVolume);

                // At zero music volume, a tip dialog asks the user to raise the volume and nothing
                // plays; its confirm callback onAction does nothing more.
                if (currentVolume == 0) {
                    tipDialog.showMessage("当前手机音量为0，请调节音量");
                } else {

                    // A music state of 1 or 2 stops the music before any voice action.
                    int statue = FloatWindowManager.getInstance().getMusicState();
                    if (statue == 1 || statue == 2) {
                        FloatWindowManager.getInstance().stopMusic();
                    }
                    // This screen's extras are handed to the manager before the window is shown,
                    // toggled or replayed.
                    setFloatWindowParams();
                    Logger.debug("原始显示页面：" + FloatWindowManager.getInstance().getCurrentActivityName());

                    boolean miniIsShow = FloatWindowManager.getInstance().isWindowShown();
                    int voicePlay = FloatWindowManager.getInstance().getPlayState();
                    Logger.debug("-----------窗口是否显示" + miniIsShow + "---语音是否播放" + voicePlay);


                    // Voice state 1 or 2 with the window shown toggles playback for the same key,
                    // or cancels it and shows this content. State 3 with the window hidden shows
                    // this content. State 3 with the window shown replays the same key, or shows
                    // this content. Any other combination, such as state 1 with the window hidden,
                    // does nothing.
                    if ((voicePlay == 1 || voicePlay == 2) && miniIsShow) {
                        //如果语音处于播放或暂停状态,悬浮窗口在显示

                        //判断当前播放标识和页面是否一致
                        String judgeTag = FloatWindowManager.getInstance().getContentType();
                        String Health_Title = titleText.getText().toString() + wearUserId;

                        if (Health_Title.equals(judgeTag)) {
                            //点击的原内容
                            Logger.debug("点的原内容，执行播放或暂停");
                            // The return skips the break; the toggle is the only action taken for
                            // this case.
                            FloatWindowManager.getInstance().toggleVoicePlayback(HistoryHeallthDetailActivity.this,
                                    HistoryHeallthDetailActivity.this,HistoryHeallthDetailActivity.this);
                            return;
                        } else {
                            //点击的不是原内容
                            Logger.debug("点的不是原内容，先停止，后播放新内容");
                            // The old content is cancelled with a caller tag before the window is
                            // reopened with this screen's text and key.
                            FloatWindowManager.getInstance().cancelVoice("HistoryHeallthDetailActivity#onClick");
                            FloatWindowManager.getInstance().showVoiceWindow(HistoryHeallthDetailActivity.this,
                                    HistoryHeallthDetailActivity.this, HistoryHeallthDetailActivity.this, voiceContent, title + wearUserId,
                                    titleText.getText().toString(), miniIsShow, "日报",
                                    conditionLevel,null);
                        }
                    } else if (voicePlay == 3 && !miniIsShow) {
                        //如果语音处于停止或完毕状态,悬浮窗口未显示
                        Logger.debug("停止状态，悬浮窗未显示，申请权限并显示悬浮窗口");
                        FloatWindowManager.getInstance().showVoiceWindow(HistoryHeallthDetailActivity.this,
                                HistoryHeallthDetailActivity.this,
                                HistoryHeallthDetailActivity.this, voiceContent, title + wearUserId,
                                titleText.getText().toString(), miniIsShow, "日报", conditionLevel, null);
                    } else if (voicePlay == 3 && miniIsShow) {
                        //如果语音处于停止或完毕状态,悬浮窗口在显示
                        //获取当前悬浮窗口内容的标识，在判断当前页面的标识是否相同
                        String judgeTag = FloatWindowManager.getInstance().getContentType();
                        String HealthTitle = titleText.getText().toString() + wearUserId;
                        if (judgeTag.equals(HealthTitle)) {
                            Logger.debug("播放结束，在原始显示页面，窗口在显示，重播");
                            // Replay is enabled on the manager before replayVoice is called.
                            FloatWindowManager.getInstance().setReplayEnabled(true);
                            FloatWindowManager.getInstance().replayVoice(false);
                        } else {
                            Logger.debug("播放结束，不在原始显示页面，窗口在显示,播放新内容");
                            FloatWindowManager.getInstance().showVoiceWindow(HistoryHeallthDetailActivity.this,
                                    HistoryHeallthDetailActivity.this,
                                    HistoryHeallthDetailActivity.this, voiceContent, title + wearUserId,
                                    titleText.getText().toString(), miniIsShow, "日报", conditionLevel,null);
                        }
                    }
                }
                break;
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);//前往网络设置
                break;
            default:
                break;
        }
    }

    /**
     * When isScreenValid passes, the WebView and progress bar are shown and the url is loaded.
     * Otherwise both are hidden and the retry and settings layout is shown; the retry text calls
     * this method again.
     */
    private void refreshPageState() {
        if (isScreenValid()) {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            loadWebPage(url);
        } else {
            //网页加载失败，展示加载失败页面
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a DailyBean as JSON and asks for voice content. It does nothing when voice is off or
     * voicePresenter was never created.
     */
    private void requestVoiceBroadcast() {
        if (voiceEnabled && voicePresenter != null) {
            String mobile = PreferenceUtil.getString("phone");
            DailyBean dailyBean = new DailyBean();
            dailyBean.setWearUserId(wearUserId);
            // The pregnant version keys the request by the stored "phone" preference and sends a
            // content type chosen from pregnantStatus 1 to 5. Any other status sends no request.
            if (pregnantVersion){
                dailyBean.setAppUserId(mobile);
                if (!TextUtils.isEmpty(normalTime)) {
                    dailyBean.setDate(normalTime);
                }
                String voiceBroadcastParams = JSON.toJSONString(dailyBean);
                if (pregnantStatus == 1) {
                    voicePresenter.requestVoiceContent(voiceBroadcastParams, 5);
                } else if (pregnantStatus == 2) {
                    voicePresenter.requestVoiceContent(voiceBroadcastParams, 16);
                } else if (pregnantStatus == 3) {
                    voicePresenter.requestVoiceContent(voiceBroadcastParams, 6);
                } else if (pregnantStatus == 4) {
                    voicePresenter.requestVoiceContent(voiceBroadcastParams, 7);
                }else if (pregnantStatus == 5) {
                    voicePresenter.requestVoiceContent(voiceBroadcastParams, 17);
                }
            } else {
                //非孕妇版调用
                dailyBean.setNickNameId(nickNameId);

                if (!TextUtils.isEmpty(normalTime)) {
                    dailyBean.setDate(normalTime);
                }
                String voiceBroadcastParams = JSON.toJSONString(dailyBean);
                voicePresenter.requestVoiceContent(voiceBroadcastParams, 1);
            }
        }
    }

    //悬浮窗传参
    private void setFloatWindowParams() {
        FloatWindwoParameterHistoryDayBean healthParams = new FloatWindwoParameterHistoryDayBean();
        healthParams.setUrl(url);
        healthParams.setTitle(title);
        healthParams.setShareTitle(shareTitle);
        healthParams.setShareInfo(shareInfo);
        healthParams.setShareIcon(shareIcon);
        healthParams.setData(data);
        healthParams.setWearUserId(wearUserId);
        healthParams.setNickNameId(nickNameId);
        healthParams.setmToday(today);
        healthParams.setDeviceId(deviceId);
        healthParams.setUserName(userName);
        healthParams.setNickName(nickName);
        healthParams.setFlag(flag);
        healthParams.setLocationBtnSign(locationBtnSign);
        healthParams.setTemperature(temperature);
        healthParams.setBreathe(breathe);
        healthParams.setPregnantVersion(pregnantVersion);
        healthParams.setPregnantStatus(pregnantStatus);
        healthParams.setShareStatisticContent(shareStatisticContent);
        if (!TextUtils.isEmpty(normalTime)) {
            healthParams.setNormalTime(normalTime);
        }
        healthParams.setIllnessMeaning(illnessMeaningUrl);
        healthParams.setOrganMeaning(organMeaningUrl);
        if (!TextUtils.isEmpty(condition)) {
            healthParams.setCondition(condition);
        }
        FloatWindowManager.getInstance().setHistoryDayParameter(healthParams);
    }


    /**
     * Each call reapplies the settings, installs a new WebChromeClient, registers the bridge again
     * and loads url. The retry path through refreshPageState reaches this again.
     */
    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String url) {
        Logger.debug("加载的网络地址**" + url);
        // 获取web设置项
        WebSettings webSettings = webView.getSettings();

        // 基础设置
        webSettings.setJavaScriptEnabled(true);			// 启用JavaScript
        webSettings.setUseWideViewPort(true);			// 支持viewport
        webSettings.setDomStorageEnabled(true);			// 支持本地存储
        webSettings.setSupportZoom(false);				// 禁止缩放
        webSettings.setAppCacheEnabled(false);			// 不使用缓存模式
        webSettings.setTextZoom(100);				    // 调节文字大小

        configureWebView(webView, titleText.getText().toString(), url);

        // 设置 WebChromeClient
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and otherwise tracks the progress value.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                super.onReceivedTitle(view, webTitle);
            }

            @Override
            public View getVideoLoadingProgressView() {
                // An empty match-parent frame is returned as the view shown while a video loads.
                FrameLayout frameLayout = new FrameLayout(HistoryHeallthDetailActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The current scrollX and scrollY fields are copied and logged before the video
                // goes fullscreen.
                savedScrollX = scrollX;
                savedScrollY = scrollY;
                Logger.debug("webView全屏前的坐标：" + savedScrollX + "  " + savedScrollY);
                enterFullScreen(view, callback);
            }

            @Override
            public void onHideCustomView() {
                // The hide time is recorded before exitFullScreen clears the fullscreen state.
                lastCustomViewHiddenTime = System.currentTimeMillis(); // 记录退出全屏的时间
                exitFullScreen();
            }
        });

        // 添加 JavaScript 接口
        webView.addJavascriptInterface(new JsBridge(), "Android");
        // 加载 URL
        webView.loadUrl(url);
    }

    /**
     * Wraps the page's video view in a FullscreenContainer added to the decor view, sets the
     * window fullscreen flag, switches to landscape and keeps the callback for exitFullScreen.
     */
    private void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        // 已有全屏视图时，直接通知隐藏新的视图
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        // 全屏
        // 1 获取到 DecorView
        // 2 把要全屏的视图放入 fullScreenContainer
        // 3 把 fullScreenContainer 添加到 DecorView

        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        fullScreenContainer = new FullscreenContainer(this);
        fullScreenContainer.addView(view, fullScreenParams);
        decorView.addView(fullScreenContainer, fullScreenParams);
        customView = view;
        setFullScreenFlag(false);

        // 横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        customViewCallback = callback;
    }

    /**
     * setFlags(value, mask) with FLAG_FULLSCREEN as the mask: true clears the flag and false sets
     * it.
     */
    private void setFullScreenFlag(boolean isEnd) {
        // 全屏
        if (isEnd) {
            getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    // 退出全屏
    private void exitFullScreen() {
        // Does nothing unless a video is fullscreen, so only the first of several calls (back key,
        // onHideCustomView) takes effect.
        if (customView == null) {
            return;
        }
        setFullScreenFlag(true);
        // 退出全屏，移除之前添加的 FullscreenContainer
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullScreenContainer);
        fullScreenContainer = null;
        // customView is cleared before the WebView callback runs, so if that callback leads back
        // into onHideCustomView, the guard above returns.
        customView = null;

        customViewCallback.onCustomViewHidden();
        // 竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * On each resume, the page-start event is sent and the headset icon is synced with the
     * floating player for this screen's key. The pregnancy status is refreshed, and the manager's
     * source tag is set to this screen's key.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("历史健康解析");

        String Health_Title = title + wearUserId;

        if (voiceEnabled) {
            String typemTtile = FloatWindowManager.getInstance().getContentType();

            if (!TextUtils.isEmpty(typemTtile)) {
                if (typemTtile.equals(Health_Title)) {
                    boolean miniIsShow = FloatWindowManager.getInstance().isWindowShown();//文字语音是否展示
                    int voicePlay = FloatWindowManager.getInstance().getPlayState();
                    // The playing icon appears only when the window is shown and its state is 1.
                    // Any other state, or a hidden window, shows the non-playing icon.
                    if (miniIsShow && voicePlay == 1) {
                        Logger.debug("语音播报正在播放：");
                        if (pregnantVersion && pregnantStatus != 5) {
                            voiceImage.setImageResource(R.mipmap.voice_broadcast_black);
                        } else {
                            voiceImage.setImageResource(R.mipmap.voice_broadcast);
                        }
                    } else {
                        Logger.debug("语音播报正在暂停：");
                        if (pregnantVersion && pregnantStatus != 5) {
                            voiceImage.setImageResource(R.mipmap.voice_no_broadcast_black);
                        } else {
                            voiceImage.setImageResource(R.mipmap.voice_no_broadcast);
                        }
                    }
                }
            }

        }

        if (pregnantVersion) {
            Logger.debug("健康解析页onResume请求怀孕状态值");
            // The status request on each resume leads to onPregnantStatusLoaded, which updates
            // pregnantStatus and requests voice content again.
            pregnancyPresenter.requestPregnantSettingInfo(wearUserId);//更新怀孕状态值
        }

        if (voiceEnabled) {
            Logger.debug("00000000000000000000" + Health_Title);
            FloatWindowManager.getInstance().setSourceTag(Health_Title);
        }
    }

    //返回键处理
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key first leaves video fullscreen, then steps back in the WebView's history,
        // and only then finishes. The event is consumed in all three cases.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            // 如果当前处于全屏状态
            if (customView != null) {
                exitFullScreen();
            } else {
                if (webView.canGoBack()) {
                    webView.goBack();// 返回前一个页面
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume under the same page name.
        MobclickAgent.onPageEnd("历史健康解析");
    }

    // 初始化语音播放
    private void initVoiceSdk() {
        // If the manager is not yet set up, it is set up with the stored key and token. If it is
        // set up, it is rebound to this screen only when the window is shown and its content key
        // matches this screen's. Otherwise nothing happens.
        boolean isInit = FloatWindowManager.getInstance().isInitialized();
        Logger.debug("语音播报是否初始化：" + isInit);

        String judgeTag = FloatWindowManager.getInstance().getContentType();
        boolean miniIsShow = FloatWindowManager.getInstance().isWindowShown();//文字语音是否展示
        if (voiceEnabled) {
            if (!isInit) {
                Logger.debug("健康详情页面,语音播报未初始化，进行初始化操作");
                //语音播报未初始化，进行初始化操作
                FloatWindowManager.getInstance().init(this, this, this, voiceAppKey, voiceToken);
            } else if (isInit) {
                if (voiceEnabled) {
                    if (miniIsShow) {
                        String Health_Title = titleText.getText().toString() + wearUserId;
                        if (Health_Title.equals(judgeTag)) {
                            Logger.debug("已初始化，仅仅做绑定操作");
                            FloatWindowManager.getInstance().bindContext(HistoryHeallthDetailActivity.this, HistoryHeallthDetailActivity.this, this);
                        }
                    }


                }
            }
        }
    }

    // 注入 JavaScript 接口
    class JsBridge {
        // 定义 JavaScript 中可调用的方法
        @JavascriptInterface
        public void goMoxibustion(final String zxyj) {
            // 在这里处理从 JavaScript 收到的消息
            long currentTime = SystemClock.uptimeMillis();
            // Calls within 500 ms of the last accepted call, 500 ms included, are dropped. For
            // example, accepted at 1000 ms, a call at 1400 ms is ignored and one at 1600 ms is
            // accepted.
            if (currentTime - lastMoxibustionClickTime <= 500L) {
                // 点击速度太快，不进行任何操作
                Logger.debug("交互操作------快速点击");
                return;
            }
            lastMoxibustionClickTime = currentTime;

            Logger.debug("交互------艾灸方案");


            Intent mIntent = new Intent(context, MoxibustionWebActivity.class);
            // The argument is appended as the query after "?" to the "moxibustionUrl" config
            // value.
            mIntent.putExtra("url", PreferenceUtil.getConfigString("moxibustionUrl") + "?" + zxyj);
            startActivity(mIntent);

        }

        // 跳转到中药茶饮购买
        @JavascriptInterface
        public void buyTeaDrink(final String teaDrinkType) {
            // buyTeaDrink, buyTea and buyMeals all open the same shop screen and pass their
            // argument as "teaOrMealsId".
            Logger.debug("中药茶饮购买：" + teaDrinkType);

            Intent jumpTea = new Intent(context, ShoppingChineseHerbalTeaOrMealsActivity.class);
            jumpTea.putExtra("teaOrMealsId", teaDrinkType);
            startActivity(jumpTea);
        }

        // 跳转到中药茶饮购买
        @JavascriptInterface
        public void buyTea(final String teaType) {
            Logger.debug("中药茶饮购买：" + teaType);

            Intent jumpTea = new Intent(context, ShoppingChineseHerbalTeaOrMealsActivity.class);
            jumpTea.putExtra("teaOrMealsId", teaType);
            startActivity(jumpTea);
        }

        // 跳转到中药膳食购买
        @JavascriptInterface
        public void buyMeals(final String teaDrinkType) {
            Logger.debug("中药膳食购买：" + teaDrinkType);

            Intent jumpMeal = new Intent(context, ShoppingChineseHerbalTeaOrMealsActivity.class);
            jumpMeal.putExtra("teaOrMealsId", teaDrinkType);
            startActivity(jumpMeal);
        }

        @JavascriptInterface
        public void illness(String value) {
            // The argument is not used; the page opened is illnessMeaningUrl after the fallback in
            // initData.
            Logger.debug("交互------疾病解释");
            Intent intent = new Intent(context, UserHelpWebView.class);
            intent.putExtra("title", "疾病一定是生病了么？");
            intent.putExtra("url", illnessMeaningUrl);
            startActivity(intent);
        }

        @JavascriptInterface
        public void organTip(String value) {
            // As with illness, the argument is ignored and organMeaningUrl is opened.
            Logger.debug("交互------器官疑问");
            Intent intent = new Intent(context, UserHelpWebView.class);
            intent.putExtra("title", "器官状态解释");
            intent.putExtra("url", organMeaningUrl);
            startActivity(intent);
        }

        @JavascriptInterface
        public void setPregnancy(String type) {

            // Only flag 1 may go on; any other value gets a toast. Type "1" opens the pregnancy
            // record screen with the current status, and any other type opens the pregnancy
            // details screen.
            if (flag != 1) {
                showToast("仅限主账户操作");
            } else {
                if (type.equals("1")) {
                    Intent intent = new Intent(context, HealthMonthsPregnantRecordActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("userName", userName);
                    intent.putExtra("nickName", nickName);
                    intent.putExtra("nickNameId", nickNameId);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, PregnantManageDetailsActivity.class);
                    intent.putExtra("username", userName);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("nickName", nickName);
                    startActivity(intent);
                }
            }
        }


        // 跳转至历史健康的方法
        @JavascriptInterface
        public void goHistory(final String time) {

            // startTime is kept for onHealthDataLoaded, which uses it for the data page's query
            // and title.
            startTime = time;

            Logger.debug("goHistory的参数startTime：" + startTime);

            // The request always covers the whole current month, from day "-1" to its last day.
            // For a 30-day month it spans "…-1" to "…-30", whatever month the argument names.
            String nowTime = DateUtil.getCurrentYearMonth();
            int lastDay = DateUtil.getDaysInMonth(nowTime);
            String lastDayStartTime = nowTime.concat("-1");
            String lastDayEndTime = nowTime.concat("-").concat(String.valueOf(lastDay));

            showLoadingDialog();
            historyPresenter.requestHealthDataList(wearUserId, lastDayStartTime, lastDayEndTime);
        }

        @JavascriptInterface
        public void clickPregnancyDailyState(String togglePosition) {
            Logger.debug("孕妇版分析依据点击交互：" + togglePosition);
            Integer.parseInt(togglePosition);

        }

        @JavascriptInterface
        public void clickGoUserInfo(String clickGoRecord) {
            // The argument is ignored; the user info screen is opened for this screen's
            // wearUserId.
            Intent intent2UserInformation = new Intent(context, ShoppingAssureeDetailActivity.class);
            intent2UserInformation.putExtra("wearUserId", wearUserId);
            startActivity(intent2UserInformation);
        }


        @JavascriptInterface
        public void clickEcGradualOpen(String wearUserId) {
            Logger.debug("电商专利款开通服务：" + wearUserId);
            // The parameter hides the field of the same name, so the outer class's field is
            // reached through HistoryHeallthDetailActivity.this. Both ids are passed to
            // openMainWithShoppingPair.
            openMainWithShoppingPair(wearUserId, HistoryHeallthDetailActivity.this.wearUserId);
        }

        // 跳转至勋章列表的方法
        @JavascriptInterface
        public void lookMyMedal(final String wearUserInfo) {
            Logger.debug("勋章列表点击交互：" + wearUserInfo);

            Intent intent = new Intent(context, MedalListActivity.class);
            // Expects an "@" in the argument and splits at the first one. For example, "A@B" gives
            // wearUserId "A" and userName "B".
            int i = wearUserInfo.indexOf("@");
            // 获取第一个字符到 @ 字符之间的字符串
            String firstString = wearUserInfo.substring(0, i);
            // 获取 @ 字符后面的所有字符
            String afterAtString = wearUserInfo.substring(i + 1);

            intent.putExtra("wearUserId", firstString);
            intent.putExtra("userName", afterAtString);
            startActivity(intent);
        }
    }

    // 全屏容器，拦截触摸事件
    static class FullscreenContainer extends FrameLayout {

        /**
         * A black background fills the area behind the video while fullscreen.
         */
        public FullscreenContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        /**
         * Returning true consumes every touch that no child handled, so taps do not reach the page
         * laid out beneath the container.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

}
