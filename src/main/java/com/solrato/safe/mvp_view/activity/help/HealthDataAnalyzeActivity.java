/*
 * Shows a wearer's health-data interpretation page in a WebView and connects that page and the
 * user to native screens, sharing and medals. onCreate runs initView and then init, which reads
 * the launch intent, creates the presenters and requests the page data. onHealthDataLoaded builds
 * the page address from the response and the intent values and hands it to loadWebPage, which
 * registers HealthJsBridge so the page's scripts can change the title and open native screens.
 * Tapping share asks for a tracking point id and shows the share dialog; picking a platform builds
 * a share link from webUrl. A started share sets sharedFlag, which makes the next onResume request
 * a medal and may show a MedalDialog.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MedalWebActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import core.log.AppLogger;
import core.mvp.view.help.HealthDataAnalyzeView;
import core.contract.view.personal.MedalView;
import core.view.contract.publics.ShareStatisticView;
import core.presenter.help.HealthDataAnalyzePresenter;
import core.presenter.personal.MedalPresenter;
import core.presenter.publics.ShareStatisticPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthDataAnalyzeCallBackBean;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MedalDialog;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.listener.MedalDialogListener;
import solrato.view.dialog.listener.ShareDialogListener;

/**
 * @Description: 健康数据解读页面
 */

public class HealthDataAnalyzeActivity extends BaseActivity implements View.OnClickListener, ShareDialogListener, HealthDataAnalyzeView, MedalView, MedalDialogListener, ShareStatisticView {


    private WebView webView;//健康实时界面
    private ImageView historyImage;//历史
    /**
     * Taken once from DateUtil.getToday() when the views are set up, and sent as the startTime
     * parameter of every share link, so it keeps the value from when the screen opened.
     */
    private String currentTime;//分享时的时间
    private ProgressBar progressBar;
    private ImageView shareImage;//分享
    private ImageView backImage;//返回
    private TextView titleView;//标题
    private LinearLayout noNetLayout;
    private TextView refreshText;//刷新
    private TextView networkSettingText;//网络设置
    /**
     * Built in onHealthDataLoaded and loaded into the WebView; onSharePlatformSelected later
     * rewrites this field in place, so after the first share it no longer matches the loaded
     * page's address.
     */
    private String webUrl;


    /**
     * Read from the intent with default 0; it is the only argument of the data request and is also
     * copied into the page address and the intents of the next screens.
     */
    private int nickNameId;
    private String nickName;
    /**
     * Chosen in onClick from the title text and passed to reportShare; a title matching none of
     * the four checks keeps the previous value, which starts at 0.
     */
    private int shareType;//分享类型

    private String wearUserId;
    private String deviceId;
    /**
     * Never shown natively; it is only sent to the page as its title query parameter.
     */
    private int webTitlePosition;
    private String pageTitle;//标题
    private int temperature;
    private int breathe;
    private String userName;
    private String today;
    /**
     * Only the value 1 lets healthService("3") open a record screen; any other value shows a toast
     * instead.
     */
    private int flag;
    /**
     * Like condition below, read from the intent and passed on unchanged to the detail screen
     * opened by healthService("1").
     */
    private int locationBtnSign;
    private int condition;
    private boolean pregnantVersion = false;//是否有孕期版
    /**
     * Read from the intent with default 1; 3 adds the ispregnant parameter to the page address,
     * and 4 or 5 send healthService("3") to the habit record instead of the pregnancy record.
     */
    private int pregnantStatus = 1;//孕期状态，3为已怀孕

    /**
     * These three share texts come from the data response and become the share link's description,
     * thumbnail and title.
     */
    private String shareInfo;
    private String shareIcon;
    private String shareTitle;
    private ShareDialog shareDialog;//分享弹框
    private HealthDataAnalyzePresenter healthPresenter;//健康界面逻辑实现类对象
    /**
     * Filled by onPointIdReceived after the share icon is tapped; it is appended to the share link
     * and passed to reportShare.
     */
    private String pointId;  //埋点id
    private MedalPresenter resumePresenter;
    private String invitationCode;//邀请码
    /**
     * Set by the share listener's onStart and cleared by onResume, so each started share leads to
     * one medal request when the user comes back.
     */
    private boolean sharedFlag = false; //是否发起过分享
    private boolean pendingFlag = false;

    /**
     * A new dialog is created for each medal gained rather than reused.
     */
    private MedalDialog medalDialog;//勋章弹框
    private ShareStatisticPresenter sharePresenter;


    //界面布局初始化
    void initView() {
        // Every listener set in this method is dispatched by onClick on the view id; these views
        // must exist before init runs, because init writes the title and history visibility.
        webView = (WebView) findViewByIdGeneric (R.id.HealthData_WebView);

        historyImage = (ImageView) findViewByIdGeneric (R.id.HealthData_History);
        historyImage.setOnClickListener (this);

        shareImage = (ImageView) findViewByIdGeneric (R.id.HealthData_Share_Img);
        shareImage.setOnClickListener (this);

        backImage = (ImageView) findViewByIdGeneric (R.id.Title_iv_Left);
        backImage.setOnClickListener (this);

        titleView = (TextView) findViewByIdGeneric (R.id.CentenTitle);
        noNetLayout = (LinearLayout) findViewByIdGeneric (R.id.DeviceDetailNoNet_Lin);
        refreshText = (TextView) findViewByIdGeneric (R.id.Refresh_text);
        refreshText.setOnClickListener (this);

        networkSettingText = (TextView) findViewByIdGeneric (R.id.networkSetting_text);
        networkSettingText.setOnClickListener (this);

        // Logged here and kept for the share link; it is not refreshed when the data is reloaded.
        currentTime = DateUtil.getToday();
        AppLogger.debug ("-----------------------------------时间" + currentTime);


    }


    //数据初始化
    void init() {
        // The invitation code from preferences is appended as inviteCode to every share link.
        invitationCode = PreferenceUtil.getString ("invitationCode");
        // Missing int extras become 0, except pregnantStatus which becomes 1, and missing string
        // extras stay null.
        nickNameId = this.getIntent ().getIntExtra ("nickNameId", 0);
        nickName = this.getIntent ().getStringExtra ("nickName");
        deviceId = this.getIntent ().getStringExtra ("deviceId");
        wearUserId = this.getIntent ().getStringExtra ("wearUserId");
        pageTitle = this.getIntent ().getStringExtra ("title");
        AppLogger.debug ("标题111 ------------------" + pageTitle);

        webTitlePosition = this.getIntent ().getIntExtra ("webTitlePosition", 0);
        temperature = this.getIntent ().getIntExtra ("temperature", 0);
        breathe = this.getIntent ().getIntExtra ("breathe", 0);
        pregnantVersion = this.getIntent ().getBooleanExtra ("pregnantVersion", false);
        pregnantStatus = this.getIntent ().getIntExtra ("pregnantStatus", 1);

        today = this.getIntent ().getStringExtra ("mToday");
        userName = this.getIntent ().getStringExtra ("userName");
        flag = this.getIntent ().getIntExtra ("flag", 0);

        locationBtnSign = this.getIntent ().getIntExtra ("locationBtnSign", 0);
        condition = this.getIntent ().getIntExtra ("condition", 0);

        titleView.setText (pageTitle);

        //胎心、胎动、呼吸不显示历史
        if (pageTitle.contains ("胎心") || pageTitle.contains ("胎动") || pageTitle.contains ("呼吸")) {
            historyImage.setVisibility (View.GONE);
        } else {
            historyImage.setVisibility (View.VISIBLE);
        }
        // Created once and reused; onClick only shows it when it is not already showing.
        shareDialog = new ShareDialog (context, this);

        // The presenter reports back through onHealthDataLoaded, which this activity implements as
        // HealthDataAnalyzeView.
        healthPresenter = new HealthDataAnalyzePresenter (this, this);
        //接口获取数据
        loadHealthData ();
        // The medal and share presenters are first used from later callbacks (onResume after a
        // share, the share click), so creating them after the data request has started is enough.
        resumePresenter = new MedalPresenter (this, this);
        sharePresenter = new ShareStatisticPresenter (this, this);
    }


    /**
     * 接口获取数据
     */
    private void loadHealthData() {
        // The loading dialog is hidden in onHealthDataLoaded; the refresh button calls this method
        // again after a failure.
        showLoadingDialog ();
        healthPresenter.requestHealthData (nickNameId);

    }


    /***
     * 接口请求回调
     * @param healthDataAnalyzeCallBackBean
     */
    @Override
    public void onHealthDataLoaded(HealthDataAnalyzeCallBackBean healthDataAnalyzeCallBackBean) {
        hideLoading ();
        // On any code other than 200 the no-network layout with its refresh button is shown and
        // the share and history buttons are hidden, so neither can be used without a loaded
        // address; handleLoginExpired gets the code to react to an expired login.
        if (healthDataAnalyzeCallBackBean.getCode () != 200) {
            showToast (healthDataAnalyzeCallBackBean.getMsg ());
            noNetLayout.setVisibility (View.VISIBLE);
            shareImage.setVisibility (View.GONE);
            historyImage.setVisibility (View.GONE);
            handleLoginExpired (healthDataAnalyzeCallBackBean.getCode (), healthDataAnalyzeCallBackBean.getMsg ());
        } else {
            noNetLayout.setVisibility (View.GONE);
            //url地址
            webUrl = healthDataAnalyzeCallBackBean.getData ().getHealthWearUserBean ().getHealthDetailUrl () + "?wearUserId=" + wearUserId
                    + "&nickNameId=" + nickNameId + "&title=" + webTitlePosition +
                    "&sugar=0&temperature=" + temperature + "&breathe=" + breathe + "&type=1&phoneNum=" + PreferenceUtil.getString ("phone");
            webUrl += "&bp=0&bo=1";

            // The pregnancy version discards the address from the response and uses a fixed
            // pregnancy page with the same values, without the bo parameter; status 3 adds one
            // more parameter.
            if (pregnantVersion) {
                webUrl = "https://app.health.example/health-system/userWeb/index.html#/pregnancy-state?wearUserId=" + wearUserId
                        + "&nickNameId=" + nickNameId + "&title=" + webTitlePosition + "&bp=0&sugar=0&temperature=" + temperature
                        + "&breathe=" + breathe + "&type=1&phoneNum=" + PreferenceUtil.getString ("phone");
                if (pregnantStatus == 3) {
                    webUrl += "&ispregnant=1";//已怀孕，这里传递该参数
                }
            }
            //加载网页
            loadWebPage (webUrl);

            // The share texts are stored only on success, so a share can only start after a
            // successful load, when the share button is visible.
            shareInfo = healthDataAnalyzeCallBackBean.getData ().getHealthWearUserBean ().getShareInfo ();
            shareIcon = healthDataAnalyzeCallBackBean.getData ().getHealthWearUserBean ().getShareIcon ();
            shareTitle = healthDataAnalyzeCallBackBean.getData ().getHealthWearUserBean ().getShareTitle ();

        }
    }


    /***
     * 分享
     */
    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        // String.replace drops every "&type=1" and the result is stored back, so later shares and
        // any later use of webUrl see the shortened form; for example
        // "...&breathe=1&type=1&phoneNum=..." becomes "...&breathe=1&phoneNum=...".
        if (webUrl.contains ("&type=1")) {
            webUrl = webUrl.replace ("&type=1", "");
        }
        AppLogger.debug ("分享地址：" + webUrl + "&share=0&startTime=" + currentTime + "&inviteCode=" + this.invitationCode + "&pointId=" + pointId);
        // The shared link is the current webUrl plus share=0, the start time, the invitation code
        // and the point id, in that order.
        UMWeb web = new UMWeb (webUrl + "&share=0&startTime=" + currentTime + "&inviteCode=" + this.invitationCode + "&pointId=" + pointId);
        AppLogger.info ("mShareIcon    " + this.shareIcon);
        web.setThumb (new UMImage (this, this.shareIcon));
        web.setTitle (this.shareTitle);
        web.setDescription (this.shareInfo);
        // Each branch reports the share to the statistics presenter with its platform constant
        // before starting it; the WeChat and QQ branches check the app is installed first and,
        // when it is not, show a toast and neither report nor share.
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {
            //新浪
            sharePresenter.reportShare (pointId, shareType, pageTitle, ShareStatisticPresenter.PLATFORM_SINA);
            new ShareAction (this).setPlatform (SHARE_MEDIA.SINA).withMedia (web).setCallback (shareListener).share ();

        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            //微信好友
            if (BaseActivity.isWeChatInstalled (this)) {
                sharePresenter.reportShare (pointId, shareType, pageTitle, ShareStatisticPresenter.PLATFORM_WECHAT);
                new ShareAction (this).setPlatform (SHARE_MEDIA.WEIXIN).withMedia (web).setCallback (shareListener).share ();
            } else {
                showToast ("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            //微信朋友圈
            if (BaseActivity.isWeChatInstalled (this)) {
                sharePresenter.reportShare (pointId, shareType, pageTitle, ShareStatisticPresenter.PLATFORM_WECHAT_CIRCLE);
                new ShareAction (this).setPlatform (SHARE_MEDIA.WEIXIN_CIRCLE).withMedia (web).setCallback (shareListener).share ();
            } else {
                showToast ("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            //QQ朋友
            AppLogger.debug ("QQ分享回调111111");
            if (BaseActivity.isQqInstalled (this)) {
                sharePresenter.reportShare (pointId, shareType, pageTitle, ShareStatisticPresenter.PLATFORM_QQ);
                new ShareAction (this).setPlatform (SHARE_MEDIA.QQ).withMedia (web).setCallback (shareListener).share ();
            } else {
                showToast ("尚未安装QQ，请安装后分享");
            }
        }
    }


    //分享
    UMShareListener shareListener = new UMShareListener () {
        // Only onStart changes state; the result, error and cancel callbacks just log, so a medal
        // is requested after any share that started, whatever its outcome.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            AppLogger.debug ("分享onStart");
            sharedFlag = true;

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            AppLogger.debug ("分享成功了");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            AppLogger.debug ("分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            AppLogger.debug ("分享取消了");
        }
    };


    /**
     * @param titleTexts 要加载的网页地址
     */
    void loadWebPage(String titleTexts) {

        // The progress bar is looked up here on each load, and every call reapplies the settings,
        // replaces the chrome client and registers the bridge again.
        progressBar = (ProgressBar) findViewByIdGeneric (R.id.CycleReportActivity_pb_WebProgressBar);
        //取得WebSettings的实例
        WebSettings webSettings = webView.getSettings ();
        //支持js
        webSettings.setJavaScriptEnabled (true);
        webSettings.setSupportZoom (false);
        //不使用缓存。加载html的时候，为了解除html的缓存
        webSettings.setAppCacheEnabled (false);
        // DOM storage is enabled so the page can use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled (true);

        configureWebView (webView, titleView.getText ().toString (), titleTexts);


        //使用WebChromeClient类来处理一些web相关的操作
        webView.setWebChromeClient (new WebChromeClient () {
            //当加载的网页进度有所改变时调用
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //判断当前的网络加载进度
                if (newProgress == 100) {
                    //如果已经加载完毕，则将ProgressBar的可视性设置为Gone
                    progressBar.setVisibility (View.GONE);
                } else {
                    //反之，将ProgressBar的进度设置为当前网络加载的进度
                    progressBar.setProgress (newProgress);
                }

            }
        });

        //注册js交互对象
        webView.addJavascriptInterface (new HealthJsBridge (), "Android");
        webView.loadUrl (titleTexts);//加载相关界面详情
        AppLogger.debug ("加载地址----" + titleTexts);
    }


    //向webView提供交互方法
    class HealthJsBridge {


        /**
         * The page calls this when its displayed section changes; it replaces pageTitle, which
         * also steers the history target and the share type chosen in onClick.
         */
        @JavascriptInterface
        public void changeTitle(String title) {
            // Bridge calls arrive off the main thread, so the title and button changes are posted
            // with runOnUiThread, because views may only be touched on the UI thread.
            runOnUiThread (new Runnable () {
                @Override
                public void run() {
                    //修改标题
                    pageTitle = title;
                    titleView.setText (pageTitle);

                    if (pageTitle.contains ("胎心") || pageTitle.contains ("胎动") || pageTitle.contains ("呼吸")) {
                        historyImage.setVisibility (View.GONE);
                    } else {
                        historyImage.setVisibility (View.VISIBLE);
                    }
                }
            });
        }


        @JavascriptInterface
        public void askDoctor(String type) {
            // Only the type "1" opens the hospital page with the "bs" source; every other value,
            // including an empty string, uses "default".
            AppLogger.debug ("实时数据咨询医生交互参数：type：" + type);
            if (type.equals ("1")) {
                openHospitalPage (wearUserId, nickNameId, userName, nickName, "bs", pregnantVersion);
            } else {
                openHospitalPage (wearUserId, nickNameId, userName, nickName, "default", pregnantVersion);
            }
        }

        @JavascriptInterface
        public void healthService(String id) {
            AppLogger.debug ("健康服务三模块-id：" + id);
            // The ids "1", "2" and "3" are tested one after another and independently; any other
            // id does nothing.
            if (id.equals ("1")) {
                Intent intent = new Intent (context, HealthDetailActivtiy.class);
                intent.putExtra ("mToday", today);
                intent.putExtra ("wearUserId", wearUserId);
                intent.putExtra ("deviceId", deviceId);

                intent.putExtra ("nickNameId", nickNameId);
                intent.putExtra ("userName", userName);
                intent.putExtra ("nickName", nickName);
                intent.putExtra ("flag", flag);
                AppLogger.debug ("下级定位按钮的传递psign：" + locationBtnSign);
                intent.putExtra ("locationBtnSign", locationBtnSign);
                intent.putExtra ("condition", condition);
                // The pregnancy extras are only added for the pregnancy version, so otherwise the
                // detail screen sees whatever defaults it applies itself.
                if (pregnantVersion) {
                    intent.putExtra ("pregnantVersion", true);
                    intent.putExtra ("pregnantStatus", pregnantStatus);
                }
                intent.putExtra ("temperature", temperature);
                intent.putExtra ("breathe", breathe);

                startActivity (intent);
            }
            if (id.equals ("2")) {
                // The consultation entry passes an empty source string, unlike askDoctor.
                openHospitalPage (wearUserId, nickNameId, userName, nickName, "", pregnantVersion);
            }
            if (id.equals ("3")) {
                // For example flag 1, pregnancy version and status 3 open the pregnancy record,
                // status 4 or 5 or a non-pregnancy user opens the habit record, and flag 0 only
                // shows the main-account toast.
                if (flag == 1) {
                    //主账户进入
                    if (pregnantVersion && (pregnantStatus != 4 && pregnantStatus != 5)) {
                        Intent intent = new Intent (context, HealthMonthsPregnantRecordActivity.class);
                        intent.putExtra ("wearUserId", wearUserId);
                        intent.putExtra ("userName", userName);
                        intent.putExtra ("nickName", nickName);
                        intent.putExtra ("nickNameId", nickNameId);
                        intent.putExtra ("pregnantStatus", pregnantStatus);
                        startActivity (intent);
                    } else {
                        //习惯统计
                        Intent intent = new Intent (context, HealthMonthsHabitRecordActivity.class);
                        intent.putExtra ("wearUserId", wearUserId);
                        intent.putExtra ("nickNameId", nickNameId);
                        intent.putExtra ("userName", userName);
                        startActivity (intent);
                    }
                } else {
                    //仅主账户可操作
                    showToast ("仅限主账户操作");
                }

            }
        }


        @JavascriptInterface
        public void breathePause(String breathePause) {//睡眠呼吸暂停答疑
            // The argument is ignored; like the other help methods below, it opens the help web
            // view with a fixed title and page address.
            AppLogger.debug ("交互------目标范围内时间答疑");
            Intent intent = new Intent (context, UserHelpWebView.class);
            intent.putExtra ("title", "睡眠呼吸暂停答疑");
            intent.putExtra ("url", "https://app.health.example/health-system/userWeb/index.html#/about-breathepause");
            startActivity (intent);
        }

        @JavascriptInterface
        public void breatheFrequency(String breatheFrequency) {//呼吸频率答疑
            AppLogger.debug ("交互------目标范围内时间答疑");
            Intent intent = new Intent (context, UserHelpWebView.class);
            intent.putExtra ("title", "呼吸频率答疑");
            intent.putExtra ("url", "https://app.health.example/health-system/userWeb/index.html#/about-breathefrequency");
            startActivity (intent);
        }


        //续费血糖
        @JavascriptInterface
        public void payBS(String type) {
            AppLogger.debug ("交互------续费血糖");
            // The argument is ignored; the renewal always uses the "bs" product code for this
            // wearer.
            openMainWithShoppingPair ("bs", wearUserId);
        }


        //女性版 血氧、呼吸，续费
        @JavascriptInterface
        public void stateDataNewRenew(String devideType) {
            AppLogger.debug ("女性版 血氧、呼吸，续费：" + devideType);

            // The literal comes first in equals, so a null argument matches nothing; "bo" maps to
            // "bo", "br" maps to "bre", and other values open nothing.
            if ("bo".equals (devideType)) {
                openMainWithShoppingPair ("bo", wearUserId);
            } else if ("br".equals (devideType)) {
                openMainWithShoppingPair ("bre", wearUserId);
            }
        }


        @JavascriptInterface
        public void fetalHeartExplain(String breathFrequency) {
            AppLogger.debug ("交互------胎心答疑");
            Intent intent = new Intent (context, UserHelpWebView.class);
            intent.putExtra ("title", "胎心答疑");
            intent.putExtra ("url", "https://app.health.example/health-system/userWeb/index.html#/pregnancy-fetal-heart");
            startActivity (intent);
        }

        //点击体温答疑
        @JavascriptInterface
        public void temperatureNotes(String temperatureNotes) {
            AppLogger.debug ("交互------体温答疑");
            Intent intent = new Intent (context, UserHelpWebView.class);
            intent.putExtra ("title", "体温答疑");
            intent.putExtra ("url", "https://app.health.example/health-system/userWeb/index.html#/about-temperature");
            startActivity (intent);
        }


        @JavascriptInterface
        public void healthGuideNew(String content) {
            AppLogger.debug ("交互------健康指南资讯：" + content);
            // The branch is chosen by a plain substring test on the raw text, so "articleUrl"
            // appearing anywhere in it, even inside a value, selects the article detail; in both
            // branches text that is not a JSON object is logged and the method returns without
            // opening a screen.
            if (content.contains ("articleUrl")) {
                //资讯详情
                JSONObject contentObject = null;
                try {
                    contentObject = new JSONObject (content);
                } catch (JSONException e) {
                    e.printStackTrace ();
                    return;
                }

                Intent intent = new Intent (context, MyUserHelpWebView.class);
                // The opened address is the shareUrl value; optString and optInt give "" and 0 for
                // missing keys, so absent fields reach the detail screen as empty strings or
                // zeros, and an empty titleBar falls back to the default article title.
                intent.putExtra ("url", contentObject.optString ("shareUrl"));
                if (TextUtils.isEmpty (contentObject.optString ("titleBar"))) {
                    intent.putExtra ("userTitle", "资讯详情");
                } else {
                    intent.putExtra ("userTitle", contentObject.optString ("titleBar"));//app标题
                }
                intent.putExtra ("type", 0);
                intent.putExtra ("shareTitle", contentObject.optString ("shareTitle"));
                intent.putExtra ("shareInfo", contentObject.optString ("shareInfo"));
                intent.putExtra ("shareIcon", contentObject.optString ("shareIcon"));
                intent.putExtra ("id", contentObject.optInt ("id"));//资讯id
                intent.putExtra ("comment", "comment");
                intent.putExtra ("likeId", contentObject.optString ("likeId"));//点赞id
                intent.putExtra ("colectId", contentObject.optString ("colectId"));//收藏id
                intent.putExtra ("isCollect_int", contentObject.optInt ("isCollect"));
                intent.putExtra ("commentShow", contentObject.optInt ("commentShow"));
                intent.putExtra ("collectShow", contentObject.optInt ("collectShow"));
                intent.putExtra ("likedShow", contentObject.optInt ("likedShow"));
                intent.putExtra ("isShare", contentObject.optInt ("isShare"));
                intent.putExtra ("shareShow", contentObject.optInt ("shareShow"));
                startActivity (intent);
            } else {
                JSONObject contentObject = null;
                try {
                    contentObject = new JSONObject (content);
                } catch (JSONException e) {
                    e.printStackTrace ();
                    return;
                }
                //资讯搜索页面
                Intent intent = new Intent (context, NewsLabelSearchActivity.class);

                // The numeric type picks the search tag; for example 4 and 5 both give the
                // temperature tag, while 0, a missing type (optInt returns 0) or any unlisted
                // number leaves the tag empty.
                int type = contentObject.optInt ("type");
                //1心率，2血压，3血氧，4、5体温，10胎心，11胎动，20呼吸频率，21睡眠呼吸暂停
                String tag = "";
                switch (type) {
                    case 0:
                        break;
                    case 1:
                        tag = "心率";
                        break;
                    case 2:
                        tag = "血压";
                        break;
                    case 3:
                        tag = "血氧";
                        break;
                    case 4:
                    case 5:
                        tag = "体温";
                        break;
                    case 10:
                        tag = "胎心";
                        break;
                    case 11:
                        tag = "胎动";
                        break;
                    case 20:
                        tag = "呼吸频率";
                        break;
                    case 21:
                        tag = "睡眠呼吸暂停";
                        break;
                }
                //tag不能为null
                intent.putExtra ("tag", tag);
                intent.putExtra ("wearUserId", wearUserId);
                intent.putExtra ("date", contentObject.optString ("date"));
                intent.putExtra ("timeType", contentObject.optInt ("timeType"));
                startActivity (intent);
            }
        }
    }


    @Override
    public void onMedalEntryClick(int medalType) {//勋章
        // The medal type is ignored; every medal entry opens the same medal web page.
        startActivityByClass (MedalWebActivity.class);
    }



    /**
     * @param v 点击某个控件进行处理
     */
    @Override
    public void onClick(View v) {

        switch (v.getId ()) {
            case R.id.Refresh_text://刷新

                loadHealthData ();

                break;

            case R.id.networkSetting_text://网络设置
                startActivityByClass (NetworkSettingPromptActivity.class);
                break;


            case R.id.HealthData_History://历史

                // Titles containing the temperature text open the temperature history with only
                // the wearer id; all other titles open the general history, which also gets
                // nickNameId.
                if (pageTitle.contains ("体温")) {
                    //体温历史
                    Intent intent = new Intent (this, TemperatureDataMouthsDayHistoryActivity.class);
                    intent.putExtra ("wearUserId", wearUserId);
                    startActivity (intent);
                } else {

                    Intent intent = new Intent (this, HealthDataMouthsDayHistoryActivity.class);
                    intent.putExtra ("wearUserId", wearUserId);
                    intent.putExtra ("nickNameId", nickNameId);
                    startActivity (intent);
                }
                break;

            case R.id.HealthData_Share_Img://分享
                // The point id request is asynchronous and its answer lands in onPointIdReceived,
                // while the dialog below is shown straight away.
                sharePresenter.requestPointId ();
                // The checks run in order and the first title match wins, so a title containing
                // both the heart-rate and blood-pressure text is reported as heart rate.
                if (pageTitle.contains ("心率")) {
                    shareType = ShareStatisticPresenter.TYPE_HEART_RATE;
                } else if (pageTitle.contains ("血压")) {
                    shareType = ShareStatisticPresenter.TYPE_BLOOD_PRESSURE;
                } else if (pageTitle.contains ("血氧")) {
                    shareType = ShareStatisticPresenter.TYPE_BLOOD_OXYGEN;
                } else if (pageTitle.contains ("血糖")) {
                    shareType = ShareStatisticPresenter.TYPE_BLOOD_SUGAR;
                }

                if (shareDialog != null && !shareDialog.isShowing ()) {
                    shareDialog.show ();
                }
                break;

            case R.id.Title_iv_Left:
                onBackPressed ();//返回
                break;

        }
    }


    /**
     * 初始化界面及初始逻辑操作
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_healthdateanalyze);

        // initView must come before init, because init writes to the views it looks up; the status
        // and navigation bar styling is applied last.
        initView ();
        init ();
        immersionBar.statusBarDarkFont (true)
                .statusBarColor (R.color.hinttext_color_white)
                .navigationBarColor (R.color.hinttext_color_white)
                .fitsSystemWindows (true).init ();
    }

    //页面需要统计的代码
    @Override
    protected void onPause() {
        super.onPause ();
        // The page-end event is paired with the page-start in onResume, both keyed by the simple
        // class name.
        MobclickAgent.onPageEnd (getClass ().getSimpleName ());
    }

    //页面需要统计的代码
    @Override
    protected void onResume() {
        super.onResume ();
        MobclickAgent.onPageStart (getClass ().getSimpleName ());
        AppLogger.debug ("--进入前台");
        // The flag is cleared before the request so returning again does not repeat it; both medal
        // task ids are sent in one call, joined by a comma.
        if (sharedFlag) {
            sharedFlag = false;
            resumePresenter.requestMedalGain (MedalPresenter.MEDAL_TASK_SHARE + "," + MedalPresenter.MEDAL_TASK_SHARE_HEALTH);
        }
    }


    @Override
    public void onMedalGained(MedalGainCallbackBean medalGainCallbackBean) {
        // A dialog is shown only when the response carries both data and medal info; a 200 without
        // a medal shows nothing, and other codes show the message.
        if (medalGainCallbackBean.getCode () == 200) {
            if (medalGainCallbackBean.getData () != null && medalGainCallbackBean.getData ().getMedalInfoBean () != null) {
                medalDialog = new MedalDialog (this, this);
                medalDialog.show (medalGainCallbackBean.getData ().getMedalInfoBean ().getMedalImgFinish (), medalGainCallbackBean.getData ().getMedalInfoBean ().getMedalName ());
            }
        } else {
            showToast (medalGainCallbackBean.getMsg ());
        }
    }

    @Override
    public void onMedalTaskInfo(MedalTaskInfoCallbackBean medalTaskInfoCallbackBean) {

    }

    @Override
    public void onSimpleResult(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void handleDialogResult(DialogType dialogType, String s, Object o) {
        onDialogAction(dialogType, s, o);
    }

    @Override
    public void onDialogAction(DialogType dialogType, String s, Object o) {

    }

    /**
     * 告知后台的返回结果
     *
     * @param responseBean
     */
    @Override
    public void onBackendNoticeResult(NotDataResponseBean responseBean) {

        // A 200 only logs; any other code shows the message and lets handleLoginExpired react to
        // the code.
        if (responseBean.getCode () == 200) {
            AppLogger.debug ("告知后台成功，后续血糖不再三代换二代弹框提示");
            return;
        }
        showToast (responseBean.getMsg ());
        handleLoginExpired (responseBean.getCode (), responseBean.getMsg ());

    }


    @Override
    public void onPointIdReceived(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {
        // On failure no toast is shown and pointId keeps its previous value, null until the first
        // success; on success the new id replaces it.
        if (shareStatisticGetPointIdCallbackBean.getCode () != 200) {
            //获取失败
            handleLoginExpired (shareStatisticGetPointIdCallbackBean.getCode (), shareStatisticGetPointIdCallbackBean.getMsg ());
        } else {
            pointId = shareStatisticGetPointIdCallbackBean.getData ().getPointId ();
            AppLogger.debug ("获得的埋点id：" + pointId);
        }
    }

}
