/*
 * Shows the page whose URL and title arrive in the intent inside a WebView, and lets that page's
 * script open native screens through a bridge object registered as "Android". onCreate finds the
 * views, copies the caller's intent extras into fields, then either loads the page or shows a
 * no-network bar. Those fields are later passed on unchanged to the screens the bridge opens.
 * onResume and onPause report a page name taken from the title to the analytics agent. The share
 * button is visible only when a share title was supplied, and its dialog callback builds a web
 * share from the page URL.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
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
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import org.json.JSONException;
import org.json.JSONObject;

import core.log.AppLogger;
import core.log.FileLogger;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.listener.ShareDialogListener;

/**
 * 排卵监测
 */
public class OvulationMonitorWebActivity extends BaseActivity implements View.OnClickListener, ShareDialogListener {
    /**
     * Starts empty and is set in onResume before each onPageStart, so the onPageEnd call in
     * onPause reports the same name that was started.
     */
    private String pageName = "";//友盟统计页面名

    /**
     * The three share fields come from the intent in initData and feed onSharePlatformSelected; an
     * empty shareTitle also hides the share button.
     */
    private String shareTitle;
    private String shareIcon;
    private String shareInfo;
    private ShareDialog shareDialog;
    private String pageUrl;
    private String pageTitle;
    private ImageView backButton;  //返回按钮
    private TextView titleView; //标题
    private ImageView shareButton;  //分享按钮
    private WebView webView;//网页
    private ProgressBar progressBar;//进度
    private LinearLayout noNetworkLayout; // 无网络显示条
    private TextView refreshText; // 刷新加载
    private TextView networkSettingText; // 网络设置
    /**
     * This field and the user/device fields below are read once from the intent and only forwarded
     * as extras by the JsBridge methods.
     */
    private String today;  //当天日期
    private String wearUserId; //佩戴用户id
    private String deviceId; //设备id
    private int nickNameId;
    private String nickName;
    private String userName;
    /**
     * A value of 1 unlocks the calendar and record screens in JsBridge; any other value, including
     * the default 0 when the extra is absent, shows a toast instead.
     */
    private int flag;//1表示主账号
    private int locationBtnSign;
    private int condition;
    private boolean pregnantVersion = false;//是否孕期版
    /**
     * Defaults to 1 to match the default used when reading the extra, and is sent on as
     * "pregnantStatus" to the record and detail screens.
     */
    private int pregnantStatus = 1; // 孕期状态
    private int temperature; //温度
    private int breathe;//呼吸

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initView must run before initData because initData writes into
        // titleView and shareButton, and refreshContent needs both the views and pageUrl.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_ovulation_monitor);
        initView();
        initData();
        refreshContent();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    /**
     * 统计页面标记结束
     */
    @Override
    protected void onPause() {
        super.onPause();
        AppLogger.debug("友盟统计标记停止：" + pageName);
        MobclickAgent.onPageEnd(pageName);
    }

    /**
     * 统计页面标记开始
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A title holding both "月" and "日" is treated as dated, and only the text after the first
        // "日" is kept. For example, "3月5日排卵监测" gives "排卵监测", so every day is counted under one
        // analytics name.
        if (pageTitle.contains("月") && pageTitle.contains("日")) {
            pageName = pageTitle.substring(pageTitle.indexOf("日") + 1);
        } else {
            pageName = pageTitle;
        }
        AppLogger.debug("友盟统计标记开始：" + pageName);
        MobclickAgent.onPageStart(pageName);
    }


    /**
     * 初始化控件
     */
    private void initView() {
        // 标题栏左侧返回按钮
        backButton = findViewById(R.id.title_iv_left_OvulationMonitor);
        backButton.setOnClickListener(this);
        titleView = findViewById(R.id.cententitle_OvulationMonitor);
        shareButton = findViewById(R.id.img_share_OvulationMonitor);
        shareButton.setOnClickListener(this);

        progressBar = findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);

        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        // Uses the base class's generic lookup rather than findViewById; the result is used the
        // same way as the other views.
        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Missing extras come back as null. pageTitle is later read in onResume and pageUrl in
        // loadWebPage and in the share URL.
        pageTitle = getIntent().getStringExtra("title");
        pageUrl = getIntent().getStringExtra("url");
        AppLogger.debug("排卵监测加载的链接：" + pageUrl);
        titleView.setText(pageTitle);

        shareTitle = getIntent().getStringExtra("ovulationMonitoringShareTitle");//分享标题
        shareInfo = getIntent().getStringExtra("ovulationMonitoringShareInfo");//分享内容
        shareIcon = getIntent().getStringExtra("ovulationMonitoringShareIcon");//分享图标
        shareDialog = new ShareDialog(context, this);
        // Only the share title decides visibility; shareInfo and shareIcon are not checked, so
        // they may still be null when a share is built.
        if (TextUtils.isEmpty(shareTitle)) {
            shareButton.setVisibility(View.GONE);
        } else {
            shareButton.setVisibility(View.VISIBLE);
        }

        today = getIntent().getStringExtra("mToday");//当天日期
        wearUserId = getIntent().getStringExtra("wearUserId"); // 佩戴用户id
        deviceId = getIntent().getStringExtra("deviceId"); // 设备id
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        nickName = getIntent().getStringExtra("nickName");
        userName = getIntent().getStringExtra("userName");
        // The flag, locationBtnSign and condition values default to 0 when absent; they are only
        // stored here and passed on by healthService.
        flag = getIntent().getIntExtra("flag", 0); // 判断是主、子账户
        locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0);
        condition = getIntent().getIntExtra("condition", 0);
        pregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);//孕期版
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);
        temperature = getIntent().getIntExtra("temperature", 0); //温度
        breathe = getIntent().getIntExtra("breathe", 0);//呼吸
    }


    /**
     * 刷新加载界面
     */
    private void refreshContent() {
        // When isScreenValid() returns false, the web view and progress bar are hidden and the
        // no-network bar is shown. The Refresh_text click calls this method again, so the page
        // loads once the check passes.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            // Making the progress bar visible here is what undoes the GONE set at 100% progress,
            // so every reload shows progress again.
            loadWebPage(pageUrl);
        }
    }

    /**
     * 初始化网页及交互
     */
    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String addressUrl) {
        AppLogger.debug("加载的网络地址**" + addressUrl);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);  //启用js
        settings.setDomStorageEnabled(true); //开启dom storage API功能,缓存
        settings.setSupportZoom(false); //禁止缩放
        settings.setTextZoom(100);   //文字缩放固定为100%
        // Passes the title text that initData copied from the intent, together with the URL, to
        // the base class's WebView setup, before the chrome client and bridge are attached here.
        configureWebView(webView, titleView.getText().toString(),addressUrl);
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // At 100 the bar is hidden without calling setProgress(100). Lower values only
                // update the bar, so it never hides itself before completion.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(progress);
                }
            }

            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // The script must call methods on the object named "Android". WebView invokes these
        // @JavascriptInterface methods on its own background thread, not the UI thread.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(addressUrl);
    }

    /**
     * Js与安卓交互方法
     */
    class JsBridge {
        /**
         * 排卵日历点击事件
         */
        @JavascriptInterface
        public void clickOvulateCalendar(final String postId) {
            // Only a main account (flag 1) may open the monthly record screen; the postId argument
            // from the page is not used.
            if (flag == 1) {
                Intent intent = new Intent(context, HealthMonthsPregnantRecordActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("userName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("pregnantStatus",pregnantStatus);//孕期状态
                startActivity(intent);
            } else {
                showToast("仅限主账户操作");
            }
        }
        /**
         * 名词解释点击事件
         */
        @JavascriptInterface
        public void clickOvulateExplain(final String postId) {
            // Opens a fixed explanation page with a hard-coded title; the argument from the page
            // is ignored.
            Intent intent = new Intent(context, PregnantPublicWebView.class);
            intent.putExtra("title", "名词解释");
            intent.putExtra("url","https://app.health.example/system/userWeb/index.html#/pregnancy-noun-period");
            startActivity(intent);
        }

        /**
         * 健康指南交互事件
         */
        @JavascriptInterface
        public void healthGuideNew(final String postArticleInfo) {
            AppLogger.debug("交互------健康指南资讯：" + postArticleInfo);
            // The check is a plain substring test on the raw string before parsing. Any payload
            // containing "articleUrl" anywhere goes to the article screen, and all other payloads
            // go to the tag search.
            if (postArticleInfo.contains("articleUrl")) {
                JSONObject object = null;
                try {
                    // If the payload is not valid JSON, the exception is printed and the method
                    // returns without opening any screen.
                    object = new JSONObject(postArticleInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                Intent intent = new Intent(context, MyUserHelpWebView.class);
                // The article screen is loaded from the "shareUrl" field, not from "articleUrl".
                // optString yields "" and optInt yields 0 for missing keys, so absent fields never
                // throw here.
                intent.putExtra("url", object.optString("shareUrl"));
                // An empty or missing "titleBar" falls back to the fixed title "资讯详情".
                if (TextUtils.isEmpty(object.optString("titleBar"))) {
                    intent.putExtra("userTitle", "资讯详情");
                } else {
                    intent.putExtra("userTitle", object.optString("titleBar"));
                }
                intent.putExtra("type", 0);
                intent.putExtra("shareTitle", object.optString("shareTitle"));
                intent.putExtra("shareInfo", object.optString("shareInfo"));
                intent.putExtra("shareIcon", object.optString("shareIcon"));
                intent.putExtra("id", object.optInt("id"));
                intent.putExtra("comment", "comment");
                intent.putExtra("likeId", object.optString("likeId"));
                intent.putExtra("colectId", object.optString("colectId"));
                intent.putExtra("isCollect_int", object.optInt("isCollect"));
                intent.putExtra("commentShow",object.optInt("commentShow"));
                intent.putExtra("collectShow", object.optInt("collectShow"));
                intent.putExtra("likedShow", object.optInt("likedShow"));
                intent.putExtra("isShare", object.optInt("isShare"));
                intent.putExtra("shareShow", object.optInt("shareShow"));
                startActivity(intent);
            } else {
                JSONObject object = null;
                try {
                    object = new JSONObject(postArticleInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                Intent intent = new Intent(context, NewsLabelSearchActivity.class);
                // The search screen always gets the tag "生理周期" and this wearer's id; only the date
                // and timeType come from the payload.
                intent.putExtra("tag", "生理周期");
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("date", object.optString("date"));
                intent.putExtra("timeType", object.optInt("timeType"));
                startActivity(intent);
            }
        }
        /**
         * 健康服务三模块
         * @param id  模块编号
         */
        @JavascriptInterface
        public void healthService(String id) {
            AppLogger.debug("健康服务三模块-id：" + id);
            // The three id checks are independent ifs with no else, so an id other than "1", "2"
            // or "3" does nothing.
            if (id.equals("1")) {
                Intent intent = new Intent(context, HealthDetailActivtiy.class);
                intent.putExtra("mToday", today);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("userName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("flag", flag);
                AppLogger.debug("下级定位按钮的传递psign：" + locationBtnSign);
                intent.putExtra("locationBtnSign", locationBtnSign);
                intent.putExtra("condition", condition);
                //是否是孕期版用户
                if (pregnantVersion){
                    intent.putExtra("pregnantVersion",true);
                    intent.putExtra("pregnantStatus",pregnantStatus);//孕期状态
                }
                intent.putExtra("temperature", temperature); //温度
                intent.putExtra("breathe", breathe);//呼吸
                startActivity(intent);
            }
            if (id.equals("2")) {
                // The base class's hospital page helper receives an empty string as its fifth
                // argument.
                openHospitalPage(wearUserId, nickNameId, userName, nickName, "", pregnantVersion);
            }
            if (id.equals("3")) {
                // Id "3" repeats the main-account check and the record screen launch of
                // clickOvulateCalendar.
                if (flag == 1){
                    Intent intent = new Intent(context, HealthMonthsPregnantRecordActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("userName", userName);
                    intent.putExtra("nickName", nickName);
                    intent.putExtra("nickNameId", nickNameId);
                    intent.putExtra("pregnantStatus",pregnantStatus);//孕期状态
                    startActivity(intent);
                }else {
                    showToast("仅限主账户操作");
                }
            }
        }
    }


    /**
     * 分享回调
     *
     * @param sharePlatformType 分享类型
     */
    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        // The share parameters are added with "&", so this assumes pageUrl already has a query
        // string. For example, "…?uid=7" becomes "…?uid=7&share=0&inviteCode=<code>", with the
        // code read from preferences on each share.
        UMWeb web = new UMWeb(pageUrl + "&share=0&inviteCode=" + PreferenceUtil.getString("invitationCode"));
        FileLogger.e("mShareIcon", shareIcon);
        web.setThumb(new UMImage(this, shareIcon));  //缩略图
        web.setTitle(shareTitle);//标题
        web.setDescription(shareInfo);//描述
        // The same UMWeb is built for every platform. The WE_CHAT_FRIEND, WE_CHAT_FRIEND_COTERIE
        // and QQ_FRIEND cases first check that the matching app is installed and show a toast if
        // it is not, while SINA shares without a check. Any other type builds the UMWeb but shares
        // nothing.
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).share();
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (BaseActivity.isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }

        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (BaseActivity.isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            AppLogger.debug("QQ分享回调111111");
            if (BaseActivity.isQqInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String s, Object o) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Refresh_text: // 无网络刷新加载
                refreshContent();
                break;
            case R.id.title_iv_left_OvulationMonitor:
                onBackPressed();
                break;
            case  R.id.img_share_OvulationMonitor://分享
                // The isShowing check keeps repeated taps from showing the dialog again while it
                // is already open.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            // 打开网络设置提示页
            case R.id.networkSetting_text:
                // The network settings prompt screen is opened through the base class helper. The
                // page is not reloaded on return; the user has to tap refresh.
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            default:
                break;
        }
    }
}
