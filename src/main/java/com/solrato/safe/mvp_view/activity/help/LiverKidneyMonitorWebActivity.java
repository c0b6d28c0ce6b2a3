/*
 * Shows a liver and kidney function monitoring web page, with its address and title taken from the
 * launching intent and an optional share button. onCreate copies the intent extras into fields.
 * refreshWebState then either shows a no-network panel or configures the WebView and loads the
 * page. The page calls back through a bridge registered as Android, which uses the stored user,
 * device and pregnancy fields to open news, health-detail, hospital or record screens. Share
 * selections build a link from the same page address, and onResume and onPause bracket a page-view
 * statistic named after the title.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.annotation.SuppressLint;
import android.app.Dialog;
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

import core.log.AppLogger;
import core.log.FileLogger;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.listener.ShareDialogListener;

/**
 * 肝/肾功能监测支持分享的界面
 */
public class LiverKidneyMonitorWebActivity extends BaseActivity implements View.OnClickListener, ShareDialogListener {
    /**
     * Set in onResume and read again in onPause, so the start and end statistics calls always use
     * the same name.
     */
    private String pageName = "";//友盟统计页面名

    private ImageView titleLeftIcon, shareIcon;
    private TextView titleText, networkSettingText;
    private WebView webView;
    private ProgressBar progressBar;
    private LinearLayout noNetworkLayout;
    private TextView refreshText;

    /**
     * The share fields are filled once in initData; only shareTitle decides whether the share icon
     * is shown.
     */
    private String shareTitle;
    private String shareInfo;
    private String shareIconUrl;
    /**
     * Serves both as the address loaded into the WebView and as the base of the shared link.
     */
    private String url;
    private String title;
    private ShareDialog shareDialog;

    //传递给健康服务模块的参数
    private String today, wearUserId, deviceId;
    /**
     * Defaults to 0 when the intent has no such extra, like the other int extras here.
     */
    private int nickNameId;
    private String nickName;
    private String userName;
    /**
     * In healthService, the record screens open only when flag is 1; any other value, including
     * the default 0, shows a toast instead.
     */
    private int flag, locationBtnSign, condition;
    private boolean pregnantVersion = false;//是否是孕产版本
    /**
     * Statuses 4 and 5 send the record button to the habit record rather than the pregnancy
     * record.
     */
    private int pregnantStatus=1;//孕产状态

    private int temperature;//体温
    private int breathe;//呼吸

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initView must come first, because initData writes into titleText and
        // shareIcon, and refreshWebState needs url, which initData reads.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_liver_kidney_monitor);
        initView();
        initData();
        refreshWebState();
        //状态栏
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    private void initView() {
        titleLeftIcon = findViewById(R.id.title_iv_left_liverMonitor);
        titleLeftIcon.setOnClickListener(this);
        titleText = findViewById(R.id.cententitle_liverMonitor);
        shareIcon = findViewById(R.id.img_share_liverMonitor);
        shareIcon.setOnClickListener(this);
        progressBar = findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    private void initData() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        AppLogger.log("肝肾功能加载的链接：" + url);

        titleText.setText(title);
        //支持分享
        shareTitle = getIntent().getStringExtra("liverKidneyShareTitle");
        shareInfo = getIntent().getStringExtra("liverKidneyShareInfo");
        shareIconUrl = getIntent().getStringExtra("liverKidneyShareIcon");
        // The activity is passed as the listener, so the platform picked in the dialog comes back
        // to onSharePlatformSelected.
        shareDialog = new ShareDialog(context, this);

        // The icon is hidden when the title is null or empty; shareInfo and shareIconUrl are not
        // checked.
        if (TextUtils.isEmpty(shareTitle)) {
            shareIcon.setVisibility(View.GONE);
        } else {
            shareIcon.setVisibility(View.VISIBLE);
        }

        today = getIntent().getStringExtra("mToday");
        wearUserId = getIntent().getStringExtra("wearUserId");
        deviceId = getIntent().getStringExtra("deviceId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        nickName = getIntent().getStringExtra("nickName");
        userName = getIntent().getStringExtra("userName");

        flag = getIntent().getIntExtra("flag", 0);
        locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0);
        condition = getIntent().getIntExtra("condition", 0);

        pregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);//是否是孕产版本
        // The default of 1 matches the field initializer, so a missing extra keeps the same
        // status.
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);//孕产状态

        temperature = getIntent().getIntExtra("temperature", 0);//体温
        breathe = getIntent().getIntExtra("breathe", 0);//呼吸
    }

    private void refreshWebState() {
        // When isScreenValid returns false, the WebView is hidden and the no-network panel is
        // shown; tapping the refresh text runs this check again.
        if (!isScreenValid()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);

            // Runs on every successful refresh, so the settings, the chrome client and the bridge
            // are applied again before each load.
            loadWebPage(url);
        }
    }

    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String url) {
        AppLogger.log("加载的网络地址**" + url);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page to reach the Android bridge; DOM storage lets the
        // page keep local data.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);   // 固定文字大小（WebView中的文字不随系统字体变化而变化）
        configureWebView(webView, titleText.getText().toString(), url);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden rather than filled; it reappears only when
                // refreshWebState makes it visible again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }


            @Override
            public void onReceivedTitle(WebView view, String j_title) {
                super.onReceivedTitle(view, j_title);
            }
        });
        // The page calls these methods as window.Android.healthGuideNew(...) and
        // window.Android.healthService(...); Android runs such calls on a WebView background
        // thread, not the UI thread.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(url);
    }

    /**
     * 用于js和Android的交互
     */
    class JsBridge {
        @JavascriptInterface
        public void healthGuideNew(String jsonStr) {//健康指南新闻数据
            AppLogger.log("交互------健康指南资讯：" + jsonStr);
            JSONObject jsonObject = null;
            // The raw text is checked for the substring before parsing. A payload containing
            // articleUrl opens an article screen, and anything else opens the tag search. The
            // article screen is given shareUrl as its address, not articleUrl.
            if (jsonStr.contains("articleUrl")) {
                try {
                    jsonObject = new JSONObject(jsonStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A JSON parse failure leaves jsonObject null, so the call ends without opening
                // anything.
                if (jsonObject == null) {
                    return;
                }
                Intent intent = new Intent(context, MyUserHelpWebView.class);
                intent.putExtra("url", jsonObject.optString("shareUrl"));
                // optString returns an empty string for a missing key, so a missing or empty
                // titleBar falls back to the fixed title.
                if (TextUtils.isEmpty(jsonObject.optString("titleBar"))) {
                    intent.putExtra("userTitle", "资讯详情");
                } else {
                    intent.putExtra("userTitle", jsonObject.optString("titleBar"));
                }
                intent.putExtra("type", 0);
                intent.putExtra("shareTitle", jsonObject.optString("shareTitle"));
                intent.putExtra("shareInfo", jsonObject.optString("shareInfo"));
                intent.putExtra("shareIcon", jsonObject.optString("shareIcon"));
                // optInt returns 0 for a missing or non-numeric key, so this and the flags below
                // default to 0.
                intent.putExtra("id", jsonObject.optInt("id"));
                intent.putExtra("comment", "comment");
                intent.putExtra("likeId", jsonObject.optString("likeId"));
                intent.putExtra("colectId", jsonObject.optString("colectId"));
                intent.putExtra("isCollect_int", jsonObject.optInt("isCollect"));
                intent.putExtra("commentShow", jsonObject.optInt("commentShow"));
                intent.putExtra("collectShow", jsonObject.optInt("collectShow"));
                intent.putExtra("likedShow", jsonObject.optInt("likedShow"));
                intent.putExtra("isShare", jsonObject.optInt("isShare"));
                intent.putExtra("shareShow", jsonObject.optInt("shareShow"));
                startActivity(intent);
                return;
            }
            try {
                jsonObject = new JSONObject(jsonStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject == null) {
                return;
            }
            //按标签搜索资讯
            Intent intent = new Intent(context, NewsLabelSearchActivity.class);
            // The tag list is fixed and comma-separated; only date and timeType come from the
            // page, for example {"date":"...","timeType":1}.
            intent.putExtra("tag", "肝功能,肾功能");
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("date", jsonObject.optString("date"));
            intent.putExtra("timeType", jsonObject.optInt("timeType"));
            startActivity(intent);
        }

        @JavascriptInterface
        public void healthService(String id) {//健康服务三模块
            AppLogger.log("健康服务三模块-id：" + id);
            // The id arrives as a string, and "1", "2" and "3" each have their own branch; any
            // other id does nothing.
            if (id.equals("1")) {
                Intent detailIntent = new Intent(context, HealthDetailActivtiy.class);
                detailIntent.putExtra("mToday", today);
                detailIntent.putExtra("wearUserId", wearUserId);
                detailIntent.putExtra("deviceId", deviceId);
                detailIntent.putExtra("nickNameId", nickNameId);
                detailIntent.putExtra("userName", userName);
                detailIntent.putExtra("nickName", nickName);
                detailIntent.putExtra("flag", flag);

                AppLogger.log("下级定位按钮的传递psign：" + locationBtnSign);
                detailIntent.putExtra("locationBtnSign", locationBtnSign);
                detailIntent.putExtra("condition", condition);

                // The pregnancy extras are added only for the pregnancy version, so otherwise the
                // detail screen receives neither key.
                if (pregnantVersion) {
                    detailIntent.putExtra("pregnantVersion", true);
                    detailIntent.putExtra("pregnantStatus", pregnantStatus);
                }
                detailIntent.putExtra("temperature", temperature);//体温
                detailIntent.putExtra("breathe", breathe);//呼吸
                startActivity(detailIntent);
            }
            if (id.equals("2")) {
                // The fifth argument is passed as an empty string, and pregnantVersion is
                // forwarded unchanged.
                openHospitalPage(wearUserId, nickNameId, userName, nickName, "", pregnantVersion);
            }
            if (id.equals("3")) {
                if (flag == 1) {//仅主账户可操作
                    // For example, pregnantVersion true with status 2 opens the pregnancy record,
                    // while status 4 or 5, or a non-pregnancy version, opens the habit record.
                    if (pregnantVersion && pregnantStatus != 4 && pregnantStatus != 5) {//孕产版本，且孕产状态不为4、5
                        Intent intent1 = new Intent(context, HealthMonthsPregnantRecordActivity.class);
                        intent1.putExtra("wearUserId", wearUserId);
                        intent1.putExtra("userName", userName);
                        intent1.putExtra("nickName", nickName);
                        intent1.putExtra("nickNameId", nickNameId);
                        intent1.putExtra("pregnantStatus", pregnantStatus);
                        startActivity(intent1);
                    } else {
                        Intent intent1 = new Intent(context, HealthMonthsHabitRecordActivity.class);
                        intent1.putExtra("wearUserId", wearUserId);
                        intent1.putExtra("nickNameId", nickNameId);
                        intent1.putExtra("userName", userName);
                        startActivity(intent1);
                    }
                } else {
                    showToast("仅限主账户操作");
                }
            }

        }
    }

    /**
     * 分享处理
     */
    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        // The link is built by plain concatenation: page?a=1 becomes page?a=1&share=0&inviteCode=
        // followed by the stored code.
        String invitationCode = PreferenceUtil.getString("invitationCode");
        UMWeb web = new UMWeb(url + "&share=0" + "&inviteCode=" + invitationCode);
        FileLogger.log("mShareIcon", shareIconUrl);
        // The thumbnail image is loaded from shareIconUrl, the address passed in the intent.
        web.setThumb(new UMImage(this, shareIconUrl));
        web.setTitle(shareTitle);
        web.setDescription(shareInfo);
        // Sina is shared without an install check, while the two chat options and QQ first check
        // that their app is installed and show a toast if it is not.
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).share();
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (BaseActivity.isWeChatInstalled(LiverKidneyMonitorWebActivity.this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (BaseActivity.isWeChatInstalled(LiverKidneyMonitorWebActivity.this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            AppLogger.log("QQ分享回调111111");
            if (BaseActivity.isQqInstalled(LiverKidneyMonitorWebActivity.this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
            } else {
                showToast("尚未安装QQ，请安装后分享");

            }
        }
    }

    /**
     * Left empty, so generic dialog results from the share dialog are ignored.
     */
    @Override
    public void handleDialogResult(DialogType type, String event, Object params) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_left_liverMonitor://返回
                onBackPressed();
                break;
            case R.id.img_share_liverMonitor:
                //分享按钮
                Dialog dialog = shareDialog;
                if (dialog != null) {
                    // show is skipped while the dialog is already visible, so repeated taps do not
                    // stack dialogs.
                    if (!dialog.isShowing()) {
                        shareDialog.show();
                    }
                }
                break;
            // Reruns the network check and, if it passes, reloads the page.
            case R.id.Refresh_text://刷新
                refreshWebState();
                break;
            case R.id.networkSetting_text://网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the title contains both 月 and 日, the text after the first 日 becomes the name; for
        // example, 3月5日肝功能 gives 肝功能. Any other title is used whole.
        if (title.contains("月") && title.contains("日")) {
            pageName = title.substring(title.indexOf("日") + 1);
        } else {
            pageName = title;
        }
        AppLogger.log("友盟统计标记开始：" + pageName);
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLogger.log("友盟统计标记停止：" + pageName);
        // Closes the page period started in onResume under the same pageName.
        MobclickAgent.onPageEnd(pageName);
    }
}
