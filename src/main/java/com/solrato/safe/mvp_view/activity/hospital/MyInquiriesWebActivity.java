/*
 * Shows the user's inquiry list as a hospital web page inside a WebView and connects that page to
 * native screens. onCreate builds the page address once from stored login values and the intent.
 * refreshContent then either loads that address or shows the offline panel. The page calls back
 * through the object registered as "Android": opening a consultation starts the group chat screen
 * and records the inquiry number, and opening a detail starts the detail screen. When the activity
 * resumes with a stored flag set, that recorded number is passed to the page's updateState
 * function so the list can refresh that entry.
 */
package com.solrato.safe.mvp_view.activity.hospital;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tencent.qcloud.tuicore.TUICore;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.TokenCodec;
import solrato.view.dialog.DialogType;

/**
 * 我的问诊
 */
public class MyInquiriesWebActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;

    private ProgressBar progressBar;
    private WebView webView;//加载h5的控件
    /**
     * Shown in place of the WebView when isScreenValid fails; it holds the refresh and
     * network-setting texts.
     */
    private LinearLayout emptyLayout;//网络访问不成功展示的界面
    private TextView refreshText;//刷新
    private TextView networkSettingText;//网络设置
    private String pageUrl;  //web地址
    private String wearUserId;//可穿戴用户Id
    /**
     * Set only by enterConsultingRoom from the page's JSON. onResume needs it to be non-empty
     * before it calls updateState, so no list refresh happens until a consultation has been opened
     * from this page.
     */
    private String inquiryNo;// 问诊单号
    /**
     * Sent as the state parameter when initData builds the URL in onCreate.
     */
    private String inquiryState = "all";// 问诊状态

    /**
     * 对话框回调
     *
     * @param dialogType 按钮类型
     * @param tag        对话框tag
     * @param content    内容
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object content) {

    }

    /**
     * 页面点击
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回
                onBackPressed();
                break;
            // Retry from the offline panel: runs the same network check again and reloads the
            // stored pageUrl.
            case R.id.Refresh_text://刷新
                refreshContent();
                break;
            case R.id.networkSetting_text://网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
        }
    }

    /**
     * 页面初始化数据
     * @param savedInstanceState 页面初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_inquiries);

        initTitleBar();
        setupTitleBar();//标题栏
        // Order matters: initView must assign progressBar, webView and emptyLayout, and initData
        // must set pageUrl, before refreshContent uses them.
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
     * 初始化标题栏
     */
    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("我的问诊");
    }

    /**
     * 初始化页面data数据
     */
    private void initData() {
        wearUserId = getIntent().getStringExtra("wearUserId");

        String strPhone = SharedPrefsHelper.getUserString("phone");
        // A null or empty extra becomes "", so the wearUserId parameter stays in the query but has
        // no value.
        String wearUserIdParam = TextUtils.isEmpty(wearUserId) ? "" : wearUserId;
        String token = SharedPrefsHelper.getUserString("token");
        String adToken = TokenCodec.buildToken(token);
        // 构造参数值，使用 Uri.encode 对每个可能包含特殊字符或中文的参数进行编码
        String encodedPhone = Uri.encode(strPhone);
        // Uri.encode escapes every character outside letters, digits and a few marks, so a value
        // such as "a&b" is sent as "a%26b" and cannot start a new parameter.
        String encodedWearUserId = Uri.encode(wearUserIdParam);
        String encodedAd = Uri.encode(adToken);
        String encodedState = Uri.encode(inquiryState);

        // 按 ?appUserId=...&wearUserId=...&ad=...&state=...&type=1 格式构造 URL
        String params = "?appUserId=" + encodedPhone
                + "&wearUserId=" + encodedWearUserId
                + "&ad=" + encodedAd
                + "&state=" + encodedState
                + "&type=1";
        // The query sits after the '#' route, so it is part of the URL fragment that the page's
        // own router reads, not part of the request sent to the server.
        pageUrl = "https://h5.hospital.example/#/mine-inquiries" + params;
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
        // Offline case: hide the progress bar and the page and show the empty panel. Nothing loads
        // until refresh is clicked.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        // The progress bar is made visible here and hidden by onProgressChanged at 100, so each
        // refresh shows it again.
        progressBar.setVisibility(View.VISIBLE);
        webView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        loadWebPage(pageUrl);//请求网址
    }

    /**
     * 加载web地址
     * @param webUrl
     */
    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String webUrl) {
        // 不记录查询参数（含用户凭证）
        AppLog2.log(centerTitleText.getText().toString() + ":加载的网络地址**" + webUrl.split("\\?")[0]);
        // JavaScript must be enabled for both the page and the Android bridge. A fixed text zoom
        // of 100 keeps the system font scale from resizing the page.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setTextZoom(100); // 防止字体缩放

        // Receives the title text that setupTitleBar set, together with the full URL.
        configureWebView(webView, centerTitleText.getText().toString(), webUrl);

        // WebChromeClient（处理进度条更新）
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only the final value hides the bar. Intermediate values update the bar without
                // making it visible again; refreshContent does that.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE); // 隐藏加载进度
                } else {
                    progressBar.setProgress(newProgress); // 更新进度
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // **添加 JavaScript 接口**
        webView.addJavascriptInterface(new InquiryJsInterface(), "Android");
        webView.loadUrl(webUrl);

    }

    /**
     * 页面回到前台时，按需刷新问诊列表
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 检测是否需要刷新问诊列表
        if (SharedPrefsHelper.getUserBoolean("refresh_index") && !TextUtils.isEmpty(inquiryNo)) {
            // onResume also runs right after onCreate, when inquiryNo is still null, so the first
            // display never reaches this branch.
            AppLog2.log("聊天页面倒计时结束，刷新问诊列表");
            // 清除标记，避免重复刷新
            SharedPrefsHelper.saveUserBoolean("refresh_index", false);

            // 调用前端方法刷新列表
            String jsCode = "javascript:updateState('" + inquiryNo + "')";
            // With inquiryNo 12345 the script run is javascript:updateState('12345'). The callback
            // receives the function's result as a JSON string and only logs it.
            webView.evaluateJavascript(
                    jsCode,
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            AppLog2.log("1回调：" + value.toString());
                        }
                    }
            );
        }
    }


    /**
     * An inner, non-static class, so its methods write the activity's fields directly. WebView
     * invokes these methods on a background thread, not the main thread.
     */
    class InquiryJsInterface {
        /**
         * 进入问诊室
         * 由 JavaScript 调用，传入 JSON 字符串参数
         */
        @JavascriptInterface
        public void enterConsultingRoom(String params) {
            AppLog2.log("进入问诊室：" + params);
            try {
                JSONObject jsonObject = new JSONObject(params);
                // optString returns "" for a missing key, so a JSON object without groupId still
                // opens the chat, with an empty id.
                String conversationID = jsonObject.optString("groupId");
                // Kept on the activity so that onResume can later pass it to updateState.
                inquiryNo = jsonObject.optString("inquiryNo");
                // 拿到会话 id 后，调用TUICore中的startActivity方法跳转至聊天页面
                Bundle param = new Bundle();
                // These keys and values are handed as-is to the screen that TUICore resolves by
                // the name TUIGroupChatActivity.
                param.putInt("chatType", 2);
                param.putString("chatId", conversationID);
                param.putBoolean("isTopChat", false);
                param.putString("faceUrl", "");
                param.putString("groupType","Work");
                TUICore.startActivity("TUIGroupChatActivity", param);
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        /**
         * 进入问诊详情
         * 由 JavaScript 调用，传入 JSON 字符串参数
         */
        @JavascriptInterface
        public void enterInquiriesDetial(String params) {
            AppLog2.log("参数:" + params);
            try {
                JSONObject jsonObject = new JSONObject(params);
                // Overwrites the activity's inquiryState and wearUserId fields. The inquiry number
                // stays local and is sent to the detail screen as diagnoseId.
                inquiryState = jsonObject.optString("state");
                String inquiryNo = jsonObject.optString("inquiryNo");
                wearUserId = jsonObject.optString("wearUserId");

                // The outer activity is named as the Context because this code runs inside the
                // inner class.
                Intent intent = new Intent(MyInquiriesWebActivity.this, InquiryDetailActivity.class);
                intent.putExtra("diagnoseId", inquiryNo);
                startActivity(intent);

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }
}
