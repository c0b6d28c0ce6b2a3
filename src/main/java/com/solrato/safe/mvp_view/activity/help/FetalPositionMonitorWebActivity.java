/*
 * Shows a fetal-position web page in a WebView and passes the launching intent's user and device
 * values on to the screens the page opens. onCreate binds the views, reads the extras, and sets
 * the title bar. It then calls refreshPage, which either shows the no-network panel or loads the
 * URL. The page calls back through a JavaScript object registered as "Android", and its two
 * methods reuse the fields filled by initData to build the next intent. onResume and onPause
 * bracket an analytics page timer whose name comes from the title.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import core.log.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.view.dialog.DialogType;

/**
 * 胎位监测
 */

public class FetalPositionMonitorWebActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Stays empty until onResume sets it, and onPause reports the same value, so start and end
     * always carry a matching page name.
     */
    private String statPageName = "";//友盟统计页面名

    private String pageTitle;
    private String pageUrl;
    private WebView webView;
    private ProgressBar progressBar;

    private String today;
    private String wearUserId;
    private String deviceId;
    private int nickNameId;
    private String userName;
    private String nickName;
    private int flag;
    private int locationBtnSign;
    private int condition;

    private boolean pregnantVersion = false;
    private LinearLayout noNetLayout;
    private TextView refreshText,networkSettingText;

    /**
     * The default of 1 is repeated as the intent default in initData, so a missing extra keeps the
     * value 1 rather than 0.
     */
    private int pregnantStatus = 1;
    private int temperature;
    private int breathe;

    /**
     * Missing int extras become 0, except pregnantStatus, which becomes 1. Missing string extras
     * stay null and are later forwarded unchanged into the intents the bridge builds.
     */
    private void initData() {
        pageTitle = getIntent().getStringExtra("title");
        pageUrl = getIntent().getStringExtra("url");
        AppLogger.log("胎位监测加载的链接：" + pageUrl);

        today = getIntent().getStringExtra("mToday");
        wearUserId = getIntent().getStringExtra("wearUserId");
        deviceId = getIntent().getStringExtra("deviceId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        nickName = getIntent().getStringExtra("nickName");
        userName = getIntent().getStringExtra("userName");
        flag = getIntent().getIntExtra("flag", 0);
        locationBtnSign = getIntent().getIntExtra("locationBtnSign",0);
        condition = getIntent().getIntExtra("condition",0);
        pregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);
        temperature = getIntent().getIntExtra("temperature", 0);
        breathe = getIntent().getIntExtra("breathe", 0);
    }

    private void initView() {
        progressBar = findViewById(R.id.userhelpwebview_pb);
        noNetLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

    }

    /***
     * 刷新页面
     */
    private void refreshPage() {
        // When the base-class isScreenValid check fails, only the retry panel stays visible and
        // nothing is loaded. The Refresh_text click comes back here to try again.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
            loadWebPage(pageUrl);
        }
    }

    /**
     * Runs on every refresh. It reapplies the settings, replaces the chrome client, and registers
     * the bridge again before loading.
     */
    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String url) {
        AppLogger.log("加载的网络地址**" + url);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setTextZoom(100);
        // Reads centerTitleText, so initTitleBar must have set the title before the first
        // refreshPage call.
        configureWebView(webView, centerTitleText.getText().toString(), url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden, and only a later refreshPage makes it visible again.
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
        });
        // The page reaches healthGuideNew and healthService as methods of a global object named
        // "Android".
        webView.addJavascriptInterface(new FetalPositionJsBridge(), "Android");
        webView.loadUrl(url);
    }

    class FetalPositionJsBridge {

        @JavascriptInterface
        public void healthGuideNew(String title) {// 健康指南资讯
            AppLogger.log("交互------健康指南资讯：" + title);
            JSONObject jo = null;
            // The branch tests the raw string for the text "articleUrl", not a parsed key. For
            // example, {"articleUrl":1,"shareUrl":"u"} opens the article viewer on "u", while
            // {"date":"d","timeType":2} opens the tag search.
            if (title.contains("articleUrl")) {
                try {
                    jo = new JSONObject(title);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                Intent intent = new Intent(context, MyUserHelpWebView.class);
                intent.putExtra("url", jo.optString("shareUrl"));
                // optString yields an empty string for a missing key, so a payload without
                // titleBar falls back to the fixed title "资讯详情".
                if (TextUtils.isEmpty(jo.optString("titleBar"))) {
                    intent.putExtra("userTitle", "资讯详情");
                } else {
                    intent.putExtra("userTitle", jo.optString("titleBar"));
                }
                intent.putExtra("type", 0);
                intent.putExtra("shareTitle", jo.optString("shareTitle"));
                intent.putExtra("shareInfo", jo.optString("shareInfo"));
                intent.putExtra("shareIcon", jo.optString("shareIcon"));
                // Absent numeric keys arrive as 0 through optInt, so the viewer receives 0 for
                // every missing show flag or id.
                intent.putExtra("id", jo.optInt("id"));
                intent.putExtra("comment", "comment");
                intent.putExtra("likeId", jo.optString("likeId"));
                intent.putExtra("colectId", jo.optString("colectId"));
                intent.putExtra("isCollect_int", jo.optInt("isCollect"));
                intent.putExtra("commentShow", jo.optInt("commentShow"));
                intent.putExtra("collectShow", jo.optInt("collectShow"));
                intent.putExtra("likedShow", jo.optInt("likedShow"));
                intent.putExtra("isShare", jo.optInt("isShare"));
                intent.putExtra("shareShow", jo.optInt("shareShow"));
                startActivity(intent);
            } else {
                // The non-article path also has to be valid JSON. A malformed payload only prints
                // the stack trace and returns without opening anything.
                try {
                    jo = new JSONObject(title);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                Intent intent = new Intent(context, NewsLabelSearchActivity.class);
                intent.putExtra("tag", "胎位");
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("date", jo.optString("date"));
                intent.putExtra("timeType", jo.optInt("timeType"));
                startActivity(intent);
            }
        }

        /**
         * The three ifs test "1", "2" and "3" independently, and any other id does nothing. For
         * example, "2" opens the hospital page with an empty fifth argument.
         */
        @JavascriptInterface
        public void healthService(String id) {// 健康服务
            AppLogger.log("健康服务三模块-id：" + id);
            // 跳转到详情界面
            if (id.equals("1")) {
                Intent intent = new Intent(context, HealthDetailActivtiy.class);
                intent.putExtra("mToday", today);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("userName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("flag", flag);
                AppLogger.log("下级定位按钮的传递psign：" + locationBtnSign);
                intent.putExtra("locationBtnSign", locationBtnSign);
                intent.putExtra("condition", condition);
                // The pregnantVersion and pregnantStatus extras are added only when the flag is
                // true, so the detail screen receives neither of them otherwise.
                if (pregnantVersion) {
                    //孕版
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                }
                intent.putExtra("temperature", temperature);
                intent.putExtra("breathe", breathe);
                startActivity(intent);
            }
            if (id.equals("2")) {
                openHospitalPage(wearUserId, nickNameId, userName, nickName, "", pregnantVersion);
            }
            if (id.equals("3")) {
                // Only flag == 1 opens the monthly record. Any other flag, including the default
                // 0, shows the "仅限主账户操作" toast instead.
                if (flag == 1) {
                    Intent intent = new Intent(context, HealthMonthsPregnantRecordActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("userName", userName);
                    intent.putExtra("nickName", nickName);
                    intent.putExtra("nickNameId", nickNameId);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                    startActivity(intent);
                } else {
                    showToast("仅限主账户操作");
                }
            }
        }

    }

    @Override
    public void handleDialogResult(DialogType type, String content, Object data) {

    }

    /**
     * Runs after super.initTitleBar() and initData, because the title it sets comes from the
     * pageTitle extra.
     */
    public void initTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText(pageTitle);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Refresh_text:// 刷新
                refreshPage();
                break;
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
        }
    }

    /**
     * The order matters. initView must find the views before refreshPage uses them, and initData
     * must fill pageTitle and pageUrl before initTitleBar and refreshPage read them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_fetal_position_monitor);
        super.initTitleBar();
        initView();
        initData();
        initTitleBar();
        refreshPage();

        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLogger.log("友盟统计标记停止：" + statPageName);
        MobclickAgent.onPageEnd(statPageName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A title containing both "月" and "日" is cut after the first "日". For example, "3月5日胎位监测"
        // gives the page name "胎位监测", so per-day titles share one statistics name.
        if(pageTitle.contains("月") && pageTitle.contains("日")){
            String time = pageTitle.substring(pageTitle.indexOf("日")+1);
            statPageName = time;
        }else{
            statPageName = pageTitle;
        }
        AppLogger.log("友盟统计标记开始：" + statPageName);
        MobclickAgent.onPageStart(statPageName);
    }
}
