/*
 * Shows the add-patient page (title 添加就诊人) inside a WebView and links it back to native screens.
 * onCreate builds the page address once from the stored phone, the token encoded by TokenCodec and
 * the wearUserId extra. refreshPage then either shows the empty layout with retry and
 * network-settings links, or loads the page. Page JavaScript calls the "Android" bridge to open
 * EditVisitorActivity in edit or add mode, or to hand a chosen patient id back to the caller. Each
 * time the screen resumes, the WebView reloads, including after EditVisitorActivity closes.
 */
package com.solrato.safe.mvp_view.activity.hospital;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import org.json.JSONException;
import org.json.JSONObject;

import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.TokenCodec;
import solrato.view.dialog.DialogType;

/**
 * 添加就诊人
 *
 */
public class AddVisitorActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;

    /**
     * Built once in initData; every retry through refreshPage loads this same address.
     */
    private String url;
    private String wearUserId;

    private ProgressBar progressBar;
    private WebView webView;
    private LinearLayout emptyLayout;
    private TextView refreshText;
    private TextView networkSettingText;

    /**
     * Holds the last id parsed by addSeeDoctorPerson, and is only read there.
     */
    private int patientId;

    /**
     * Runs after initTitleBar() in onCreate and uses the inherited leftIcon and centerTitleText;
     * the title set here is later passed to configureWebView.
     */
    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("添加就诊人");
    }

    private void initData() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        // If the wearUserId extra is absent, string concatenation puts the text "null" into the
        // query.
        url = "https://app.hospital-service.example/internet-hospital/#/seedoctor-add?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&wearUserId=" + wearUserId + "&ad=" + TokenCodec.buildToken(SharedPrefsHelper.getUserString("token")) +
                "&type=1";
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
        // Nothing is loaded on this branch; tapping Refresh_text in the empty layout calls this
        // method again to retry.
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
        // These settings are applied again on every refresh, so a retry starts from the same
        // configuration.
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(false);//放大缩小
        mWebSettings.setTextZoom(100);   //系统字体设置禁止放大

        configureWebView(webView, centerTitleText.getText().toString(), url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Once hidden at 100, the bar becomes visible again only through the next
                // refreshPage.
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
        // Registered before loadUrl so that the page being loaded can reach the bridge as the
        // JavaScript object named Android.
        webView.addJavascriptInterface(new AddVisitorJsBridge(), "Android");
        webView.loadUrl(url);
    }

    class AddVisitorJsBridge {
        @JavascriptInterface
        public void addSeeDoctorPerson(String jsonString){
            AppLog2.log("参数:" + jsonString);
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // optInt returns 0 for a missing or non-numeric key. So {"id":5} with no skiptype
                // opens edit mode for id 5, {"skiptype":1} opens add mode with no id, and a
                // skiptype of 2 does nothing.
                int skipType=jsonObject.optInt("skiptype");
                patientId = jsonObject.optInt("id");
                if (skipType == 0) {
                    AppLog2.log("跳转编辑就诊人,就诊人ID" + patientId);
                    Intent intent = new Intent(AddVisitorActivity.this, EditVisitorActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("id", patientId);
                    intent.putExtra("wearUserId", wearUserId);
                    startActivity(intent);
                } else if (skipType == 1) {
                    AppLog2.log("跳转新增就诊人,就诊人ID" + patientId);
                    Intent intent = new Intent(AddVisitorActivity.this, EditVisitorActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("wearUserId", wearUserId);
                    startActivity(intent);
                }
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }


        @JavascriptInterface
        public void selectpatient(int patientId){
            AppLog2.log("选择的就诊人id："+patientId);
            Intent intent=new Intent();
            intent.putExtra("patientId",patientId);
            // The caller receives RESULT_OK with the id under "patientId"; finish() then closes
            // this page.
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object obj) {

    }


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
        setContentView(R.layout.activity_add_visitor);
        initTitleBar();
        setupTitleBar();
        initView();
        initData();
        refreshPage();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reload also runs on the first resume straight after onCreate has started loading
        // the page.
        webView.reload();
    }
}
