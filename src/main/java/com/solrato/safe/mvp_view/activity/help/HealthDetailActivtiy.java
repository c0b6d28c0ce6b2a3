/*
 * Shows one wearer's daily health report in a WebView and builds the page's native features around
 * it. onCreate reads intent extras and preferences, builds the views and presenters, and calls
 * loadHealthDetail; onHealthDetailLoaded then builds the report address with query parameters and
 * hands it to loadWebPage, which installs HealthJsBridge so page scripts can open native screens.
 * Other presenter callbacks fill shared fields (pointId, receipt address, pregnancy status, voice
 * token and content) that later clicks and bridge calls read. A credit ring driven by angelHandler
 * starts when a credit task response reports remaining times, pauses in onStop, resumes in
 * onResume and asks the server to complete the task when the ring closes. Voice playback goes
 * through the FloatWindowManager singleton and is matched to this page by wearUserId.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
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
import com.previewlibrary.GPreviewBuilder;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.alvoice.VoiceResultListener;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.alvoice.paramteterbean.FloatWindwoParameterDayBean;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.family.DeviceDetailActivity;
import com.solrato.safe.mvp_view.activity.family.PregnantManageDetailsActivity;
import com.solrato.safe.mvp_view.activity.health.DeviceLocationActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MedalListActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MedalWebActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.new_personal.MyintegralWebview;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.shop.ShoppingAssureeDetailActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingChineseHerbalTeaOrMealsActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingHerbalTeaOrMealsNewDownOrderActivity;

import core.log.Logger;
import saveVideoList.WearUserView;
import app.contract.view.help.HealthDataView;
import core.contract.view.help.HealthRecordView;
import core.contract.view.personal.CreditView;
import core.contract.view.personal.TaskView;
import core.mvp.view.share.BaseView;
import core.contract.view.publics.PayQueryView;
import core.presenter.family.WearUserPresenter;
import core.presenter.history.HistoryPresenter;
import core.presenter.help.HealthPresenter;
import core.presenter.personal.CreditTaskPresenter;
import core.presenter.personal.PregnancyStatusPresenter;
import core.presenter.publics.ShareStatPresenter;
import core.presenter.publics.VoicePresenter;

import java.util.Date;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthDataListCallbackBean;
import solrato.entitybean.help.HealthDetailBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;
import solrato.entitybean.voice.DailyBean;
import solrato.utilpackage.AddressValidator;
import solrato.utilpackage.DateFormatter;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.CallPhoneDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MedalDialog;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.TipDialog;
import solrato.view.dialog.listener.CallPhoneListener;
import solrato.view.dialog.listener.ConfirmDialogListener;
import solrato.view.dialog.listener.DialogActionListener;
import solrato.view.dialog.listener.ShareDialogListener;
import solrato.view.round.RoundWaittingViewForCredit;
import solrato.view.zoom.UserViewInfo;

/**
 * 介绍：健康详情界面
 */
public class HealthDetailActivtiy extends BaseActivity implements View.OnClickListener, VoiceResultListener, DialogActionListener,
        PayQueryView, HealthRecordView, ShareDialogListener, ConfirmDialogListener, TaskView, CallPhoneListener, HealthDataView, BaseView, CreditView, WearUserView, address.view.TipClickCallback, solrato.view.dialog.listener.MedalDialogListener {

    /**
     * Back button container; scale() also uses its on-screen rectangle as the starting bounds of
     * the image preview.
     */
    private LinearLayout backLayout;

    private RelativeLayout shareLayout;

    private WebView webView;

    private ProgressBar webProgressBar;

    /**
     * Report address set by onHealthDetailLoaded; it stays null until a detail load succeeds, and
     * onSharePlatformSelected appends share parameters to it.
     */
    private String healthDetailUrl;

    private Toolbar toolbar;

    private ImageView shareImg, sosImg, backImg, locationImg;

    /**
     * Share card text and icon from the detail response, read when a share platform is picked.
     */
    private String shareInfo, shareIcon, shareTitle;

    private String token;

    private HealthPresenter healthPresenter;

    private WearUserPresenter pendingPresenter;

    private ShareDialog shareDialog;

    private String wearUserId;

    /**
     * Taken from the "nickNameId" extra with default 0; it is sent with the detail request and
     * placed in several page addresses.
     */
    private int nickNameId;

    private String userName;

    private int deviceStatus;

    private TipDialog tipDialog;

    /**
     * Both come from intent extras with default 0 and are only forwarded to the monthly analysis
     * screens opened by historyReport.
     */
    private int temperature;

    private int breathe;

    private ImageView contactDoctorImg;

    private RelativeLayout contentLayout;

    private LinearLayout noNetLayout;

    private TextView refreshText;

    private TextView networkSettingText;

    private RelativeLayout titleLayout;

    private TextView titleText;

    /**
     * Addresses returned with the health detail; organTip and illness open them in a help web
     * page.
     */
    private String illnessMeaning;

    private String organMeaning;

    private String appUserPhone;

    /**
     * Phone number from the "phone" preference; it goes into the report address as the phoneNum
     * parameter.
     */
    private String phoneNum;

    private String nickName;

    private boolean pregnantVersion = false; // 是否为孕妇版

    /**
     * Also sets the styling: the pregnant look is used only while pregnantVersion is true and this
     * value is not 5. onPregnantSettingLoaded may overwrite it on each resume.
     */
    private int pregnantStatus = 1; // 孕妇版的状态

    private PregnancyStatusPresenter pregnancyStatusPresenter;

    /**
     * Together with lastActionTime this debounces the location button; see the click handler for
     * the timing.
     */
    private long lastClickTime;

    private long lastActionTime = 0; // 防止重复点击事件


    /**
     * 是否是3c用户
     */
    private int is3c;


    /**
     * 是否开通历史解析，0未开通
     */
    private int historyOpened = 0;

    private CallPhoneDialog callPhoneDialog;

    private TextView subtitleText;

    private HistoryPresenter historyPresenter;

    /**
     * Event type sent both to the credit task check (through bingoHealth) and to the task
     * completion request when the ring closes.
     */
    private String careEventType = "care_for_health"; //健康金任务

    private String shareEventType = "share_health";
    private boolean creditTaskPaused = false; //记录健康金完成任务的handle是否暂停
    private RelativeLayout creditAnimationLayout; //健康金动画布局
    private RoundWaittingViewForCredit creditProgressView; //健康金加载动画
    private ImageView creditEarnedImg; //健康金获得后展示图
    /**
     * Ranges from 0 up to 361 during a normal run; onStop can push it below zero, and
     * startCreditAnimation sets it back to 0.
     */
    private int creditAngel = 0;//健康金任务handel加载完成角对的度数

    private RelativeLayout voicePlaybackGuideLayout;

    private ImageView voiceHeadsetImg;

    /**
     * Read from the "isshow_global_voice" preference in onCreate and again in each onResume; while
     * false, no voice request or window call is made.
     */
    private boolean globalVoiceEnabled;

    private String voiceContent;

    private String voiceToken;

    private String voiceAppKey;

    private VoicePresenter voicePresenter;

    /**
     * Condition value reduced to 1, 2, 3 or 5 in init and passed to showVoiceWindow with each
     * playback request.
     */
    private int conclusionType;


    /**
     * 是否有积分消息待提示
     */
    private boolean creditMsgPending = false;

    /**
     * Message kept by onCompleteTaskMessage and shown as a toast on the next onResume.
     */
    private String creditMsg = "";

    private boolean pointsSubmitted = false; //标记本次页面是否已提交积分请求，防止同一次进入页面多次提交

    /**
     * Sign value from the location status response; "0", "2" and "3" lead to the privacy dialog,
     * and "3" decides what confirming it does for the main account.
     */
    private String locationSignStatus;

    /**
     * Value of the "flag" extra; 1 marks the main account, which unlocks the pregnancy settings
     * and device detail paths.
     */
    private int accountFlag;

    private MedalDialog medalDialog;

    private String deviceId;

    /**
     * From the "locationBtnSign" extra; 0 keeps the location button invisible, any other value
     * shows it.
     */
    private int locationBtnSign;

    /**
     * From the "mToday" extra; several places take substring(0, 10), so it must hold at least ten
     * characters or those calls throw StringIndexOutOfBoundsException.
     */
    private String today;

    /**
     * Receipt data filled by onWearUserInfoLoaded and forwarded by openHerbalOrderPage; until a
     * load succeeds they keep their defaults of null and 0.
     */
    private String receiptName, receiptPhone, receiptAddress;

    private int provinceId, cityId, areaId;

    /**
     * Non-null only while a full-screen video from the page is shown; onKeyUp and
     * showFullScreenView test it to know the current mode.
     */
    private View customView;

    private FrameLayout fullScreenContainer;

    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Time of the last exit started by the WebView's onHideCustomView.
     */
    private long lastFullScreenExitTime;

    /**
     * Drives the credit ring on the thread that creates the activity. Each message 291 moves the
     * ring forward by one degree and schedules the next after 27 ms, so a run from 0 takes 361
     * ticks, about 9.7 seconds, before the closing branch runs.
     */
    private Handler angelHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            // 291 is the only message code handled, and stopCreditAnimation and onStop remove
            // exactly that code.
            if (msg.what == 291) {

                if (creditAngel <= 360) {

                    creditProgressView.setAngel(++creditAngel);

                    angelHandler.sendEmptyMessageDelayed(291, 27);

                    // At 30 degrees, about 0.8 seconds into a run, the image switches to the
                    // animation picture.
                    if (creditAngel == 30) {

                        creditEarnedImg.setImageResource(R.mipmap.credit_animation);

                    }

                } else {

                    // The ring has passed 360 degrees: no more ticks are scheduled, the earned
                    // picture is shown and the completion request goes out; its answer arrives in
                    // onCompleteTaskEarned.
                    stopCreditAnimation();

                    creditEarnedImg.setImageResource(R.mipmap.credit_animation_earned);

                    completeCreditTask(careEventType);

                }

            }

        }
    };

    private ShareStatPresenter shareStatPresenter;


    /**
     * Starts the ring only for code 200 with remaining times above zero; with none left the layout
     * keeps whatever visibility it had. Any other code shows the server message and is passed to
     * handleLoginExpired from the base class.
     */
    @Override
    public void onCreditsTaskChecked(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean) {

        if (creditsTaskIsCopletedCallbackBean.getCode() == 200) {

            if (creditsTaskIsCopletedCallbackBean.getData().getRemainingTimes() > 0) {

                creditAnimationLayout.setVisibility(View.VISIBLE);

                startCreditAnimation();

            }

        } else {

            showToast(creditsTaskIsCopletedCallbackBean.getMsg());

            handleLoginExpired(creditsTaskIsCopletedCallbackBean.getCode(), creditsTaskIsCopletedCallbackBean.getMsg());
        }

    }

    /**
     * For code 200 with remaining times left, the progress view is asked to reset and the ring
     * runs again, unless the page is leaving. With no times left the ring is hidden. Code 201 is
     * ignored without a message; all other codes show a toast and go to handleLoginExpired.
     */
    @Override
    public void onCompleteTaskEarned(final CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {
        switch (completeTaskEarnCreditCallbackBean.getCode()) {
            case 200://请求成功
                if (completeTaskEarnCreditCallbackBean.getData().getRemainingTimes() > 0) {
                    creditProgressView.setResetRequested(true);
                    // leavingPage is set by the back click and onDestroy, so a response arriving
                    // after the page is left does not restart the ring.
                    if(!leavingPage) {
                        startCreditAnimation();
                        // pointsSubmitted limits the three-task submission to one per page
                        // instance, even when the ring completes several times.
                        if(!pointsSubmitted) {
                            pointsSubmitted = true;
                            // Task ids are joined with commas into a single argument.
                            creditTaskPresenter.submitTasks(CreditTaskPresenter.TASK_ID_1 + "," + CreditTaskPresenter.TASK_ID_2 + "," + CreditTaskPresenter.TASK_ID_3);
                        }
                    }
                } else {
                    creditAnimationLayout.setVisibility(View.GONE);
                }
                break;
            case 201:
                break;
            default:
                showToast(completeTaskEarnCreditCallbackBean.getMsg());

                handleLoginExpired(completeTaskEarnCreditCallbackBean.getCode(), completeTaskEarnCreditCallbackBean.getMsg());
                break;
        }

    }

    /**
     * Only code 200 is kept; the message is not shown here but on the next onResume, which also
     * submits tasks 4 and 5.
     */
    @Override
    public void onCompleteTaskMessage(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {
        if(completeTaskEarnCreditCallbackBean.getCode()==200){

            creditMsgPending = true;
            creditMsg = completeTaskEarnCreditCallbackBean.getMsg();
        }
    }

    /**
     * Copies the wearer's name, phone, region ids and address for the herbal order screen. A
     * non-200 response leaves the earlier values in place.
     */
    @Override
    public void onWearUserInfoLoaded(WearUsersInfoCallBackBean wearUsersInfoCallBackBean) {
        if (wearUsersInfoCallBackBean.getCode() == 200) {

            //设置收货地址的内容
            receiptName = wearUsersInfoCallBackBean.getData().getWearUserInfo().getUsername();

            receiptPhone = wearUsersInfoCallBackBean.getData().getWearUserInfo().getPhoneNum();

            provinceId = wearUsersInfoCallBackBean.getData().getWearUserInfo().getProvinceId();

            cityId = wearUsersInfoCallBackBean.getData().getWearUserInfo().getCityId();

            areaId = wearUsersInfoCallBackBean.getData().getWearUserInfo().getAreaId();

            receiptAddress = wearUsersInfoCallBackBean.getData().getWearUserInfo().getAddress();

            Logger.log("收货地址请求成功：" + receiptName);

            Logger.log("收货地址请求成功：" + receiptPhone);

            Logger.log("收货地址请求成功：" + provinceId);

            Logger.log("收货地址请求成功：" + cityId);

            Logger.log("收货地址请求成功：" + areaId);

            Logger.log("收货地址请求成功：" + receiptAddress);
        }
    }


    /**
     * 加载webView页面
     *
     * @param url
     */
    void loadWebPage(String url) {

        // The progress bar is looked up again on each load; initView has already found the same
        // view.
        webProgressBar = (ProgressBar) findViewByIdGeneric(R.id.CycleReportActivity_pb_WebProgressBar);

        WebSettings settings = webView.getSettings();
        // JavaScript must stay on for the page's own scripts and for the HealthJsBridge calls; DOM
        // storage is enabled for the page's local storage.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        // A fixed 100 percent text zoom keeps the system font size setting from rescaling the
        // report layout.
        settings.setTextZoom(100);
        settings.setSupportZoom(false);
        settings.setAppCacheEnabled(false);
        settings.setDomStorageEnabled(true);

        configureWebView(webView, titleText.getText().toString(), healthDetailUrl);

        // The chrome client drives the progress bar and the full-screen video mode.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // At 100 the bar is hidden; below that only its progress value changes.
                if (newProgress == 100) {

                    webProgressBar.setVisibility(View.GONE);//加载完网页进度条消失

                } else {

                    webProgressBar.setProgress(newProgress);//设置进度值
                }
            }


            // Returning an empty full-size frame means nothing but a blank area shows while a
            // video loads.
            @Override
            public View getVideoLoadingProgressView() {//设置加载视频时的进度条

                FrameLayout frameLayout = new FrameLayout(HealthDetailActivtiy.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }


            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) { //视频播放所需调用的方法
                //进入全屏前，保存当前的滚动位置
                savedScrollX = scrollX;
                // Copies scrollX and scrollY into the saved fields before the page is covered by
                // the video.
                savedScrollY = scrollY;
                Logger.log("webView全屏前的坐标：" + savedScrollX + "  " + savedScrollY);
                showFullScreenView(view, callback);
            }


            // Records the exit time and leaves full screen; exitFullScreenVideo returns at once if
            // the back key has already closed the video.
            @Override
            public void onHideCustomView() {    // 视频全屏播放中按返回键后，逻辑处理
                lastFullScreenExitTime = System.currentTimeMillis();
                exitFullScreenVideo();
            }

        });

        // Page scripts reach the bridge as the object "Android". Android runs @JavascriptInterface
        // methods on a WebView background thread, not the UI thread, which is why bingoHealth
        // posts its work with runOnUiThread.
        webView.addJavascriptInterface(new HealthJsBridge(), "Android");
        webView.loadUrl(url);

        Logger.log("加载页面地址-----" + url);

    }


    /**
     * Full-size layout parameters used for both the video and its container in showFullScreenView.
     */
    protected static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

    /**
     * 点击分享
     *
     * @param shareType share平台
     */


    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType shareType) {
        // The shared link is healthDetailUrl plus share=0, the inviteCode read in initView and
        // pointId. pointId is filled by onPointIdLoaded after the share click, and string
        // concatenation writes "null" for any of these still unset.
        Logger.log("----------分享地址--------" + healthDetailUrl +"&share=0"+ "&inviteCode=" + invitationCode + "&pointId=" + pointId);
        UMWeb umWeb = new UMWeb(healthDetailUrl +"&share=0"+ "&inviteCode=" + invitationCode + "&pointId=" + pointId);
        umWeb.setThumb(new UMImage(this, shareIcon));  //缩略图
        umWeb.setTitle(shareTitle);//标题
        umWeb.setDescription(shareInfo);//描述
        ShareAction shareAction=new ShareAction(this);

        // Each platform branch records a share statistic with the point id, the health module, a
        // label made from the first ten characters of today plus a fixed suffix, and the platform
        // constant, then shares. The WeChat and QQ branches check the installed app first and only
        // show a toast when it is missing, without recording a statistic.
        if (shareType == ShareDialog.SharePlatformType.SINA) {

            shareStatPresenter.submitShareStatistic(pointId, ShareStatPresenter.MODULE_HEALTH, (today.substring(0,10))+"健康解析（日）", ShareStatPresenter.PLATFORM_SINA);

            shareAction.setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(umWeb).setCallback(shareListener).share();

        } else if (shareType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {

            if (isWeChatInstalled(this)) {

                shareStatPresenter.submitShareStatistic(pointId, ShareStatPresenter.MODULE_HEALTH, (today.substring(0,10))+"健康解析（日）", ShareStatPresenter.PLATFORM_WECHAT);

                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb).setCallback(shareListener).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }

        } else if (shareType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) { // 朋友圈

            if (isWeChatInstalled(this)) {

                shareStatPresenter.submitShareStatistic(pointId, ShareStatPresenter.MODULE_HEALTH, (today.substring(0,10))+"健康解析（日）", ShareStatPresenter.PLATFORM_WECHAT_CIRCLE);

                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb).setCallback(shareListener).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (shareType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            Logger.log("QQ分享回调111111");

            if (isQqInstalled(this)) {

                shareStatPresenter.submitShareStatistic(pointId, ShareStatPresenter.MODULE_HEALTH, (today.substring(0,10))+"健康解析（日）", ShareStatPresenter.PLATFORM_QQ);

                shareAction.setPlatform(SHARE_MEDIA.QQ).withMedia(umWeb).setCallback(shareListener).share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    /**
     * Only onStart does work: it reports the share task through reportShareStart, so the report is
     * sent when sharing starts, whatever the outcome. Result, error and cancel are logged only.
     */
    UMShareListener shareListener=new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Logger.log("分享onStart");
            reportShareStart(shareEventType);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Logger.log("分享成功了");

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.log("分享失败了");

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Logger.log("分享取消了");
        }


    };

    /**
     * 完成任务领取金币
     *
     * @param eventType 事件类型
     */

    private void completeCreditTask(String eventType) {

        // Asks the server to complete the credit task of the given event type; the answer arrives
        // in onCompleteTaskEarned.
        healthPresenter.completeCreditTask(eventType);
    }

    /**
     * 定位
     *
     * @param deviceId 设备id
     */

    private void requestDeviceLocation(String deviceId) {

        // isScreenValid gates every network action on this page; on failure only a toast is shown.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        // Uses the field this.deviceId, which the parameter shadows; the only caller shown passes
        // that same field.
        healthPresenter.loadLocationStatus(wearUserId, this.deviceId);

    }

    /**
     * 请求健康解析详情
     *
     * @param nickNameId
     */
    private void loadHealthDetail(int nickNameId) {

        // Without a valid state the no-network layout is shown and the share and voice buttons are
        // hidden, so Refresh_text can call this again.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));

            noNetLayout.setVisibility(View.VISIBLE);


            shareLayout.setVisibility(View.INVISIBLE);
            voiceHeadsetImg.setVisibility(View.INVISIBLE);
            return;
        }

        // The loading dialog is hidden at the start of onHealthDetailLoaded, for success and
        // failure alike.
        showLoadingDialog();
        healthPresenter.loadHealthDetail(nickNameId);
    }

    /**
     * Success shows the content and buttons, stores the share data and help addresses and loads
     * the report; failure hides the content and action buttons, shows the no-network layout and a
     * toast, and passes the code to handleLoginExpired.
     */
    @Override
    public void onHealthDetailLoaded(int code, String codeMsg, HealthDetailBean healthDetailBean, int showButton, String illnessMsg, String organMsg, int ic3, int historyDeta) {

        hideLoading();

        if (code == 200) {

            // A showButton value of 1 shows the contact-doctor button; any other value hides it.
            showButtonFlag = showButton;
            Logger.log("是否显示按钮-------" + showButtonFlag);

            if (showButtonFlag == 1) {

                contactDoctorImg.setVisibility(View.VISIBLE);

            } else {

                contactDoctorImg.setVisibility(View.GONE);
            }


            noNetLayout.setVisibility(View.GONE);

            contentLayout.setVisibility(View.VISIBLE);

            shareImg.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.VISIBLE);

            is3c = ic3;

            historyOpened = historyDeta;

            Logger.log("是否是3c：" + is3c + "，是否开通了历史解析：" + historyOpened);

            sosImg.setVisibility(View.VISIBLE);

            // Visibility follows the same rule as in init: locationBtnSign 0 means invisible.
            locationImg.setVisibility(locationBtnSign == 0 ? View.INVISIBLE : View.VISIBLE);

            // The ordinary report uses the server's address with wearUserId, nickNameId, phoneNum,
            // startTime (the first ten characters of today) and isToDay=1 as query parameters.
            if(!pregnantVersion){
                healthDetailUrl = healthDetailBean.getHealthDetailUrl() + "?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&phoneNum=" + phoneNum + "&startTime=" + today.substring(0, 10) + "&isToDay=1";
            }else {
                // The pregnant report uses a fixed page address instead of the server's one and
                // leaves out nickNameId.
                healthDetailUrl = "https://app.health-portal.example/portal-system/userWeb/index.html#/pregnancy-daily?wearUserId=" + wearUserId +"&phoneNum=" + phoneNum + "&startTime=" + today.substring(0, 10) + "&isToDay=1";
            }

            Logger.log("配置地址++++" + healthDetailUrl);

            shareInfo = healthDetailBean.getShareInfo();

            shareIcon = healthDetailBean.getShareIcon();

            shareTitle = healthDetailBean.getShareTitle();

            Logger.log("后台返回标题------" + shareTitle);

            Logger.log("后台返回icon------" + shareIcon);

            Logger.log("后台返回标题------" + shareTitle);

            illnessMeaning = illnessMsg;
            organMeaning = organMsg;

            Logger.log("mIllnessMeaning：" + illnessMeaning);
            Logger.log("mOrganMeaning：" + organMeaning);
            // The loaded page gets type=1, ifCanBuy=1 and ifCanMealsBuy=1, plus showInto=1 when
            // the "showSleepAndSportInto" extra is true; healthDetailUrl itself keeps none of
            // these, so shared links do not carry them.
            if (getIntent().getBooleanExtra("showSleepAndSportInto", false)) {
                loadWebPage(healthDetailUrl + "&type=1"+ "&showInto=1"+"&ifCanBuy=1"+"&ifCanMealsBuy=1");
            } else {
                loadWebPage(healthDetailUrl + "&type=1"+"&ifCanBuy=1"+"&ifCanMealsBuy=1");
            }


        } else {
            shareImg.setVisibility(View.INVISIBLE);
            shareLayout.setVisibility(View.INVISIBLE);
            voiceHeadsetImg.setVisibility(View.INVISIBLE);

            noNetLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            locationImg.setVisibility(View.INVISIBLE);
            sosImg.setVisibility(View.GONE);

            showToast(codeMsg);

            handleLoginExpired(code, codeMsg);
        }
    }

    /**
     * 停止健康金动画
     */

    public void stopCreditAnimation() {

        // Removes only the queued ticks; creditAngel keeps its value until startCreditAnimation or
        // onStop changes it.
        Logger.log("移除健康金任务handle");

        angelHandler.removeMessages(291);

    }

    /**
     * 开始健康金动画
     */

    public void startCreditAnimation() {

        // Restarts from 0 degrees; the first tick is queued with no delay.
        creditAngel = 0;
        angelHandler.sendEmptyMessage(291);

    }


    /**
     * Only the stored status changes here; the styling chosen in init is not redone, but later
     * voice requests and icon choices read the new value.
     */
    @Override
    public void onPregnantSettingLoaded(PregnantManageSettingInfoCallBackBean pregnantManageSettingInfoCallBackBean) {
        if (pregnantManageSettingInfoCallBackBean.getCode() == 200) {

            int pregnantStatusReal = pregnantManageSettingInfoCallBackBean.getData().getPregnantConfig().getStatus();

            Logger.log("获得的怀孕状态：" + pregnantStatusReal);

            pregnantStatus = pregnantStatusReal;

        }
    }

    /**
     * Opens the monitoring data page for historyStartTime, the date given by the page in
     * goHistory. A non-200 response only hides the loading dialog.
     */
    @Override
    public void onHealthDataListLoaded(HealthDataListCallbackBean healthDataListCallbackBean) {

        hideLoading();

        if (healthDataListCallbackBean.getCode() == 200) {

            // The address carries wearUserId, nickNameId and the raw start time as query
            // parameters.
            healthDataUrl = healthDataListCallbackBean.getData().getHealthData() + "?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&startTime=" + historyStartTime;
            historyShareTitle = healthDataListCallbackBean.getData().getShareTitle();
            historyShareInfo = healthDataListCallbackBean.getData().getShareInfo();
            historyShareIcon = healthDataListCallbackBean.getData().getShareIcon();


            // historyStartTime is read as year-month-day with two-digit month and day:
            // substring(8) takes the day and substring(5, 7) the month, each losing a leading
            // zero. A value ending in "-03-07" gives the title "3月7日监测数据". The string needs at
            // least nine characters or these calls throw.
            String str = historyStartTime.substring(8);
            Logger.log("后台时间" + historyStartTime + "截取时间" + str);
            if (str.substring(0, 1).equals("0")) {
                str = str.substring(1, str.length());
            }

            String str2 = historyStartTime.substring(5, 7);
            if (str2.substring(0, 1).equals("0")) {
                str2 = str2.substring(1, str2.length());
            }

            str2 += "月";

            String dateText = str2 + str + "日";
            Intent intent = new Intent(HealthDetailActivtiy.this, MyUserHelpWebView.class);
            intent.putExtra("url", healthDataUrl);
            intent.putExtra("title", dateText + "监测数据");
            intent.putExtra("type", 3);
            intent.putExtra("shareTitle", historyShareTitle);
            intent.putExtra("shareInfo", historyShareInfo);
            intent.putExtra("shareIcon", historyShareIcon);
            intent.putExtra("data", dateText);
            Logger.log("1**" + historyShareTitle);
            Logger.log("2**" + historyShareInfo);
            Logger.log("3**" + historyShareIcon);
            startActivity(intent);
        }

    }

    /**
     * 获取语音播报的回调
     *
     * @param voiceContentCallBackBean
     */

    @Override
    public void onVoiceContentLoaded(VoiceContentCallBackBean voiceContentCallBackBean) {

        // Content is stored and the headset button shown only for code 200 with non-empty text; a
        // failure hides the button.
        if (voiceContentCallBackBean.getCode() == 200) {

            Logger.log("语音播报内容：" + voiceContentCallBackBean.getData().getContent());

            if (!TextUtils.isEmpty(voiceContentCallBackBean.getData().getContent())) {

                voiceContent = voiceContentCallBackBean.getData().getContent();

                voiceHeadsetImg.setVisibility(View.VISIBLE);

                // Only the last 50 characters are logged, and only for texts longer than 60.
                if (voiceContent.length() > 60) {
                    Logger.log("后50个字:" + voiceContent.substring(voiceContent.length() - 50, voiceContent.length()));
                }

            }

        } else {

            voiceHeadsetImg.setVisibility(View.INVISIBLE);

            Logger.log("获取语音播报内容失败：" + voiceContentCallBackBean.getMsg());
        }

    }

    /**
     * Code 200 either opens the privacy dialog or the location map; code 100 shows the server
     * message and other codes are ignored. The loading dialog is hidden first in every case.
     */
    @Override
    public void onLocationStatusLoaded(HealthisOpenCloseLocationBean healthRecordCallbackBean) {
        hideLoading();
        switch (healthRecordCallbackBean.getCode()) {
            case 200://请求返回正常
                String infos = healthRecordCallbackBean.getData().getInfo();

                locationSignStatus = healthRecordCallbackBean.getData().getIsmsign();

                // locationSignStatus must not be null here, or equals throws a
                // NullPointerException.
                if (locationSignStatus.equals("0") || locationSignStatus.equals("2") || locationSignStatus.equals("3")) {

                    // The dialog's confirm button leads to onCallPhoneConfirmed, which reads
                    // locationSignStatus stored just above.
                    callPhoneDialog = new CallPhoneDialog(this, this, DialogType.CALL_PHONE, "隐私保护说明");

                    callPhoneDialog.show(DialogType.CALL_PHONE, infos, 2);

                } else {

                    Intent intent = new Intent(this, DeviceLocationActivity.class);

                    // Latitude and longitude arrive as strings; Double.parseDouble throws
                    // NumberFormatException for text that is not a number and NullPointerException
                    // for null.
                    intent.putExtra("lat", Double.parseDouble(healthRecordCallbackBean.getData().getLocationObj().getLatitude()));

                    intent.putExtra("lng", Double.parseDouble(healthRecordCallbackBean.getData().getLocationObj().getLongitude()));

                    intent.putExtra("time", healthRecordCallbackBean.getData().getLocationObj().getTime());

                    intent.putExtra("deviceId", deviceId);

                    startActivity(intent);
                }
                break;
            case 100:
                showToast(healthRecordCallbackBean.getMsg());
                break;
            default:
                break;
        }

    }

    /**
     * The main account dials the number in the dialog text when the sign is "3" and otherwise
     * opens the device detail screen; any other account always dials. ACTION_DIAL only opens the
     * dialer with the number filled in, it does not place the call.
     */
    @Override
    public void onCallPhoneConfirmed(DialogType type, String text, Object entry) {

        if (accountFlag == 1) {  //主账户

            if (locationSignStatus.equals("3")) {

                Logger.log("电话号码的info：" + text);

                // The local phoneNum shadows the field of the same name; the number is pulled from
                // the dialog text by AddressValidator.
                String phoneNum = AddressValidator.extractPhoneNumber(text);

                Logger.log("电话号码截取得：" + phoneNum);

                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:".concat(phoneNum)));

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(intent);

            } else {

                Intent intent = new Intent(this, DeviceDetailActivity.class);

                intent.putExtra("nickNameId", nickNameId);

                startActivity(intent);

            }

        } else {

            Logger.log("电话号码" + text);

            String phoneNum = AddressValidator.extractPhoneNumber(text);

            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:".concat(phoneNum)));

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);

        }

    }

    /**
     * Forwards to onDialogEvent, whose body is empty, so dialog results have no effect here.
     */
    @Override
    public void handleDialogResult(DialogType type, String text, Object entry) {
        onDialogEvent(type, text, entry);
    }

    @Override
    public void onDialogEvent(DialogType type, String text, Object entry) {

    }

    /**
     * 提示框（手机音量为0）确定：对话框已自行关闭
     */
    @Override
    public void onAction() {
    }

    /**
     * 勋章对话框「我知道了」
     */
    @Override
    public void onDialogAction(DialogType type, String value, Object extra) {
        // The medal dialog button follows the same empty path as handleDialogResult.
        onDialogEvent(type, value, extra);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Results are passed on to the share SDK so it can finish shares that return through
        // another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onPointIdLoaded(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {

        // The point id is read later by onSharePlatformSelected; a failure only goes to
        // handleLoginExpired, leaving the previous id in place.
        if (shareStatisticGetPointIdCallbackBean.getCode() == 200) {

            pointId = shareStatisticGetPointIdCallbackBean.getData().getPointId();

            Logger.log("获得的埋点id：" + pointId);

        } else {

            handleLoginExpired(shareStatisticGetPointIdCallbackBean.getCode(), shareStatisticGetPointIdCallbackBean.getMsg());

        }

    }

    /**
     * 提交分享埋点
     *
     * @param functionModule
     */

    private void reportShareStart(String functionModule) {

        // Called from shareListener.onStart with shareEventType.
        healthPresenter.reportShareTask(functionModule);

    }

    /**
     * 提交关怀任务
     *
     * @param functionModule
     */

    private void reportCareTask(String functionModule) {


        // Starts the credit task check for careEventType; bingoHealth calls it on the UI thread.
        healthPresenter.checkCreditTask( functionModule);

    }

    @Override
    public void onClick(View view) {

        // Each network action first checks isScreenValid and returns with a toast on failure.
        switch (view.getId()) {

            // Both the back image and its container fall through to the same branch.
            case R.id.Back_Img://返回

            case R.id.Back_Lin:

                Logger.log("返回主页面------");
                // leavingPage is set before the ring stops so a completion response still in
                // flight cannot start it again.
                leavingPage = true;

                stopCreditAnimation();

                finish();

                // Must run after finish to replace the default closing animation.
                overridePendingTransition(R.anim.retain, R.anim.activity_close);

                break;

            case R.id.HealthDetail_ContactDoctor:

                if (!isScreenValid()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }

                openHospitalPage(wearUserId, nickNameId, userName, nickName, "", pregnantVersion);

                break;

            case R.id.HealthDetail_Location:

                if (!isScreenValid()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }

                // A tap acts only when more than 1000 ms have passed since the previous tap, and
                // lastActionTime moves on every tap, acted on or not. Taps at 0, 600 and 1300 ms
                // after a long pause act only on the first, since each later gap is under a
                // second.
                lastClickTime = System.currentTimeMillis();

                if (lastClickTime - lastActionTime > 1000) {

                    Logger.log("定位页设备ID" + deviceId);

                    requestDeviceLocation(deviceId);

                }

                lastActionTime = lastClickTime;


                break;
            case R.id.HealthDetail_SoS://SOS

                if (!isScreenValid()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }

                Intent mIntent = new Intent(HealthDetailActivtiy.this, BailoutActivity.class);
                mIntent.putExtra("wearUserId", wearUserId);
                startActivity(mIntent);
                break;

            case R.id.Refresh_text:

                loadHealthDetail(nickNameId);

                break;

            case R.id.HealthDetail_Share_Img://分享
            case R.id.rel_healthdetail_share:

                if (!isScreenValid()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }

                // The point id request and the dialog start together; onSharePlatformSelected uses
                // whatever pointId holds when a platform is chosen.
                shareStatPresenter.loadPointId();

                // The dialog is built at the end of init, so a share click before then does
                // nothing.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;

            case R.id.iv_health_headset:

                if (!isScreenValid()) {

                    showToast("网络异常，无法播放");

                    return;
                }

                // With the music stream at volume 0 a tip is shown and no playback call is made.
                AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                int maxStreamMusicVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int currentSystemMusicVolumn = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                Logger.log("音乐音量最大：" + maxStreamMusicVolume + "当前音量：" + currentSystemMusicVolumn);

                if (currentSystemMusicVolumn == 0) { //系统当前音量为0，提示用户，进行调节音量
                    tipDialog.showMessage("当前手机音量为0，请调节音量");
                    return;
                }

                int playStatus = FloatWindowManager.getInstance().getMusicState();

                // Music in state 1 or 2 is stopped before the voice is handled.
                if (playStatus == 1 || playStatus == 2) {
                    FloatWindowManager.getInstance().stopMusic();
                }

                // The day parameters must be handed to the manager before any window call below.
                setupFloatWindowParams();

                Logger.log("原始显示页面：" + FloatWindowManager.getInstance().getCurrentActivityName());

                /*播报悬浮窗是否显示*/
                boolean showWindow = FloatWindowManager.getInstance().isWindowShown();
                /*播报状态*/
                int playVoice = FloatWindowManager.getInstance().getPlayState();
                Logger.log("-----------窗口是否显示" + showWindow + "---语音是否播放" + playVoice);

                // With state 1 or 2 and the window shown, the same wearer toggles playback and
                // another wearer cancels and shows this page's content. State 3 without the window
                // shows it; state 3 with the window replays for the same wearer and otherwise
                // shows new content. Any other combination does nothing.
                if ((playVoice == 1 || playVoice == 2) && showWindow) {
                    String wearId = FloatWindowManager.getInstance().getContentType();

                    if (wearUserId.equals(wearId)) {
                        Logger.log("点的原内容，执行播放或暂停");
                        FloatWindowManager.getInstance().toggleVoicePlayback(this, this, this);
                    } else {
                        Logger.log("点的不是原内容，先停止，后播放新内容");
                        FloatWindowManager.getInstance().cancelVoice("HealthDetailActivtiy#onClick");
                        FloatWindowManager.getInstance().showVoiceWindow(this, this, this, voiceContent, wearUserId, titleText.getText().toString(), showWindow, "日报", conclusionType, null);
                    }
                } else if (playVoice == 3 && !showWindow) { //停止播放，悬浮窗未显示

                    Logger.log("停止状态，悬浮窗未显示，申请权限并显示悬浮窗口");
                    FloatWindowManager.getInstance().showVoiceWindow(this, this, this, voiceContent, wearUserId, titleText.getText().toString(), showWindow, "日报", conclusionType, null);
                    Logger.log("-----------窗口是否显示" + FloatWindowManager.getInstance().isWindowShown() + "---语音是否播放" + FloatWindowManager.getInstance().getPlayState());

                } else if (playVoice == 3 && showWindow) {//播放结束，悬浮窗展示

                    if (FloatWindowManager.getInstance().getContentType().equals(wearUserId)) {

                        Logger.log("播放结束，在原始显示页面，窗口在显示，重播");

                        FloatWindowManager.getInstance().setReplayEnabled(true);
                        FloatWindowManager.getInstance().replayVoice(false);
                    } else {

                        Logger.log("播放结束，不在原始显示页面，窗口在显示,播放新内容");

                        FloatWindowManager.getInstance().showVoiceWindow(this, this, this, voiceContent, wearUserId, titleText.getText().toString(), showWindow, "日报", conclusionType, null);
                    }
                }

                break;
            case R.id.rel_voice_playback_guide:

                // The first click moves to step 1 and the second to step 2; later clicks reach the
                // default branch and change nothing.
                updateVoiceGuide(++voiceGuideStep);

                break;
            case R.id.rel_CreditAnimation://健康金奖励页面
                if (!isScreenValid()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }
                // The credit layout opens the credits web page.
                startActivityByClass(MyintegralWebview.class);
                break;

            case R.id.networkSetting_text:

                startActivityByClass(NetworkSettingPromptActivity.class);

                break;

            default:
                break;
        }

    }

    private void sendVoiceBroadcastRequest() {

        // Sends nothing while global voice is off. The request body is the DailyBean written as
        // JSON by fastjson.
        if (globalVoiceEnabled) {

            String appUserId = PreferenceUtil.getString("phone");

            DailyBean dailyBean = new DailyBean();

            dailyBean.setWearUserId(wearUserId);

            // The pregnant version sends the phone preference as appUserId and picks a different
            // content code for each status from 1 to 5; any other status sends no request.
            if (pregnantVersion) {        //是孕妇版

                dailyBean.setAppUserId(appUserId);
                String data = JSON.toJSONString(dailyBean);

                if (pregnantStatus == 1) {
                    voicePresenter.loadVoiceContent(data, 5);

                } else if (pregnantStatus == 2) {

                    voicePresenter.loadVoiceContent(data, 16);

                } else if (pregnantStatus == 3) {

                    voicePresenter.loadVoiceContent(data, 6);

                } else if (pregnantStatus == 4) {

                    voicePresenter.loadVoiceContent(data, 7);
                } else if (pregnantStatus == 5) {

                    voicePresenter.loadVoiceContent(data, 17);
                }

            } else {

                // The ordinary version sends nickNameId with content code 1.
                dailyBean.setNickNameId(nickNameId);

                String data = JSON.toJSONString(dailyBean);

                voicePresenter.loadVoiceContent(data, 1);

            }

        }

    }

    @Override
    public void onVoiceTokenLoaded(VoiceTokenCallBackBean voiceTokenCallBackBean) {

        // A valid token sets up or binds the voice manager first and only then asks for content,
        // so the content is requested after the manager is ready.
        if (voiceTokenCallBackBean.getCode() == 200) {

            Logger.log("健康解析页面语音入口显示");

            VoiceTokenCallBackBean.DataBean.NlsInfoBean nlsInfoBean = voiceTokenCallBackBean.getData().getNlsInfo();

            voiceAppKey = nlsInfoBean.getAppkey();

            voiceToken = nlsInfoBean.getToken();

            Logger.log("语音播报token回调:appkey:" + voiceAppKey);

            // The token itself is never logged, only a mask when it is present.
            Logger.log("语音播报token回调:token:" + (TextUtils.isEmpty(voiceToken) ? "" : "******"));


            initVoiceBroadcast();

            sendVoiceBroadcastRequest();

        } else {

            Logger.log("健康解析页面语音入口隐藏");

        }


    }

    /**
     * 语音播报未初始化则进行初始化，已初始化且悬浮窗显示本页内容时仅做绑定
     */
    private void initVoiceBroadcast() {

        // Three cases: voice on but the manager not initialized runs init with the stored key and
        // token; initialized with the window showing this wearer only binds this activity;
        // anything else does nothing.
        boolean isInit = FloatWindowManager.getInstance().isInitialized();

        Logger.log("语音播报是否初始化：" + isInit);

        String wearId = FloatWindowManager.getInstance().getContentType();

        boolean showWindow = FloatWindowManager.getInstance().isWindowShown();

        if (globalVoiceEnabled && !isInit) { //语音播报没有初始化，进行初始化

            Logger.log("健康详情页面,语音播报未初始化，进行初始化操作");
            FloatWindowManager.getInstance().init(this, this, this, voiceAppKey, voiceToken);

        } else if (isInit && globalVoiceEnabled && showWindow && wearUserId.equals(wearId)) { //语音播报已经初始化，仅仅做绑定操作

            Logger.log("已初始化，仅仅做绑定操作");

            FloatWindowManager.getInstance().bindContext(this, this, this);

        } else {
            Logger.log("不做任何操作：HealthDetailActivtiy");
        }

    }

    /**
     * 将语音播报相关的参数赋值
     */

    private void setupFloatWindowParams() {

        // Gives the manager this page's fields and several intent extras, read again from the
        // intent on each call.
        FloatWindwoParameterDayBean floatWindwoParameterDayBean = new FloatWindwoParameterDayBean();

        floatWindwoParameterDayBean.setmToday(today);
        floatWindwoParameterDayBean.setWearUserId(wearUserId);
        floatWindwoParameterDayBean.setDeviceId(deviceId);
        floatWindwoParameterDayBean.setNickNameId(nickNameId);
        floatWindwoParameterDayBean.setUserName(userName);
        floatWindwoParameterDayBean.setNickName(nickName);
        floatWindwoParameterDayBean.setFlag(accountFlag);
        floatWindwoParameterDayBean.setLocationBtnSign(locationBtnSign);
        floatWindwoParameterDayBean.setCondition(getIntent().getIntExtra("condition", 0));
        floatWindwoParameterDayBean.setShowSleepAndSportInto(getIntent().getBooleanExtra("showSleepAndSportInto", false));
        floatWindwoParameterDayBean.setOrganSleepUrl(getIntent().getStringExtra("organSleepUrl"));
        floatWindwoParameterDayBean.setOxygenSportUrl(getIntent().getStringExtra("oxygenSportUrl"));
        floatWindwoParameterDayBean.setOxygenSportShareTitle(getIntent().getStringExtra("stepShareTitle"));
        floatWindwoParameterDayBean.setOxygenSportShareInfo(getIntent().getStringExtra("stepShareInfo"));
        floatWindwoParameterDayBean.setOxygenSportShareIcon(getIntent().getStringExtra("stepShareIcon"));
        floatWindwoParameterDayBean.setPregnantVersion(pregnantVersion);
        floatWindwoParameterDayBean.setPregnantStatus(pregnantStatus);

        FloatWindowManager.getInstance().setDayParameter(floatWindwoParameterDayBean);

    }

    /**
     * 切换语音播报引导页，第二步后隐藏并记录已看过
     */

    private void updateVoiceGuide(int voiceGuideStep) {

        // Step 1 swaps in the second guide image; step 2 hides the guide and stores the
        // "isFirstEnterVoiceBroadcast" flag as false so onResume does not show it again.
        switch (voiceGuideStep) {

            case 1:
                voicePlaybackGuideLayout.setBackgroundResource(R.mipmap.voice_playback_guide_two);
                break;
            case 2:
                voicePlaybackGuideLayout.setVisibility(View.GONE);
                PreferenceUtil.putBoolean("isFirstEnterVoiceBroadcast", false);
                break;
            default:
                break;
        }

    }

    /**
     * Counts guide clicks from 0; updateVoiceGuide acts only on 1 and 2.
     */
    private int voiceGuideStep = 0;

    @Override
    protected void onResume() {

        // Voice state is re-read on each resume since it may have changed while the page was
        // hidden.
        super.onResume();

        globalVoiceEnabled = PreferenceUtil.getBoolean("isshow_global_voice", false);

        // The guide appears only while the first-entry flag is still true and voice is enabled.
        if (PreferenceUtil.getBoolean("isFirstEnterVoiceBroadcast", true) && globalVoiceEnabled) {

            voicePlaybackGuideLayout.setVisibility(View.VISIBLE);

        }

        if (globalVoiceEnabled) {

            // The headset icon is synced only when the manager's current content belongs to this
            // wearer; state 1 with the window shown gives the playing icon, anything else the
            // paused one.
            String wearId = FloatWindowManager.getInstance().getContentType();

            if (!TextUtils.isEmpty(wearId) && wearId.equals(wearUserId)) {

                boolean showWindow = FloatWindowManager.getInstance().isWindowShown();//悬浮窗是否显示

                int playVoice = FloatWindowManager.getInstance().getPlayState();

                if (showWindow && playVoice == 1) {//窗口显示的时候，语音正在播放，显示播放按钮图标
                    Logger.log("语音播报正在播放：");
                    if (pregnantVersion && pregnantStatus != 5) {
                        voiceHeadsetImg.setImageResource(R.mipmap.voice_broadcast_black);
                    } else {
                        voiceHeadsetImg.setImageResource(R.mipmap.voice_broadcast);
                    }

                } else { //语音不在播放
                    Logger.log("语音播报正在暂停：");
                    if (pregnantVersion && pregnantStatus != 5) {
                        voiceHeadsetImg.setImageResource(R.mipmap.voice_no_broadcast_black);
                    } else {
                        voiceHeadsetImg.setImageResource(R.mipmap.voice_no_broadcast);
                    }
                }

            }

        }

        if (globalVoiceEnabled) {
            // Tags the manager with this wearer so later state callbacks can be matched to this
            // page.
            FloatWindowManager.getInstance().setSourceTag(wearUserId);

        }


        MobclickAgent.onPageStart(getClass().getSimpleName());   //友盟页面跟踪

        // A "nickname" preference, when set, replaces the title once; it is cleared right after so
        // later resumes keep the title.
        String userNickName = PreferenceUtil.getString("nickname");

        if (!TextUtils.isEmpty(userNickName)) {

            titleText.setText(userNickName + "的健康分析");

            PreferenceUtil.putString("nickname", null);
        }

        Logger.log("--进入前台");

        // Continues a ring that onStop paused, from the rolled-back angle.
        if (creditTaskPaused) {

            creditTaskPaused = false;

            angelHandler.sendEmptyMessage(291);

            Logger.log("--暂停执行的健康金任务继续，当前mAngel：" + creditAngel);

        }

        // A stored completion message is shown once, then tasks 4 and 5 are submitted.
        if (creditMsgPending) {

            creditMsgPending = false;

            showToast(creditMsg);

            creditTaskPresenter.submitTasks(CreditTaskPresenter.TASK_ID_4 + "," + CreditTaskPresenter.TASK_ID_5);

        }

        if (pregnantVersion) {

            Logger.log("健康解析页onResume请求怀孕状态值");

            // The status is requested again on each resume; the answer arrives in
            // onPregnantSettingLoaded.
            pregnancyStatusPresenter.loadPregnantSetting(wearUserId);

        }


    }

    @Override
    protected void onPause() {

        super.onPause();

        // Ends the page tracking that onResume started.
        MobclickAgent.onPageEnd(getClass().getSimpleName());//友盟页面跟踪
    }

    @Override
    protected void onStop() {

        super.onStop();

        Logger.log("--进入后台");

        // The animation is paused only if its layout is visible and the ring is still turning. Queued ticks are removed, and the
        // angle is set back by 50 degrees so the ring replays part of the turn on return. For
        // example, paused at 200 it resumes from 150.
        if (creditAnimationLayout.getVisibility() == View.VISIBLE && angelHandler.hasMessages(291)) {

            // Read and cleared in onResume, which resumes the ring.
            creditTaskPaused = true;

            angelHandler.removeMessages(291);

            Logger.log("--执行中的健康金任务暂停，当前mAngel：" + creditAngel);

            // 回退50度，回到前台后继续动画
            creditAngel -= 50;

            // An angle below 50 goes negative: paused at 30, the ring resumes from -20 and needs
            // 381 ticks to close.
            creditProgressView.setAngel(creditAngel);

            Logger.log("--执行中的健康金任务暂停，处理后的mAngel：" + creditAngel);
        }
    }

    /**
     * 标记本页是否正在离开，离开后不再启动健康金动画
     */
    private boolean leavingPage;
    @Override
    protected void onDestroy() {

        // Set before the ring stops so late task responses do not restart it, and stopping removes
        // the queued ticks that would otherwise keep updating the views after destroy.
        leavingPage = true;

        stopCreditAnimation();
        super.onDestroy();

    }

    /**
     * showButton value from the detail response; 1 shows the contact-doctor button.
     */
    private int showButtonFlag;


    /**
     * Image info last passed to the preview by scale().
     */
    private UserViewInfo userViewInfo;

    /**
     * Methods called by the page scripts; each reads and writes the activity's fields directly.
     * organTip and goMoxibustion share a 500 ms debounce through lastJsClickTime.
     */
    class HealthJsBridge {

        //返回的是开始时间
        @JavascriptInterface
        public void goHistory(String str) {

            // The date given by the page is kept for onHealthDataListLoaded, which uses it for the
            // address and the title.
            historyStartTime = str;

            Logger.log("goHistory的参数startTime：" + historyStartTime);

            //往后台请求的是本月的起止时间
            String on = DateUtil.getCurrentYearMonth();
            // The request always covers the current month, from day "1" to the month's last day,
            // whatever date the page sent.
            int dt = DateUtil.getDaysInMonth(on);
            String stime = on + "-1";
            String ltime = on + "-" + dt + "";

            showLoadingDialog();
            historyPresenter.loadHealthDataList(wearUserId, stime, ltime);
        }

        // 监测数据
        @JavascriptInterface
        public void seeDataDetails(String type) {

            // "1" opens the sleep page and "2" the exercise page, both with today's date, the
            // phone preference as appUserId, sign=1 and timeType=0; any other value does nothing.
            // The pregnant and ordinary branches build the same address.
            if (type.equals("1")) {

                if (pregnantVersion) {
                    Intent intent2 = new Intent(HealthDetailActivtiy.this.context, NewJSInterfaceWebView.class);
                    intent2.putExtra("url", "https://app.health-portal.example/health-management/sleep?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateFormatter.getDateFormat().format(new Date()) + "&appUserId=" + PreferenceUtil.getString("phone") + "&sign=" + 1 + "&timeType=" + 0);
                    startActivity(intent2);
                } else {
                    // 显示睡眠信息
                    Intent intent2 = new Intent(HealthDetailActivtiy.this.context, NewJSInterfaceWebView.class);
                    intent2.putExtra("url", "https://app.health-portal.example/health-management/sleep?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateFormatter.getDateFormat().format(new Date()) + "&appUserId=" + PreferenceUtil.getString("phone") + "&sign=" + 1 + "&timeType=" + 0);
                    startActivity(intent2);
                }

            } else if (type.equals("2")) {

                if (pregnantVersion) {
                    Intent intent2 = new Intent(HealthDetailActivtiy.this.context, NewJSInterfaceWebView.class);
                    intent2.putExtra("url", "https://app.health-portal.example/health-management/exercise?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateFormatter.getDateFormat().format(new Date()) + "&appUserId=" + PreferenceUtil.getString("phone") + "&sign=" + 1 + "&timeType=" + 0);
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(HealthDetailActivtiy.this.context, NewJSInterfaceWebView.class);
                    intent2.putExtra("url", "https://app.health-portal.example/health-management/exercise?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateFormatter.getDateFormat().format(new Date()) + "&appUserId=" + PreferenceUtil.getString("phone") + "&sign=" + 1 + "&timeType=" + 0);
                    startActivity(intent2);
                }

            }


        }


        @JavascriptInterface
        public void organTip(String json) {
            // Calls within 500 ms of the last recorded bridge click are dropped;
            // SystemClock.uptimeMillis is unaffected by changes to the wall clock.
            long oclickTime = SystemClock.uptimeMillis();
            if (oclickTime - lastJsClickTime <= 500) {
                Logger.log("快速点击--------------------------");
                return;
            }
            lastJsClickTime = oclickTime;

            Logger.log("交互------器官疑问");

            Intent intent2 = new Intent(HealthDetailActivtiy.this.context, UserHelpWebView.class);
            intent2.putExtra("title", "器官状态解释");
            // organMeaning is null until a detail load succeeds.
            intent2.putExtra("url", organMeaning);
            intent2.putExtra("isShowHeadset", true);

            startActivity(intent2);

        }

        @JavascriptInterface
        public void illness(String json) {

            // Unlike organTip there is no debounce here.
            Logger.log("交互------疾病解释");

            Intent intent2 = new Intent(HealthDetailActivtiy.this.context, UserHelpWebView.class);
            intent2.putExtra("title", "疾病一定是生病了么？");
            intent2.putExtra("url", illnessMeaning);
            startActivity(intent2);

        }

        @JavascriptInterface
        public void ovulateForecast(String json) {
        }

        @JavascriptInterface
        public void bingoHealth(String json) {

            Logger.log("执行交互健康金任务进来");

            // Moves to the UI thread before starting the credit task check, since the bridge call
            // arrives on a WebView background thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger.log("执行交互--开始健康金任务的判断及执行");

                    reportCareTask(careEventType);
                }
            });
        }

        @JavascriptInterface
        public void historyReport(String json) {   //跳转到历史日报

            // Checks against the time recorded by organTip and goMoxibustion; this method does not
            // record its own click time.
            long hardClick = SystemClock.uptimeMillis();
            if (hardClick - lastJsClickTime <= 500) {
                Logger.log("交互操作------快速点击");
                return;
            }

            if (!isScreenValid()) {
                showToast(getResources().getString(R.string.network_connect_error));
                return;
            }

            // With the history service not opened, the main screen's shopping path is opened
            // instead; otherwise the pregnant or ordinary monthly analysis screen opens with its
            // own set of extras.
            if (historyOpened == 0) {

                openMainWithShoppingPair(" historicalhealth", wearUserId);

            } else {
                if (pregnantVersion) {

                    Intent intent = new Intent(HealthDetailActivtiy.this.context, HealthMouthsDayAnalysisPregnantActivity.class);
                    intent.putExtra("mToday", today);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("deviceId", deviceId);
                    intent.putExtra("nickNameId", nickNameId);
                    intent.putExtra("userName", userName);
                    intent.putExtra("nickName", nickName);
                    intent.putExtra("flag", accountFlag);
                    Logger.log("下级定位按钮的传递psign：" + locationBtnSign);
                    intent.putExtra("locationBtnSign", locationBtnSign);
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                    intent.putExtra("temperature", temperature);
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(HealthDetailActivtiy.this.context, HealthMouthsDayAnalysisActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("nickNameId", nickNameId);
                    intent.putExtra("nickName", nickName);
                    intent.putExtra("userName", userName);
                    intent.putExtra("temperature", temperature);
                    intent.putExtra("breathe", breathe);
                    intent.putExtra("illnessMeaning", illnessMeaning);
                    intent.putExtra("organMeaning", organMeaning);
                    intent.putExtra("deviceId", deviceId);
                    startActivity(intent);
                }

            }
        }

        @JavascriptInterface
        public void intoTalk(String json) { // 自诊入口
            // Opens self-diagnosis after the same network check used by the native buttons.
            Logger.log("交互------自诊入口");

            if (!isScreenValid()) {
                showToast(getResources().getString(R.string.network_connect_error));
                return;
            }

            Intent intent = new Intent(HealthDetailActivtiy.this.context, SelfDiagnosisActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("userName", userName);
            startActivity(intent);

        }

        // 艾灸方案
        @JavascriptInterface
        public void goMoxibustion(
                String moxibustionData) {
            // Shares the 500 ms debounce with organTip. The address is the "moxibustionUrl" config
            // value with the page's text appended after "?" as the query string.
            long moxibustionClick = SystemClock.uptimeMillis();
            if (moxibustionClick - lastJsClickTime <= 500) {
                Logger.log("交互操作------快速点击");
                return;
            }
            lastJsClickTime = moxibustionClick;

            Logger.log("交互------艾灸方案");

            Intent intent = new Intent(HealthDetailActivtiy.this.context, MoxibustionWebActivity.class);
            intent.putExtra("url", PreferenceUtil.getConfigString("moxibustionUrl")+"?"+moxibustionData);

            startActivity(intent);
        }

        @JavascriptInterface
        public void lookMyMedal(String params) { // 勋章列表点击交互

            // params must read as id@name and is split at the first "@"; "abc@xyz" gives "abc" and
            // "xyz". Without an "@", indexOf returns -1 and substring throws
            // StringIndexOutOfBoundsException. The locals shadow the fields of the same names.
            Logger.log("勋章列表点击交互：" + params);

            Intent intent = new Intent(HealthDetailActivtiy.this.context, MedalListActivity.class);

            int index = params.indexOf("@");

            String wearUserId = params.substring(0, index);

            String userName = params.substring(index + 1);

            intent.putExtra("wearUserId", wearUserId);

            intent.putExtra("userName", userName);

            startActivity(intent);

        }

        @JavascriptInterface
        public void buyTea(String params) { // 中药茶饮购买

            // The tea, meals and tea drink calls all open the same screen with the page's id as
            // teaOrMealsId.
            Logger.log("中药茶饮购买：" + params);

            Intent intent = new Intent(context, ShoppingChineseHerbalTeaOrMealsActivity.class);
            intent.putExtra("teaOrMealsId", params);
            startActivity(intent);

        }

        @JavascriptInterface
        public void buyMeals(String params) { // 中药膳食购买

            Logger.log("中药膳食购买：" + params);

            Intent intent = new Intent(context, ShoppingChineseHerbalTeaOrMealsActivity.class);
            intent.putExtra("teaOrMealsId", params);
            startActivity(intent);

        }

        @JavascriptInterface
        public void buyTeaDrink(String params) { // 中药茶饮购买

            Logger.log("中药茶饮购买：" + params);

            Intent intent = new Intent(context, ShoppingChineseHerbalTeaOrMealsActivity.class);
            intent.putExtra("teaOrMealsId", params);
            startActivity(intent);

        }

        @JavascriptInterface
        public void scale(String url) {
            // TextUtils.isEmpty is true for both null and "", so neither opens a preview.
            if (!TextUtils.isEmpty(url)) {
                userViewInfo = new UserViewInfo(url);
                saveViewRect(backLayout, userViewInfo);
                GPreviewBuilder.from(HealthDetailActivtiy.this)
                        .setSingleData(userViewInfo)
                        .setDrag(false)
                        .start();


            }
        }

        /**
         * Only the main account gets past the toast; "1" opens the pregnancy record screen and any
         * other value the pregnancy management screen.
         */
        @JavascriptInterface
        public void setPregnancy(String settingPregnancyType) { //孕妇版的交互

            // settingPregnancyType: 1 点击了设置按钮，其他点击内容的按钮
            if (accountFlag != 1) {
                showToast("仅限主账户操作");
            } else {
                if (settingPregnancyType.equals("1")) {

                    Intent intent = new Intent(HealthDetailActivtiy.this.context, HealthMonthsPregnantRecordActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("userName", userName);
                    intent.putExtra("nickName", nickName);
                    intent.putExtra("nickNameId", nickNameId);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(HealthDetailActivtiy.this.context, PregnantManageDetailsActivity.class);
                    intent.putExtra("username", userName);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("nickName", nickName);
                    startActivity(intent);
                }

            }


        }

        @JavascriptInterface
        public void clickPregnancyDailyState(String status) {
            // Integer.parseInt throws NumberFormatException when the page sends text that is not a
            // number.
            Logger.log("孕妇版分析依据点击交互：" + status);
            int sta = Integer.parseInt(status);

        }

        @JavascriptInterface
        public void clickEcGradualOpen(String clickEcGradualPay) {

            // The page's value is passed straight to openMainWithShoppingPair along with
            // wearUserId.
            Logger.log("电商专利款开通服务：" + clickEcGradualPay);

            openMainWithShoppingPair(clickEcGradualPay, wearUserId);

        }

        @JavascriptInterface
        public void clickGoUserInfo(String userInfo) { //h5 交互拉起受用户详情页面

            // Opens the insured user's detail screen for this wearer.
            Intent intent = new Intent(context, ShoppingAssureeDetailActivity.class);

            intent.putExtra("wearUserId", wearUserId);

            startActivity(intent);

        }

    }

    /**
     * 记录视图在窗口中的位置，用于图片预览
     *
     * @param mWebView
     * @param userViewInfo
     */
    private void saveViewRect(View mWebView, UserViewInfo userViewInfo) {

        // getGlobalVisibleRect fills the rectangle in window coordinates; for a null view the info
        // keeps whatever bounds it had.
        Rect mWebViewRect = new Rect();

        if (mWebView != null) {

            mWebView.getGlobalVisibleRect(mWebViewRect);//getGlobalVisibleRect 系统提供的获取对应View在window中的具体坐标位置

            userViewInfo.setBounds(mWebViewRect);
        }
    }

    /**
     * 返回键监听（主要针对 webview 跳转内部网页时，点击返回键网页返回而非 Activity）
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back press is consumed here and handled in onKeyUp, so the default back handling
        // never also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is handled on release in onKeyUp.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Order matters: a full-screen video is closed first, then the page goes back through its
        // own history, and only with no history left does the activity finish.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                exitFullScreenVideo();
            } else {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPregnantManageLoaded(PregnantManageCallBackBean pregnantManageCallBackBean) {

    }

    /**
     * API 23 is required by View.setOnScrollChangeListener in initView. initView must run before
     * init, since init styles and shows the views it looks up.
     */
    @RequiresApi(api = 23)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthdetail);

        wearUserId = getIntent().getStringExtra("wearUserId");

        globalVoiceEnabled = PreferenceUtil.getBoolean("isshow_global_voice", false);

        if (globalVoiceEnabled) {

            // Presenter and token request exist only while global voice is on; the token callback
            // then sets up the manager and requests content.
            voicePresenter = new VoicePresenter(this, this);

            voicePresenter.loadVoiceToken();

            FloatWindowManager.getInstance().createPermissionGuideDialog(this);
        }


        initView();

        init();

        // Applies the immersive bar to the toolbar, then darkens the status bar text.
        immersionBar.titleBar(toolbar).init();

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Filled by onPointIdLoaded after each share click and appended to shared links.
     */
    private String pointId;

    /**
     * Date given by the page in goHistory.
     */
    private String historyStartTime;

    private String historyShareInfo, historyShareIcon, historyShareTitle;

    private String healthDataUrl;

    private String invitationCode; //邀请码

    private CreditTaskPresenter creditTaskPresenter;


    @RequiresApi(api = 23)
    void initView() {

        voicePlaybackGuideLayout = findViewById(R.id.rel_voice_playback_guide);
        // Uses a method reference to this activity's onClick rather than the activity itself.
        voicePlaybackGuideLayout.setOnClickListener(this::onClick);

        Logger.log("健康解析页面initView," + FloatWindowManager.getInstance().isWindowShown() + "&&" + FloatWindowManager.getInstance().getPlayState());

        voiceHeadsetImg = findViewById(R.id.iv_health_headset);
        voiceHeadsetImg.setOnClickListener(this::onClick);

        toolbar = findViewById(R.id.toolbar_healthDetail);

        // Invitation code from preferences, appended to shared links as inviteCode.
        invitationCode = PreferenceUtil.getString("invitationCode");

        webView = (WebView) findViewByIdGeneric(R.id.HealthDetail_WebView);

        // While the voice window is shown and expanded, any page scroll hides its decoration.
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                boolean isShow = FloatWindowManager.getInstance().isWindowShown();//悬浮窗是否显示

                boolean isPlay = FloatWindowManager.getInstance().isExpanded();

                if (isShow && isPlay) {
                    FloatWindowManager.getInstance().hideWindowDecor();
                }

            }
        });

        webProgressBar = (ProgressBar) findViewByIdGeneric(R.id.CycleReportActivity_pb_WebProgressBar);

        locationImg = (ImageView) findViewByIdGeneric(R.id.HealthDetail_Location);
        locationImg.setOnClickListener(this);

        sosImg = (ImageView) findViewByIdGeneric(R.id.HealthDetail_SoS);
        sosImg.setOnClickListener(this);


        contactDoctorImg = (ImageView) findViewByIdGeneric(R.id.HealthDetail_ContactDoctor);
        contactDoctorImg.setOnClickListener(this);

        backImg = (ImageView) findViewByIdGeneric(R.id.Back_Img);
        backImg.setOnClickListener(this);

        backLayout = (LinearLayout) findViewByIdGeneric(R.id.Back_Lin);
        backLayout.setOnClickListener(this);

        shareImg = (ImageView) findViewByIdGeneric(R.id.HealthDetail_Share_Img);
        shareImg.setOnClickListener(this);

        shareLayout = findViewById(R.id.rel_healthdetail_share);
        shareLayout.setOnClickListener(this);

        contentLayout = (RelativeLayout) findViewByIdGeneric(R.id.HealthDetail_Rel);

        noNetLayout = (LinearLayout) findViewByIdGeneric(R.id.DeviceDetailNoNet_Lin);

        refreshText = (TextView) findViewByIdGeneric(R.id.Refresh_text);

        refreshText.setOnClickListener(this);

        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);

        networkSettingText.setOnClickListener(this);

        titleLayout = (RelativeLayout) findViewByIdGeneric(R.id.Title_Rel);

        titleText = (TextView) findViewByIdGeneric(R.id.Health_Title);

        creditAnimationLayout = (RelativeLayout) findViewByIdGeneric(R.id.rel_CreditAnimation);
        creditAnimationLayout.setOnClickListener(this);

        creditProgressView = (RoundWaittingViewForCredit) findViewByIdGeneric(R.id.HealthDetail_roundWaittingViewForCredit);

        creditEarnedImg = (ImageView) findViewByIdGeneric(R.id.HealthDetail_CreditAnimationEarned);

        // These presenters are created before init, which starts the first network request.
        creditTaskPresenter = new CreditTaskPresenter(this, this);

        historyPresenter = new HistoryPresenter(this, this);

        shareStatPresenter = new ShareStatPresenter(this, this);

    }

    void init() {

        tipDialog = new TipDialog(this, this);

        // Must exist before loadHealthDetail at the end of this method uses it.
        healthPresenter = new HealthPresenter(this, this);

        phoneNum = PreferenceUtil.getString("phone");

        deviceId = getIntent().getStringExtra("deviceId");

        nickNameId = getIntent().getIntExtra("nickNameId", 0);

        deviceStatus = getIntent().getIntExtra("deviceStatus", 0);

        userName = getIntent().getStringExtra("userName");

        nickName = getIntent().getStringExtra("nickName");

        Logger.log("---------------标题是否为空-------------------" + nickName);

        // Only 1 marks the main account; the default 0 counts as a sub-account.
        accountFlag = getIntent().getIntExtra("flag", 0);  //1：主账户

        today = getIntent().getStringExtra("mToday");

        locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0); //0 不显示  其他 显示

        Logger.log("健康解析详情-mPSign：" + locationBtnSign + "------" + wearUserId + "-----时间：" + today);

        if (locationBtnSign == 0) {

            locationImg.setVisibility(View.INVISIBLE);

        } else {

            locationImg.setVisibility(View.VISIBLE);

        }

        temperature = getIntent().getIntExtra("temperature", 0);

        breathe = getIntent().getIntExtra("breathe", 0);

        pregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);

        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);

        pregnancyStatusPresenter = new PregnancyStatusPresenter(this, this);

        appUserPhone = PreferenceUtil.getString("phone");

        token = PreferenceUtil.getString("token");

        titleText.setText(nickName + "的健康解析");

        // The pregnant look applies only while the status is not 5; a status of 5 falls through to
        // the ordinary look.
        if (pregnantVersion && pregnantStatus != 5) {//孕妇版

            toolbar.setBackgroundResource(R.drawable.shape_conclusion_pregnant_top);
            titleLayout.setBackgroundResource(R.drawable.shape_conclusion_pregnant_top);
            backImg.setImageResource(R.mipmap.back);
            titleText.setTextColor(Color.parseColor("#333333"));
            voiceHeadsetImg.setImageResource(R.mipmap.voice_no_broadcast_black);
            shareImg.setImageResource(R.mipmap.share);

            contactDoctorImg.setBackgroundResource(R.mipmap.contact_the_doctor_pregnant);
            sosImg.setBackgroundResource(R.mipmap.healthdetail_sos_pregnant);
            locationImg.setBackgroundResource(R.mipmap.healthdetail_location_pregnant);

            int type = getIntent().getIntExtra("condition", 0);

            // Conditions 1, 2 and 3 keep their value, 4 is merged into 3, and anything else
            // becomes 5.
            switch (type) {
                case 1:
                    conclusionType = 1;
                    break;
                case 2:
                    conclusionType = 2;
                    break;
                case 3:
                    conclusionType = 3;
                    break;
                case 4:
                    conclusionType = 3;
                    break;
                default:
                    conclusionType = 5;
                    break;
            }

        } else {  //普通版

            int type = getIntent().getIntExtra("condition", 0);

            // Same mapping as the pregnant branch, but each condition also picks a header color;
            // condition 4 gives type 3 and the disease header.
            switch (type) {
                case 1:  //健康
                    conclusionType = 1;
                    toolbar.setBackgroundResource(R.drawable.shape_conclusion_health_top);
                    titleLayout.setBackgroundResource(R.drawable.shape_conclusion_health_top);

                    break;
                case 2: //亚健康
                    conclusionType = 2;
                    toolbar.setBackgroundResource(R.drawable.shape_conclusion_subhealth_top);
                    titleLayout.setBackgroundResource(R.drawable.shape_conclusion_subhealth_top);

                    break;
                case 3: //疾病
                    conclusionType = 3;
                    toolbar.setBackgroundResource(R.drawable.shape_conclusion_disease_top);
                    titleLayout.setBackgroundResource(R.drawable.shape_conclusion_disease_top);
                    break;

                case 4: //疾病
                    conclusionType = 3;
                    toolbar.setBackgroundResource(R.drawable.shape_conclusion_disease_top);
                    titleLayout.setBackgroundResource(R.drawable.shape_conclusion_disease_top);

                    break;
                case 5:
                    conclusionType = 5;  //未知
                    toolbar.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                    titleLayout.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);

                    break;

                default:
                    conclusionType = 5;  //未知
                    toolbar.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                    titleLayout.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);

                    break;

            }

            // The ordinary look uses white icons and title on the colored header.
            backImg.setImageResource(R.mipmap.back_task_white);
            titleText.setTextColor(Color.parseColor("#FFFFFF"));
            voiceHeadsetImg.setImageResource(R.mipmap.voice_no_broadcast);
            shareImg.setImageResource(R.mipmap.share_white);

        }

        // The report request starts here, before the share dialog below is built.
        loadHealthDetail(nickNameId);

        shareDialog = new ShareDialog(context, this);

    }

    @Override
    public void onToastResponse(NotDataResponseToastBean notDataResponseToastBean) {

    }

    /**
     * 显示自定义视图控制。
     *
     * @param video
     * @param callback
     */
    private void showFullScreenView(View video,
                                    WebChromeClient.CustomViewCallback callback) {

        // Only one video is shown at a time; a second request is refused at once through its own
        // callback.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        // The video sits in a black container added straight to the decor view so it covers the
        // whole window.
        fullScreenContainer = new FullScreenVideoLayout(this);
        fullScreenContainer.addView(video, MATCH_PARENT_PARAMS);
        decorView.addView(fullScreenContainer, MATCH_PARENT_PARAMS);

        customView = video;
        // Hides the status bar and then locks landscape while the video is shown.
        setFullScreenFlag(false);
        // 强制设置横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        this.customViewCallback = callback;

    }

    /**
     * 增加了一层View 用于当 显示自定义View时 拦截触摸事件
     */
    static class FullScreenVideoLayout extends FrameLayout {

        /**
         * Black background so the area around the video is dark in full screen.
         */
        public FullScreenVideoLayout(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        /**
         * 触摸当前布局，拦截触摸事件
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Touches the video does not consume are taken here, so they never reach the page
            // underneath.
            return true;
        }
    }

    /**
     * 退出全屏播放，恢复状态栏和竖屏
     */
    private void exitFullScreenVideo() {
        // Returns at once when nothing is shown, which covers a second exit call from
        // onHideCustomView.
        if (customView == null) {
            return;
        }

        setFullScreenFlag(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullScreenContainer);
        fullScreenContainer = null;
        // customView is cleared before the WebView is told the view is gone, so any exit call that
        // follows returns early.
        customView = null;
        customViewCallback.onCustomViewHidden();
        // Portrait is forced back, whatever the orientation was before the video.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 显示或隐藏状态栏
     *
     * @param show
     */
    private void setFullScreenFlag(boolean show) {
        // setFlags with the full-screen mask sets the flag when show is false and clears it when
        // show is true.
        int flag = !show ? WindowManager.LayoutParams.FLAG_FULLSCREEN : 0;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Scroll positions copied in onShowCustomView before a video takes the screen.
     */
    private int scrollX, scrollY, savedScrollX, savedScrollY;

    /**
     * Opens the herbal order screen with the receipt data from onWearUserInfoLoaded; before that
     * load succeeds the name, phone and address are null and the region ids 0.
     */
    public void openHerbalOrderPage(String teaOrMealsId,int type){
        Intent intent = new Intent(HealthDetailActivtiy.this, ShoppingHerbalTeaOrMealsNewDownOrderActivity.class);

        intent.putExtra("teaOrMealsId", teaOrMealsId);

        intent.putExtra("wearUserId", wearUserId);

        intent.putExtra("receiptPerson", receiptName);        //从请求收货地址获得

        intent.putExtra("receiptPhone", receiptPhone);

        intent.putExtra("ProvinceId", provinceId);

        intent.putExtra("CityId", cityId);

        intent.putExtra("DistrictId", areaId);

        intent.putExtra("addressDetail", receiptAddress);

        Logger.log("wearUserId---" + wearUserId);
        Logger.log("receiptPerson---" + receiptName);
        Logger.log("receiptPhone---" + receiptPhone);
        Logger.log("ProvinceId---" + provinceId);
        Logger.log("CityId---" + cityId);
        Logger.log("DistrictId---" + areaId);
        Logger.log("addressDetail---" + receiptAddress);

        startActivity(intent);
    }

    @Override
    public void onMedalTaskInfoLoaded(MedalTaskInfoCallbackBean medalTaskInfoCallbackBean) {
    }

    @Override
    public void onMedalGained(MedalGainCallbackBean medalGainCallbackBean) {
        // The dialog appears only when code 200 comes with both data and medal info; non-200 shows
        // the server message.
        if(medalGainCallbackBean.getCode() == 200) {
            if(medalGainCallbackBean.getData() != null){
                if(medalGainCallbackBean.getData().getMedalInfoBean() != null){

                    medalDialog = new MedalDialog(this, this);
                    medalDialog.show(medalGainCallbackBean.getData().getMedalInfoBean().getMedalImgFinish(), medalGainCallbackBean.getData().getMedalInfoBean().getMedalName());
                }

            }
        }else {
            showToast(medalGainCallbackBean.getMsg());
        }
    }

    @Override
    public void onNoDataResponse(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onNoDataResult(NotDataResponseBean notDataResponseBean) {

    }

    // 防止点击事件重复
    private long lastJsClickTime = 0;

    /**
     * 悬浮窗消失，播放按钮恢复
     *
     * @param type true：显示  false：消失
     */
    @Override
    public void onStateChanged(boolean type) {

        // Only a false value, the window going away, resets the headset icon to paused; true
        // changes nothing.
        Logger.log("健康详情页面，悬浮窗口消失，主页面变换");

        /*修正UI*/
        if (!type) {

            if (pregnantVersion && pregnantStatus != 5) {

                voiceHeadsetImg.setImageResource(R.mipmap.voice_no_broadcast_black);

            } else {

                voiceHeadsetImg.setImageResource(R.mipmap.voice_no_broadcast);

            }

        }

    }

    /**
     * 点击勋章回调
     *
     * @param medalId 勋章的id
     */
    @Override
    public void onMedalClicked(int medalId) {

        // The medal id is not used; every medal click opens the same medal web page.
        startActivityByClass(MedalWebActivity.class);

    }

    @Override
    public void onEmptyCallback(int code, String addressString, String errorType) {

    }

    @Override
    public void commonConfirmDialogClickResult() {

    }

    /**
     * 语音播报状态的回调
     *
     * @param voiceState   语音播报状态：1正在播放，其他为暂停或停止
     * @param currentWID   当前播报的wearID
     * @param errorMessage 来源
     */
    @Override
    public void onVoicePlayStateChanged(int voiceState, String currentWID, String errorMessage) {

        // Only states for this wearer change the icon: 1 shows the playing icon and any other
        // state the paused one. currentWID must not be null, or equals throws a
        // NullPointerException.
        Logger.log("-------来源：-----" + errorMessage);

        Logger.log("mWearUserId:" + wearUserId);

        Logger.log("标识" + currentWID + "---------------------语音播放状态回调" + voiceState);

        if (currentWID.equals(wearUserId)) {//是本页面的wearID

            if (voiceState == 1) {//正在播放

                Logger.log("健康详情页面,设置为播放状态");

                if (pregnantVersion && pregnantStatus != 5) {

                    voiceHeadsetImg.setImageResource(R.mipmap.voice_broadcast_black);

                } else {

                    voiceHeadsetImg.setImageResource(R.mipmap.voice_broadcast);
                }

            } else {

                Logger.log("健康详情页面，设置为暂停状态");

                if (pregnantVersion && pregnantStatus != 5) {

                    voiceHeadsetImg.setImageResource(R.mipmap.voice_no_broadcast_black);

                } else {

                    voiceHeadsetImg.setImageResource(R.mipmap.voice_no_broadcast);

                }

            }

        }

    }
}
