/*
 * Shows a user's weekly, monthly or yearly health report in a WebView and adds sharing and voice
 * playback around it. onCreate reads the Intent extras, wires the views through initView and
 * initWebView, and then init loads the page. If the global voice switch is on, it asks
 * VoicePresenter for a token. onVoiceToken then sets up the floating voice window through the
 * FloatWindowManager singleton and requests the text to read out, which onVoiceContent stores
 * before showing the headset button. reportId is the tag that tells whether the shared floating
 * window is playing this report. Sharing first fetches a point id and only then opens the share
 * dialog.
 */
package com.solrato.safe.mvp_view.activity.health;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.alvoice.VoiceResultListener;
import com.solrato.safe.alvoice.paramteterbean.FloatWindwoParameterWeekBean;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.help.MoxibustionWebActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.shop.ShoppingAssureeDetailActivity;

import address.view.ConfirmDialogCallback;
import address.view.SharePlatformCallback;
import address.listener.SharePointCallback;
import voiceview.VoiceCallback;
import address.presenter.SharePresenter;
import address.presenter.VoicePresenter;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;
import solrato.entitybean.voice.DailyBean;
import solrato.glide.ImageLoader;
import app.log.AppLog;
import app.log.AppLog2;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.LoadingDialog;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.GeneralTipDialog;

/**
 * @describe 用户的健康分析，周报、月报、年报页面
 */
public class HealthAnalysisActivity extends BaseActivity implements View.OnClickListener, SharePlatformCallback, SharePointCallback, VoiceResultListener, ConfirmDialogCallback, VoiceCallback {

    /**
     * Intent extras captured in onCreate; init reads most page parameters from it, so it must be
     * set before init runs.
     */
    private Bundle extras;
    /**
     * 日期
     */
    private String todayDate;
    /**
     * Id of the wearing user, from extras; used by the standard-version voice request, the float
     * window bean and the JS jump to the user detail screen.
     */
    private String wearUserId;
    /**
     * Read with Bundle.getInt, so it is 0 when the extra is absent.
     */
    private int nickNameId;
    /**
     * Report id from extras; compared with FloatWindowManager's content type to decide whether the
     * floating window's playback belongs to this page.
     */
    private String reportId;
    private WebView webView;
    private Animation animation;
    private TextView titleText;
    private ImageView shareButton;
    /**
     * Page address from extras; init appends "&newVer=1" to it, and the share link appends more
     * query parameters, so the extra is expected to already carry a query string.
     */
    private String url;
    private String shareTitle;
    private String shareDescribe;
    private String shareIcon;
    /**
     * 健康类型
     */
    private String healthType;

    /**
     * 1-健康，2-亚健康，3-疾病，5-无健康类型
     */
    private int healthTypeCode;

    /**
     * 进度条
     */
    private ProgressBar progressBar;
    private LoadingDialog loadingDialog6;
    /**
     * 分享
     */
    private ShareDialog shareDialog;
    /**
     * Read once from user prefs in initView and sent as inviteCode in every shared link.
     */
    private String invitationCode;

    private LinearLayout noDataLayout;//暂无数据布局
    private TextView noDataText;

    /**
     * 语音播报按钮
     */
    private ImageView voiceButton;
    /**
     * Shown by onResume on the first voice-enabled visit; two taps dismiss it through
     * updateVoiceGuide.
     */
    private ImageView voiceGuideImage;//语音播报引导图层
    /**
     * Receives the navigationBar image when the H5 page calls setReportBgImage.
     */
    private RelativeLayout titleLayout;//标题布局

    /**
     * 分享统计 需要的参数：
     */
    private int shareStatisticType;
    /**
     * Taken from the Intent together with shareStatisticType; both go into every share record and
     * into the float window bean.
     */
    private String shareStatisticContent;
    /**
     * Created in init; requestSharePointId answers through onSharePointId, and
     * requestSharePointRecord logs each share.
     */
    private SharePresenter shareStatisticPresenter;

    /**
     * 分享id
     */
    private String pointId;

    /**
     * 语音内容
     */
    private String voiceContent = "周月年报页面语音播报内容，语音合成服务，通过先进的深度学习技术，将文本转换成自然流畅的语音。目前有多种音色可供选择，并提供调节语速、语调、音量等功能。适用于智能客服、语音交互、文学有声阅读和无障碍播报等场景。周月年报页面语音播报内容播放完毕";
    /**
     * Created only in onCreate when voiceEnabled is true, which is why its callers check
     * voiceEnabled first.
     */
    private VoicePresenter voiceContentPresenter;//语音播报内容
    /**
     * 语音播报需要的参数
     */
    private String appKey;
    /**
     * Set with appKey in onVoiceToken and passed to FloatWindowManager.init; the log prints only
     * "***" for it.
     */
    private String accessToken;

    /**
     * Single-button tip dialog, used here to warn when the music volume is zero.
     */
    private GeneralTipDialog messageDialog;
    /**
     * Filled by requestVoiceBroadcast from the title text and passed to showVoiceWindow; it stays
     * null while no keyword has matched.
     */
    private String reportType;
    /**
     * Snapshot of the title text taken in requestVoiceBroadcast, later passed to showVoiceWindow.
     */
    private String reportName;
    /**
     * From the "mPregnantStatus" extra (0 if absent); in the pregnancy version it selects which
     * voice content type is requested.
     */
    private int pregnantStatus;//孕期状态
    /**
     * Value 1 selects the pregnancy-version voice requests; any other value uses the standard
     * ones.
     */
    private int defaultVersion = 0;//是否是孕妇版
    /**
     * Read from system prefs in onCreate and read again in every onResume, so a change made on
     * another screen applies when this page returns.
     */
    private boolean voiceEnabled;//全局语音播报开关
    /**
     * Uptime of the last accepted moxibustion call from JS, used for a 500 ms debounce.
     */
    private long lastJsClickTime = 0;
    /**
     * Taps on the guide overlay; updateVoiceGuide acts on 1 and 2 only, so further taps change
     * nothing.
     */
    private int guideClickCount = 0;
    /**
     * Target of ImmersionBar's title bar setup and of the statusBar background image.
     */
    private Toolbar toolbar;

    /**
     * 请求语音播报内容
     */
    private void requestVoiceBroadcast() {
        // Picks a content type number from the version, the title keyword and pregnantStatus,
        // serialises a DailyBean with fastjson, and sends both to VoicePresenter; the reply
        // arrives in onVoiceContent. Keywords are tested in the order week, month, year, so a
        // title with none of them requests nothing and leaves reportType unchanged.
        if (voiceEnabled) {
            DailyBean bean = new DailyBean();
            reportName = titleText.getText().toString();
            AppLog.debug("孕妇版状态" + pregnantStatus);
            AppLog.debug("是否是孕妇版" + defaultVersion);
            AppLog.debug("是否是孕妇版" + pregnantStatus);
            AppLog.debug("是否是孕妇版" + reportName);

            // The pregnancy version identifies the user by the stored phone as appUserId plus
            // reportId; the standard branch below sends wearUserId, reportId and nickNameId
            // instead.
            if (defaultVersion == 1) {
                String phone = SharedPrefsHelper.getUserString("phone");
                bean.setReportId(reportId);
                bean.setAppUserId(phone);
                String params = JSON.toJSONString(bean);
                if (reportName.contains("周报")) {//根据文本内容判断的周报或者月报
                    reportType = "周报";
                    // Statuses 1 and 2 share one type. Example: week title with status 4 sends
                    // type 10. A status outside 1 to 5, including the default 0, sends nothing.
                    switch (pregnantStatus) {
                        case 1:
                        case 2:
                            voiceContentPresenter.requestVoiceContent(params, 8);//孕期周报语音播报内容
                            break;
                        case 3:
                            voiceContentPresenter.requestVoiceContent(params, 9);
                            break;
                        case 4:
                            voiceContentPresenter.requestVoiceContent(params, 10);
                            break;
                        case 5:
                            voiceContentPresenter.requestVoiceContent(params, 18);
                            break;

                    }

                } else if (reportName.contains("月报")) {
                    reportType = "月报";
                    // Same mapping for monthly reports: 1 or 2 sends 11, 3 sends 12, 4 sends 13, 5
                    // sends 19; any other status sends nothing.
                    switch (pregnantStatus) {
                        case 1:
                        case 2:
                            voiceContentPresenter.requestVoiceContent(params, 11);//孕期月报语音播报内容
                            break;
                        case 3:
                            voiceContentPresenter.requestVoiceContent(params, 12);
                            break;
                        case 4:
                            voiceContentPresenter.requestVoiceContent(params, 13);
                            break;
                        case 5:
                            voiceContentPresenter.requestVoiceContent(params, 19);
                            break;
                    }

                } else if (reportName.contains("年报")) {
                    reportType = "年报";
                    // The yearly report only distinguishes status 5 (type 20); every other value,
                    // 0 included, sends 14.
                    if (pregnantStatus != 5) {
                        voiceContentPresenter.requestVoiceContent(params, 14);//年报语音播报内容
                    } else {
                        voiceContentPresenter.requestVoiceContent(params, 20);
                    }
                }

            } else {
                bean.setWearUserId(wearUserId);
                bean.setReportId(reportId);
                bean.setNickNameId(nickNameId);
                String params = JSON.toJSONString(bean);
                AppLog.debug("标准版参数:" + params);
                // Standard version maps week to 2, month to 3 and year to 4, independent of
                // pregnantStatus.
                if (reportName.contains("周报")) {
                    reportType = "周报";
                    voiceContentPresenter.requestVoiceContent(params, 2);//周报语音播报内容
                } else if (reportName.contains("月报")) {
                    reportType = "月报";
                    voiceContentPresenter.requestVoiceContent(params, 3);//月报语音播报内容
                } else if (reportName.contains("年报")) {
                    reportType = "年报";
                    voiceContentPresenter.requestVoiceContent(params, 4);//年报语音播报内容
                }

            }
        }
    }

    /**
     * 启动播报请求token
     */
    private void loadVoiceContent() {
        // Only re-requests the token; the reply in onVoiceToken then repeats player setup and the
        // content request.
        if (voiceEnabled) {
            voiceContentPresenter.requestVoiceToken();
        }
    }

    /**
     * 初始化语音控制器
     */
    private void initVoicePlayer() {
        // Reads the singleton's initialised flag, its current content tag and window visibility
        // before deciding how to attach this page.
        boolean voiceinit = FloatWindowManager.getInstance().isInitialized();
        AppLog.debug("语音播报是否初始化：" + voiceinit);
        String contentType1 = FloatWindowManager.getInstance().getContentType();
        //判断是否是当前页面
        AppLog.debug("悬浮窗唯一标识：" + contentType1);
        //判断当前悬浮窗是否显示
        boolean windwoShow = FloatWindowManager.getInstance().isWindowShown();
        // Three outcomes: if not initialised, init with this activity as all three listeners plus
        // the token credentials; if initialised, shown and tagged with this reportId, only rebind
        // so callbacks reach this instance; otherwise nothing is done.
        if (voiceEnabled) {
            //检查悬浮窗是否初始化，没有则初始化
            if (!voiceinit) {
                AppLog.debug("周月年报页面,语音播报未初始化，进行初始化操作");
                FloatWindowManager.getInstance().init(this, this, this, appKey, accessToken);
            } else if (voiceinit && windwoShow && reportId.equals(contentType1)) {
                AppLog.debug("周月年报页面，悬浮窗已初始化，仅仅做绑定操作");
                FloatWindowManager.getInstance().bindContext(this, this, this);
            }
        }

    }

    /**
     * 发送周月年报页面跳转参数
     */
    private void sendFloatWindowParams() {
        // Packs everything needed to reopen this report from the floating window into one bean and
        // stores it on the singleton; onClick calls this before each playback action so the window
        // carries this page's data.
        FloatWindwoParameterWeekBean floatWindwoParameterWeekBean = new FloatWindwoParameterWeekBean();
        floatWindwoParameterWeekBean.setTitle(titleText.getText().toString());
        floatWindwoParameterWeekBean.setUrl(url);
        floatWindwoParameterWeekBean.setShareStatisticContent(shareStatisticContent);
        floatWindwoParameterWeekBean.setShareStatisticType(shareStatisticType);
        floatWindwoParameterWeekBean.setShareTitle(shareTitle);
        floatWindwoParameterWeekBean.setShareDescribe(shareDescribe);
        floatWindwoParameterWeekBean.setIcon(shareIcon);
        floatWindwoParameterWeekBean.setReportId(reportId);
        //用于分享数据获取
        floatWindwoParameterWeekBean.setWearUserId(wearUserId);//佩戴用户id
        floatWindwoParameterWeekBean.setNickNameId(nickNameId);//昵称id
        floatWindwoParameterWeekBean.setHealthType(healthType);
        floatWindwoParameterWeekBean.setCurrentDefaultVersion(defaultVersion);//是否是孕妇版
        floatWindwoParameterWeekBean.setmPregnantStatus(pregnantStatus);//孕期状态
        FloatWindowManager.getInstance().setWeekParameter(floatWindwoParameterWeekBean);
    }

    /**
     * View.setOnScrollChangeListener exists from API 23, hence the Marshmallow requirement on this
     * method and on onCreate, which calls it.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initWebView() {
        webView = findViewByIdGeneric(R.id.HealthAnalysisActivity_wv_WebContainer);

        //监听页面滑动的位置
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                //判断当前悬浮窗是否显示
                boolean windowShown = FloatWindowManager.getInstance().isWindowShown();
                boolean expanded = FloatWindowManager.getInstance().isExpanded();
                if (windowShown && expanded) {
                    FloatWindowManager.getInstance().hideWindowDecor();
                }
            }
        });

        progressBar = findViewByIdGeneric(R.id.HealthAnalysisActivity_pb_WebProgressBar);

        WebSettings set = webView.getSettings();
        // JavaScript is needed both for the report page and for the "Android" bridge added below.
        set.setJavaScriptEnabled(true);
        /**
         * WebView组件的文字缩放比例设为100
         */
        set.setTextZoom(100);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; init makes it visible and resets it to 0 before each
                // load, so a new load shows progress again.
                if (newProgress == 100) {
                    // 加载完成
                    progressBar.setVisibility(View.GONE);
                } else {
                    // 加载中
                    progressBar.setProgress(newProgress);
                }
            }

        });

        // 绑定供Javascript访问的Java API，JS中以"Android"引用
        webView.addJavascriptInterface(new ReportJsInterface(), "Android");
    }

    /**
     * Tap 1 swaps in the second guide image; tap 2 hides the overlay and saves
     * isFirstEnterVoiceBroadcast as false, which stops onResume from showing it again.
     */
    private void updateVoiceGuide(int guideClickText) {
        switch (guideClickText) {
            case 1://第一次点击，变图片
                voiceGuideImage.setBackgroundResource(R.mipmap.voice_playback_guid_week_two);
                break;
            case 2://第二次点击，隐藏引导图层并更新SharedPreferences
                voiceGuideImage.setVisibility(View.GONE);
                SharedPrefsHelper.saveSystemBoolean("isFirstEnterVoiceBroadcast", false);
                break;
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String buttonText, Object object) {

    }

    private void init() {
        // Must run after initView and initWebView, since it writes to titleText, webView and
        // progressBar.
        messageDialog = new GeneralTipDialog(this, this);
        // 获取佩戴用户id 和 昵称id
        wearUserId = extras.getString("wearUserId");
        nickNameId = extras.getInt("nickNameId");
        healthType = extras.getString("healthType");

        // Mapping: "健康" gives 1, "亚健康" 2, "疾病" 3, a null or empty value 5; any other non-empty
        // text leaves the field at its default 0.
        if (!TextUtils.isEmpty(healthType)) {
            if ("健康".equals(healthType)) {
                healthTypeCode = 1;
            } else if ("亚健康".equals(healthType)) {
                healthTypeCode = 2;
            } else if ("疾病".equals(healthType)) {
                healthTypeCode = 3;
            }
        } else {
            healthTypeCode = 5;
        }
        pregnantStatus = extras.getInt("mPregnantStatus");
        // Defaults to 0, the standard version, when the extra is missing.
        defaultVersion = extras.getInt("mCurrentDefaultVersion", 0);
        AppLog.debug("健康状态" + healthType + "类型：" + healthTypeCode);

        AppLog.debug("报告ID********：" + reportId);

        AppLog.debug("mWearUserId********：" + wearUserId);
        AppLog.debug("mNickNameId********：" + nickNameId);
        AppLog.debug("孕妇版状态" + pregnantStatus);
        AppLog.debug("是否是孕妇版" + defaultVersion);
        AppLog2.logTagged("wearUserId", "wearUserId" + wearUserId);

        this.todayDate = DateUtils.todayDate();
        // The title set here is read back as reportName by requestVoiceBroadcast and used by
        // sendFloatWindowParams, so the voice keywords come from this extra.
        titleText.setText(extras.getString("title"));

        shareTitle = extras.getString("shareTitle");
        shareDescribe = extras.getString("shareDescribe");

        shareIcon = extras.getString("icon");
        url = extras.getString("url");

        //需要额外加一个参数，&newVer=1
        url = url + "&newVer=1";
        AppLog.debug("赋值---------------" + url);


        // Stops any running load and resets the bar to 0 before loading, so progress starts from a
        // clean state.
        webView.stopLoading();
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        webView.loadUrl(url);

        // Passes this as SharePlatformCallback, so a platform tap lands in
        // onSharePlatformSelected.
        shareDialog = new ShareDialog(context, this);//分享

        shareStatisticPresenter = new SharePresenter(this, this);//分享统计
        // Defaults to 0 when the Intent carries no statistic type.
        shareStatisticType = getIntent().getIntExtra("shareStatisticType", 0);
        shareStatisticContent = getIntent().getStringExtra("shareStatisticContent");

    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Looks up the title bar views and registers this activity as click listener; the voice
        // button and guide overlay use the same onClick through method references.
        titleLayout = findViewById(R.id.Title);
        toolbar = findViewById(R.id.toolbar_health_analysis);
        invitationCode = SharedPrefsHelper.getUserString("invitationCode");
        titleText = findViewByIdGeneric(R.id.HealthAnalysisActivity_tv_Title);
        findViewByIdGeneric(R.id.HealthAnalysisActivity_iv_Back).setOnClickListener(this);

        shareButton = findViewByIdGeneric(R.id.HealthAnalysisActivity_iv_Share);
        shareButton.setOnClickListener(this);

        loadingDialog6 = new LoadingDialog(this);
        //无数据布局
        noDataLayout = findViewByIdGeneric(R.id.No_Data_Lin);
        noDataText = findViewByIdGeneric(R.id.tv_no_data_tex);

        //语音播报按钮和引导图层
        voiceButton = findViewById(R.id.iv_health_headset_week);
        voiceButton.setOnClickListener(this::onClick);
        voiceGuideImage = findViewById(R.id.rel_voice_playback_guide_week);
        voiceGuideImage.setOnClickListener(this::onClick);


    }

    @Override
    public void onShareDone(NotDataResponseBean notDataResponseBean) {

    }

    /**
     * Only a 200 reply with non-empty content replaces the built-in text and shows the headset
     * button. A 200 reply with empty content changes nothing. Any other code hides the button.
     */
    @Override
    public void onVoiceContent(VoiceContentCallBackBean voiceContentCallBackBean) {
        if (voiceContentCallBackBean.getCode() == 200) {
            if (!TextUtils.isEmpty(voiceContentCallBackBean.getData().getContent())) {
                voiceContent = voiceContentCallBackBean.getData().getContent();
                voiceButton.setVisibility(View.VISIBLE);
                // Logs just the last 50 characters, and only for texts longer than 60; e.g. a
                // 100-character text logs substring(50, 100).
                if (voiceContent.length() > 60) {
                    AppLog.debug("后50个字:" + voiceContent.substring(voiceContent.length() - 50, voiceContent.length()));
                }
            }
        } else {
            AppLog.debug("语音播报内容获取失败：" + voiceContentCallBackBean.getMsg());
            voiceButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVoicePlayStateChanged(int musicState, String contentType, String text) {
        AppLog.debug("---------------------语音播放状态回调" + musicState);
        AppLog.debug("---------------------语音播放状态回调" + text);
        // Events whose content tag differs from reportId are ignored, so playback of another
        // report does not change this page's icon; state 1 shows the playing icon and any other
        // state shows the paused one.
        if (contentType.equals(reportId)) {
            if (musicState == 1) {//正在播报
                voiceButton.setBackgroundResource(R.mipmap.voice_broadcast_black);
            } else {//其他状态均显示暂停图标
                voiceButton.setBackgroundResource(R.mipmap.voice_no_broadcast_black);
            }
        }

    }

    @Override
    public void commonConfirmDialogClickResult() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.HealthAnalysisActivity_iv_Back://返回
                onBackPressed();
                break;

            case R.id.HealthAnalysisActivity_iv_Share://显示分享页面
                // The share button does not open the dialog directly; it first requests a point
                // id, and onSharePointId shows the dialog on success.
                shareStatisticPresenter.requestSharePointId();//分享埋点
                break;

            case R.id.rel_voice_playback_guide_week://语音播报指导图层
                guideClickCount++;
                updateVoiceGuide(guideClickCount);
                break;

            //语音播报按钮点击
            case R.id.iv_health_headset_week:
                // When this check fails, a network-error toast is shown and no playback state is
                // touched.
                if (isScreenValid()) {
                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC); // 获取最大音量值
                    int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC); // 获取当前音量值
                    AppLog.debug("音乐音量最大：" + maxVolume + "当前音量：" + currentVolume);

                    // With the music stream at volume 0, the user is told to raise it and the
                    // method returns before any playback call.
                    if (currentVolume == 0) {
                        messageDialog.showSingleButton("当前手机音量为0，请调节音量");
                        return;
                    }
                    //根据状态，播放或暂停
                    int musicState = FloatWindowManager.getInstance().getMusicState();
                    // Music states 1 and 2 are stopped first, before the voice window logic below
                    // runs.
                    if (musicState == 1 || musicState == 2) {//播放或暂停
                        FloatWindowManager.getInstance().stopMusic();//停止播放
                    }

                    // Parameters are stored before any window call so the floating window opens
                    // with this report's data.
                    sendFloatWindowParams();//发送周月年报页面跳转参数
                    String currentActivityName = FloatWindowManager.getInstance().getCurrentActivityName();
                    AppLog.debug("原始显示页面：" + currentActivityName);

                    //判断当前悬浮窗是否显示
                    boolean windowShown = FloatWindowManager.getInstance().isWindowShown();
                    //获取当前语音播报状态
                    int playState = FloatWindowManager.getInstance().getPlayState();
                    AppLog.debug("-----------窗口是否显示" + windowShown + "---语音是否播放" + playState);
                    //播放状态
                    if ((playState == 1 || playState == 2) && windowShown) {//正在播放，或暂停，且显示
                        String contentType = FloatWindowManager.getInstance().getContentType();
                        if (contentType.equals(reportId)) {
                            AppLog.debug("点的原内容，执行播放或暂停");
                            FloatWindowManager.getInstance().toggleVoicePlayback(HealthAnalysisActivity.this, HealthAnalysisActivity.this, HealthAnalysisActivity.this);
                        } else {
                            AppLog.debug("点的不是原内容，先停止，后播放新内容");
                            FloatWindowManager.getInstance().cancelVoice("HealthAnalysisActivity#onClick");
                            FloatWindowManager.getInstance().showVoiceWindow(this, this, this, voiceContent, reportId, reportName, windowShown, reportType, healthTypeCode, null);
                        }
                    } else if (playState == 3 && !windowShown) {

                        AppLog.debug("停止状态，悬浮窗未显示，申请权限并显示悬浮窗口");
                        FloatWindowManager.getInstance().showVoiceWindow(this, this, this, voiceContent, reportId, reportName, windowShown, reportType, healthTypeCode, null);

                    } else if (playState == 3 && windowShown) {
                        String contentType = FloatWindowManager.getInstance().getContentType();
                        if (contentType.equals(reportId)) {
                            AppLog.debug("播放结束，在原始显示页面，窗口在显示，重播");
                            // Enables the replay button before replayVoice is called.
                            FloatWindowManager.getInstance().setReplayEnabled(true);//重播按钮可用
                            FloatWindowManager.getInstance().replayVoice(false);
                        } else {
                            AppLog.debug("播放结束，不在原始显示页面，窗口在显示,播放新内容");
                            FloatWindowManager.getInstance().showVoiceWindow(this, this, this, voiceContent, reportId, reportName, windowShown, reportType, healthTypeCode, null);
                        }
                    }

                } else {
                    showToast("网络异常，无法播放");
                }

                break;
        }
    }

    /**
     * 供H5页面调用的JS交互接口
     */
    class ReportJsInterface {

        @JavascriptInterface
        public void clickEcGradualOpen(String value) {
            AppLog.debug("电商专利款开通服务：" + value);
            openMainWithShoppingPair(value, wearUserId);
        }

        /**
         * 跳转到商城-茶饮购买
         */
        @JavascriptInterface
        public void reportBuy(String value) {
            AppLog.debug("茶饮购买：" + value);
            // Needs a non-empty value. It sends the "checkShopping" broadcast limited to this
            // app's package, then opens MainActivity with a custom close animation.
            if (value != null && !TextUtils.isEmpty(value)) {
                AppLog.debug("******跳转商城首页");
                Intent intent = new Intent(context, MainActivity.class);
                Intent it = new Intent("checkShopping");
                // setPackage keeps the broadcast inside this app.
                it.setPackage(getPackageName());
                sendBroadcast(it);
                startActivity(intent);
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
            }
        }

        //跳转到商城页面
        @JavascriptInterface
        public void reportBuyNew(String value) {
            AppLog.debug("茶饮购买：" + value);
            if (value != null && !TextUtils.isEmpty(value)) {
                Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                // Builds the shop detail address with the stored phone as appUserId, an empty
                // wearUserId and the JS value as skuCode.
                String url = "https://shop.example/shop/detail?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&wearUserId=&skuCode=" + value;
                intent.putExtra("url", url);
                startActivity(intent);
            }

        }

        /**
         * 跳转到艾灸方案
         */
        @JavascriptInterface
        public void moxibustion(String value) {
            // Debounce on uptime: if the last accepted call was at 10000 ms, a call at 10400 is
            // dropped and one at 10600 is accepted and becomes the new reference.
            long currentTime = SystemClock.uptimeMillis();
            if (currentTime - lastJsClickTime <= 500) {
                AppLog.debug("交互操作------快速点击");
                return;
            } else {
                lastJsClickTime = currentTime;
            }
            AppLog.debug("交互------艾灸方案");
            Intent moxibustionIntent = new Intent(context, MoxibustionWebActivity.class);
            // The JS value is appended after "?" as the query string of the stored moxibustion
            // URL.
            moxibustionIntent.putExtra("url", SharedPrefsHelper.getSystemString("moxibustionUrl") + "?" + value);
            startActivity(moxibustionIntent);
        }

        @JavascriptInterface
        public void clickGoUserInfo(String value) {
            // The JS value is not used; the detail screen receives this page's wearUserId.
            Intent intent = new Intent(context, ShoppingAssureeDetailActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);
        }

        @JavascriptInterface
        public void setReportBgImage(String jsonString) {
            AppLog.debug("setReportBgImage：" + jsonString);
            // Expects JSON with statusBar and navigationBar image URLs; a malformed string is
            // caught, and if either field is missing or empty nothing is loaded.
            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    String statusBar = jsonObject.optString("statusBar");
                    String navigationBar = jsonObject.optString("navigationBar");

                    AppLog.debug("statusBar：" + statusBar);
                    AppLog.debug("statusBar：" + navigationBar);

                    if (TextUtils.isEmpty(statusBar) || TextUtils.isEmpty(navigationBar)) {
                        return;
                    }

                    try {
                        //toolbar背景图片
                        ImageLoader.with(context).load(statusBar).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                AppLog.debug("******设置toolbar背景图片");
                                // setBackground is posted through runOnUiThread so that the view
                                // change happens on the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toolbar.setBackground(resource);
                                    }
                                });
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // On failure only a log line is written, so the toolbar keeps its
                                // current background.
                                super.onLoadFailed(errorDrawable);
                                AppLog.debug("******设置toolbar背景图片，失败");
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });

                        //标题背景图片
                        ImageLoader.with(context).load(navigationBar).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                AppLog.debug("******设置标题背景图片");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        titleLayout.setBackground(resource);
                                    }
                                });
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // On failure the title layout keeps its current background; the
                                // toolbar image loads separately.
                                AppLog.debug("******设置标题背景图片，失败");
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                    } catch (Exception e) {
                        AppLog.debug("###加载网络图片报错：" + e.getMessage());
                        e.printStackTrace();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }


    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: extras and reportId are read first, then the voice switch, then initView,
        // initWebView and init, which depend on each other's views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_analysis);
        extras = getIntent().getExtras();
        reportId = extras.getString("reportId");
        AppLog.debug("-----------------------reportID:" + reportId);
        voiceEnabled = SharedPrefsHelper.getSystemBoolean("isshow_global_voice", false);//全局播报开关
        //控件
        initView();
        initWebView();
        AppLog.debug("----------------周月年报页面语音全局开关--------------" + voiceEnabled);
        init();//初始化
        if (voiceEnabled) {
            // The voice presenter and the token request exist only when the switch is on at
            // creation time; the token reply continues the setup in onVoiceToken.
            voiceContentPresenter = new VoicePresenter(this, this);//语音播报
            voiceContentPresenter.requestVoiceToken();//请求播报token
            FloatWindowManager.getInstance().createPermissionGuideDialog(this);
        }

        // Status bar setup runs last, after initView has found the toolbar.
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy so the WebView releases its content.
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the Umeng page record opened in onResume, keyed by the class's simple name.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        voiceEnabled = SharedPrefsHelper.getSystemBoolean("isshow_global_voice", false);//全局播报开关
        // The guide appears only while the first-entry flag is still true (its default) and voice
        // is enabled.
        if (SharedPrefsHelper.getSystemBoolean("isFirstEnterVoiceBroadcast", true) && voiceEnabled) {
            voiceGuideImage.setVisibility(View.VISIBLE);//显示语音播报引导图层
        }

        // 判断页面跳转，需要重新更新播放图标状态
        if (voiceEnabled) {
            // Re-syncs the icon after returning from another page, but only when the floating
            // window is tagged with this reportId: shown and state 1 gives the playing icon,
            // anything else the paused one.
            String contentType1 = FloatWindowManager.getInstance().getContentType();
            if (!(TextUtils.isEmpty(contentType1))) {
                if (contentType1.equals(reportId)) {
                    //当前页面为悬浮窗所处页面，同步播放图标
                    boolean windowShown = FloatWindowManager.getInstance().isWindowShown();
                    int playState = FloatWindowManager.getInstance().getPlayState();
                    if (windowShown && playState == 1) {
                        AppLog.debug("页面可见正在播放：");
                        voiceButton.setBackgroundResource(R.mipmap.voice_broadcast_black);
                    } else {//暂停
                        AppLog.debug("页面可见正在暂停：");
                        voiceButton.setBackgroundResource(R.mipmap.voice_no_broadcast_black);
                    }
                }
            }

        }

        if (voiceEnabled) {
            // Tags the singleton with this report's id on each resume while voice is enabled.
            FloatWindowManager.getInstance().setSourceTag(reportId);
        }
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }


    @Override
    public void onSharePointId(ShareStatisticGetPointIdCallbackBean mShareStatisticGetPointIdCallbackBean) {
        // On 200, the point id is stored for the share link and share records, and the dialog is
        // shown unless it is already visible; other codes go to handleLoginExpired with the code
        // and message.
        if (mShareStatisticGetPointIdCallbackBean.getCode() == 200) {
            pointId = mShareStatisticGetPointIdCallbackBean.getData().getPointId();
            AppLog.debug("获得的埋点id：" + pointId);
            if (shareDialog != null && !shareDialog.isShowing()) {
                shareDialog.show();
            }
        } else {
            handleLoginExpired(mShareStatisticGetPointIdCallbackBean.getCode(), mShareStatisticGetPointIdCallbackBean.getMsg());
        }
    }

    /**
     * 语音播报，获取的token
     */
    @Override
    public void onVoiceToken(VoiceTokenCallBackBean voiceTokenCallBackBean) {
        // On 200, the credentials are stored before initVoicePlayer, because init passes appKey
        // and accessToken. The content request follows. Any other code is only logged.
        if (voiceTokenCallBackBean.getCode() == 200) {

            //拿到token以及appkey，进行初始化语音播放资源
            VoiceTokenCallBackBean.DataBean.NlsInfoBean nlsInfo = voiceTokenCallBackBean.getData().getNlsInfo();
            appKey = nlsInfo.getAppkey();
            accessToken = nlsInfo.getToken();
            AppLog.debug("语音播报token回调:appkey:" + appKey);
            AppLog.debug("语音播报token回调:token:" + (TextUtils.isEmpty(accessToken) ? "" : "***"));

            initVoicePlayer();//初始化播报

            requestVoiceBroadcast();//请求播报数据

        } else {
            AppLog.debug("获取语音token" + voiceTokenCallBackBean.getMsg());
        }
    }

    @Override
    public void onStateChanged(boolean isVisible) {
        // Only a hide event resets the icon to paused; becoming visible leaves it unchanged.
        AppLog.debug("悬浮窗口消失，主页面变换");
        if (!isVisible) {
            voiceButton.setBackgroundResource(R.mipmap.voice_no_broadcast_black);
        }
    }


    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        // Example: a url ending in "?r=7&newVer=1" with invitation code X and point id Y is shared
        // ending in "?r=7&newVer=1&share=0&inviteCode=X&pointId=Y".
        UMWeb web = new UMWeb(url + "&share=0" + "&inviteCode=" + invitationCode + "&pointId=" + pointId);
        web.setThumb(new UMImage(this, shareIcon));
        web.setTitle(shareTitle);
        web.setDescription(shareDescribe);
        AppLog.debug("分-------------------------------" + url + "&share=0");
        // Each platform records the share with its own site constant before calling Umeng's
        // ShareAction: Sina SITE_4, WeChat friend SITE_1, WeChat moments SITE_2, QQ SITE_3.
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {
            shareStatisticPresenter.requestSharePointRecord(pointId, shareStatisticType, shareStatisticContent, SharePresenter.SITE_4);
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).share();
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {

            // If WeChat is missing, a toast appears and neither a record nor a share is made.
            if (isWeChatInstalled(this)) {
                shareStatisticPresenter.requestSharePointRecord(pointId, shareStatisticType, shareStatisticContent, SharePresenter.SITE_1);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else {
            if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
                if (isWeChatInstalled(this)) {
                    shareStatisticPresenter.requestSharePointRecord(pointId, shareStatisticType, shareStatisticContent, SharePresenter.SITE_2);
                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
                } else {
                    showToast("尚未安装微信，请安装后分享");
                }
            } else {

                // QQ is the last type handled; any other platform type does nothing.
                if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
                    AppLog.debug("QQ分享回调111111");
                    if (isQqInstalled(this)) {
                        shareStatisticPresenter.requestSharePointRecord(pointId, shareStatisticType, shareStatisticContent, SharePresenter.SITE_3);
                        new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
                    } else {
                        showToast("尚未安装QQ，请安装后分享");
                    }
                }

            }
        }
    }

}
