/*
 * Hosts a WebView that loads the page URL passed in the launching Intent and lets that page open
 * native screens through a JavaScript bridge. onCreate binds the views, copies the Intent extras
 * into fields, then shows either the WebView or a no-network layout; the refresh text runs that
 * same check again. Page script calls methods on the object registered as "Android". skipMsgInfo
 * turns a JSON message into a numeric pageType, and dispatchPageAction maps that type to an
 * Intent, building report and monitoring URLs from the user fields and the stored phone
 * preference. News details go through the presenter, whose callback onNewsDetailLoaded opens the
 * detail screen. The points-mall case sets needReload so that onResume reloads the page when the
 * user comes back.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.health.HealthAnalysisActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyTaskCenterActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.activity.shop.IntegralExchangeActivity;

import app.api.callbacks.NewsDetailCallback;
import core.log.Logger;
import common.presenter.news.NewsDetailPresenter;
import core.presenter.share.SharePresenter;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.NewsDetailCallbackBean;
import solrato.utilpackage.DateFormatter;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.DialogType;

/**
 * Serves as its own click listener for the back, refresh and network-setting views, and as the
 * NewsDetailCallback that receives the presenter's news detail result.
 */
public class ThirtyDayHealthyGrowthWebActivity extends BaseActivity implements View.OnClickListener, NewsDetailCallback {

    /**
     * Read from the "mToday" extra in initData.
     */
    private String today;  //当前的日期

    /**
     * Set from the "url" extra and loaded by checkNetworkAndLoad, both on first start and on each
     * refresh tap.
     */
    private String url;  //页面链接
    private String title;  //标题
    private LinearLayout backLayout;  //返回键
    private LinearLayout noNetLayout;  //无网络显示的布局
    private WebView webView;
    private ProgressBar progressBar;  //加载进度条

    private int nickNameId;  //昵称Id
    private String userName;  //用户名
    private String nickName;  //昵称
    private String wearUserId;  //佩戴用户id
    private String deviceId;  //deviceId
    /**
     * Both flag and locationBtnSign are copied from Intent extras and default to 0 when the extra
     * is absent.
     */
    private int flag;
    private int locationBtnSign;
    /**
     * Chooses between the sign=1 and sign=2 URL variants in dispatchPageAction; it defaults to
     * false.
     */
    private boolean pregnantVersion;  //是否是孕期版
    private int pregnantStatus;  //孕期状态
    /**
     * Read only for pageType 7 in the non-pregnant version; 0 sends the request to
     * openMainWithShoppingPair, and any other value opens the tumor-risk web page.
     */
    private int tumourRiskExpress;  //肿瘤风险表达方式
    /**
     * Read only for pageType 6 in the non-pregnant version; 0 sends the request to
     * openMainWithShoppingPair, and any other value opens the risk-trend web page.
     */
    private int diseaseForecastExpress;  //疾病预测表达方式

    private TextView refreshText; //刷新图标后面的文字
    private TextView networkSettingText; //网络设置
    /**
     * Created in initData with this activity as both context and callback, so its results come
     * back through onNewsDetailLoaded.
     */
    private NewsDetailPresenter presenter;

    /**
     * These three are filled from the TumourRisk share extras in initData.
     */
    private String tumourRiskShareTitle;
    private String tumourRiskShareInfo;
    private String tumourRiskShareIcon;

    //报告日期，格式：x月x日
    private String reportDate;
    //接收顶部色号
    private int condition;

    /**
     * Reloads the current page once after returning from the points mall. The flag is cleared
     * before reload so that later resumes do not reload again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needReload) {
            needReload = false;
            webView.reload();
        }
    }
    /**
     * Set only by pageType 10 in dispatchPageAction and consumed by onResume.
     */
    private boolean needReload;



    private String deviceVersion;
    private String unusedText;

    /**
     * Call order matters here. initView must bind the views before checkNetworkAndLoad touches
     * them, and initData must set url before the page is loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthy_growth);
        initView();
        initData();
        checkNetworkAndLoad();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    private void initData() {
        // The presenter is created before the extras are read, so it already exists when the
        // bridge later dispatches pageType 1.
        presenter = new NewsDetailPresenter(this,this);
        Intent mIntent = getIntent();
        title = mIntent.getStringExtra("title");
        url = mIntent.getStringExtra("url");
        today = mIntent.getStringExtra("mToday");
        wearUserId = mIntent.getStringExtra("wearUserId");
        deviceId = mIntent.getStringExtra("deviceId");
        // Integer and boolean extras fall back to 0 or false when missing, while string extras
        // come back as null.
        nickNameId = mIntent.getIntExtra("nickNameId", 0);
        userName = mIntent.getStringExtra("userName");
        nickName = mIntent.getStringExtra("nickName");
        flag = mIntent.getIntExtra("flag", 0);
        locationBtnSign = mIntent.getIntExtra("locationBtnSign", 0);
        pregnantVersion = mIntent.getBooleanExtra("pregnantVersion", false);
        pregnantStatus = mIntent.getIntExtra("pregnantStatus", 0);
        //肿瘤风险表达方式
        tumourRiskExpress = mIntent.getIntExtra("expressEditionTumourRisk", 0);
        //疾病预测表达方式
        diseaseForecastExpress = mIntent.getIntExtra("expressEditionDiseaseForecast", 0);
        //肿瘤风险分享内容
        tumourRiskShareTitle = mIntent.getStringExtra("TumourRiskShareTitle");
        tumourRiskShareInfo = mIntent.getStringExtra("TumourRiskShareInfo");
        tumourRiskShareIcon = mIntent.getStringExtra("TumourRiskShareIcon");

        deviceVersion = mIntent.getStringExtra("deviceVersion");


        //接收顶部色号
        condition = mIntent.getIntExtra("condition",0);
        Logger.debug("接收顶部色号："+condition);

        Logger.debug("页面地址："+url);
    }

    /**
     * Finds the views and registers this activity as the click listener on the back layout, the
     * refresh text and the network-setting text.
     */
    private void initView() {
        backLayout = findViewById(R.id.back_lin_healthy);
        backLayout.setOnClickListener(this);
        noNetLayout = findViewById(R.id.healthy_growth_NoNet_Lin);
        progressBar = findViewById(R.id.pb_healthy_growth_WebProgressBar);
        webView = findViewById(R.id.healthy_growth_webview);

        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);

        networkSettingText = (TextView)findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

    }

    /**
     * Dispatches on the clicked view id. Refresh repeats the full visibility check and page load,
     * so a tap after the connection returns loads url again.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_lin_healthy) {  //返回键
            onBackPressed();
        } else if (view.getId() == R.id.Refresh_text) {  //刷新
            checkNetworkAndLoad();
        } else if (view.getId() == R.id.networkSetting_text) {  //网络设置
            startActivityByClass(NetworkSettingPromptActivity.class);
        }
    }

    /**
     * isScreenValid decides between two mutually exclusive states. When it returns false, only the
     * no-network layout stays visible. When it returns true, the progress bar and WebView are
     * shown and url is loaded.
     */
    private void checkNetworkAndLoad() {
        if (!isScreenValid()) {  //无网络
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
        } else {  //有网络
            // The progress bar is made visible again here because onProgressChanged hides it once
            // a load reaches 100.
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
            loadWebPage(url);
        }
    }

    /**
     * Reapplies the settings, clients and bridge on every call, so each refresh registers a fresh
     * JsBridge under the same name before loading.
     */
    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String path) {
        Logger.debug("加载的网络地址**" + path);
        WebSettings settings = webView.getSettings();
        // JavaScript has to be enabled so the page can run its script and call the "Android"
        // bridge methods.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setAppCacheEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        // A fixed text zoom of 100 keeps the page's font size independent of the system font
        // scale.
        settings.setTextZoom(100);
        // A plain WebViewClient makes link navigation stay inside this WebView instead of handing
        // the URL to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            // The empty body means a page request to show a custom full-screen view, such as video
            // full screen, has no visible effect.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }

            @Override
            public void onHideCustomView() {
            }

            // Returns an empty frame that fills its parent, so nothing is drawn while a video is
            // loading.
            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(ThirtyDayHealthyGrowthWebActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            // The bar shows partial progress, for example 40, and disappears exactly at 100. It
            // stays hidden until checkNetworkAndLoad shows it again.
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(progress);
                }
            }

            // Only delegates to the superclass; the page title is not applied to any view here.
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }
        });
        // Page script reaches the JsBridge methods through the global name "Android", for example
        // by calling Android.skipHealthCoin().
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(path);
    }

    /**
     * Receives the result of presenter.requestNewsDetail, which pageType 1 triggers. A code of 200
     * opens MyUserHelpWebView with the share, like, collect and visibility fields from the
     * returned information; any other code only shows the returned message as a toast.
     */
    @Override
    public void onNewsDetailLoaded(NewsDetailCallbackBean bean) {
        if (bean.getCode() == 200) {  //请求成功
            NewsDetailCallbackBean.DataBean.Information information = bean.getData().getInformation();
            Intent intent = new Intent(ThirtyDayHealthyGrowthWebActivity.this, MyUserHelpWebView.class);
            intent.putExtra("url", information.getShareUrl());
            // An empty or null titleBar falls back to the fixed "资讯详情" title.
            if (TextUtils.isEmpty(information.getTitleBar())) {
                intent.putExtra("userTitle", "资讯详情");
            } else {
                intent.putExtra("userTitle", information.getTitleBar());
            }
            intent.putExtra("type", 0);
            intent.putExtra("shareTitle", information.getShareTitle());
            intent.putExtra("shareInfo", information.getShareInfo());
            intent.putExtra("shareIcon", information.getShareIcon());
            intent.putExtra("id", information.getId());
            intent.putExtra("comment", "comment");
            intent.putExtra("likeId", information.getLikeId());
            intent.putExtra("colectId", information.getColectId());
            intent.putExtra("isCollect_int", information.getIsCollect());
            intent.putExtra("isRefreshShopingFragment",true);
            //控制控件显示逻辑
            intent.putExtra("commentShow", information.getCommentShow());
            intent.putExtra("collectShow", information.getCollectShow());
            intent.putExtra("likedShow", information.getLikedShow());
            intent.putExtra("isShare", information.getIsShare());
            intent.putExtra("shareShow", information.getShareShow());
            startActivity(intent);
        } else {  //请求失败
            showToast(bean.getMsg());
        }
    }



    class JsBridge {

        /**
         * Expects a JSON object such as {"pageType":3,"param":"{...}"}. optInt gives 0 when
         * pageType is missing, and 0 matches no case in dispatchPageAction. optString gives an
         * empty string when param is missing.
         */
        @JavascriptInterface
        public void skipMsgInfo(String str) {  //按pageType跳转页面
            Logger.debug("参数：" + str);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(str);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            int pageType = jsonObject.optInt("pageType");
            String param = jsonObject.optString("param");
            dispatchPageAction(pageType, param);
        }

        @JavascriptInterface
        public void skipHealthRules() {  //活动规则
            Intent intent = new Intent(ThirtyDayHealthyGrowthWebActivity.this, PublicWebView.class);
            intent.putExtra("url", "https://app.health.example/health-system/userWeb/index.html#/health-rules?wearUserId=" + wearUserId + "&phoneNum=" + PreferenceUtil.getString("phone") + "&sign=1&type=1");
            intent.putExtra("title", "活动规则");
            startActivity(intent);
        }

        @JavascriptInterface
        public void skipHealthCoin() {  //跳转任务中心
            Intent intent = new Intent(ThirtyDayHealthyGrowthWebActivity.this, MyTaskCenterActivity.class);
            intent.putExtra("source" ,  "ThirtyDayHealthyGrowthWebActivity");
            startActivity(intent);
        }

        @JavascriptInterface
        public void skipAndunMap() {  //健康地图
            Intent intent = new Intent(ThirtyDayHealthyGrowthWebActivity.this, HealthMapWebActivity.class);
            intent.putExtra("url", "https://app.health.example/health-system/userWeb/index.html#/health-rules" +
                    "?wearUserId=" + wearUserId +
                    "&phoneNum=" + PreferenceUtil.getString("phone") +
                    "&sign=1");
            intent.putExtra("title", "悦康健康地图");
            startActivity(intent);
        }
        }

    /*
        页面类型：
        资讯详情：1，
        日报详情：2，
        周报详情：3，
        月报详情：4，
        监测页：5，
        风险走势：6，
        肿瘤风险：7，
        示例报告：8，
        任务中心：9，
        积分商城：10
     */
    private void dispatchPageAction(int pageType, String data) {
        JSONObject jsonObject = null;
        switch (pageType) {
            case 1://资讯详情
                try {
                    jsonObject = new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String informationId = jsonObject.optString("informationId");
                Logger.debug("资讯ID:" + informationId);
                if (!TextUtils.isEmpty(informationId)) {
                    // The request runs only when informationId is non-empty. Its result comes back
                    // asynchronously in onNewsDetailLoaded rather than being returned here.
                    presenter.requestNewsDetail(informationId);
                }
                break;

            case 2://日报详情
                try {
                    jsonObject = new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String shareInfo1 = jsonObject.optString("shareInfo");
                String shareTitle1 = jsonObject.optString("shareTitle");
                String shareIcon1 = jsonObject.optString("shareIcon");
                int icon1 = jsonObject.optInt("icon");
                int isXnAlarm1 = jsonObject.optInt("isXnAlarm");
                String startTime1 = jsonObject.optString("startTime");
                // This case takes wearUserId from the JSON message, while the other cases use the
                // field copied from the Intent.
                String wearUserId1 = jsonObject.optString("wearUserId");

                //截取date
                String month1 = startTime1.substring(5, 7);
                String day1 = startTime1.substring(8);
                // Leading zeros are dropped, so month "09" becomes "9" and day "12" stays "12",
                // giving reportDate "9月12日".
                if(month1.startsWith("0")){
                    month1 = month1.substring(1);
                }
                if(day1.startsWith("0")){
                    day1 = day1.substring(1);
                }
                reportDate = month1 + "月" + day1 + "日";
                Logger.debug("data："+reportDate);

                Logger.debug("shareInfo:" + shareInfo1);
                Logger.debug("shareTitle:" + shareTitle1);
                Logger.debug("shareIcon:" + shareIcon1);
                Logger.debug("icon:" + icon1);
                Logger.debug("isXnAlarm:" + isXnAlarm1);
                Logger.debug("startTime:" + startTime1);
                Logger.debug("wearUserId:" + wearUserId1);
                if (!pregnantVersion) {  //非孕期版
                    Intent intent1 = new Intent(ThirtyDayHealthyGrowthWebActivity.this, NewJSInterfaceWebView.class);
                    intent1.putExtra("url", "https://app.health.example/health-report?wearUserId=" + wearUserId1 +
                            "&nickNameId=" + nickNameId +
                            "&date=" + startTime1 +
                            "&appUserId=" + PreferenceUtil.getString("phone") +
                            "&sign=1&timeType=0");
                    intent1.putExtra("wearUserId", wearUserId1);
                    intent1.putExtra("nickNameId", nickNameId);
                    intent1.putExtra("normalTime", startTime1);
                    // The page's icon value is passed on as the next screen's "condition" extra.
                    intent1.putExtra("condition", icon1);
                    startActivity(intent1);
                } else {  //孕期版
                    Intent intent1 = new Intent(ThirtyDayHealthyGrowthWebActivity.this, NewJSInterfaceWebView.class);
                    intent1.putExtra("url", "https://app.health.example/woman-report?wearUserId=" + wearUserId1 +
                            "&nickNameId=" + nickNameId +
                            "&date=" + startTime1 +
                            "&appUserId=" + PreferenceUtil.getString("phone") +
                            "&sign=2&timeType=0");
                    intent1.putExtra("wearUserId", wearUserId1);
                    intent1.putExtra("nickNameId", nickNameId);
                    intent1.putExtra("normalTime", startTime1);
                    intent1.putExtra("condition", icon1);
                    intent1.putExtra("pregnantVersion", true);
                    startActivity(intent1);
                }
                break;

            case 3://周报详情
                try {
                    jsonObject = new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String shareInfo3 = jsonObject.optString("shareInfo");
                String shareTitle3 = jsonObject.optString("shareTitle");
                // Weekly and monthly reports share this build. Only reportType in the URL ("1"
                // weekly, "2" monthly), the title suffix and the share statistic type differ
                // between them.
                String reportId3 = jsonObject.optString("reportId");
                String shareIcon3 = jsonObject.optString("shareIcon");
                int healthType3 = jsonObject.optInt("healthType");
                String healthTypeStr3 = "";
                // Turns healthType 1, 2 and 3 into a label. Any other value, including 0 when the
                // key is missing, leaves an empty label.
                if (healthType3 == 1) {
                    healthTypeStr3 = "健康";
                } else if (healthType3 == 2) {
                    healthTypeStr3 = "亚健康";
                } else if (healthType3 == 3) {
                    healthTypeStr3 = "疾病";
                }
                String reportTime3 = jsonObject.optString("reportTime");
                Intent intent3 = new Intent(ThirtyDayHealthyGrowthWebActivity.this, HealthAnalysisActivity.class);
                intent3.putExtra("title", nickName + "的周报详情");
                intent3.putExtra("shareTitle", shareTitle3);
                intent3.putExtra("shareDescribe", shareInfo3);
                intent3.putExtra("icon", shareIcon3);

                if (pregnantVersion) {  //孕期版
                    intent3.putExtra("url", "https://app.health.example" +
                            "/health-system/dist/index.html#/pregnancy-reportWeek?wearUserId=" + wearUserId +
                            "&nickNameId=" + nickNameId +
                            "&reportId=" + reportId3 +
                            "&reportType=" + "1" + "&proType=" + "1" + "&organDate=" + reportTime3 +
                            "&type=" + "1" + "&appUserId=" + PreferenceUtil.getString("phone"));
                } else { //非孕期版
                    intent3.putExtra("url", "https://app.health.example" +
                            "/health-system/dist/index.html#reportweek?wearUserId=" + wearUserId +
                            "&nickNameId=" + nickNameId +
                            "&reportId=" + reportId3 +
                            "&reportType=" + "1" + "&proType=" + "1" + "&organDate=" + reportTime3 +
                            "&type=" + "1" + "&appUserId=" + PreferenceUtil.getString("phone"));
                }
                intent3.putExtra("wearUserId", wearUserId);
                intent3.putExtra("shareStatisticContent", reportTime3 + "健康报告（周）");
                intent3.putExtra("shareStatisticType", SharePresenter.WEEK_REPORT);
                intent3.putExtra("reportId", reportId3);
                intent3.putExtra("healthType", healthTypeStr3);
                intent3.putExtra("mPregnantStatus", pregnantStatus);
                // mCurrentDefaultVersion is added only in the pregnant version. Otherwise the
                // extra is absent and the receiver sees whatever default it reads.
                if (pregnantVersion) {  //孕期版
                    intent3.putExtra("mCurrentDefaultVersion", 1);
                }
                intent3.putExtra("nickNameId", nickNameId);
                intent3.putExtra("userName", userName);
                intent3.putExtra("deviceId", deviceId);
                startActivity(intent3);
                break;

            case 4://月报详情
                try {
                    jsonObject = new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String shareInfo2 = jsonObject.optString("shareInfo");
                String shareTitle2 = jsonObject.optString("shareTitle");
                String reportId2 = jsonObject.optString("reportId");
                String shareIcon2 = jsonObject.optString("shareIcon");
                // Uses the same 1, 2, 3 label mapping as the weekly case; other values give an
                // empty label.
                int healthType2 = jsonObject.optInt("healthType");
                String healthTypeStr2 = "";
                if (healthType2 == 1) {
                    healthTypeStr2 = "健康";
                } else if (healthType2 == 2) {
                    healthTypeStr2 = "亚健康";
                } else if (healthType2 == 3) {
                    healthTypeStr2 = "疾病";
                }
                String reportTime2 = jsonObject.optString("reportTime");
                Intent intent2 = new Intent(ThirtyDayHealthyGrowthWebActivity.this, HealthAnalysisActivity.class);
                intent2.putExtra("title", nickName + "的月报详情");
                intent2.putExtra("shareTitle", shareTitle2);
                intent2.putExtra("shareDescribe", shareInfo2);
                intent2.putExtra("icon", shareIcon2);

                // This uses the same path as the weekly pregnant case; reportType "2" is what
                // marks the request as monthly.
                if (pregnantVersion) {  //孕期版
                    intent2.putExtra("url", "https://app.health.example" +
                            "/health-system/dist/index.html#/pregnancy-reportWeek?wearUserId=" + wearUserId +
                            "&nickNameId=" + nickNameId +
                            "&reportId=" + reportId2 +
                            "&reportType=" + "2" + "&proType=" + "1" + "&organDate=" + reportTime2 +
                            "&type=" + "1" + "&appUserId=" + PreferenceUtil.getString("phone"));
                } else { //非孕期版
                    intent2.putExtra("url", "https://app.health.example" +
                            "/health-system/dist/index.html#reportweek?wearUserId=" + wearUserId +
                            "&nickNameId=" + nickNameId +
                            "&reportId=" + reportId2 +
                            "&reportType=" + "2" + "&proType=" + "1" + "&organDate=" + reportTime2 +
                            "&type=" + "1" + "&appUserId=" + PreferenceUtil.getString("phone"));
                }
                intent2.putExtra("wearUserId", wearUserId);
                intent2.putExtra("shareStatisticContent", reportTime2 + "健康报告（月）");
                intent2.putExtra("shareStatisticType", SharePresenter.MONTH_REPORT);
                intent2.putExtra("reportId", reportId2);
                intent2.putExtra("healthType", healthTypeStr2);
                intent2.putExtra("mPregnantStatus", pregnantStatus);
                if (pregnantVersion) {  //孕期版
                    intent2.putExtra("mCurrentDefaultVersion", 1);
                }
                intent2.putExtra("nickNameId", nickNameId);
                intent2.putExtra("userName", userName);
                intent2.putExtra("deviceId", deviceId);
                startActivity(intent2);
                break;


            // The data argument is not read here. The date parameter is today's date formatted by
            // DateFormatter, and the pregnant version adds pregnantStatus as femaleStatus.
            case 5://监测页
                Intent intent4 = new Intent(ThirtyDayHealthyGrowthWebActivity.this, NewJSInterfaceWebView.class);
                if (!pregnantVersion) {  //非孕期
                    intent4.putExtra("url", "https://app.health.example/health-monitoring/bs?wearUserId=" + wearUserId +
                            "&nickNameId=" + nickNameId +
                            "&date=" + DateFormatter.getDateFormat().format(new Date()) +
                            "&appUserId=" + PreferenceUtil.getString("phone") +
                            "&sign=1&timeType=0");
                } else {  //孕期版
                    intent4.putExtra("url", "https://app.health.example/woman-monitoring/bs?wearUserId=" + wearUserId +
                            "&nickNameId=" + nickNameId +
                            "&date=" + DateFormatter.getDateFormat().format(new Date()) +
                            "&appUserId=" + PreferenceUtil.getString("phone") +
                            "&sign=2" + "&timeType=0" + "&femaleStatus=" + pregnantStatus);
                }
                startActivity(intent4);
                break;

            case 6://风险走势
                if (!pregnantVersion) {  //非孕期
                    // With diseaseForecastExpress 0, the "thirtyday" tag and wearUserId are handed
                    // to openMainWithShoppingPair instead of a web page being opened.
                    if (diseaseForecastExpress == 0) {
                        openMainWithShoppingPair("thirtyday" , wearUserId);
                    } else {
                        Intent intent5 = new Intent(ThirtyDayHealthyGrowthWebActivity.this, NewJSInterfaceWebView.class);
                        intent5.putExtra("url", "https://app.health.example/report/risk-trend?wearUserId=" + wearUserId +
                                "&nickNameId=" + nickNameId +
                                "&date=" + DateFormatter.getDateFormat().format(new Date()) +
                                "&appUserId=" + PreferenceUtil.getString("phone") +
                                "&sign=1&timeType=0");
                        startActivity(intent5);
                    }

                } else if (pregnantVersion) {  //孕期版
                    Intent intent51 = new Intent(ThirtyDayHealthyGrowthWebActivity.this, NewJSInterfaceWebView.class);
                    intent51.putExtra("url", "https://app.health.example/report/risk-trend?wearUserId=" + wearUserId +
                            "&nickNameId=" + nickNameId +
                            "&date=" + DateFormatter.getDateFormat().format(new Date()) +
                            "&appUserId=" + PreferenceUtil.getString("phone") +
                            "&sign=2&timeType=0");
                    startActivity(intent51);
                }
                break;

            case 7://肿瘤风险
                if (!pregnantVersion) {  //非孕期
                    // With tumourRiskExpress 0, the "cancer" tag and wearUserId are handed to
                    // openMainWithShoppingPair.
                    if (tumourRiskExpress == 0) {
                        openMainWithShoppingPair("cancer" , wearUserId);
                    } else {
                        Intent intent6 = new Intent(ThirtyDayHealthyGrowthWebActivity.this, NewJSInterfaceWebView.class);
                        intent6.putExtra("url", "https://app.health.example/report/tumor-risk?wearUserId=" + wearUserId +
                                "&nickNameId=" + nickNameId +
                                "&date=" + DateFormatter.getDateFormat().format(new Date()) +
                                "&appUserId=" + PreferenceUtil.getString("phone") +
                                "&sign=1&timeType=0");
                        startActivity(intent6);
                    }
                } else if (pregnantVersion) {  //孕期版
                    Intent intent61 = new Intent(ThirtyDayHealthyGrowthWebActivity.this, NewJSInterfaceWebView.class);
                    intent61.putExtra("url", "https://app.health.example/report/tumor-risk?wearUserId=" + wearUserId +
                            "&nickNameId=" + nickNameId +
                            "&date=" + DateFormatter.getDateFormat().format(new Date()) +
                            "&appUserId=" + PreferenceUtil.getString("phone") +
                            "&sign=2&timeType=0");
                    startActivity(intent61);
                }
                break;

            case 8://示例报告
                // The sample report uses an empty date and adds mode=demo, so only the user ids
                // and the phone identify the request.
                if(!pregnantVersion){  //非孕期版
                    Intent intent7 = new Intent(ThirtyDayHealthyGrowthWebActivity.this, NewJSInterfaceWebView.class);
                    intent7.putExtra("url", "https://app.health.example/health-report?wearUserId=" + wearUserId +
                            "&nickNameId=" + nickNameId +
                            "&date=" + "" +
                            "&appUserId=" + PreferenceUtil.getString("phone") +
                            "&sign=1&timeType=0&mode=demo");
                    startActivity(intent7);
                } else {  //孕期版
                    Intent intent71 = new Intent(ThirtyDayHealthyGrowthWebActivity.this, NewJSInterfaceWebView.class);
                    intent71.putExtra("url", "https://app.health.example/woman-report?wearUserId=" + wearUserId +
                            "&nickNameId=" + nickNameId +
                            "&date=" + "" +
                            "&appUserId=" + PreferenceUtil.getString("phone") +
                            "&sign=2&timeType=0&mode=demo");
                    startActivity(intent71);
                }
                break;

            case 9://任务中心
                Intent intent11 = new Intent(ThirtyDayHealthyGrowthWebActivity.this, MyTaskCenterActivity.class);
                intent11.putExtra("source" ,  "ThirtyDayHealthyGrowthWebActivity");
                startActivity(intent11);
                break;

            // needReload is set before launching, so onResume reloads this page after the user
            // returns from the points mall.
            case 10://积分商城，返回后刷新页面
                needReload = true;
                startActivityByClass(IntegralExchangeActivity.class);
                break;

            default:
                break;
        }
    }

    /**
     * Only logs the focus change after calling the superclass.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Logger.debug("#############:onWindowFocusChanged");
    }

    /**
     * The body is empty, so dialog results of every type are ignored by this activity.
     */
    @Override
    public void handleDialogResult(DialogType type, String dateTag, Object object) {

    }


}
