/*
 * Shows a patient's electronic medical record, or one prescription's details, as a hospital web
 * page in a WebView. onCreate reads the intent extras, initData builds a single page address from
 * them, and refreshContent either loads it or shows the offline panel. The page reaches native
 * code through the object registered as "Android". Buying medicine opens the drug order screen and
 * closes this one. Viewing a prescription opens a new instance of this same activity titled
 * "处方详情", which makes initData choose the prescription route.
 */
package com.solrato.safe.mvp_view.activity.hospital;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.shop.DrugDownOrderActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.TokenCodec;
import solrato.view.dialog.DialogType;

/**
 * 电子病历详情
 ***/
public class PatientMedicalDetailActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;

    private ProgressBar progressBar;
    private WebView webView;//加载h5的控件
    private LinearLayout emptyLayout;//网络访问不成功展示的界面
    private TextView refreshText;//刷新
    private TextView networkSettingText;//网络设置
    private String pageUrl;  //web地址
    private String wearUserId;//可穿戴用户Id
    /**
     * Used only on the prescription route, where it is sent as the id parameter.
     */
    private String outpatientNo;//就诊人记录编号

    /**
     * Title from the intent. The value "处方详情" switches initData to the prescription page, and the
     * title is also passed to configureWebView.
     */
    private String pageTitle;//标题
    /**
     * Defaults to 0 when the intent has no patientId extra; the medical-record URL then carries
     * id=0.
     */
    private int patientId;//就诊人ID

    /**
     * Left empty: this page takes no action on dialog results.
     */
    @Override public void handleDialogResult(DialogType type, String tag, Object o) {

    }

    /**
     * 控件点击监听事件
     *
     * @param view View控件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left://返回
                onBackPressed();
                break;
            case R.id.Refresh_text://刷新
                refreshContent();
                break;
            case R.id.networkSetting_text://设置网络
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
        }
    }

    /**
     * 页面初始化数据
     *
     * @param savedInstanceState 页面初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_record_detail);
        initTitleBar();
        // setupTitleBar sets the default title before initData runs, so initData can overwrite it
        // with "处方详情". initView and initData must both finish before refreshContent uses the views
        // and pageUrl.
        setupTitleBar();//标题栏
        initView();//初始化控件
        initData();
        refreshContent();//获取数据
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 标题
     **/
    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("电子病历");
    }

    /**
     * 初始化页面data数据
     */
    private void initData() {
        pageTitle = getIntent().getStringExtra("title");
        outpatientNo = getIntent().getStringExtra("outpatientNo");
        wearUserId = getIntent().getStringExtra("wearUserId");
        patientId = getIntent().getIntExtra("patientId", 0);
        AppLog2.log("------电子病历详情--------ID" + patientId);
        // The two medical-record URLs differ only in whether a wearUserId parameter is present.
        if (!TextUtils.isEmpty(wearUserId)) {
            pageUrl = "https://app.hospital.example/internet-hospital/#/patientInfo-medical?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&wearUserId=" + wearUserId + "&ad=" + TokenCodec.buildToken(SharedPrefsHelper.getUserString("token")) + "&id=" + patientId + "&type=1";
        } else {
            pageUrl = "https://app.hospital.example/internet-hospital/#/patientInfo-medical?appUserId=" + SharedPrefsHelper.getUserString("phone") + "&ad=" + TokenCodec.buildToken(SharedPrefsHelper.getUserString("token")) + "&id=" + patientId + "&type=1";
        }

        // Replaces the medical-record URL when the page opens as a prescription detail. Trace:
        // manageLookDetails starts this activity with this title and an outpatientNo but no
        // wearUserId, so wearUserId is null and the branch without it is taken, with id taken from
        // outpatientNo instead of patientId.
        if ("处方详情".equals(pageTitle)) {
            centerTitleText.setText(pageTitle);
            String ad = TokenCodec.buildToken(SharedPrefsHelper.getUserString("token"));
            if (TextUtils.isEmpty(wearUserId)) {
                pageUrl = "https://app.hospital.example/internet-hospital/#/prescription-details?&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&id=" + outpatientNo + "&ad=" + ad + "&type=1";
            } else {
                pageUrl = "https://app.hospital.example/internet-hospital/#/prescription-details?wearUserId=" + wearUserId + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&id=" + outpatientNo + "&ad=" + ad + "&type=1";
            }
        }
    }


    private void initView() {
        progressBar = findViewById(R.id.userhelpwebview_add_visitor);
        webView = findViewById(R.id.doctor_addvistor_webview);
        emptyLayout = findViewById(R.id.doctor_addvistor_nonte_lin);

        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    /**
     * 刷新内容
     */
    private void refreshContent() {
        // Offline case: hide the progress bar and the page and show the empty panel until refresh
        // is clicked.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        webView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        loadWebPage(pageUrl);//请求网址
    }

    /**
     * 加载web地址
     *
     * @param webUrl
     */
    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String webUrl) {
        // 不记录查询参数（含用户凭证）
        AppLog2.log("加载的网络地址**" + webUrl.split("\\?")[0]);
        // JavaScript is needed for the page and the bridge. DOM storage lets the page use
        // localStorage and sessionStorage. Text zoom is fixed at 100 so the system font scale does
        // not resize the page.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setTextZoom(100); // 防止字体缩放

        // Receives pageTitle from the intent, which is null if the intent carried no title extra.
        configureWebView(webView, pageTitle, webUrl);

        // WebChromeClient（处理进度条更新）
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only 100 hides the bar; refreshContent is what shows it again.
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

        // 添加 JavaScript 接口
        webView.addJavascriptInterface(new MedicalJsInterface(), "Android");
        webView.loadUrl(webUrl);

    }

    @Override
    protected void onResume() {
        // The page is not reloaded when the activity returns to the foreground.
        super.onResume();
    }

    /**
     * js 跳转页面
     */
    class MedicalJsInterface {
        /**
         * 立即购药
         * 由 JavaScript 调用，传入 JSON 字符串参数
         */
        @JavascriptInterface
        public void immediatelyBuyMedicine(String params) {
            AppLog2.log("******************************立即购药" + params);
            // A parse failure returns early, so the order screen does not open.
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(params);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            Intent intent = new Intent(context, DrugDownOrderActivity.class);
            // optString returns "" for missing keys, so absent fields reach the order screen as
            // empty strings.
            intent.putExtra("orderNo", jsonObject.optString("orderNo"));
            intent.putExtra("memberId", jsonObject.optString("memberId"));
            startActivity(intent);
            // Closes this page after starting the order screen, so pressing back on the order
            // screen does not return here.
            finish();
        }

        /**
         * 查看处方
         * 由 JavaScript 调用，传入 JSON 字符串参数
         */
        @JavascriptInterface
        public void manageLookDetails(String params) {
            AppLog2.log("**********处方详情" + params);
            try {
                JSONObject jsonObject = new JSONObject(params);
                String id = jsonObject.optString("id");
                // Opens a new instance of this activity instead of reloading the current WebView,
                // so the record page stays beneath it on the back stack.
                Intent intent = new Intent(PatientMedicalDetailActivity.this, PatientMedicalDetailActivity.class);
                intent.putExtra("title", "处方详情");
                intent.putExtra("outpatientNo", id);
                // No wearUserId or patientId is passed, so the new instance takes the prescription
                // branch without wearUserId.
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


}
