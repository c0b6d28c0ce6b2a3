/*
 * Shows a heart-and-brain warning web page in a WebView, reading the page address, title, share
 * text and a wearer's identifiers from the launching intent. onCreate binds the views, reads the
 * extras, asks WearUserPresenter for the wearer's info, then either loads the page or shows an
 * empty layout when isScreenValid returns false. The page calls back through a JavaScript bridge
 * named "Android", whose methods open detail, help, purchase and article screens using the stored
 * extras and the contact and address fields that onWearUsersInfoResult fills. Video fullscreen
 * moves the page's custom view into a black container on the decor view and rotates to landscape,
 * and customView marks that state for the back key. Sharing builds a link from the page address
 * plus an invitation code, and MobclickAgent page statistics start in onResume and end in onPause.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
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
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebViewForTeaNew;

import core.log.AppLogger;
import core.log.FileLogger;
import core.contract.view.wear.ActivityContract;
import core.presenter.family.WearUserPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.listener.ShareDialogListener;

/**
 * 心脑预警网页
 */
public class CardiocerebralWarningWebActivity extends BaseActivity implements View.OnClickListener, ShareDialogListener, ActivityContract {
    /**
     * Set in onResume from the title and passed to both onPageStart and onPageEnd, so each pause
     * closes the page that the last resume opened.
     */
    private String pageName = "";//友盟统计页面名
    /**
     * Shared MATCH_PARENT params, used both when the video view is added to the fullscreen
     * container and when that container is added to the decor view.
     */
    protected static final FrameLayout.LayoutParams fullscreenLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

    private WebView webView;

    private String url;
    private String title;
    private ImageView backButton;
    private TextView titleText;
    private ProgressBar progressBar;
    private ImageView shareButton;

    private String mToday;//当前日期
    private String shareTitle;//分享标题
    private String shareInfo;//分享内容
    private String shareIcon;//分享图标
    private ShareDialog shareDialog;
    private String wearUserId;//穿戴用户ID
    private int nickNameId;
    private String nickName;
    private String deviceId;//设备号
    private String userName;
    /**
     * This and the other int extras below default to 0 when the intent lacks them. They are only
     * forwarded to other screens from the JavaScript bridge.
     */
    private int flag;
    private int locationBtnSign;
    private LinearLayout emptyLayout;
    private TextView refreshText;
    private int condition;

    private TextView networkSettingText;//网络设置

    private int provinceId;
    private int cityId;
    private int areaId;
    /**
     * These six address fields stay at their defaults until onWearUsersInfoResult succeeds.
     * buyTeaDrink forwards whatever they hold at the moment the page calls it.
     */
    private String receiptPerson; //紧急联系人/收货人
    private String receiptPhone; //紧急联系人电话/收货人电话
    private String addressDetail; //详细地址

    private WearUserPresenter presenter;//派出

    private boolean pregnantVersion = false;//判断是否是孕版
    /**
     * Defaults to 1, the same default initData uses when the extra is missing.
     */
    private int pregnantStatus = 1;

    /**
     * Non-null only while a web video is shown fullscreen. enterFullScreen, exitFullScreen and
     * onKeyUp all branch on it.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    /**
     * Stored in enterFullScreen and told the view is hidden in exitFullScreen, so it is always set
     * whenever customView is.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    public void onResponseError(int code, String msg, String json) {

    }

    @Override
    public void onNotDataResponse(NotDataResponseToastBean data) {

    }

    @Override
    public void onWearUsersInfoResult(WearUsersInfoCallBackBean data) {
        // Only a 200 code copies the wearer's emergency contact and address. Any other code leaves
        // the earlier values in place.
        if (data.getCode() == 200) {
            receiptPerson = data.getData().getWearUserInfo().getEmergencyPeople();
            receiptPhone = data.getData().getWearUserInfo().getEmergencyPhone();
            provinceId = data.getData().getWearUserInfo().getProvinceId();
            cityId = data.getData().getWearUserInfo().getCityId();
            areaId = data.getData().getWearUserInfo().getAreaId();
            addressDetail = data.getData().getWearUserInfo().getAddress();
            AppLogger.debug("收货地址请求成功：" + receiptPerson);
            AppLogger.debug("收货地址请求成功：" + receiptPhone);
            AppLogger.debug("收货地址请求成功：" + provinceId);
            AppLogger.debug("收货地址请求成功：" + cityId);
            AppLogger.debug("收货地址请求成功：" + areaId);
            AppLogger.debug("收货地址请求成功：" + addressDetail);
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String successButton, Object tag) {

    }

    /**
     * 刷新内容
     */
    private void refreshContent() {
        // A false result is treated as having no network: the web view and progress bar are hidden
        // and the empty layout, with its refresh and network-setting texts, is shown instead.
        boolean connected = isScreenValid();
        if (!connected) {
            // 无网络
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            // Reloads from the intent's url each time, so the refresh text re-runs the full
            // WebView setup as well as the load.
            loadWebPage(url);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData because initData writes into titleText and
        // shareButton. refreshContent comes last because it needs the url that initData reads.
        setContentView(R.layout.webview_myocardial_press);
        initView();
        initData();

        refreshContent();

        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();
    }

    @SuppressLint("JavascriptInterface")
    @SuppressWarnings("deprecation")
    private void loadWebPage(String mUrl) {
        AppLogger.debug("加载的网络地址**" + mUrl);

        WebSettings webSettings = webView.getSettings();
        // JavaScript is required, since the page drives navigation through the HeartBrainJsBridge
        // methods registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);

        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);

        //关闭webview缩放
        webSettings.setSupportZoom(false);

        //缓存
        webSettings.setAppCacheEnabled(false);

        // Fixing text zoom at 100 keeps the page layout from following the system font-size
        // setting.
        webSettings.setTextZoom(100);
        configureWebView(webView, titleText.getText().toString(), mUrl);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and only updates below that. refreshContent makes it
                // visible again before the next load.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String mTitle) {
                super.onReceivedTitle(view, mTitle);
            }

            /**视频资源全屏处理*/
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Keeps the last known coordinates before the view goes fullscreen. These fields
                // are written here but not read elsewhere in this class.
                savedX = currentX;
                savedY = currentY;
                AppLogger.debug("webView全屏前的坐标："+ savedX + "  " + savedY);
                enterFullScreen(view, callback);
            }

            @Override
            public void onHideCustomView() {
                // Time of leaving fullscreen, in milliseconds since the epoch.
                lastHideTime = System.currentTimeMillis();
                exitFullScreen();
            }

            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame stands in for the loading indicator while a video
                // buffers.
                FrameLayout frameLayout = new FrameLayout(CardiocerebralWarningWebActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }
        });

        // Registers the bridge under the name "Android", so page scripts call, for example,
        // Android.heartBrainHelp(...). Each refresh registers it again before the load.
        webView.addJavascriptInterface(new HeartBrainJsBridge(), "Android");
        webView.loadUrl(mUrl);
    }

    private long lastHideTime;

    /**
     * 恢复webView的配置，移除webView的容器，隐藏webView的容器，恢复横屏到竖屏
     */
    private void exitFullScreen() {
        // Does nothing when no video is fullscreen, so onKeyUp and onHideCustomView can both call
        // it safely.
        if (customView == null) {
            return;
        }

        // Clears FLAG_FULLSCREEN before the container is removed. The callback is told only after
        // customView is nulled, so a re-entrant show is not rejected.
        setFullScreenFlag(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();

        // Forces portrait after leaving fullscreen, undoing the landscape request made in
        // enterFullScreen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 设置是否全屏
     *
     * @param enable true 退出全屏，false 全屏
     */
    private void setFullScreenFlag(boolean enable) {
        // The mask is always FLAG_FULLSCREEN, so only that bit changes: enable=true writes 0 and
        // clears it, enable=false writes the flag and sets it.
        int newFlag = enable ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(newFlag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 设置显示窗口
     *
     * @param view     全屏显示的视图
     * @param callback 重写WebChromeClient类的OnShowCustomView方法的一个参数
     */
    private void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        // A second show request while one video is fullscreen is refused at once by telling its
        // callback the view is hidden. The current view stays.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        getWindow().getDecorView();

        //  添加全屏容器，横屏显示
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // The container sits on top of the whole decor view and swallows touches, so the page
        // underneath cannot be tapped while the video covers it.
        fullscreenContainer = new FullscreenContainer(this);
        fullscreenContainer.addView(view, fullscreenLayoutParams);
        decor.addView(fullscreenContainer, fullscreenLayoutParams);
        customView = view;
        setFullScreenFlag(false);
        // Landscape is requested after the flag is set. exitFullScreen later reverses both the
        // flag and the orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        customViewCallback = callback;
    }

    private int currentX, currentY;
    private int savedX, savedY;

    /**
     * 实现webView全屏功能后添加的内容
     */
    static class FullscreenContainer extends FrameLayout {
        public FullscreenContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning true consumes every touch that reaches the container, so none fall through
            // to views below it.
            return true;
        }

    }

    private void initData() {
        // The presenter must exist before requestWearUserInfo is called at the end of this method.
        presenter = new WearUserPresenter(this, this);//创建派出，否则空指针

        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        AppLogger.debug("心脑预警页面加载的链接：" + url);
        titleText.setText(title);

        //初始化分享数据
        shareTitle = getIntent().getStringExtra("xnAlarmShareTitle");
        shareInfo = getIntent().getStringExtra("xnAlarmShareInfo");
        shareIcon = getIntent().getStringExtra("xnAlarmShareIcon");
        shareDialog = new ShareDialog(context, this);
        // The share button appears only when the intent supplies a non-empty share title. Share
        // info and icon are not checked.
        if (TextUtils.isEmpty(shareTitle)) {
            shareButton.setVisibility(View.GONE);
        } else {
            shareButton.setVisibility(View.VISIBLE);
        }
        mToday = getIntent().getStringExtra("mToday");
        wearUserId = getIntent().getStringExtra("wearUserId");
        deviceId = getIntent().getStringExtra("deviceId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        nickName = getIntent().getStringExtra("nickName");
        userName = getIntent().getStringExtra("userName");
        flag = getIntent().getIntExtra("flag", 0);
        locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0);
        condition = getIntent().getIntExtra("condition", 0);

        pregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);
        // Missing temperature and breathe extras become 0. Both are forwarded unchanged to
        // openIndicatorDetail.
        temperature = getIntent().getIntExtra("temperature", 0);
        breathe = getIntent().getIntExtra("breathe", 0);

        // Asynchronous: the address fields stay empty until the result arrives in
        // onWearUsersInfoResult.
        presenter.requestWearUserInfo(wearUserId);
    }

    private int temperature;
    private int breathe;

    private void initView() {
        backButton = findViewById(R.id.title_iv_left_psychologicalPress_myoca);
        backButton.setOnClickListener(this);
        titleText = findViewById(R.id.cententitle_psychologicalPress_myoca);
        shareButton = findViewById(R.id.img_share_psychologicalPress_myoca);
        shareButton.setOnClickListener(this);
        progressBar = findViewById(R.id.userhelpwebview_pb_myoca);
        emptyLayout = findViewById(R.id.userhelpwebview_nonte_lin_myoca);
        webView = findViewById(R.id.userhelp_webview_myoca);

        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);

        // Looked up through findViewByIdGeneric and cast, unlike the other views, which use
        // findViewById directly.
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_left_psychologicalPress_myoca:

                // The title-bar back button goes through onBackPressed, not the WebView history
                // that the hardware back key walks in onKeyUp.
                onBackPressed();
                break;
            case R.id.Refresh_text:
                //刷新数据
                refreshContent();
                break;
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            case R.id.img_share_psychologicalPress_myoca:
                //分享
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            default:
        }
    }

    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        UMWeb web;
        // Drops "&type=1" and appends the share marker and the stored invitation code. For example
        // "...?id=7&type=1" with code "AB12" becomes "...?id=7&share=0&inviteCode=AB12".
        web = new UMWeb(url.replace("&type=1", "") + "&share=0" + "&inviteCode=" + PreferenceUtil.getString("invitationCode"));
        FileLogger.e("mShareIcon", shareIcon);
        web.setThumb(new UMImage(this, shareIcon));
        web.setTitle(shareTitle);
        web.setDescription(shareInfo);
        // Each platform is shared only if its app is installed, except the first branch, which
        // shares without a check. Any other platform type does nothing.
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .share();
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (BaseActivity.isWeChatInstalled(this)) {
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (BaseActivity.isWeChatInstalled(this)) {
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }

        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            AppLogger.debug("QQ分享回调111111");
            if (BaseActivity.isQqInstalled(this)) {
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handles back on key-up and returns true: it first leaves fullscreen, else steps back in
        // WebView history, else finishes. Other keys go to the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                exitFullScreen();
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
    protected void onPause() {
        super.onPause();
        AppLogger.debug("友盟统计标记停止："+pageName);
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A title holding both 月 and 日 is reduced to the text after the first 日. For example
        // "3月5日心脑预警" gives "心脑预警", so the date does not split the statistics. The title must be
        // non-null here.
        if (title.contains("月")  && title.contains("日")) {
            pageName = title.substring(title.indexOf("日") + 1);
        } else {
            pageName = title;
        }
        AppLogger.debug("友盟统计标记开始："+pageName);
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timers are resumed before destroy because WebView timers are shared across the process
        // and could otherwise stay paused for other web views.
        webView.resumeTimers();
        webView.destroy();
    }

    /**
     * js接口
     * 需要加上@JavascriptInterface注解,不然系统无法识别
     */
    class HeartBrainJsBridge {

        //各项指标点击
        @JavascriptInterface
        public void wrestSkipDetial(String json) {
            AppLogger.debug("各项指标点击事件："+ json);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // optString returns an empty string for a missing key, so a missing state or type
            // reaches openIndicatorDetail as "".
            String status = jsonObject.optString("state");
            String type = jsonObject.optString("type");
            openIndicatorDetail(type, status, pregnantVersion, pregnantStatus, mToday, wearUserId, deviceId, nickNameId
                   , userName, nickName, flag, locationBtnSign, condition, temperature, breathe);
        }

        //续费
        @JavascriptInterface
        public void heartBrainRenew(String json) {
            AppLogger.debug("女性版心脑预警续费："+ json);
            // Opens the shopping flow with the fixed product key "myocardialinfarction" and the
            // current wearer. The JSON argument is only logged.
            openMainWithShoppingPair("myocardialinfarction", wearUserId);
        }

        //问号说明
        @JavascriptInterface
        public void heartBrainNotes(String json) {
            AppLogger.debug("问号交互------"+ json);
            Intent intent = new Intent(context, PublicWebView.class);
            // The argument is compared as a plain string "1" to "5", each choosing a help page
            // address and title. Any other value starts PublicWebView without those extras.
            if ("1".equals(json)) {
                intent.putExtra("url", "https://app.health-portal.example/portal-system/userWeb/index.html?#/answering-question");
                intent.putExtra("title", "心梗、脑卒中答疑");
            } else if ("2".equals(json)) {
                intent.putExtra("url", "https://app.health-portal.example/portal-system/userWeb/index.html?#/basis-of-wrest");
                intent.putExtra("title", "西医评估依据");
            } else if ("3".equals(json)) {
                intent.putExtra("url", "https://app.health-portal.example/portal-system/userWeb/index.html?#/basis-of-traditional");
                intent.putExtra("title", "中医评估依据");
            } else if ("4".equals(json)) {
                intent.putExtra("url", "https://app.health-portal.example/portal-system/userWeb/index.html?#/note-for-meridian");
                intent.putExtra("title", "注意事项");
            } else if ("5".equals(json)) {
                intent.putExtra("url", "https://app.health-portal.example/portal-system/userWeb/index.html?#/note-for-footbath");
                intent.putExtra("title", "注意事项");
            }
            startActivity(intent);
        }

        //健康指南资讯
        @JavascriptInterface
        public void healthGuideNew(String json) {
            AppLogger.debug("交互------健康指南资讯："+ json);
            // Acts only when the raw string contains "articleUrl". A JSON parse failure returns
            // without starting anything.
            if (json.contains("articleUrl")) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                Intent intent3 = new Intent(context, MyUserHelpWebView.class);

                // The article screen is loaded from the JSON shareUrl value, not from articleUrl.
                intent3.putExtra("url", jsonObject.optString("shareUrl"));
                // An empty or missing titleBar falls back to the fixed title "资讯详情".
                if (TextUtils.isEmpty(jsonObject.optString("titleBar"))) {
                    intent3.putExtra("userTitle", "资讯详情");
                } else {
                    intent3.putExtra("userTitle", jsonObject.optString("titleBar"));
                }

                intent3.putExtra("type", 0);
                intent3.putExtra("shareTitle", jsonObject.optString("shareTitle"));
                intent3.putExtra("shareInfo", jsonObject.optString("shareInfo"));
                intent3.putExtra("shareIcon", jsonObject.optString("shareIcon"));
                // optInt gives 0 for any missing numeric key, so absent show or collect switches
                // arrive as 0.
                intent3.putExtra("id", jsonObject.optInt("id"));
                intent3.putExtra("comment", "comment");
                intent3.putExtra("likeId", jsonObject.optString("likeId"));
                intent3.putExtra("colectId", jsonObject.optString("colectId"));
                intent3.putExtra("isCollect_int", jsonObject.optInt("isCollect"));
                intent3.putExtra("commentShow", jsonObject.optInt("commentShow"));
                intent3.putExtra("collectShow", jsonObject.optInt("collectShow"));
                intent3.putExtra("likedShow", jsonObject.optInt("likedShow"));
                intent3.putExtra("isShare", jsonObject.optInt("isShare"));
                intent3.putExtra("shareShow", jsonObject.optInt("shareShow"));
                startActivity(intent3);

            }
        }

        //多病干预
        @JavascriptInterface

        public void clickMoreDiseases(String json) {
        Intent intent = new Intent(context, HealthThreeDayDiseaseActivity.class);
        intent.putExtra("WearUserId", wearUserId);
        intent.putExtra("nickNameId", nickNameId);
        intent.putExtra("userName", userName);
        intent.putExtra("nickName", nickName);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("mPregnantStatus", pregnantStatus);
        // Condition 5 adds the flag that hides the resolution button. For any other condition the
        // extra is left out.
        if (condition == 5) {
            intent.putExtra("hideHealthResolutionBtn", true);
        }
        // isPregnant is always sent as true, whatever pregnantVersion holds.
        intent.putExtra("isPregnant", true);
        startActivity(intent);
    }

        //心梗脑卒中求助
        @JavascriptInterface
        public void heartBrainHelp(String json) {
            AppLogger.debug("心脑预警求助："+ json);
            // Opens the help screen with only the wearer id. The page's JSON is only logged.
            Intent intent = new Intent(CardiocerebralWarningWebActivity.this, BailoutActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);
        }

        //购买茶饮
        @JavascriptInterface
        public void buyTeaDrink(String type) {
            AppLogger.debug("茶饮-购买："+ type);
            Intent intent = new Intent(CardiocerebralWarningWebActivity.this, ShoppingWebViewForTeaNew.class);
            // The page's argument becomes the goods id. The address extras come from the wearer
            // info request and are default values if that request has not succeeded.
            intent.putExtra("goodsId", type);

            intent.putExtra("mProvinceId", provinceId);
            intent.putExtra("mCityId", cityId);
            intent.putExtra("mAreaId", areaId);
            intent.putExtra("receiptPerson", receiptPerson);
            intent.putExtra("receiptPhone", receiptPhone);
            intent.putExtra("addressDetail", addressDetail);
            intent.putExtra("wearUserId", wearUserId);

            startActivity(intent);
        }
    }
}
