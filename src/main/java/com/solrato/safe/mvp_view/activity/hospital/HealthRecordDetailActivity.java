/*
 * Shows one of two web pages in a WebView: a patient's health record or, when the "title" extra is
 * "药品详情", a drug order detail. initData picks the URL and refreshRecordPage shows either the page
 * or a no-network panel. The page uses the "Android" bridge to open the visitor editor, open a
 * medical record, or set the shared refresh flag that DrugOrderListlActivity reads in onResume.
 * The screen closes on the "destroyHealthRecordDetailActivity" broadcast, which
 * EditVisitorActivity sends after a delete. It reloads the page on every onResume.
 */
package com.solrato.safe.mvp_view.activity.hospital;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.TokenCodec;
import solrato.view.dialog.DialogType;

public class HealthRecordDetailActivity extends BaseActivity implements View.OnClickListener{

    private Toolbar toolbar;
    /**
     * Gets text only in drug-detail mode; its text is passed to configureWebView.
     */
    private TextView recordTitle;
    private WebView webView;

    private LinearLayout noNetworkLayout;

    private TextView refreshText;
    private TextView networkSettingText;

    private ProgressBar progressBar;
    private String url;//根据进入的页面加载的网址

    private HealthRecordDestroyReceiver receiver;

    private LinearLayout backLayout;

    private String wearUserId;
    /**
     * Starts from the "patientId" extra and is overwritten by each addSeeDoctorPerson call.
     */
    private int patientId;

    private String orderNo;

    /**
     * Replaced by the intent extra, which may be null; the equals check in initData is written so
     * a null title selects the record page.
     */
    private String titleValue = "";//标题

    /**
     * 判断网络是否可以进入页面
     */
    private void refreshRecordPage() {
        // The no-network panel and the web view are never visible together.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            loadRecordPage(url);
        }
    }

    /**
     * 注册广播,接收销毁页面
     */
    private void registerDestroyReceiver() {
        // Kept in a field so onDestroy unregisters the same instance.
        receiver = new HealthRecordDestroyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // EditVisitorActivity broadcasts this exact action after a successful delete.
        intentFilter.addAction("destroyHealthRecordDetailActivity");
        ReceiverUtil.register(HealthRecordDetailActivity.this, receiver, intentFilter);
    }

    /*广播，销毁页面*/
    private class HealthRecordDestroyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only this action finishes the screen; any other is ignored.
            switch (action) {
                case "destroyHealthRecordDetailActivity":
                    finish();
                    break;
            }
        }

    }

    //webview和h5相互调用
    class HealthRecordJsInterface {
        @JavascriptInterface
        public void addSeeDoctorPerson(String jsonStr) {
            AppLog2.log("参数:"+jsonStr);
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                // optInt returns 0 for a missing key, so JSON without skiptype also opens the
                // editor.
                int type = jsonObject.optInt("skiptype");
                // Stored even when skiptype is not 0, replacing the id taken from the intent.
                patientId = jsonObject.optInt("id");
                // For example, {"skiptype":0,"id":12} opens EditVisitorActivity in edit mode for
                // visitor 12; any other skiptype does nothing.
                if (type == 0) {
                    AppLog2.log("跳转编辑就诊人,就诊人ID"+patientId);
                    Intent intent = new Intent(HealthRecordDetailActivity.this, EditVisitorActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("id", patientId);
                    intent.putExtra("wearUserId", wearUserId);
                    startActivity(intent);
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged, and nothing opens.
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void confirmsuccessed(int jsonStr) {
            // The int argument is ignored; the flag makes DrugOrderListlActivity reload once on
            // its next resume, and that screen resets it to 0.
            SharedPrefsHelper.putInt("refresh_drugorderListActivity", 1);
        }

        /**
         * 跳转到病历详情
         */
        @JavascriptInterface
        public void medicalDetails(int jsonStr) {
            AppLog2.log("查看病历详情：" + jsonStr);
            Intent intent = new Intent(HealthRecordDetailActivity.this, PatientMedicalDetailActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            // The page's int argument becomes the patientId extra.
            intent.putExtra("patientId", jsonStr);
            startActivity(intent);
        }
    }

    @SuppressLint("JavascriptInterface")
    private void loadRecordPage(String url) {
        AppLog2.log("加载的网络地址**" + url);

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);

        // In record mode recordTitle is never set by initData, so the title passed here is
        // whatever the layout holds.
        configureWebView(webView, recordTitle.getText().toString(), url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; other values update its progress.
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
        webView.addJavascriptInterface(new HealthRecordJsInterface(), "Android");
        webView.loadUrl(url);
    }

    private void initData() {
        titleValue = getIntent().getStringExtra("title");
        wearUserId = getIntent().getStringExtra("wearUserId");
        patientId = getIntent().getIntExtra("patientId", 0);
        // For example, title "药品详情" with orderNo X loads drugs-order-detial with orderNo=X; any
        // other or missing title loads patientInfo-record with wearUserId and id.
        if ("药品详情".equals(titleValue)) {
            recordTitle.setText(titleValue);
            orderNo = getIntent().getStringExtra("orderNo");
            url = "https://app.example/internet-hospital/#/drugs-order-detial?appUserId=" + SharedPrefsHelper.getString("phone") + "&ad=" + TokenCodec.buildToken(SharedPrefsHelper.getString("token")) + "&orderNo=" + orderNo+"&type=1";
        } else {
            url = "https://app.example/internet-hospital/#/patientInfo-record?appUserId=" + SharedPrefsHelper.getString("phone") + "&wearUserId=" + wearUserId + "&ad=" + TokenCodec.buildToken(SharedPrefsHelper.getString("token")) + "&id=" + patientId+"&type=1";
        }

    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar_recordDetail);
        // Back navigation uses this screen's own toolbar layout, so onCreate does not call
        // initTitleBar.
        backLayout = findViewById(R.id.Back_Lin);
        backLayout.setOnClickListener(this);

        progressBar = findViewById(R.id.userhelpwebview_add_visitor);

        webView = findViewById(R.id.doctor_addvistor_webview);
        noNetworkLayout = findViewById(R.id.doctor_addvistor_nonte_lin);
        recordTitle = findViewById(R.id.tv_health_record_title);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }


    @Override
    public void handleDialogResult(DialogType dialogType, String state, Object callbackData) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Back_Lin:
                onBackPressed();
                break;
            case R.id.Refresh_text:
                refreshRecordPage();
                break;
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_record_detail);
        // initView must come first because initData writes to recordTitle; initData must set url
        // before refreshRecordPage.
        initView();
        initData();
        refreshRecordPage();
        registerDestroyReceiver();

        //沉色
        immersionBar.titleBar(toolbar).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate's first load, and this reload makes the page show changes
        // made in the editor or detail screens when the user returns.
        webView.reload();
    }
}
