/*
 * Shows either a handling-record list or a handling-detail page in a WebView, chosen by the
 * integer "type" extra (0 for records, any other value for details). That value sets both the
 * title and the page address, which carries the stored phone, the TokenCodec-encoded token and
 * wearUserId. In detail mode the address also carries the "id" extra. refreshPage shows an empty
 * layout with retry and network-settings links when isScreenValid() is false, and otherwise loads
 * the page. A page call to clickSikpDetial opens another instance of this same activity in detail
 * mode.
 */
package com.solrato.safe.mvp_view.activity.hospital;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.TokenCodec;
import solrato.view.dialog.DialogType;

/**
 * 慢病管理
 *
 */
public class ChronicDiseaseManageWebActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;

    private String url;
    private String wearUserId;
    private int pageType = 0;//0处理记录 1处理详情

    private ProgressBar progressBar;
    private WebView webView;
    private LinearLayout emptyLayout;
    private TextView refreshText;
    private TextView networkSettingText;

    /**
     * Must run before initData, which picks the address from pageType; a missing extra defaults to
     * 0, the record list.
     */
    private void initTypeAndTitle() {
        pageType=getIntent().getIntExtra("type",0);
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        // For example, type 1 gives the title 处理详情 and the dispose-details address, and type 5
        // does the same.
        if (pageType==0){
            centerTitleText.setText("处理记录");
        }else {
            centerTitleText.setText("处理详情");
        }
    }

    private void initData() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        if (pageType==0){
            url = "https://app.hospital-service.example/internet-hospital/#/dispose-record?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&wearUserId=" + wearUserId + "&ad=" + TokenCodec.buildToken(SharedPrefsHelper.getUserString("token")) +
                    "&type=1";
        }else {
            // The id is read as a String extra; if absent, the query gets id=null through
            // concatenation.
            url = "https://app.hospital-service.example/internet-hospital/#/dispose-details?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&wearUserId=" + wearUserId + "&ad=" + TokenCodec.buildToken(SharedPrefsHelper.getUserString("token")) +
                    "&id=" + getIntent().getStringExtra("id") + "&type=1";
        }
    }

    private void initView() {
        progressBar = findViewById(R.id.userhelpwebview_add_visitor);
        webView = findViewById(R.id.doctor_addvistor_webview);
        emptyLayout = findViewById(R.id.doctor_addvistor_nonte_lin);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    private void refreshPage() {
        // On this branch the page is not loaded, and Refresh_text in the empty layout retries
        // through this method.
        if (isScreenValid()==false) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            loadWebPage(url);
        }


    }

    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String url) {
        // The query carries the user's phone number and token, so it is left out of the log
        String logUrl = url.indexOf('?') >= 0 ? url.substring(0, url.indexOf('?')) : url;
        AppLog2.log("加载的网络地址**" + logUrl);
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(false);//放大缩小
        mWebSettings.setTextZoom(100);   //系统字体设置禁止放大

        // Receives the title already set by initTypeAndTitle, so the record and detail pages get
        // different titles.
        configureWebView(webView, centerTitleText.getText().toString(), url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // After hiding at 100, the bar is only shown again by the next refreshPage.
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
        // Added before loadUrl so that the loaded page can call ChronicJsBridge through the
        // JavaScript name Android.
        webView.addJavascriptInterface(new ChronicJsBridge(), "Android");
        webView.loadUrl(url);
    }

    /**
     * Exposes one page-callable method that turns a record id into a detail screen.
     */
    class ChronicJsBridge {

        @JavascriptInterface
        public void clickSikpDetial(String id) {
            AppLog2.log("处理详情id："+id);
            // Starts a new instance of this class with type 1, so the new screen shows details;
            // the current list stays on the back stack beneath it.
            Intent intent=new Intent(ChronicDiseaseManageWebActivity.this,ChronicDiseaseManageWebActivity.class);
            intent.putExtra("wearUserId",wearUserId);
            intent.putExtra("type",1);
            // Passed as a String, which matches the getStringExtra("id") read in initData.
            intent.putExtra("id",id);
            startActivity(intent);
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object obj) {}


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.IncludeTitle_iv_Left) {  //返回键
            onBackPressed();
        } else if (id == R.id.Refresh_text) {
            refreshPage();
        } else if (id == R.id.networkSetting_text) {
            startActivityByClass(NetworkSettingPromptActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTypeAndTitle precedes initData so that pageType is set before the address is built,
        // and initView precedes refreshPage so that the views exist.
        setContentView(R.layout.activity_disease_manage);
        initTitleBar();
        initTypeAndTitle();
        initView();
        initData();
        refreshPage();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onResume() {
        // Unlike AddVisitorActivity, nothing reloads here, so returning from a detail screen shows
        // the list as it was left.
        super.onResume();
    }
}
