/*
 * Shows a web page, taken from the intent's "url" and "title" extras, in a WebView, and lets the
 * page drive native steps through a JavaScript bridge named "Android". onCreate sets up views,
 * then reads extras, fills the title bar and calls refreshContent, which either shows the empty
 * layout or configures and loads the WebView. Several pairs of members share state across calls:
 * customView, fullscreenContainer and customViewCallback hold fullscreen video between
 * enterFullScreen and exitFullScreen; filePathCallback holds a pending file request until
 * onActivityResult; mDialogAction links takeMedicine to handleDialogResult. Presenter results
 * return through the MedicineCallback methods, which hide the loading dialog and route on the
 * response code.
 */
package com.solrato.safe.mvp_view.activity.public_class;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.personal.LogoutFailActivity;
import com.solrato.safe.mvp_view.activity.personal.LogoutSuccessActivity;
import com.solrato.safe.mvp_view.activity.personal.LogoutVerificationCodeActivity;

import address.listener.MedicineCallback;
import address.presenter.InquiryMedicinePresenter;
import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

/**
 * 描述：公共的webView，只用加载web地址和传递标题
 */
public class PublicWebView extends BaseActivity implements View.OnClickListener, MedicineCallback {

    /**
     * Shared layout params, used both when adding the video view to its container and when adding
     * the container to the decor view, so each fills its parent.
     */
    protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private String title;               //标题
    private String url;                 //地址
    private WebView webView;             //加载网页
    private LinearLayout noNetworkLayout;                   //无网络图片和刷新
    private ProgressBar progressBar;    //加载条
    /**
     * Request code passed to startActivityForResult in onShowFileChooser; onActivityResult only
     * answers the WebView when the code matches.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 2;
    private TextView networkSettingText;        //网络设置
    private TextView refreshText;               //刷新文本
    private int scrollX;        //横向滚动距离
    private int scrollY;        //纵向滚动距离
    private int savedScrollX;        //webView全屏前的横向滚动距离
    private int savedScrollY;        //webView全屏前的纵向滚动距离
    /**
     * Pending WebView file-chooser callback, stored in onShowFileChooser and cleared after one
     * answer in handleFileChooserResult.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Non-null exactly while a fullscreen video view is shown; enterFullScreen, exitFullScreen and
     * onKeyUp all test it.
     */
    private View customView;                    //webView全屏播放视频的视图
    private FrameLayout fullscreenContainer;    //webView全屏播放视频的容器
    private WebChromeClient.CustomViewCallback customViewCallback;
    private long lastFullscreenExitTime;        //退出全屏的时间
    private InquiryMedicinePresenter presenter;             //网络请求类
    /**
     * 1 means the confirm dialog was opened by takeMedicine, so handleDialogResult should request
     * the start; the initial 0 makes that handler do nothing.
     */
    private int mDialogAction = 0;
    private int mDiagnoseScheduleId;              //用药详情（开始服药）id
    private boolean mIsSponsor;   //是否是发起人

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_public);
        initTitleBar();
        initView();
        initData();
        setupTitleBar(); //加载标题和设置监听
        refreshContent(); //加载web
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLog2.debug("友盟统计标记停止：" + pendingText);
        MobclickAgent.onPageEnd(pendingText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Strips a leading date from the statistics page name, e.g. title "3月5日复诊": indexOf("日")
        // is 3, so substring(4) gives "复诊". The same pendingText is later passed to onPageEnd in
        // onPause, keeping start and end paired.
        if (title.contains("月") && title.contains("日")) {
            pendingText = title.substring(title.indexOf("日") + 1);
        } else {
            pendingText = title;
        }
        AppLog2.debug("友盟统计标记开始：" + pendingText);
        MobclickAgent.onPageStart(pendingText);
    }

    /**
     * 加载webVeiw，有网络时显示，没网络时显示空视图
     */
    private void refreshContent() {
        // When isScreenValid() is false the WebView is hidden and nothing loads; the refresh text
        // calls this method again to retry.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            loadWebUrl(url);
        }
    }

    /**
     * 退出全屏
     */
    private void exitFullScreen() {
        // Does nothing unless enterFullScreen has stored a view, so a second back press or hide
        // call is harmless.
        if (customView == null) {
            return;
        }
        // Passing true clears FLAG_FULLSCREEN (value 0 under the mask), restoring the status bar
        // hidden in enterFullScreen.
        setFullscreenFlag(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // Tells the WebView its custom view was dismissed, after the container has been detached
        // from the decor view.
        customViewCallback.onCustomViewHidden();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 加载web地址
     */
    @SuppressLint("JavascriptInterface")
    private void loadWebUrl(String url) {
        AppLog2.debug("加载的网络地址**" + url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);// 禁用放大放小
        webSettings.setTextZoom(100);

        // configureWebView is passed the title text currently shown, so setupTitleBar must have
        // run before loading.
        configureWebView(webView, centerTitleText.getText().toString(), url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden for good; only refreshContent makes it visible again.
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

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Keeps the scroll position from before the video goes fullscreen.
                savedScrollX = scrollX;
                savedScrollY = scrollY;
                AppLog2.debug("webView全屏前的坐标：" + savedScrollX + "  " + savedScrollY);
                enterFullScreen(view, callback);
            }

            @Override
            public void onHideCustomView() {
                // Records when fullscreen ended before tearing down the container.
                lastFullscreenExitTime = System.currentTimeMillis();
                exitFullScreen();
            }

            @Override
            public View getVideoLoadingProgressView() {
                // An empty frame that fills its parent, returned as the view shown while video
                // loads.
                FrameLayout videoLoadingProgressView = new FrameLayout(PublicWebView.this);
                videoLoadingProgressView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return videoLoadingProgressView;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                AppLog2.debug("调用了文件选择");
                // Stored so onActivityResult can answer the WebView once the picker returns.
                PublicWebView.this.filePathCallback = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Any openable content type may be picked.
                intent.setType("*/*");
                startActivityForResult(Intent.createChooser(intent, "File Browser"), FILE_CHOOSER_REQUEST_CODE);
                // Returning true tells the WebView this activity will call filePathCallback
                // itself.
                return true;
            }
        });
        // Pages call the methods of JavascriptBridge as window.Android.<method>(json).
        webView.addJavascriptInterface(new JavascriptBridge(), "Android");
        webView.loadUrl(url);//加载链接
    }

    /**
     * Methods here are called by page script on a WebView thread rather than the UI thread, so
     * those that show dialogs or call the presenter post their work with runOnUiThread. Most
     * ignore the json argument.
     */
    class JavascriptBridge {

        @JavascriptInterface
        public void showInfoFinish(String json) {
            finish();
            overridePendingTransition(R.anim.retain, R.anim.activity_close);
        }

        @JavascriptInterface
        public void logoutStep1(String json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoadingDialog();
                    presenter.requestInquiryStart();
                }
            });
        }

        @JavascriptInterface
        public void logoutStep2(String json) {
            // Opens another instance of this activity on the next logout page; the base URL comes
            // from stored user data under "logout_3", with "?type=1" appended.
            Intent mIntent = new Intent(PublicWebView.this, PublicWebView.class);
            mIntent.putExtra("url", SharedPrefsHelper.getUserString("logout_3")+"?type=1");
            mIntent.putExtra("title", "注销账号");
            startActivity(mIntent);
        }

        @JavascriptInterface
        public void logoutStep3(String json) {
            Intent mIntent = new Intent(PublicWebView.this, PublicWebView.class);
            // Same as logoutStep2, but for the page stored under "logout_4".
            mIntent.putExtra("url", SharedPrefsHelper.getUserString("logout_4")+"?type=1");
            mIntent.putExtra("title", "注销账号");
            startActivity(mIntent);
        }

        @JavascriptInterface
        public void logoutStep4(String json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoadingDialog();
                    presenter.requestInquiryCancel();
                }
            });
        }

        //我再想想
        @JavascriptInterface
        public void closePage(String json) {
            AppLog2.debug("注销--我再想想");
            finish();
        }

        @JavascriptInterface
        public void qrcodeLose(String json) {
            // The page's json string is shown as the toast text as-is.
            showToast(json);
            finish();
        }

        @JavascriptInterface
        public void takeMedicine(String json) {
            AppLog2.debug("用药详情（开始服药）-交互");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the sponsor, from the "isSponsor" extra, may start; the request is sent
                    // after confirmation in handleDialogResult.
                    if (mIsSponsor) {
                        mDialogAction = 1;
                        dialogHelper.showSimple(DialogType.CONFIM_DIALOG, "确定开始服药？");
                    } else {
                        showToast("很抱歉，仅发起人可操作");
                    }
                }
            });
        }

        @JavascriptInterface
        public void appLoginRegister(String json) {
            AppLog2.debug("H5交互" + json);
            showToast(json);
            finish();
        }

        @JavascriptInterface
        public void appLoginCancel(String json) {
            finish();
        }

    }

    /**
     * 构建全屏容器
     */
    private void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        // A second show request while one is active is refused at once by hiding the new view and
        // keeping the current one.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        ViewGroup decor = (FrameLayout) getWindow().getDecorView();
        decor = (FrameLayout) getWindow().getDecorView();
        // Black backing that sits on top of the activity content in the decor view.
        fullscreenContainer = new FullscreenContainer(PublicWebView.this);
        fullscreenContainer.addView(view, FULL_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, FULL_SCREEN_PARAMS);
        customView = view;
        // false sets FLAG_FULLSCREEN, hiding the status bar while video plays.
        setFullscreenFlag(false);
        // Forces landscape for the video; exitFullScreen forces portrait again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        customViewCallback = callback;
    }

    static class FullscreenContainer extends FrameLayout {

        public FullscreenContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Consumes every touch that reaches the container, so touches do not fall through to
            // the page underneath.
            return true;
        }
    }

    /**
     * 隐藏StatusBar 或全屏显示
     */
    private void setFullscreenFlag(boolean on) {
        final int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // The flag is the mask, so setFlags either sets it (value == flag) or clears it (value 0)
        // and leaves other window flags alone.
        int value = on ? 0 : flag;
        getWindow().setFlags(value, flag);
    }

    /**
     * 获取传递过来的数据
     */
    private void initData() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // 0 when the extra is absent; it is sent unchanged by handleDialogResult.
        mDiagnoseScheduleId = getIntent().getIntExtra("diagnoseScheduleId", 0);
        AppLog2.debug("问诊流程：用药详情（开始服药）mDiagnoseScheduleId:" + mDiagnoseScheduleId);
        mIsSponsor = getIntent().getBooleanExtra("isSponsor", false);
        // The activity is both context and callback, so results arrive in onMedicineUpdate,
        // onMedicineDelete and callBackInquiryStartTakingMedicine.
        presenter = new InquiryMedicinePresenter(this, this);
    }

    /**
     * 初始化标题
     */
    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText(title);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        progressBar = findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);  //打开网络设置
        networkSettingText.setOnClickListener(this);
    }

    @Override
    public void onMedicineUpdate(NotDataResponseBean notDataResponseBean) {
        hideLoading();
        // 200 opens the verification-code screen and keeps this page; 201 opens the failure screen
        // and closes this page; any other code shows the server message and passes the code to
        // handleLoginExpired.
        switch (notDataResponseBean.getCode()) {
            case 200://注销激活码
                startActivityByClass(LogoutVerificationCodeActivity.class);
                break;
            case 201://你的账号无法注销
                startActivityByClass(LogoutFailActivity.class);
                finish();
                break;
            default:
                showToast(notDataResponseBean.getMsg());
                handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
                break;
        }
    }

    @Override
    public void onMedicineDelete(NotDataResponseBean notDataResponseBean) {
        hideLoading();
        // 200 opens the success screen, 201 the failure screen; both close this page. Other codes
        // are handled as in onMedicineUpdate.
        switch (notDataResponseBean.getCode()) {
            case 200://注销账号
                startActivityByClass(LogoutSuccessActivity.class);
                finish();
                break;
            case 201://你的账号无法注销
                startActivityByClass(LogoutFailActivity.class);
                finish();
                break;
            default:
                showToast(notDataResponseBean.getMsg());
                handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
                break;
        }
    }

    /**
     * 监听回退按键
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back leaves fullscreen video first, then steps back in page history, and only finishes
        // the activity when there is no history; it is consumed in each case.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                exitFullScreen();
            } else if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String leftText, Object value) {
        // dialogType and leftText are not checked; any result reported while mDialogAction is 1
        // sends the start request.
        if (mDialogAction == 1) {//开始服药
            showLoadingDialog();
            presenter.requestInquiryByIndex(mDiagnoseScheduleId);
        }
    }

    /**
     * 描述：开始服药结果
     */
    @Override
    public void callBackInquiryStartTakingMedicine(NotDataResponseBean notDataResponseBean) {
        hideLoading();
        // Only 200 closes the page; other codes keep it open after showing the message.
        if (notDataResponseBean.getCode() == 200) {//开始服药成功
            finish();
        } else {
            showToast(notDataResponseBean.getMsg());
            handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // Nothing to do when there is neither returned data nor a pending request.
            if (intent == null && filePathCallback == null) {
                return;
            }
            if (intent != null && resultCode == RESULT_OK) {
                intent.getData();
            }
            // Called even when the picker was cancelled, so the pending request still gets an
            // answer.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            }
        }
    }


    /**
     * 执行webview返回的的数据
     */
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        // Stays null on cancel or missing data, and null is what the WebView receives then.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {

            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();

            // Several picked items yield one Uri per clip item, e.g. three items give an array of
            // length 3.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            // A single data string replaces any clip list, so the result becomes a one-element
            // array.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }

        }
        filePathCallback.onReceiveValue(results);
        // Cleared so a later result without a new chooser request is ignored.
        filePathCallback = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.IncludeTitle_iv_Left) {
            // The title bar's left icon acts like the system back action.
            onBackPressed();

        } else if (id == R.id.Refresh_text) {
            refreshContent();    //刷新数据

        } else if (id == R.id.networkSetting_text) {
            // Opens a settings prompt screen; the page can be reloaded afterwards with the refresh
            // text.
            startActivityByClass(NetworkSettingPromptActivity.class);
        }

    }
}
