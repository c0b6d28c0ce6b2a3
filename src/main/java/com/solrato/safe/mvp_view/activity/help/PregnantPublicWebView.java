/*
 * Loads one web page whose title and address arrive as intent extras. Before each load it checks
 * isScreenValid() and shows either the WebView or a no-network panel with retry and
 * network-settings links. The page's scripts reach a bridge named Android that can open a tips
 * page, or hand a leukorrhea JSON or a joined symptom string back to the caller through setResult
 * and finish. Page starts and ends are reported to MobclickAgent under a name taken from the
 * title. HTTP 404 and 500 responses are sent to Sentry.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import io.sentry.Sentry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.log.AppLog2;
import solrato.view.dialog.DialogType;

/**
 * 用戶幫助頁面
 *
 */
public class PregnantPublicWebView extends BaseActivity implements View.OnClickListener {

    /**
     * Made visible when a load starts and hidden once the WebChromeClient reports 100 percent.
     */
    private ProgressBar progressBar;
    /**
     * Panel holding the refresh and network-settings links, shown instead of the WebView when
     * isScreenValid() returns false.
     */
    private LinearLayout noNetworkLayout;
    private TextView refreshText,networkSettingText;
    private WebView webView;
    /**
     * title and url are read from the launching intent in initData. title also names the page in
     * analytics and in Sentry messages.
     */
    private String title;
    private String url;


    /**
     * 刷新web页面
     */
    private void refreshPage() {
        // Each call leaves exactly one of the WebView or the no-network panel visible. The refresh
        // link calls this again, which reloads url from the start.
        if (!isScreenValid()) {//当前网络不可用
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            loadWebPage(url);
        }
    }


    /**
     * 加载网络页面
     *
     * @param url 页面地址
     */
    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String url) {
        AppLog2.logInfo("加载的网络地址**" + url);
        // Settings and both clients are applied again on every refresh, and the new clients
        // replace the old ones. JavaScript must be enabled for the Android bridge to be reachable
        // from the page.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true); // 允许webView对JavaScript的支持
        settings.setSupportZoom(false); // 是否支持缩放
        settings.setTextZoom(100);  //设置webview显示内容的文字大小
        settings.setDomStorageEnabled(true);// 缓存
        settings.setLoadsImagesAutomatically(true);//加载图像
        settings.setBlockNetworkImage(false);//是否阻止图片加载
        settings.setCacheMode(WebSettings.LOAD_DEFAULT); //同和服务器数据交互，如果有缓存用缓存；如果没有缓存就请求网络数据
        settings.setAllowFileAccess(true);//是否允许访问文件
        settings.setAllowContentAccess(true);//是否允许访问内容

        // 设置WebChromeClient类
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden rather than filled. refreshPage makes it visible again
                // for the next load.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                //设置网页加载的标题
                super.onReceivedTitle(view, title);
            }
        });

        // 设置WebViewClient类
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //网页加载结束时调用
                AppLog2.logInfo("页面加载完成：" + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                AppLog2.logError("页面加载错误 - code:" + errorCode + ", description:" + description + ", url:" + failingUrl);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Only 404 and 500 are reported. Any other HTTP error gets just the default
                // handling.
                int code = errorResponse.getStatusCode();
                if (404 == code || 500 == code) {
                    // The exception is thrown and caught at once so Sentry receives it with a
                    // stack trace. The message uses the address given to loadWebPage, not the
                    // failing sub-resource. For example, a title of 帮助 with code 404 gives
                    // "帮助WebView加载错误404：" followed by that address.
                    try {
                        throw new Exception(centerTitleText.getText().toString() + "WebView加载错误" + code + "：" + url);
                    }catch (Exception e){
                        Sentry.captureException(e);
                    }
                }

            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppLog2.logInfo("重加载url：" + url);
                // tel: links go to whatever app handles ACTION_VIEW for them, and returning true
                // stops the WebView from loading them itself. Every other URL returns false, so
                // the WebView navigates to it normally.
                if (url.startsWith("tel:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        showToast("无法打开该链接");
                    }
                    return true;
                }
                return false;
            }

        });
        // 添加js交互接口类
        webView.addJavascriptInterface(new JsBridge(), "Android");

        webView.loadUrl(url);
    }

    /**
     * js通信接口
     */
    class JsBridge {

        /**
         * JsBridge is added under the name Android, so page scripts call these methods as
         * Android.clickLeucorrheaTips and so on. A new bridge instance is added on each load. The
         * two save methods end this activity with RESULT_OK, so the data only reaches a caller
         * that started it for a result.
         */
        @JavascriptInterface
        public void clickLeucorrheaTips(String json) {
            // Opens the fixed leukorrhea tips address in NewJSInterfaceWebView. The json argument
            // is not read.
            Intent intent=new Intent(context, NewJSInterfaceWebView.class);
            intent.putExtra("url","https://app.example/answer-questions/leucorrhea-tips");
            startActivity(intent);
        }

        @JavascriptInterface
        public void leucorrheaSave(String json) {
            AppLog2.logInfo("白带点击保存按钮json："+json);
            // The page's JSON is passed back unparsed under the extra "leukorrhea".
            Intent intent=new Intent();
            intent.putExtra("leukorrhea",json);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }

        @JavascriptInterface
        public void pregnancySymptomSave(String json) {
            AppLog2.logInfo("症状点击保存按钮json："+json);
            try {
                JSONObject jsonObject=new JSONObject(json);
                JSONArray checkJsonArray=jsonObject.optJSONArray("checkList");
                AppLog2.logInfo("症状checkList："+checkJsonArray.toString());
                String restSymptom=jsonObject.optString("restSymptom");
                AppLog2.logInfo("症状restSymptom："+restSymptom);
                // The checkList entries are joined with @ and restSymptom is appended after them.
                // For example, ["A","B"] with "C" gives "A@B@C", ["A","B"] with "" gives "A@B",
                // and [] with "C" gives "C".
                String symptomStr="";
                if (checkJsonArray.length()>0){
                    for (int j = 0; j < checkJsonArray.length(); j++) { // 将选中的症状拼成字符串，例如  症状8@症状7@症状6
                        if (j==0){
                            symptomStr=symptomStr+checkJsonArray.getString(j);
                        }else{
                            symptomStr=symptomStr+"@"+checkJsonArray.getString(j);
                        }
                    }
                }
                if (!TextUtils.isEmpty(restSymptom)){
                    if (!TextUtils.isEmpty(symptomStr)){
                        restSymptom=symptomStr+"@"+restSymptom;
                    }
                }else{
                    restSymptom=symptomStr;
                }
                AppLog2.logInfo("症状选中结果："+restSymptom);
                Intent intent=new Intent();
                intent.putExtra("symptom",restSymptom);
                setResult(Activity.RESULT_OK,intent);
                finish();
            } catch (JSONException e) {
                // On malformed JSON no result is set and the activity stays open.
                e.printStackTrace();
            }

        }

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pregnant_public_webview);
        initTitleBar();
        initView();
        initData();
        setupTitleBar();
        // initData must run before setupTitleBar and refreshPage, because both read title and url.
        // initTitleBar comes first since it supplies leftIcon and centerTitleText.
        refreshPage();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();//透明导航栏
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLog2.logInfo("友盟统计标记停止："+pendingText);
        // Ends the page session that onResume opened under the same pendingText name.
        MobclickAgent.onPageEnd(pendingText);
    }

    @Override
    protected void onResume() {
        // When the title contains both 月 and 日, everything after the first 日 becomes the page
        // name, so "3月5日产检须知" becomes "产检须知". Any other title is used whole.
        super.onResume();
        // 动态设置页面统计的标题
        if (title.contains("月") && title.contains("日")){
            pendingText=title.substring(title.indexOf("日")+1);
        }else{
            pendingText=title;
        }
        AppLog2.logInfo("友盟统计标记开始："+pendingText);
        MobclickAgent.onPageStart(pendingText);
    }


    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText(title);
    }

    private void initData() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    private void initView() {
        progressBar = findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText=findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }


    @Override
    public void handleDialogResult(DialogType dialogType, String enevt, Object object) {

    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The back arrow, refresh link and network-settings link share this listener and are told
        // apart by view id.
        if (i == R.id.IncludeTitle_iv_Left) { //标题栏左侧图片
            onBackPressed();
        } else if (i == R.id.Refresh_text) {//点击刷新按钮
            refreshPage();
        } else if (i == R.id.networkSetting_text) {//跳转到网络设置界面
            startActivityByClass(NetworkSettingPromptActivity.class);
        }
    }
}
