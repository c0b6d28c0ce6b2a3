package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import app.log.AppLog2;
import solrato.view.dialog.DialogType;

/**
 * 加载网络地址
 */
public class MoxibustionWebActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;//网络地址加载
    private String pageUrl;//网络地址
    private ProgressBar progressBar;//网络加载进度条

    private LinearLayout noNetLayout;//网络报错时显示 联网提示界面
    private TextView refreshText;//刷新Text
    private TextView networkSettingText;//网络设置Text

    /**加载网页*/
    private void loadWebPage(String url) {
        AppLog2.log("加载的网络地址**"+url);
        /**获取到 控件 WebSettings */
        WebSettings webSettings = webView.getSettings();
        /**设置和JavaScript的交互是否可用*/
        webSettings.setJavaScriptEnabled(true);
        /**设置是否支持缩放*/
        webSettings.setSupportZoom(false);
        /**
         * 设置 WebView 内容中文本的缩放百分比（默认 100）
         * */
        webSettings.setTextZoom(100);

        // Reads the title set in setupTitleBar. The chrome client below is set after this call,
        // so it is the one in effect even if setupWebView installs its own.
        configureWebView(webView, centerTitleText.getText().toString(), url);

        //添加进度监听
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden rather than filled. loadContent makes it visible again
                // before every load.
                if (newProgress == 100) {
                    //当网页加载进度为100时，进度条dismiss(隐藏)。
                    progressBar.setVisibility(View.GONE);
                } else {
                    //设置进度条的进度。
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page title is ignored, so the title bar keeps its fixed text.
                super.onReceivedTitle(view, title);
            }
        });
        /**webView设置加载进来的地址*/
        webView.loadUrl(url);
    }


    /**
     * 初始化标题栏（以setIcon形式添加图片）
     */
    private void setupTitleBar() {
        /**左侧图标-返回键*/
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        /**标题 */
        centerTitleText.setText("艾灸方案");

        /**右侧图标-语音播报 图标*/
        shareImage.setVisibility(View.VISIBLE);
        /**设置播放图标*/
        shareImage.setBackgroundResource(R.mipmap.voice_no_broadcast_black);
        shareImage.setOnClickListener(this);
        shareImage.setVisibility(View.GONE);

    }

    private void initData() {
        Intent intent =getIntent();
        // There is no default: if the extra is absent, pageUrl is null and is passed on as it is.
        pageUrl = intent.getStringExtra("url");//前页获取的URL
        loadContent();
    }

    /**
     * 获取UI上的控件
     */
    private void initView() {

        progressBar=findViewById(R.id.moxibustionWebView_pb);
        noNetLayout=findViewById(R.id.moxibustionWebView_noNet_lin);
        /**获得WebView控件*/
        webView=findViewById(R.id.moxibustion_webView);

        /**网络设置背景 相关控件*/
        refreshText=findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText=(TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    /**
     * 加载显示内容
     */
    private void loadContent() {
        // When isScreenValid() is false, nothing is loaded. Only the prompt layout shows until
        // refresh runs this check again.
        if (!isScreenValid()) {//网络状态无连接
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
        } else {
            /**进度条显示*/
            progressBar.setVisibility(View.VISIBLE);
            /**WebView界面显示*/
            webView.setVisibility(View.VISIBLE);
            /**网络报错背景界面隐藏*/
            noNetLayout.setVisibility(View.GONE);
            /*加载网页*/
            loadWebPage(pageUrl);
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String strTag, Object callbackObject) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Refresh_text: // 刷新
                // Re-runs the full check. If it passes, the settings, a new chrome client and the
                // load of pageUrl are all applied again.
                loadContent();
                break;
            case R.id.networkSetting_text: // 跳转到 网络设置页面
                // Nothing reloads on return from this screen; the user has to tap refresh.
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            case R.id.IncludeTitle_iv_Left://点击返回键
                onBackPressed();
                break;
            case R.id.HealthDetail_Share_Img:
                AppLog2.log("用户点击语音播报按钮");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initView must run before initData, because initData ends in loadContent,
        // which uses progressBar, webView and noNetLayout. setupTitleBar must also run before it,
        // because loadWebPage reads the title text it sets.
        setContentView(R.layout.activity_moxibusion);
        /*标题栏界面*/
        initTitleBar();
        /*标题栏内容*/
        setupTitleBar();
        /*控件引用*/
        initView();
        /*初始化界面显示数据*/
        initData();

        /**设置全局沉浸式状态栏样式*/
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        /**页面统计*/
        MobclickAgent.onPageEnd("艾灸方案");
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**页面统计*/
        MobclickAgent.onPageStart("艾灸方案");
    }
}
