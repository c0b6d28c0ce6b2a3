/*
 * Shows a web page opened from an ad, with the page address and title taken from the launching
 * intent. onCreate reads the intent extras and fills the title bar. It then either shows a
 * no-network panel or loads the page, depending on isScreenValid; the refresh text repeats that
 * check. A stored flag marks entry from the launch ad: while it is set, leaving by the title-bar
 * back icon or destroying the activity clears it and opens MainActivity. onResume and onPause
 * bracket page statistics under a name derived from the title.
 */
package com.solrato.safe.mvp_view.activity;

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
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

/**
 * 描述： -----广告下载H5页面，广告h5点击进来的界面
 */

public class LaunchAdsPictureWebView extends BaseActivity implements View.OnClickListener {


    /*控件*/
    private ProgressBar progressBar;
    private LinearLayout noNetworkLayout;//无网络布局框
    private WebView webView;//h5网页框

    //刷新、网络设置
    private TextView refreshText, networkSettingText;

    //上级界面传来的值
    private String title;//标题
    private String url;//跳转的url地址

    /**
     * 加载数据
     */
    private void initData() {
        title = getIntent().getStringExtra("title");
        // Both extras are read once; refreshPage reuses this url for every reload.
        url = getIntent().getStringExtra("url");
    }

    /**
     * 布局
     */
    private void initView() {
        progressBar = findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);


        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        //网络设置
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);


    }

    /**
     * 标题栏
     */
    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText(title);
    }

    /*刷新页面*/
    private void refreshPage() {
        // On failure, only the no-network panel is shown. On success, the progress bar must be
        // made visible again, because the progress callback hides it when a load reaches 100.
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


    /**
     * 处理弹框事件，此界面不做处理
     */
    @Override
    public void handleDialogResult(DialogType type, String choice, Object content) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //从启动广告图进来的，返回时跳转到主页
                if (SharedPrefsHelper.getSystemBoolean("isClickLaunchAdsEnterType5", false)) {
                    SharedPrefsHelper.saveSystemBoolean("isClickLaunchAdsEnterType5", false);
                    startActivityByClass(MainActivity.class);
                    finish();
                } else
                    onBackPressed();
                break;
            case R.id.Refresh_text:     //刷新页面
                refreshPage();
                break;
            case R.id.networkSetting_text:     //网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_launch_ads);
        // Order matters: initData fills title and url, which setupTitleBar and refreshPage read,
        // so they must run after it.
        initTitleBar();
        initView();
        initData();
        setupTitleBar();
        refreshPage();


        //设置状态栏颜色
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }


    /*加载网页*/
    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String url) {
        AppLog2.log("加载的网络地址**" + url);
        WebSettings webSettings = webView.getSettings();
        // ###################设置WebView属性，能够执行Javascript脚本########################
        webSettings.setJavaScriptEnabled(true);
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        // Fixes text zoom at 100 percent, so page text keeps its own size.
        webSettings.setTextZoom(100);
        // Compatibility mode lets a secure page load some insecure content instead of blocking all
        // of it.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Passes the title bar text, which setupTitleBar set from the intent's title.
        configureWebView(webView, centerTitleText.getText().toString(), url);
        //判断webview加载进度条
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE); //加载完网页进度条消失
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // Page scripts see this object under the name Android; its class declares no members.
        webView.addJavascriptInterface(new AndroidBridge(),"Android");
        // Each reload re-applies the settings, client and bridge before loading, so every refresh
        // starts from the same configuration.
        webView.loadUrl(url);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppLog2.log("销毁了");
        // Covers leaving by any route other than the back icon, such as swiping back: if the flag
        // is still set, it is cleared and MainActivity is opened.
        if (SharedPrefsHelper.getSystemBoolean("isClickLaunchAdsEnterType5", false)) {
            AppLog2.log("广告图进来的，侧滑销毁了");
            SharedPrefsHelper.saveSystemBoolean("isClickLaunchAdsEnterType5", false);
            startActivityByClass(MainActivity.class);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLog2.log("友盟统计标记停止：" + pendingText);
        // Ends the statistics page under the same name that onResume started it with.
        MobclickAgent.onPageEnd(pendingText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A title containing both 月 and 日 is trimmed to what follows the first 日; for example,
        // 3月5日活动 is tracked as 活动. Any other title is tracked whole.
        if (title.contains("月") && title.contains("日")){
            String substring = title;
            pendingText = substring.substring(substring.indexOf("日")+1);
        }else
            pendingText = title;
        AppLog2.log("友盟统计标记开始：" + pendingText);
        MobclickAgent.onPageStart(pendingText);
    }

    /**
     * Object exposed to page scripts under the name Android, with no methods of its own.
     */
    class AndroidBridge {
    }

}
