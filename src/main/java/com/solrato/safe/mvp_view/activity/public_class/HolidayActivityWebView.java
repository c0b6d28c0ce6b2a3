/*
 * Shows a holiday-activity H5 page in a WebView, built from Intent extras that initData reads and
 * reloaded through loadPageContent whenever the refresh text is tapped. The page URL has its type
 * parameter replaced and the stored invitation code appended. loadWebUrl then installs a
 * navigation client that hands tel:, off-site and payment links to other apps, plus a script
 * bridge named "Android". Page scripts call the bridge to open the share dialog, a share card,
 * medal details or the main screen, and they can overwrite the share fields taken from the Intent
 * before the user picks a platform. Starting a share sends a presenter request; a code-200 reply
 * sets a flag so onResume shows the returned message once. A system preference that marks entry
 * from a launch ad makes closing the page reopen MainActivity.
 */
package com.solrato.safe.mvp_view.activity.public_class;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;

import address.view.SharePlatformCallback;
import address.listener.NotDataCallback;
import address.presenter.FestivalPresenter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog2;
import app.network.ApiConfig;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.MiscUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

/**
 * 活动页面
 */
public class HolidayActivityWebView extends BaseActivity implements View.OnClickListener, SharePlatformCallback, NotDataCallback {


    private ProgressBar progressBar;
    private LinearLayout noNetworkLayout;
    private WebView webView;
    private TextView refreshText;
    private TextView networkSettingText;
    private String title;
    private String url;
    /**
     * Only the value 1 shows and wires the title-bar share icon, both in setupTitleBar and in
     * loadPageContent; any other value, including the default 0 when the extra is absent, hides
     * it.
     */
    private int isShare;//0：表示无分享，1：表示分享
    /**
     * initData appends share=0 and the invite code to this value. temporaryActivityShare replaces
     * it with the script's raw value, without that suffix.
     */
    private String shareUrl;//分享后目标页面的地址
    private String shareTitle;//分享标题
    private String shareInfo;//分享描述
    private String shareIcon;//分享的icon
    private ShareDialog shareDialog;
    private FestivalPresenter presenter;
    private Toolbar toolbar;
    /**
     * onNotData sets this on code 200 and onResume clears it after the toast, so resultMessage is
     * shown once when the user comes back from the share target.
     */
    private boolean needRefreshOnResume = false;
    private String resultMessage = "";

    /**
     * Read in initData before loadPageContent runs, so the same code ends up in both the page URL
     * and the share URL.
     */
    private String invitationCode = "";//邀请码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before setupTitleBar and loadPageContent, which read title, isShare,
        // url and invitationCode. initView must run before loadPageContent, which toggles the
        // views it finds.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.holiday_webview);
        initTitleBar();//初始化标题栏
        initView();
        initData();
        setupTitleBar();
        loadPageContent();

        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    //加载页面
    private void loadPageContent() {
        // When isScreenValid returns false, the offline layout replaces the progress bar, the
        // WebView and the share icon. Tapping the refresh text calls this method again.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            shareImage.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            // The share icon is set again here because an earlier offline pass may have hidden it.
            if (isShare == 1) {
                shareImage.setVisibility(View.VISIBLE);
                shareImage.setOnClickListener(this);
            } else {
                shareImage.setVisibility(View.GONE);
            }
            if (url.contains("?")) {
                if (url.contains("type=")) {//去掉原有type参数后重组地址
                    Map<String, String> parseUrlParam = MiscUtils.parseUrlParams(url);
                    parseUrlParam.remove("type");
                    String webUrl = url;
                    webUrl = webUrl.substring(0, webUrl.indexOf("?") + 1);
                    for ( Map.Entry<String, String> entry : parseUrlParam.entrySet()) {
                        webUrl += entry.getKey() + "=" + entry.getValue() + "&";
                    }
                    webUrl = webUrl.substring(0, webUrl.length() - 1);
                    AppLog2.log("重组后的webUrl：" + webUrl);
                    loadWebUrl(webUrl + (parseUrlParam.isEmpty() ? "?" : "&") + "type=1&inviteCode=" + invitationCode);
                } else {
                    loadWebUrl(url + "&type=1&inviteCode=" + invitationCode);
                }
            } else {
                loadWebUrl(url + "?type=1&inviteCode=" + invitationCode);
            }
        }
    }


    /**
     * Runs on every refresh, so the settings, both clients and the bridge are installed again
     * before each load.
     */
    private void loadWebUrl(String webUrl) {
        AppLog2.log("加载的网络地址**" + webUrl);
        WebSettings settings = webView.getSettings();
        //支持js脚本
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        // Fixes text zoom at 100 percent so the system font scale does not resize page text.
        settings.setTextZoom(100);

        //设置网页跳转处理及Referer
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error stops the load instead of proceeding.
                handler.cancel();//证书错误时取消加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:") || url.startsWith("http") && !isAppPage(url) && !url.startsWith("https://wx.tenpay.com/")) {//站外页面也交给浏览器，不在带交互接口的页面里打开（微信 H5 支付页仍带 Referer 在本页打开）
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        showToast("无法打开该链接");
                    }
                } else if (url.startsWith("weixin://wap/pay?")) {//判断微信跳转
                    AppLog2.log("调支付");
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        showToast("无法打开该链接");
                    }
                } else {
                    // Reached by app pages, the excluded payment host and any scheme not matched
                    // above. All of them load inside this WebView with the fixed Referer header.
                    AppLog2.log("调支付-走Map的Referer");
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "https://app.example");
                    view.loadUrl(url, extraHeaders);
                }
                // Every branch returns true, so the WebView never navigates on its own and the
                // loadUrl in the else branch is the only in-view navigation.
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden, and only loadPageContent makes it visible again, so
                // later in-page navigations show no bar.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);//设置进度条
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });

        // Downloads are not saved here; the download URL is handed to an ACTION_VIEW intent.
        webView.setDownloadListener(new MyWebViewDownLoadListener());
        JavascriptBridge jsBridge = new JavascriptBridge();
        // Exposed to page scripts as window.Android. Its @JavascriptInterface methods run on a
        // WebView background thread, not the main thread.
        webView.addJavascriptInterface(jsBridge, "Android");
        AppLog2.log("活页加载的页面：" + webUrl);
        webView.loadUrl(webUrl);

    }


    /**
     * 是否为应用自己的页面：与本页、页面的 Referer 或应用的 H5 根地址（及其配置的服务器）同一主机
     */
    private boolean isAppPage(String pageUrl) {
        // The second argument is the activity's url field taken from the Intent; the link being
        // checked arrives as pageUrl.
        return ApiConfig.isAppPage(pageUrl, url, "https://app.example");
    }

    class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                    long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    class JavascriptBridge {

        @JavascriptInterface
        public void temporaryActivityWelfare(String json) {
            // The json argument is not read. The "source" and "picUrl" extras are copied into
            // AppConstants static fields before MainActivity opens.
            Intent intent = new Intent(context, MainActivity.class);
            AppConstants.sessionFlag = getIntent().getIntExtra("source", 0);
            AppConstants.cachedToken = getIntent().getStringExtra("picUrl");
            Intent intent2 = new Intent("checkShopping");
            // setPackage limits the "checkShopping" broadcast to receivers inside this app.
            intent2.setPackage(getPackageName());
            sendBroadcast(intent2);
            startActivity(intent);
            overridePendingTransition(R.anim.retain, R.anim.activity_close);
        }


        //js调用android交互方法，向android端传递一个json格式的字符串数据
        //交互-点击分享图标弹出分享
        @JavascriptInterface
        public void temporaryActivityShare(String json) {
            AppLog2.log("节日活动分享交互json：" + json);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // optString returns an empty string for a missing key, so a key the script leaves out
            // blanks the value set from the Intent.
            shareIcon = jsonObject.optString("shareIcon");
            shareTitle = jsonObject.optString("shareTitle");
            shareInfo = jsonObject.optString("shareInfo");
            shareUrl = jsonObject.optString("shareUrl");
            AppLog2.log("活动交互分享url：" + shareUrl);

            // The dialog is shown on the main thread because bridge calls arrive off it, and only
            // when it is not already showing.
            HolidayActivityWebView.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (shareDialog != null && !shareDialog.isShowing()) {//分享弹框
                        shareDialog.show();
                    }
                }
            });

        }

        //交互-点击分享卡片
        @JavascriptInterface
        public void temporaryActivityShareCard(String json) {
            AppLog2.log("交互-点击分享卡片" + json);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String cardImg = jsonObject.optString("cardImg");
            String cardText = jsonObject.optString("cardTxt");
            String sign = jsonObject.optString("sign");

            // The script's cardTxt value travels under the "describe" extra; cardImg and sign keep
            // their meaning under imgUrl and sign.
            Intent intent = new Intent(context, HolidayShareImgActivity.class);
            intent.putExtra("imgUrl", cardImg);
            intent.putExtra("describe", cardText);
            intent.putExtra("sign", sign);
            HolidayActivityWebView.this.startActivity(intent);
        }

        //交互-点击查看勋章详情
        @JavascriptInterface
        public void lookActivityMedal(String medalId) {
            AppLog2.log("交互-点击查看勋章详情" + medalId);
            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
            // Builds the medal page URL from the "phone" user preference and the medalId passed by
            // the script.
            intent.putExtra("url", "https://app.example/medal-details?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&medalId=" + medalId);
            startActivity(intent);
        }

    }

    //初始化数据
    private void initData() {
        // Passing this as the callback sends the request result to onNotData.
        presenter = new FestivalPresenter(context, this);
        // The dialog reports the chosen platform back through onSharePlatformSelected.
        shareDialog = new ShareDialog(context, this);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        isShare = getIntent().getIntExtra("isShare", 0);
        shareUrl = getIntent().getStringExtra("shareUrl");
        invitationCode = SharedPrefsHelper.getUserString("invitationCode");//邀请码
        if(!TextUtils.isEmpty(shareUrl)){
            if(shareUrl.contains("?")){
                shareUrl = shareUrl + "&share=0&inviteCode="+invitationCode;//拼接分享页share参数
            }else {
                shareUrl = shareUrl + "?share=0&inviteCode="+invitationCode;
            }
        }

        shareTitle = getIntent().getStringExtra("shareTitle");
        shareInfo = getIntent().getStringExtra("shareInfo");
        shareIcon = getIntent().getStringExtra("shareIcon");

        AppLog2.log("接收的url：" + url);

        AppLog2.log("分享标题：" + shareTitle);
        AppLog2.log("分享信息：" + shareInfo);
        AppLog2.log("分享icon：" + shareIcon);
        AppLog2.log("分享地址：" + shareUrl);
    }

    //初始化控件
    private void initView() {
        toolbar = findViewById(R.id.toolbar_holiday);
        progressBar = findViewById(R.id.pb_userhelpwebview);
        noNetworkLayout = findViewById(R.id.sildesshowwebview_nontelin);
        webView = findViewById(R.id.slidesshow_webview);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    private void setupTitleBar() {
        // leftIcon, centerTitleText and shareImage are inherited from BaseActivity; title comes
        // from initData.
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);

        centerTitleText.setText(title);

        if (isShare == 1) {
            shareImage.setVisibility(View.VISIBLE);
            shareImage.setOnClickListener(this);
        } else {
            shareImage.setVisibility(View.GONE);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回键
                //当是广告图进来的，要销毁页面时，需要关闭映射容器
                boolean isClickLaunchAdsEnterType5 = SharedPrefsHelper.getSystemBoolean("isClickLaunchAdsEnterType5", false);
                // The flag is cleared before finishing, so onDestroy, which checks the same flag,
                // does not start MainActivity a second time.
                if (isClickLaunchAdsEnterType5) {
                    //清空缓存
                    SharedPrefsHelper.saveSystemBoolean("isClickLaunchAdsEnterType5", false);
                    startActivityByClass(MainActivity.class);
                    webView.destroy();
                    finish();
                } else {
                    webView.destroy();
                    onBackPressed();
                }
                break;
            case R.id.Refresh_text://重新加载
                // Retrying re-runs the validity check and, when it passes, rebuilds the URL and
                // reloads the page.
                loadPageContent();
                break;
            case R.id.networkSetting_text://网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            // Opens the same dialog that temporaryActivityShare shows, with whatever share fields
            // are current.
            case R.id.HealthDetail_Share_Img://点击分享
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;

        }

    }

    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatform) {
        //分享的标题
        String textTitle = shareTitle;
        //分享的内容
        String shareText = shareInfo;
        //分享的图片
        UMImage umImage = new UMImage(this, shareIcon);//图片地址

        // The media is built when a platform is picked, so values sent by a script through
        // temporaryActivityShare replace the Intent extras.
        UMWeb umWeb = new UMWeb(shareUrl);
        umWeb.setThumb(umImage);
        umWeb.setTitle(textTitle);//标题
        umWeb.setDescription(shareText);//描述

        ShareAction shareAction = new ShareAction(this);
        // A platform type that matches none of the four branches shares nothing and shows no
        // toast.
        if (sharePlatform == ShareDialog.SharePlatformType.SINA) {//微博
            shareAction.setPlatform(SHARE_MEDIA.SINA).withMedia(umWeb).setCallback(shareListener).share();
        } else if (sharePlatform == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {//微信
            // The WEIXIN and WEIXIN_CIRCLE branches check the install before sharing; the SINA
            // branch does no such check.
            if (isWeChatInstalled(this)) {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb).setCallback(shareListener).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatform == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {//微信朋友圈
            if (isWeChatInstalled(this)) {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb).setCallback(shareListener).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatform == ShareDialog.SharePlatformType.QQ_FRIEND) {//qq好友
            AppLog2.log("QQ分享回调111111");
            if (isQqInstalled(this)) {
                shareAction.setPlatform(SHARE_MEDIA.QQ).withMedia(umWeb).setCallback(shareListener).share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }

    }

    /*友盟分享*/
    UMShareListener shareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // The festival request goes out when sharing starts, not in onResult, so a cancelled
            // or failed share still sends it.
            AppLog2.log("分享onStart");
            refreshActivityData();

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AppLog2.log("分享成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            AppLog2.log("分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AppLog2.log("分享取消了");
        }
    };

    private void refreshActivityData() {
        // The reply arrives asynchronously in onNotData through the callback registered in
        // initData.
        presenter.requestFestivalActivity();
    }

    @Override
    public void onNotData(NotDataResponseBean notDataResponseBean) {
        AppLog2.log("活动任务完成，请求回调");
        // 200 stores the message for onResume, 201 is ignored, and every other code goes to
        // handleLoginExpired with its message.
        int code = notDataResponseBean.getCode();
        if (code == 200) {
            // The toast waits for onResume, because during sharing the user is usually in another
            // app.
            needRefreshOnResume = true;
            resultMessage = notDataResponseBean.getMsg();
        } else if (code == 201) {
            //201不做处理
        } else {
            handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String content, Object tag) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppLog2.log("销毁了");
        // Handles every exit path other than the left icon, which clears the flag first. Leaving
        // by back or swipe while the ad-entry flag is set reopens MainActivity from here.
        webView.destroy();
        boolean isClickLaunchAdsEnterType5 = SharedPrefsHelper.getSystemBoolean("isClickLaunchAdsEnterType5", false);
        if (isClickLaunchAdsEnterType5) {
            AppLog2.log("广告图进来的，侧滑销毁了");
            //清空缓存
            SharedPrefsHelper.saveSystemBoolean("isClickLaunchAdsEnterType5", false);
            startActivityByClass(MainActivity.class);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, so analytics count visible time under the simple
        // class name.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        // Clearing the flag before the toast keeps later resumes silent until another code-200
        // reply arrives.
        if (needRefreshOnResume) {
            needRefreshOnResume = false;
            showToast(resultMessage);
        }
    }

}
