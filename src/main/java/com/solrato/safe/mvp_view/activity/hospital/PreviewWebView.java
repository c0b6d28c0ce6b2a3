/*
 * Shows a diagnosis chat-record web page in a WebView and turns card taps on that page into native
 * navigation. onCreate binds the views, reads the title, wearUserId and mDiagnoseId extras, builds
 * the page URL, sets the title, and calls refreshContent. refreshContent either loads the page or
 * shows the offline layout. Page script calls ChatJsBridge.chatClickCard with a JSON type and id:
 * MedicalNote and Prescription open PatientMedicalDetailActivity with different extras, and
 * InquiryRecord closes this screen. initView must run before initData, because initData styles the
 * toolbar that initView binds.
 */
package com.solrato.safe.mvp_view.activity.hospital;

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

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.solrato.safe.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.TokenCodec;
import solrato.view.dialog.DialogType;

public class PreviewWebView extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private WebView webView;
    private LinearLayout noNetworkLayout;
    private ProgressBar progressBar;
    private String url;
    private String title;
    private String wearUserId;
    /**
     * Read from the "mDiagnoseId" extra, defaulting to 0, and sent as id in the page query.
     */
    private int diagnoseId;
    private int sequenceNo;
    private int patientId;
    private int visitId;
    private String medicalNo;
    private boolean loaded;


    /**
     * 刷新页面
     */
    private void refreshContent() {
        // isScreenValid comes from BaseActivity. When it returns false, only the offline layout is
        // shown.
        if (isScreenValid()) {     //判断网络是否可用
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

    /**
     * The only caller passes this.url, so the address handed to configureWebView and the one
     * loaded are the same.
     */
    private void loadWebPage(final String url) {
        // log only the page address, the query carries the user's token
        AppLog2.log("加载的网络地址**" + url.split("\\?")[0]);
        WebSettings settings = webView.getSettings();
        /*设置网页支持js脚本功能，很多H5网页都要求js脚本功能是打开的*/
        settings.setJavaScriptEnabled(true);
        //大小不让手势缩放
        settings.setSupportZoom(false);
        settings.setDomStorageEnabled(true);
        configureWebView(webView, centerTitleText.getText().toString(), this.url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 100 hides the bar; any other value updates it. For example, 65 sets the progress
                // to 65.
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
        // Page script calls chatClickCard as Android.chatClickCard(json).
        webView.addJavascriptInterface(new ChatJsBridge(), "Android");
        webView.loadUrl(url);

    }


    class ChatJsBridge {
        @JavascriptInterface
        public void chatClickCard(String msg) {
            AppLog2.log("点击卡片：" + msg);
            try {
                // Malformed JSON throws JSONException, which is printed, and nothing happens.
                JSONObject jsonObject = new JSONObject(msg);
                String type = jsonObject.optString("type");
                String idS = jsonObject.optString("id");
                // An empty or missing id stops here for every type except InquiryRecord, which
                // does not use the id.
                if (TextUtils.isEmpty(idS) && !"InquiryRecord".equals(type)) {
                    return;
                }
                AppLog2.log("ID:" + idS);
                AppLog2.log("type:" + type);
                // The id is parsed as an int and passed as patientId, along with this screen's
                // wearUserId. For example, {"type":"MedicalNote","id":"57"} opens the screen with
                // patientId 57.
                if ("MedicalNote".equals(type)) {
                    AppLog2.log("-------跳转电子病历详情");
                    Intent intent = new Intent(PreviewWebView.this, PatientMedicalDetailActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("patientId", Integer.parseInt(idS));
                    startActivity(intent);
                } else if ("Prescription".equals(type)) {
                    AppLog2.log("-------跳转处方单详情");
                    Intent intent = new Intent(PreviewWebView.this, PatientMedicalDetailActivity.class);
                    intent.putExtra("title", "处方详情");
                    intent.putExtra("outpatientNo", idS);
                    startActivity(intent);

                } else if ("InquiryRecord".equals(type)) {
                    AppLog2.log("-------回到问诊详情页面");
                    //回到问诊详情页面
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        // Runs after initData, because title is only read there.
        centerTitleText.setText(title);
    }

    private void initData() {
        // toolbar is bound in initView, so initView must run before this method.
        toolbar.setBackgroundResource(com.solrato.safe.R.drawable.band_white_tobar_grey);
        title = getIntent().getStringExtra("title");
        wearUserId = getIntent().getStringExtra("wearUserId");
        //获取问诊详情中传过来的问诊Id
        diagnoseId = getIntent().getIntExtra("mDiagnoseId", 0);
        // A missing wearUserId is sent as an empty value instead of the text "null".
        String wearUserIdParam = TextUtils.isEmpty(wearUserId) ? "" : wearUserId;
        String token = TokenCodec.buildToken(SharedPrefsHelper.getUserString("token"));
        // For example, if wearUserId is missing and diagnoseId is 12, the query reads
        // "appUserId=<phone>&wearUserId=&id=12&ad=<token>&type=1".
        url = "https://app.clinic.example/internet-hospital/#/chat-record" + "?" + "appUserId=" + SharedPrefsHelper.getUserString("phone") + "&wearUserId=" + wearUserIdParam + "&" + "id=" + diagnoseId + "&" + "ad=" + token + "&type=1";
    }

    private void initView() {
        toolbar = (Toolbar) findViewById(com.solrato.safe.R.id.toolbar_mpreview_weview);
        progressBar = findViewById(com.solrato.safe.R.id.pb_WebProgressBar_mpreview_hospital);
        webView = findViewById(com.solrato.safe.R.id.mpreview_hospital);
        noNetworkLayout = findViewById(com.solrato.safe.R.id.mpreview_lin_hos);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back icon is handled here. leftIcon is the only view given this listener.
            case com.solrato.safe.R.id.IncludeTitle_iv_Left:
                //退出界面
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.solrato.safe.R.layout.activity_preview_webview);
        initTitleBar();
        initView();
        initData();
        setupTitleBar();
        refreshContent();
        // Pads for the status bar using the toolbar bound in initView, then applies dark
        // status-bar text in a second ImmersionBar call.
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void handleDialogResult(DialogType type, String parameterTag, Object object) {

    }


}
