/*
 * Hosts a sleep-report web page in a WebView and links it to native screens. onCreate reads the
 * page address, the title and the wearer's details from the launching Intent. It asks
 * WearUserPresenter for the wearer's delivery information, then shows either the page or a
 * no-network panel. Page scripts call JsInterface, registered as "Android", whose methods turn
 * string arguments into Intents that carry the Intent-derived fields and the address fields filled
 * by onWearUsersInfoResult. The share button pulls share data from the page before ShareDialog
 * opens, and fullscreen video is shown in a black overlay on the decor view in landscape until the
 * page or the back key ends it.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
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
 * 器官睡眠页面
 */
public class OrganSleepNewWebActivity extends BaseActivity implements View.OnClickListener, ShareDialogListener, ActivityContract {
    /**
     * Analytics page name; onResume sets it and onPause passes the same value to onPageEnd, so
     * each start and end call uses the same name.
     */
    private String pageName = "";//友盟统计页面名
    /**
     * Shared by both addView calls in showCustomView, so the video fills its black container and
     * the container fills the decor view.
     */
    protected static final FrameLayout.LayoutParams matchParentParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * 网络加载标题，网络加载地址
     */
    private String title, url;
    /**
     * 返回按钮，分享按钮
     */
    private ImageView leftButton, shareButton;
    private TextView titleView;

    /**
     * 进度水平条
     */
    private ProgressBar progressBar;
    /**
     * 网络异常页面
     */
    private LinearLayout emptyLayout;
    /**
     * 刷新，网络设置
     */
    private TextView refreshText, networkSettingText;

    /**
     * 该类打开网页，并加载网络地址
     */
    private WebView webView;

    /**
     * 分享信息
     */
    private ShareDialog shareDialog;
    /**
     * Created in initData; its wearer-info reply arrives in onWearUsersInfoResult.
     */
    private WearUserPresenter presenter;
    private int nickNameId;
    private String today, nickName, userName, shareTitle, shareInfo, shareIcon, deviceId, shareUrl, wearUserId;
    /**
     * Filled from Intent extras in initData and forwarded to the native screens opened from the
     * page; pregnantStatus defaults to 1 both here and in its getIntExtra call, so the two
     * fallbacks agree.
     */
    private int flag, locationBtnSign, condition, pregnantStatus = 1, temperature, breathe;
    /**
     * Passed with pregnantStatus to openIndicatorDetail when the page reports an indicator click.
     */
    private boolean pregnantVersion = false;

    /**
     * 电商专利款地址信息
     */
    private int provinceId, cityId, areaId;
    /**
     * These stay null, and the ids above stay 0, until a code-200 wearer-info reply arrives;
     * buyTeaDrink passes whatever is held at the moment it runs.
     */
    private String emergencyPeople, emergencyPhone, address;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initView must find the views before initData writes the title into
        // titleView, and initData must read url before updateWebVisibility loads it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_organ_sleep);
        initView();
        initData();
        updateWebVisibility();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white)/*设置状态栏颜色*/
                .navigationBarColor(R.color.hinttext_color_white)/*设置导航栏颜色*/
                .statusBarDarkFont(true).init();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        //返回键
        leftButton = findViewById(R.id.title_iv_left);
        leftButton.setOnClickListener(this);

        //标题文字
        titleView = findViewById(R.id.tv_centerTitle);

        //分享按钮
        shareButton = findViewById(R.id.img_share);
        shareButton.setOnClickListener(this);

        //进度条
        progressBar = findViewById(R.id.userhelpwebview_pb);
        emptyLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        // The progress bar, the no-network panel and the WebView are switched together by
        // updateWebVisibility.
        webView = findViewById(R.id.userhelp_webview);

        //刷新，网络设置
        refreshText = findViewById(R.id.Refresh_text);
        // Both panel links share onClick; Refresh re-runs updateWebVisibility, which reloads the
        // page if the check now passes.
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);


    }

    /**
     * 初始化数据
     */
    private void initData() {
        //实例化Present
        presenter = new WearUserPresenter(this, this);
        //获取传递过来的Intent，链接和标题
        title = getIntent().getStringExtra("title");
        // url is loaded as given by updateWebVisibility; title is also the basis of the analytics
        // page name worked out in onResume.
        url = getIntent().getStringExtra("url");
        AppLogger.log("心脑预警页面加载的链接：" + url);
        //设置标题
        titleView.setText(title);
        //分享title,info,icon,url
        shareDialog = new ShareDialog(context, this);

        //获取传递过来的数据
        today = getIntent().getStringExtra("mToday");
        wearUserId = getIntent().getStringExtra("wearUserId");
        deviceId = getIntent().getStringExtra("deviceId");
        // Int and boolean extras fall back to the defaults given in each call when absent: 0 for
        // most, false for pregnantVersion and 1 for pregnantStatus.
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        nickName = getIntent().getStringExtra("nickName");
        userName = getIntent().getStringExtra("userName");
        flag = getIntent().getIntExtra("flag", 0);
        locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0);
        condition = getIntent().getIntExtra("condition", 0);
        pregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);
        temperature = getIntent().getIntExtra("temperature", 0);
        breathe = getIntent().getIntExtra("breathe", 0);


        //请求佩戴用户信息（收货地址）
        presenter.requestWearUserInfo(wearUserId);
    }

    /**
     * 更新webView是否显示
     */
    private void updateWebVisibility() {
        //显示无网络页面，隐藏webView
        if (!isScreenValid()) {
            // When isScreenValid() returns false, the page is neither shown nor loaded; the
            // no-network panel with its Refresh and network-setting links takes its place.
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }

        //显示webView,隐藏无网页面
        progressBar.setVisibility(View.VISIBLE);
        // The progress bar is made visible again on every passing check, because onProgressChanged
        // hid it at 100 on the previous load.
        webView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        //加载网络
        loadWebPage(url);

    }

    /**
     * 加载网络资源
     *
     * @param loadUrl 链接
     */
    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String loadUrl) {
        // Every call, each Refresh included, reapplies the settings, installs a new chrome client
        // and registers the Android bridge again before loading.
        AppLogger.log("加载的网络地址**" + loadUrl);

        WebSettings webSettings = webView.getSettings();
        //载入js
        webSettings.setJavaScriptEnabled(true);
        // A wide viewport lets the page's viewport meta tag set the layout width.
        webSettings.setUseWideViewPort(true);
        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);//开启或关闭 使用网页上的缩放或减小的

        //解决缓存问题
        webSettings.setAppCacheEnabled(false);
        //用于控制 WebView 中文字的大小
        webSettings.setTextZoom(100);

        // Called with the title already shown in titleView and the address about to be loaded.
        configureWebView(webView, titleView.getText().toString(), loadUrl);
        //设置可以播放视频
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame shown while a video buffers, in place of the WebView's
                // default placeholder.
                FrameLayout frameLayout = new FrameLayout(OrganSleepNewWebActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            //用于视频播放
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The current position is copied aside and logged before the fullscreen overlay is
                // built.
                savedPosX = posX;
                savedPosY = posY;
                AppLogger.log("webView全屏前的坐标：" + savedPosX + "  " + savedPosY);
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                // Records when fullscreen ended, then removes the overlay; exitCustomView returns
                // at once if none is shown.
                lastHideTime = System.currentTimeMillis();
                exitCustomView();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value is shown as progress, so 40 sets the
                // bar to 40.
                if (newProgress == 100) {
                    //加载完毕时，将进度条隐藏
                    progressBar.setVisibility(View.GONE);
                } else {
                    //加载过程中，更新进度
                    progressBar.setProgress(newProgress);
                }
            }
        });

        //注入js方法,可以与h5交互
        webView.addJavascriptInterface(new JsInterface(), "Android");

        //加载页面
        webView.loadUrl(loadUrl);

    }

    /**
     * Fullscreen-video state: customView is non-null from showCustomView until exitCustomView, and
     * showCustomView, exitCustomView and onKeyUp all test it to know whether the overlay is up.
     */
    private View customView;
    private FrameLayout fullScreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private long lastHideTime;
    private int posX;
    private int posY;
    private int savedPosX;
    private int savedPosY;

    /**
     * 传入 true 时清除全屏标记，传入 false 时设置全屏
     */
    private void setWindowFullscreen(boolean full) {
        // setFlags changes only the bits in the mask, so 0 with FLAG_FULLSCREEN as the mask clears
        // that one flag and passing the flag sets it, leaving other window flags alone.
        int flag = full ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one fullscreen view at a time: a second request is turned down by telling its
        // callback the view is already hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        // The container goes on the decor view, above the whole activity layout including the
        // title bar, rather than inside the WebView's parent.
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        fullScreenContainer = new FullScreenContainer(this);
        fullScreenContainer.addView(view, matchParentParams);
        decorView.addView(fullScreenContainer, matchParentParams);
        customView = view;
        // Passing false sets FLAG_FULLSCREEN to hide the status bar; exitCustomView reverses it
        // with true.
        setWindowFullscreen(false);


        // Landscape is forced while fullscreen; exitCustomView then forces portrait, not whatever
        // orientation was in effect before.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Kept so exitCustomView can tell the WebView the view was dismissed, whether the exit
        // came from the page or from the back key.
        this.customViewCallback = callback;
    }

    private void exitCustomView() {
        // Returns early when no overlay is shown, so onHideCustomView and the back key can both
        // call it.
        if (customView == null) {
            return;
        }

        setWindowFullscreen(true);

        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullScreenContainer);
        fullScreenContainer = null;
        customView = null;
        // Notified only after the overlay is removed, so the WebView can put the video back into
        // the page.
        customViewCallback.onCustomViewHidden();


        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


    }

    /**
     * A black backdrop for fullscreen video; onTouchEvent returns true, so touches the video view
     * does not take end here instead of falling through to the WebView beneath it in the decor
     * view.
     */
    static class FullScreenContainer extends FrameLayout {
        public FullScreenContainer(Context context) {
            super(context);
            // Black background
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        // Eat the touch event
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) { // 点击事件
            case R.id.title_iv_left: // title 左边按钮
                onBackPressed();
                break;
            case R.id.img_share://分享点击
                // Only while the dialog is closed: the page is asked for its share data first, and
                // the dialog opens only after that reply parses.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    // evaluateJavascript hands back the expression's value as JSON text on the UI
                    // thread; here it must be a JSON object holding shareTitle, shareInfo,
                    // shareIcon and shareUrl.
                    webView.evaluateJavascript("javascript:stateDataShareTime", new ValueCallback() {
                        @Override
                        public void onReceiveValue(Object value) {
                            String res = value.toString();
                            AppLogger.log("stateDataShareTime回调：" + res);
                            // An empty reply leaves the dialog closed; a reply that is not an
                            // object is logged in the catch and also leaves it closed.
                            if (!TextUtils.isEmpty(res)) {
                                JSONObject shareObject = null;
                                try {
                                    shareObject = new JSONObject(res);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    return;
                                }
                                // optString gives an empty string for any missing key, so a
                                // partial object still opens the dialog, with blank fields.
                                shareTitle = shareObject.optString("shareTitle");
                                shareInfo = shareObject.optString("shareInfo");
                                shareIcon = shareObject.optString("shareIcon");
                                shareUrl = shareObject.optString("shareUrl");
                                shareDialog.show();
                            }
                        }
                    });
                }
                break;
            case R.id.networkSetting_text: // 网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            case R.id.Refresh_text:// 刷新
                // Refresh repeats the connectivity check and, if it passes, does a full reload.
                updateWebVisibility();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLogger.log("友盟统计标记停止：" + pageName);
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A title holding a date is cut after its first 日: in 3月5日器官睡眠, 日 sits at index 3, so
        // substring(4) gives 器官睡眠; other titles are used whole.
        if (title.contains("月") && title.contains("日")) {
            pageName = title.substring(title.indexOf("日") + 1);
        } else {
            pageName = title;
        }
        AppLogger.log("友盟统计标记开始：" + pageName);
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.resumeTimers();
        webView.destroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key's release is handled in a fixed order: leave fullscreen video first, then
        // step back in web history, and close the activity only when neither applies; returning
        // true keeps the base class from handling it too.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                exitCustomView();
            } else if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * 分享面板点击回调
     *
     * @param sharePlatform 分享平台
     */
    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatform) {
        //分享链接
        UMWeb web = new UMWeb(shareUrl + "&inviteCode=" + PreferenceUtil.getString("invitationCode"));
        // The link above joins the stored invitation code with '&', extending the query string
        // already in shareUrl; all four share fields come from the last stateDataShareTime reply
        // read in onClick.
        FileLogger.e("mShareIcon", shareIcon);
        //分享的缩略图
        UMImage thumb = new UMImage(this, shareIcon);
        web.setThumb(thumb);
        //title
        web.setTitle(shareTitle);
        //description
        web.setDescription(shareInfo);

        // SINA shares directly; the WEIXIN, WEIXIN_CIRCLE and QQ options first check that their
        // app is installed and show a toast if not; any other platform value shares nothing.
        if (sharePlatform == ShareDialog.SharePlatformType.SINA) {//新浪微博

            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).share();
        } else if (sharePlatform == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {//微信好友

            if (BaseActivity.isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatform == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {//微信朋友圈

            if (BaseActivity.isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatform == ShareDialog.SharePlatformType.QQ_FRIEND) {//qq分享

            AppLogger.log("QQ分享回调111111");
            if (BaseActivity.isQqInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }

    }

    /**
     * 弹框回调
     *
     * @param type
     * @param string 参数
     */
    @Override
    public void handleDialogResult(DialogType type, String string, Object object) {

    }

    /**
     * 佩戴用户信息请求回调
     *
     * @param callBackBean   返回的Bean类
     */
    @Override
    public void onWearUsersInfoResult(WearUsersInfoCallBackBean callBackBean) {

        // Only code 200 copies the wearer's contact and address; any other code leaves the fields
        // as they were, so a tea purchase before any success gets nulls and zeros.
        if (callBackBean.getCode() == 200) {
            emergencyPeople = callBackBean.getData().getWearUserInfo().getEmergencyPeople();//紧急联系人
            emergencyPhone = callBackBean.getData().getWearUserInfo().getEmergencyPhone();//紧急联系人电话
            provinceId = callBackBean.getData().getWearUserInfo().getProvinceId();//地址信息
            cityId = callBackBean.getData().getWearUserInfo().getCityId();
            areaId = callBackBean.getData().getWearUserInfo().getAreaId();
            address = callBackBean.getData().getWearUserInfo().getAddress();//详细地址
            AppLogger.log("收货地址请求成功：" + emergencyPeople);
            AppLogger.log("收货地址请求成功：" + emergencyPhone);
            AppLogger.log("收货地址请求成功：" + provinceId);
            AppLogger.log("收货地址请求成功：" + cityId);
            AppLogger.log("收货地址请求成功：" + areaId);
            AppLogger.log("收货地址请求成功：" + address);
        }
    }

    /**
     * 网络请求回调
     *
     * @param notDataResponseToastBean 返回的Bean类
     */
    @Override
    public void onToastResponse(NotDataResponseToastBean notDataResponseToastBean) {

    }

    /**
     * 网络请求失败的回调
     */
    @Override
    public void onRequestFailed(int apiType, String throwable, String errBody) {

    }

    class JsInterface {


        /**
         * 30天疾病风险各病症详情
         *
         * @param diseasesData
         */
        @JavascriptInterface
        public void futureIllnessNotes(String diseasesData) {
            AppLogger.log("30天疾病风险各病症详情：" + diseasesData);
            JSONObject diseasesObject = null;
            try {
                diseasesObject = new JSONObject(diseasesData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // detailsType is appended to the fixed complication page's query and detailsTitle
            // becomes that page's title; a missing key gives an empty string for either.
            String webUrl = diseasesObject.optString("detailsType");
            String title = diseasesObject.optString("detailsTitle");

            Intent intent = new Intent(context, PublicWebView.class);
            intent.putExtra("url", "https://app.health-portal.example/health-system/userWeb/index.html#/about-sleep-complication?detailsType=" + webUrl);
            intent.putExtra("title", title);
            startActivity(intent);
        }


        /**
         * 跳转统一交互方法
         *
         * @param noteData
         */
        @JavascriptInterface
        public void newStateNotes(String noteData) {
            AppLogger.log("跳转统一交互方法：" + noteData);

            JSONObject noteObject = null;
            try {
                noteObject = new JSONObject(noteData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //根据不同类型，跳转网页
            String type = noteObject.optString("skipType");
            AppLogger.log("skipType：" + type);
            //4-经络注意事项,5 泡脚注意事项
            //13-意识睡眠答疑，14-意识睡眠分析，15-器官睡眠答疑，16-鼾症风险答疑
            Intent intent = new Intent(context, PublicWebView.class);
            String url;
            // skipType is compared as a string, so "15" opens the organ-sleep Q&A page; a value
            // outside 4, 5 and 13 to 16 still starts PublicWebView, with no url or title extra.
            if (type.equals("4")) {//经络注意事项
                url = "https://app.health-portal.example/health-system/userWeb/index.html?#/note-for-meridian";
                intent.putExtra("url", url);
                intent.putExtra("title", "注意事项");
            } else if (type.equals("5")) {//泡脚注意事项
                url = "https://app.health-portal.example/health-system/userWeb/index.html?#/note-for-footbath";
                intent.putExtra("url", url);
                intent.putExtra("title", "注意事项");
            } else if (type.equals("13")) {//意识睡眠
                url = "https://app.health-portal.example/health-system/userWeb/index.html#/about-consciousnessSleep";
                intent.putExtra("url", url);
                intent.putExtra("title", "意识睡眠答疑");
            } else if (type.equals("14")) {//意识睡眠分析
                url = "https://app.health-portal.example/health-system/userWeb/index.html#/about-analyse";
                intent.putExtra("url", url);
                intent.putExtra("title", "意识睡眠分析依据");
            } else if (type.equals("15")) {//器官睡眠
                url = "https://app.health-portal.example/health-system/userWeb/index.html#/about-sleep";
                intent.putExtra("url", url);
                intent.putExtra("title", "器官睡眠答疑");
            } else if (type.equals("16")) {//鼾症风险
                url = "https://app.health-portal.example/health-system/userWeb/index.html#/about-obstacle";
                intent.putExtra("url", url);
                intent.putExtra("title", "鼾症风险答疑");
            }
            startActivity(intent);
        }


        /**
         * 各项指标点击事件
         */
        @JavascriptInterface
        public void wrestSkipDetial(String jsStateValues) {
            AppLogger.log("各项指标点击事件：" + jsStateValues);
            JSONObject stateValuesObject = null;
            try {
                stateValuesObject = new JSONObject(jsStateValues);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //指标状态和类型
            String stateValues = stateValuesObject.optString("state");
            String typeValues = stateValuesObject.optString("type");

            // state and type are read as strings, empty when absent, and passed to
            // openIndicatorDetail together with every Intent-derived wearer field.
            openIndicatorDetail(typeValues, stateValues, pregnantVersion, pregnantStatus, today, wearUserId, deviceId, nickNameId, userName,
                    nickName, flag, locationBtnSign, condition, temperature, breathe);

        }


        /**
         * 更多疾病
         */
        @JavascriptInterface
        public void clickMoreDiseases(String jsonStr) {
            // Opens the disease list for the current wearer with the Intent-derived ids and names;
            // isPregnant is always sent as true.
            Intent intent = new Intent(context, HealthThreeDayDiseaseActivity.class);
            intent.putExtra("WearUserId", wearUserId);
            intent.putExtra("nickNameId", nickNameId);
            intent.putExtra("userName", userName);
            intent.putExtra("nickName", nickName);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("mPregnantStatus", pregnantStatus);

            // Only condition 5 adds the hide flag; for any other value the extra is absent.
            if (condition == 5) {
                //隐藏掉好转方案按钮
                intent.putExtra("hideHealthResolutionBtn", true);
            }
            intent.putExtra("isPregnant", true);
            startActivity(intent);
        }


        /**
         * 健康指南 资讯详情
         */
        @JavascriptInterface
        public void healthGuideNew(String healthData) {

            AppLogger.log("交互------健康指南资讯：" + healthData);

            JSONObject jsonHealth = null;
            // Acts only when the raw text contains articleUrl; any other payload is ignored
            // without being parsed.
            if (healthData.contains("articleUrl")) {
                try {
                    jsonHealth = new JSONObject(healthData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(context, MyUserHelpWebView.class);
                // The article address comes from the shareUrl key; when titleBar is missing or
                // empty, 资讯详情 is used as the title instead.
                intent.putExtra("url", jsonHealth.optString("shareUrl"));
                if (TextUtils.isEmpty(jsonHealth.optString("titleBar"))) {
                    intent.putExtra("userTitle", "资讯详情");
                } else {
                    intent.putExtra("userTitle", jsonHealth.optString("titleBar"));
                }
                intent.putExtra("type", 0);

                intent.putExtra("shareTitle", jsonHealth.optString("shareTitle"));
                intent.putExtra("shareInfo", jsonHealth.optString("shareInfo"));
                intent.putExtra("shareIcon", jsonHealth.optString("shareIcon"));
                intent.putExtra("id", jsonHealth.optInt("id"));
                intent.putExtra("comment", "comment");
                intent.putExtra("likeId", jsonHealth.optString("likeId"));
                intent.putExtra("colectId", jsonHealth.optString("colectId"));
                // The display switches and ids use optInt, so an absent key is sent as 0.
                intent.putExtra("isCollect_int", jsonHealth.optInt("isCollect"));

                intent.putExtra("commentShow", jsonHealth.optInt("commentShow"));
                intent.putExtra("collectShow", jsonHealth.optInt("collectShow"));
                intent.putExtra("likedShow", jsonHealth.optInt("likedShow"));
                intent.putExtra("isShare", jsonHealth.optInt("isShare"));
                intent.putExtra("shareShow", jsonHealth.optInt("shareShow"));
                startActivity(intent);
            }
        }

        /**
         * 电商专利款开通服务
         *
         * @param orderNo
         */
        @JavascriptInterface
        public void clickEcGradualOpen(String orderNo) {
            AppLogger.log("电商专利款开通服务：" + orderNo);
            // The raw argument is the order number, passed on with the current wearer id.
            openMainWithShoppingPair(orderNo, wearUserId);

        }

        /**
         * 茶饮-购买
         *
         * @param teaDrinkData
         */
        @JavascriptInterface
        public void buyTeaDrink(String teaDrinkData) {
            AppLogger.log("茶饮-购买：" + teaDrinkData);

            Intent intent = new Intent(OrganSleepNewWebActivity.this, ShoppingWebViewForTeaNew.class);
            // The raw argument is used as the goods id; the address extras come from the last
            // code-200 wearer-info reply.
            intent.putExtra("goodsId", teaDrinkData);
            intent.putExtra("mProvinceId", provinceId);
            intent.putExtra("mCityId", cityId);
            intent.putExtra("mAreaId", areaId);
            intent.putExtra("receiptPerson", emergencyPeople);
            intent.putExtra("receiptPhone", emergencyPhone);
            intent.putExtra("addressDetail", address);
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);
        }

    }


}
