/*
 * Hosts a web page listing a wearer's health records and turns the page's JavaScript calls into
 * native screens. onCreate finds the views and builds the page URL from the stored phone and token
 * plus the wearUserId extra. It then loads the page, or shows the no-network panel when the
 * inherited isScreenValid check fails. The page calls back through the bridge named "Android" to
 * open the visitor editor or a record detail screen, passing wearUserId along.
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

import app.log.AppLog;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.TokenCodec;
import solrato.view.dialog.DialogType;

public class HealthRecordsActivity extends BaseActivity implements View.OnClickListener {


    private ProgressBar progressBar;
    private WebView webView;
    private LinearLayout noNetworkLayout;
    private TextView refreshText;
    private TextView networkSettingText;
    private String url;
    /**
     * Set by addSeeDoctorPerson from the page's "id" field and read only inside that method.
     */
    private int patientId;
    private Toolbar toolbar;
    private String wearUserId;


    @Override
    public void handleDialogResult(DialogType status, String LTagName, Object object) {

    }

    @Override
    public void onClick(View v) {

        int i = v.getId();
        if (i == com.solrato.safe.R.id.IncludeTitle_iv_Left) {
            onBackPressed();

        } else if (i == com.solrato.safe.R.id.Refresh_text) {
            refreshContent();

        } else if (i == com.solrato.safe.R.id.networkSetting_text) {
            startActivityByClass(NetworkSettingPromptActivity.class);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.solrato.safe.R.layout.activity_health_record);
        initTitleBar();
        initToolbar();
        // initView must run before refreshContent, which toggles progressBar, webView and
        // noNetworkLayout, and initData must set url first, or loadWebPage would get null.
        initView();
        initData();
        refreshContent();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(com.solrato.safe.R.color.hinttext_color_white)
                .navigationBarColor(com.solrato.safe.R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    private void initToolbar() {

        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("健康档案");
    }

    /**
     * Shows the web page, or the no-network layout when the check fails.
     */
    private void refreshContent() {
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);

        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);

            // Each call reapplies the settings, the chrome client and the bridge before loading,
            // so a retry from Refresh_text sets up the WebView fully again.
            loadWebPage(url);
        }
    }

    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String url) {
        // the query carries the user's phone and token, so it is left out of the log
        String loggedUrl = url != null && url.indexOf('?') >= 0 ? url.substring(0, url.indexOf('?')) : url;
        AppLog.log("加载的网络地址**" + loggedUrl);


        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);// keep the page text size independent of the system font scale
        configureWebView(webView, centerTitleText.getText().toString(), url);


        webView.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden but its progress is not set. On the next refreshContent
                // it reappears at its last value until the next progress update.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);// hide once fully loaded
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }

        });
        // Page scripts reach the bridge as window.Android, for example
        // Android.skipPatientDetails(5). Only the methods marked @JavascriptInterface are exposed,
        // and WebView runs them off the UI thread.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(url);
    }

    class JsBridge {
        @JavascriptInterface
        public void addSeeDoctorPerson(String object) {
            AppLog.log("参数:" + object);
            try {
                // skiptype 0 edits an existing visitor, 1 adds a new one
                JSONObject jsonObject = new JSONObject(object);
                // optInt yields 0 for a missing or non-numeric key, so a payload without
                // "skiptype" takes the edit path, and one without "id" edits visitor 0. Any other
                // skiptype, such as 2, opens nothing.
                int skiptype = jsonObject.optInt("skiptype");
                patientId = jsonObject.optInt("id");
                if (skiptype == 0) {
                    AppLog.log("跳转编辑就诊人,就诊人ID" + patientId);
                    Intent intent = new Intent(HealthRecordsActivity.this, EditVisitorActivity.class);
                    // "type" 0 sends the visitor id to edit, while the add path below sends only
                    // wearUserId.
                    intent.putExtra("type", 0);
                    intent.putExtra("id", patientId);
                    intent.putExtra("wearUserId", wearUserId);
                    startActivity(intent);

                } else if (skiptype == 1) {
                    AppLog.log("跳转新增就诊人,就诊人ID" + patientId);
                    Intent intent = new Intent(HealthRecordsActivity.this, EditVisitorActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("wearUserId", wearUserId);
                    startActivity(intent);

                }
            } catch (JSONException e) {
                // Malformed JSON from the page is only printed, and no screen opens.
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        public void skipPatientDetails(int patientId) {
            AppLog.log("健康档案详情页：" + patientId);
            Intent intent = new Intent(HealthRecordsActivity.this, HealthRecordDetailActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("patientId", patientId);
            startActivity(intent);

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the first load is reloaded at once. On returning from
        // the editor or detail screen, the reload shows the page's current data.
        webView.reload();
    }

    private void initData() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        // Phone, token and wearUserId are read once here, so a later token change applies only
        // when the activity is recreated. A missing wearUserId extra becomes the text "null" in
        // the query.
        url = "https://app.hospital.example/internet-hospital/#/patientInfo-recordlist?appUserId=" + SharedPrefsHelper.getUserString("phone")
                + "&wearUserId=" + wearUserId + "&ad=" + TokenCodec.buildToken(SharedPrefsHelper.getUserString("token")) + "&type=1";
    }

    private void initView() {
        progressBar = findViewById(com.solrato.safe.R.id.userhelpwebview_add_visitor);
        webView = findViewById(com.solrato.safe.R.id.doctor_addvistor_webview);
        noNetworkLayout = findViewById(com.solrato.safe.R.id.doctor_addvistor_nonte_lin);
        refreshText = findViewById(com.solrato.safe.R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findViewByIdGeneric(com.solrato.safe.R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }


}
