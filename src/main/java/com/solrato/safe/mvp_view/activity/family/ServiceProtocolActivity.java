/*
 * Shows a web page in a WebView, with the URL and the title-bar text taken from the launching
 * intent's "url" and "title" extras. onCreate reads the extras, fills the title bar and then calls
 * refreshContent, which either shows the no-network layout or loads the page under a progress bar
 * that hides once loading reaches 100. The retry and network-setting links in the no-network
 * layout go through onClick, and retry simply calls refreshContent again. onResume and onPause
 * report a page start and end to MobclickAgent under one name derived from the title.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import app.log.AppLog2;
import solrato.view.dialog.DialogType;

public class ServiceProtocolActivity extends BaseActivity implements View.OnClickListener {
    private ProgressBar progressBar;
    private LinearLayout noNetworkLayout;
    private TextView refreshText;
    private TextView networkSettingText;
    private WebView webView;
    private String title;
    private String url;
    /**
     * 注入 js 函数监听
     */
    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String url) {
        AppLog2.info("加载的网络地址**" + url);
        // JavaScript and DOM storage are switched on for the page's scripts; zoom is off and text
        // zoom is pinned at 100 percent, so the system font-size setting does not rescale the
        // page.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);
        // Reads the title back from the title bar, so setupTitleBar must have run first; onCreate
        // calls it before refreshContent.
        configureWebView(webView, centerTitleText.getText().toString(), url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is only hidden at 100; refreshContent makes it visible again before each
                // reload.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // Registered before loadUrl, so the object is present under the name Android for the
        // scripts of the page loaded next.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(url);
    }

    // 原生定义个JsBridge类交给webview
    class JsBridge {
    }

    /**
     * 标题栏
     */
    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.networkSetting_text:
                //设置网络
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            case R.id.Refresh_text:
                //刷新
                refreshContent();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String tag, Object object) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_service_protocol);
        // Order matters: setupTitleBar uses the title that initData reads, and refreshContent
        // needs both the views from initView and the url from initData.
        initTitleBar();
        initView();
        initData();
        setupTitleBar();
        refreshContent();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    private void initData() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    private void initView() {
        progressBar = findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);

        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    /**
     * 刷新内容
     */
    private void refreshContent() {
        // When isScreenValid() is false the page is not loaded at all; the WebView and progress
        // bar are hidden and only the no-network layout, with its retry and settings links, is
        // shown.
        if (!isScreenValid()) {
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

    @Override
    protected void onPause() {
        super.onPause();
        AppLog2.info("友盟统计标记停止：" + pendingText);
        MobclickAgent.onPageEnd(pendingText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A title holding both 月 and 日 is cut after the first 日, e.g. "某月某日协议" becomes "协议"; any
        // other title is used whole. onPause ends the page under the same pendingText.
        if (title.contains("月") && title.contains("日")) {
            pendingText = title.substring(title.indexOf("日") + 1);
        } else {
            pendingText = title;
        }
        AppLog2.info("友盟统计标记开始：" + pendingText);
        MobclickAgent.onPageStart(pendingText);
    }
}
