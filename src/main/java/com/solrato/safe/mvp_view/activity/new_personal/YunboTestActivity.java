/*
 * Shows a web page in a WebView whose address is built from a phone number in the intent and a
 * token kept in preferences. Page script can hand back a new token through the "Android" bridge;
 * it is stored and used the next time the activity is created. Links on the same host as the start
 * address stay in the view, and any other link goes to the system as a view intent. Back
 * navigation walks the web history, except on a few page titles where the activity closes instead.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import core.log.Logger;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.DialogType;

public class YunboTestActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;
    private String title;//标题
    private String url;//链接
    private ProgressBar progressBar;

    /**
     * Read from the "inputphone" extra and placed in the start address as phoneNum.
     */
    private String phoneNum;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yunbo_webview);
        initTitleBar();
        // 初始化视图
        initView();
        // 初始化数据
        initData();
        // 设置标题栏
        setupTitleBar();
        // 加载网络内容
        loadWebContent();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    private void initData() {
        phoneNum = getIntent().getStringExtra("inputphone");
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        String webviewtoken = PreferenceUtil.getString("webviewtoken");
        Logger.log("初始化：------------------------------------");
        // The address built here replaces the one read from the "url" extra, so the page comes
        // from this host with phoneNum and the token that tokenData last stored.
        url = "https://implant.company.example/company-implant/dist/index.html#/?phoneNum=" + phoneNum + "&token=" + webviewtoken;

    }

    private void initView() {
        progressBar = findViewById(R.id.userhelpwebview_pb);
        //刷新到的页面
        webView = findViewById(R.id.userhelp_webview);

    }

    private void loadWebContent() {
        // When isScreenValid returns false, both the progress bar and the web view are hidden and
        // nothing is loaded.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            configureWebView(url);
        }
    }

    private void configureWebView(String url) {
        // 日志中不输出token
        Logger.log("加载的网络地址**" + url.replaceAll("token=[^&]*", "token=***"));
        WebSettings webSettings = webView.getSettings();
        // Script must run for the page to call the "Android" bridge added at the end of this
        // method.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        // 设置支持页面文字显示按照100%大小显示
        webSettings.setTextZoom(100);
        webSettings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        //设置数据库缓存路径
        webSettings.setDatabasePath(cacheDirPath);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                Logger.log("666:" + url.replaceAll("token=[^&]*", "token=***"));
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Logger.log("1111111------:" + url.replaceAll("token=[^&]*", "token=***"));
            }

            @Override
            public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
                super.onTooManyRedirects(view, cancelMsg, continueMsg);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // intercept telephone calls
                if ((url.startsWith("http:") || url.startsWith("https:"))
                        && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(YunboTestActivity.this.url).getHost())) {
                    Logger.log("111111111111111111111111111");
                    view.loadUrl(url);
                } else {
                    Logger.log("打电话操作");
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.log("no activity for url");
                    }
                }
                // Returning true for every URL means the WebView never navigates on its own;
                // same-host pages load only through the loadUrl call above.
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    // At 100 the bar is hidden; any smaller value only updates its progress.
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title1) {
                super.onReceivedTitle(view, title1);
                Logger.log("title:" + title1);
                // The page's own title replaces the header text, and onClick compares this text to
                // decide whether back closes the activity.
                centerTitleText.setText(title1);
            }
        });
        // Exposed to page script as window.Android; only methods marked @JavascriptInterface are
        // callable from it.
        webView.addJavascriptInterface(new TokenJsInterface(), "Android");

        webView.loadUrl(url);
    }

    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                Logger.log("是否有返回页面：" + webView.canGoBack());
                // On these four titles the back icon closes the activity; on any other title it
                // steps back in the web history.
                if (centerTitleText.getText().toString().equals("健康监测") || centerTitleText.getText().toString().equals("手机验证") || centerTitleText.getText().toString().equals("加载失败") || centerTitleText.getText().toString().equals("网页无法打开")) {
                    onBackPressed();
                } else {
                    webView.goBack();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // The hardware back key walks web history first and falls through to the
                    // default handling only when there is no earlier page.
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    break;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    class TokenJsInterface {
        @JavascriptInterface
        public void tokenData(String token) {
            Logger.log("token:-------------------------");
            if (!TextUtils.isEmpty(token)) {
                // An empty or null token is ignored, so an earlier stored token survives. The
                // stored value is read by initData on the next creation.
                PreferenceUtil.putString("webviewtoken", token);
            }
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object data) {

    }

}
