/*
 * Shows a web page whose title and address come from the intent, with a progress bar, a no-network
 * fallback and full-screen video support. reloadWebView checks isScreenValid and either shows the
 * fallback layout or configures the WebView and loads the address; the refresh link runs the same
 * check again. The WebChromeClient hands full-screen video requests to enterFullScreen, which lays
 * the video over the whole window in a black container and turns to landscape, while
 * exitFullScreen undoes this; customView being non-null marks full screen as active. The back key
 * first leaves full screen, then steps back in the page history, then closes the screen. Page
 * scripts can call the JsBridge methods through the object named "Android".
 */
package com.solrato.safe.mvp_view.activity.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import common.log.LogUtil;

import solrato.view.dialog.DialogType;

/**
 * 健康地图网页
 */
public class HealthMapWebActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;
    private String url; // 网络地址
    private String title; // 标题
    private ProgressBar progressBar;
    private LinearLayout noNetworkLayout;
    private TextView refreshText, networkSettingText;
    private long lastHideTime; //上次取消全屏的时间
    private int scrollX, scrollY, fullScreenScrollX, fullScreenScrollY; //全屏前的坐标
    // 视频全屏参数
    protected static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Non-null exactly while a full-screen video view is on screen; enterFullScreen,
     * exitFullScreen and onKeyUp all test it.
     */
    private View customView;
    private FrameLayout customViewContainer;
    /**
     * Kept so exitFullScreen can tell the WebView that its custom view has been removed.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;


    @Override
    public void handleDialogResult(DialogType type, String id, Object tag) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:  //界面左上角的返回按钮
                onBackPressed();
                break;
            case R.id.Refresh_text:  //点击刷新WebView
                reloadWebView();
                break;
            case R.id.networkSetting_text:  //点击进入手机网络设置界面
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_health_map);
        initTitleBar();
        initView();
        // initData must run before setupTitleBar and reloadWebView, since they read title and url.
        initData();
        setupTitleBar(); //设置标题栏
        reloadWebView(); //重新加载webView

        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    private void initView() {
        progressBar = findViewById(R.id.pb_webview_health_map);
        noNetworkLayout = findViewById(R.id.webview_health_nonte_lin);
        webView = findViewById(R.id.webview_map);

        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);

        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

    }

    private void initData() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);

        centerTitleText.setText(title);

    }

    private void reloadWebView() {
        // When the check fails nothing is loaded and the fallback with its refresh and
        // network-setting links is shown; tapping refresh calls this method again.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE); //进度条隐藏
            webView.setVisibility(View.GONE); // 隐藏webView
            noNetworkLayout.setVisibility(View.VISIBLE); //显示无网络设置界面
        } else {
            progressBar.setVisibility(View.VISIBLE); //进度条显示
            webView.setVisibility(View.VISIBLE); // 显示webView
            noNetworkLayout.setVisibility(View.GONE); //隐藏无网络设置界面

            // Each call applies the settings and clients again before loading, so a refresh after
            // a failure behaves the same as the first load.
            loadUrl(url);  //加载webView网络地址
        }
    }

    //切换全屏标志
    private void setFullScreenFlag(boolean exit) {
        int flag = exit ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // setFlags changes only the bits in the mask, so passing 0 clears FLAG_FULLSCREEN when
        // leaving full screen and passing the flag sets it when entering.
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @SuppressLint("JavascriptInterface")
    private void loadUrl(String url) {
        LogUtil.debug("\u52a0\u8f7d\u7684\u7f51\u7edc\u5730\u5740**" + url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //支持javaScript
        webSettings.setUseWideViewPort(true);
        webSettings.setAppCacheEnabled(false);//缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);

        // A fixed 100 percent keeps page text at the page's own size whatever font scale the
        // system uses.
        webSettings.setTextZoom(100);

        //点击里面的链接还是在当前的webView里跳转
        webView.setWebViewClient(new WebViewClient()); //显示网页

        //监听网页加载进度
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public View getVideoLoadingProgressView() {
                //加载视频时的背景
                FrameLayout frameLayout = new FrameLayout(HealthMapWebActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onHideCustomView() {
                //退出全屏时调用
                lastHideTime = System.currentTimeMillis();
                exitFullScreen();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                //进入全屏时调用
                fullScreenScrollX = scrollX;
                fullScreenScrollY = scrollY;

                LogUtil.debug("webView\u5168\u5c4f\u524d\u7684\u5750\u6807\uff1a" + fullScreenScrollX + "  " + fullScreenScrollY);
                enterFullScreen(view, callback);

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) { //加载进度发生改变
                // At 100 the bar is hidden rather than filled; reloadWebView makes it visible
                // again on the next load.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE); //设置不可见
                } else {
                    progressBar.setProgress(newProgress); //设置进度值
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // Page scripts reach the JsBridge instance as window.Android, and only its methods marked
        // @JavascriptInterface can be called; both ignore their string argument.
        webView.addJavascriptInterface(new JsBridge(), "Android");

        webView.loadUrl(url); //加载网络地址
    }

    class JsBridge {

        /**
         * 结束当前h5页面，h5调用
         **/
        @JavascriptInterface
        public void showInfoFinish(String object) {
            // Called from page script, such as Android.showInfoFinish(""), to close this screen
            // with its closing animation.
            finish();
            overridePendingTransition(R.anim.retain, R.anim.activity_close);
        }

        /**
         * 交互事件
         */
        @JavascriptInterface
        public void takeMedicine(String object) {
            LogUtil.debug("\u7528\u836f\u8be6\u60c5\uff08\u5f00\u59cb\u670d\u836f\uff09-\u4ea4\u4e92");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    }

    // 播放网络视频全屏
    private void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {

        // A second request while one view is already shown is turned down by telling the WebView
        // at once that the new view is hidden, leaving the current one in place.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        getWindow().getDecorView();
        FrameLayout decorView = (FrameLayout) this.getWindow().getDecorView();
        customViewContainer = new FullScreenContainer(this);
        // Adding the container to the window's decor view puts the video above the title bar and
        // page.
        customViewContainer.addView(view, MATCH_PARENT_PARAMS);
        decorView.addView(customViewContainer, MATCH_PARENT_PARAMS);
        customView = view;

        setFullScreenFlag(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        customViewCallback = callback;
    }

    // 退出全屏
    private void exitFullScreen() {
        // Returns early when not in full screen, so a second call, such as onHideCustomView
        // arriving after the back key already exited, does nothing.
        if (customView == null) {
            return;
        }

        setFullScreenFlag(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        // The fields are cleared before the callback runs, so any call back into this method meets
        // the guard above.
        decorView.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        // Always returns to portrait, whatever the orientation was before full screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consuming the back key on key up keeps the default back handling from also running; the
        // order of checks gives full screen first, then page history, then closing.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //用户当前退出的是全屏界面
            if (customView != null) {
                exitFullScreen();
            } else {
                //网页能够返回上一页操作
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The black background hides the page behind the video, and returning true from onTouchEvent
     * absorbs touches the video view does not use, so they never reach the views below.
     */
    static class FullScreenContainer extends FrameLayout {

        public FullScreenContainer(Context context) {
            super(context);
            this.setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }
}
