/*
 * Hosts a partner-promotion web page in a WebView, with a share button and full-screen video
 * support. onCreate finds the views, builds the page address from the stored invitation code and
 * calls reloadPage, which shows either a no-network layout or a freshly configured WebView loading
 * that address. The chrome client moves a page's full-screen view into a black container on the
 * window's decor view and turns the screen to landscape. exitFullScreen undoes this and is reached
 * from the page or the back key. Picking a platform in the share dialog sends the page link with
 * the title, text and icon from the launching intent through the Umeng share API.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import address.view.SharePlatformCallback;

import app.log.AppLog;
import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

/**
 * 描       述：成为合伙人WebView页面
 */

public class BecomePartnerWebViewActivity extends BaseActivity implements View.OnClickListener, SharePlatformCallback {
    /**
     * Set by initData from the stored invitation code; reloadPage loads it, and the share link is
     * derived from it.
     */
    private String url;//链接首页地址

    private ImageView backImage;
    private TextView titleText;
    private ImageView shareImage3;
    /**
     * 分享相关
     */
    private String shareTitle;
    private String shareInfo;
    private String shareIcon;
    //分享弹出框
    private ShareDialog shareDialog;

    private ProgressBar progressBar;
    private WebView webView;
    private LinearLayout noNetworkLayout;
    private TextView refreshText;
    private TextView networkSettingText;

    /**
     * A single match-parent layout is used both for the custom view inside the container and for
     * the container on the decor view.
     */
    protected static final FrameLayout.LayoutParams fullScreenLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    // 全屏
    private FrameLayout customViewContainer; // 全屏时的容器
    /**
     * Non-null exactly while a page's full-screen view is showing; enterFullScreen, exitFullScreen
     * and the back key all test it.
     */
    private View customView;
    /**
     * Kept from onShowCustomView so exitFullScreen can tell the WebView that the view has been
     * hidden.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    private int savedX, savedY;

    /**
     * 横屏后x，y轴坐标
     */
    private int currentX;

    private int currentY;

    private long hideTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_become_partner);
        // initView must come first because reloadPage uses the views it finds, and initData must
        // come before reloadPage because it sets url.
        initView();
        initData();
        reloadPage();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();

    }

    private void reloadPage() {
        // When isScreenValid() returns false, the WebView and progress bar are hidden and the
        // no-network layout with its refresh and settings links is shown; the refresh link calls
        // this method again.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            // Each successful call reconfigures the WebView and loads url again, so a refresh
            // starts from the first page.
            initWebView(url);
        }
    }

    /**
     * 退出全屏
     */
    private void exitFullScreen() {
        // The null guard makes a second call return at once, for example after the back key has
        // already left full screen.
        if (customView == null) {
            return;
        }
        // The steps reverse enterFullScreen: clear the full-screen flag, remove the container from
        // the decor view, clear the fields, then notify the WebView through the saved callback.
        setFullScreenFlag(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(this.customViewContainer);
        this.customViewContainer = null;

        this.customView = null;
        this.customViewCallback.onCustomViewHidden();
        //竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView(String url) {
        AppLog2.logDebug("加载的网络地址**" + url);
        WebSettings webSettings = webView.getSettings();
        //支持js脚本
        webSettings.setJavaScriptEnabled(true);
        //如果该值被设置成false，那么viewport HTML meta tag将会被忽略，页面缩放至默认值。
        webSettings.setUseWideViewPort(true);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //禁止网页缩放
        webSettings.setSupportZoom(false);
        // Pinning text zoom at 100 percent keeps the page text at its designed size.
        webSettings.setTextZoom(100);
        //Webview拨打电话
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links are handed to the system through ACTION_VIEW and consumed by
                // returning true, and a device with no handler gets a toast instead of a crash.
                // Every other URL returns false, so the WebView loads it itself.
                if (url.startsWith("tel:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        showToast("无法打开该链接");
                    }
                    return true;
                }
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(BecomePartnerWebViewActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onHideCustomView() {
                // The WebView calls this when its full-screen view should close; it shares
                // exitFullScreen with the back-key path.
                hideTime = System.currentTimeMillis();
                exitFullScreen();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden, and reloadPage makes it visible again before the next
                // load.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setProgress(newProgress);//更新进度
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                savedX = currentX;
                savedY = currentY;
                AppLog2.logDebug("webView全屏前的坐标：" + savedX + "  " + savedY);
                enterFullScreen(view, callback);
            }
        });
        // The bridge object is exposed to page scripts under the name Android.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(url);

    }

    /**
     * 设置是否全屏,true:取消全屏；false:全屏
     *
     * @param enable
     */
    private void setFullScreenFlag(boolean enable) {
        // FLAG_FULLSCREEN is the mask, so only that bit changes: true writes 0 and leaves full
        // screen, false writes the flag and enters it.
        int flags = enable ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 全屏播放设置
     */
    private void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        // A second full-screen request while one is showing is refused by hiding the new view
        // through its own callback, and the current one stays in place.
        if (customView != null) { //避免重复进入
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        customViewContainer = new FullScreenContainer(BecomePartnerWebViewActivity.this);
        // The page's view goes into a black container that swallows leftover touches, and the
        // container is laid over the whole decor view.
        customViewContainer.addView(view, fullScreenLayoutParams);
        decorView.addView(customViewContainer, fullScreenLayoutParams);
        customView = view;
        //设置全屏
        setFullScreenFlag(false);
        //横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        customViewCallback = callback;
    }

    private void initData() {
        // The invitation code read from the user preferences is appended as the last query value,
        // inviteCode.
        url="https://app.vendor.example/vendor-system/userWeb/index.html#/partner-promotion?type=1&inviteCode="+SharedPrefsHelper.getUserString("invitationCode");

    }

    /**
     * 区域标题布局
     */
    private void initView() {
        backImage = findViewById(R.id.img_back_becomePartner);
        backImage.setOnClickListener(this);
        titleText = findViewById(R.id.centerTitle_becomePartner);
        titleText.setText("成为合伙人");
        shareImage3=findViewById(R.id.img_share_becomePartner);
        shareImage3.setOnClickListener(this);

        progressBar = findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

        shareTitle= getIntent().getStringExtra("partnerShareTitle");
        shareInfo=getIntent().getStringExtra("partnerShareInfo");
        shareIcon=getIntent().getStringExtra("partnerShareIcon");

        shareDialog = new ShareDialog(context, this);

        // With no share title there is nothing to share, so the share button is hidden; otherwise
        // it is shown.
        if (TextUtils.isEmpty(shareTitle)){
            shareImage3.setVisibility(View.GONE);
        }else {
            shareImage3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String option, Object data) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back_becomePartner:
                onBackPressed();// 返回
                break;
            case R.id.Refresh_text:
                reloadPage();
                break;
            case R.id.img_share_becomePartner:
                //分享
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is always consumed on key-up: it first leaves full screen, then steps back
        // through the WebView's history, and finishes the activity only when there is no page to
        // go back to.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            if (customView != null) {
                exitFullScreen();
                return true;
            }
            //如果webView可以后退
            if (webView.canGoBack()) {
                //返回上一页面
                webView.goBack();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

        AppLog2.logDebug("友盟统计标记停止：" + pendingText);
        // pendingText, set to the page name in onResume, ends the statistics page opened there,
        // and MobclickAgent.onPause pairs with the onResume call below.
        MobclickAgent.onPageEnd(pendingText); //统计页面
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        pendingText = "成为合伙人";
        AppLog2.logDebug("友盟统计标记开始：" + pendingText);
        MobclickAgent.onPageStart(pendingText); //统计页面
        MobclickAgent.onResume(this);
    }

    static class FullScreenContainer extends FrameLayout {

        public FullScreenContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning true consumes every touch that reaches the container, so taps do not fall
            // through to the activity's views beneath it.
            return true;
        }
    }
    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType type) {

        // The share link is the page address with every "&type=1" removed and "&share=0" appended.
        UMWeb web = new UMWeb(url.replace("&type=1","")+"&share=0");
        AppLog.logTagged("mShareIcon",shareIcon);
        web.setThumb(new UMImage(this, shareIcon));  //缩略图
        web.setTitle(shareTitle);                    //标题
        web.setDescription(shareInfo);               //描述
        // SINA shares at once, while WEIXIN, WEIXIN_CIRCLE and QQ first check that the app is
        // installed and show a toast if it is not; any other platform type does nothing.
        if (type == ShareDialog.SharePlatformType.SINA) {
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .share();
        } else if (type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (BaseActivity.isWeChatInstalled(BecomePartnerWebViewActivity.this)) {
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (BaseActivity.isWeChatInstalled(BecomePartnerWebViewActivity.this)) {
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (type == ShareDialog.SharePlatformType.QQ_FRIEND) {
            AppLog2.logDebug("QQ分享回调111111");
            if (BaseActivity.isQqInstalled(BecomePartnerWebViewActivity.this)) {
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    class JsBridge {
    }
}
