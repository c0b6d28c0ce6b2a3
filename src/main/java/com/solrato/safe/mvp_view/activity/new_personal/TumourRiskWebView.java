/*
 * Shows a web page whose address, title, share text and user details arrive as intent extras, with
 * a fallback panel when isScreenValid reports no usable screen state. onCreate runs initTitleBar,
 * initTitleListeners and init, then updateNetworkState, which either shows the fallback or clears
 * the cache and calls loadWebPage. Sharing is a round trip: tapping the share image asks
 * SharePresenter for a point id, onSharePointIdResult stores it and opens ShareDialog, and
 * onSharePlatformSelected reports a statistic and posts the page through Umeng. The page can call
 * back into the activity through a JavaScript object named Android.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.solrato.safe.mvp_view.activity.help.HealthDataTumourHistoryActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import core.mvp.view.share.BaseView;
import core.log.Logger;
import core.presenter.share.SharePresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.listener.ShareDialogListener;

/**
 * 肿瘤风险网页页面
 */
public class TumourRiskWebView extends BaseActivity implements View.OnClickListener, ShareDialogListener
        , BaseView {
    /**
     * Fallback panel holding the refresh and network-setting links; visible only while
     * isScreenValid returns false.
     */
    private LinearLayout noNetworkLayout;
    private TextView refreshText;
    private TextView networkSettingText;
    private int retryCount;
    private String userTitle;// 标题
    private WebView webView;
    private ProgressBar progressBar;
    private String shareTitle;// 分享标题
    private String shareInfo;// 分享信息内容
    private String shareIcon;// 分享图标地址
    private ShareDialog shareDialog;
    /**
     * Read once in init from the showHistory extra, defaulting to false; both init and
     * updateNetworkState read it to decide whether the history image is shown.
     */
    private boolean showHistory;
    private String wearUserId;
    private int nickNameId;
    private String userName;
    private String nickName;
    /**
     * Page address from the url intent extra; it is both the page loaded and the base of the
     * shared link.
     */
    private String url;
    /**
     * Tracking id set only by a successful onSharePointIdResult, then sent with every share
     * statistic and appended to the shared link.
     */
    private String pointId;
    private String inviteCode;// 邀请码
    private SharePresenter sharePresenter;

    /**
     * 网络加载处理
     */
    private void updateNetworkState() {
        // A false result hides the page, progress bar, history and share images so only the
        // fallback panel with its refresh link stays.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            historyImage.setVisibility(View.GONE);
            shareImage.setVisibility(View.GONE);
            showToast(getResources().getString(R.string.network_connect_error));
        } else {
            // The progress bar is shown again before each load because onProgressChanged hides it
            // once a load reaches 100.
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            if (showHistory) {
                Logger.debug("--肿瘤页面，显示历史列表按钮");
                historyImage.setVisibility(View.VISIBLE);
            }
            // The share image is shown only when a share title was passed, matching the rule init
            // applies on first display.
            if (!TextUtils.isEmpty(shareTitle)) {
                shareImage.setVisibility(View.VISIBLE);
            }

            // 清除浏览器缓存
            webView.clearCache(true);

            // Called on first display and again from the refresh link, so every retry clears the
            // cache and reloads.
            loadWebPage(url);
        }
    }

    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType platformType) {
        // inviteCode 邀请码
        UMWeb web = new UMWeb(url + "&share=0" + "&inviteCode=" + inviteCode + "&pointId=" + pointId);
        Logger.debug("分享的地址：" + url + "&share=0" + "&inviteCode=" + inviteCode + "&pointId=" + pointId);

        web.setThumb(new UMImage(this, shareIcon));// 缩略图
        web.setTitle(shareTitle);// 标题
        web.setDescription(shareInfo);// 描述

        // Each platform branch reports the statistic before sharing; both WeChat branches and the
        // QQ branch report and share only when the app is installed and otherwise just show a
        // toast.
        if (platformType == ShareDialog.SharePlatformType.SINA) {
            sharePresenter.reportShareStatistic(pointId, SharePresenter.SHARE_TYPE_WEB, userTitle, SharePresenter.PLATFORM_SINA);
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .share();
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (isWeChatInstalled(this)) {
                sharePresenter.reportShareStatistic(pointId, SharePresenter.SHARE_TYPE_WEB, userTitle, SharePresenter.PLATFORM_WECHAT);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }

        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (isWeChatInstalled(this)) {
                sharePresenter.reportShareStatistic(pointId, SharePresenter.SHARE_TYPE_WEB, userTitle, SharePresenter.PLATFORM_WECHAT_CIRCLE);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }

        } else if (platformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            Logger.debug("QQ分享回调111111");
            if (isQqInstalled(this)) {
                sharePresenter.reportShareStatistic(pointId, SharePresenter.SHARE_TYPE_WEB, userTitle, SharePresenter.PLATFORM_QQ);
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
    public void handleDialogResult(DialogType dialogType, String eventTag, Object object) {

    }

    @Override
    public void onShareStatisticResult(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onSharePointIdResult(ShareStatisticGetPointIdCallbackBean callbackBean) {
        // Only code 200 stores the point id and opens the dialog; the show guard stops a second
        // response from reopening a dialog that is already up, and any other code goes to
        // handleLoginExpired with the server message.
        if (callbackBean.getCode() == 200) {
            pointId = callbackBean.getData().getPointId();
            Logger.debug("获得的埋点id：" + pointId);
            if (shareDialog != null && !shareDialog.isShowing()) {
                shareDialog.show();
            }
        } else {
            handleLoginExpired(callbackBean.getCode(), callbackBean.getMsg());
        }
    }

    // 网页控制
    class JsInterface {
        // 点击问医生
        @JavascriptInterface
        public void askDoctor(String inviteCode) {
            // 点击问医生跳转
            openHospitalPage(wearUserId, nickNameId, userName, nickName, "cancer", false);
        }

        // 模块点击续费
        @JavascriptInterface
        public void stateDataNewRenew(String inviteCode) {
            Logger.debug("女性版肿瘤续费：" + inviteCode);
            // Passes the fixed tag cancer and the current wearUserId; the page's code is only
            // logged.
            openMainWithShoppingPair("cancer", wearUserId);
        }
    }

    /**
     * 返回键抬起时记录日志
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                Logger.debug("按下返回键-------------------dispatchKeyEvent");
            }
        }
        return super.dispatchKeyEvent(event);
    }

    void init() {

        // Read from preferences rather than the intent; it goes into the shared link.
        inviteCode = PreferenceUtil.getString("invitationCode");

        shareDialog = new ShareDialog(this, this);

        // Views must be looked up after setContentView in onCreate, which is why init runs after
        // it.
        webView = (WebView) findViewByIdGeneric(R.id.tumourrisk_webview);
        progressBar = (ProgressBar) findViewByIdGeneric(R.id.CycleReportActivity_pb_WebProgressBar);
        noNetworkLayout = (LinearLayout) findViewByIdGeneric(R.id.tumorurisk_nonet_Lin);
        refreshText = (TextView) findViewByIdGeneric(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

        // 获取传过来的url
        url = getIntent().getStringExtra("url");
        userTitle = getIntent().getStringExtra("userTitle");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareInfo = getIntent().getStringExtra("shareInfo");
        shareIcon = getIntent().getStringExtra("shareIcon");
        wearUserId = getIntent().getStringExtra("wearUserId");
        // Falls back to 0 when the extra is missing; the value is forwarded unchanged to the
        // hospital page and to the history screen.
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        userName = getIntent().getStringExtra("userName");
        nickName = getIntent().getStringExtra("nickName");

        // 设置标题
        centerTitleText.setText(userTitle);

        if (!TextUtils.isEmpty(shareTitle)) {
            shareImage.setVisibility(View.VISIBLE);
        } else {
            shareImage.setVisibility(View.GONE);
        }
        showHistory = getIntent().getBooleanExtra("showHistory", false);
        if (showHistory) {
            Logger.debug("--肿瘤页面，显示历史列表按钮");
            historyImage.setVisibility(View.VISIBLE);
            // The click listener is attached only when the history image is shown, so a hidden
            // image never reaches its onClick case.
            historyImage.setOnClickListener(this);

        }

        Logger.debug("分享标题------" + shareTitle);
        Logger.debug(" 分享信息-----" + shareInfo);
        Logger.debug("分享图标------" + shareIcon);
        Logger.debug("mWearUserId------" + wearUserId);
        Logger.debug("mNickNameId------" + nickNameId);

        // Created last so the presenter's callbacks, which read pointId and shareDialog, find
        // shareDialog already built.
        sharePresenter = new SharePresenter(this, this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:// 左上角返回按钮
                onBackPressed();// 结束该页面
                break;
            case R.id.Refresh_text:
                updateNetworkState();
                break;
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            case R.id.HealthDetail_Share_Img:
                // 获取分享埋点id
                sharePresenter.requestSharePointId();
                break;
            case R.id.HealthData_History_Img:
                // Forwards the same user extras this page received, plus pregnantVersion set to
                // true.
                Intent intent = new Intent(TumourRiskWebView.this, HealthDataTumourHistoryActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("userName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("pregnantVersion", true);
                startActivity(intent);
                break;

            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tumourrisk_webview);
        // Title views must exist before initTitleListeners and init touch shareImage, rightOneText
        // and centerTitleText.
        initTitleBar();
        initTitleListeners();
        init();

        // Runs after init because it depends on url, showHistory and shareTitle being loaded.
        updateNetworkState();

        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();

    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        event.getKeyCode();
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same simple class name so Umeng can time
        // the page.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    void loadWebPage(String url) {
        Logger.debug("加载的网络地址**" + url);
        // Looked up again here, so the progress callback below uses the current view even if the
        // field was never set.
        progressBar = (ProgressBar) findViewByIdGeneric(R.id.CycleReportActivity_pb_WebProgressBar);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A fixed 100 percent text zoom keeps the page layout independent of the system font-size
        // setting.
        webSettings.setTextZoom(100);//文本的缩放 解决界面大小显示不正确问题
        webSettings.setSupportZoom(false);// 是否支持缩放
        webSettings.setAppCacheEnabled(false);// 关闭webview中缓存
        // DOM storage is on because the page script may rely on localStorage while the app cache
        // stays off.
        webSettings.setDomStorageEnabled(true);

        this.configureWebView(webView, centerTitleText.getText().toString(), url);
        webView.setWebChromeClient(new WebChromeClient() {

            /**
             * 设置当前网页加载进度
             * @param view 当前所在的WebView
             * @param progress 当前网页加载进度
             */
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // At 100 the bar is hidden instead of filled; updateNetworkState makes it visible
                // again for the next load.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(progress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // Registered before loadUrl so the Android object exists when the page's script first
        // runs.
        webView.addJavascriptInterface(new JsInterface(), "Android");
        // Loads the field rather than the parameter; both hold the same value when
        // updateNetworkState is the caller.
        webView.loadUrl(this.url);
    }

    void initTitleListeners() {
        shareImage.setOnClickListener(this);

        // Makes the inherited right title text visible and routes its clicks to onClick, which has
        // no case for its id unless it matches one of the listed ones.
        rightOneText.setVisibility(View.VISIBLE);
        rightOneText.setOnClickListener(this);
    }

}
