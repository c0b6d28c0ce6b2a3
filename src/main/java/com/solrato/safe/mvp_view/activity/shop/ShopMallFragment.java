/*
 * Shows the app's shop web page in a WebView and connects that page to native screens, sharing,
 * dialogs and stored user data. onCreateViewLazy finds the views and then builds the shop URL.
 * After a 100 ms delay it either calls loadUrl or shows the no-network layout. loadUrl configures
 * the WebView, registers JsBridge under the name "anDun", shows a loading dialog and schedules 8 s
 * and 10 s checks that use the progress bar's visibility as the "still loading" signal. The page
 * sends JSON such as {type, callbackId, params} through anDun.postMessage. JsBridge dispatches on
 * type and answers through callJs, which calls window.anDunNative with the callbackId and a result
 * object. The load flags, the latest callbackId, the modal's callbackId and the share fields are
 * shared between the bridge thread, the UI thread and the dialog callbacks.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.previewlibrary.GPreviewBuilder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.base.LazyFragment;
import com.solrato.safe.base.ActivityStack;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.help.BailoutActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyOrderNewActivity;
import com.solrato.safe.mvp_view.activity.new_personal.SlideshowWebView;
import com.solrato.safe.mvp_view.activity.personal.MyCouponActivity;
import com.solrato.safe.mvp_view.activity.public_class.HolidayShareWebImgActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.activity.tiktok.TikTokActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import saveVideoList.ConfirmCallback;

import app.presenter2.TiktokDetailPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import address.view.SharePlatformCallback;
import address.view.LeftRightChoiceCallback;

import solrato.entitybean.publics.AppSystemInformation;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.entitybean.tiktok.TiktokDetailCallbackBean;
import app.log.AppLog;
import app.log.AppLog2;
import solrato.utilpackage.TokenCodec;
import solrato.utilpackage.UserPrefs;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.MiscUtils;
import solrato.utilpackage.DeviceUtils;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.ModalChoiceDialog;
import solrato.view.zoom.UserViewInfo;

/**
 * 商城的fragment
 */

public class ShopMallFragment extends LazyFragment implements View.OnClickListener, LeftRightChoiceCallback, SharePlatformCallback, ConfirmCallback {

    /**
     * The load path shows this bar, onProgressChanged hides it at 100, and the 8 s and 10 s checks
     * in loadUrl treat a visible bar as an unfinished load.
     */
    private ProgressBar progressBar; // 加载进度框
    private WebView webView; // 商城网页
    private LinearLayout noNetLayout; // 断网情况下提醒用户的布局
    private TextView refreshText;
    private TextView networkSettingText;
    /**
     * Built in initData from stored preferences and reused by refreshContent and reloadIfNeeded.
     * It is null until initData has run.
     */
    private String shopUrl;
    /**
     * Each loadUrl call posts two timeout checks through this handler. Checks posted by earlier
     * calls still run at their own times and read the progress bar as it is then.
     */
    private Handler handler = new Handler();
    private ShareDialog shareDialog; // 分享弹窗
    /**
     * The four share fields are written by the onShareConfig and onMenuSelectShare bridge messages
     * and read by onSharePlatformSelected when a share is started.
     */
    private String shareTitle; // 分享的标题
    private String shareDesc; // 分享的描述
    private String shareLink; // 分享的链接
    private String shareImgUrl; // 分享的图标

    /**
     * Holds the callbackId of the most recent postMessage, or 0 when the message has none. Every
     * incoming message overwrites it, and the replies sent through callJs read it.
     */
    private int callbackId;
    private TiktokDetailPresenter informationPresenter; // 获取资讯详情

    private ModalChoiceDialog modalDialog; // 原生弹框
    private boolean isLoaded = false;
    /**
     * Set to true when progress reaches 100. No shown code resets it to false.
     */
    private boolean pageLoaded = false;  // 标记页面是否已经完全加载完成
    /**
     * Starts as true, so reloadIfNeeded does nothing until the first load either completes
     * (progress 100) or hits the 10 s timeout, which clear it.
     */
    private boolean pageLoading = true; // 标记页面是否正在加载中（避免重复触发）
    /**
     * Copied from callbackId when showModal arrives. The user's answer comes later in
     * onLeftRightChosen, and by then other messages may have overwritten callbackId.
     */
    private int modalCallbackId; // 原生弹框对应的回调id
    /**
     * Written on the UI thread in onPageStarted and read on the bridge thread by getUserInfo, so
     * it is volatile to make the latest value visible there.
     */
    private volatile String currentPageUrl; // 当前主页面地址

    /**
     * Stores the tab index and the lazy-load flag in the arguments bundle under the keys shown. A
     * fragment built with the plain constructor carries no such arguments.
     */
    public static ShopMallFragment newInstance(int index, boolean isLazyLoad) {

        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putBoolean("intent_boolean_lazyLoad", isLazyLoad);
        ShopMallFragment fragment = new ShopMallFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // Runs in a set order: the layout must be set before initView can look up views, and
        // initView must assign webView and progressBar before initData's delayed load touches
        // them.
        super.onCreateViewLazy(savedInstanceState);

        setContentLayout(R.layout.webview_shop_mall);

        initView();

        initData();

    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();

        // Only logs whether the shop tab is currently on top; no reload happens here despite the
        // wording of the first message.
        if (MainActivity.currentTab == MainActivity.shopTab) {

            AppLog2.log("-------商城页面走OnResume，并显示在首层，重加载商城主页");

        } else {

            AppLog2.log("-------商城页面走OnResume，但并没显示在首层（fragment叠加显示在底下）");

        }
    }

    private void initData() {

        // The dialog gets this fragment as its LeftRightChoiceCallback, so button presses come
        // back to onLeftRightChosen.
        modalDialog = new ModalChoiceDialog(getAppContext(), this);
        // Puts the stored "phone" value as appUserId and "phoneNumber" as phoneNo into the shop
        // URL's query string.
        shopUrl = "https://app.example/shop?appUserId=" + UserPrefs.getString("phone") + "&phoneNo=" + UserPrefs.getString("phoneNumber");

        // The load is posted 100 ms later instead of being run inline. The Handler is created on
        // the calling thread and runs the task on that thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (isNetworkAvailable()) {

                    loadUrl(shopUrl);

                } else {

                    // refreshContent with no network only switches to the no-network layout, which
                    // is the wanted result here.
                    refreshContent();//显示无网页面

                }

            }
        }, 100);

    }

    private void initView() {

        progressBar = (ProgressBar) getViewById(R.id.pb_webProgressBar);
        webView = (WebView) getViewById(R.id.web_newJSInterface);
        noNetLayout = (LinearLayout) getViewById(R.id.ll_noNet);
        refreshText = (TextView) getViewById(R.id.Refresh_text);
        // Both texts belong to the no-network layout. Refresh retries the load and network
        // settings opens a prompt screen, and onClick tells the two apart by view id.
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) getViewById(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

        shareDialog = new ShareDialog(getAppContext(), this);
        // The presenter reports back through onTiktokDetailLoaded on this fragment.
        informationPresenter = new TiktokDetailPresenter(getAppContext(), this);

    }


    /**
     * Returns true once any load has reached 100 percent progress.
     */
    public boolean isPageLoaded() {
        return pageLoaded;
    }

    /**
     * Starts a new load only when the page has never finished, the WebView exists and no load is
     * marked in progress. For example, if the first load hits the 10 s timeout, pageLoading
     * becomes false, so a later call here sets it true again and loads shopUrl 300 ms later if the
     * network is available then.
     */
    public void reloadIfNeeded() {
        if (pageLoaded ||
                webView == null ||
                pageLoading) {
            return;
        }

        pageLoading = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (isNetworkAvailable()) {
                    loadUrl(shopUrl);
                }
            }
        }, 300);

    }

    /**
     * 获取资讯详情返回
     *
     * @param bean
     */
    @Override
    public void onTiktokDetailLoaded(TiktokDetailCallbackBean bean) {
        // Receives the result of the detail request made for healthGuideUrl links. A null bean is
        // dropped silently, while a non-200 code shows the server's message.
        if (bean == null) {
            return;
        }

        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            return;
        }

        TiktokCallBackBean.DataBean.VideoListBean bean2 = bean.getData();

        // A 200 response with no data is reported with the generic network error text.
        if (bean2 == null) {
            showToast(getString(R.string.network_connect_error));
            return;
        }

        //打开视频
        if (bean2.getInformationType() == 1 && bean2.getIsOldVideo() == 0) { // 是视频并且点击的不是老视频

            // Type 1 with isOldVideo 0 goes to the native video player. Every other combination,
            // such as type 1 with isOldVideo 1, opens the article page in a web container instead.
            openVideo(bean2);

        } else {

            Intent intent = new Intent(getAppContext(), NewJSInterfaceWebView.class);
            // The article URL carries the informationId together with the stored phone and
            // invitation code.
            String url = "https://app.example/news?informationId=" + bean2.getInformationId() + "&phoneNum=" + UserPrefs.getString("phone") + "&inviteCode=" + UserPrefs.getString("invitationCode");

            intent.putExtra("url", url);
            startActivity(intent);
        }

    }

    @Override
    public void onClick(View v) {

        // Only the two buttons of the no-network layout are registered here, so other ids fall
        // through without action.
        int id = v.getId();
        if (id == R.id.Refresh_text) {  // 刷新按钮
            refreshContent();
        } else if (id == R.id.networkSetting_text) {  // 网络设置

            startTargetActivity(NetworkSettingPromptActivity.class);

        }

    }

//-----------------------------------------html5调起原生--------------------------------------------------------------------

    /**
     * Fragment的显示与隐藏
     * 当 Fragment 被隐藏或显示时调用
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only logs visibility changes; showing or hiding the fragment does not reload the page.
        super.onHiddenChanged(hidden);

        if (!hidden) {
            AppLog2.log("onHiddenChanged，商城页面可见");
        } else {
            AppLog2.log("onHiddenChanged，商城页面隐藏");
        }
    }

    private void refreshContent() {

        // Switches between the no-network layout and the WebView with its progress bar. In the
        // online branch the bar is made visible before loading, so the timeout checks in loadUrl
        // can detect a stall.
        if (!isNetworkAvailable()) {

            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);

        } else {

            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
            loadUrl(shopUrl);
        }
    }


    /**
     * Reapplies all settings, both clients and the bridge on every call, so calling it again for a
     * retry leaves the WebView in the same configured state before the page loads.
     */
    @SuppressLint("JavascriptInterface")
    private void loadUrl(String url) {

        AppLog2.log("加载的网络地址**" + url);

        // JavaScript has to be enabled for the anDun bridge and the injected cookie script to work
        // at all.
        WebSettings settings = webView.getSettings();

        // 1. 启用 JavaScript（必须，否则 H5 无法与 Native 通信）
        settings.setJavaScriptEnabled(true);

        // 2. 设置 User-Agent（核心：在原始 UA 后添加自定义标识）
        //  获取原始 UA，避免覆盖 WebView 内核信息
        String originalUA = settings.getUserAgentString();

        //  添加自定义标识和版本号
        String version = "";
        // If the package lookup fails, version stays empty and the user agent ends with the bare
        // "IandunApp/" tag.
        try {
            //  获取自己的applicationId 的apk 安装信息
            PackageInfo packageInfo = getAppContext().getPackageManager().getPackageInfo(getAppContext().getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The page can detect the app by the " IandunApp/" token followed by the versionName from
        // the package info.
        String customUA = originalUA + " IandunApp/" + version;
        AppLog2.log("设置的代理：" + customUA);
        settings.setUserAgentString(customUA);

        // 3. 其他基础配置
        settings.setUseWideViewPort(true); // 适配宽视图
        settings.setCacheMode(WebSettings.LOAD_DEFAULT); // 使用默认缓存策略
        settings.setDomStorageEnabled(true); // 启用 DOM 存储（部分 H5 依赖）
        // 开启跨域访问
        settings.setAllowUniversalAccessFromFileURLs(true);
        // 关闭缩放（提升性能）
        settings.setSupportZoom(false);

        //增加浏览器性能配置
        settings.setTextZoom(100); // 固定字体大小
        // setTextZoom(100) keeps the page's text size independent of the system font scale.
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH); // 提高渲染优先级

        // Guarded by the SDK check, so devices on older releases skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 离屏预光栅化
            settings.setOffscreenPreRaster(true);
        }

        // Lets page scripts open windows, while images stay enabled through the two lines below.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setBlockNetworkImage(false);

        // Progress 100 is the only completion signal this class uses. It dismisses the loading UI
        // and flips the flags that reloadIfNeeded and isPageLoaded read.
        webView.setWebChromeClient(new WebChromeClient() {
            //监听webView加载的进度
            public void onProgressChanged(WebView view, int progress) {
                // Hiding the bar here also disarms the pending 8 s and 10 s checks, since both act
                // only while the bar is visible.
                if (progress == 100) {
                    //进度完成就隐藏掉进度条
                    progressBar.setVisibility(View.GONE);
                    dismissLoading();
                    pageLoaded = true;
                    pageLoading = false;
                    onPreloadFinished(); // 预加载流程
                } else {
                    //设置进度条的移动
                    progressBar.setProgress(progress);
                }
            }

            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        //加监听，判断url进行处理
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Records the URL of each page as it starts, so that getUserInfo can check which
                // page is asking.
                currentPageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String pathname) {
                //页面加载完成后注入cookie
                AppLog2.log("页面加载结束：" + pathname);
                // Builds a cookie from the stored token through TokenCodec after every finished
                // page, including in-page navigations, so the cookie is present on each page the
                // WebView lands on.
                String token = TokenCodec.buildToken(UserPrefs.getString("token"));
                String phone = UserPrefs.getString("phone");
                AppLog2.log("注入coken");
                AppLog2.log("phone  :"+phone);
                // For a built token T the script becomes document.cookie = 'ad=T', which sets the
                // cookie named "ad" for the current document.
                final String js = String.format("document.cookie = '%s=%s'", "ad", token);
                // The script is only run while the fragment still has a context. It runs on the
                // activity's UI thread because evaluateJavascript must be called there.
                if (getAppContext() != null) {

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.evaluateJavascript(js, null);
                        }
                    });

                }

                AppLog2.log("********页面路由********pathname:" + pathname);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppLog2.log("重加载url：" + url);
                if (url.startsWith("tel:")) {
                    //点击拨打电话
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

        // The page must use the exact name "anDun". Registering again on each loadUrl replaces the
        // earlier object under the same name.
        webView.addJavascriptInterface(new JsBridge(), "anDun");  // H5 以anDun.postMessage调用，实现相关功能；

        // Paired with dismissLoading either at progress 100 or in the 10 s timeout below.
        showLoadingDialog();

        webView.loadUrl(url);

        // After 8 s with the bar still visible, the user only gets a hint; the page keeps loading.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressBar.getVisibility() == View.VISIBLE) {

                    showToast("请检查网络状态是否良好");

                }
            }
        }, 8000);

        // After 10 s with the bar still visible, the page is treated as failed: the loading UI
        // goes away, the no-network layout with its refresh button appears, and pageLoading is
        // cleared so reloadIfNeeded can try again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressBar.getVisibility() == View.VISIBLE) {

                    AppLog2.log("超过10秒未加载出来，显示无网络页面及刷新按钮");
                    pageLoading = false;
                    dismissLoading();
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                    noNetLayout.setVisibility(View.VISIBLE);

                }
            }
        }, 10000);

    }

    /**
     * @desc 预加载完成后触发
     **/
    private void onPreloadFinished() {
        if (webView != null) {
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppLog2.log("预加载关键资源完成");
                }
            }, 2000);
        }
    }

    /**
     * The object exposed to page scripts as "anDun". Its annotated method runs on the WebView's
     * JavaScript bridge thread, not the UI thread, which is why view and dialog work inside it is
     * sent through runOnUiThread. A message looks like
     * {"type":"navigateTo","callbackId":5,"params":{"url":"/path"}}, and the reply goes to
     * window.anDunNative with the same callbackId.
     */
    class JsBridge {

        //       postMessage(JSON.stringify({type:"closeWebview", params:{}}))

        @JavascriptInterface
        public void postMessage(String json){

            AppLog2.log("H5给到json："+json);
            // The reply map is shared by all branches. Each branch that answers fills status and
            // any extra keys before calling callJs.
            Map<String, Object> map = new HashMap<>();
            // An empty or null message is ignored and gets no reply.
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String type = jsonObject.optString("type");
                // optInt returns 0 when callbackId is absent, so such a message is answered with
                // id 0.
                callbackId = jsonObject.optInt("callbackId");
                AppLog2.log("类型：" + type+"时间："+ DateFormatUtil.formatNow(DateFormatUtil.timeFormat.get()));

                // Dispatches on type. Several types only log and never reply, while unknown types
                // show an upgrade prompt.
                switch (type){

                    case "login": {

                        AppLog2.log("用户去登录");
                        map.put("status", "success");
                        // The success reply is sent before handleTokenExpired(101) runs, so the
                        // page gets its answer first.
                        callJs(callbackId, new JSONObject(map));
                        handleTokenExpired(101);

                        break;
                    }

                    case "navigateTo": {

                        // Expects params.url. A missing or empty url sends no reply.
                        String aj = jsonObject.optJSONObject("params").optString("url");

                        if (!TextUtils.isEmpty(aj)) {

                            // startsWith("http") also matches https. Such a value is opened
                            // unchanged in a new web container.
                            if (aj.startsWith("http")){


                                map.put("status", "success");
                                callJs(callbackId, new JSONObject(map));

                                Intent intent = new Intent(getAppContext(), NewJSInterfaceWebView.class);
                                intent.putExtra("url", aj);
                                startActivity(intent);

                            }else {

                                AppLog2.log("新容器打开新页面");
                                map.put("status", "success");
                                callJs(callbackId, new JSONObject(map));

                                Intent intent = new Intent(getAppContext(), NewJSInterfaceWebView.class);
                                // Any other value is treated as a path on the shop host. For
                                // example, "/order/list" becomes the host URL followed by
                                // "/order/list".
                                String url1 = "https://app.example" + aj;
                                intent.putExtra("url", url1);
                                startActivity(intent);

                            }

                        }

                        break;
                    }

                    case "redirectTo": {

                        // 关闭当前页面，跳转到应用的某个页面
                        String ak = jsonObject.optJSONObject("params").optString("url");
                        AppLog2.log("ID:" + callbackId + " 关闭当前页面，跳转到应用的某个页面" + ak);

                        if (!TextUtils.isEmpty(ak)) {

                            if (ak.startsWith("http")){


                                map.put("status", "success");
                                callJs(callbackId, new JSONObject(map));

                                MiscUtils.parseUrlParams(ak);

                                Intent intent = new Intent(getAppContext(), NewJSInterfaceWebView.class);
                                intent.putExtra("url", ak);
                                startActivity(intent);

                            }else {

                                AppLog2.log("新容器打开新页面");
                                map.put("status", "success");
                                callJs(callbackId, new JSONObject(map));

                                Intent intent = new Intent(getAppContext(), NewJSInterfaceWebView.class);
                                String url1 = "https://app.example" + ak;
                                intent.putExtra("url", url1);
                                startActivity(intent);

                            }

                        }

                        break;
                    }

                    case "getUserInfo": {

                        AppLog2.log("获取用户信息");

                        // Answers with status "fail" unless the page that last started uses https
                        // on the shop's own host, as checked by isTrustedPage. Pages from any
                        // other origin get no token or profile.
                        if (!isTrustedPage(currentPageUrl)) {
                            map.put("status", "fail");
                            callJs(callbackId, new JSONObject(map));
                            break;
                        }

                        String userInfo = UserPrefs.getString("userInfo"); // 从本地拿出来json
                        AppLog2.log("userInfo："+userInfo);

                        map.put("status", "success");
                        // Returns the raw stored token, unlike the cookie, which carries the value
                        // built by TokenCodec.
                        map.put("token", UserPrefs.getString("token"));
                        // If the stored userInfo is not valid JSON, the reply still says success
                        // but has no userInfo key.
                        try {
                            map.put("userInfo", new JSONObject(userInfo));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        callJs(callbackId, new JSONObject(map));


                        break;
                    }

                    case "getSystemInfo": {

                        AppSystemInformation appSystemInformation = new AppSystemInformation();

                        AppSystemInformation.SystemInfo systemInfo = new AppSystemInformation.SystemInfo();

                        AppSystemInformation.SystemInfo.SafeArea safeArea = new AppSystemInformation.SystemInfo.SafeArea();

                        safeArea.setBottom(0);
                        safeArea.setLeft(0);
                        // Only the top inset is filled in, using the status bar height. The other
                        // three sides are reported as 0.
                        safeArea.setTop(com.previewlibrary.view.ScreenUtils.getStatusBarHeight(getAppContext()));
                        safeArea.setRigth(0);


                        systemInfo.setSystem("android " + DeviceUtils.getOsVersion());
                        systemInfo.setModel(DeviceUtils.getModel());
                        systemInfo.setSafeArea(safeArea);
                        systemInfo.setVersion(UserPrefs.getSetting("appVersionName"));

                        appSystemInformation.setSystemInfo(systemInfo);

                        // systemInfo is put into the map as the bean's toString() text, so the
                        // page receives a string value rather than a nested JSON object.
                        map.put("systemInfo", appSystemInformation.toString());
                        map.put("status", "success");
                        callJs(callbackId, new JSONObject(map));


                        break;
                    }

                    case "switchTab": {

                        // Ids "0" to "3" each send a broadcast limited to this app's package, one
                        // per tab.
                        String tabId = jsonObject.optJSONObject("params").optString("id");

                        switch (tabId) {

                            case "0":// 首页
                                Intent intent1 = new Intent("checkHealth");
                                intent1.setPackage(getAppContext().getPackageName());
                                getAppContext().sendBroadcast(intent1);
                                break;

                            case "1":// 服务
                                Intent intent2 = new Intent("checkService");
                                intent2.setPackage(getAppContext().getPackageName());
                                getAppContext().sendBroadcast(intent2);
                                break;

                            case "2": // 商城

                                Intent intent3 = new Intent("checkShopping");
                                intent3.setPackage(getAppContext().getPackageName());
                                getAppContext().sendBroadcast(intent3);

                                break;

                            case "3": // 我的
                                Intent intent4 = new Intent("checkMine");
                                intent4.setPackage(getAppContext().getPackageName());
                                getAppContext().sendBroadcast(intent4);
                                break;

                        }

                        // Any non-empty id reports success and brings MainActivity forward. An id
                        // such as "7" sends no broadcast but still answers success, and an empty
                        // id answers fail.
                        if (!TextUtils.isEmpty(tabId)) {

                            map.put("status", "success");

                            startTargetActivity(MainActivity.class);

                        } else {
                            map.put("status", "fail");
                        }
                        callJs(callbackId, new JSONObject(map));


                        break;
                    }

                    case "showModal": {

                        AppLog2.log("调用原生弹框");

                        // params is read as text and parsed again. If it is missing, jsonObject3
                        // stays null.
                        String q = jsonObject.optString("params");
                        JSONObject jsonObject3 = null;
                        if (!TextUtils.isEmpty(q)) {
                            try {
                                jsonObject3 = new JSONObject(q);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        final String title = jsonObject3.optString("title");
                        final String content = jsonObject3.optString("content");
                        final boolean closeable = jsonObject3.optBoolean("closeable");
                        final boolean showCancel;
                        final String cancelText;
                        final String confirmText;
                        // When showCancel is absent, the cancel button is shown with the default
                        // label. When it is present, its value and cancelText are taken as given,
                        // and cancelText may be empty.
                        if (jsonObject3.has("showCancel")) {
                            showCancel = jsonObject3.optBoolean("showCancel");
                            cancelText = jsonObject3.optString("cancelText");
                        } else {
                            showCancel = true;
                            cancelText = "取消";
                        }
                        if (jsonObject3.has("confirmText")){

                            confirmText = jsonObject3.optString("confirmText");

                        }else {
                            confirmText = "确定";
                        }

                        // The id is saved before the dialog opens, because the answer arrives
                        // later through onLeftRightChosen.
                        modalCallbackId = callbackId;
                        // The dialog is created and shown on the UI thread, since this method runs
                        // on the bridge thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                modalDialog.showChoice(title, content, closeable, showCancel, cancelText, confirmText);

                            }
                        });


                        break;
                    }

                    case "requestPayment":

                        // Only logs the payment parameters; no payment runs and no reply is sent.
                        AppLog2.log("支付参数："+jsonObject.optString("params")+"，新商城主页不需要");

                        break;

                    case "previewImage": {

                        AppLog2.log("大图预览");
                        JSONObject ea = jsonObject.optJSONObject("params");
                        // current is 1-based. For example, current 3 opens the image at index 2,
                        // and a missing or zero current gives -1, which is clamped to 0.
                        int index = ea.optInt("current") - 1;
                        if (index < 0) {
                            index = 0;
                        }
                        JSONArray jsonimgs = ea.optJSONArray("urls");
                        AppLog2.log("大图预览index：" + index);
                        AppLog2.log("大图预览size：" + jsonimgs.length());
                        List<UserViewInfo> mTransferObjects = new ArrayList<>();
                        // An empty urls array answers fail. Entries that cannot be read as strings
                        // are skipped, and the viewer opens with the rest.
                        if (jsonimgs.length() > 0) {
                            for (int z = 0; z < jsonimgs.length(); z++) {
                                String url1;
                                try {
                                    url1 = jsonimgs.getString(z);
                                    mTransferObjects.add(new UserViewInfo(url1));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            GPreviewBuilder.from(ShopMallFragment.this.getAppContext())
                                    .setData(mTransferObjects)
                                    .setCurrentIndex(index)
                                    .setDrag(false)
                                    .start();
                            map.put("status", "success");
                        } else {//预览图片失败
                            map.put("status", "fail");
                        }
                        callJs(callbackId, new JSONObject(map));

                        break;
                    }

                    case "navigateBack":
                        // Only logs the requested depth; nothing is closed and no reply is sent.
                        AppLog2.log("往前页面返回层级：" + jsonObject.optJSONObject("params").optString("delta") + "，新商城主页不需要");
                        break;

                    case "sourceLocal": {
                        AppLog2.log("******缓存订单来源");
                        String sourceParams = jsonObject.optString("params");
                        JSONObject sourceJson = null;
                        if (!TextUtils.isEmpty(sourceParams)) {
                            try {
                                sourceJson = new JSONObject(sourceParams);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // id goes through Integer.parseInt, so it must be a decimal integer
                        // string. An empty id skips the store, and no reply is sent in either
                        // case.
                        String sourceId = sourceJson.optString("id");
                        String resourceId = sourceJson.optString("resourceId");
                        AppLog2.log("******缓存订单来源，id：" + sourceId + " resourceId:" + resourceId);
                        if (!TextUtils.isEmpty(sourceId)) {
                            LazyFragment.setCurrentUser(Integer.parseInt(sourceId), resourceId);
                        }
                        break;
                    }

                    case "onShareConfig": {
                        // 设置分享参数
                        JSONObject shareParams = jsonObject.optJSONObject("params");
                        // The fields are overwritten even when the reply will be fail, so a later
                        // share uses whatever values this message carried.
                        shareTitle = shareParams.optString("title");
                        shareDesc = shareParams.optString("desc");
                        shareLink = shareParams.optString("link");
                        shareImgUrl = shareParams.optString("imgUrl");
                        AppLog2.log("设置分享参数shareTitle：" + shareTitle);
                        AppLog2.log("设置分享参数shareInfo：" + shareDesc);
                        AppLog2.log("设置分享参数shareUrl：" + shareLink);
                        AppLog2.log("设置分享参数shareIcon：" + shareImgUrl);
                        if (!TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(shareDesc)
                                && !TextUtils.isEmpty(shareImgUrl) && !TextUtils.isEmpty(shareLink)) {
                            // Success requires all four values to be non-empty.
                            map.put("status", "success");
                        } else {
                            map.put("status", "fail");
                        }
                        callJs(callbackId, new JSONObject(map));
                        break;
                    }

                    case "onMenuSelectShare": {
                        // 设置分享参数并按渠道分享
                        JSONObject shareParams = jsonObject.optJSONObject("params");
                        shareTitle = shareParams.optString("title");
                        shareDesc = shareParams.optString("desc");
                        shareLink = shareParams.optString("link");
                        shareImgUrl = shareParams.optString("imgUrl");
                        AppLog2.log("设置分享参数shareTitle：" + shareTitle);
                        AppLog2.log("设置分享参数shareInfo：" + shareDesc);
                        AppLog2.log("设置分享参数shareUrl：" + shareLink);
                        AppLog2.log("设置分享参数shareIcon：" + shareImgUrl);
                        // The fields are set first, because onSharePlatformSelected reads them
                        // when building the shared web link.
                        String channel = shareParams.optString("type");
                        AppLog2.log("分享渠道：" + channel);
                        switch (channel) {
                            case "wechat":
                                onSharePlatformSelected(ShareDialog.SharePlatformType.WE_CHAT_FRIEND);
                                break;
                            case "qq":
                                onSharePlatformSelected(ShareDialog.SharePlatformType.QQ_FRIEND);
                                break;
                            // "all" opens the platform chooser on the UI thread unless it is
                            // already showing. The chosen platform comes back to
                            // onSharePlatformSelected through SharePlatformCallback.
                            case "all":
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (shareDialog != null && !shareDialog.isShowing()) {
                                            shareDialog.show();
                                        }
                                    }
                                });
                                break;
                            case "weibo":
                                onSharePlatformSelected(ShareDialog.SharePlatformType.SINA);
                                break;
                            case "wechatzone":
                                onSharePlatformSelected(ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE);
                                break;
                            default:
                                break;
                        }
                        // The status depends only on whether type was given. An unrecognised
                        // channel such as "email" shares nothing but still answers success.
                        if (TextUtils.isEmpty(channel)) {
                            map.put("status", "fail");
                        } else {
                            map.put("status", "success");
                        }
                        callJs(callbackId, new JSONObject(map));
                        break;
                    }

                    case "shareMenu":
                        // Reads the show flag but only logs; no reply is sent.
                        jsonObject.optJSONObject("params").optBoolean("show"); // 是否显示分享按钮
                        AppLog2.log("分享按钮的显示隐藏，新商城主页不需要");
                        break;

                    case "setBarBackgroundImg":
                        AppLog2.log("******设置状栏+标题栏背景图片，新商城主页不需要");
                        break;

                    case "setNavigatorBarColor":
                        AppLog2.log("*********设置标题栏颜色，新商城主页不需要");
                        break;

                    case "setNavigatorBarOperate":
                        AppLog2.log("设置右上角按钮，新商城主页不需要");
                        break;

                    case "isTop":
                        AppLog2.log("******到达顶部或未到达顶部设置状态栏及标题栏颜色，新商城主页不需要");
                        break;

                    case "navigateToNative": {

                        AppLog2.log("跳转原生页面");
                        // Routes on substrings of params.url, tested in the order below, and the
                        // first match wins. Because contains is used, a key found anywhere in the
                        // URL, including inside a query value, selects that branch. No branch of
                        // navigateToNative sends a reply.
                        JSONObject es = jsonObject.optJSONObject("params");
                        String url0 = es.optString("url");// H5要跳转的URL
                        AppLog2.log("参数：" + url0);

                        // 判断 URL 是否包含 "InternetHospitalUrl"
                        if (url0.contains("InternetHospitalUrl")) {
                            Map<String, String> paraMap0 = MiscUtils.parseUrlParams(url0);
                            // isPregnant is true only for the exact text "true". nickNameId
                            // defaults to 0 when absent and must otherwise be a decimal integer.
                            boolean isPregnant = "true".equals(paraMap0.get("isPregnant"));
                            String wearUserId = paraMap0.get("wearUserId");
                            String nickNameIdStr = paraMap0.get("nickNameId");
                            int nickNameId = 0;
                            if (!TextUtils.isEmpty(nickNameIdStr)) {

                                nickNameId = Integer.parseInt(nickNameIdStr);

                            }

                            String userName = paraMap0.get("userName");
                            String nickName = paraMap0.get("nickName");

                            String recommendKey = paraMap0.get("recommendKey");
                            // The recommendKey from the link is passed on; this branch is the only
                            // one that forwards isPregnant and recommendKey from the URL.
                            openHospitalPage(wearUserId, nickNameId, userName, nickName,recommendKey,isPregnant);//问诊医院


                        }else {

                            //跳转原生页面
                            if (url0.contains("healthGuideUrl")){// 健康导航

                                Map<String, Object> params = new HashMap<>();

                                // Only informationId is taken from the link. The request carries
                                // it with the stored phone as JSON, and the answer arrives in
                                // onTiktokDetailLoaded.
                                String mInfoId = MiscUtils.parseUrlParams(url0).get("informationId");

                                AppLog2.log("点击跳转mInfoId：" + mInfoId);

                                if (mInfoId != null && !TextUtils.isEmpty(mInfoId)) {

                                    params.put("informationId", mInfoId);
                                    params.put("phoneNum", UserPrefs.getString("phone"));
                                    informationPresenter.requestTiktokDetail(new com.alibaba.fastjson.JSONObject(params).toString());
                                }

                            } else if (url0.contains("wearUserInfoUrl")){// 被保人信息

                                Map<String, String> paraMap2 = MiscUtils.parseUrlParams(url0);
                                // Passes the wearUserId from the link, or null if it is missing.
                                Intent intent0 = new Intent(getAppContext(), ShoppingAssureeDetailActivity.class);
                                intent0.putExtra("wearUserId", paraMap2.get("wearUserId"));
                                startActivity(intent0);


                            } else if (url0.contains("integralUrl")){// 积分

                                Intent intent1 = new Intent(getAppContext(), NewJSInterfaceWebView.class);
                                // Builds the points page URL from the stored phone; the parameters
                                // in url0 are not used.
                                String url1 = "https://app.example/integral?phoneNum="+UserPrefs.getString("phone");
                                intent1.putExtra("url", url1);
                                startActivity(intent1);


                            }else if (url0.contains("consultDoctorUrl")){// 家庭成员问诊

                                Map<String, String> paraMap2 = MiscUtils.parseUrlParams(url0);

                                String nickNameIdStr = paraMap2.get("nickNameId");
                                int nickNameId = 0;
                                if (!TextUtils.isEmpty(nickNameIdStr)) {

                                    nickNameId = Integer.parseInt(nickNameIdStr);

                                }

                                String wearUserId = paraMap2.get("wearUserId");

                                String userName = paraMap2.get("userName");
                                String nickName = paraMap2.get("nickName");

                                // Same page as the hospital branch but with an empty recommendKey
                                // and isPregnant false.
                                openHospitalPage(wearUserId, nickNameId, userName, nickName, "",false);

                            }else if (url0.contains("resortUrl")){// 转诊入口

                                Map<String, String> paraMap2 = MiscUtils.parseUrlParams(url0);
                                Intent intent2 = new Intent(getAppContext(), BailoutActivity.class);
                                intent2.putExtra("wearUserId", paraMap2.get("wearUserId"));
                                startActivity(intent2);

                            }else if (url0.contains("deviceLocationUrl")){// 定位入口

                                AppLog2.log("******定位，新商城主页不需要");

                            }else if (url0.contains("medalUrl")){// 勋章入口

                                Intent intent3 = new Intent(getAppContext(), NewJSInterfaceWebView.class);
                                String url3 = "https://app.example/medal?appUserId="+UserPrefs.getString("phone");
                                intent3.putExtra("url", url3);
                                startActivity(intent3);

                            }else if (url0.contains("shoppingMall")){// 商城首页

                                AppLog2.log("******跳转商城首页");
                                Intent intent = new Intent(getAppContext(), MainActivity.class);
                                // The two AppConstants values are reset before the broadcast and
                                // before MainActivity is brought forward with the shop tab
                                // selected.
                                AppConstants.currentState = 0;
                                AppConstants.currentText = "";
                                Intent intent5 = new Intent("checkShopping");
                                intent5.setPackage(getAppContext().getPackageName()); // 设置包名
                                getAppContext().sendBroadcast(intent5); // 发送
                                startActivity(intent);


                            }else if (url0.contains("integralExchange")){// 积分兑换商城

                                AppLog2.log("******跳转积分兑换商城");
                                startTargetActivity(IntegralExchangeActivity.class);

                            }else if (url0.contains("instruction")){// 操作指南

                                AppLog2.log("******跳转操作指南");

                                Intent intent5 = new Intent(getAppContext(), CounselliingListActivity.class);
                                // Opens the list with the fixed id "3" and its title.
                                intent5.putExtra("id","3");
                                intent5.putExtra("title","操作指南");
                                startActivity(intent5);

                            }else if (url0.contains("configureDirectLoading")){// 直接加载链接

                                AppLog2.log("******************直接加载链接-->type=5");
                                // Share data is read from the same params object, and only when
                                // isShare parses to 1. isShare must be an integer string when
                                // present.
                                String shareSwitch = es.optString("isShare");
                                // These locals hide the fragment's share fields of the same name,
                                // so this branch does not change the share data used by
                                // onSharePlatformSelected.
                                String shareTitle = "";
                                String shareInfo = "";
                                String shareIcon = "";
                                String shareUrl = "";

                                int isShare = 0;
                                if (!TextUtils.isEmpty(shareSwitch)) {

                                    isShare = Integer.parseInt(shareSwitch);
                                    if (isShare == 1) {

                                        // 是否分享，0表示否，1表示是
                                        shareIcon = es.optString("shareIcon");
                                        shareInfo = es.optString("shareInfo");
                                        shareTitle = es.optString("shareTitle");
                                        shareUrl = es.optString("shareUrl");

                                    }
                                }

                                String slideshowId = es.optString("slideshowId");
                                String title1 = es.optString("title");

                                AppLog2.log("参数 isShare："+isShare);
                                AppLog2.log("参数 shareIcon："+shareIcon);
                                AppLog2.log("参数 shareInfo："+shareInfo);
                                AppLog2.log("参数 shareTitle："+shareTitle);
                                AppLog2.log("参数 shareUrl："+shareUrl);
                                AppLog2.log("参数 slideshowId："+slideshowId);
                                AppLog2.log("参数 title1："+title1);

                                int startIndex = url0.indexOf("redirect=");
                                String url4 = url0.substring(startIndex + "redirect=".length());
                                AppLog2.log("加载的URL："+url4);

                                if (!TextUtils.isEmpty(url4)) {
                                    openSlideshow(title1, url4, isShare, shareUrl, shareTitle, shareInfo, shareIcon,slideshowId);
                                }

                            }else if (url0.contains("wearRewards")){// 佩戴奖励活动页

                                AppLog2.log("******佩戴奖励活动页");
                                Intent intent5 = new Intent(getAppContext(), NewJSInterfaceWebView.class);
                                // Builds the rewards page URL from the stored phone alone.
                                String url5 = "https://app.example/rank/rank-award?phoneNum=" + UserPrefs.getString("phone");
                                intent5.putExtra("url", url5);
                                startActivity(intent5);

                            }else if (url0.contains("serviceDetails")){// 回到首页，定位到本人

                                AppLog2.log("******回到首页定位到本人角色");

                                // Stores a flag and the full link in preferences before
                                // MainActivity is brought up and the two broadcasts go out.
                                UserPrefs.putBoolean("Service_management_carouselChart_clicked",true);
                                UserPrefs.putString("Service_management_carouselChart_skipUrl",url0);


                                Intent intent5 = new Intent(getAppContext(), MainActivity.class);
                                startActivity(intent5);

                                Intent intent6 = new Intent("checkHealth"); // 回到首页的首层
                                intent6.setPackage(getAppContext().getPackageName()); // 设置包名
                                getAppContext().sendBroadcast(intent6); // 发送

                                Intent intent7 = new Intent("holidayDialogClicked");
                                intent7.setPackage(getAppContext().getPackageName()); // 设置包名
                                getAppContext().sendBroadcast(intent7); // 发送

                            } else if (url0.contains("shareCard")) { // 节日分享卡

                                AppLog2.log("******节日活动分享卡片");
                                // Takes cardUrl through parseSingleUrlParam rather than
                                // parseUrlParams, and passes the card URL to the share-card
                                // screen.
                                String holidayShareUrl = MiscUtils.parseSingleUrlParam(url0).get("cardUrl");
                                AppLog2.log("分享卡片的url："+holidayShareUrl);

                                Intent intent2 = new Intent(getAppContext(), HolidayShareWebImgActivity.class);
                                intent2.putExtra("cardUrl", holidayShareUrl);
                                startActivity(intent2);

                            }else if (url0.contains("servicePurchase")){// 服务购买，不做处理

                            }else if (url0.contains("mistakenlyCleared")){// 防止误清除

                                AppLog2.log("完成防止误清除，新商城主页不需要");

                            } else if (url0.contains("setupselfstartup")) {// 设置应用自启动

                                AppLog2.log("去设置应用自启动，新商城主页不需要");

                            } else if (url0.contains("myCoupons")) {

                                // 跳转优惠券页面
                                AppLog2.log("跳转优惠券：" + url0);

                                Map<String, String> paramMap = MiscUtils.parseUrlParams(url0);
                                // 提取 clearStack 参数
                                String clearStack = paramMap.get("clearStack");

                                // With clearStack "1", the activities ActivityStack returns for
                                // MyCouponActivity are finished and a fresh coupon screen is
                                // started. Any other value, or no value, opens one more on top.
                                if ("1".equals(clearStack)) {

                                    List<Activity> arrayList = ActivityStack.getActivitiesFrom(MyCouponActivity.class);
                                    Intent intent0 = new Intent(getAppContext(), MyCouponActivity.class);

                                    // 清除已打开的优惠券页面
                                    ActivityStack.finishActivities(arrayList);
                                    startActivity(intent0);

                                } else {

                                    startTargetActivity(MyCouponActivity.class);
                                }

                            } else if (url0.contains("shoppingServiceChat")) {// 商城客服

                                AppLog2.log("跳转商城客服");

                                Intent intent2 = new Intent(getAppContext(), PublicWebView.class);
                                // Each stored value is passed through Uri.encode, so spaces, "&"
                                // or non-ASCII characters in the name or phone do not break the
                                // query string.
                                String str = "https://im-hw.7x24cc.com/phone_webChat.html?accountId=YOUR_ACCOUNT_ID&chatId=YOUR_CHAT_ID&nickName=" + Uri.encode(UserPrefs.getString("username")) + "&phone=" + Uri.encode(UserPrefs.getString("phoneNumber")) + "&visitorId=" +
                                        Uri.encode(UserPrefs.getString("phone"));
                                intent2.putExtra("url", str);
                                intent2.putExtra("title", "在线客服");
                                startActivity(intent2);

                            } else if(url0.contains("shoppingHistoryOrders")){// 历史订单（旧商城订单）

                                AppLog2.log("跳转历史订单（旧商城订单）");
                                startTargetActivity(MyOrderNewActivity.class);

                            } else {// 其他的都提醒升级版本

                                // Targets not matched above show an upgrade prompt.
                                showToast("请升级到最新版本");
                            }

                        }


                        break;
                    }

                    default:
                        //提醒升级版本
                        showToast("请升级到最新版本");
                        break;


                }

            }

        }

    }

    /**
     * 设置分享渠道：H5跳转
     *
     * @param type
     */
    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType type) {
        // Builds the shared link from the fields set by onShareConfig or onMenuSelectShare. It is
        // called both from the chooser dialog and directly from the bridge thread.
        UMWeb web = new UMWeb(shareLink);
        AppLog.e("mShareIcon", shareImgUrl);
        web.setThumb(new UMImage(getAppContext(), shareImgUrl));//分享的图标
        web.setTitle(shareTitle);//分享的标题
        web.setDescription(shareDesc);//分享的描述
        // Weibo is shared without any install check. The WeChat and QQ branches first check that
        // the client is installed and show a toast when it is not.
        if (type == ShareDialog.SharePlatformType.SINA) {

            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA) // 传入平台
                    .withMedia(web)
                    .setCallback(shareListener)//回调监听器
                    .share();
        } else if (type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {

            if (isWeChatInstalled(getAppContext())) {

                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN) // 传入平台
                        .withMedia(web)
                        .setCallback(shareListener)//回调监听器
                        .share();

            } else {
                showToast("尚未安装微信，请安装后分享");
            }

        } else if (type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {

            if (isWeChatInstalled(getAppContext())) {
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE) // 传入平台
                        .withMedia(web)
                        .setCallback(shareListener)//回调监听器
                        .share();
            } else {

                showToast("尚未安装微信，请安装后分享");
            }

        } else if (type == ShareDialog.SharePlatformType.QQ_FRIEND) {

            AppLog2.log("QQ分享回调111111");

            if (isQqInstalled(getAppContext())) {

                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ) // 传入平台
                        .withMedia(web)
                        .setCallback(shareListener)//回调监听器
                        .share();

            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    /*********************分享回调*********************************/
    UMShareListener shareListener = new UMShareListener() {
        // Every callback of this listener only writes a log line; the page is not told how the
        // share ended.
        @Override
        public void onStart(SHARE_MEDIA share_media) {

            AppLog2.log("分享onStart");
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

    /**
     * 原生提示弹窗的回调
     *
     * @param code
     */
    @Override
    public void onLeftRightChosen(int code) {
        // 0 answers confirm false and 1 answers confirm true, both with status success and sent to
        // the id saved when showModal arrived. Any other code sends no reply.
        switch (code) {
            case 0: // 取消
                Map<String, Object> map1 = new HashMap<>();
                map1.put("status", "success");
                map1.put("confirm", false);
                callJs(modalCallbackId, new JSONObject(map1));
                break;

            case 1: // 确定
                Map<String, Object> map2 = new HashMap<>();
                map2.put("status", "success");
                map2.put("confirm", true);
                callJs(modalCallbackId, new JSONObject(map2));
                break;


        }


    }

    /**
     * 处理视频
     *
     * @param bean
     */
    private void openVideo(TiktokCallBackBean.DataBean.VideoListBean bean) {

        // A null bean or an informationId of 0 or less shows the network error text instead of
        // opening the player.
        if (bean == null || bean.getInformationId() <= 0) {

            showToast(getString(R.string.network_connect_error));

            return;
        }

        TikTokActivity.openVideo(getAppContext(), bean, true, 0);

    }


    private void callJs(int callbackId, JSONObject resultJson) {
        // Backslashes are escaped before single quotes, so that the backslashes added for the
        // quotes are not doubled again. For example, {"a":"it's"} becomes {"a":"it\'s"}, which
        // stays inside the single-quoted JS argument, and callbackId 5 is sent as the string '5'.
        final String js = String.format("window.anDunNative('%s','%s')", callbackId, resultJson.toString().replace("\\", "\\\\").replace("'", "\\'"));
        AppLog2.log("jsData callbackId：" + callbackId);

        // With no context the reply is dropped. Otherwise it is sent on the UI thread, because
        // callers run on the bridge thread and evaluateJavascript must be called on the UI thread.
        if (getAppContext() != null) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(js, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            AppLog2.log("value：" + value);

                        }
                    });

                }
            });
        }
    }

    /**
     * Returns true only when the scheme is exactly https and the host exactly equals the shop
     * host. A null URL, an http URL or a subdomain all return false.
     */
    private boolean isTrustedPage(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return "https".equals(uri.getScheme()) && "app.example".equals(uri.getHost());
    }

    private void openSlideshow(String title, String url, int isShare, String shareUrl, String shareTitle, String shareInfo, String shareIcon,String slideshowId) {

        // URLs containing "renew" open in the web container. The invitation code and the stored
        // phone as appUserId are added with "&" when the URL already has a query and with "?"
        // otherwise.
        if (url.contains("renew")){//包含renew时用新容器加载

            Intent intent = new Intent(getAppContext(), NewJSInterfaceWebView.class);
            if (url.contains("?")){

                String url1 = url + "&inviteCode=" + UserPrefs.getString("invitationCode") + "&appUserId=" + UserPrefs.getString("phone");// appUserId 表示user phone
                intent.putExtra("url", url1 );

            }else {

                String url1 = url + "?inviteCode=" + UserPrefs.getString("invitationCode") + "&appUserId=" + UserPrefs.getString("phone");// appUserId 表示user phone
                intent.putExtra("url", url1 );

            }
            startActivity(intent);

        }else {

            // Other URLs open in the slideshow page with their title. The share extras are added
            // only when isShare is 1.
            Intent intent = new Intent(getAppContext(), SlideshowWebView.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);

            if (isShare == 1){//是否分享，0表示否，1表示是
                AppLog2.log("******轮播图点击可分享");
                intent.putExtra("isShare", isShare);
                intent.putExtra("shareUrl", shareUrl);
                intent.putExtra("shareTitle", shareTitle);
                intent.putExtra("shareInfo", shareInfo);
                intent.putExtra("shareIcon", shareIcon);
            }

            // slideshowId is sent as an int, so when present it must be a decimal integer string.
            if (!TextUtils.isEmpty(slideshowId)) {
                intent.putExtra("slideshowId", Integer.parseInt(slideshowId));
            }
            startActivity(intent);

        }

    }

}
