/*
 * Shows a blood-lipid web page in a WebView with a title bar, a share button and a no-network
 * panel, and lets the page's JavaScript open native screens. onCreate binds the views, reads the
 * page URL, title, share texts and user context from the launching intent, then either loads the
 * page or shows the no-network panel. The loaded page calls back through a JsBridge object
 * registered under the name "Android", which builds intents from the values stored in the fields.
 * Sharing goes through ShareDialog, whose platform choice comes back to onSharePlatformSelected.
 * onResume and onPause bracket Umeng page statistics with the same page name.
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

public class BloodLipidsWebActivity extends BaseActivity implements View.OnClickListener,ShareDialogListener {
    /**
     * Stays empty until onResume derives it from pageTitle; onPause ends the statistic under
     * whatever value onResume last set.
     */
    private String pageName = "";//友盟统计页面名

    //分享弹窗
    private ShareDialog shareDialog;
    private WebView webView;
    private LinearLayout noNetworkLayout;
    private ProgressBar progressBar;
    private TextView refreshText;
    private TextView networkSettingText;
    private String pageUrl;//网址地址
    private String pageTitle;//页面标题
    private TextView titleView;//标题控件
    private ImageView titleLeftIcon;
    private ImageView shareImageView;

    private String shareTitle;
    private String shareInfo;
    private String shareIcon;

    /**
     * These are read once in initData and forwarded unchanged to the screens the JavaScript bridge
     * opens; the int extras default to 0 when absent.
     */
    private String today;
    private String wearUserId;
    private String deviceId;
    private int nickNameId;
    private String nickName;
    private String userName;
    /**
     * healthService("3") opens a record screen only when this is 1; any other value shows the
     * main-account-only toast instead.
     */
    private int flag;
    private int locationBtnSign;
    private int condition;
    private boolean pregnantVersion = false;
    /**
     * Defaults to 1 when the extra is missing; the values 4 and 5 route healthService("3") to the
     * habit record instead of the pregnancy record.
     */
    private int pregnantStatus = 1;//怀孕版本所处阶段
    /**
     * Filled from the "temperature" and "breathe" extras and sent on under those same keys, not
     * under the names of these fields.
     */
    private int pregnantVersionInt;
    private int pregnantStatusInt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_blood_lipids);

        // initView must run first because initData writes into titleView and shareImageView.
        // refreshContent runs last because it needs pageUrl, and loadWebPage reads the title text
        // that initData set.
        initView();
        initData();
        refreshContent();

        //调用  状态栏配置器构建出配置，然后使配置生效
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();

    }

    private void initData() {
        //获取数据
        pageTitle = getIntent().getStringExtra("title");
        pageUrl = getIntent().getStringExtra("url");
        AppLogger.log("血脂页面加载的链接：" + pageUrl);
        titleView.setText(pageTitle);

        //获取分享数据
        shareTitle = getIntent().getStringExtra("bloodFatShareTitle");
        shareInfo = getIntent().getStringExtra("bloodFatShareInfo");
        shareIcon = getIntent().getStringExtra("bloodFatShareIcon");

        // The activity passes itself as the listener, so a platform picked in the dialog arrives
        // in onSharePlatformSelected.
        shareDialog = new ShareDialog(context, BloodLipidsWebActivity.this);

        //设置分享显示状态
        if (TextUtils.isEmpty(shareTitle)) {
            shareImageView.setVisibility(View.GONE);
        } else {
            shareImageView.setVisibility(View.VISIBLE);
        }
        //互动模块所需数据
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

        pregnantVersionInt = getIntent().getIntExtra("temperature", 0);
        pregnantStatusInt = getIntent().getIntExtra("breathe", 0);

    }

    private void initView() {
        //标题栏
        titleLeftIcon = findViewById(R.id.title_iv_left_bloodFat);
        titleLeftIcon.setOnClickListener(this);
        titleView = findViewById(R.id.cententitle_bloodFat);
        shareImageView = findViewById(R.id.img_share_bloodFat);
        shareImageView.setOnClickListener(this);
        //网页
        progressBar = findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);

        //无网络刷新控件
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);

        //无网络网络设置设置
        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);



    }

    /**
     * 刷新网络页面
     */
    private void refreshContent() {
        // When isScreenValid() returns false, the page is not loaded at all and only the
        // no-network panel is visible. Its refresh text calls this method again, so the check and
        // the load repeat on each tap.
        boolean isNetConnect = isScreenValid();
        if (!isNetConnect) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            // The bar is made visible here before each load, because onProgressChanged hides it at
            // 100 and nothing else shows it again.
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            loadWebPage(pageUrl);
        }
    }

    /**
     * 加载网络网页
     *
     * @param url
     */
    @SuppressLint("JavascriptInterface")
    private void loadWebPage(String url) {
        AppLogger.log("加载的网络地址**" + url);

        // These settings are applied on every call, so each refresh reconfigures the same WebView
        // before loading.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//打开Js的使用权限
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setTextZoom(100);//强制WebView的文字大小不跟随系统字体大小改变

        // Passes the title already shown in titleView, which came from the "title" extra.
        configureWebView(webView,titleView.getText().toString(),url );

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView web, int progress) {
                // Intermediate values such as 40 only update the bar. Reaching 100 hides it until
                // refreshContent makes it visible again.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(progress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // Page scripts reach the JsBridge methods through the global object named "Android", for
        // example Android.healthService("1"). The WebView invokes these methods on a thread of its
        // own, not on the UI thread.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(url);

    }

    @Override
    public void onClick(View v) {

        // Each case matches one clickable view bound in initView; any other view id is ignored.
        switch (v.getId()) {
            case R.id.title_iv_left_bloodFat:
                onBackPressed();
                break;
            case R.id.Refresh_text://无网络刷新控件
                refreshContent();
                break;
            case R.id.networkSetting_text://无网络网络设置控件
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            case R.id.img_share_bloodFat:
                // The isShowing check keeps a second tap from showing the dialog again while it is
                // already open.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
        }
    }

    /**
     * 交互接口
     */
    class JsBridge {
        /**
         * 健康服务三模块
         *
         * @param id 请求的界面
         */
        @JavascriptInterface
        public void healthService(String id) {
            // The id string selects one of three targets: "1" opens the health detail with the
            // full user context, "2" opens the hospital page with an empty fifth argument, and "3"
            // opens a record screen. Any other id does nothing. The three checks are separate ifs,
            // but at most one can match.
            AppLogger.log("健康服务三模块-id：" + id);
            if (id.equals("1")) {//跳转到健康明细
                Intent intent = new Intent(context, HealthDetailActivtiy.class);
                intent.putExtra("mToday", today);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("userName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("flag", flag);
                AppLogger.log("下级定位按钮的传递psign：" + locationBtnSign);
                intent.putExtra("locationBtnSign", locationBtnSign);
                intent.putExtra("condition", condition);

                // The pregnancy extras are added only when pregnantVersion is true, so otherwise
                // the detail screen receives no pregnantStatus extra at all.
                if (pregnantVersion) {
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                }

                intent.putExtra("temperature", pregnantVersionInt);
                intent.putExtra("breathe", pregnantStatusInt);

                BloodLipidsWebActivity.this.startActivity(intent);
            }
            if (id.equals("2")) {
                openHospitalPage(wearUserId, nickNameId, userName, nickName, "", pregnantVersion);
            }
            if (id.equals("3")) {//记录足迹

                if (flag == 1) {
                    // With flag 1, pregnantVersion true and pregnantStatus 2, the pregnancy record
                    // opens. With pregnantStatus 4 or 5, or with pregnantVersion false, the habit
                    // record opens with fewer extras.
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

        /**
         * 健康指南资讯
         *
         * @param josn 查询参数
         */
        @JavascriptInterface
        public void healthGuideNew(String josn) {//健康指南

            // The branch is chosen by a plain substring test on the raw text, so any payload
            // containing the word articleUrl, even inside a value, takes the article path.
            AppLogger.log("交互------健康指南资讯：" + josn);
            Intent intent;
            JSONObject jsonObject = null;
            if (josn.contains("articleUrl")) {
                // Malformed JSON is only printed, and the method returns without opening anything.
                try {
                    jsonObject = new JSONObject(josn);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                intent = new Intent(context, MyUserHelpWebView.class);
                // The opened page loads the shareUrl value. optString yields an empty string and
                // optInt yields 0 for missing keys, so absent fields reach the next screen as
                // empty or zero.
                intent.putExtra("url", jsonObject.optString("shareUrl"));
                // An empty or missing titleBar falls back to the fixed detail title.
                if (TextUtils.isEmpty(jsonObject.optString("titleBar"))) {
                    intent.putExtra("userTitle", "资讯详情");
                } else {
                    intent.putExtra("userTitle", jsonObject.optString("titleBar"));
                }
                intent.putExtra("type", 0);//0：网页
                intent.putExtra("shareTitle", jsonObject.optString("shareTitle"));
                intent.putExtra("shareInfo", jsonObject.optString("shareInfo"));
                intent.putExtra("shareIcon", jsonObject.optString("shareIcon"));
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
                BloodLipidsWebActivity.this.startActivity(intent);


            } else {//第三方资讯
                try {
                    jsonObject = new JSONObject(josn);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // Other payloads open a tag search fixed to the blood-lipid tag, using the date
                // and timeType taken from the payload.
                intent = new Intent(context, NewsLabelSearchActivity.class);
                intent.putExtra("tag", "血脂");
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("date", jsonObject.optString("date"));
                intent.putExtra("timeType", jsonObject.optInt("timeType"));
                BloodLipidsWebActivity.this.startActivity(intent);
            }

        }

        /**
         * 稳定状态数据续费
         *
         * @param url
         */
        @JavascriptInterface
        public void stateDataNewRenew(String url) {

            // The url argument is only logged; the renewal call passes the fixed "bf" key and the
            // current wearUserId.
            AppLogger.log("女性版血脂续费：" + url);

            openMainWithShoppingPair("bf", wearUserId);
        }

        @JavascriptInterface
        public void bloodFatNotes(String json) {
            AppLogger.log("交互------血脂答疑");

            // The json argument is not read; the answers page always opens with a fixed title and
            // address.
            Intent intent = new Intent(context, UserHelpWebView.class);
            intent.putExtra("title", "血脂答疑");
            intent.putExtra("url", "https://app.example/app-system/userWeb/index.html#/about-blood-fat");
            startActivity(intent);
        }

        @JavascriptInterface
        public void askDoctor(String jsonData) {
            // Unlike healthService("2"), this passes "bf" instead of an empty string as the fifth
            // argument.
            openHospitalPage(wearUserId, nickNameId, userName, nickName, "bf", pregnantVersion);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        AppLogger.log("友盟统计标记停止：" + pageName);
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For a title like "3月5日血脂", indexOf("日") is 3, so the page name becomes "血脂". A title
        // lacking either character is used whole.
        if (pageTitle.contains("月") && pageTitle.contains("日")) {
            pageName = pageTitle.substring(pageTitle.indexOf("日") + 1);
        } else {
            pageName = pageTitle;
        }

        AppLogger.log("友盟统计标记开始：" + pageName);
        MobclickAgent.onPageStart(pageName);
    }

    /**
     * 分享点击回调
     *
     * @param platformType
     */
    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType platformType) {

        //创建分享内容
        //拼接分享链接
        UMWeb web = new UMWeb(pageUrl + "&share=" + 0 + "&inviteCode=" + PreferenceUtil.getString("invitationCode"));
        // The shared link is pageUrl with share=0 and the stored invitation code appended after
        // "&". For a pageUrl ending in "?id=7" and the code A1, the result ends in
        // "?id=7&share=0&inviteCode=A1", so pageUrl is expected to already carry a query string.
        FileLogger.e("mShareIcon", shareIcon);
        // shareIcon is passed to UMImage as the thumbnail source, and shareTitle and shareInfo
        // become the title and description. All three come from initData.
        web.setThumb(new UMImage(BloodLipidsWebActivity.this, shareIcon)); //网络图片
        web.setTitle(shareTitle);//标题
        web.setDescription(shareInfo);//描述


        //新浪
        if (platformType == ShareDialog.SharePlatformType.SINA) {
            // The SINA target is shared without an install check, unlike the other three
            // platforms.
            new ShareAction(BloodLipidsWebActivity.this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).share();

        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {//微信朋友

            // Both WeChat targets check installation first and show a toast instead of sharing
            // when it is missing. A platform type outside the four handled ones shares nothing.
            if (isWeChatInstalled(BloodLipidsWebActivity.this)) {
                new ShareAction(BloodLipidsWebActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }

        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {//微信朋友圈
            if (isWeChatInstalled(BloodLipidsWebActivity.this)) {
                new ShareAction(BloodLipidsWebActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }


        } else if (platformType == ShareDialog.SharePlatformType.QQ_FRIEND) {//qq

            AppLogger.log("QQ分享回调111111");

            // The QQ target likewise requires isQqInstalled to return true before ShareAction
            // runs.
            if (isQqInstalled(BloodLipidsWebActivity.this)) {


                new ShareAction(BloodLipidsWebActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();

            } else {
                showToast("尚未安装QQ，请安装后分享");
            }

        }

    }

    @Override
    public void handleDialogResult(DialogType dialogType, String content, Object valueObj) {

    }
}
