/*
 * Shows a wear-rewards web page inside a WebView, lets its script open native screens, and shares
 * the page through a share dialog. onCreate binds the views and builds the page URL, presenters
 * and dialog. onResume then loads the page, or shows a no-network layout with retry and settings
 * links when isScreenValid reports false. Two asynchronous presenter replies fill shared fields:
 * onAccountInfoLoaded sets wearUserId and nickNameId for the leaderboard link, and
 * onSharePointIdResult sets pointId, which sharing needs. For video full screen, the WebView's
 * custom view moves into a touch-consuming container on the decor view, with landscape forced
 * until it is hidden or Back is pressed.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.family.FamilyActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyintegralWebview;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import core.log.Logger;
import app.contract.view.leaderboard.AccountInfoView;
import core.mvp.view.share.BaseView;
import app.presenter.leaderboard.LeaderBoardPresenter;
import core.presenter.share.SharePresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.AccountOwnerAndSelfCallbackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.listener.ShareDialogListener;

/**
 * Acts as click listener for the toolbar and no-network buttons, as listener for the share dialog,
 * and as view for both presenters, so their callbacks land in the methods below.
 */
public class MyHealthIntegralActivityWebView extends BaseActivity implements View.OnClickListener, ShareDialogListener, AccountInfoView, BaseView {
    private String pageName = "";//友盟统计页面名
    private LinearLayout backLayout;
    private RelativeLayout shareLayout;
    private TextView refreshText,networkSettingText;
    private WebView webView;
    private ProgressBar progressBar;
    private LinearLayout noNetworkLayout;
    /**
     * Nickname id from the account reply, passed on to the leaderboard screen; it stays 0 until
     * that reply succeeds.
     */
    private int nickNameId;
    private Toolbar toolbar;
    /**
     * url is the page that is loaded and also the base of the shared link; wearUserId stays null
     * until the account reply succeeds.
     */
    private String url,wearUserId;
    private ShareDialog shareDialog;
    private String shareTitle;
    private String shareDescription;
    private String shareImageUrl;
    /**
     * Point id for share statistics, set by onSharePointIdResult; while it is null, sharing is
     * refused.
     */
    private String pointId;
    private SharePresenter shareStatisticHelper;
    private LeaderBoardPresenter presenter;

    /**
     * initData must run before onResume calls refreshPage, because it sets url; the account
     * request is also sent from there, so wearUserId may still be null when the page first shows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_health_integral);
        initView();
        initData();
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }


    private void initView() {
        toolbar = (Toolbar) findViewByIdGeneric(R.id.toolbar_leaderBoard);
        backLayout = (LinearLayout) findViewByIdGeneric(R.id.Back_Lin);
        backLayout.setOnClickListener(this);
        shareLayout = (RelativeLayout) findViewByIdGeneric(R.id.rel_leaderBoard_share);
        shareLayout.setOnClickListener(this);
        progressBar = findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    /**
     * 视图刷新加载（或第一次加载）
     */
    private void refreshPage() {
        // When isScreenValid returns false, the bar and WebView are hidden and the retry layout is
        // shown; otherwise url is loaded again, so each onResume and each tap on the refresh text
        // reloads the page.
        boolean isNetwork = isScreenValid();
        if (!isNetwork) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            loadWebPage(url);
        }
    }

    /**
     * Match-parent params shared by the custom view inside its container and by the container on
     * the decor view.
     */
    protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Non-null only while a custom view is in full screen; enterFullScreen, exitFullScreen and the
     * Back key all test it.
     */
    private View fullScreenView;

    private FrameLayout fullScreenContainer;

    /**
     * Callback taken from onShowCustomView, told the view is hidden when full screen ends.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    private long customViewHideTime;

    /**
     * savedX and savedY take posX and posY when full screen starts and are only logged in this
     * class.
     */
    private int savedX, savedY, posX, posY;

    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String url) {

        // Runs on every refresh, so the settings, the chrome client and the Android bridge are
        // applied again before each loadUrl.
        Logger.b("加载的网络地址**" + url);
        //WebView加载web资源
        WebSettings settings = webView.getSettings();
        //support Javascript
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        //开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        //设置是否支持放大缩小：默认true(一般不设置)
        settings.setSupportZoom(false);
        //设置字体大小,默认:100
        settings.setTextZoom(100);//TextZoom是设置文字放大倍数的,就是网页的文字会根据自己手机的文字大小设置相应放大或者缩小
        configureWebView(webView, "佩戴奖励", url);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden rather than filled; refreshPage makes it visible again
                // on the next load.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

                // Position is recorded before the view is handed to enterFullScreen.
                savedX = posX;
                savedY = posY;
                Logger.b("webView全屏前的坐标：" + savedX + "  " + savedY);
                enterFullScreen(view, callback);
            }

            @Override
            public void onHideCustomView() {
                // Records when full screen ended, then restores the normal layout.
                customViewHideTime = System.currentTimeMillis();
                exitFullScreen();
            }

            @Override
            public View getVideoLoadingProgressView() {
                // An empty match-parent frame is returned as the loading view while video buffers.
                FrameLayout frameLayout = new FrameLayout(MyHealthIntegralActivityWebView.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }
        });

        // Methods of JsBridge marked @JavascriptInterface become callable from page script as
        // Android.methodName(...).
        webView.addJavascriptInterface(new JsBridge(), "Android");//第二个参数为js中调用的对象名称
        webView.loadUrl(url);
    }


    private void setFullScreenFlag(boolean isFullScreen) {
        // The mask is always FLAG_FULLSCREEN and only the value changes, so passing true clears
        // the flag and passing false sets it; enterFullScreen passes false and exitFullScreen
        // passes true.
        int flag = isFullScreen ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one custom view is shown at a time: a second request is refused at once by telling
        // its callback the view is hidden.
        if (fullScreenView != null) {
            callback.onCustomViewHidden();
            return;
        }

        View decorView = getWindow().getDecorView();
        FrameLayout frameLayout = (FrameLayout) getWindow().getDecorView();

        // The view is wrapped in a black container that swallows touches, then laid over the whole
        // window on the decor view.
        fullScreenContainer = new FullScreenContainer(this);
        fullScreenContainer.addView(view, FULL_SCREEN_PARAMS);
        frameLayout.addView(fullScreenContainer, FULL_SCREEN_PARAMS);
        fullScreenView = view;
        setFullScreenFlag(false);
        // Orientation is forced to landscape for video and reset to portrait in exitFullScreen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        customViewCallback = callback;
    }


    private void exitFullScreen() {
        // Returns early when nothing is in full screen, so a stray onHideCustomView or Back press
        // does nothing here.
        if (fullScreenView == null) {
            return;
        }

        setFullScreenFlag(true);
        View decorView = getWindow().getDecorView();
        FrameLayout frameLayout = (FrameLayout) decorView;
        // Removing the container and clearing both fields puts the activity back in the state
        // enterFullScreen expects; the callback is told only after the view is gone.
        frameLayout.removeView(fullScreenContainer);
        fullScreenContainer = null;
        fullScreenView = null;
        customViewCallback.onCustomViewHidden();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 供网页 JavaScript 通过 "Android" 对象调用
     */
    class JsBridge {

        /**
         * The value argument is ignored in every bridge method; here and in clickBindEquipment the
         * family screen opens.
         */
        @JavascriptInterface
        public void clicksetRelation(String value) {
            startActivityByClass(FamilyActivity.class);
        }

        @JavascriptInterface
        public void clickAwardRank(String value) {
            // When opened from the leaderboard, finishing returns to it instead of opening another
            // leaderboard on top.
            boolean isFormLeaderBoard = getIntent().getBooleanExtra("isFormLeaderBoard", false);
            if (isFormLeaderBoard) {
                finish();
            } else {
                // wearUserId is filled by onAccountInfoLoaded. Until that reply has succeeded,
                // the leaderboard is not opened.
                if (wearUserId == null) {
                    return;
                }
                // The leaderboard URL carries the stored phone, wearUserId and type=1, and the
                // same ids also go as extras.
                Intent intent = new Intent(MyHealthIntegralActivityWebView.this.context, MyHealthLeaderBoardWebView.class);
                intent.putExtra("isFormIntegralActivityWebView", true);
                intent.putExtra("url", "https://app.vendor.example/health-system/userWeb/index.html#/health-rank?phoneNum=" + PreferenceUtil.getString("phone") + "&wearUserId=" + wearUserId + "&type=1");
                // Characters 5 to 7 of the formatted time are the MM field; a leading zero is
                // dropped, so 03 becomes 3 and the title starts with 3月.
                String month = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).substring(5, 7);
                if (month.length() > 1 && month.substring(0, 1).equals("0")) {
                    month = month.substring(1, month.length());
                }
                intent.putExtra("title", month + "月佩戴健康排行榜");
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("wearUserId", wearUserId);
                startActivity(intent);
            }

        }

        @JavascriptInterface
        public void clickBindEquipment(String value) {
            startActivityByClass(FamilyActivity.class);
        }

        @JavascriptInterface
        public void clickintegralDetails(String value) {
            // Opens the points detail screen.
            startActivityByClass(MyintegralWebview.class);
        }

    }

    private void initData() {
        // The page URL is built once from the stored phone, so a later change of phone is seen
        // only by a new activity.
        url = "https://app.vendor.example/health-system/userWeb/index.html#/rank-award?phoneNum=" + PreferenceUtil.getString("phone") + "&type=1";
        shareDialog = new ShareDialog(context, MyHealthIntegralActivityWebView.this);
        shareTitle = "禾康伴你行，好礼送不停";
        shareDescription = "天天戴禾康，好礼等你拿";
        shareImageUrl = "https://static.vendor.example/vendor-app/images/common/logo.png";
        //健康排行主体统计
        presenter = new LeaderBoardPresenter(this, MyHealthIntegralActivityWebView.this);
        // Starts the account request whose reply lands in onAccountInfoLoaded.
        presenter.requestAccountOwnerAndSelf();
        shareStatisticHelper = new SharePresenter(MyHealthIntegralActivityWebView.this, this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches the toolbar back and share buttons and the two no-network links by view id.
        switch (v.getId()) {
            case R.id.Back_Lin:
                onBackPressed();
                break;
            case R.id.Refresh_text://重新刷新页面
                refreshPage();
                break;
            case R.id.networkSetting_text://网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            case R.id.rel_leaderBoard_share:
                // The point id arrives asynchronously. If a platform is picked before the reply,
                // pointId is still null and the share is not made.
                shareStatisticHelper.requestPointId();
                // The dialog is shown only if it exists and is not already visible, so repeated
                // taps just request the point id again.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page analytics start here and end in onPause with the same pageName, so the two calls
        // stay paired.
        pageName = "佩戴奖励活动页";
        Logger.b("友盟统计标记开始：" + pageName);
        MobclickAgent.onPageStart(pageName);
        refreshPage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.b("友盟统计标记停止：" + pageName);
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String code, Object returnObjectMsg) {

    }

    @Override
    public void onNotDataResponse(NotDataResponseBean responseBean) {

    }

    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType platformType) {
        // Sharing uses the same page URL with share, inviteCode and pointId added. Without a
        // point id yet, it is requested again and nothing is shared.
        if (pointId == null) {
            shareStatisticHelper.requestPointId();
            showToast("正在获取分享信息，请稍后再试");
            return;
        }
        // The shared link is url plus share=0, the stored invitation code and the point id, with
        // the fixed title, description and thumbnail from initData.
        UMWeb web = new UMWeb(url + "&share=0" + "&inviteCode=" + PreferenceUtil.getString("invitationCode")+"&pointId="+pointId);
        web.setThumb(new UMImage(this, shareImageUrl));
        web.setTitle(shareTitle);
        web.setDescription(shareDescription);
        // The Sina branch reports and shares with no install check; the WeChat and QQ branches
        // report and share only when the app is installed, and otherwise show a toast.
        if (platformType == ShareDialog.SharePlatformType.SINA) {
            shareStatisticHelper.reportShare(pointId,SharePresenter.PAGE_TYPE,"禾康预警手表佩戴奖励",SharePresenter.PLATFORM_SINA);
            new ShareAction(MyHealthIntegralActivityWebView.this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).share();
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (isWeChatInstalled(this)){
                shareStatisticHelper.reportShare(pointId,SharePresenter.PAGE_TYPE,"禾康预警手表佩戴奖励",SharePresenter.PLATFORM_WECHAT);
                new ShareAction(MyHealthIntegralActivityWebView.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
            }else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (isWeChatInstalled(this)) {
                shareStatisticHelper.reportShare(pointId,SharePresenter.PAGE_TYPE,"禾康预警手表佩戴奖励",SharePresenter.PLATFORM_WECHAT_CIRCLE);
                new ShareAction(MyHealthIntegralActivityWebView.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            Logger.b("QQ分享回调111111");
            if (isQqInstalled(this)) {
                shareStatisticHelper.reportShare(pointId,SharePresenter.PAGE_TYPE,"禾康预警手表佩戴奖励",SharePresenter.PLATFORM_QQ);
                new ShareAction(MyHealthIntegralActivityWebView.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
            }else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    /**
     * 全屏视频容器，拦截所有触摸事件
     */
    static class FullScreenContainer extends FrameLayout {

        public FullScreenContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        /**
         * Returning true consumes touches that reach the container, so they don't fall through to
         * the activity views under it.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back first leaves full screen, then walks back through web history, and only then
        // finishes; returning true stops the default Back handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (fullScreenView != null) {
                    exitFullScreen();
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }


    @Override
    public void onAccountInfoLoaded(AccountOwnerAndSelfCallbackBean bean) {
        // Any code other than 200 goes to handleLoginExpired with the reply message and leaves
        // wearUserId and nickNameId unchanged.
        if (bean.getCode() != 200) {
            Logger.b("账户下无主账户且为本人角色");
            handleLoginExpired(bean.getCode(), bean.getMsg());
        } else {
            wearUserId = bean.getData().getWearUserBean().getWearUserId();
            nickNameId = bean.getData().getWearUserBean().getNickNameId();
        }
    }

    @Override
    public void onSharePointIdResult(ShareStatisticGetPointIdCallbackBean bean) {
        // A failed reply leaves pointId as it was, so an id from an earlier reply still allows
        // sharing.
        if (bean.getCode()!=200){
            handleLoginExpired(bean.getCode(),bean.getMsg());
        }else {
            pointId=bean.getData().getPointId();
            Logger.b("获得的埋点id："+pointId);
        }
    }
}
