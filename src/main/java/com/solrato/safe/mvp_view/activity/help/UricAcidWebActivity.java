/*
 * Shows a uric-acid web page in a WebView with a title bar, an optional share button and a
 * no-network panel. onCreate binds the views, reads the intent extras (title, URL, share text and
 * the wearer's user and device context) and then calls refreshPage. refreshPage either shows the
 * offline panel or loads the URL with JavaScript enabled. Scripts on the page call back through
 * JsBridge, which uses the stored user context to open article, search, doctor, health-detail or
 * habit-record screens. The share dialog builds a web share from pageUrl and the share extras, and
 * onResume and onPause bracket a MobclickAgent page statistic keyed by a name taken from the
 * title.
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
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;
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
 * Description:尿酸网页页面
 *
 */
public class UricAcidWebActivity extends BaseActivity implements View.OnClickListener, ShareDialogListener {
    /**
     * Set in onResume and read again in onPause, so the start and end calls always use the same
     * key.
     */
    private String pageName = "";//友盟统计页面名

    /**
     * shareTitle alone decides whether the share button is shown; all three values go into the
     * UMWeb built in onSharePlatformSelected.
     */
    private String shareTitle, shareInfo, shareIcon;
    /**
     * 是否为孕版及孕版状态
     */
    private boolean pregnantVersion = false;
    /**
     * Defaults to 1 when the extra is absent. In the habit-screen choice, values 4 and 5 are
     * handled the same as the non-pregnant case.
     */
    private int pregnantStatus = 1;
    private String pageUrl;
    private String pageTitle;
    private WebView webView;
    private ProgressBar progressBar;
    private LinearLayout noNetworkLayout;
    private TextView refreshText, networkSettingText;
    private ImageView titleLeftIcon, shareButton;
    private TextView titleText;
    private ShareDialog shareDialog;

    //跳转到健康服务模块添加个人用户传过来的值
    private String today, wearUserId, deviceId, userName, nickName;
    private int nickNameId;
    /**
     * flag must equal 1 for healthService "3" to open a record screen; any other value only shows
     * a toast.
     */
    private int flag, locationBtnSign, condition;
    private int temperature, breathe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_uric_acid);
        // initView must run before initData, because initData writes into titleText and
        // shareButton. refreshPage needs pageUrl, which initData sets.
        initView();
        initData();
        refreshPage();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();

    }

    private void initData() {
        pageTitle = getIntent().getStringExtra("title");
        pageUrl = getIntent().getStringExtra("url");
        AppLogger.log("尿酸页面加载的链接：" + pageUrl);
        titleText.setText(pageTitle);

        shareTitle = getIntent().getStringExtra("uricAcidShareTitle");
        shareInfo = getIntent().getStringExtra("uricAcidShareInfo");
        shareIcon = getIntent().getStringExtra("uricAcidShareIcon");

        // The activity is passed as the listener, so a platform picked in the dialog arrives in
        // onSharePlatformSelected.
        shareDialog = new ShareDialog(context, this);
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, so either one
        // hides the share button.
        if (TextUtils.isEmpty(shareTitle)) {
            shareButton.setVisibility(View.GONE);
        } else {
            shareButton.setVisibility(View.VISIBLE);
        }

        // 点击头像跳转到健康服务详情页面的三个按钮，有效护理，咨询医生，纠正习惯，
        today = getIntent().getStringExtra("mToday");
        wearUserId = getIntent().getStringExtra("wearUserId");
        deviceId = getIntent().getStringExtra("deviceId");
        // Absent int extras become 0 and absent string extras become null. These values are
        // forwarded unchanged to the screens the bridge opens.
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        nickName = getIntent().getStringExtra("nickName");
        userName = getIntent().getStringExtra("userName");
        flag = getIntent().getIntExtra("flag", 0);
        locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0);
        condition = getIntent().getIntExtra("condition", 0);
        pregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);


        temperature = getIntent().getIntExtra("temperature", 0);
        breathe = getIntent().getIntExtra("breathe", 0);


    }

    private void initView() {
        titleLeftIcon = findViewById(R.id.title_iv_left_UricAcid);
        titleLeftIcon.setOnClickListener(this);
        titleText = findViewById(R.id.cententitle_UricAcid);
        shareButton = (ImageView) findViewById(R.id.img_share_UricAcid);
        shareButton.setOnClickListener(this);

        progressBar = findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    /**
     * 刷新界面
     */
    private void refreshPage() {
        // When isScreenValid returns false, the page is hidden and the offline panel is shown. Its
        // refresh text calls this method again, so the load can be retried.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);

            loadWebPage(pageUrl);
        }
    }

    /**
     * 打开网页，加载正文
     *
     * @param content 网页地址
     */
    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String content) {
        AppLogger.log("加载的网络地址**" + content);
        WebSettings webSettings = webView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);
        // 禁止WebView缩放
        webSettings.setSupportZoom(false);
        // 固定文字缩放比例
        webSettings.setTextZoom(100);
        // Receives the title as currently shown in titleText, which initData set from the "title"
        // extra before this runs.
        configureWebView(webView, titleText.getText().toString(), content);

        /** 设置WebChromeClient */
        webView.setWebChromeClient(new WebChromeClient() {

            // 加载进度回调显示
            @Override
            public void onProgressChanged(WebView view, int progress) {

                // Only progress 100 hides the bar. Nothing here makes it visible again;
                // refreshPage does that before each load.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(progress);
                }
            }

            // 标题回调
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // Page scripts reach the JsBridge methods as window.Android.<method>(...). Only the
        // methods marked @JavascriptInterface are exposed.
        webView.addJavascriptInterface(new JsBridge(), "Android");

        // The bridge is added before loadUrl so that the page being loaded can already see it.
        webView.loadUrl(content);

    }

    /**
     * Dialog results are ignored; sharing is handled through onSharePlatformSelected instead.
     */
    @Override
    public void handleDialogResult(DialogType dialog, String action, Object bundle) {

    }

    /**
     * WebView calls these methods on a background thread, not the UI thread. They read activity
     * fields that initData filled in.
     */
    class JsBridge {

        // 含 articleUrl 时打开资讯详情，否则按参数 date、timeType 打开标签搜索页
        @JavascriptInterface
        public void healthGuideNew(String content) {
            AppLogger.log("交互------健康指南资讯：" + content);

            JSONObject lableJson = null;


            // The branch is chosen by a substring test on the raw text, not by a parsed key. For
            // example, {"date":"2","timeType":1} goes to the search branch. In both branches a
            // JSON parse failure returns without opening anything.
            if (content.contains("articleUrl")) {
                try {
                    lableJson = new JSONObject(content);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                Intent intent1 = new Intent(context, MyUserHelpWebView.class);
                intent1.putExtra("url", lableJson.optString("shareUrl"));
                // A missing or empty titleBar falls back to "资讯详情". optString returns "" for
                // absent keys.
                if (TextUtils.isEmpty(lableJson.optString("titleBar"))) {
                    intent1.putExtra("userTitle", "资讯详情");
                } else {
                    intent1.putExtra("userTitle", lableJson.optString("titleBar"));
                }
                intent1.putExtra("type", 0);
                intent1.putExtra("shareTitle", lableJson.optString("shareTitle"));
                intent1.putExtra("shareInfo", lableJson.optString("shareInfo"));
                intent1.putExtra("shareIcon", lableJson.optString("shareIcon"));
                // optInt returns 0 for absent or non-numeric keys, so each show/collect flag
                // defaults to 0.
                intent1.putExtra("id", lableJson.optInt("id"));
                intent1.putExtra("comment", "comment");
                intent1.putExtra("likeId", lableJson.optString("likeId"));
                intent1.putExtra("colectId", lableJson.optString("colectId"));
                intent1.putExtra("isCollect_int", lableJson.optInt("isCollect"));
                intent1.putExtra("commentShow", lableJson.optInt("commentShow"));
                intent1.putExtra("collectShow", lableJson.optInt("collectShow"));
                intent1.putExtra("likedShow", lableJson.optInt("likedShow"));
                intent1.putExtra("isShare", lableJson.optInt("isShare"));
                intent1.putExtra("shareShow", lableJson.optInt("shareShow"));
                startActivity(intent1);
            } else {

                try {
                    lableJson = new JSONObject(content);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                Intent intent = new Intent(context, NewsLabelSearchActivity.class);
                // The tag is fixed and wearUserId comes from the intent. Only date and timeType
                // are taken from the page.
                intent.putExtra("tag", "尿酸");
                intent.putExtra("wearUserId", wearUserId);

                intent.putExtra("date", lableJson.optString("date"));
                intent.putExtra("timeType", lableJson.optInt("timeType"));
                startActivity(intent);


            }


        }

        @JavascriptInterface
        public void stateDataNewRenew(String content) {
            AppLogger.log("女性版尿酸续费" + content);
            // The page's content is only logged; the renewal screen is chosen by the fixed "ua"
            // key and wearUserId.
            openMainWithShoppingPair("ua", wearUserId);
        }

        /**
         * 尿酸答疑
         *
         * @param content
         */
        @JavascriptInterface
        public void uricAcidNotes(String content) {
            AppLogger.log("交互------尿酸答疑");
            Intent intent1 = new Intent(context, UserHelpWebView.class);
            intent1.putExtra("title", "尿酸答疑");
            // Always opens the same fixed page; the content argument is not used.
            intent1.putExtra("url", "https://app.example/system/userWeb/index.html#/about-uric-acid");
            startActivity(intent1);
        }

        @JavascriptInterface
        public void askDoctor(String content) {
            // Passes "ua" and false. healthService "2" calls the same method with "" and
            // pregnantVersion instead.
            openHospitalPage(wearUserId, nickNameId, userName, nickName, "ua", false);
        }

        // 点击头像跳转到健康服务详情页面的三个按钮，有效护理，咨询医生，纠正习惯
        @JavascriptInterface
        public void healthService(String content) {
            AppLogger.log("健康服务三模块-id：" + content);
            //content===1 有效护理;
            if (content.equals("1")) {
                Intent intent = new Intent(context, HealthDetailActivtiy.class);
                intent.putExtra("mToday", today);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("userName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("flag", flag);
                intent.putExtra("locationBtnSign", locationBtnSign);
                AppLogger.log("下级定位按钮的传递psign：" + locationBtnSign);
                intent.putExtra("condition", condition);
                //孕版传值
                if (pregnantVersion) {
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                }

                intent.putExtra("temperature", temperature);
                intent.putExtra("breathe", breathe);
                startActivity(intent);
            }
            //content===2 咨询医生
            if (content.equals("2")) {
                openHospitalPage(wearUserId, nickNameId, userName, nickName, "", pregnantVersion);
            }
            //content===3 纠正习惯
            if (content.equals("3")) {
                if (flag == 1) {
                    // Example: pregnantVersion true and pregnantStatus 3 opens the pregnant
                    // record. Status 4 or 5, or a non-pregnant version, opens the habit record
                    // with fewer extras.
                    if (pregnantVersion && pregnantStatus != 4 && pregnantStatus != 5) {
                        Intent intent3 = new Intent(context, HealthMonthsPregnantRecordActivity.class);
                        intent3.putExtra("wearUserId", wearUserId);
                        intent3.putExtra("userName", userName);
                        intent3.putExtra("nickName", nickName);
                        intent3.putExtra("nickNameId", nickNameId);
                        intent3.putExtra("pregnantStatus", pregnantStatus);
                        startActivity(intent3);
                    } else {
                        Intent intent3 = new Intent(context, HealthMonthsHabitRecordActivity.class);
                        intent3.putExtra("wearUserId", wearUserId);
                        intent3.putExtra("nickNameId", nickNameId);
                        intent3.putExtra("userName", userName);
                        startActivity(intent3);
                    }
                } else {
                    showToast("仅限主账户操作");
                }


            }


        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_left_UricAcid://返回按钮
                onBackPressed();
                break;
            case R.id.Refresh_text://刷新
                refreshPage();
                break;
            case R.id.img_share_UricAcid://分享页面
                // The isShowing check keeps repeated taps from reopening a dialog that is already
                // visible.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        // The share link is pageUrl with parameters appended. For pageUrl "…?id=7" and a stored
        // code "AB", it becomes "…?id=7&share=0&inviteCode=AB".
        UMWeb web = new UMWeb(pageUrl + "&share=0&inviteCode=" + PreferenceUtil.getString("invitationCode"));
        FileLogger.e("mShareIcon", shareIcon);
        web.setThumb(new UMImage(UricAcidWebActivity.this, shareIcon));
        web.setTitle(shareTitle);//标题
        web.setDescription(shareInfo);//描述

        // Sina is shared without an install check, while WeChat and QQ check for the app first. A
        // platform type not listed here does nothing.
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .share();
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {//微信朋友
            if (isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {//微信朋友圈
            if (isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {//qq朋友
            AppLogger.log("QQ分享回调111111");
            if (isQqInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A title containing both 月 and 日 is cut after the first 日. For example, "3月5日尿酸报告" gives
        // "尿酸报告". Other titles are used whole.
        if (pageTitle.contains("月") && pageTitle.contains("日")) {
            pageName = pageTitle.substring(pageTitle.indexOf("日") + 1);
        } else {
            pageName = pageTitle;
        }
        AppLogger.log("友盟统计标记开始：" + pageName);
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLogger.log("友盟统计标记停止：" + pageName);
        // Closes the page statistic opened in onResume under the same pageName.
        MobclickAgent.onPageEnd(pageName);
    }
}
