/*
 * Shows a single medal's detail page in a WebView. onCreate finds the views, reads the stored
 * phone and the intent's medalId, builds the page URL from both and loads it with JavaScript
 * enabled. The page can call the bridge registered as "Android"; its medalshare call opens the
 * share-image screen for the same medalId. onResume and onPause bracket analytics page tracking
 * using the shared pendingText field.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import common.log.LogUtil;

import solrato.utilpackage.SpUtil;
import solrato.view.dialog.DialogType;

/**
 * 勋章详情对象
 */
public class MedalDetailActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private ImageView backImage;
    private WebView webView;
    private ProgressBar progressBar;
    private String userPhone;
    private String medalId;
    /**
     * Built in initData from userPhone and medalId, so initView must have filled both fields
     * first.
     */
    private String medalUrl;

    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String path) {
        LogUtil.log("加载的网络地址**" + path);
        WebSettings webSettings = webView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //是否使用手势进行缩放
        webSettings.setSupportZoom(false);
        //page页面的字体缩放系数
        webSettings.setTextZoom(100);
        configureWebView(webView, "勋章详情", path);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once loading reaches 100 and is never made visible again in
                // this class, so a later reload shows no progress.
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
        // 设置JavaScript调用Android方法的交互接口,第二个参数，是JavaScript识别Android对象的映射名称
        webView.addJavascriptInterface(new JsShareBridge(), "Android");
        // The bridge is added before loadUrl because WebView exposes an injected object only to
        // pages loaded after it is registered.
        webView.loadUrl(path);
    }

    private void initData() {
        // If the intent carries no "medalId" extra, getStringExtra gives null and string
        // concatenation puts the text "null" into the query.
        medalUrl = "https://app.medals.example/system/userWeb/index.html#/medalDetails?appUserId=" + userPhone + "&medalId=" + medalId + "&type=1";//加载勋章详情地址
        loadWebPage(medalUrl);
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar_medal_detail);
        userPhone = SpUtil.getString("phone");
        Intent intent = getIntent();
        medalId = intent.getStringExtra("medalId");
        backImage = findViewById(R.id.img_medalDetail_Back);
        backImage.setOnClickListener(this);
        progressBar = findViewById(R.id.medalDetailWebView_pb);
        webView = findViewById(R.id.medalDetailWeb_webview);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_medalDetail_Back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medal_detail);
        // Must run before initData, which reads userPhone, medalId and webView.
        initView();
        initData();
        //沉浸式状态栏
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * webView与js交互代码
     */
    class JsShareBridge {
        /**
         * JavaScript calls land on a WebView background thread rather than the UI thread. The
         * param argument is ignored; the activity's own medalId is forwarded.
         */
        @JavascriptInterface
        public void medalshare(String param) {
            LogUtil.log("勋章详情-分享交互");
            LogUtil.log("分享获得的勋章medalId：" + medalId);
            Intent intent = new Intent(context, MedalDetailShareImgActivity.class);
            intent.putExtra("medalId", medalId);
            startActivity(intent);
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String msg, Object object) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // pendingText is set in onResume, so the end event uses the same label as the matching
        // start event.
        LogUtil.log("友盟统计标记停止：" + pendingText);
        MobclickAgent.onPageEnd(pendingText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pendingText = "勋章详情";
        LogUtil.log("友盟统计标记开始：" + pendingText);
        MobclickAgent.onPageStart(pendingText);
    }
}
