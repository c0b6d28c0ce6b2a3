/*
 * Shows a vascular-sclerosis H5 page in a WebView and lets that page open native screens. onCreate
 * binds the views, then reads the page, share and monitored-user extras from the launching Intent,
 * then either loads the URL or shows the no-network layout. initData must run after initView
 * because it writes into titleView and shareButton. The page calls JsBridge methods through the
 * object named Android, and those methods forward the user fields read in initData to
 * health-archive, monthly-record, article, doctor and renewal screens. onResume and onPause
 * bracket page analytics under a name derived from the title, and the share dialog calls back into
 * onSharePlatformSelected.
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
 * 血管硬化H5页面
 */
public class VascularSclerosisWebActivity extends BaseActivity implements View.OnClickListener, ShareDialogListener {
    /**
     * Set in onResume and read again in onPause, so that page start and page end are reported
     * under the same name.
     */
    private String pageName = "";//友盟统计页面名


    private ImageView backButton; //返回按钮
    private TextView titleView;
    private String pageTitle;//标题
    private String pageUrl;//网页地址
    private ImageView shareButton;
    private ProgressBar progressBar;//进度条
    private LinearLayout noNetworkLayout;
    private WebView webView;//网页
    private TextView refreshText;//刷新
    private TextView networkSettingText;//网络设置
    /**
     * Filled from Intent extras in initData; an empty shareTitle hides the share button, so the
     * dialog cannot be opened.
     */
    private String shareTitle;//分享的标题
    private String shareInfo;//分享的内容
    private String shareIcon;//分享的图片
    private ShareDialog shareDialog;


    /**
     * The fields from here down are not used by this page itself; the JsBridge copies them into
     * the Intents it builds, and flag equal to 1 is the only value that opens the monthly record.
     */
    private int flag;//判断是否为亲友的sign
    private String todayDate;//日期
    private String wearUserId;//实际监测人
    private String deviceId;//设备id
    private int nickNameId;//关系id
    private String nickName;//关系名称
    private String userName;//关系用户名
    private int locationBtnSign;//下级页面的定位按钮状态
    private int condition;//下级的状态
    private boolean pregnantVersion = false;//是否是孕妇版
    /**
     * Defaults to 1 when the extra is absent; stages 4 and 5 send the monthly record to the habit
     * screen instead of the pregnancy screen.
     */
    private int pregnantStatus = 1;//孕妇生理阶段
    private int temperature;
    private int breathe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_vascular_sclerosis);
        // The order matters: initData sets the title text and share-button visibility on views
        // that initView has just bound.
        initView();
        initData();
        // Needs pageUrl from initData, so it runs after it.
        checkNetworkAndLoad();
        immersionBar.statusBarDarkFont(true).statusBarColor
                (R.color.hinttext_color_white).navigationBarColor(R.color
                .hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLogger.log("友盟统计标记停止：" + pageName);
        // Closes the page that onResume opened, using the name computed there.
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //标题含日期时，统计名只取日期之后的部分
        if (pageTitle.contains("月") && pageTitle.contains("日")) {
            String title = pageTitle;
            // Example: a title of "3月5日血管硬化" has "日" at index 3, so the name becomes substring(4),
            // "血管硬化"; a title with no 月 and 日 is used unchanged.
            pageName = title.substring(title.indexOf("日") + 1);
        } else {
            pageName = pageTitle;
        }
        AppLogger.log("友盟统计标记开始：" + pageName);
        MobclickAgent.onPageStart(pageName);
    }

    private void initData() {
        pageTitle = getIntent().getStringExtra("title");
        // The URL is loaded as given; it is also the base of the share link built in
        // onSharePlatformSelected.
        pageUrl = getIntent().getStringExtra("url");
        AppLogger.log("血管硬化页面加载的链接：" + pageUrl);
        titleView.setText(pageTitle);

        shareTitle = getIntent().getStringExtra("vascularSclerosisShareTitle");
        shareInfo = getIntent().getStringExtra("vascularSclerosisShareInfo");
        shareIcon = getIntent().getStringExtra("vascularSclerosisShareIcon");
        // The dialog is created even when the share button ends up hidden; this activity is its
        // listener for the selected platform.
        shareDialog = new ShareDialog(context, this);
        if (TextUtils.isEmpty(shareTitle)) {
            shareButton.setVisibility(View.GONE);
        } else {
            shareButton.setVisibility(View.VISIBLE);
        }
        todayDate = getIntent().getStringExtra("mToday");
        wearUserId = getIntent().getStringExtra("wearUserId");
        deviceId = getIntent().getStringExtra("deviceId");
        // Missing int extras fall back to 0, which leaves flag not equal to 1 and so blocks the
        // monthly record for a launch without it.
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
        backButton = findViewById(R.id.title_iv_left_vascularSclerosis);
        backButton.setOnClickListener(this);
        titleView = findViewById(R.id.cententitle_vascularSclerosis);
        shareButton = findViewById(R.id.img_share_vascularSclerosis);
        shareButton.setOnClickListener(this);

        progressBar = findViewById(R.id.userhelpwebview_pb);
        this.noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        this.webView = findViewById(R.id.userhelp_webview);
        this.refreshText = findViewById(R.id.Refresh_text);
        this.refreshText.setOnClickListener(this);
        // Bound through findViewByIdGeneric with an explicit cast, unlike the other views.
        this.networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        this.networkSettingText.setOnClickListener(this);

    }

    //检查网络情况加载内容
    private void checkNetworkAndLoad() {
        // When isScreenValid fails, the progress bar and WebView are hidden and the layout with
        // Refresh and network-settings links is shown; Refresh calls this method again, so it must
        // work on repeated calls.
        if (!isScreenValid()) {
            this.progressBar.setVisibility(View.GONE);
            this.webView.setVisibility(View.GONE);
            this.noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            this.progressBar.setVisibility(View.VISIBLE);
            this.webView.setVisibility(View.VISIBLE);
            this.noNetworkLayout.setVisibility(View.GONE);
            // The progress bar is made visible here on every retry, because onProgressChanged
            // hides it once loading reaches 100.
            loadWebPage(pageUrl);
        }
    }

    //加载网页
    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String outerUrl) {
        AppLogger.log("加载的网络地址**" + outerUrl);
        //在WebView中显示网页内容
        WebSettings localWebSettings = this.webView.getSettings();
        //启用JavaScript
        localWebSettings.setJavaScriptEnabled(true);
        //DOM存储
        localWebSettings.setDomStorageEnabled(true);
        //不支持缩放
        localWebSettings.setSupportZoom(false);
        localWebSettings.setTextZoom(100);// 字体大小不跟随系统变化
        // Passes the title text that initData already wrote into titleView, together with the URL
        // about to be loaded.
        configureWebView(webView, titleView.getText().toString(), outerUrl);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden instead of filled; any smaller value only moves the
                // bar.
                if (newProgress == 100) {
                    VascularSclerosisWebActivity.this.progressBar.setVisibility(View.GONE);
                } else {
                    VascularSclerosisWebActivity.this.progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        //生成js实例，起名Android。js通过Android.xxx()方式调用
        this.webView.addJavascriptInterface(new JsBridge(), "Android");

        //把获得的url地址，赋值到界面上的网络显示页面。
        this.webView.loadUrl(outerUrl);
    }

    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        // The share link is pageUrl followed by "&share=0&inviteCode=" and the code stored under
        // invitationCode; for a URL such as "...?id=7" this gives "...?id=7&share=0&inviteCode="
        // plus the code.
        UMWeb web = new UMWeb(pageUrl + "&share=0&inviteCode=" + PreferenceUtil.getString("invitationCode"));
        FileLogger.log("mShareIcon", shareIcon);
        web.setThumb(new UMImage(this, shareIcon));
        web.setTitle(shareTitle);
        web.setDescription(shareInfo);
        // Sina is shared directly, while WeChat, WeChat Moments and QQ first check that the app is
        // installed and show a toast instead when it is not; any other platform type does nothing.
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).share();
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            AppLogger.log("QQ分享回调111111");
            if (isQqInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    /**
     * 页面点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_left_vascularSclerosis:
                onBackPressed();
                break;
            case R.id.img_share_vascularSclerosis://分享
                // The null and isShowing checks stop a second tap from showing the dialog again
                // while it is open.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            case R.id.Refresh_text://刷新
                // Runs the same check-then-load path as onCreate, reloading pageUrl if the screen
                // is now valid.
                checkNetworkAndLoad();
                break;
            case R.id.networkSetting_text://网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String result, Object object) {

    }

    /**
     * Called from page JavaScript with a string argument; each method turns that call into a
     * native screen, using the monitored-user fields read in initData.
     */
    class JsBridge {
        @JavascriptInterface
        public void healthService(String moudelId) {//健康服务第一行模块跳转
            AppLogger.log("健康服务三模块-id：" + moudelId);
            // The id is compared with three separate if checks, so only "1", "2" and "3" open
            // anything and any other id is only logged.
            if (moudelId.equals("1")) {//健康档案
                Intent intent = new Intent(context, HealthDetailActivtiy.class);
                intent.putExtra("mToday", todayDate);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("userName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("flag", flag);
                AppLogger.log("下级定位按钮的传递psign：" + locationBtnSign);
                intent.putExtra("locationBtnSign", locationBtnSign);
                intent.putExtra("condition", condition);
                // The pregnancy extras are added only for the pregnant version, so other launches
                // leave the receiving screen to its own defaults.
                if (pregnantVersion) {
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                }
                intent.putExtra("temperature", temperature);
                intent.putExtra("breathe", breathe);
                startActivity(intent);
            }
            if (moudelId.equals("2")) {//找专业医生
                // Opens the hospital page with an empty type string, whereas askDoctor passes "as"
                // for the same call.
                openHospitalPage(wearUserId, nickNameId, userName, nickName, "", pregnantVersion);
            }
            if (moudelId.equals("3")) {//月度记录
                // Only flag equal to 1 may open a monthly record; any other value shows the
                // main-account-only toast.
                if (flag == 1) {
                    // Example: pregnantVersion with stage 2 opens the pregnancy record with stage
                    // and names; stage 4 or 5, or the non-pregnant version, opens the habit record
                    // with only user id, relation id and user name.
                    if (pregnantVersion && pregnantStatus != 4 && pregnantStatus != 5) {
                        Intent intent = new Intent(context, HealthMonthsPregnantRecordActivity.class);
                        intent.putExtra("wearUserId", wearUserId);
                        intent.putExtra("userName", userName);
                        intent.putExtra("nickName", nickName);
                        intent.putExtra("nickNameId", nickNameId);
                        intent.putExtra("pregnantStatus", pregnantStatus);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, HealthMonthsHabitRecordActivity.class);
                        intent.putExtra("wearUserId", wearUserId);
                        intent.putExtra("nickNameId", nickNameId);
                        intent.putExtra("userName", userName);
                        startActivity(intent);
                    }
                } else {
                    showToast("仅限主账户操作");
                }
            }
        }

        @JavascriptInterface
        public void healthGuideNew(String moudelId) {//健康指南资讯详情
            AppLogger.log("交互------健康指南资讯：" + moudelId);
            // The argument is a JSON string; the substring "articleUrl" anywhere in it picks the
            // article-detail screen, otherwise a tag search is opened with the date and time type
            // from the same JSON.
            if (moudelId.contains("articleUrl")) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(moudelId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A string that does not parse as JSON leaves jsonObject null, and the call then
                // does nothing apart from the printed stack trace.
                if (jsonObject == null) {
                    return;
                }
                Intent intent = new Intent(context, MyUserHelpWebView.class);
                intent.putExtra("url", jsonObject.optString("shareUrl"));
                // An absent or empty titleBar falls back to the default detail title.
                if (TextUtils.isEmpty(jsonObject.optString("titleBar"))) {
                    intent.putExtra("userTitle", "资讯详情");
                } else {
                    intent.putExtra("userTitle", jsonObject.optString("titleBar"));
                }
                intent.putExtra("type", 0);
                intent.putExtra("shareTitle", jsonObject.optString("shareTitle"));
                intent.putExtra("shareInfo", jsonObject.optString("shareInfo"));
                intent.putExtra("shareIcon", jsonObject.optString("shareIcon"));
                // optInt and optString return 0 and an empty string for missing keys, so an
                // article JSON without counts opens with zero counts instead of failing.
                intent.putExtra("id", jsonObject.optInt("id"));//资讯id
                intent.putExtra("comment", "comment");//话题类型
                intent.putExtra("likeId", jsonObject.optString("likeId"));//点赞id
                intent.putExtra("colectId", jsonObject.optString("colectId"));//收藏id
                intent.putExtra("isCollect_int", jsonObject.optInt("isCollect"));//是否收藏
                intent.putExtra("commentShow", jsonObject.optInt("commentShow"));//评论数
                intent.putExtra("collectShow", jsonObject.optInt("collectShow"));//收藏数
                intent.putExtra("likedShow", jsonObject.optInt("likedShow"));//点赞数
                intent.putExtra("isShare", jsonObject.optInt("isShare"));
                intent.putExtra("shareShow", jsonObject.optInt("shareShow"));//分享数
                startActivity(intent);
            } else {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(moudelId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject == null) {
                    return;
                }
                Intent intent = new Intent(context, NewsLabelSearchActivity.class);
                // The search tag is fixed to this page's topic; only wearUserId comes from the
                // activity, while date and time type come from the page.
                intent.putExtra("tag", "血管");
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("date", jsonObject.optString("date"));
                intent.putExtra("timeType", jsonObject.optInt("timeType"));
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void angiosclerosisNotes(String moudelId) {//血管硬化答疑
            AppLogger.log("交互------血管硬化答疑");
            // The argument is ignored; the same fixed Q&A page opens every time.
            Intent intent = new Intent(context, UserHelpWebView.class);
            intent.putExtra("title", "血管硬化答疑");
            intent.putExtra("url", "https://app.vendor.example/app-system/userWeb/index.html#/about-angiosclerosis");
            startActivity(intent);
        }

        @JavascriptInterface
        public void askDoctor(String moudelId) {//医生答疑
            // Uses the same hospital entry as module "2" of healthService, but with type "as".
            openHospitalPage(wearUserId, nickNameId, userName, nickName, "as", pregnantVersion);
        }

        @JavascriptInterface
        public void stateDataNewRenew(String moudelId) {//女性版血管硬化续费
            AppLogger.log("女性版血管硬化续费");
            // The argument is ignored; the shopping entry is opened with type "as" for the
            // monitored user.
            openMainWithShoppingPair("as", wearUserId);
        }
    }
}
