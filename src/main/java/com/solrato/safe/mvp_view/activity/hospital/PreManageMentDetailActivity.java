/*
 * Shows a prescription-management web page in a WebView and opens a native prescription screen
 * when the page asks for one. onCreate sets up the title bar, binds the views, builds the page URL
 * from the stored phone number and an encoded token, and then calls loadContent. loadContent
 * either loads the page or shows the offline layout, depending on isScreenValid. The page calls
 * back through PrescriptionJsBridge, whose manageLookDetails starts PatientMedicalDetailActivity
 * with the prescription id. The url field must be built in initData before any load, including
 * loads started by the refresh text.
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

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.TokenCodec;
import solrato.view.dialog.DialogType;

/**
 * 处方管理-详情
 **/

public class PreManageMentDetailActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private WebView webView;

    private LinearLayout noNetworkLayout;
    private ProgressBar progressBar;
    private String url;
    private TextView refreshText;
    private TextView networkSettingText;


    private String title;
    private String outpatientNo;
    private String wearUserId;
    private int patientId;


    /**
     * Runs on every load from loadContent. Each time it reapplies the settings, sets a new
     * progress client and registers the bridge again under the name "Android", then loads the
     * given address.
     */
    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String url) {
        // log only the page address, the query carries the user's token
        AppLog2.log("加载的网络地址**" + url.split("\\?")[0]);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        //大小不让手势缩放
        settings.setSupportZoom(false);
        //禁止字体放大
        settings.setTextZoom(100);
        // Receives the title that setupTitleBar already set, so setupTitleBar must run before the
        // first load. onCreate keeps that order.
        configureWebView(webView, centerTitleText.getText().toString(), url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 100 means loading has finished, so the bar is hidden. Any other value updates
                // the bar; for example, 40 sets the progress to 40. loadContent makes the bar
                // visible again before each load.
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

        // Page script reaches the bridge methods as Android.<method>(...). They work only because
        // JavaScript was enabled above.
        webView.addJavascriptInterface(new PrescriptionJsBridge(), "Android");
        webView.loadUrl(url);
    }

    /**
     * leftIcon and centerTitleText come from BaseActivity through initTitleBar, which onCreate
     * calls just before this.
     */
    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("处方管理");
    }

    private void initData() {
        title = getIntent().getStringExtra("title");
        outpatientNo = getIntent().getStringExtra("outpatientNo");
        wearUserId = getIntent().getStringExtra("wearUserId");
        // A missing patientId extra becomes 0.
        patientId = getIntent().getIntExtra("patientId", 0);
        String token = TokenCodec.buildToken(SharedPrefsHelper.getUserString("token"));
        // The query carries the stored phone as appUserId, the TokenCodec result as ad, and a
        // fixed type of 1.
        url = "https://app.clinic.example/internet-hospital/#/prescription-manage" + "?" + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&ad=" + token + "&type=1";
    }

    @Override
    public void handleDialogResult(DialogType type, String tag, Object data) {

    }

    /**
     * The back icon gets its listener in setupTitleBar; here only the refresh and network-setting
     * texts are wired to onClick.
     */
    private void initView() {
        progressBar = findViewById(com.solrato.safe.R.id.userhelpwebview_pre_management);
        webView = findViewById(com.solrato.safe.R.id.doctor_pre_management_webview);
        noNetworkLayout = findViewById(com.solrato.safe.R.id.doctor_pre_management_nonte_lin);
        refreshText = findViewById(com.solrato.safe.R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(com.solrato.safe.R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    public void onClick(View v) {
        // Any id not listed falls to default and does nothing.
        switch (v.getId()) {
            case com.solrato.safe.R.id.Refresh_text:       //点击重新加载
                loadContent();
                break;
            case com.solrato.safe.R.id.IncludeTitle_iv_Left:      //返回键
                onBackPressed();
                break;
            case com.solrato.safe.R.id.networkSetting_text: //点击网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);  //跳转到网络设置提示页面
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.solrato.safe.R.layout.activity_prescription_managementl);
        initTitleBar();
        setupTitleBar();
        initView();
        // initData must run before loadContent, because loadContent loads the url field that
        // initData builds.
        initData();
        loadContent();

        // Sets dark status-bar text, with white status and navigation bars, through the
        // immersionBar instance from BaseActivity.
        immersionBar.statusBarDarkFont(true).statusBarColor(com.solrato.safe.R.color.hinttext_color_white).navigationBarColor(com.solrato.safe.R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();

    }

    //加载内容
    private void loadContent() {
        // The offline layout holds the refresh text, whose click calls back into this method to
        // try the load again.
        if (isScreenValid()) {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            loadWebPage(url);
        } else {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    class PrescriptionJsBridge {
        @JavascriptInterface
        //处方管理查看详情
        public void manageLookDetails(String msg) {
            AppLog2.log("交互参数：" + msg);
            try {
                // Malformed JSON throws JSONException, which is printed, and no screen opens.
                // optString returns an empty string for a missing id, so the detail screen still
                // opens with an empty outpatientNo. For example, {"id":"88"} passes "88".
                JSONObject jsonObject = new JSONObject(msg);
                //处方id
                String id = jsonObject.optString("id");
                AppLog2.log("********处方ID*******" + id);
                Intent intent = new Intent(PreManageMentDetailActivity.this, PatientMedicalDetailActivity.class);
                intent.putExtra("title", "处方详情");
                intent.putExtra("outpatientNo", id);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds nothing beyond the superclass; the page is not reloaded on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
