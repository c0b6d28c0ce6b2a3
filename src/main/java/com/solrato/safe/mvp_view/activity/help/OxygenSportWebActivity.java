/*
 * Shows a web page whose address, header title and share texts come from the launching intent, and
 * turns calls from that page into native screen launches. onCreate binds the views, copies the
 * intent extras into fields, then either loads the page or shows the offline layout. Page script
 * reaches JavascriptBridge under the name "Android"; its two methods build intents for detail,
 * list, hospital and record screens from the fields filled by initData. The share icon opens a
 * ShareDialog whose platform callback builds a web share from url. onResume and onPause bracket
 * analytics page tracking with a name derived from the title.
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

import common.log.LogUtil;
import util.log.TagLog;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.listener.ShareDialogListener;

/**
 * 有氧运动指导
 */
public class OxygenSportWebActivity extends BaseActivity implements View.OnClickListener, ShareDialogListener {
    /**
     * Written in onResume and read in onPause, so both tracking calls use the same name; it stays
     * "" until the first resume.
     */
    private String pageName = "";//友盟统计页面名

    private ImageView title_iv_left;// 返回
    private TextView cententitle;// 标题内容
    private ImageView img_share;// 右上角分享图标

    /**
     * Gates service id "3" in healthService: only 1 opens a record screen, and any other value
     * shows a toast. It is also forwarded to the detail screen.
     */
    private int flag;// 报告数据权限（为1时可操作自我监测）
    /**
     * This field, condition, wearUserId and deviceId are only read back to forward to other
     * screens.
     */
    private int locationBtnSign;
    private int condition;
    private String wearUserId;
    private String deviceId;
    private ProgressBar progressBar_pb;// 加载进度条
    private LinearLayout userhelpwebview_nonte_lin;// 没有网络时显示的提示布局
    private TextView Refresh_text;// 点击重新加载文本

    private WebView webview_wv; // 界面内容

    /**
     * An empty or missing share title hides the share icon in initData, so the dialog can only be
     * opened when a title was passed.
     */
    private String stepShareTitle;// 分享标题
    private String stepShareInfo;// 分享描述
    private String stepShareIcon;// 分享图标
    private ShareDialog shareDialog;// 第三方分享弹出框

    private String title;
    private String url;

    private String today;
    private String nickName;
    private String userName;
    private boolean pregnantVersion = false;// 当前版本是否支持备孕
    /**
     * Defaults to 1 when the extra is absent; statuses 4 and 5 send service id "3" to the habit
     * record instead of the pregnancy record.
     */
    private int pregnantStatus = 1;// 孕期状态
    private TextView networkSetting_text;
    private int temperature;//口腔体温
    private int breathe;//呼吸率
    /**
     * Stays 0 when the launching intent has no "nickNameId" extra.
     */
    private int nickNameId;//监护人Id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_oxygen_sport);

        // Order matters: initData writes into cententitle and img_share, which initView must bind
        // first, and refreshWebPage loads the url that initData reads.
        initView();
        initData();
        refreshWebPage();

        // 设置状态栏样式
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    private void initView() {
        title_iv_left = findViewById(R.id.title_iv_left_step);
        title_iv_left.setOnClickListener(this);
        cententitle = findViewById(R.id.cententitle_step);
        img_share = findViewById(R.id.img_share_step);
        img_share.setOnClickListener(this);

        progressBar_pb = findViewById(R.id.userhelpwebview_pb);
        userhelpwebview_nonte_lin = findViewById(R.id.userhelpwebview_nonte_lin);
        webview_wv = findViewById(R.id.userhelp_webview);

        Refresh_text = findViewById(R.id.Refresh_text);
        Refresh_text.setOnClickListener(this);
        networkSetting_text = (TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSetting_text.setOnClickListener(this);

    }

    private void initData() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        LogUtil.debug("有氧运动加载的链接：" + url);
        cententitle.setText(title);

        stepShareTitle = getIntent().getStringExtra("stepShareTitle");
        stepShareInfo = getIntent().getStringExtra("stepShareInfo");
        stepShareIcon = getIntent().getStringExtra("stepShareIcon");
        // Created once and reused by every click on the share icon.
        shareDialog = new ShareDialog(context, this);
        if (TextUtils.isEmpty(stepShareTitle)) {
            img_share.setVisibility(View.GONE);
        } else {
            img_share.setVisibility(View.VISIBLE);
        }

        // Read by onResume without a null check, so launches are expected to pass "title".
        today = getIntent().getStringExtra("mToday");

        wearUserId = getIntent().getStringExtra("wearUserId");
        deviceId = getIntent().getStringExtra("deviceId");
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

    // 刷新界面
    private void refreshWebPage() {
        // Offline: both the page and the bar are hidden, and the prompt offers Refresh_text to
        // retry and networkSetting_text to open network settings.
        if (!isScreenValid()) {// 无网络
            progressBar_pb.setVisibility(View.GONE);
            webview_wv.setVisibility(View.GONE);
            userhelpwebview_nonte_lin.setVisibility(View.VISIBLE);
        } else {// 有网络
            progressBar_pb.setVisibility(View.VISIBLE);
            webview_wv.setVisibility(View.VISIBLE);
            userhelpwebview_nonte_lin.setVisibility(View.GONE);

            // Loads the field url read from the intent, on the first call and on every retry.
            loadWebPage(url);
        }
    }

    // 加载网络界面
    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String url) {
        LogUtil.debug("加载的网络地址**" + url);
        // 获取WebView设置对象
        WebSettings setting = this.webview_wv.getSettings();
        // 设置可以运行JavaScript
        setting.setJavaScriptEnabled(true);
        // 启用DOM存储
        setting.setDomStorageEnabled(true);
        // 不支持缩放
        setting.setSupportZoom(false);
        // 设置字体大小正常
        setting.setTextZoom(100);

        // Receives the header text that initData set from the "title" extra.
        configureWebView(webview_wv, cententitle.getText().toString(), url);

        this.webview_wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // At 100 the bar is hidden, and only refreshWebPage makes it visible again, so a
                // retry shows it anew.
                if (progress == 100) {
                    progressBar_pb.setVisibility(View.GONE);// 加载完网页进度条消失
                } else {
                    progressBar_pb.setProgress(progress);// 设置进度值
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // The page calls Android.healthGuideNew(json) and Android.healthService(id) through this
        // name.
        webview_wv.addJavascriptInterface(new JavascriptBridge(), "Android");

        webview_wv.loadUrl(url);
    }

    /**
     * Inner, not static, so its methods read the activity's fields and call its startActivity,
     * showToast and openHospitalPage.
     */
    class JavascriptBridge {
        // js接口回调
        @JavascriptInterface
        public void healthGuideNew(String newsTag) {
            LogUtil.debug("交互------健康指南资讯：" + newsTag);

            // Routing is by substring: any message whose text contains "articleUrl", as a key or
            // inside a value, opens the article page, and everything else is treated as a list
            // request. In both branches a message that is not valid JSON only prints the stack
            // trace and returns without navigating.
            if (newsTag.contains("articleUrl")) {// 跳转资讯详情
                JSONObject object = null;
                try {
                    object = new JSONObject(newsTag);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                Intent intent = new Intent(context, MyUserHelpWebView.class);
                // The article page loads the "shareUrl" value; optString gives "" and optInt gives
                // 0 for keys the page omits.
                intent.putExtra("url", object.optString("shareUrl"));
                // A missing or empty "titleBar" falls back to the fixed header text.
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

                intent.putExtra("commentShow", object.optInt("commentShow"));
                intent.putExtra("collectShow", object.optInt("collectShow"));
                intent.putExtra("likedShow", object.optInt("likedShow"));
                intent.putExtra("isShare", object.optInt("isShare"));
                intent.putExtra("shareShow", object.optInt("shareShow"));

                startActivity(intent);
            } else {// 跳转资讯列表
                JSONObject object1 = null;
                try {
                    object1 = new JSONObject(newsTag);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // The list screen always gets the fixed tag and this activity's wearUserId; only
                // "date" and "timeType" come from the page, defaulting to "" and 0.
                Intent intent2 = new Intent(context, NewsLabelSearchActivity.class);
                intent2.putExtra("tag", "有氧运动");
                intent2.putExtra("wearUserId", wearUserId);
                intent2.putExtra("date", object1.optString("date"));
                intent2.putExtra("timeType", object1.optInt("timeType"));
                startActivity(intent2);
            }
        }

        // js接口回调
        @JavascriptInterface
        public void healthService(String id) {
            LogUtil.debug("健康服务三模块-id：" + id);
            // The three checks are separate ifs on different literals, so at most one matches; any
            // id other than "1", "2" or "3" does nothing.
            if (id.equals("1")) {
                Intent intent = new Intent(context, HealthDetailActivtiy.class);
                intent.putExtra("mToday", today);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("userName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("flag", flag);

                LogUtil.debug("下级定位按钮的传递psign：" + locationBtnSign);
                intent.putExtra("locationBtnSign", locationBtnSign);

                intent.putExtra("condition", condition);
                // The pregnancy extras are sent only when pregnantVersion is true, so otherwise
                // the detail screen sees them absent.
                if (pregnantVersion) {
                    intent.putExtra("pregnantVersion", true);// 当前版本是否支持备孕
                    intent.putExtra("pregnantStatus", pregnantStatus);// 孕期状态
                }
                intent.putExtra("temperature", temperature);//口腔体温
                intent.putExtra("breathe", breathe);//呼吸率
                startActivity(intent);
            }
            if (id.equals("2")) {
                openHospitalPage(wearUserId, nickNameId, userName, nickName, "", pregnantVersion);
            }
            if (id.equals("3")) {
                if (flag == 1) {// 仅主账户可操作
                    // Example: pregnantVersion true with status 2 opens the pregnancy record;
                    // status 4 or 5, or pregnantVersion false, opens the habit record.
                    if (pregnantVersion && pregnantStatus != 4 && pregnantStatus != 5) {// 当前版本支持记录孕期状态并且孕期状态不为4、5
                        Intent intent3 = new Intent(context, HealthMonthsPregnantRecordActivity.class);// 孕期状态
                        intent3.putExtra("wearUserId", wearUserId);
                        intent3.putExtra("userName", userName);
                        intent3.putExtra("nickName", nickName);
                        intent3.putExtra("nickNameId", nickNameId);
                        intent3.putExtra("pregnantStatus", pregnantStatus);// 孕期状态
                        startActivity(intent3);
                    } else {
                        Intent intent2 = new Intent(context, HealthMonthsHabitRecordActivity.class);// 健康习惯
                        intent2.putExtra("wearUserId", wearUserId);
                        intent2.putExtra("nickNameId", nickNameId);
                        intent2.putExtra("userName", userName);
                        startActivity(intent2);
                    }
                } else {
                    showToast("仅限主账户操作");
                }
            }
        }
    }

    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        // The parameters are appended with "&", so they join a query string already in url:
        // "page?a=1" becomes "page?a=1&share=0&inviteCode=" plus the stored invitation code.
        UMWeb web = new UMWeb(url + "&share=0&inviteCode=" + PreferenceUtil.getString("invitationCode"));

        TagLog.log("mShareIcon", stepShareIcon);
        web.setThumb(new UMImage(this, stepShareIcon)); // 缩略图
        web.setTitle(stepShareTitle); // 标题
        web.setDescription(stepShareInfo); // 描述

        // The two chat targets and QQ check that the app is installed and otherwise show a toast,
        // the SINA target shares without a check, and any other type does nothing.
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).share();
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (BaseActivity.isWeChatInstalled(this)) {// 手机安装了微信
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (BaseActivity.isWeChatInstalled(this)) {// 手机安装了微信

                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();

            } else {
                showToast("尚未安装微信，请安装后分享");
            }

        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            LogUtil.debug("QQ分享回调111111");
            if (BaseActivity.isQqInstalled(this)) {// 手机安装了QQ
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    /**
     * No dialog result is acted on here.
     */
    @Override
    public void handleDialogResult(DialogType type, String action, Object param) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_iv_left_step:// 返回按钮
                onBackPressed();
                break;
            case R.id.img_share_step: // 分享
                // The isShowing check keeps a second tap from reopening a dialog that is already
                // open.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            case R.id.Refresh_text:// 重新加载
                // A retry runs the network check again and, when it passes, reconfigures the page
                // and reloads url.
                refreshWebPage();
                break;
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.debug("友盟统计标记停止：" + pageName);
        // Ends tracking under the name chosen in the last onResume.
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A title containing both 月 and 日 keeps only the text after the first 日: "3月5日晨练" tracks
        // as "晨练", while "有氧运动" is tracked unchanged.
        if(title.contains("月")&&title.contains("日")){
             pageName = title.substring(title.indexOf("日") + 1);
        }else{
            pageName=title;
        }
        LogUtil.debug("友盟统计标记开始：" + pageName);
        MobclickAgent.onPageStart(pageName);
    }

}
