/*
 * Shows the medals a wearer has earned in a WebView page whose URL carries the stored phone as
 * appUserId and the Intent's wearUserId. onCreate calls initView, which reads those values and
 * sets the title from the userName extra, before initData builds the URL and loadWebPage
 * configures and loads it. The page can call medalLookMy through the object registered as
 * "Android", and that opens NewJSInterfaceWebView on a medal URL for the current phone. onResume
 * and onPause bracket the visit with Umeng page statistics.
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

/**
 * @desc APP 显示勋章主页
 */
public class MedalListActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private ImageView backImage;//返回ImageView
    private TextView titleText;//头部TextView
    private ProgressBar progressBar;//进度条
    private WebView webView;//Web加载
    /**
     * Each is set once in initView or initData. A missing Intent extra is null and, when
     * concatenated, shows as the text null in the title or the URL.
     */
    private String userPhone, wearUserId, userName, webUrl;

    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String webUrl) {
        AppLog2.log("加载的网络地址**" + webUrl);

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page and for the Android bridge added below.
        webSettings.setJavaScriptEnabled(true);//打开js开关
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setTextZoom(100);//字体不随系统缩放

        // Called with the title text already set by initView, so initView must run first.
        configureWebView(webView, titleText.getText().toString(), webUrl);

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden, and nothing here makes it visible again, so later
                // loads in this WebView show no progress.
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
        };
        webView.setWebChromeClient(webChromeClient);
        // Registered before loadUrl so the page sees the Android object from its first load; only
        // methods annotated @JavascriptInterface are reachable from the page.
        webView.addJavascriptInterface(new MedalJsInterface(), "Android");
        webView.loadUrl(webUrl);

    }

    class MedalJsInterface {

        //查看我的勋章
        @JavascriptInterface
        public void medalLookMy(String string) {
            // The string argument from the page is ignored. Bridge calls arrive on a WebView
            // background thread, not the main thread, and the phone is read from prefs at call
            // time rather than taken from userPhone.
            AppLog2.log("查看我的勋章-交互");
            Intent intent = new Intent(context, NewJSInterfaceWebView.class);
            intent.putExtra("url", "https://app.vendor.example/medal?appUserId=" + SharedPrefsHelper.getUserString("phone"));
            startActivity(intent);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medal_list);
        initView();//初始化控件
        initData();
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    private void initData() {
        // userPhone and wearUserId come from initView, which onCreate calls first; swapping the
        // two calls would put null into both query parameters.
        webUrl = "https://app.vendor.example/vendor-system/userWeb/index.html#/medalList?type=1&appUserId=" + userPhone + "&wearUserId=" + wearUserId;

        loadWebPage(webUrl);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        toolbar = findViewById(R.id.toolbar_medal_list);

        userPhone = SharedPrefsHelper.getUserString("phone");//获取用户手机号
        wearUserId = getIntent().getStringExtra("wearUserId");//获取佩戴人ID
        userName = getIntent().getStringExtra("userName");//获取佩戴人姓名

        backImage = findViewById(R.id.img_medalList_Back);//返回
        backImage.setOnClickListener(this);


        titleText = findViewById(R.id.tv_medalList_title);//标题
        titleText.setText(userName + "已获得勋章");

        progressBar = findViewById(R.id.medalListWebView_pb);//进度条
        webView = findViewById(R.id.medalListWeb_webview);//web
    }

    @Override
    public void handleDialogResult(DialogType nettypediaog, String string, Object tag) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_medalList_Back://触摸返回
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLog2.log("友盟统计标记停止：" + pendingText);
        // pendingText is the inherited page name set in onResume, so this ends the page that
        // onResume started.
        MobclickAgent.onPageEnd(pendingText);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 友盟统计
        pendingText = "勋章详情";
        AppLog2.log("友盟统计标记开始：" + pendingText);
        MobclickAgent.onPageStart(pendingText);

    }
}
