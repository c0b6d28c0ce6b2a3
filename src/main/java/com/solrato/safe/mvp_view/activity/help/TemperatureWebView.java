/*
 * Shows a web page whose address, title and share text arrive as intent extras, with a share
 * button and an optional history button in the title bar. onCreate reads the extras in init and
 * sets up the title bar. refreshContent then either shows the offline layout, or clears the
 * WebView cache and loads the page. Sharing takes two steps: tapping share asks the presenter for
 * share platforms and opens the dialog, and the chosen platform comes back to
 * onSharePlatformSelected. That method builds the shared link from url, the stored invitation code
 * and pointId, records the share and hands it to the social SDK.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import core.log.Logger;
import core.mvp.view.share.BaseView;
import core.presenter.share.SharePresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.listener.ShareDialogListener;

/**
 * Acts as its own click listener, share dialog listener and presenter view, so the dialog and
 * SharePresenter both report back to this same instance.
 */
public class TemperatureWebView extends BaseActivity implements View.OnClickListener, ShareDialogListener, BaseView {
    private WebView webView;                      //显示内容布局
    private LinearLayout noNetLayout;             //没有网络显示布局
    private TextView refreshText;                 //刷新按钮
    private TextView networkSettingText;          //网络设置
    /**
     * url is the page that gets loaded and also the base of the shared link; title is read in
     * initTitleBar, names the page in share records and gates the history button.
     */
    private String url, title;
    private ProgressBar progressBar;
    //showHistory 是否显示历史页面
    private boolean showHistory;

    private ShareDialog shareDialog;              //分享弹窗
    private SharePresenter sharePresenter;        //分享,打点的Presenter
    private String shareTitle;          //分享标题
    private String shareInfo;          //分享信息
    private String shareIcon;         //分享图标
    private String invitationCode;  //分享码
    private String shareData;
    /**
     * Stays null until onSharePointIdResult succeeds; if a share happens before that, string
     * concatenation puts the text null into the shared link.
     */
    private String pointId;            //分享的打点id
    private int locationBtnSign;        //数据定位按钮
    private String today;               //显示当天数据

    private String wearUserId;
    private String deviceId; // 设备Id
    private int nickNameId; // 尊称Id
    private String userName;  // 用户名称
    private String nickName;  // 尊称名称
    private int flag;
    private int condition;
    private int expressEdition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temperature_webview);
        super.initTitleBar();

        // init must run first because it reads url and the share extras that refreshContent and
        // the share handlers use, and initTitleBar must set the title text before loadUrl reads
        // it.
        init();
        initTitleBar();
        refreshContent();

        //白底黑字
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 根据网络状态刷新内容
     */
    private void refreshContent() {
        //判断是否有网络
        if (!isScreenValid()) {
            // The offline branch hides the page, the progress bar and the share button, so the
            // share button cannot be tapped while the page is not shown.
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            shareImage.setVisibility(View.GONE);   //分享按钮是否显示
            showToast(getResources().getString(R.string.network_connect_error));
        } else {
            // The progress bar is shown again here because onProgressChanged hides it at 100; the
            // refresh button also reaches this path.
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
            shareImage.setVisibility(View.VISIBLE);   //分享按钮是否显示
            // Passing true also clears disk files, so each refresh fetches the page again instead
            // of reusing cached content.
            webView.clearCache(true);
            loadUrl(url);
        }
    }


    /**
     * 返回键抬起时记录日志
     *
     * @param event
     * @return
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only logs when the back key is released; returning the super result leaves normal back
        // handling unchanged.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Logger.d("按下返回键-------------------dispatchKeyEvent");
        }
        return super.dispatchKeyEvent(event);
    }

    void init() {
        //获得分享码
        invitationCode = PreferenceUtil.getString("invitationCode");
        // The activity is passed twice, as context and as the listener that receives the selected
        // platform.
        shareDialog = new ShareDialog(this, this);

        webView = (WebView) findViewByIdGeneric(R.id.tumourrisk_webview);
        progressBar = (ProgressBar) findViewByIdGeneric(R.id.CycleReportActivity_pb_WebProgressBar);
        noNetLayout = (LinearLayout) findViewByIdGeneric(R.id.tumorurisk_nonet_Lin);
        refreshText = (TextView) findViewByIdGeneric(R.id.Refresh_text);
        refreshText.setOnClickListener(this);

        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

        // A missing string extra stays null, and a missing int extra defaults to 0.
        url = getIntent().getStringExtra("url");
        showHistory = getIntent().getBooleanExtra("showHistory", false);
        if (showHistory) {
            Logger.d("--体温页面，显示历史列表按钮");
            historyImage.setVisibility(View.VISIBLE);
            historyImage.setOnClickListener(this);
        }

        shareTitle = getIntent().getStringExtra("shareTitle");
        shareInfo = getIntent().getStringExtra("shareInfo");
        shareIcon = getIntent().getStringExtra("shareIcon");
        shareData = getIntent().getStringExtra("data");  // 替换分享标题中的 $
        // Every $ in the title is replaced with the data extra, so a title of "$ today" with data
        // "36.8" becomes "36.8 today"; if either value is empty, the title is kept as it is.
        if (!TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(shareData)) {
            shareTitle = shareTitle.replace("$", shareData);
        }

        today = getIntent().getStringExtra("mToday");

        wearUserId = getIntent().getStringExtra("wearUserId");
        deviceId = getIntent().getStringExtra("deviceId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        userName = getIntent().getStringExtra("userName");
        nickName = getIntent().getStringExtra("nickName");
        flag = getIntent().getIntExtra("flag", 0);
        locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0);
        condition = getIntent().getIntExtra("condition", 0);
        expressEdition = getIntent().getIntExtra("expressEdition", 0);

        Logger.d("分享标题------" + shareTitle);
        Logger.d(" 分享信息-----" + shareInfo);
        Logger.d("分享图标------" + shareIcon);
        Logger.d("mWearUserId------" + wearUserId);
        Logger.d("mNickNameId------" + nickNameId);

        //初始化分享Presenter 和 打点Presenter
        sharePresenter = new SharePresenter(this, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.HealthDetail_Share_Img:  //点击分享按钮
                // 每次弹出弹窗的时候，请求接口，获得打点id,然后才能调用内容分享弹窗
                sharePresenter.showSharePlatforms();
                // The dialog is shown only when it is not already showing, so repeated taps do not
                // open it twice.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            case R.id.Refresh_text://刷新按钮
                refreshContent();
                break;
            case R.id.networkSetting_text://网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            case R.id.IncludeTitle_iv_Left://返回按钮
                onBackPressed();
                break;
            case R.id.HealthData_History_Img://历史记录页面
                // The history screen opens only when the title contains the word for body
                // temperature; with any other title the tap does nothing.
                if (title.contains("体温")) {
                    Intent intent = new Intent(TemperatureWebView.this, TemperatureDataMouthsDayHistoryActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * 分享平台
     *
     * @param sharePlatformType 分享类型：新浪微博，微信好友，朋友圈，QQ好友
     */
    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        /** 设置分享的url为当前的页面的url */
        UMWeb web = new UMWeb(url + "&share=0" + "&inviteCode=" + invitationCode + "&pointId=" + pointId);
        // The link appends share=0, the invitation code and the point id to url; for example
        // "page?id=1" with code AB12 and id 7 becomes
        // "page?id=1&share=0&inviteCode=AB12&pointId=7".
        Logger.d("分享的地址：" + url + "&share=0" + "&inviteCode=" + invitationCode + "&pointId=" + pointId);
        web.setThumb(new UMImage(this, shareIcon)); //缩略图
        web.setTitle(shareTitle); //标题
        web.setDescription(shareInfo); //内容
        //分享到新浪微博
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {
            // Each branch records the share with the current pointId and title before sharing; the
            // later three branches first check that the target app is installed, and if it is not
            // they only show a toast and record nothing.
            sharePresenter.recordShare(pointId, SharePresenter.SHARE_TYPE_WEB,title, SharePresenter.SOURCE_SINA);//记录分享统计
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).share();
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            //分享到微信好友
            if (BaseActivity.isWeChatInstalled(this)) {
                sharePresenter.recordShare(pointId, SharePresenter.SHARE_TYPE_WEB,title, SharePresenter.SOURCE_WECHAT_FRIEND);//记录分享统计
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            //分享朋友圈
            if (BaseActivity.isWeChatInstalled(this)) {
                sharePresenter.recordShare(pointId, SharePresenter.SHARE_TYPE_WEB,title, SharePresenter.SOURCE_WECHAT_MOMENTS);//记录分享统计
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            Logger.d("QQ分享回调111111");
            //分享到QQ
            if (BaseActivity.isQqInstalled(this)) {
                sharePresenter.recordShare(pointId, SharePresenter.SHARE_TYPE_WEB,title, SharePresenter.SOURCE_QQ);//记录分享统计
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    /**
     * 弹窗的事件响应，此页面不处理
     *
     * @param type     弹窗的类型
     * @param tag      标签
     * @param content  内容
     */
    @Override
    public void handleDialogResult(DialogType type, String tag, Object content) {
    }

    /**
     * 获得分享的打点id
     *
     * @param bean
     */
    @Override
    public void onSharePointIdResult(ShareStatisticGetPointIdCallbackBean bean) {
        // Any code other than 200 goes to handleLoginExpired with the server message, and pointId
        // keeps its previous value.
        if (bean.getCode() != 200) {
            handleLoginExpired(bean.getCode(), bean.getMsg());
        } else {
            pointId = bean.getData().getPointId();
            Logger.d("获得的埋点id：" + pointId);
        }

    }

    @Override
    public void onNoDataResponse(NotDataResponseBean notDataResponseBean) {
    }

        /**
         * loadUrl exposes an instance of this class to page script under the name Android.
         */
        class AndroidBridge {

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        event.getKeyCode();
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page session under the simple class name, which pairs with the start
        // recorded in onResume.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics page session under the same name that onPause ends.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    /**
     * 加载网页
     *
     * @param url
     */
    void loadUrl(String url) {
        Logger.d("加载的网络地址**" + url);
        progressBar = (ProgressBar) findViewByIdGeneric(R.id.CycleReportActivity_pb_WebProgressBar);
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are enabled for the page, text zoom is fixed at 100 percent
        // so the system font scale does not change the layout, and zooming and the app cache are
        // turned off.
        webSettings.setJavaScriptEnabled(true);        //设置js权限
        webSettings.setTextZoom(100);   //设置字体，默认是100
        webSettings.setSupportZoom(false);              //不支持缩放
        webSettings.setAppCacheEnabled(false);         //关闭webview中缓存
        webSettings.setDomStorageEnabled(true);

        // configureWebView gets the title text currently shown, which initTitleBar set before
        // refreshContent ran.
        configureWebView(webView, centerTitleText.getText().toString(), this.url);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden without being updated; for example, 40 sets the bar to
                // 40, and a later 100 hides it until refreshContent shows it again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String titleText) {
                super.onReceivedTitle(view, titleText);
            }
        });

        //写js给web端用，  交互，js交互
        webView.addJavascriptInterface(new AndroidBridge(), "Android");

        // Loads the url field that init read from the intent.
        webView.loadUrl(this.url);
    }

    /**
     * 通用标题栏设置
     */
    public void initTitleBar() {
        // The share and back icons are shown and routed to onClick; if the page cannot be shown,
        // refreshContent later hides the share icon again.
        shareImage.setVisibility(View.VISIBLE);
        shareImage.setOnClickListener(this);
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        // title is read here, not in init, so onClick and the share records depend on this method
        // having run.
        title = getIntent().getStringExtra("title");
        centerTitleText.setText(title);
    }


}
