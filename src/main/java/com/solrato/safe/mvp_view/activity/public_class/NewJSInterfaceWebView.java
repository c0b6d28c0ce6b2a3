/*
 * Hosts the app's H5 pages in a WebView and lets those pages drive native features through a
 * JavaScript bridge. onCreate runs initView, initData, registerPayReceiver, init and initPageKey
 * in that order; initData reads the intent extras, needs the views that initView found, and starts
 * loading through updateWebVisibility and loadWebPage. Pages call postMessage on the bridge object
 * with a typed JSON message, and most handlers answer through callJsBridge. Payments through
 * WeChat, Alipay or a zero amount all report through sendPayStatus and, on success,
 * continueAfterPay. Voice broadcast pairs VoicePresenter requests with the FloatWindowManager
 * singleton, matched by the page key in callbackName.
 */
package com.solrato.safe.mvp_view.activity.public_class;

import solrato.utilpackage.NetworkChecker;
import com.solrato.safe.utils.PayResult;
import com.umeng.socialize.UMShareListener;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.os.Looper;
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
import solrato.view.dialog.SelectIndexDialog;
import app.log.AppLog;
import app.network.ApiConfig;
import callback3.TaskCreditEarnedCallback;
import consult.ActiveConsultOrderCallback;
import address.listener.LocationCallback;
import address.presenter.VoicePresenter;
import address.presenter.HealthisOpenClosePresenter;
import app.presenter.MedalPresenter;
import app.presenter.PregnantManagePresenter;
import app.presenter2.TiktokDetailPresenter;
import app.help.presenter.CompleteTaskPresenter;
import app.hospital.presenter.ActiveConsultOrderPresenter;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.TypedValue;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import androidx.annotation.NonNull;
import com.hjq.permissions.OnPermissionCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.solrato.safe.flutter.FlutterHostActivity;
import com.solrato.safe.flutter.InquiryRoutes;
import com.solrato.safe.mvp_view.activity.new_personal.SlideshowWebView;
import com.solrato.safe.mvp_view.activity.tiktok.TikTokActivity;
import com.solrato.safe.utils.PermissionUtil;
import com.yzq.zxinglibrary.devicescan.android.CaptureAndunActivity;
import com.yzq.zxinglibrary.devicescan.bean.ZxingConfig;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import address.listener.VoiceCallback;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import address.view.ImageDialogCallback;
import address.view.IntCallback10;
import address.view.LeftRightChoiceCallback;
import address.view.DialogTextCallback;
import app.log.AppLog2;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.TokenCodec;
import android.content.Context;
import android.media.AudioManager;
import android.os.Message;
import androidx.annotation.Nullable;
import com.alipay.sdk.app.PayTask;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.family.DeviceDetailActivity;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.tiktok.TiktokDetailCallbackBean;
import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GeneralTipDialog;
import android.content.BroadcastReceiver;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.mvp_view.activity.health.DeviceLocationActivity;
import java.util.concurrent.ExecutionException;
import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import callback.RequestCallback;
import callback.ResultCallback;
import callback.PageCallback;
import dialogcallback.DialogCallback;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.entitybean.hospital.BuildActiveConsultOrderCallbackBean;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;
import solrato.glide.ImageLoader;
import app.log.LogHelper;
import solrato.utilpackage.DateUtils;
import solrato.view.dialog.CallPhoneDialog;
import solrato.view.dialog.listener.CallPhoneListener;
import solrato.view.dialog.ImageDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.view.ScreenUtils;
import com.solrato.safe.base.ActivityStack;
import com.solrato.safe.flutter.FlutterImRoutes;
import com.solrato.safe.flutter.ServiceTabFlutterEngine;
import com.solrato.safe.mvp_view.activity.family.FamilyActivity;
import com.solrato.safe.mvp_view.activity.family.PregnantManageDetailsActivity;
import com.solrato.safe.mvp_view.activity.help.BailoutActivity;
import com.solrato.safe.mvp_view.activity.help.HealthDataTumourHistoryActivity;
import com.solrato.safe.mvp_view.activity.help.HealthLeaderBoardShareImgActivity;
import com.solrato.safe.mvp_view.activity.help.HealthMonthsHabitRecordActivity;
import com.solrato.safe.mvp_view.activity.help.HealthMonthsPregnantRecordActivity;
import com.solrato.safe.mvp_view.activity.help.HealthMouthsDayAnalysisActivity;
import com.solrato.safe.mvp_view.activity.help.HealthMouthsDayAnalysisPregnantActivity;
import com.solrato.safe.mvp_view.activity.help.SelfDiagnosisActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MedalDetailShareImgActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyOrderNewActivity;
import com.solrato.safe.mvp_view.activity.new_personal.RechargeIntegralActivity;
import com.solrato.safe.mvp_view.activity.personal.HealthReportNewActivity;
import com.solrato.safe.mvp_view.activity.personal.MyCouponActivity;
import com.solrato.safe.mvp_view.activity.shop.CounselliingListActivity;
import com.solrato.safe.mvp_view.activity.shop.IntegralExchangeActivity;
import com.solrato.safe.mvp_view.activity.shop.NewsSearchActivity;
import com.solrato.safe.mvp_view.activity.shop.RedeemCodePaymentActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingAssureeDetailActivity;
import solrato.entitybean.publics.AppSystemInformation;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.DeviceUtils;
import solrato.utilpackage.NotificationAccessUtils;
import solrato.view.dialog.ModalChoiceDialog;
import solrato.view.zoom.UserViewInfo;
import java.util.ArrayList;

/**
 * @Description: app里h5页面相关
 */
public class NewJSInterfaceWebView extends BaseActivity implements View.OnClickListener, SharePlatformCallback, ConfirmDialogCallback, ConfirmCallback, ActiveConsultOrderCallback, SelectIndexCallback, VoiceCallback, VoiceResultListener, ManageCallback, LocationCallback, TaskCreditEarnedCallback, MedalCallback, LeftRightChoiceCallback, ImageDialogCallback, CallPhoneListener {

    /**
     * ImmersionBar.titleBar uses this bar in onCreate, and the H5 page can recolour it or give it
     * an image through the setNavigatorBarColor, isTop and setBarBackgroundImg bridge messages.
     */
    private Toolbar toolbar;
    /**
     * Divider under the title bar. initData hides it when the page path, compared for exact
     * equality with the query stripped, is one of a fixed list of pages.
     */
    private ImageView topLine;
    /**
     * Centre title, filled by the setNavigatorBarTitle bridge message; onClick also passes its
     * current text to showVoiceWindow as the title of the voice window.
     */
    private TextView titleView;

    /**
     * Found in initView. The back button destroys it before leaving, onDestroy destroys it again,
     * and callJsBridge and notifyShareSuccess skip their work when it is null.
     */
    private WebView webView;
    /**
     * Besides showing load progress, its visibility is the "still loading" signal: the 8 second
     * and 10 second timers posted by loadWebPage act only while it is VISIBLE.
     */
    private ProgressBar progressBar;//进度条
    /**
     * First navigation button, set up by setNavigatorBar. A click calls the H5 function named by
     * navCallbackName with the argument '0'.
     */
    private TextView leftIconView;//导航左侧按钮
    /**
     * Second navigation button, shown only when setNavigatorBar gets a second list entry. A click
     * calls the navCallbackName function with '1'.
     */
    private TextView navigatorSecondText;
    /**
     * Created and registered in init. startWeChatPay sends the PayReq through it from a worker
     * thread, and the result comes back as the broadcast that ActionReceiver handles.
     */
    private IWXAPI wxApi; // 微信API

    /**
     * Hidden or shown by the shareMenu bridge message. A click opens shareDialog only when a share
     * title has been configured.
     */
    private ImageView shareButton;
    /**
     * App key from the voice token response in onVoiceToken, handed to FloatWindowManager.init
     * together with shareLink.
     */
    private String voiceAppKey;
    private String shareLink;


    /**
     * Created only in initPageKey, and only when the voice switch is on and the page is one of the
     * report or news pages. sendHealthReport uses it, and that method is reached only through
     * onVoiceToken, which follows the token request made right after this presenter is created.
     */
    private VoicePresenter healthVoicePresenter;//健康详情语音播报相关

    /**
     * Relative layout behind the title. Every background change the bridge makes to toolbar is
     * also made to this view, with a second colour pair or image for the gradient and image cases.
     */
    private RelativeLayout titleBar;
    private LinearLayout centerContainer;
    private LinearLayout rulesLayout;
    /**
     * integralProblemButton is made visible only on the integral page, and a click on it toggles
     * leftContainer. backButton also serves navigateBack through performClick. voiceButton is
     * shown once voice content has been received.
     */
    private ImageView integralProblemButton, backButton, voiceButton;
    /**
     * Modal shown by the showModal bridge message. The choice comes back through
     * onLeftRightChosen, which replies to the page.
     */
    private ModalChoiceDialog dialogPresenter;

    private LinearLayout leftContainer;

    /**
     * currentUrl is the "url" extra and stays fixed after initData; the refresh button and the
     * voice logic use it. currentPath is the path after a known host, without the query, and
     * applyNavigationConfig recomputes it from the live URL after every page finishes loading.
     */
    private String currentUrl, currentPath;
    /**
     * Integer extra "condition", default 0. init maps it to conditionType, and showFloatWindow and
     * the redirectTo bridge message pass it on.
     */
    private int condition;

    private String wearUserId;
    private int nickNameId;
    /**
     * Date text from the "normalTime" extra. Before a health report voice request,
     * formatReportDate keeps only its first 10 characters.
     */
    private String normalTime;//健康监测详情用
    private int informationId;//资讯详情id
    /**
     * Image URL for the voice window. When it does not contain "http", initData treats it as
     * relative and puts imageUrlPrefix in front of it.
     */
    private String voiceImageUrl;
    private String reportId;//周月年报表id
    private String imageUrlPrefix;//图片前缀

    /**
     * Value derived from condition in init; the voice window receives it for the daily and report
     * pages, while the news page passes a fixed 6 instead.
     */
    private int conditionType;

    /**
     * Opened from the share icon or from onMenuSelectShare with type "all". The platform the user
     * picks arrives in onSharePlatformSelected.
     */
    private ShareDialog shareDialog;

    private LinearLayout errorView;
    private TextView refreshText, networkSettingText;//刷新

    /**
     * Tip dialog. Here it only shows the single-button warning that the media volume is zero
     * before voice playback.
     */
    private GeneralTipDialog loginDialog;

    /**
     * Action sheet shown with index 1 or 2 by the navigateToNative keys for self-start and for
     * mistaken clearing. The selection comes back in onIntSelected, which saves a flag and
     * finishes the page.
     */
    private SelectIndexDialog actionSheet;//弹出ActionSheet



    /**
     * Detail presenter used by the healthGuideUrl key; the loaded item arrives in
     * onTiktokDetailLoaded, which opens either the video player or a news page.
     */
    private TiktokDetailPresenter couponPresenter;
    private CompleteTaskPresenter adPresenter;

    private MedalPresenter healthPresenter;
    private ActiveConsultOrderPresenter commonPresenter;

    /**
     * Extra "pregnantVersion". In sendHealthReport it chooses between the app-user-id request with
     * the payType-based content codes and the nickname-id request with the URL-based codes.
     */
    private boolean consultFlag = false;// 是否是孕妇版
    /**
     * Label passed to showVoiceWindow for the week/month and year report pages; sendHealthReport
     * sets it to an empty string before each report content request.
     */
    private String lastReportKey;

    /**
     * Presenter behind requestData; the device location answer arrives in onLocation.
     */
    private HealthisOpenClosePresenter jsBridgeHelper;

    /**
     * Used in onResume to request the pregnancy settings when needPregnantStatus is set;
     * showPregnantSetting stores the status it returns.
     */
    private PregnantManagePresenter dataPresenter;




    /**
     * Starts at 1 and chooses the voice content code in the consultFlag branch of
     * sendHealthReport. The String payType inside the requestPayment bridge branch is a separate
     * local variable that hides this field.
     */
    private int payType = 1;

    /**
     * Global voice broadcast switch, read from system preferences in initPageKey. It does not
     * track whether audio is playing. When false, no voice token is requested and sendHealthReport
     * does nothing.
     */
    private boolean isVoicePlaying; //全局语音播报开关

    /**
     * Page key compared with FloatWindowManager's content type, so that a voice window started on
     * one page is told apart from another page. It is set in initPageKey and stays null when the
     * voice switch is off or the page does not qualify.
     */
    private String callbackName;//页面唯一标识

    /**
     * Receiver for the WeChat pay result and the device code scan broadcasts. Registered in
     * registerPayReceiver and unregistered in onDestroy.
     */
    private ActionReceiver actionReceiver;

    /**
     * These three fields are set together in showCustomView and cleared together in
     * stopProgressTracking. A non-null customView means a fullscreen video is on screen; onKeyUp
     * checks exactly that.
     */
    private FrameLayout fullScreenContainer;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Asks the server for the text to read aloud on this page. It puts the page's ids into a
     * DailyBean, turns it into JSON with fastjson and calls requestVoiceContent with a numeric
     * content code picked by the page kind and the flags; the text comes back in onVoiceContent.
     * Nothing is sent when the voice switch is off or the URL matches none of the branches.
     */
    private void sendHealthReport() {


        if (isVoicePlaying) {


            // The checks use contains, so the shorter daily report path also matches URLs of the
            // longer daily report paths that begin with it. The order of the nested checks further
            // down depends on this.
            if (currentUrl.contains("https://app.vendor.example/health-report") ||
                    currentUrl.contains("https://app.vendor.example/health-report-day") ||
                    currentUrl.contains("https://app.vendor.example/health-report-life-day") ||
                    currentUrl.contains("https://app.vendor.example/woman-report")) {//健康详情页

                String phone = SharedPrefsHelper.getUserString("phone");
                DailyBean healthReportBean = new DailyBean();
                healthReportBean.setWearUserId(wearUserId);
                // In this branch the phone number is sent as appUserId, and payType 1 to 5 chooses
                // the code. Any other payType sends no request.
                if (consultFlag) {
                    healthReportBean.setAppUserId(phone);
                    if (!TextUtils.isEmpty(normalTime)) {
                        // normalTime values longer than 10 characters are cut to the first 10 (the
                        // yyyy-MM-dd part); shorter or empty values are not set on the bean at
                        // all.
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
                    // Without consultFlag the nickname id is sent instead of the app user id, and
                    // the code comes from the URL, not from payType.
                    healthReportBean.setNickNameId(nickNameId);
                    if (!TextUtils.isEmpty(normalTime)) {
                        healthReportBean.setDate(formatReportDate(normalTime));
                    }
                    String healthJson = JSON.toJSONString(healthReportBean);
                    // The longest path is tested first. Since the plain daily report path is a
                    // prefix of the other two, testing it first would send code 101 for every
                    // daily page. A woman-report URL reaches none of these three tests and so
                    // sends no request here.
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

                // Report pages send the wear user, the reportId extra and the nickname id. The
                // code then depends on the reportType query parameter.
                DailyBean newsHealthReportBean = new DailyBean();
                newsHealthReportBean.setWearUserId(wearUserId);
                newsHealthReportBean.setReportId(reportId);//表示报表id
                newsHealthReportBean.setNickNameId(nickNameId);

                String newsJson = JSON.toJSONString(newsHealthReportBean);
                AppLog.debug("" + newsJson);

                // reportType=1, 2 or 3 picks codes 2, 3 or 4 and clears lastReportKey first. A URL
                // without one of these values sends nothing.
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
        // requestPayment stores this flag from the page's isNav parameter before each payment.
        // When the key has never been written, the default true applies, so the success page
        // opens.
        boolean switchValue = SharedPrefsHelper.getSystemBoolean("pay_success_goto_success_page", true);
        AppLog.debug("支付成功后是否跳转到成功页面(商城等默认跳转，售后维修不跳转)：" + switchValue);
        if (switchValue) {
            //跳转成功界面
            startActivityByClass(NewJSShoppingSucceessActivity.class);
        }
    }

    /**
     * Leaves fullscreen video. It restores the status bar, takes the black container off the decor
     * view, clears the three fullscreen fields, tells the WebView through the stored callback and
     * forces portrait again. The fields are cleared before the callback runs, so any further call
     * returns at this guard.
     */
    private void stopProgressTracking() {
        if (customView == null) {
            return;
        }
        // true here means leave fullscreen, as setFullScreenFlag clears FLAG_FULLSCREEN for true.
        setFullScreenFlag(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullScreenContainer);
        fullScreenContainer = null;
        customView = null;
        // customViewCallback was saved in showCustomView together with customView, so it is
        // non-null whenever the guard above has passed.
        customViewCallback.onCustomViewHidden();
        // 恢复竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Connects this page to the FloatWindowManager singleton after the voice token arrives,
     * choosing one of three cases from its initialized, shown and content-type state.
     */
    private void initVoiceAssistant() {
        // 判断是否初始化过、悬浮窗口唯一标识、悬浮窗是否显示
        boolean isOnce = FloatWindowManager.getInstance().isInitialized();
        AppLog.debug("" + isOnce);
        String contentType = FloatWindowManager.getInstance().getContentType();
        AppLog.debug("悬浮窗口唯一标识" + contentType);
        boolean whetherIsShow = FloatWindowManager.getInstance().isWindowShown();

        // 初始化
        if (isVoicePlaying && !isOnce) {
            // First use on this page: the manager is initialized with this activity as context and
            // listener, together with voiceAppKey and shareLink.
            AppLog.debug("健康详情页面,语音播报未初始化，进行初始化操作");
            FloatWindowManager.getInstance().init(this, this, this, voiceAppKey, shareLink);
        } else if (isOnce && isVoicePlaying && whetherIsShow && callbackName.equals(contentType)) { //已经初始化且悬浮窗显示，且是同一页面
            AppLog.debug("已初始化，仅仅做绑定操作");
            FloatWindowManager.getInstance().bindContext(this, this, this);   //只做绑定操作
        } else {
            // All other combinations leave the manager as it is: voice off, or initialized for
            // different content, or initialized but no window shown.
            AppLog.debug("不做任何操作：NewJSInterfaceWebView");
        }

    }

    // 显示全局播放器
    private void showFloatWindow() {
        // Hands the current page's parameters to FloatWindowManager so the float window can refer
        // back to this page. Several setters are called twice with the same field values; a later
        // call overwrites an earlier one, so the result is the same.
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

        // Same fields as above set again; reportId is set only here.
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

        // Presenters and dialogs get this activity both as context and as their callback; their
        // results come back through the callback interfaces this class implements.
        commonPresenter = new ActiveConsultOrderPresenter(this, this);
        jsBridgeHelper = new HealthisOpenClosePresenter(this, this);

        dataPresenter = new PregnantManagePresenter(this, this);
        loginDialog = new GeneralTipDialog(this, this);
        actionSheet = new SelectIndexDialog(this, this);

        // WeChat API instance for startWeChatPay, registered here before any payment can be
        // requested.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp(""); // 实例化注册对象

        // Both branches map condition the same way: 1 gives 1, 2 gives 2, 3 and 4 give 3, anything
        // else gives 5. For example, the default condition 0 gives conditionType 5.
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
        // Reads the intent extras and adjusts the title bar to the page. It must run after
        // initView, because it touches topLine, titleView and integralProblemButton and ends by
        // loading the page through updateWebVisibility.
        dialogPresenter = new ModalChoiceDialog(this, this);

        // The launch URL. Many later checks call contains on it, and initPageKey, sendHealthReport
        // and onClick assume it is set.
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
        // A relative image path gets imageUrlPrefix in front of it; an empty value, or one
        // containing "http", is left as it is.
        if (!TextUtils.isEmpty(voiceImageUrl) && !voiceImageUrl.contains("http")) {
            voiceImageUrl = imageUrlPrefix + voiceImageUrl;
        }

        AppLog.debug("" + voiceImageUrl);
        reportId = getIntent().getStringExtra("reportId"); //接收报表id参数
        AppLog.debug("周月年报参数：reportId：" + reportId + "，mWearUserId: " + wearUserId + "" + condition);
        // For example "<base>/news?informationId=7" with a known base gives "/news"; an unknown
        // host gives an empty path, so none of the exact-path checks below match.
        currentPath = getUrlSubstring(currentUrl);//解析路径
        AppLog.debug("" + currentPath);

        // Each check puts the host back in front of the path and compares for equality, so only
        // these exact paths hide the divider; any query string was already dropped by
        // getUrlSubstring.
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
        // Only the two diagnose pages get a bold title.
        if (("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/diagnose/report") || ("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/diagnose/face")) {
            titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        }
        // The frequently-asked-questions icon is shown only on the integral page; clicking it
        // toggles the panel with the question and rules links.
        if (("https://app.vendor.example" + currentPath).equals("https://app.vendor.example/integral")) {
            integralProblemButton.setVisibility(View.VISIBLE);
        }
        // Loads currentUrl when the network is connected, otherwise shows the no-network view with
        // its refresh button.
        updateWebVisibility();
    }

    /**
     * 初始化ui控件
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        // Finds the views and wires their clicks to onClick; it runs first in onCreate because
        // initData and loadWebPage use these fields.
        toolbar = findViewById(R.id.toolbar_newjs_webview);
        //标题部分
        SharedPrefsHelper.getUserString("token");
        titleBar = findViewById(R.id.rl_titleBar);
        backButton = (ImageView) findViewById(R.id.iv_back);  //返回按钮
        backButton.setOnClickListener(this);
        titleView = findViewById(R.id.tv_centerTitle);

        integralProblemButton = findViewById(R.id.img_myIntegral_problem);  //常见问题
        integralProblemButton.setOnClickListener(this);
        leftContainer = findViewById(R.id.ll_question); //常见问题
        centerContainer = findViewById(R.id.ll_myIntegral_common_problem); //常见问题
        centerContainer.setOnClickListener(this);
        rulesLayout = findViewById(R.id.ll_myIntegral_rules);
        rulesLayout.setOnClickListener(this);

        shareButton = findViewById(R.id.iv_share);
        shareButton.setOnClickListener(this);

        topLine = findViewById(R.id.iv_newjsinterface_topline);

        progressBar = findViewById(R.id.pb_webProgressBar);
        webView = findViewById(R.id.web_newJSInterface);

        // View.setOnScrollChangeListener needs API 23, which is why this method and onCreate carry
        // the API 23 annotations.
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Scrolling the page collapses an expanded float window; a window that is shown
                // but not expanded is left as it is.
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

        leftIconView = findViewById(R.id.tv_navigatorbar_first);//导航-左侧按钮
        leftIconView.setOnClickListener(this);
        navigatorSecondText = findViewById(R.id.tv_navigatorbar_second);//导航-第二个按钮
        navigatorSecondText.setOnClickListener(this);

        //无网络
        errorView = findViewById(R.id.ll_noNet);
        refreshText = findViewById(R.id.Refresh_text);//无网络刷新
        refreshText.setOnClickListener(this);

        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);//网络设置
        networkSettingText.setOnClickListener(this);

        // context here is the activity context field inherited from BaseActivity; the dialog
        // reports the chosen platform to onSharePlatformSelected.
        shareDialog = new ShareDialog(context, this);

        // The presenter results arrive on the callback interfaces this class implements.
        couponPresenter = new TiktokDetailPresenter(this, this);
        adPresenter = new CompleteTaskPresenter(this, this);
        healthPresenter = new MedalPresenter(this, this);
    }

    /**
     * 注册支付成功广播接收器    处理
     */
    private void registerPayReceiver() {
        // Listens for two in-app actions: the WeChat pay result, which startWeChatPay causes, and
        // the device code scan help. Registration happens after initData has started loading the
        // page.
        actionReceiver = new ActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("weChatPay_rechargeVip"); //微信支付结束后，充值VIP
        filter.addAction("scanIntoGetDeviceCode"); //扫一扫功能
        // onDestroy undoes this with unregisterReceiver on the same receiver instance.
        ReceiverUtil.register(this, actionReceiver, filter);
    }

    /**
     * 读取全局语音开关，并生成页面唯一标识
     */
    private void initPageKey() {
        // Reads the global voice switch and, for qualifying pages, starts the voice flow and
        // builds the page key. The chain continues in onVoiceToken, then initVoiceAssistant and
        // sendHealthReport, then onVoiceContent.
        isVoicePlaying = SharedPrefsHelper.getSystemBoolean("isshow_global_voice", false);

        // 不是demo模式，且是健康详情、资讯详情或报表页面时，才获取全局语音的token

        if (isVoicePlaying) {

            // Pages opened with mode=demo never get voice, even when the switch is on.
            if (!currentUrl.contains("mode=demo")) {
                if (currentUrl.contains("https://app.vendor.example/health-report") ||
                        currentUrl.contains("https://app.vendor.example/health-report-day") ||
                        currentUrl.contains("https://app.vendor.example/health-report-life-day") ||
                        currentUrl.contains("https://app.vendor.example/woman-report") ||
                        currentUrl.contains("https://app.vendor.example/news") || currentUrl.contains("https://app.vendor.example/report/week-month") || currentUrl.contains("https://app.vendor.example/report/year")) {//报表页面
                    // The presenter is created only inside this branch, so healthVoicePresenter
                    // stays null on every other page.
                    AppLog.debug("");
                    //请求语音播报的token
                    healthVoicePresenter = new VoicePresenter(this, this);
                    // The token answer arrives in onVoiceToken, which initializes the float window
                    // and then asks for the content to read.
                    healthVoicePresenter.requestVoiceToken();

                    // Prepares the float window permission guide dialog; this happens before
                    // callbackName is set just below.
                    FloatWindowManager.getInstance().createPermissionGuideDialog(this);

                    // 生成页面唯一标识

                    if (currentUrl.contains("https://app.vendor.example/health-report") ||
                            currentUrl.contains("https://app.vendor.example/health-report-day") ||
                            currentUrl.contains("https://app.vendor.example/health-report-life-day") ||
                            currentUrl.contains("https://app.vendor.example/woman-report")) {//健康详情页

                        // Daily report key: wearUserId joined with the URL's date parameter. For
                        // example wearUserId "u1" and date "d" give "u1d"; a URL without a date
                        // gives "u1null", because string concatenation turns null into the text
                        // "null".
                        Map<String, String> valuesDay = MiscUtils.parseUrlParams(currentUrl);
                        callbackName = wearUserId + valuesDay.get("date");
                    } else if (currentUrl.contains("https://app.vendor.example/news")) {//资讯详情页

                        // News key: the informationId parameter as an integer string.
                        Map<String, String> valuesNews = MiscUtils.parseUrlParams(currentUrl);

                        if (!TextUtils.isEmpty(valuesNews.get("informationId"))) {

                            try {
                                String informationIdText = valuesNews.get("informationId");

                                // A value that arrived as a JSON number may read "12.0"; the last
                                // two characters are dropped, so it parses as 12 and the key
                                // becomes "12".
                                if(informationIdText.endsWith(".0")){

                                    informationIdText = informationIdText.substring(0,informationIdText.length() - 2);

                                }

                                informationId = Integer.parseInt(informationIdText);
                                callbackName = "" + informationId;
                            } catch (NumberFormatException e) {
                                // A non-numeric id is only logged. informationId stays 0 and
                                // callbackName stays null.
                                AppLog.error("" + valuesNews.get("informationId"));
                            }
                        }

                        AppLog.info("" + informationId);
                        AppLog.info("" + callbackName);

                    } else if (currentUrl.contains("https://app.vendor.example/report/week-month") || currentUrl.contains("https://app.vendor.example/report/year")) {//报表页面

                        // Report key: wearUserId joined with the URL's reportId parameter, with
                        // the same "null" text when the parameter is missing.
                        Map<String, String> values = MiscUtils.parseUrlParams(currentUrl);
                        callbackName = wearUserId + values.get("reportId");

                    }
                    AppLog.debug("页面唯一标识：" + callbackName);
                }


            }


        }
    }
    /**
     * Order id from the last requestPayment message, taken from its params or, failing that, from
     * params.data. continueAfterPay and openDoctorConsultation read it after payment.
     */
    private String orderId;
    /**
     * Copied into savedPositionX and savedPositionY when a video goes fullscreen.
     */
    private int positionX;
    /**
     * Time stamp taken when the WebView asks to leave fullscreen.
     */
    private long lastActionTime;
    private int savedPositionX;
    private int positionY;
    private int savedPositionY;

    /**
     * Id of the most recent postMessage call, overwritten on every message. Replies that arrive
     * later, such as the scan result, the modal choice or the purchase source, go to whatever id
     * is stored at that moment.
     */
    private int callbackId;

    /**
     * No-argument Handler, so it uses the looper of the thread that creates the activity, the main
     * thread; loadWebPage posts its load timers on it.
     */
    private Handler mHandler = new Handler();
    /**
     * -1 means no requestPayment has been seen yet, and sendPayStatus then falls back to
     * callbackId. Once a payment message arrives, its id stays here for later pay results.
     */
    private int payCallbackId = -1;
    /**
     * Pending chooser callback from onShowFileChooser. Each path that ends the choice answers it
     * once and then sets it to null, so the next chooser starts fresh.
     */
    private ValueCallback<Uri[]> filePathCallback2;

    /**
     * Square size of an image navigation button. It is given to setIconSize as layout params and
     * to Glide as the requested bitmap size.
     */
    private int iconSize = 55;

    /**
     * Configures the WebView, installs the chrome and page clients and the JS bridge, shows the
     * loading dialog, loads the URL and posts the two load timers. updateWebVisibility calls it
     * again on each refresh, so each refresh installs new clients and timers.
     */
    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String uri) {
        // The user agent gets " SampleApp/" and the app's versionName appended to the original
        // string; if the package lookup fails, versionName stays empty and the string ends with
        // the slash.
        AppLog2.info("加载的网络地址**" + uri);

        // 设置WebView属性
        WebSettings webSettings = webView.getSettings();
        // The bridge and every evaluateJavascript call in this class depend on JavaScript being
        // enabled.
        webSettings.setJavaScriptEnabled(true);
        // 获取原有UA
        String oldUa = webSettings.getUserAgentString();
        //获取app版本号
        String versionName = "";
        // A missing package only prints the trace, and the user agent is built with an empty
        // version.
        try {
            versionName = getPackageManager().getPackageInfo(
                    this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 设置新的UA（在原有UA基础上添加自定义标识）
        String newUa = oldUa + " SampleApp" + "/" + versionName;
        // The modified user agent goes with every request of this WebView, so the server can tell
        // that the page runs inside the app.
        AppLog2.info("设置的代理："+newUa);
        webSettings.setUserAgentString(newUa);
        // Wide viewport lets the page's viewport meta tag set the layout width.
        webSettings.setUseWideViewPort(true);
        // Default cache mode: cached responses are used according to their HTTP headers.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // DOM storage on, so the page's localStorage and sessionStorage work.
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        // Zoom off and text zoom fixed at 100 percent, so the system font size does not rescale
        // the page.
        webSettings.setSupportZoom(false);
        // A fixed text zoom keeps the layout the same on devices with a larger font setting.
        webSettings.setTextZoom(100);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Offscreen pre-rastering is only available from API 24, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            webSettings.setOffscreenPreRaster(true);
        }
        // 确保图片加载
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Images load automatically and network images are not blocked, so the page shows its
        // pictures as soon as they arrive.
        webSettings.setLoadsImagesAutomatically(true);
        // Network images are allowed from the start instead of being unblocked after loading.
        webSettings.setBlockNetworkImage(false);
        // The chrome client handles progress, fullscreen video and the file chooser.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Reaching 100 hides the bar, and with it the two load timers stop acting, since
                // they check the bar's visibility.
                if (newProgress == 100) {
                    // 页面加载完毕
                    progressBar.setVisibility(View.GONE);
                    hideLoading();
                    onPageReady();
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // 全屏前记录坐标
                savedPositionX = positionX;
                // The saved position is taken at the moment the video goes fullscreen.
                savedPositionY = positionY;
                AppLog2.info("webView全屏前的坐标："+savedPositionX+"  "+savedPositionY);
                // showCustomView refuses a second fullscreen request while one is already showing.
                showCustomView(view, callback);

            }

            @Override
            public void onHideCustomView() {
                // 取消全屏
                lastActionTime = System.currentTimeMillis();
                // Same exit path that the back key uses while a video is fullscreen.
                stopProgressTracking();
            }

            // Gives the video player an empty full-size frame while it buffers.
            @Override
            public View getVideoLoadingProgressView() {
                //缓冲布局
                View view = new FrameLayout(NewJSInterfaceWebView.this);
                // The view fills its parent, so no other view shows through while the video
                // buffers.
                view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return view;
            }
            //设置文件选择方式
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true means this class must answer valueCallback, which
                // openImagePicker, the permission denial or onActivityResult does.
                AppLog2.info("调用了文件选择");
                // Any earlier chooser callback still stored is replaced here.
                filePathCallback2=valueCallback;
                // Opens the picker with request code 2, or asks for the image permission first.
                openImagePicker();
                return true;// 返回true表示已经处理
            }
        });

        // 设置WebViewClient，拦截和处理页面加载过程中的事件
        webView.setWebViewClient(new WebViewClient() {
            // Runs after each page load, including in-page navigations that end with a finished
            // page.
            @Override
            public void onPageFinished(WebView view, String url) {
                // Sets two document cookies by script and then records the finished URL's path.
                // The cookies are written after the page has loaded, so scripts that ran during
                // loading did not see them.
                AppLog2.info("页面加载结束："+url);
                //注入cookie
                String finalCoken = TokenCodec.buildToken(SharedPrefsHelper.getUserString("token"));//需要注入的 Coken 值
                // The phone number stored for the user is used as the value of the second cookie.
                String userId = SharedPrefsHelper.getUserString("phone");
                // Only whether a cookie value exists is logged, never the value itself.
                AppLog2.info("注入coken: " + (TextUtils.isEmpty(finalCoken) ? "" : "***"));
                AppLog2.info("phone  :" + userId);

                // 使用 JavaScript 执行注入 Coken 的逻辑
                String script = String.format("document.cookie = '%s=%s'", "ad", finalCoken);
                // Each cookie is set through a format string with the name and value placed inside
                // single quotes.
                String script2 = String.format("document.cookie = '%s=%s'", "ANDUN_APP_USER_ID", userId);
                // 执行 JavaScript，确保在主线程上执行
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // evaluateJavascript must run on the WebView's thread, hence the
                        // runOnUiThread wrapper.
                        webView.evaluateJavascript(script, null);
                        webView.evaluateJavascript(script2, null);
                    }
                });
                AppLog2.info("********页面路由********pathname:" + url);
                // Updates currentPath from the finished URL and clears the loading and error
                // state.
                applyNavigationConfig(url);
            }

            // Decides for each navigation whether it stays in this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // 返回true，表示已经处理了这个URL的加载，不需要系统再加载
                // 返回false，表示让系统处理URL的加载
                AppLog2.info("重加载url："+url);
                // && binds tighter than ||, so this reads "tel: links, or http links that are not
                // app pages". Both go to ACTION_VIEW, which means the dialer or a browser; app
                // pages and all other schemes return false and load inside the WebView.
                if (url.startsWith("tel:") || url.startsWith("http") && !isAppPage(url)) {//站外页面也交给浏览器，不在带交互接口的容器里打开
                    try {
                        Intent dialIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(dialIntent);
                    } catch (ActivityNotFoundException e) {
                        showToast("无法打开该链接");
                    }
                    return true;  // 已处理，不让 WebView 跳转
                }
                // false lets the WebView load the URL itself.
                return false;
            }
        });

        // 添加JS接口，使得在WebView中调用Android方法
        webView.addJavascriptInterface(new JsBridge(), "anDun");

        // 显示加载动画

        showLoadingDialog();

        // 加载网页
        webView.loadUrl(uri);
        // Each call posts a fresh pair of timers and removes no earlier ones. At 8 seconds a toast
        // appears if the bar is still visible; at 10 seconds, under the same condition, the page
        // is hidden and the error view is shown.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressBar.getVisibility()==View.VISIBLE){
                    showToast("请检查网络状态是否良好");
                }
            }
        },8000);

        // 设置超时逻辑
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 10 second timer gives up on the load and shows the error view with its
                // refresh button.
                if (progressBar.getVisibility() == View.VISIBLE) {
                    AppLog2.info("超过10秒未加载出来，显示无网络页面及刷新按钮");
                    // 超过 10 秒未加载，显示错误页面
                    hideLoading();
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE); // 显示错误页面
                }
            }
        }, 10 * 1000);
    }

    /**
     * Shared continuation after any successful payment. The H5 page is notified first; then the
     * doctor detail page goes to the consultation, a stored orderId opens the risk plan success
     * page, and otherwise the success page opens if the isNav flag allows it.
     */
    private void continueAfterPay() {
        // 确保在主线程更新 UI/调用 WebView
        runOnUiThread(() -> {
            // 先通知 H5 支付成功
            notifyPaySuccessJs();
            // The doctor page check uses the live WebView URL, so it follows the page the user has
            // navigated to, not the launch URL.
            if (isDoctorDetailPage()) {
                // 医生主页支付成功后，直接开启问诊/五诊
                openDoctorConsultation();
                return;
            }
            // orderId comes from the last requestPayment message; payWearUserId comes from the
            // same message's data.
            if (!TextUtils.isEmpty(orderId)) {
                openRiskPlanSuccess(orderId, payWearUserId);
            } else {
                gotoPaySuccessPage();
            }
        });
    }


    /**
     * The live URL is read first because H5 navigation changes it; the launch URL is the fallback
     * when the WebView is null, throws, or returns an empty URL.
     */
    private boolean isDoctorDetailPage() {
        String url = null;
        try {
            // The call is wrapped in try so a WebView problem only logs and falls back to
            // currentUrl.
            url = webView != null ? webView.getUrl() : null;
        } catch (Exception e) {
            AppLog2.error("读取 WebView url 失败：" + e.getMessage());
        }
        // An empty live URL also falls back, for example before the first page has committed.
        if (TextUtils.isEmpty(url)) {
            url = currentUrl;
        }
        // Matched by substring, so any query or host around the doctor-detail path still counts.
        return !TextUtils.isEmpty(url)
                && url.contains("patient/doctor-detail");
    }

    /**
     * 是否为商城商品详情页面。
     */
    private boolean isShopDetailPage() {
        // Same live-URL-then-launch-URL lookup as isDoctorDetailPage, matching the shop detail
        // path instead.
        String url = null;
        try {
            url = webView != null ? webView.getUrl() : null;
        } catch (Exception e) {
            AppLog2.error("读取 WebView url 失败：" + e.getMessage());
        }
        if (TextUtils.isEmpty(url)) {
            url = currentUrl;
        }
        return !TextUtils.isEmpty(url)
                && url.contains("shop/detail");
    }
    /**
     * Sets up the two navigation buttons from an H5 list of {type, value} objects. Entry 0
     * configures the first button and hides the second; entry 1, if present, shows and configures
     * the second.
     */
    private void setNavigatorBar(JSONArray array){
        try {
            // getString throws JSONException when a key is missing; the catch at the end then
            // skips the rest of the method, including the second button.
            JSONObject obj1 = array.getJSONObject(0);
            String navigatorBarType = obj1.getString("type");
            String navigatorBarValue = obj1.getString("value");
            AppLog2.info("navigatorBarType: "+navigatorBarType);
            AppLog2.info("navigatorBarValue: "+navigatorBarValue);

            // 设置第一个按钮
            if (!TextUtils.isEmpty(navigatorBarType) && !TextUtils.isEmpty(navigatorBarValue)) {
                // This method is called from the bridge thread, so every view change is posted to
                // the UI thread.
                runOnUiThread(() -> {
                    leftIconView.setVisibility(View.VISIBLE);
                    navigatorSecondText.setVisibility(View.GONE);
                    // An image entry gets the square iconSize; a text entry gets wrap_content and
                    // loses any old background.
                    setIconSize(leftIconView, "image".equals(navigatorBarType));
                    if ("image".equals(navigatorBarType)) {
                        setIconBackground(navigatorBarValue,iconSize, iconSize,1);
                    } else {
                        leftIconView.setText(navigatorBarValue);
                        // Text longer than two characters uses 14 dip, shorter text 16 dip. For
                        // example "abc" gets 14 and "ab" gets 16.
                        if (navigatorBarValue.length()>2){
                            leftIconView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        }else {
                            leftIconView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        }

                    }
                });
            }

            // 设置第二个按钮
            if ( array.length()>=2) {
                // The second entry needs both type and value non-empty, or the second button keeps
                // its current state.
                JSONObject obj2 = array.getJSONObject(1);
                String secondType = obj2.getString("type");
                String secondValue = obj2.getString("value");
                AppLog2.info("navigatorBarType: "+secondType);
                AppLog2.info("navigatorBarValue: "+secondValue);

                // For a type "image" entry, value is an image URL that setIconBackground loads
                // into the second button's background.
                if (!TextUtils.isEmpty(secondType) && !TextUtils.isEmpty(secondValue)) {
                    runOnUiThread(() -> {
                        navigatorSecondText.setVisibility(View.VISIBLE);
                        setIconSize(navigatorSecondText, "image".equals(secondType));
                        if ("image".equals(secondType)) {
                            setIconBackground(secondValue,iconSize, iconSize,2);
                        } else {
                            navigatorSecondText.setText(secondValue);
                            if (secondValue.length()>2){
                                navigatorSecondText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                            }else {
                                navigatorSecondText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                            }
                        }
                    });
                }

            }
        } catch (JSONException e) {
            // Malformed entries are only printed; the buttons keep whatever the earlier steps set.
            e.printStackTrace();
        }
    }
    /**
     * Returns a date-like alias in the form that DateUtil gives back. Empty or null input is
     * returned unchanged.
     */
    private String resolveAlias(String alias) {
        // Null and empty pass straight through.
        if (TextUtils.isEmpty(alias)) return alias;
        String s = alias.trim();
        // Only the part before the first space is used. For example " abc def" is trimmed to "abc
        // def" and then cut to "abc".
        int idx = s.indexOf(' ');
        if (idx > 0) s = s.substring(0, idx); // 只取空格前首段
        // padDate is tried first; normalizeDate is the fallback when padDate returns empty.
        String n = DateUtil.padDate(s);
        // If both helpers return empty, the trimmed first segment is returned.
        if (TextUtils.isEmpty(n)) n = DateUtil.normalizeDate(s);
        return !TextUtils.isEmpty(n) ? n : s;
    }


    // 这个方法用来处理用户选择文件后的结果
    private void onFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Turns a picker result into the Uri array the WebView chooser expects and clears the
        // stored callback. It only acts for request code 2 with a pending callback.
        if (requestCode == 2 && filePathCallback2 != null) {
            Uri[] result = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // Multiple selection arrives as ClipData, one Uri per item.
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        Uri item = clipData.getItemAt(i).getUri();
                        result[i] = item;
                    }
                }
                // When getDataString is not null, it replaces the ClipData result with a one-item
                // array.
                if (dataString != null) {
                    result = new Uri[]{Uri.parse(dataString)};
                }
            }
            // 将结果传递给WebView
            filePathCallback2.onReceiveValue(result);
            // Cleared after answering, so a second result for the same chooser is ignored.
            filePathCallback2 = null;
        }
    }
    /**
     * Opens the chronic risk plan success page in a new container. The order id, wear user and app
     * user id are URL-encoded; null values become empty strings first.
     */
    private void openRiskPlanSuccess(String orderId, String wearUserId) {
        // 参数归一，强制非空
        String appUserId=SharedPrefsHelper.getUserString("phone");
        // Each null is replaced by "", so the query never contains the text "null".
        if (appUserId == null) appUserId = "";
        if (orderId == null) orderId = "";
        if (wearUserId == null) wearUserId = "";

        // 编码参数（防止特殊字符破坏 URL）
        String encodedOrder = orderId;
        String encodedWear  = wearUserId;
        // UTF-8 is a charset every Java platform must support, so the catch only restores the raw
        // order and wear values.
        try {
            encodedOrder = java.net.URLEncoder.encode(orderId, "UTF-8");
            encodedWear  = java.net.URLEncoder.encode(wearUserId, "UTF-8");
            appUserId= java.net.URLEncoder.encode(appUserId, "UTF-8");
        } catch (UnsupportedEncodingException ignore) {
            encodedOrder = orderId;
            encodedWear  = wearUserId;
        }



        // Query built from the three encoded values in a fixed order: orderId, then wearUserId,
        // then appUserId.
        String url = "https://app.healthapp.example/chronic-risk-plan/success"
                + "?orderId=" + encodedOrder
                + "&wearUserId=" + encodedWear
                +"&appUserId="+appUserId;


        // The new page runs in a fresh instance of this same activity.
        Intent intent=new Intent(this,NewJSInterfaceWebView.class);
        intent.putExtra("url",url);
        // wearUserId is also passed as an extra, but only when it is non-empty.
        if (!TextUtils.isEmpty(wearUserId)){
            intent.putExtra("wearUserId",wearUserId);
        }
        startActivity(intent);
    }
    /**
     * 打开图片选择器
     */
    private void openImagePicker() {
        // The stored chooser callback must always be answered. Denial answers it with null, and a
        // granted permission leads to the picker result in onActivityResult.
        if (!PermissionUtil.hasImageReadPermission(this)) {
            PermissionUtil.requestImagePermission(this, new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                    // When the permission is only partly granted, the method returns without
                    // opening the picker.
                    if (!allGranted) {
                        return;
                    }
                    // 打开相册
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 2 is the one onActivityResult and onRequestPermissionsResult
                    // test for.
                    startActivityForResult(intent, 2);
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                    // On denial the page gets null, which ends its file input without a file.
                    if (filePathCallback2 != null) {
                        filePathCallback2.onReceiveValue(null);
                        filePathCallback2 = null;
                    }
                }
            });
        } else {
            // With permission already held, the picker opens straight away.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 2);
        }

    }

    //医生主页支付成功后跳转问诊/五诊
    private void openDoctorConsultation() {
        // After paying on a doctor page, opens the Flutter inquiry route for the stored order. It
        // needs orderId, the phone and the token, and shows a toast and stops when any is missing.
        String order = orderId;
        if (TextUtils.isEmpty(order)) {
            // 无 orderId，提示并记录日志
            showToast("订单信息异常，请稍后重试");
            AppLog2.error("医生主页支付成功但缺少 orderId");
            return;
        }
        // The user's phone number serves as the app user id for the inquiry route.
        String appUserId = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        if (TextUtils.isEmpty(appUserId) || TextUtils.isEmpty(token)) {
            showToast("请先登录后再问诊");
            return;
        }
        AppLog2.info("医生主页支付成功，跳转问诊/五诊 orderId=" + order);
        // The Flutter host opens the patient inquiry route built from these three values.
        FlutterHostActivity.start(this, InquiryRoutes.inquiryPatient(appUserId, token, order));

    }

    /**
     * Plays a video item in TikTokActivity. An item without a positive informationId shows the
     * network error toast instead.
     */
    private void openVideo(TiktokCallBackBean.DataBean.VideoListBean bean){
        // An informationId of zero or less is treated as no valid item.
        if (bean!=null && bean.getInformationId()>0){
            TikTokActivity.openVideo(this,bean,true, 0);
        }else {
            showToast(getString(R.string.network_connect_error));
        }

    }

    // 通知 H5 支付成功（H5 若实现了 window.paySuccess，会立刻执行）
    private void notifyPaySuccessJs() {
        // The typeof guard makes the call a no-op, with null as the result, on pages that define
        // no paySuccess function.
        String jsData = "typeof window.paySuccess === 'function' ? window.paySuccess() : null";
        AppLog2.info("支付成功回传jsData："+jsData);
        // Posted to the UI thread because continueAfterPay can be reached from the bridge thread,
        // the receiver or the handler.
        runOnUiThread(() -> {
            webView.evaluateJavascript(jsData, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    AppLog2.info("value："+value);
                }
            });
        });

    }

    /**
     * Reports a payment outcome to the page. statusCode 1 means success and any other value means
     * fail; msg is passed as the message. For example sendPayStatus(2, "支付取消") sends
     * {"status":"fail","message":"支付取消"}.
     */
    private void sendPayStatus(int statusCode, String msg) {
        // 构造 status 与 message JSON
        Map<String, String> resultMap = new HashMap<>();
        // Only 1 counts as success; the callers pass 2 for both cancel and failure.
        if (statusCode == 1) {
            resultMap.put("status", "success");
        } else {
            resultMap.put("status", "fail");
        }
        resultMap.put("message", msg);
        // The map becomes a JSONObject, and callJsBridge sends it as a quoted string.
        JSONObject paramsJsonObj = new JSONObject(resultMap);

        // 优先使用支付回调 id，否则使用普通回调 id
        int finalCallbackId = (payCallbackId >= 0) ? payCallbackId : callbackId;
        AppLog2.info("支付状态回传 callbackId："+finalCallbackId);
        // The payment id is preferred so the answer reaches the page's requestPayment promise even
        // if other messages changed callbackId in between.
        callJsBridge(finalCallbackId, paramsJsonObj);
    }
    /**
     * Opens a banner link. URLs containing "renew" open in a new container of this activity with
     * the invite code and phone appended; all others open in SlideshowWebView with optional share
     * data.
     */
    private void openSlideshowLink(String name,String url,int isShare,String shareUrl,String shareTitle,String shareDesc,String shareImg,String informationId){
        //跳转网页的url包含renew就在APP直接打开
        if (url.contains("renew")){
            Intent intent=new Intent(this,NewJSInterfaceWebView.class);
            // The separator depends on whether a query exists. For example a URL with no "?" gets
            // "?inviteCode=…&appUserId=…", while "…?x=1" gets "&inviteCode=…&appUserId=…".
            if (url.contains("?")){
                intent.putExtra("url", url + "&inviteCode=" + SharedPrefsHelper.getUserString("invitationCode")+"&appUserId="+SharedPrefsHelper.getUserString("phone"));
            }else {
                intent.putExtra("url", url + "?inviteCode=" + SharedPrefsHelper.getUserString("invitationCode")+"&appUserId="+SharedPrefsHelper.getUserString("phone"));
            }
            startActivity(intent);
        }else {
            //轮播图
            Intent intent = new Intent(this, SlideshowWebView.class);
            // Title and URL go to SlideshowWebView; the share extras follow only when sharing is
            // allowed.
            intent.putExtra("title", name);
            intent.putExtra("url", url);
            // Share extras are attached only for isShare 1; any other value opens the page without
            // them.
            if (isShare == 1) {//可分享
                AppLog2.info("******轮播图点击可分享");
                intent.putExtra("isShare", isShare);
                intent.putExtra("shareUrl", shareUrl);
                intent.putExtra("shareTitle", shareTitle);
                intent.putExtra("shareInfo", shareDesc);
                intent.putExtra("shareIcon", shareImg);
            }
            // slideshowId is passed as an integer, so the non-empty id must be numeric; a
            // non-numeric id makes Integer.parseInt throw.
            if (!TextUtils.isEmpty(informationId)) {
                intent.putExtra("slideshowId", Integer.parseInt(informationId));
            }
            startActivity(intent);
        }


    }



    /**
     * Called when progress reaches 100; the delayed runnable only writes a log line after two
     * seconds.
     */
    private void onPageReady() {
        if (webView != null) {
            // Posted on the WebView itself, so the delay runs on the UI thread.
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppLog2.info("预加载关键资源完成");
                }
            }, 2000); // 延迟2秒
        }
    }

    //打开相机进行扫描
    private void openCameraScanner() {
        // Requests the camera permission through XXPermissions. When granted, it opens the
        // scanner; when denied, it opens the app's settings page.
        com.hjq.permissions.XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new com.hjq.permissions.OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> data, boolean allGranted) {
                        //已授权，进入二维码扫码界面
                        Intent intent = new Intent(NewJSInterfaceWebView.this, CaptureAndunActivity.class);
                        // Fullscreen scanning; the scanner returns its text under "codedContent",
                        // which onActivityResult reads.
                        ZxingConfig config = new ZxingConfig();
                        config.setFullScreenScan(true);
                        intent.putExtra("zxingConfig", config);
                        // Request code 1114 is the one onActivityResult answers with the scan
                        // result.
                        startActivityForResult(intent, 1114);

                    }


                    @Override
                    public void onDenied(List<String> data, boolean doNotAskAgain) {
                        //拒绝授权，跳转应用详情
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        // On denial the app details settings screen opens so the user can grant
                        // the camera permission there.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        // NEW_TASK so the settings activity starts in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        showToast("没有权限无法扫描呦");
                    }
                });
    }

    /**
     * Pregnancy manage data is not used on this screen.
     */
    @Override
    public void showPregnantManage(PregnantManageCallBackBean Bean) {

    }

    /**
     * Starts a WeChat payment. Exactly 0 skips the SDK and reports success at once; otherwise the
     * PayReq is sent from a new thread and the outcome returns as the broadcast handled by
     * ActionReceiver.
     */
    public void startWeChatPay(final double rechargeMoney, String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign) {

        // Only an amount of exactly 0.0 takes this path. A missing amount is NaN after optDouble,
        // and NaN == 0 is false, so such a request goes on to the SDK.
        if (rechargeMoney == 0) {
            //如果金额等于0元
            AppLog2.info("******微信0元支付直接成功");
            //支付成功回传前端
            sendPayStatus(1,"支付成功");
            continueAfterPay();
        } else {

            // Saves, under the user key "weChat_pay_page", the same action string that
            // registerPayReceiver listens for.
            SharedPrefsHelper.saveUserString("weChat_pay_page", "weChatPay_rechargeVip");

            // The request is sent off the UI thread.
            new Thread() {
                @Override
                public void run() {
                    PayReq payReq = new PayReq();
                    payReq.appId = appId;
                    payReq.partnerId = partnerId;
                    payReq.prepayId = prepayId;
                    payReq.packageValue = packageValue;
                    payReq.nonceStr = nonceStr;
                    payReq.timeStamp = timeStamp;
                    payReq.sign = sign;
                    // The sign type is fixed to MD5 for every request.
                    payReq.signType = "MD5";
                    wxApi.sendReq(payReq);

                }
            }.start();
        }

    }
    /**
     * Share title from onShareConfig or onMenuSelectShare. The share icon opens the dialog only
     * when this is non-empty.
     */
    private String shareTitle;
    private String emptyString = "";

    /**
     * Older single-Uri chooser callback. onActivityResult answers it only when filePathCallback2
     * is null.
     */
    private ValueCallback<Uri> filePathCallback;

    /**
     * Receives the text to read aloud, the answer to sendHealthReport.
     */
    @Override
    public void onVoiceContent(VoiceContentCallBackBean voiceContentCallBackBean) {
        // On code 200 with non-empty content, the text with all spaces removed is kept in imageUrl
        // for showVoiceWindow, and the voice button becomes visible.
        if (voiceContentCallBackBean.getCode() == 200) {
            AppLog2.d("语音播报内容：" + voiceContentCallBackBean.getData().getContent());
            AppLog2.d("语音播报内容大小：" + (voiceContentCallBackBean.getData().getContent() == null ? 0 : voiceContentCallBackBean.getData().getContent().length()));
            if (!TextUtils.isEmpty(voiceContentCallBackBean.getData().getContent())) {
                // Every space is removed, not only leading and trailing ones.
                imageUrl = voiceContentCallBackBean.getData().getContent().replace(" ", "");
                voiceButton.setVisibility(View.VISIBLE);
                // The tail is logged only for texts over 60 characters, and then only the last 50
                // of them.
                if (imageUrl.length() > 60) {
                    AppLog2.d("后50个字:" + imageUrl.substring(imageUrl.length() - 50, imageUrl.length()));
                }
            }
        } else {
            // Any other code hides the button but keeps its space in the layout, using INVISIBLE
            // rather than GONE.
            voiceButton.setVisibility(View.INVISIBLE);
            AppLog2.d("获取语音播报内容失败：" + voiceContentCallBackBean.getMsg());
        }
    }


    /**
     * Holds the voice broadcast text from onVoiceContent, not an image URL; onClick passes it to
     * showVoiceWindow.
     */
    private String imageUrl;//语音播报的内容

    /**
     * Banner link field.
     */
    private String bannerUrl;

    /**
     * Right-side container field.
     */
    private LinearLayout rightContainer;

    /**
     * Name of the H5 function the navigation buttons call, set by setNavigatorBarOperate. For
     * example "onNav" makes the first button run window.onNav('0').
     */
    private String navCallbackName;

    /**
     * 0 after a white title colour, 1 after a dark one. It decides between the plain and the black
     * voice icons.
     */
    private int barStyle = 0;

    @Override
    public void showMedalTaskInfo(MedalTaskInfoCallbackBean medalTaskInfoCallbackBean) {
    }

    @Override
    public void onImageDialogResult(int dialogIndex) {
        // Any button index of the medal dialog opens the medal page in a new container.
        Intent intent = new Intent(this, NewJSInterfaceWebView.class);
        intent.putExtra("url", "https://app.healthapp.example/medal?appUserId=" + SharedPrefsHelper.getUserString("phone"));
        startActivity(intent);
    }

    @Override
    public void onIntSelected(int type) {
        // Type 1 records that self-start was handled, type 2 records that mistaken clearing was
        // handled; each is stored as a system boolean.
        if (type == 1) {
            SharedPrefsHelper.saveSystemBoolean("self_starting", true);
        } else if (type == 2) {
            SharedPrefsHelper.saveSystemBoolean("mistakenly_cleared", true);
        }
        // The page finishes for every type, including types other than 1 and 2.
        finish();
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String string, Object raw) {

    }


    /**
     * @param isVoice 语音播放状态
     * @param content 悬浮窗标识
     * @param source  来源
     */
    @Override
    public void onVoicePlayStateChanged(int isVoice, String content, String source) {
        // Updates the voice icon only when the event belongs to this page's key; events for other
        // content are only logged.
        AppLog2.d("-------来源：-----" + source);
        AppLog2.d("-------悬浮窗标识：-----" + content);
        AppLog2.d("当前页面标识:" + callbackName);
        AppLog2.d("标识" + content + "---------------------语音播放状态回调" + isVoice);
        // content is the key of the content FloatWindowManager reports on; callbackName is this
        // page's key from initPageKey.
        if (content.equals(callbackName)) {
            if (isVoice == 1) {
                AppLog2.d("健康详情页面,设置为播放状态");
                // isVoice 1 selects the playing icon and every other value the paused icon;
                // barStyle 1 chooses the black variants.
                if (barStyle == 1) {
                    voiceButton.setImageResource(R.mipmap.voice_broadcast_black);
                } else {
                    voiceButton.setImageResource(R.mipmap.voice_broadcast);
                }
            } else {
                AppLog2.d("健康详情页面，设置为暂停状态");
                if (barStyle == 1) {
                    voiceButton.setImageResource(R.mipmap.voice_no_broadcast_black);
                } else {
                    voiceButton.setImageResource(R.mipmap.voice_no_broadcast);
                }
            }

        } else {
            AppLog2.d("不是同一个页面如何处理");

        }

    }


    /**
     * Starts an Alipay payment with the signed order string s. An amount of 0 reports success
     * without the SDK; an empty order string sends nothing at all, not even a status to the page.
     */
    public void payWithAlipay(double v, final String s) {
        // Exactly 0 only; a NaN amount goes on to the SDK path.
        if (v == 0) {
            AppLog2.d("******支付宝0元支付直接成功");
            sendPayStatus(1, "支付成功");
            continueAfterPay();
        } else {
            // The caller passes the data.orderInfo string, which is empty when the key is missing.
            if (!TextUtils.isEmpty(s)) {
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // payV2 blocks until the Alipay flow ends, so it runs on its own thread.
                        PayTask alipay = new PayTask(NewJSInterfaceWebView.this);
                        Map<String, String> result = alipay.payV2(s, true);
                        Message msg = Message.obtain();
                        // 2101 is the message code that handler tests for.
                        msg.what = 2101;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                };
                // A new thread is started for each payment.
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }

    }

    /**
     * Set when a task credit is earned; the next onResume shows a toast, requests medal tasks for
     * the report and news pages, and clears this flag.
     */
    private boolean hasPendingMessage = false;

    @Override
    public void onTaskCreditEarned(CompleteTaskEarnCreditCallbackBean bean) {
        // Only code 200 marks the pending toast; the message is stored in emptyString.
        if (bean.getCode() == 200) {
            hasPendingMessage = true;
            emptyString = bean.getMsg();
        }
    }

    /**
     * 本容器页面所在的已知域名
     */
    private static final String[] APP_PAGE_BASES = {
            "https://app.healthapp.example",
            "https://prod-tcm-assist-h5.healthapp.example",
            "https://app.healthapp.example",
            "https://app-demo.healthapp.example",
            "https://prod-tcm-assist-h5.healthapp.example",
            "https://dev-tcm-assist-h5.healthapp.example",
            "https://show-tcm-assist-h5.healthapp.example",
            "http://192.168.100.52:8090",
            "https://app.service.example",
            "https://app.example",
            "https://app.vendor.example",
            "https://app.sample.example",
            "https://app.health-service.example",
            "https://app.portal.example",
            "https://app.healthcare.example",
            "https://app.healthrecord.example",
            "https://app.wearhealth.example"
    };

    /**
     * 是否为应用自己的页面：与本页、本容器的已知域名或应用的 H5 根地址（及其配置的服务器）同一主机
     */
    private boolean isAppPage(String pageUrl) {
        // Used by shouldOverrideUrlLoading, navigateTo and redirectTo to choose between this
        // bridge-enabled container and an external ACTION_VIEW.
        return ApiConfig.isAppPage(pageUrl, APP_PAGE_BASES) || ApiConfig.isAppPage(pageUrl, currentUrl);
    }

    /**
     * 截取 url 中已知域名之后、"?" 之前的路径，未识别时返回空串
     */
    public String getUrlSubstring(String self_imageUrl) {
        // Returns the path after the first base in APP_PAGE_BASES that the URL contains, without
        // the query. For example "<base>/report/year?reportType=3" gives "/report/year". Empty
        // input gives "".
        if (TextUtils.isEmpty(self_imageUrl)) return "";

        // Array order decides which base wins when more than one is contained in the URL.
        for (String base : APP_PAGE_BASES) {
            if (TextUtils.isEmpty(base)) continue;
            if (!self_imageUrl.contains(base)) continue;

            // comIndex is the first index after the base; indexOf cannot be -1 here because
            // contains passed.
            int comIndex = self_imageUrl.indexOf(base) + base.length();
            // This guard keeps substring within the string's bounds.
            if (comIndex < 0 || comIndex > self_imageUrl.length()) continue;

            String path;
            // Only the first "?" counts; everything after it is dropped.
            if (self_imageUrl.contains("?")) {
                int questionMarkIndex = self_imageUrl.indexOf("?");
                AppLog2.d("getUrlSubstring的comIndex：" + comIndex);
                AppLog2.d("getUrlSubstring的questionMarkIndex：" + questionMarkIndex);
                // ? 在域名内部时跳过，让下一个base匹配
                if (questionMarkIndex < comIndex) {
                    // A "?" before the end of the base means the base was found inside another
                    // URL's query. For example "<other>?from=<base>/x" gives questionMarkIndex
                    // smaller than comIndex, so this base is skipped and the next one is tried.
                    continue;
                }
                // Without a "?", the path runs to the end of the string.
                path = self_imageUrl.substring(comIndex, questionMarkIndex);
            } else {
                path = self_imageUrl.substring(comIndex);
            }

            // 规整 path → 保证以 "/" 开头、无额外空格
            path = path.trim();
            // A URL that ends right at the base has an empty path, so later bases are tried; if
            // none gives a path, "" is returned.
            if (path.isEmpty()) continue;
            // A leading slash is added when missing, so equality checks such as base + path line
            // up.
            if (!path.startsWith("/")) path = "/" + path;

            AppLog2.d("getUrlSubstring 命中 base=" + base + " path=" + path);
            return path; // 已按命中的base精确定位，立即返回
        }

        // 兜底：都没命中，打印日志
        AppLog2.d("getUrlSubstring 未识别域名，url=" + self_imageUrl);
        // No known base matched; callers' exact-path checks then match nothing.
        return "";
    }

    /**
     * Response without data; nothing to do on this screen.
     */
    @Override
    public void showPregnantResponse(NotDataResponseBean notDataResponseBean) {
    }

    @Override
    public void onCallPhoneConfirmed(DialogType dialogType, String phoneNum, Object raw) {
        // locationSign picks the action for this dialog result. "3" and "2" open the dialer with the
        // digits from phoneNum, and "0" opens the device detail for nickNameId. Any other value
        // does nothing.
        if (locationSign.equals("3")) {
            AppLog2.d("电话号码的info：" + phoneNum);


            // Only the digits of phoneNum reach the dialer URI.
            String formattedNumber = RegexValidator.stripNonDigits(phoneNum);
            AppLog2.d("电话号码截取得：" + formattedNumber);

            // ACTION_DIAL opens the dialer with the number filled in; the user still has to start
            // the call.
            Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:".concat(formattedNumber)));

            // NEW_TASK so the dialer starts in its own task.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent2);

        } else if (locationSign.equals("0")) {
            // Case "0" opens the device detail screen of this page's nickNameId.
            Intent intent2 = new Intent(this, DeviceDetailActivity.class);
            intent2.putExtra("nickNameId", nickNameId);
            startActivity(intent2);

        } else if (locationSign.equals("2")) {
            AppLog2.d("电话号码" + phoneNum);
            String formattedNumber = RegexValidator.stripNonDigits(phoneNum);
            Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:".concat(formattedNumber)));

            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent2);
        }

    }

    /**
     * Result of the healthGuideUrl detail request.
     */
    @Override
    public void onTiktokDetailLoaded(TiktokDetailCallbackBean bean) {
        // A null result is ignored without a toast.
        if (bean == null) {
            return;
        }
        // Non-200 codes show the server message.
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            return;
        }
        // Missing data shows the network error toast.
        TiktokCallBackBean.DataBean.VideoListBean data = bean.getData();
        if (data == null) {
            showToast(getString(R.string.network_connect_error));
            return;
        }
        // 新版视频资讯直接播放，其余打开资讯详情页
        if (data.getInformationType() == 1 && data.getIsOldVideo() == 0) {
            // Information type 1 that is not marked old plays in the video player; everything else
            // opens the news page in a new container.
            openVideo(data);
        } else {
            // The news page gets the information id, the phone and the invite code in its URL.
            Intent intent = new Intent(this, NewJSInterfaceWebView.class);
            intent.putExtra("url", "https://app.healthapp.example/news?informationId=" + data.getInformationId()
                    + "&phoneNum=" + SharedPrefsHelper.getUserString("phone")
                    + "&inviteCode=" + SharedPrefsHelper.getUserString("invitationCode"));
            startActivity(intent);
        }
    }


    /**
     * Handles the scanner result (1114) and the image picker result (2).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with data replies; a cancelled scan sends nothing to the page.
        if (resultCode == RESULT_OK && requestCode == 1114) {
            if (data != null) {
                // Key under which the scanner returns the decoded text.
                String result = data.getStringExtra("codedContent");
                AppLog2.d("扫描结果为：" + result);
                Map<String, String> params = new HashMap<>();
                params.put("status", "success"); // 状态：成功
                params.put("result", result); // 扫描结果
                // The reply uses the current callbackId, which belongs to the scanQRCode message
                // only if no other message arrived meanwhile.
                callJsBridge(callbackId, new JSONObject(params));
            }
        }

        // 根据 requestCode 处理不同的请求
        if (requestCode == 2) {
            // The picker returns one Uri through getData.
            if (resultCode == RESULT_OK && data != null) {
                Uri selectedFileUri = data.getData(); // 获取文件的 Uri

                // 处理选择的文件路径
                if (filePathCallback2 != null) {
                    // The array callback is preferred; the older single-Uri callback is answered
                    // only when no array callback is pending.
                    filePathCallback2.onReceiveValue(new Uri[]{selectedFileUri});
                    filePathCallback2 = null; // 重置回调
                } else if (filePathCallback != null) {
                    // The older callback takes a single Uri.
                    filePathCallback.onReceiveValue(selectedFileUri);
                    filePathCallback = null; // 重置回调
                }

            } else if (filePathCallback2 != null) {
                // A cancelled pick answers the array callback with null so the page's file input
                // ends.
                filePathCallback2.onReceiveValue(null);
                filePathCallback2 = null; // 重置回调
            }
        }
    }

    /**
     * Central click handler for every view wired in initView.
     */
    @Override
    public void onClick(View view) {
        // Dispatch is by view id.
        switch (view.getId()) {


            // Refresh re-runs the network check and reloads currentUrl, the launch URL, not the
            // page the user last navigated to.
            case R.id.Refresh_text:
                updateWebVisibility();

                break;
            // The problem icon toggles the panel holding the question and rules links.
            case R.id.img_myIntegral_problem: {
                if (leftContainer.getVisibility() == View.VISIBLE) {
                    leftContainer.setVisibility(View.GONE);
                } else {
                    leftContainer.setVisibility(View.VISIBLE);
                }
            }
            break;
            // The common-question and rules links each open a fixed page in a new container.
            case R.id.ll_myIntegral_common_problem:

                Intent intentCommonProblemActivity = new Intent(context, NewJSInterfaceWebView.class);
                intentCommonProblemActivity.putExtra("url", "https://app.healthapp.example/answer-questions/integral");
                startActivity(intentCommonProblemActivity);
                break;
            case R.id.ll_myIntegral_rules:
                Intent intentActivity_self = new Intent(context, NewJSInterfaceWebView.class);
                intentActivity_self.putExtra("url", "https://app.healthapp.example/answer-questions/integral-rule");
                startActivity(intentActivity_self);
                break;
            // Opens the network settings prompt screen.
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            // Voice button. After the screen and volume checks it stops any music, updates the
            // float window parameters and then acts on the window's play state and content key.
            case R.id.iv_health_headset_newjs:
                // isScreenValid comes from BaseActivity; when it fails, only the network toast is
                // shown.
                if (isScreenValid()) {


                    // The check uses the music stream, the stream the voice playback is read
                    // against here.
                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    AppLog2.d("音乐音量最大：" + maxVolume + "当前音量：" + currentVolume);
                    // At volume 0 the tip dialog appears and no playback starts.
                    if (currentVolume == 0) {
                        loginDialog.showSingleButton("当前手机音量为0，请调节音量");
                    } else {
                        // Music states 1 and 2 are stopped before the voice window is touched.
                        int currentState = FloatWindowManager.getInstance().getMusicState();
                        if (currentState == 1 || currentState == 2) {
                            FloatWindowManager.getInstance().stopMusic();
                        }

                        // The float window gets this page's parameters before any show or toggle
                        // below.
                        showFloatWindow();
                        String originalActivity = FloatWindowManager.getInstance().getCurrentActivityName();
                        AppLog2.d("原始显示页面：" + originalActivity);


                        // Branches follow: play state 1 or 2 with the window shown, then play
                        // state 3; any other state does nothing more.
                        boolean isShow = FloatWindowManager.getInstance().isWindowShown();
                        int isVoice = FloatWindowManager.getInstance().getPlayState();
                        AppLog2.d("-----------窗口是否显示" + isShow + "---语音是否播放" + isVoice);


                        // The window shows content and the state is 1 or 2.
                        if ((isVoice == 1 || isVoice == 2) && isShow) {
                            String contentType = FloatWindowManager.getInstance().getContentType();
                            // The same key toggles play and pause; a different key cancels the old
                            // voice and shows this page's text.
                            if (callbackName.equals(contentType)) {
                                AppLog2.d("点的原内容，执行播放或暂停");
                                FloatWindowManager.getInstance().toggleVoicePlayback(this, this, this);
                            } else {
                                // Each page kind passes its own label and type: the daily pages
                                // "日报" with conditionType, the news page "文章" with 6 and reportId,
                                // and the report pages lastReportKey with conditionType.
                                AppLog2.d("点的不是原内容，先停止，后播放新内容");
                                FloatWindowManager.getInstance().cancelVoice("NewJSInterfaceWebView#onClick");
                                if (currentUrl.contains("https://app.healthapp.example/health-report") || currentUrl.contains("https://app.healthapp.example/health-report-day") || currentUrl.contains("https://app.healthapp.example/health-report-life-day") || currentUrl.contains("https://app.healthapp.example/woman-report")) {
                                    FloatWindowManager.getInstance().showVoiceWindow(this, this, this, imageUrl, callbackName, titleView.getText().toString(), isShow, "日报", conditionType, null);
                                } else if (currentUrl.contains("https://app.healthapp.example/news")) {
                                    FloatWindowManager.getInstance().showVoiceWindow(this, this, this, imageUrl, callbackName, titleView.getText().toString(), isShow, "文章", 6, reportId);
                                } else if (currentUrl.contains("https://app.healthapp.example/report/week-month") || currentUrl.contains("https://app.healthapp.example/report/year")) {
                                    FloatWindowManager.getInstance().showVoiceWindow(this, this, this, imageUrl, callbackName, titleView.getText().toString(), isShow, lastReportKey, conditionType, null);
                                }
                            }
                        } else if (isVoice == 3) {
                            // State 3 with the window shown: the same key replays, a different key
                            // shows this page's text.
                            if (isShow) {
                                if (FloatWindowManager.getInstance().getContentType().equals(callbackName)) {
                                    AppLog2.d("播放结束，在原始显示页面，窗口在显示，重播");
                                    // Replay is enabled first, and then replayVoice(false) is
                                    // called.
                                    FloatWindowManager.getInstance().setReplayEnabled(true);
                                    FloatWindowManager.getInstance().replayVoice(false);
                                } else {
                                    AppLog2.d("播放结束，不在原始显示页面，窗口在显示,播放新内容");
                                    if (currentUrl.contains("https://app.healthapp.example/health-report") || currentUrl.contains("https://app.healthapp.example/health-report-day") || currentUrl.contains("https://app.healthapp.example/health-report-life-day") || currentUrl.contains("https://app.healthapp.example/woman-report")) {
                                        FloatWindowManager.getInstance().showVoiceWindow(this, this, this, imageUrl, callbackName, titleView.getText().toString(), isShow, "日报", conditionType, null);
                                    } else if (currentUrl.contains("https://app.healthapp.example/news")) {
                                        FloatWindowManager.getInstance().showVoiceWindow(this, this, this, imageUrl, callbackName, titleView.getText().toString(), isShow, "文章", 6, reportId);
                                    } else if (currentUrl.contains("https://app.healthapp.example/report/week-month") || currentUrl.contains("https://app.healthapp.example/report/year")) {
                                        FloatWindowManager.getInstance().showVoiceWindow(this, this, this, imageUrl, callbackName, titleView.getText().toString(), isShow, lastReportKey, conditionType, null);
                                    }


                                }
                            } else {
                                // State 3 with no window: the window is shown with this page's
                                // text.
                                AppLog2.d("停止状态，悬浮窗未显示，申请权限并显示悬浮窗口");
                                if (currentUrl.contains("https://app.healthapp.example/health-report") || currentUrl.contains("https://app.healthapp.example/health-report-day") || currentUrl.contains("https://app.healthapp.example/health-report-life-day") || currentUrl.contains("https://app.healthapp.example/woman-report")) {
                                    FloatWindowManager.getInstance().showVoiceWindow(this, this, this, imageUrl, callbackName, titleView.getText().toString(), isShow, "日报", conditionType, null);
                                } else if (currentUrl.contains("https://app.healthapp.example/news")) {
                                    FloatWindowManager.getInstance().showVoiceWindow(this, this, this, imageUrl, callbackName, titleView.getText().toString(), isShow, "文章", 6, reportId);
                                } else if (currentUrl.contains("https://app.healthapp.example/report/week-month") || currentUrl.contains("https://app.healthapp.example/report/year")) {
                                    FloatWindowManager.getInstance().showVoiceWindow(this, this, this, imageUrl, callbackName, titleView.getText().toString(), isShow, lastReportKey, conditionType, null);
                                }
                                AppLog2.d("-----------窗口是否显示" + FloatWindowManager.getInstance().isWindowShown() + "---语音是否播放" + FloatWindowManager.getInstance().getPlayState());
                            }
                        }
                    }

                    // The analytics event is counted on every tap that passes the screen check,
                    // including the volume-zero case.
                    MobclickAgent.onEvent(context, "daily_voice");
                } else {
                    showToast("网络异常，无法播放");
                }

                break;
            // The first navigation button calls the H5 callback with 0.
            case R.id.tv_navigatorbar_first:
                //传递0
                if (navCallbackName != null && !TextUtils.isEmpty(navCallbackName)) {
                    // For example navCallbackName "onNav" gives window.onNav('0'); the number is
                    // formatted into a quoted string.
                    String jsData = String.format("window." + navCallbackName + "('%s')", 0);
                    AppLog2.d("jsData：" + jsData);

                    // The script runs on the UI thread, where WebView calls belong.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.evaluateJavascript(jsData, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    AppLog2.d("value：" + value);
                                }
                            });
                        }
                    });
                }
                break;
            // The second navigation button calls the same callback with 1.
            case R.id.tv_navigatorbar_second:
                //传递1
                if (navCallbackName != null && !TextUtils.isEmpty(navCallbackName)) {
                    // For example "onNav" gives window.onNav('1').
                    String jsData = String.format("window." + navCallbackName + "('%s')", 1);
                    AppLog2.d("jsData：" + jsData);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.evaluateJavascript(jsData, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    AppLog2.d("value：" + value);
                                }
                            });
                        }
                    });
                }
                break;
            // The share icon opens the dialog only when a title exists and the dialog is not
            // already showing.
            case R.id.iv_share:
            {
                // Guards against a null dialog and against opening it twice.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    // shareTitle comes from onShareConfig or onMenuSelectShare.
                    if (!TextUtils.isEmpty(shareTitle)) {
                        shareDialog.show();
                    }
                }
            }

            break;
            // Back button; navigateBack also triggers it through performClick.
            case R.id.iv_back:

                // The early-warning page logs its quit event before leaving.
                if (("https://app.healthapp.example" + currentPath).equals("https://app.healthapp.example/early-warning")) {

                    MobclickAgent.onEvent(context, "warning_quit");
                }

                // Pages opened from the launch ad return to MainActivity instead of the previous
                // activity, and the flag is cleared so this happens only once.
                if (SharedPrefsHelper.getSystemBoolean("isClickLaunchAdsEnterTypeNewJsPage", false)) {
                    SharedPrefsHelper.saveSystemBoolean("isClickLaunchAdsEnterTypeNewJsPage", false);
                    // The WebView is destroyed before leaving; onDestroy destroys it again.
                    webView.destroy();
                    startActivityByClass(MainActivity.class);
                    finish();
                } else {
                    // Otherwise the normal back behaviour runs.
                    webView.destroy();
                    // onBackPressed follows the default back behaviour here, finishing the
                    // activity; it does not walk the WebView history as onKeyUp does.
                    onBackPressed();
                }

                break;

            default:
                break;
        }
    }


    /**
     * When false, the system back key is ignored in onKeyUp and setNavigatorBarTitle hides the
     * title.
     */
    private boolean showBackButton = true;//是否显示返回键,默认显示
    /**
     * Text that onResume shows as a toast when hasPendingMessage is set.
     */
    private String pendingMessage = "";//待提示的消息
    /**
     * When true, onResume requests the pregnancy settings for wearUserId.
     */
    private boolean needPregnantStatus = false;//onResume时是否请求怀孕状态
    /**
     * Token from onVoiceToken.
     */
    private String voiceToken;
    private String shareIconUrl;//分享小图标
    private String shareDescription;//分享描述
    private String shareUrl;//分享链接
    /**
     * Dialog built in showMedalGain; its click goes to onImageDialogResult.
     */
    private ImageDialog medalDialog;//勋章弹窗
    /**
     * Ismsign value from onLocation. "0", "2" and "3" show the dialog whose confirm is handled by
     * onCallPhoneConfirmed; other values open the map directly.
     */
    private String locationSign;//定位开启状态
    /**
     * Device id from the deviceLocationUrl key, passed to the location screen.
     */
    private String deviceId;//设备id
    private CallPhoneDialog confirmDialog;//弹窗
    /**
     * Pregnancy status stored by showPregnantSetting, default 1.
     */
    private int pregnantStatus = 1;//怀孕状态

    /**
     * Builds the screen. The order of the init calls matters, because later steps use fields that
     * earlier ones set.
     */
    @Override
    @RequiresApi(api = 23)
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks up its views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_new_interface);
        // Views first; initData writes into them and loads the page.
        initView();
        // Reads the extras, adjusts the title bar and starts the load.
        initData();
        // The payment receiver is registered after the load has started but before any payment can
        // finish.
        registerPayReceiver();
        // Creates the presenters and the WeChat API and derives conditionType.
        init();
        // The voice flow needs currentUrl and wearUserId, which initData has set.
        initPageKey();
        // immersionBar is the BaseActivity field; titleBar adds padding to the toolbar for the
        // status bar.
        immersionBar.titleBar(toolbar).init();
        // A second builder sets dark status bar text with 0.2 alpha and fits the system windows.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).init();
        LogHelper.d("onCreate执行结束" + DateUtils.formatTimestamp(System.currentTimeMillis()));
        // The live URL is usually not committed yet at this point, so the check falls back to the
        // launch URL.
        LogHelper.d("当前页面是否是医生详情：" + isDoctorDetailPage());
    }

    /**
     * Cleans up the receiver, pending Alipay messages and the WebView, then returns to
     * MainActivity for pages opened from the launch ad.
     */
    @Override
    protected void onDestroy() {
        // The receiver is unregistered first.
        super.onDestroy();
        // Same instance that registerPayReceiver registered.
        unregisterReceiver(actionReceiver);
        // Removes any queued Alipay result so it does not run against this finished activity.
        handler.removeCallbacksAndMessages(null);

        // Timers are resumed before destroy; WebView timers are process-wide, so this also affects
        // other WebViews.
        webView.resumeTimers();
        webView.destroy();
        LogHelper.d("销毁了");

        // A swipe or back exit from a launch-ad page still returns to MainActivity.
        boolean launchAdsEnterType = SharedPrefsHelper.getSystemBoolean("isClickLaunchAdsEnterTypeNewJsPage", false);
        if (launchAdsEnterType) {
            LogHelper.d("广告图进来的，侧滑销毁了");
            //保存状态为false
            SharedPrefsHelper.saveSystemBoolean("isClickLaunchAdsEnterTypeNewJsPage", false);
            // The flag was cleared just above, so this restart happens at most once per launch-ad
            // entry.
            startActivityByClass(MainActivity.class);
            finish();
        }
    }

    /**
     * The back key is handled on key up, in this order: ignored when back is hidden, then exit
     * fullscreen video, then WebView history, then finish.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the back key is handled; other keys go to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // A hidden back button also disables the system back key.
            if (!showBackButton) {
                LogHelper.d("isShowBackButton=false，忽略系统返回");
                return true;
            }
            // A fullscreen video is closed before any navigation.
            if (customView != null) {
                stopProgressTracking();
            } else {
                // Back walks the WebView history first.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    // With no history left, the activity finishes.
                    finish();
                }
            }
            // The back key is always consumed here.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Ends the daily report analytics page view started in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // Umeng session pause, paired with onResume.
        MobclickAgent.onPause(this);
        // Exact-path checks, like those in onResume, so the start and end events pair up.
        if (("https://app.example" + currentPath).equals("https://app.example/health-report") || ("https://app.example" + currentPath).equals("https://app.example/health-report-day") || ("https://app.example" + currentPath).equals("https://app.example/health-report-life-day")) {
            MobclickAgent.onPageEnd("daily");
        }
    }

    /**
     * Handles the image permission request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 2, any non-empty result reopens the picker, which checks the permission
        // again.
        if (requestCode == 2) {
            if (grantResults.length > 0) {
                openImagePicker();
            }
        }
    }

    /**
     * Handles the multi-page back cascade, the voice source tag, pending toasts and analytics.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogHelper.d("onResume开始执行" + DateUtils.formatTimestamp(System.currentTimeMillis()));
        // navigateBack sets pagesToFinish to delta minus 1. Each container that resumes decrements
        // it and finishes, so the closing cascades down the stack. For example delta 3: the back
        // click closes this page (2 left), the next page resumes to 1 and finishes, the next
        // resumes to 0 and finishes, and the one below stays.
        if (SafeApplication.pagesToFinish > 0) {
            SafeApplication.pagesToFinish--;
            // The rest of onResume still runs after finish().
            finish();
        }

        //语音播报状态改为外部
        if (isVoicePlaying) {
            //修改前台展示的素材
            FloatWindowManager.getInstance().setSourceTag(callbackName);
        }
        // Requests the pregnancy settings; the answer arrives in showPregnantSetting.
        if (needPregnantStatus) {
            LogHelper.d("健康解析页onResume请求怀孕状态值");
            dataPresenter.requestSettings(wearUserId);
        }

        // The flag is cleared before the toast, so the toast shows only once.
        if (hasPendingMessage) {//有消息提示
            hasPendingMessage = false;
            showToast(pendingMessage);
            //请求勋章数据
            if (currentUrl.contains("https://app.example/health-report") || currentUrl.contains("https://app.example/health-report-day") || currentUrl.contains("https://app.example/health-report-life-day") || currentUrl.contains("https://app.example/woman-report") || currentUrl.contains("https://app.example/news")) {
                // Medal tasks are requested only on the daily report and news pages.
                healthPresenter.requestMedalTasks(MedalPresenter.shareTalent + "," + MedalPresenter.appAmbassador);
            }

        }

        //判断节日分享卡片是否分享成功
        if (SharedPrefsHelper.getUserBoolean("Holiday_shareCard_success")) {
            // The flag is reset before notifying, so each share success is reported once.
            SharedPrefsHelper.saveUserBoolean("Holiday_shareCard_success", false);
            notifyShareSuccess();
        }
        MobclickAgent.onResume(this);
        // Analytics page views by exact path, using currentPath, which follows the live page.
        if (("https://app.example" + currentPath).equals("https://app.example/health-report") || ("https://app.example" + currentPath).equals("https://app.example/health-report-day") || ("https://app.example" + currentPath).equals("https://app.example/health-report-life-day")) {
            MobclickAgent.onPageStart("daily");
            MobclickAgent.onEvent(context, "daily");
        } else if (("https://app.example" + currentPath).equals("https://app.example/health-monitoring/bs")) {
            MobclickAgent.onPageStart("sugar");
            MobclickAgent.onEvent(context, "sugar");
        } else if (("https://app.example" + currentPath).equals("https://app.example/health-monitoring/bp")) {
            MobclickAgent.onPageStart("pressure");
            MobclickAgent.onEvent(context, "pressure");
        } else if (("https://app.example" + currentPath).equals("https://app.example/early-warning")) {
            MobclickAgent.onPageStart("warning");
            MobclickAgent.onEvent(context, "warning");
        }
    }

    /**
     * Shows the earned medal when one was returned.
     */
    @Override
    public void showMedalGain(MedalGainCallbackBean data) {
        // Code 200 with medal info opens the image dialog; other codes show the server message.
        if (data.getCode() == 200) {//请求成功
            if (data.getData() != null && data.getData().getMedalInfoBean() != null) {
                medalDialog = new ImageDialog(this, this);
                // The dialog shows the finished medal image and the medal name.
                medalDialog.showImage(data.getData().getMedalInfoBean().getMedalImgFinish(), data.getData().getMedalInfoBean().getMedalName());
            }
        } else {//请求失败
            showToast(data.getMsg());
        }
    }

    /**
     * Voice token answer, requested in initPageKey.
     */
    @Override
    public void onVoiceToken(VoiceTokenCallBackBean voiceTokenCallBackBean) {
        // On code 200 the app key and token are stored, then the float window is set up and the
        // content request is sent; other codes leave the voice entry hidden.
        if (voiceTokenCallBackBean.getCode() == 200) {
            LogHelper.d("健康解析页面语音入口显示");
            VoiceTokenCallBackBean.DataBean.NlsInfoBean nlsInfoBean = voiceTokenCallBackBean.getData().getNlsInfo();
            // The app key goes to FloatWindowManager.init.
            voiceAppKey = nlsInfoBean.getAppkey();
            voiceToken = nlsInfoBean.getToken();
            LogHelper.d("语音播报token回调:appkey:" + voiceAppKey);
            LogHelper.d("语音播报token回调:token已获取");

            // The window is initialized or rebound before the content request, so onVoiceContent
            // finds it set up.
            initVoiceAssistant();

            // Sends the request whose answer is onVoiceContent.
            sendHealthReport();
        } else {
            LogHelper.d("页面语音入口隐藏");
        }
    }

    /**
     * Float window visibility change.
     */
    @Override
    public void onStateChanged(boolean isShowing) {
        LogHelper.d("健康详情页面，悬浮窗口消失，主页面变换");
        // A hidden window switches the icon to the paused variant matching barStyle.
        if (!isShowing) {
            // 更改图片
            if (barStyle == 1) {
                voiceButton.setImageResource(R.mipmap.voice_no_broadcast_black);
            } else {
                voiceButton.setImageResource(R.mipmap.voice_no_broadcast);
            }
        }
    }

    /**
     * Shares the current share data to the chosen platform through Umeng and tells the page first.
     */
    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        // Daily report and early-warning pages log share analytics.
        if (("https://app.example" + currentPath).equals("https://app.example/health-report") || ("https://app.example" + currentPath).equals("https://app.example/health-report-day") || ("https://app.example" + currentPath).equals("https://app.example/health-report-life-day")) {
            LogHelper.d("事件统计：日报分享");
            MobclickAgent.onEvent(context, "daily_share");
        } else if (shareUrl.contains("https://app.example/early-warning")) {
            LogHelper.d("事件统计：预警中心分享");
            MobclickAgent.onEvent(context, "warning_share");
        }
        // The page is told before the share action starts, whatever its later result.
        notifyShareSuccess();

        // Web share built from shareUrl, shareIconUrl, shareTitle and shareDescription.
        UMWeb web = new UMWeb(shareUrl);
        AppLog.e("mShareIcon", shareIconUrl);
        // The thumbnail is loaded from shareIconUrl.
        UMImage image = new UMImage(this, shareIconUrl);
        web.setThumb(image);
        web.setTitle(shareTitle);//标题
        web.setDescription(shareDescription);//描述
        // Sina shares without an install check; WeChat and QQ need their apps installed.
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {//新浪
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .setCallback(shareListener).share();

        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {//微信好友
            // WeChat friends and moments require WeChat installed, otherwise a toast is shown.
            if (BaseActivity.isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {//微信朋友圈
            if (BaseActivity.isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {//QQ好友
            LogHelper.d("QQ分享回调111111");
            if (BaseActivity.isQqInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    /**
     * Result of the showModal dialog.
     */
    @Override
    public void onLeftRightChosen(int tag) {
        // Tag 0 is the cancel side and tag 1 the confirm side; any other tag sends no reply.
        switch (tag) {
            // Replies confirm false to the current callbackId.
            case 0: {
                //未确认，设置H5结果
                Map<String, Object> map = new HashMap<>();
                map.put("status", "success");
                map.put("confirm", false);
                JSONObject resultJson = new JSONObject(map);
                callJsBridge(callbackId, resultJson);
                break;
            }
            // Replies confirm true.
            case 1: {
                //已确认，设置H5结果
                Map<String, Object> map = new HashMap<>();
                map.put("status", "success");
                map.put("confirm", true);
                JSONObject resultJson = new JSONObject(map);
                callJsBridge(callbackId, resultJson);
                break;
            }
        }
    }

    /**
     * Pregnancy settings answer.
     */
    @Override
    public void showPregnantSetting(PregnantManageSettingInfoCallBackBean data) {
        if (data.getCode() == 200) {
            // The status is stored only on code 200.
            int status = data.getData().getPregnantConfig().getStatus();
            LogHelper.d("获得的怀孕状态：" + status);
            this.pregnantStatus = status;
        }
    }

    /**
     * Consult order creation result.
     */
    @Override
    public void onBuildActiveConsultOrder(BuildActiveConsultOrderCallbackBean data) {
        // A non-200 code shows the server message.
        if (data.getCode() != 200) {
            showToast(data.getMsg());
        } else {
            // A missing order id shows the server message, or a default text when the message is
            // empty.
            if (data.getData() == null || TextUtils.isEmpty(data.getData().getOrderId())) {
                showToast(TextUtils.isEmpty(data.getMsg()) ? "创建问诊单失败" : data.getMsg());
                return;
            }
            String orderId = data.getData().getOrderId();
            LogHelper.d("互联网医院购买回调 请求成功：" + orderId);
            String phone = SharedPrefsHelper.getUserString("phone");
            String token = SharedPrefsHelper.getUserString("token");
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(token)) {
                showToast("请先登录后再问诊");
                return;
            }
            // Opens the Flutter patient inquiry route for the new order.
            FlutterHostActivity.start(this, InquiryRoutes.inquiryPatient(phone, token, orderId));
        }
    }

    /**
     * Device location result from requestData.
     */
    @Override
    public void onLocation(HealthisOpenCloseLocationBean data) {
        // Closes the loading dialog that requestData opened.
        hideLoading();
        switch (data.getCode()) {
            // Code 100 shows the message; codes other than 100 and 200 do nothing.
            case 100: {
                showToast(data.getMsg());
                break;
            }
            case 200: {
                // info is the text the dialog shows.
                String info = data.getData().getInfo();
                // Stored for onCallPhoneConfirmed, which acts on the same values.
                locationSign = data.getData().getIsmsign();
                // Values other than "0", "2" and "3" open the map.
                if (!locationSign.equals("0") && !locationSign.equals("2") && !locationSign.equals("3")) {
                    //显示地图界面
                    Intent intent = new Intent(this, DeviceLocationActivity.class);
                    // Latitude and longitude arrive as strings and are parsed to double.
                    intent.putExtra("lat", Double.parseDouble(data.getData().getLocationObj().getLatitude()));
                    intent.putExtra("lng", Double.parseDouble(data.getData().getLocationObj().getLongitude()));
                    intent.putExtra("time", data.getData().getLocationObj().getTime());
                    intent.putExtra("deviceId", deviceId);
                    startActivity(intent);

                } else {
                    //显示开启定位界面
                    confirmDialog = new CallPhoneDialog(this, this, DialogType.CALL_PHONE, "隐私保护说明");
                    // The dialog's confirm button calls onCallPhoneConfirmed.
                    confirmDialog.show(DialogType.CALL_PHONE, info, 2);
                }
                break;
            }
        }
    }

    /**
     * @param url          :网址string
     * @param width        :宽度
     * @param height       :高度
     * @param iconPosition :图片放置的区域：1是左导航icon，2是右导航第二icon
     */
    public void setIconBackground(final String url, final int width, final int height, final int iconPosition) {
        // Loads the image on the io scheduler with Glide's blocking submit().get(), then sets it
        // as the button background on the main thread. An error leaves the button unchanged, since
        // onError is empty.
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                try {
                    // The blocking get is why this runs off the main thread.
                    Bitmap bitmap = ImageLoader.with(context).asBitmap().load(url).submit(width, height).get();
                    subscriber.onNext(bitmap);// 执行任务事件
                    subscriber.onCompleted();// 任务完成事件
                } catch (InterruptedException e) {
                    subscriber.onError(e);// 错误
                } catch (ExecutionException e) {
                    subscriber.onError(e);// 错误
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onCompleted() {
            }

            // Load errors are swallowed.
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(Bitmap bitmap) {
                // Position 1 is the first button, 2 the second; any other value is ignored.
                if (iconPosition == 1) {
                    leftIconView.setBackground(new BitmapDrawable(getResources(), bitmap));
                } else if (iconPosition == 2) {
                    navigatorSecondText.setBackground(new BitmapDrawable(getResources(), bitmap));
                }
            }
        });
    }

    /**
     * No action after the common confirm dialog.
     */
    @Override
    public void commonConfirmDialogClickResult() {

    }



    /**
     * 回传H5：window.anDunNative(callbackId, result)
     */
    private void callJsBridge(int callbackId, JSONObject resultJson) {
        // JSON 作为单引号字符串传入，先转义其中的反斜杠和单引号，H5 收到的才是原样的 JSON
        final String js = String.format("window.anDunNative('%s','%s')", callbackId, resultJson.toString().replace("\\", "\\\\").replace("'", "\\'"));
        // For example callbackId 7 with {"status":"success"} runs
        // window.anDunNative('7','{"status":"success"}'); both arguments reach the page as
        // strings.
        AppLog2.info("jsData callbackId：" + callbackId);
        // Callers include the bridge thread, the receiver and the handler, so the script is posted
        // to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null WebView drops the reply.
                if (webView == null) {
                    return;
                }
                // The result only logs.
                webView.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        AppLog2.info("value：" + value);
                    }
                });
            }
        });
    }

    /**
     * 支付宝支付结果（payWithAlipay 的子线程通过消息 2101 交回主线程）
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Other message codes are ignored.
            if (msg.what == 2101) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // The status comes from the Alipay result map.
                String resultStatus = payResult.getResultStatus();
                AppLog2.info("支付宝支付code：" + resultStatus);
                // 9000 代表支付成功，6001 为用户取消
                if (TextUtils.equals(resultStatus, "9000")) {
                    sendPayStatus(1, "支付成功");
                    continueAfterPay();
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    sendPayStatus(2, "支付取消");
                } else {
                    sendPayStatus(2, "支付失败");
                }
            }
        }
    };

    /**
     * Logs only; the page was already told in onSharePlatformSelected.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            AppLog2.info("分享onStart");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AppLog2.info("分享成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            AppLog2.info("分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AppLog2.info("分享取消了");
        }
    };

    /**
     * 通知 H5 分享成功（H5 若实现了 window.shareSuccess，会立刻执行）
     */
    private void notifyShareSuccess() {
        // The typeof guard makes this a no-op on pages without shareSuccess.
        String jsData = "typeof window.shareSuccess === 'function' ? window.shareSuccess() : null";
        AppLog2.info("分享成功回传jsData：" + jsData);
        // Posted to the UI thread because callers include the bridge thread.
        runOnUiThread(() -> {
            if (webView != null) {
                webView.evaluateJavascript(jsData, null);
            }
        });
    }

    /**
     * 网络可用时加载页面，否则显示无网络页面
     */
    private void updateWebVisibility() {
        // Loads when connected, otherwise shows the error view.
        if (NetworkChecker.isNetworkConnected(this)) {
            errorView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            // Loads currentUrl, the launch URL.
            loadWebPage(currentUrl);
        } else {
            // Offline: the page and the bar are hidden and the error view is shown.
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 页面加载完成：结束加载状态，记录当前路由
     */
    private void applyNavigationConfig(String url) {
        // Runs after each page finishes, so currentPath follows the live page, which the analytics
        // and back checks use.
        hideLoading();
        progressBar.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // An empty URL keeps the old path.
        if (!TextUtils.isEmpty(url)) {
            currentPath = getUrlSubstring(url);
        }
    }

    /**
     * 导航按钮：图片时为 iconSize 的方形，文字时自适应
     */
    private void setIconSize(TextView view, boolean isImage) {
        // Sizes a navigation button for an image or for text.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        // Images get the square iconSize.
        if (isImage) {
            params.width = iconSize;
            params.height = iconSize;
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Text clears the background so a previous image does not remain behind the text.
            view.setBackground(null);
        }
        view.setLayoutParams(params);
    }

    /**
     * 渐变色：逗号分隔的四个颜色值，解析失败返回 null
     */
    private int[] parseGradientColors(String color) {
        // Splits on commas and parses each part with Color.parseColor. For example "#FF0000,
        // #00FF00,#0000FF,#FFFFFF" gives four ints; any bad part gives null.
        String[] parts = color.split(",");
        int[] colors = new int[parts.length];
        try {
            // Each part is trimmed before parsing.
            for (int i = 0; i < parts.length; i++) {
                colors[i] = Color.parseColor(parts[i].trim());
            }
        } catch (IllegalArgumentException e) {
            // Color.parseColor throws IllegalArgumentException for unknown text.
            AppLog2.error("渐变色解析失败：" + color);
            return null;
        }
        // isTop uses the result only when it has exactly four colours.
        return colors;
    }

    /**
     * 报告日期：取 yyyy-MM-dd
     */
    private String formatReportDate(String time) {
        // Null or text of 10 characters or fewer is returned unchanged.
        if (time != null && time.length() > 10) {
            return time.substring(0, 10);
        }
        return time;
    }

    /**
     * 全屏标识：true 退出全屏（显示状态栏），false 进入全屏
     */
    private void setFullScreenFlag(boolean exit) {
        // true clears FLAG_FULLSCREEN; false adds it.
        if (exit) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 视频全屏播放
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second request while one is showing is refused by calling the new callback's hidden
        // method.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The container goes on the decor view, above the whole activity.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // Black, touch-consuming container.
        fullScreenContainer = new ConsumeTouchLayout(this);
        fullScreenContainer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        decor.addView(fullScreenContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Fields set after the views are added; stopProgressTracking clears them.
        customView = view;
        customViewCallback = callback;
        // false enters fullscreen.
        setFullScreenFlag(false);
        // Forces landscape; stopProgressTracking restores portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 定位页：查询设备位置，结果在 onLocation
     */
    private void requestData(String deviceId) {
        // Shows loading; onLocation hides it.
        showLoadingDialog();
        // The "1" argument is passed as given.
        jsBridgeHelper.requestHealthisOpenClose(deviceId, "1");
    }

    /**
     * 购买渠道已缓存（setGlobalInfo），回传H5
     */
    private void injectPurchaseSource() {
        // Replies success for sourceLocal after setGlobalInfo.
        Map<String, Object> map = new HashMap<>();
        map.put("status", "success");
        // Uses the current callbackId.
        callJsBridge(callbackId, new JSONObject(map));
    }

    /**
     * 接收系统发送广播
     */
    private class ActionReceiver extends BroadcastReceiver {

        /**
         * Handles the two registered actions.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dispatch by action string.
            switch (intent.getAction()) {
                case "weChatPay_rechargeVip": {//微信支付
                    // errCode 0 means success, -2 cancel, other values fail.
                    int errorCode = intent.getExtras().getInt("errCode");//成功是0
                    String errorStr = intent.getExtras().getString("errStr");
                    AppLog.logInfo("errCode:" + errorCode + "  errStr  " + errorStr);
                    // Any non-zero code is a failure.
                    if (errorCode != 0) {
                        LogHelper.d("广播接收者-----微信支付失败 errCode " + errorCode + " errStr " + errorStr);
                        String str = "支付失败";
                        // -2 gets the cancel text.
                        if (errorCode == -2) {
                            str = "取消支付";
                        }
                        // Status 2 means fail.
                        sendPayStatus(2, str);
                        //支付失败
                    } else {
                        LogHelper.d("广播接收者-----微信支付成功");
                        // Success reports first, then continues.
                        sendPayStatus(1, "支付成功");
                        //支付成功
                        continueAfterPay();
                    }
                    break;
                }
                // Opens the device info help page.
                case "scanIntoGetDeviceCode": {//如何找到设备信息
                    // Uses the activity context field.
                    Intent intent2 = new Intent(NewJSInterfaceWebView.this.context, PublicWebView.class);
                    intent2.putExtra("url", "https://app.example/web-system/dist/index.html#/aboutBindDetails");
                    intent2.putExtra("title", "如何找到设备信息");
                    startActivity(intent2);
                    break;
                }
            }
        }
    }

    /**
     * H5返回原生的方法
     */
    class JsBridge{

        /**
         * Called on the WebView's bridge thread, not the main thread, so UI work is wrapped in
         * runOnUiThread. Messages have the shape {type, callbackId, params}; most branches reply
         * through callJsBridge. An empty string does nothing and sends no reply.
         */
        @JavascriptInterface
        public void postMessage(String jsonString){
            // Raw message logged.
            AppLog2.info("H5给到json：" + jsonString);
            // Shared reply map for all branches.
            Map<String,Object> resultMap = new HashMap<>();
            //解析json
            JSONObject jsonObject = null;
            // Empty input skips everything.
            if (!TextUtils.isEmpty(jsonString)){
                try {
                    jsonObject = new JSONObject(jsonString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // type selects the branch below.
                String type = jsonObject.optString("type");
                // optInt gives 0 when callbackId is missing.
                callbackId = jsonObject.optInt("callbackId");
                // The payment id is kept separately so pay results reach the right callback.
                if ("requestPayment".equals(type)) {
                    payCallbackId = callbackId;
                }
                AppLog2.info("类型：" + type + "时间：" + DateFormatUtil.format(DateFormatUtil.threadFormat.get()));
                // Unknown types fall through to the upgrade toast.
                switch (type){
                    // Replies with the token and the stored user info as a nested object.
                    case "getUserInfo": // 获取用户信息
                        AppLog2.info("获取用户信息");
                        // Stored user info JSON.
                        String userInfo = SharedPrefsHelper.getUserString("userInfo");
                        AppLog2.info("userInfo：" + userInfo);
                        resultMap.put("status", "success");
                        // The token goes in the reply.
                        resultMap.put("token",SharedPrefsHelper.getUserString("token"));
                        // 用户信息需要是JSONObject,否则会成为字符串类型，H5转换的时候需要再转一次
                        try {
                            // If parsing fails, the userInfo key is omitted but success is still
                            // sent.
                            resultMap.put("userInfo",new JSONObject(userInfo));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // 转JSONObject传给H5
                        callJsBridge(callbackId,new JSONObject(resultMap));
                        break;

                    // Sets the title.
                    case "setNavigatorBarTitle": // 设置标题栏
                        JSONObject titleObject = jsonObject.optJSONObject("params");
                        // Stored so the UI-thread runnable can read it.
                        titleFromIntent = titleObject.optString("title");
                        AppLog2.info("设置导航栏标题：" + titleFromIntent);
                        // Posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Hidden back hides the title and reports success.
                                if (!showBackButton) {
                                    titleView.setText("");
                                    titleView.setVisibility(View.GONE);
                                    resultMap.put("status", "success");
                                    // 转JSONObject传给H5
                                    callJsBridge(callbackId,new JSONObject(resultMap));
                                }else {
                                    titleView.setVisibility(View.VISIBLE);
                                    titleView.setText(titleFromIntent);
                                    // Success when the set text contains the requested title.
                                    if (titleView.getText().toString().trim().contains(titleFromIntent)){
                                        resultMap.put("status", "success");
                                    }else {
                                        resultMap.put("status", "fail");
                                    }
                                    // 转JSONObject传给H5
                                    callJsBridge(callbackId,new JSONObject(resultMap));
                                }
                            }
                        });
                        break;

                    // Stores the callback name and configures the buttons.
                    case "setNavigatorBarOperate":
                        AppLog2.info("设置右上角按钮");
                        JSONObject paramsOperate = jsonObject.optJSONObject("params");

                        // 标题栏上操作按钮对应H5回调的名字
                        navCallbackName = paramsOperate.optString("callbackName");
                        // The name is stored even when the list is empty.
                        AppLog2.info("callbackName  " + navCallbackName);
                        // The list drives setNavigatorBar.
                        JSONArray list = paramsOperate.optJSONArray("list");
                        // No reply is sent for this type.
                        if(list != null && list.length() > 0){
                            setNavigatorBar(list);
                        }

                        // End of setNavigatorBarOperate.
                        break;
                    // Sets the title colour and background colour.
                    case "setNavigatorBarColor": // 设置标题栏颜色
                        AppLog2.info("******************************设置标题栏颜色");
                        JSONObject mColorParams = jsonObject.optJSONObject("params");
                        // "white" | "black"
                        String titleColor = mColorParams.optString("titleColor");
                        // Background colour string.
                        String backgroundColor = mColorParams.optString("backgroundColor");

                        AppLog2.info("标题："+titleColor);
                        AppLog2.info("背景："+backgroundColor);

                        // UI update.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // "white" gives white text and white icons with barStyle 0; any
                                // other value, including empty, gives the dark style with barStyle
                                // 1.
                                if (!TextUtils.isEmpty(titleColor) && "white".equals(titleColor)) {
                                    titleView.setTextColor(Color.parseColor("#FFFFFF"));
                                    backButton.setImageResource(R.mipmap.back_white);
                                    shareButton.setBackgroundResource(R.mipmap.share_white);
                                    // 根据播放状态设置不同的语音图标
                                    if (FloatWindowManager.getInstance().getPlayState() == 1) {
                                        voiceButton.setImageResource(R.mipmap.voice_broadcast);
                                    } else {
                                        voiceButton.setImageResource(R.mipmap.voice_no_broadcast);
                                    }
                                    // barStyle 0 for white.
                                    barStyle = 0;
                                } else {
                                    titleView.setTextColor(Color.parseColor("#FF1A1A1A"));
                                    backButton.setImageResource(R.mipmap.back);
                                    shareButton.setBackgroundResource(R.mipmap.share);
                                    // 根据播放状态设置不同的语音图标
                                    if (FloatWindowManager.getInstance().getPlayState() == 1) {
                                        voiceButton.setImageResource(R.mipmap.voice_broadcast_black);
                                    } else {
                                        voiceButton.setImageResource(R.mipmap.voice_no_broadcast_black);
                                    }
                                    // barStyle 1 for dark.
                                    barStyle = 1;
                                }
                            }
                        });
                        // The background is applied to both bars.
                        if (!TextUtils.isEmpty(backgroundColor)) {

                            // Parse errors are logged.
                            toolbar.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        toolbar.setBackgroundColor(Color.parseColor(backgroundColor));
                                    } catch (Exception e) {
                                        AppLog2.error("解析 toolbar 背景色失败: " + e.getMessage());
                                    }
                                }
                            });

                              // Same colour for titleBar.
                              titleBar.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     try {
                                         titleBar.setBackgroundColor(Color.parseColor(backgroundColor));
                                     } catch (Exception e) {
                                         AppLog2.error("解析 rl_titleBar 背景色失败: " + e.getMessage());
                                     }
                                 }
                             });
                        }
                        break;

                    // Sets the bar background: one colour or a gradient.
                    case "isTop": // 设置背景颜色
                        JSONObject paramsColor = null;
                        // params arrives as a string and is parsed.
                        String paramsColorStr = jsonObject.optString("params");
                        if (!TextUtils.isEmpty(paramsColorStr)) {
                            try {
                                paramsColor = new JSONObject(paramsColorStr);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // 处理isTop参数
                        boolean isTop = paramsColor.optBoolean("state");

                        // 处理color参数
                        String color = paramsColor.optString("color");

                        // 非渐变：只使用单色color
                        if (!isTop) {
                            // state false uses the single colour on both bars.
                            if (!TextUtils.isEmpty(color)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toolbar.setBackgroundColor(Color.parseColor(color));
                                        titleBar.setBackgroundColor(Color.parseColor(color));
                                    }
                                });
                            }
                            // No reply is sent.
                            break;
                        }

                        // 渐变背景处理
                        if (!TextUtils.isEmpty(color)) {
                            // 解析包含多个颜色的字符串
                            int[] colors = parseGradientColors(color);
                            // A gradient needs exactly four colours: the toolbar gets the first
                            // two top to bottom, titleBar the last two.
                            if (colors != null && colors.length == 4) {
                                // 创建渐变背景
                                GradientDrawable gradient1 = new GradientDrawable(
                                        GradientDrawable.Orientation.TOP_BOTTOM,
                                        new int[]{colors[0], colors[1]}
                                );
                                // Second gradient pair.
                                GradientDrawable gradient2 = new GradientDrawable(
                                        GradientDrawable.Orientation.TOP_BOTTOM,
                                        new int[]{colors[2], colors[3]}
                                );
                                // Applied on the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toolbar.setBackground(gradient1);
                                        titleBar.setBackground(gradient2);
                                    }
                                });
                            }
                        }

                        break;

                    // Loads two background images.
                    case "setBarBackgroundImg": // 设置背景图片
                        AppLog2.info("******设置背景图片");
                        JSONObject paramsBgImg = null;
                        // params is parsed from a string.
                        String paramsBgImgStr = jsonObject.optString("params");
                        if (!TextUtils.isEmpty(paramsBgImgStr)) {
                            try {
                                paramsBgImg = new JSONObject(paramsBgImgStr);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        String statusBarUrl = paramsBgImg.optString("statusBar");
                        String navigationBarUrl = paramsBgImg.optString("navigationBar");
                        AppLog2.info("******设置statusBarUrl背景图片" + statusBarUrl);
                        AppLog2.info("******设置navigationBarUrl背景图片" + navigationBarUrl);

                        // Both URLs are required.
                        if (!TextUtils.isEmpty(statusBarUrl) && !TextUtils.isEmpty(navigationBarUrl)) {

                            try {
                                // Glide loads asynchronously with disk caching of all variants.
                                ImageLoader.with(context).load(statusBarUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        AppLog2.info("******设置toolbar背景图片");
                                        // The toolbar background is set on the UI thread.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                toolbar.setBackground(resource);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        AppLog2.info("******设置toolbar背景图片，失败");
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });

                                // Second image for titleBar.
                                ImageLoader.with(context).load(navigationBarUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        AppLog2.info("******设置标题背景图片");
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                titleBar.setBackground(resource);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        AppLog2.info("******设置标题背景图片，失败");
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });
                            } catch (Exception e) {
                                // Errors are logged.
                                AppLog2.info("###加载网络图片报错：" + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                        break;
                    // Opens a page while keeping this one.
                    case "navigateTo": //  保留当前页面，跳转到应用内的某个页面
                        JSONObject paramsObject = jsonObject.optJSONObject("params");
                        // Empty URL sends no reply.
                        String url = paramsObject.optString("url");
                        if (!TextUtils.isEmpty(url)) {
                            // http URLs reply success, then open in a container or a browser.
                            if (url.startsWith("http")) {
                                // The reply goes before the navigation.
                                resultMap.put("status", "success");
                                // 转JSONObject传给H5
                                callJsBridge(callbackId,new JSONObject(resultMap));

                                // A new container by default.
                                Intent intent = new Intent(NewJSInterfaceWebView.this, NewJSInterfaceWebView.class);
                                intent.putExtra("url", url);
                                // Non-app pages go to the browser.
                                if (!isAppPage(url)) {//站外页面交给浏览器，不在带交互接口的容器里打开
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                }
                                startActivity(intent);
                            } else {
                                // 处理新容器打开新页面的逻辑
                                AppLog2.info("新容器打开新页面");
                                // Relative path: the host is prepended, for example "/medal"
                                // becomes "<base>/medal".
                                resultMap.put("status", "success");
                                // 转JSONObject传给H5
                                callJsBridge(callbackId,new JSONObject(resultMap));
                                Intent intent = new Intent(NewJSInterfaceWebView.this, NewJSInterfaceWebView.class);
                                // Prepended base host.
                                intent.putExtra("url", "https://app.wearhealth.example" + url);
                                startActivity(intent);
                            }

                        }
                        break;
                    // Opens a page and closes this one.
                    case "redirectTo": // 关闭当前页面，跳转到应用内的某个页面，不保留当前页面
                        JSONObject paramsObject1 = jsonObject.optJSONObject("params");
                        String url1 = paramsObject1.optString("url");
                        // Logged with the id.
                        AppLog2.info("ID:" + callbackId + " 关闭当前页面，跳转到应用的某个页面" + url1);
                        if (!TextUtils.isEmpty(url1)) {
                            // http URLs reply success and carry extras for report pages.
                            if (url1.startsWith("http")) {
                                resultMap.put("status", "success");
                                // 转JSONObject传给H5
                                callJsBridge(callbackId,new JSONObject(resultMap));

                                // Query params of the new URL.
                                Map<String,String> getParameters = MiscUtils.parseUrlParams(url1);


                                // New container.
                                Intent intent = new Intent(NewJSInterfaceWebView.this, NewJSInterfaceWebView.class);
                                //本人健康数据报告的处理
                                if (url1.contains("https://app.wearhealth.example/health-report-day")
                                        || url1.contains("https://app.wearhealth.example/health-report-life-day")
                                        || url1.contains("https://app.wearhealth.example/health-report")) {
                                    // Report URLs copy this page's ids and take normalTime from
                                    // the date param.
                                    intent.putExtra("wearUserId", wearUserId);
                                    intent.putExtra("nickNameId", nickNameId);
                                    intent.putExtra("normalTime", getParameters.get("date"));
                                    intent.putExtra("condition", condition);
                                }
                                // URL extra.
                                intent.putExtra("url", url1);
                                // Non-app pages go to the browser.
                                if (!isAppPage(url1)) {//站外页面交给浏览器，不在带交互接口的容器里打开
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url1));
                                }
                                startActivity(intent);
                                // This page finishes after starting the next.
                                finish();

                            } else {
                                // 处理新容器打开新页面的逻辑
                                AppLog2.info("新容器打开新页面");
                                resultMap.put("status", "success");
                                // 转JSONObject传给H5
                                callJsBridge(callbackId,new JSONObject(resultMap));
                                Intent intent = new Intent(NewJSInterfaceWebView.this, NewJSInterfaceWebView.class);
                                // Relative path with the host prepended.
                                intent.putExtra("url", "https://app.wearhealth.example" + url1);
                                startActivity(intent);
                                // Finishes here too.
                                finish();
                            }

                        }
                        break;
                    // Closes delta pages.
                    case "navigateBack": // 关闭当前页面，返回上一页面或多级页面
                        JSONObject extraObject = jsonObject.optJSONObject("params");
                        //回退指定层级
                        String delta = extraObject.optString("delta");
                        // Logged.
                        AppLog2.info("往前页面返回层级：" + delta);
                        // Digits only. For example "2" sets pagesToFinish to 1: this page closes
                        // and the next resumed page closes as well.
                        if (!TextUtils.isEmpty(delta) && RegexValidator.isDigitsOnly(delta)) {
                            // Success reply.
                            resultMap.put("status", "success");
                            // 转JSONObject传给H5
                            callJsBridge(callbackId,new JSONObject(resultMap));

                            //传递给点击触发处理的页面，剩余几层
                            SafeApplication.pagesToFinish = Integer.parseInt(delta) - 1;
                            // "0" gives -1, which onResume ignores because it tests > 0.
                            AppLog2.info("当前页触发销毁，剩余层级：" + SafeApplication.pagesToFinish);
                            // The back click runs on the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Uses the back button path.
                                    backButton.performClick();

                                }
                            });
                        } else {
                            // Non-digit delta fails.
                            resultMap.put("status", "fail");
                            // 转JSONObject传给H5
                            callJsBridge(callbackId,new JSONObject(resultMap));
                        }
                        break;
                    // Switches the main tab.
                    case "switchTab": // 跳转到 tabBar 页面
                        JSONObject paramsObject2 = jsonObject.optJSONObject("params");
                        // Tab id.
                        String id = paramsObject2.optString("id");
                        // "0" to "3" broadcast a package-scoped tab action.
                        switch (id) {
                            // Tab 0.
                            case "0":
                                Intent intent = new Intent("checkHealth");
                                // setPackage keeps the broadcast inside the app.
                                intent.setPackage(getPackageName());
                                sendBroadcast(intent);
                                break;
                            case "1":
                                Intent i2 = new Intent("checkService");
                                i2.setPackage(getPackageName());
                                sendBroadcast(i2);
                                break;
                            case "2":
                                Intent i3 = new Intent("checkShopping");
                                i3.setPackage(getPackageName());
                                sendBroadcast(i3);
                                break;
                            case "3":
                                Intent i4 = new Intent("checkMine");
                                i4.setPackage(getPackageName());
                                sendBroadcast(i4);
                                break;
                        }

                        // Any non-empty id, even an unknown one, reports success and opens
                        // MainActivity; empty fails.
                        if (!TextUtils.isEmpty(id)) {
                            resultMap.put("status", "success");
                            // MainActivity opens with the close animation.
                            startActivityByClass(MainActivity.class);
                            overridePendingTransition(R.anim.retain, R.anim.activity_close);
                        }else {
                            resultMap.put("status", "fail");
                        }
                        // 转JSONObject传给H5
                        callJsBridge(callbackId,new JSONObject(resultMap));

                        break;
                    // Opens native screens chosen by a substring key in params.url. Branches are
                    // tested in order and the first match wins; contains is case-sensitive, so
                    // keys differing only in capitals do not collide. The whole string is
                    // searched, including any redirect value.
                    case "navigateToNative": // 跳转原生页面
                        AppLog2.info("跳转原生页面");
                        // 获取参数
                        JSONObject extraObject1 = jsonObject.optJSONObject("params");
                        // The key string.
                        String url2 = extraObject1.optString("url");
                        AppLog2.info("参数：" + url2);

                        // 根据参数判断
                        if (url2.contains("redeemCodePaymentUrl")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // Redeem code payment with goods, device and wear user.
                            Intent intent = new Intent(context, RedeemCodePaymentActivity.class);
                            String purchaseGoodsID = urlParams.get("goodsId");
                            String purchaseDeviceID = urlParams.get("deviceId");
                            String wearUserId = urlParams.get("wearUserId");
                            String goodsPledgeStr = urlParams.get("goodsPledge");
                            int mGoodsPledge;
                            // Extras from the query.
                            intent.putExtra("goodsId",purchaseGoodsID);
                            intent.putExtra("deviceId",purchaseDeviceID);
                            intent.putExtra("wearUserId",wearUserId);
                            // goodsType is fixed at 1.
                            intent.putExtra("goodsType",1);
                            // 质保
                            if (!TextUtils.isEmpty(goodsPledgeStr)) {
                                // Numeric extras only when present.
                                mGoodsPledge = Integer.parseInt(goodsPledgeStr);
                                intent.putExtra("mGoodsPledge",mGoodsPledge);
                            }
                            intent.putExtra("userName",urlParams.get("userName"));
                            // 服务期限剩余天数
                            String deviceRemainingDaysStr = urlParams.get("deviceRemainingDays");
                            AppLog2.info("服务剩余天数：" + deviceRemainingDaysStr);
                            if (!TextUtils.isEmpty(deviceRemainingDaysStr)) {
                                intent.putExtra("deviceRemainingDays",Integer.parseInt(deviceRemainingDaysStr));
                            }
                            // Passed as given.
                            intent.putExtra("aboutBsCode",urlParams.get("aboutBsCode"));
                            startActivity(intent);

                        }else if (url2.contains("renewStandardUrl")){
                            // 续费标准版，跳转商城首页
                            AppLog2.info("续费标准版,H5自动跳转sku详情");
                            AppLog2.info("******跳转商城首页");
                            // Broadcasts the shopping tab and opens MainActivity.
                            Intent intent = new  Intent(NewJSInterfaceWebView.this, MainActivity.class);
                            Intent intent1 = new Intent("checkShopping");
                            intent1.setPackage(getPackageName());
                            // Broadcast before the start.
                            sendBroadcast(intent1);
                            startActivity(intent);
                            overridePendingTransition(R.anim.retain, R.anim.activity_close);

                        }else if (url2.contains("renewEcommerceUrl")||url2.contains("renewWomanUrl")||url2.contains("renewEnjoyUrl")){
                            // 其他续费版本，跳转商城首页
                            AppLog2.info("续费,H5自动跳转sku详情");
                            AppLog2.info("******跳转商城首页");
                            // Same as above for other renewal keys.
                            Intent intent = new  Intent(NewJSInterfaceWebView.this, MainActivity.class);
                            Intent intent1 = new Intent("checkShopping");
                            intent1.setPackage(getPackageName());
                            sendBroadcast(intent1);
                            startActivity(intent);
                            overridePendingTransition(R.anim.retain, R.anim.activity_close);

                        }else if (url2.contains("tradeInUrl")){
                            // 以旧换新入口
                            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                            // Trade-in page URL with invite code and phone.
                            String urlIntent = "https://app.wearhealth.example/renew-new?inviteCode=" + SharedPrefsHelper.getUserString("invitationCode") + "&appUserId=" + SharedPrefsHelper.getUserString("phone");
                            intent.putExtra("url",urlIntent);
                            startActivity(intent);

                        }else if (url2.contains("HealthDetailsUrl")){
                            // 查看健康详情
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // Health details.
                            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                            String wearUserId = urlParams.get("wearUserId");
                            String nickNameId = urlParams.get("nickNameId");
                            String today = urlParams.get("today");
                            String condition = urlParams.get("condition");
                            // Life-day report URL with sign=1 and timeType=0; "today" becomes both
                            // date and normalTime.
                            String urlIntent = "https://app.wearhealth.example/health-report-life-day?wearUserId="
                                    + wearUserId + "&nickNameId=" + nickNameId + "&date=" + today
                                    + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=1&timeType=0";

                            // The extras let the new page key its voice content.
                            intent.putExtra("url",urlIntent);
                            intent.putExtra("wearUserId",wearUserId);
                            if (!TextUtils.isEmpty(nickNameId)) {
                                intent.putExtra("nickNameId",Integer.parseInt(nickNameId));
                            }
                            // normalTime extra.
                            intent.putExtra("normalTime",today);
                            if (!TextUtils.isEmpty(condition)) {
                                intent.putExtra("condition",Integer.parseInt(condition));
                            }
                            startActivity(intent);

                        }else if (url2.contains("womenDailyRecordUrl")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // Women record.
                            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                            String wearUserId = urlParams.get("wearUserId");
                            String nickNameId = urlParams.get("nickNameId");
                            String today = urlParams.get("today");
                            String condition = urlParams.get("condition");
                            // woman-report URL with sign=2.
                            String urlIntent = "https://app.wearhealth.example/woman-report?wearUserId="
                                    + wearUserId + "&nickNameId=" + nickNameId + "&date=" + today
                                    + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=2&timeType=0";

                            intent.putExtra("url",urlIntent);
                            intent.putExtra("wearUserId",wearUserId);
                            if (!TextUtils.isEmpty(nickNameId)) {
                                intent.putExtra("nickNameId",Integer.parseInt(nickNameId));
                            }
                            intent.putExtra("normalTime",today);
                            if (!TextUtils.isEmpty(condition)) {
                                intent.putExtra("condition",Integer.parseInt(condition));
                            }
                            // Pregnant version flag.
                            intent.putExtra("pregnantVersion",true);
                            startActivity(intent);

                        }else if (url2.contains("InternetHospitalUrl")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // isPregnant is true only for the text "true".
                            boolean isPregnant = urlParams.get("isPregnant").equals("true");
                            String wearUserId = urlParams.get("wearUserId");
                            int nickId = 0;
                            String nickNameId = urlParams.get("nickNameId");
                            if (!TextUtils.isEmpty(nickNameId)) {
                                nickId = Integer.parseInt(nickNameId);
                            }
                            String userName = urlParams.get("userName");
                            String nickName = urlParams.get("nickName");
                            String recommendKey = urlParams.get("recommendKey");
                            // Opens the hospital page with these values.
                            openHospitalPage(wearUserId,nickId,userName,nickName,recommendKey,isPregnant);

                        }else if (url2.contains("dailyRecordUrl")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // Habit record.
                            Intent intent = new Intent(context, HealthMonthsHabitRecordActivity.class);
                            String wearUserId = urlParams.get("wearUserId");
                            intent.putExtra("wearUserId",wearUserId);

                            String nickNameId = urlParams.get("nickNameId");
                            // 判断是否解析为空
                            if (!TextUtils.isEmpty(nickNameId)) {
                                intent.putExtra("nickNameId",Integer.parseInt(nickNameId));
                            }

                            String userName = urlParams.get("userName");
                            intent.putExtra("userName",userName);
                            startActivity(intent);
                        }else if (url2.contains("womanDailyRecordUrl")){
                            // Pregnancy status decides the screen.
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            Intent intent;
                            String pregnantStatusStr = urlParams.get("pregnantStatus");
                            // Default 1.
                            int pregnantStatus = 1;
                            if (!TextUtils.isEmpty(pregnantStatusStr)) {
                                pregnantStatus = Integer.parseInt(pregnantStatusStr);
                            }
                            // Status 4 or 5 opens the habit record with nickName as userName;
                            // others open the pregnant record with the status.
                            if (pregnantStatus == 4 || pregnantStatus == 5) {
                                intent = new Intent(context, HealthMonthsHabitRecordActivity.class);
                                String wearUserId = urlParams.get("wearUserId");
                                intent.putExtra("wearUserId", wearUserId);

                                String nickNameId = urlParams.get("nickNameId");
                                // 判断是否解析为空
                                if (!TextUtils.isEmpty(nickNameId)) {
                                    intent.putExtra("nickNameId", Integer.parseInt(nickNameId));
                                }

                                // nickName used as userName.
                                String userName = urlParams.get("nickName");
                                intent.putExtra("userName", userName);
                            }else {
                                // Pregnant record screen.
                                intent = new Intent(context, HealthMonthsPregnantRecordActivity.class);
                                String wearUserId = urlParams.get("wearUserId");
                                intent.putExtra("wearUserId",wearUserId);

                                String userName = urlParams.get("userName");
                                intent.putExtra("userName",userName);

                                String nickName = urlParams.get("nickName");
                                intent.putExtra("nickName",nickName);

                                String nickNameId = urlParams.get("nickNameId");
                                // 判断是否解析为空
                                if (!TextUtils.isEmpty(nickNameId)) {
                                    intent.putExtra("nickNameId",Integer.parseInt(nickNameId));
                                }
                                // Status extra.
                                intent.putExtra("pregnantStatus",pregnantStatus);

                            }
                            startActivity(intent);


                        }else if (url2.contains("healthGuideUrl")){
                            // Requests the news item; onTiktokDetailLoaded opens it.
                            String informationId = MiscUtils.parseUrlParams(url2).get("informationId");
                            AppLog2.info("点击跳转mInfoId：" + informationId);
                            // 判断是否为空，再跳转
                            if (informationId != null && !TextUtils.isEmpty(informationId)) {
                                HashMap<String,Object> map = new HashMap<>();
                                map.put("informationId", informationId);
                                map.put("phoneNum", SharedPrefsHelper.getUserString("phone"));
                                // Presenter request.
                                couponPresenter.requestTiktokDetail(new JSONObject(map).toString());
                            }

                        }else if (url2.contains("tumorHistoryListUrl")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 开始时间
                            String cancerStartTime = urlParams.get("cancerStartTime");
                            // The start time is saved to preferences before opening.
                            if (!TextUtils.isEmpty(cancerStartTime)) {
                                SharedPrefsHelper.saveSystemString("historyDataStartTime",cancerStartTime);
                            }
                            // 结束时间
                            String cancerEndTime = urlParams.get("cancerEndTime");
                            // End time saved.
                            if (!TextUtils.isEmpty(cancerEndTime)) {
                                SharedPrefsHelper.saveSystemString("cancerEndTime",cancerEndTime);
                            }

                            // 创建Intent对象
                            Intent intent = new Intent(context, HealthDataTumourHistoryActivity.class);
                            String wearUserId = urlParams.get("wearUserId");
                            intent.putExtra("wearUserId",wearUserId);
                            // 判断是否为空
                            String nickNameId = urlParams.get("nickNameId");
                            if (!TextUtils.isEmpty(nickNameId)) {
                                intent.putExtra("nickNameId",Integer.parseInt(nickNameId));
                            }
                            String userName = urlParams.get("userName");
                            intent.putExtra("userName",userName);
                            String nickName = urlParams.get("nickName");
                            intent.putExtra("nickName",nickName);
                            // 判断是否为孕妇
                            if (url2.contains("sign=2")) {
                                // "sign=2" anywhere in the key marks pregnant.
                                intent.putExtra("pregnantVersion",true);
                            }
                            startActivity(intent);
                        }else if (url2.contains("warningHelpUrl")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 创建Intent对象
                            Intent intent = new Intent(context, BailoutActivity.class);
                            String wearUserId = urlParams.get("wearUserId");
                            intent.putExtra("wearUserId",wearUserId);
                            startActivity(intent);

                        }else if (url2.contains("bindDeviceUrl")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);

                            // Numeric ids default to 0.
                            String coreIdStr = urlParams.get("coreId");
                            int coreId = 0;
                            if (!TextUtils.isEmpty(coreIdStr)) {
                                coreId = Integer.parseInt(coreIdStr);
                            }
                            String wearUserId = urlParams.get("wearUserId");

                            String nickNameIdStr = urlParams.get("nickNameId");
                            int nickNameId = 0;
                            if (!TextUtils.isEmpty(nickNameIdStr)) {
                                nickNameId = Integer.parseInt(nickNameIdStr);
                            }

                            String userName = urlParams.get("userName");
                            String nickName = urlParams.get("nickName");
                            AppLog2.info("bindDeviceUrlParams：" + userName);
                            // bindDevice with these values.
                            bindDevice(coreId,wearUserId,userName,nickNameId,nickName);


                        }else if (url2.contains("healthAnalysisHistoryUrl")){
                            // 日分析历史
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 开始时间
                            String calendarStartTime = urlParams.get("calendarStartTime");
                            // Saved even when null.
                            SharedPrefsHelper.saveSystemString("historyDataStartTime",calendarStartTime);
                            AppLog2.info("开始时间：------->" + calendarStartTime);
                            // 结束时间
                            String healthAnalysisHistoryEndTime = urlParams.get("healthAnalysisHistoryEndTime");
                            AppLog2.info("结束时间：------->" + healthAnalysisHistoryEndTime);
                            // End time saved.
                            SharedPrefsHelper.saveSystemString("historyHealthEndTime",healthAnalysisHistoryEndTime);

                            // 创建Intent对象
                            Intent intent = new Intent(context, HealthMouthsDayAnalysisActivity.class);
                            String wearUserId = urlParams.get("wearUserId");
                            intent.putExtra("wearUserId",wearUserId);
                            // 判断是否为空
                            String nickNameId = urlParams.get("nickNameId");
                            if (!TextUtils.isEmpty(nickNameId)) {
                                intent.putExtra("nickNameId",Integer.parseInt(nickNameId));
                            }
                            String nickName = urlParams.get("nickName");
                            intent.putExtra("nickName",nickName);
                            String userName = urlParams.get("userName");
                            intent.putExtra("userName",userName);

                            String deviceId = urlParams.get("deviceId");
                            intent.putExtra("deviceId",deviceId);
                            startActivity(intent);

                        }else if (url2.contains("womenHealthAnalysisHistoryUrl")) {
                            // 孕妇版健康分析历史
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 开始时间
                            String calendarStartTime = urlParams.get("calendarStartTime");
                            // Same as the daily analysis history, for the pregnant screen.
                            SharedPrefsHelper.saveSystemString("historyDataStartTime",calendarStartTime);
                            AppLog2.info("开始时间：------->" + calendarStartTime);
                            // 结束时间
                            String healthAnalysisHistoryEndTime = urlParams.get("healthAnalysisHistoryEndTime");
                            AppLog2.info("结束时间：------->" + healthAnalysisHistoryEndTime);
                            SharedPrefsHelper.saveSystemString("historyHealthEndTime",healthAnalysisHistoryEndTime);

                            // 创建Intent对象
                            Intent intent = new Intent(context, HealthMouthsDayAnalysisPregnantActivity.class);
                            String wearUserId = urlParams.get("wearUserId");
                            intent.putExtra("wearUserId",wearUserId);
                            // 判断是否为空
                            String nickNameId = urlParams.get("nickNameId");
                            if (!TextUtils.isEmpty(nickNameId)) {
                                intent.putExtra("nickNameId",Integer.parseInt(nickNameId));
                            }
                            String nickName = urlParams.get("nickName");
                            intent.putExtra("nickName",nickName);
                            String userName = urlParams.get("userName");
                            intent.putExtra("userName",userName);

                            String deviceId = urlParams.get("deviceId");
                            intent.putExtra("deviceId",deviceId);

                            intent.putExtra("pregnantVersion",true);
                            String pregnantStatusStr = urlParams.get("pregnantStatus");
                            // Status default 1.
                            intent.putExtra("pregnantStatus",(!TextUtils.isEmpty(pregnantStatusStr)) ? Integer.parseInt(pregnantStatusStr) : 1);

                            startActivity(intent);

                        }else if (url2.contains("wearUserInfoUrl")){
                            // 跳转客户信息
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            String wearUserId = urlParams.get("wearUserId");
                            // The text "undefined" from JS is treated as missing.
                            if (!TextUtils.isEmpty(wearUserId) && !wearUserId.equals("undefined")) {
                                // 创建Intent对象
                                Intent intent = new Intent(context, ShoppingAssureeDetailActivity.class);
                                intent.putExtra("wearUserId", wearUserId);
                                startActivity(intent);

                            } else {
                                AppLog2.info("参数为空，不跳转");
                            }

                        }else if (url2.contains("setRelationUrl")){
                            // 设置亲友关系
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 创建Intent对象
                            Intent intent = new Intent(context, DeviceDetailActivity.class);
                            String nickNameId = urlParams.get("nickNameId");
                            // 判空后加入
                            if (!TextUtils.isEmpty(nickNameId)) {
                                intent.putExtra("nickNameId",Integer.parseInt(nickNameId));
                            }
                            // Shows the relation guide.
                            intent.putExtra("showRelationGuide",true);
                            startActivity(intent);

                        }else if (url2.contains("rankShareUrl")){
                            // 排行分享
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 创建Intent对象
                            Intent intent = new Intent(context, HealthLeaderBoardShareImgActivity.class);
                            // 传参
                            intent.putExtra("wearUserId",urlParams.get("wearUserId"));
                            // Rank share extras.
                            intent.putExtra("healthRankAreaId",urlParams.get("areaId"));
                            intent.putExtra("healthRankScope",urlParams.get("scope"));
                            intent.putExtra("shareStatisticContent",urlParams.get("title"));
                            startActivity(intent);

                        }else if (url2.contains("familyListUrl")){
                            // 我的亲友入口
                            startActivityByClass(FamilyActivity.class);

                        }else if (url2.contains("consultationUrl")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 创建Intent对象
                            Intent intent = new Intent(context, SelfDiagnosisActivity.class);
                            intent.putExtra("wearUserId",urlParams.get("wearUserId"));
                            intent.putExtra("userName",urlParams.get("userName"));
                            startActivity(intent);

                        }else if (url2.contains("integralUrl")){
                            // 跳转健康金明细
                            // 创建Intent对象
                            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                            // Integral page URL.
                            String urlIntent = "https://app.wearhealth.example/integral?phoneNum=" + SharedPrefsHelper.getUserString("phone");
                            intent.putExtra("url",urlIntent);
                            startActivity(intent);

                        }else if (url2.contains("consultDoctorUrl")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            String nickNameIdStr = urlParams.get("nickNameId");
                            int nickId = 0;
                            if (!TextUtils.isEmpty(nickNameIdStr)) {
                                nickId = Integer.parseInt(nickNameIdStr);
                            }
                            // Uses this page's consultFlag.
                            openHospitalPage(urlParams.get("wearUserId"),nickId,urlParams.get("userName")
                            ,urlParams.get("nickName"),"",consultFlag);

                        }else if (url2.contains("resortUrl")){
                            // 预警救助入口跳转
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 创建Intent对象
                            Intent intent = new Intent(NewJSInterfaceWebView.this, BailoutActivity.class);

                            intent.putExtra("wearUserId",urlParams.get("wearUserId"));
                            startActivity(intent);

                        }else if (url2.contains("deviceLocationUrl")){
                            // 设备定位
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 间隔超过1秒才处理
                            lastLocationTime = System.currentTimeMillis();
                            // Handled only when more than 1000 ms passed since the last call. For
                            // example calls at 0, 600 and 1700 ms: the first runs, the second is
                            // skipped, the third runs. Because the time stamp is updated even on
                            // skip, calls every 900 ms are all skipped after the first.
                            if (lastLocationTime - lastLocationClickTime > 1000) {
                                AppLog2.info("定位页设备ID" + urlParams.get("deviceId"));
                                // Stored for the location screen.
                                deviceId = urlParams.get("deviceId");
                                requestData(urlParams.get("deviceId"));
                            }
                            // Updated on every call.
                            lastLocationClickTime = lastLocationTime;

                        }else if (url2.contains("medalUrl")){
                            // 我的勋章入口
                            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                            // Medal page URL.
                            String urlIntent = "https://app.wearhealth.example/medal?appUserId=" + SharedPrefsHelper.getUserString("phone");
                            intent.putExtra("url",urlIntent);
                            startActivity(intent);

                        }else if (url2.contains("medalShareUrl")){
                            // 勋章详情-分享交互
                            AppLog2.info("勋章详情-分享交互");
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 创建Intent对象
                            Intent intent = new Intent(context, MedalDetailShareImgActivity.class);
                            // Medal id extra.
                            String medalId = urlParams.get("medalId");
                            AppLog2.info("分享获得的勋章medalId：" + medalId);
                            intent.putExtra("medalId",medalId);
                            startActivity(intent);

                        }else if (url2.contains("shoppingMall")){
                            AppLog2.info("******跳转商城首页");
                            Intent intent = new  Intent(NewJSInterfaceWebView.this, MainActivity.class);
                            // Clears two AppConstants values before switching tabs.
                            AppConstants.sessionFlag = 0;
                            AppConstants.cachedToken = "";
                            // Shopping tab broadcast.
                            Intent i = new Intent("checkShopping");
                            i.setPackage(getPackageName());
                            sendBroadcast(i);
                            startActivity(intent);
                            overridePendingTransition(R.anim.retain, R.anim.activity_close);

                        }else if (url2.contains("integralPayUrl")){
                            // 健康金充值
                            AppLog2.info("******跳转健康金充值");
                            // Recharge screen.
                            startActivityByClass(RechargeIntegralActivity.class);

                        }else if (url2.contains("integralExchange")){
                            // 跳转健康金兑换商城
                            AppLog2.info("******跳转健康金兑换商城");
                            // Exchange screen.
                            startActivityByClass(IntegralExchangeActivity.class);

                        }else if (url2.contains("jumpToProductDetails")){
                            // 解析参数赋值
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 取出 skuCode 的值
                            String skuCode = urlParams.get("skuCode");
                            AppLog2.info("点击跳转skuCode：" + skuCode);
                            // 判断是否为空，再跳转
                            if (!TextUtils.isEmpty(skuCode)) {
                                Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                                // Shop detail URL with empty wearUserId.
                                String urlIntent = "https://app.wearhealth.example/shop/detail?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&wearUserId=&skuCode=" + skuCode;
                                intent.putExtra("url",urlIntent);
                                startActivity(intent);
                            }

                        }else if (url2.contains("instruction")) {
                            // Operation guide list.
                            AppLog2.info("******跳转操作指南");
                            Intent intent = new Intent(NewJSInterfaceWebView.this, CounselliingListActivity.class);
                            // Fixed id and title.
                            intent.putExtra("id", "3");
                            intent.putExtra("title", "操作指南");
                            startActivity(intent);

                        } else if (url2.contains("configureDirectLoading")){
                            // 直接加载链接
                            AppLog2.info("******************直接加载链接-->type=5");
                            // Share fields are read only when isShare is 1.
                            int isShare = 0;
                            String shareInfo = "";
                            String shareTitle = "";
                            String shareUrl = "";
                            String shareIcon = "";
                            String isShareKey = extraObject1.optString("isShare");
                            // isShare must be numeric.
                            if (!TextUtils.isEmpty(isShareKey)) {
                                isShare = Integer.parseInt(isShareKey);
                                if (isShare == 1) {
                                    shareIcon = extraObject1.optString("shareIcon");
                                    shareInfo = extraObject1.optString("shareInfo");
                                    shareTitle = extraObject1.optString("shareTitle");
                                    shareUrl = extraObject1.optString("shareUrl");
                                }
                            }
                            // Banner id.
                            String slideshowId = extraObject1.optString("slideshowId");
                            String title1 = extraObject1.optString("title");

                            AppLog2.info("参数 isShare："+isShare);
                            AppLog2.info("参数 shareIcon："+shareIcon);
                            AppLog2.info("参数 shareInfo："+shareInfo);
                            AppLog2.info("参数 shareTitle："+shareTitle);
                            AppLog2.info("参数 shareUrl："+shareUrl);
                            AppLog2.info("参数 slideshowId："+slideshowId);
                            AppLog2.info("参数 title1："+title1);
                            // 获取redirect参数的值
                            String str = url2.substring(url2.indexOf("redirect=") + "redirect=".length());

                            // str is everything after the first "redirect=", query included.
                            // Without "redirect=", indexOf gives -1 and substring starts at index
                            // 8.
                            AppLog2.info("加载的URL：" + str);

                            // Non-empty goes to openSlideshowLink.
                            if (!TextUtils.isEmpty(str)) {
                                //加载链接
                                openSlideshowLink(title1,str,isShare,shareUrl,shareTitle,shareInfo,shareIcon,slideshowId);
                            }

                        } else if (url2.contains("wearRewards")){
                            // Wear rewards page.
                            AppLog2.info("******佩戴奖励活动页");
                            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                            String urlIntent = "https://app.wearhealth.example/rank/rank-award?phoneNum=" + SharedPrefsHelper.getUserString("phone");
                            intent.putExtra("url", urlIntent);
                            startActivity(intent);
                            
                        }else if (url2.contains("serviceDetails")){
                            AppLog2.info("******回到首页定位到本人角色");
                            // 保存服务管理轮播点击状态
                            SharedPrefsHelper.saveSystemBoolean("Service_management_carouselChart_clicked",true);
                            // 保存轮播图跳转的URL
                            SharedPrefsHelper.saveSystemString("Service_management_carouselChart_skipUrl",url2);

                            // 跳转到首页
                            Intent i2 = new Intent(NewJSInterfaceWebView.this, MainActivity.class);

                            // Main screen with flags saved for it.
                            startActivity(i2);
                            Intent intent = new Intent("checkHealth");
                            intent.setPackage(getPackageName());
                            sendBroadcast(intent);
                            // Two broadcasts follow the start.
                            Intent intent2 = new Intent("holidayDialogClicked");
                            intent2.setPackage(getPackageName());
                            sendBroadcast(intent2);
                            // This page finishes.
                            finish();

                        }else if (url2.contains("shareCard")){
                            // 获取分享的url
                            AppLog2.info("******节日活动分享卡片");
                            // Card URL from a single param.
                            String cardUrl = MiscUtils.parseSingleUrlParam(url2).get("cardUrl");
                            AppLog2.info("分享卡片的url：" + cardUrl);

                            // 跳转到分享页面
                            Intent intent = new Intent(NewJSInterfaceWebView.this, HolidayShareWebImgActivity.class);
                            // Card extra.
                            intent.putExtra("cardUrl",cardUrl);
                            startActivity(intent);

                        }else if (url2.contains("servicePurchase")){

                        }else if (url2.contains("goodPregnancySettingUrl")){
                            // 跳转好孕设置
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            AppLog2.info("跳转好孕设置username:" + urlParams.get("userName"));
                            AppLog2.info("跳转好孕设置wearUserId:" + urlParams.get("wearUserId"));
                            AppLog2.info("跳转好孕设置nickName:" + urlParams.get("nickName"));

                            // Pregnancy settings.
                            Intent intent = new Intent(context, PregnantManageDetailsActivity.class);
                            intent.putExtra("username",urlParams.get("userName"));
                            intent.putExtra("wearUserId",urlParams.get("wearUserId"));
                            intent.putExtra("nickName",urlParams.get("nickName"));
                            startActivity(intent);

                        } else if (url2.contains("applicationSelfstartup")){
                            // 申请自启动
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Index 1; onIntSelected handles the result.
                                    actionSheet.showWithIndex(1);
                                }
                            });

                        } else if (url2.contains("mistakenlyCleared")){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Index 2.
                                    actionSheet.showWithIndex(2);
                                }
                            });

                        } else if (url2.contains("setupselfstartup")){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Opens the self-start settings.
                                    NotificationAccessUtils.openSelfStartSettings(NewJSInterfaceWebView.this);
                                }
                            });

                        }else if (url2.contains("goodsDetailUrl")){
                            // Shopping tab.
                            AppLog2.info("******跳转商城首页");
                            Intent intent = new  Intent(NewJSInterfaceWebView.this, MainActivity.class);
                            Intent intent1 = new Intent("checkShopping");
                            intent1.setPackage(getPackageName());
                            sendBroadcast(intent1);
                            startActivity(intent);
                            overridePendingTransition(R.anim.retain, R.anim.activity_close);

                        } else if (url2.contains("moreNursingOptionsUrl")){
                            // 解析参数，获取copyContentType
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // Saved under two keys.
                            String nursingOptionIdCopy = urlParams.get("copyContentType");
                            AppLog2.info("更多调养建议 copyContentType：" + nursingOptionIdCopy);
                            // Both keys.
                            SharedPrefsHelper.saveUserString("copyContentType",nursingOptionIdCopy);
                            SharedPrefsHelper.saveUserString("copyContentTypeCopy",nursingOptionIdCopy);

                            // 回到首页并切换到服务页
                            Intent intent = new Intent(NewJSInterfaceWebView.this, MainActivity.class);

                            startActivity(intent);
                            Intent i2 = new Intent("checkService");
                            i2.setPackage(getPackageName());
                            sendBroadcast(i2);

                        } else if (url2.contains("healthReportHistoryListUrl")) {
                            // 周月年报告历史
                            // 解析参数
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            String wearUserId = urlParams.get("wearUserId");
                            String nickNameIdStr = urlParams.get("nickNameId");
                            AppLog2.info("跳转周月年报 wearUserId："  + wearUserId);
                            AppLog2.info("跳转周月年报 nickNameIdStr："  + nickNameIdStr);
                            int nickNameId = 0;
                            if (!TextUtils.isEmpty(nickNameIdStr)) {
                                nickNameId = Integer.parseInt(nickNameIdStr);
                            }

                            // 跳转
                            Intent intent = new Intent(NewJSInterfaceWebView.this, HealthReportNewActivity.class);
                            // Report history.
                            intent.putExtra("wearUserId",wearUserId);
                            intent.putExtra("nickNameId",nickNameId);
                            startActivity(intent);

                        } else if (url2.contains("openExternalUrl")) {
                            // External browser URL.
                            String externalUrl = MiscUtils.parseSingleUrlParam(url2).get("externalUrl");
                            AppLog2.info("交互打开浏览器，站外加载的url：" + externalUrl);

                            // Opened outside the app.
                            Uri webpage = Uri.parse(externalUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                            startActivity(intent);

                        } else if (url2.contains("newsSearchUrl")) {
                            AppLog2.info("跳转资讯搜索");
                            // News search.
                            startActivityByClass(NewsSearchActivity.class);

                        } else if (url2.contains("myCoupons")) {
                            AppLog2.info("跳转优惠券：" + url2);
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            String clearStack = urlParams.get("clearStack");
                            // clearStack 1 finishes the activities ActivityStack returns for
                            // MyCouponActivity before starting a new one.
                            if ("1".equals(clearStack)) {
                                // List from ActivityStack.
                                List<Activity> additionalActivities = ActivityStack.getActivitiesFrom(MyCouponActivity.class);
                                Intent intent = new Intent(NewJSInterfaceWebView.this, MyCouponActivity.class);
                                // Finished before the start.
                                ActivityStack.finishActivities(additionalActivities);
                                startActivity(intent);
                            } else {
                                startActivityByClass(MyCouponActivity.class);
                            }

                        } else if (url2.contains("shoppingServiceChat")) {
                            AppLog2.info("跳转商城客服");
                            // Customer service web page.
                            Intent intent = new Intent(context, PublicWebView.class);
                            intent.putExtra("url","https://im-hw.7x24cc.com/phone_webChat.html?accountId=YOUR_ACCOUNT_ID&chatId=YOUR_CHAT_ID&nickName="+
                                    Uri.encode(SharedPrefsHelper.getUserString("username")) + "&phone="+
                                    Uri.encode(SharedPrefsHelper.getUserString("phoneNumber")) + "&visitorId=" + Uri.encode(SharedPrefsHelper.getUserString("phone")));
                            intent.putExtra("title","在线客服");
                            startActivity(intent);
                        } else if (url2.contains("shoppingHistoryOrders")) {
                            AppLog2.info("跳转历史订单（旧商城订单）");
                            // Old orders.
                            startActivityByClass(MyOrderNewActivity.class);

                        } else if (url2.contains("deviceManagementUrl")) {
                            // 设备管理
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            // 创建Intent对象
                            Intent intent = new Intent(context, DeviceDetailActivity.class);
                            String nickNameId = urlParams.get("nickNameId");
                            // 判空后加入
                            if (!TextUtils.isEmpty(nickNameId)) {
                                // Device detail.
                                intent.putExtra("nickNameId",Integer.parseInt(nickNameId));
                            }
                            startActivity(intent);

                        }else if (url2.contains("floatCustomerServiceUrl")){
                            // Customer service.
                            Intent intent = new Intent(context, PublicWebView.class);
                            intent.putExtra("url","https://im-hw.7x24cc.com/phone_webChat.html?accountId=YOUR_ACCOUNT_ID&chatId=YOUR_CHAT_ID&nickName="+
                                    Uri.encode(SharedPrefsHelper.getUserString("username")) + "&phone="+
                                    Uri.encode(SharedPrefsHelper.getUserString("phoneNumber")) + "&visitorId=" + Uri.encode(SharedPrefsHelper.getUserString("phone")));
                            intent.putExtra("title","在线客服");
                            startActivity(intent);

                        }else if (url2.contains("ihDoctorList")) {
                            AppLog2.info("跳转医生列表：" + url2);

                            // Flutter doctors list on the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    FlutterHostActivity.start(context, FlutterImRoutes.famousDoctors());
                                }
                            });
                        }else if (url2.contains("startConstitutionIdentifyUrl")) {
                            AppLog2.info("跳转三诊：" + url2);
                            // Three diagnoses with wearUserId.
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            String wearUserId = urlParams.get("wearUserId");
                            AppLog2.info("跳转三诊 wearUserId：" + wearUserId);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Flutter route.
                                    FlutterHostActivity.start(context, InquiryRoutes.threeDiagnoses(wearUserId));
                                }
                            });
                        }else if (url2.contains("chronicRiskManagePlanUrl")) {
                            // This key replies before navigating.
                            AppLog2.info("返回慢病计划页：" + url2);
                            Map<String, String> urlParams = MiscUtils.parseUrlParams(url2);
                            String wearUserId = urlParams.get("wearUserId");
                            AppLog2.info("返回慢病计划页 wearUserId：" + wearUserId);
                            // Success reply.
                            resultMap.put("status", "success");
                            // 转JSONObject传给H5
                            callJsBridge(callbackId,new JSONObject(resultMap));

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Opens the service tab.
                                    ServiceTabFlutterEngine.openServiceTab(NewJSInterfaceWebView.this, wearUserId);
                                }
                            });
                        } else if (url2.contains("reportNextPageUrl")) {
                            // Logged only.
                            AppLog2.info("h5回调报告页面 翻页：" + url2);
                        } else {
                            // No key matched.
                            AppLog2.info("**********:跳转页面没有匹配到 " + url2);
                            // Upgrade toast.
                            showToast("请升级到最新版本");
                        }
                        break;
                    case "requestPayment": // 发起微信、支付宝支付
                        //解析参数
                        String pyParams = jsonObject.optString("params");
                        // params arrives as a string.
                        AppLog2.info("支付参数：" + pyParams);
                        JSONObject paramsObject3 = null;
                        if (!TextUtils.isEmpty(pyParams)) {
                            try {
                                paramsObject3 = new JSONObject(pyParams);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // A local String that hides the field of the same name.
                        String payType = paramsObject3.optString("payType");
                        // 支付成功后是否跳转支付成功页面
                        boolean isNav = true;
                        // isNav defaults to true.
                        if (paramsObject3.has("isNav")) {
                            isNav = paramsObject3.optBoolean("isNav", true);
                        }
                        // Read by gotoPaySuccessPage.
                        SharedPrefsHelper.saveSystemBoolean("pay_success_goto_success_page",isNav);
                        AppLog2.info("接收参数isNav：" + isNav);

                        // optDouble gives NaN when missing.
                        double amount = paramsObject3.optDouble("amount");
                        String data = paramsObject3.optString("data");
                        // Order id from params, or from data below.
                        orderId = paramsObject3.optString("orderId");

                        // Reset on each request.
                        payWearUserId = "";
                        if (!TextUtils.isEmpty(data)) {
                            JSONObject dataObject = null;
                            try {
                                dataObject = new JSONObject(data);
                                // Fallback from data.
                                if (TextUtils.isEmpty(orderId)) {
                                    orderId = dataObject.optString("orderId");
                                }
                                // wearUserId for the success page.
                                payWearUserId  = dataObject.optString("wearUserId");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        AppLog2.info("接收参数：" + payType);
                        AppLog2.info("接收参数：" + amount);
                        AppLog2.info("接收参数：" + data);
                        AppLog2.info("接收参数 orderId：" + orderId);
                        AppLog2.info("接收参数 mPayWearUserID：" + payWearUserId);
                        if (TextUtils.isEmpty(payType)) {
                            // An empty payType returns without a reply.
                            return;
                        }
                        // "wechat" uses WeChat; "alipay" uses Alipay; other values do nothing.
                        if ("wechat".equals(payType)) {
                            // 微信支付
                            JSONObject dataObject = null;
                            try {
                                // WeChat fields from data.
                                dataObject = new JSONObject(data);
                                String appId = dataObject.optString("appid");
                                String partnerId = dataObject.optString("partnerid");
                                String prepayId = dataObject.optString("prepayid");
                                String pack = dataObject.optString("packageValue");
                                String nonceStr = dataObject.optString("noncestr");
                                String timeStamp = dataObject.optString("timestamp");
                                String sign = dataObject.optString("sign");
                                AppLog2.info("1微信参数：" + partnerId);
                                AppLog2.info("2微信参数：" + prepayId);
                                AppLog2.info("3微信参数：" + pack);
                                AppLog2.info("4微信参数：" + nonceStr);
                                AppLog2.info("5微信参数：" + timeStamp);
                                AppLog2.info("6微信参数：" + sign);
                                // Not installed shows a toast; no status is sent.
                                if (isWeChatInstalled(NewJSInterfaceWebView.this)) {
                                    startWeChatPay(amount,appId, partnerId, prepayId, pack, nonceStr, timeStamp, sign);
                                } else {
                                    showToast("尚未安装微信，请安装后支付");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else if ("alipay".equals(payType)) {
                            // 支付宝支付
                            JSONObject dataObject = null;
                            try {
                                // Alipay order string.
                                dataObject = new JSONObject(data);
                                String orderInfo = dataObject.optString("orderInfo");
                                AppLog2.info("支付宝参数：" + orderInfo);
                                // Starts the payment.
                                payWithAlipay(amount, orderInfo);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        break;

                    // Shows or hides the share icon.
                    case "shareMenu": // 显隐分享按钮
                        AppLog2.info("================高用设置分享按钮");
                        isFullScreen = true;
                        JSONObject paramsShow = jsonObject.optJSONObject("params");
                        // show flag.
                        boolean show = paramsShow.optBoolean("show");
                        // On the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The reply follows the visibility check.
                                if(show){
                                    AppLog2.info("显示分享按钮："+show);
                                    shareButton.setVisibility(View.VISIBLE);

                                    // 判断是否显示成功
                                    if (shareButton.getVisibility() == View.VISIBLE) {
                                        resultMap.put("status", "success");
                                    }else {
                                        resultMap.put("status", "fail");
                                    }
                                    // 转JSONObject传给H5
                                    callJsBridge(callbackId,new JSONObject(resultMap));
                                }else{
                                    AppLog2.info("隐藏分享按钮："+show);
                                    shareButton.setVisibility(View.GONE);
                                    // 判断是否隐藏成功
                                    if (shareButton.getVisibility() == View.GONE) {
                                        resultMap.put("status", "success");
                                    }else {
                                        resultMap.put("status", "fail");
                                    }
                                    // 转JSONObject传给H5
                                    callJsBridge(callbackId,new JSONObject(resultMap));
                                }
                            }
                        });
                        break;
                    // No action and no reply.
                    case "stopLoadingAnimation": // 关闭原生loading
                        AppLog2.info("调用关闭原生加载loading");
                        break;

                    // Stores the share data.
                    case "onShareConfig": // 分享配置
                        //解析参数
                        JSONObject paramsShareObject = jsonObject.optJSONObject("params");
                        // Four fields.
                        shareTitle = paramsShareObject.optString("title");
                        shareDescription = paramsShareObject.optString("desc");
                        shareUrl = paramsShareObject.optString("link");
                        shareIconUrl = paramsShareObject.optString("imgUrl");
                        AppLog2.info("设置分享参数shareTitle："+shareTitle);
                        AppLog2.info("设置分享参数shareInfo："+shareDescription);
                        AppLog2.info("设置分享参数shareUrl："+shareUrl);
                        AppLog2.info("设置分享参数shareIcon："+shareIconUrl);
                        // 所有字段都不为空就成功
                        if (!TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(shareDescription) && !TextUtils.isEmpty(shareIconUrl) && !TextUtils.isEmpty(shareUrl)) {
                            // Success only when all four are non-empty.
                            resultMap.put("status", "success");
                        }else {
                            resultMap.put("status", "fail");
                        }

                        // 转JSONObject传给H5
                        callJsBridge(callbackId,new JSONObject(resultMap));

                        break;
                    // Shares on a chosen channel.
                    case "onMenuSelectShare": // 分享交互（主动触发）
                        //解析参数
                        JSONObject paramsShareClickObject = jsonObject.optJSONObject("params");
                        // Share data stored first.
                        shareTitle = paramsShareClickObject.optString("title");
                        shareDescription = paramsShareClickObject.optString("desc");
                        shareUrl = paramsShareClickObject.optString("link");
                        shareIconUrl = paramsShareClickObject.optString("imgUrl");
                        AppLog2.info("设置分享参数shareTitle："+shareTitle);
                        AppLog2.info("设置分享参数shareInfo："+shareDescription);
                        AppLog2.info("设置分享参数shareUrl："+shareUrl);
                        AppLog2.info("设置分享参数shareIcon："+shareIconUrl);
                        // 分享渠道：微信(wechat)、qq、微博（weibo）、朋友圈（wechatzone），all 唤起分享弹窗
                        String shareChannel = paramsShareClickObject.optString("type");
                        // Channel.
                        AppLog2.info("分享渠道：" + shareChannel);

                        // "all" opens the dialog; the named channels share at once.
                        switch (shareChannel) {
                            // Dialog case.
                            case "all":
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (null != shareDialog && !shareDialog.isShowing()) {
                                            shareDialog.show();
                                        }
                                    }
                                });
                                break;
                            // WeChat friends.
                            case "wechat":
                                // 好友
                                onSharePlatformSelected(ShareDialog.SharePlatformType.WE_CHAT_FRIEND);
                                break;
                            case "wechatzone":
                                // 朋友圈
                                onSharePlatformSelected(ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE);
                                break;
                            case "qq":
                                onSharePlatformSelected(ShareDialog.SharePlatformType.QQ_FRIEND);
                                break;
                            case "weibo":
                                onSharePlatformSelected(ShareDialog.SharePlatformType.SINA);
                                break;
                        }

                        // Any non-empty channel, even an unknown one, reports success.
                        if (TextUtils.isEmpty(shareChannel)) {
                            // 验证失败
                            resultMap.put("status", "fail");
                        }else {
                            // 验证成功
                            resultMap.put("status", "success");
                        }
                        // 转JSONObject传给H5
                        callJsBridge(callbackId,new JSONObject(resultMap));
                        break;

                    // Image preview.
                    case "previewImage": // 大图预览
                        AppLog2.info("大图预览");
                        //解析参数
                        JSONObject paramsImageObject = jsonObject.optJSONObject("params");
                        // current is 1-based. For example 3 gives index 2; a missing value gives
                        // -1, clamped to 0.
                        int current = paramsImageObject.optInt("current") - 1;
                        if (current <0){
                            current = 0;
                        }
                        // URL list.
                        JSONArray urls = paramsImageObject.optJSONArray("urls");
                        AppLog2.info("大图预览index："+current);
                        AppLog2.info("大图预览size："+urls.length());

                        List<UserViewInfo> userViewInfoList = new ArrayList<>();
                        UserViewInfo userViewInfo;
                        // An empty list fails.
                        if(urls.length() > 0){

                            // Each URL becomes a UserViewInfo.
                            for (int i = 0; i < urls.length(); i++) {
                                try {
                                    String imageUrl = urls.getString(i);
                                    userViewInfo = new UserViewInfo(imageUrl);
                                    userViewInfoList.add(userViewInfo);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // 大图预览
                            GPreviewBuilder.from(NewJSInterfaceWebView.this).setData(userViewInfoList).setCurrentIndex(current).setDrag(false).start();
                            // Success after start.
                            resultMap.put("status", "success");
                        }else {
                            resultMap.put("status", "fail");
                        }
                        // 转JSONObject传给H5
                        callJsBridge(callbackId,new JSONObject(resultMap));
                        break;
                    // Device info.
                    case "getSystemInfo": // 获取设备信息
                        AppSystemInformation systemInformation = new AppSystemInformation();
                        AppSystemInformation.SystemInfo systemInfo = new AppSystemInformation.SystemInfo();
                        AppSystemInformation.SystemInfo.SafeArea safeArea = new AppSystemInformation.SystemInfo.SafeArea();
                        safeArea.setBottom(0);
                        safeArea.setLeft(0);
                        // Safe area top is the status bar height; the other sides are 0.
                        int height = ScreenUtils.getStatusBarHeight(getApplicationContext());
                        safeArea.setTop(height);
                        safeArea.setRigth(0);

                        // System text.
                        systemInfo.setSystem("android " + DeviceUtils.getOsVersion());
                        systemInfo.setModel(DeviceUtils.getModel());
                        systemInfo.setSafeArea(safeArea);
                        // Version from preferences.
                        systemInfo.setVersion(SharedPrefsHelper.getSystemString("appVersionName"));

                        // Sent as toString, so the page receives a string, not an object.
                        systemInformation.setSystemInfo(systemInfo);
                        // 返回给H5
                        resultMap.put("systemInfo", systemInformation.toString());
                        // 返回状态
                        resultMap.put("status", "success");
                        // 转JSONObject传给H5
                        callJsBridge(callbackId,new JSONObject(resultMap));

                        break;
                    // Login.
                    case "login": // 用户去登录
                        AppLog2.info("用户去登录");
                        // Reply before the login handling.
                        resultMap.put("status", "success");
                        // 转JSONObject传给H5
                        callJsBridge(callbackId,new JSONObject(resultMap));
                        // Login expired handling.
                        handleLoginExpired(101,"请重新登陆");
                        break;
                    // Order source.
                    case "sourceLocal": // 缓存订单来源
                        AppLog2.info("******缓存订单来源");
                        //解析参数
                        String params2 = jsonObject.optString("params");
                        JSONObject paramsObject4 = null;
                        if (!TextUtils.isEmpty(params2)) {
                            try {
                                paramsObject4 = new JSONObject(params2);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // id must be numeric.
                        String sourceLocalId = paramsObject4.optString("id");
                        String resourceId = paramsObject4.optString("resourceId");
                        AppLog2.info("******缓存订单来源，id："+sourceLocalId + " resourceId:" + resourceId);
                        // Only a non-empty id is saved and replied.
                        if (!TextUtils.isEmpty(sourceLocalId)) {
                            // Saved.
                            setGlobalInfo(Integer.parseInt(sourceLocalId),resourceId);
                            injectPurchaseSource(); // 注入购买渠道
                        }

                        break;

                    // Native modal.
                    case "showModal": // 调用原生弹框
                        AppLog2.info("调用原生弹框");
                        //解析参数
                        String modalContent = jsonObject.optString("params");
                        JSONObject modalContentObject = null;
                        if (!TextUtils.isEmpty(modalContent)) {
                            try {
                                modalContentObject = new JSONObject(modalContent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // 标题
                        final String title = modalContentObject.optString("title");
                        // 内容
                        final String content = modalContentObject.optString("content");
                        // 是否允许点击外部消失
                        final boolean closeable = modalContentObject.optBoolean("closeable");
                        // 取消按钮标题
                        final String cancelText;
                        // 是否显示取消按钮
                        final boolean showCancel;
                        // 显示默认值
                        if (modalContentObject.has("showCancel")) {
                            // When showCancel is present, cancelText is taken as given.
                            showCancel = modalContentObject.optBoolean("showCancel");
                            cancelText = modalContentObject.optString("cancelText");
                        }else {
                            // Defaults when absent.
                            cancelText = "取消";
                            showCancel = true;
                        }
                        // 确定按钮
                        final String confirmText;
                        // Confirm default.
                        if (modalContentObject.has("confirmText")) {
                            confirmText = modalContentObject.optString("confirmText");
                        }else {
                            confirmText = "确定";
                        }
                        // UI thread; the result arrives in onLeftRightChosen.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 显示原生弹框
                                dialogPresenter.showChoice(title,content,closeable,showCancel,cancelText,confirmText);
                            }
                        });
                        break;

                    // QR scan.
                    case "scanQRCode": // 扫描二维码
                        // Result in onActivityResult 1114.
                        openCameraScanner();
                        break;

                    // Unknown type.
                    default:
                        AppLog2.info("2**********:没有匹配到 ");
                        // Upgrade toast.
                        showToast("请升级到最新版本");
                        break;
                }
            }
        }


        /**
         * Second bridge method; it only logs.
         */
        @JavascriptInterface
        public void isTop(String json,String isOn) {
            LogHelper.d("H5给到json："+json+"颜色："+isOn);
        }
    }
    private LinearLayout linearLayout;
    /**
     * From requestPayment data.
     */
    private String payWearUserId; // 支付数据中的wearUserId
    /**
     * Time stamp for the location debounce.
     */
    private long lastLocationTime;
    private String knowledgeKey;
    private String pageKey;
    // 标题栏文字
    private String titleFromIntent;
    /**
     * Set by shareMenu.
     */
    private boolean isFullScreen = false;
    private long lastLocationClickTime = 0; // 上次处理定位的时间，防止连续点击



    /**
     * 拦截所有触摸事件的黑色背景布局
     */
    static class ConsumeTouchLayout extends FrameLayout {

        /**
         * Black background.
         */
        public ConsumeTouchLayout(Context context) {
            super(context);
            // Black behind the video.
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Touches the child video does not take are consumed here, so they do not reach the
            // views behind.
            return true;
        }
    }

    /**
     * ConfirmCallback and ManageCallback both give the refresh delegate's two callbacks a default
     * that does nothing; this screen keeps that.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout refreshLayout) {
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout refreshLayout) {
        // Returns false from the load-more callback.
        return false;
    }
}
