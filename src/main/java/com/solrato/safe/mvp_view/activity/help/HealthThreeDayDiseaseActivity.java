/*
 * Requests a health record for the wearer through a presenter, then builds a page URL from its
 * share detail URL and loads that page in a WebView with sharing enabled. The flow is onCreate,
 * then bindViews (which creates the presenter and share dialog), then initData, which starts
 * requestData. When the result arrives in onThreeDayDiseaseResult, a 200 code stores the share
 * fields and loads the page. The page calls back through an "Android" bridge to open shopping,
 * report, or hospital screens. The share dialog's choice builds a link from the loaded URL, and
 * the analytics page timer uses the class's simple name.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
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
import com.solrato.safe.mvp_view.activity.personal.HealthReportNewActivity;
import com.solrato.safe.mvp_view.activity.personal.HealthReportNewPregnantActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import core.log.AppLogger;
import core.log.FileLogger;
import core.presenter.help.ThreeDayDiseasePresenter;
import core.ui.callback.help.ThreeDayDiseaseCallback;

import solrato.entitybean.help.HealthThreeDayDisease;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.listener.ShareDialogListener;

/**
 * 健康服务-30天疾病风险概率界面
 *
 */

public class HealthThreeDayDiseaseActivity extends BaseActivity implements View.OnClickListener, ShareDialogListener, ThreeDayDiseaseCallback {

    /**
     * Created in bindViews, which must run before initData because initData calls requestData, and
     * requestData uses this presenter.
     */
    private ThreeDayDiseasePresenter presenter;

    private ImageView backImage;//返回图片
    private TextView titleText;//标题文字
    private String wearUserId;
    private ImageView shareImage;//分享图片
    private ShareDialog shareDialog;//分享对话框

    private String shareInfo;//分享简介
    private String shareIcon;//图标URL
    private String shareTitle;//分享标题
    private WebView webView;
    private String webUrl;//web页面网址
    private ProgressBar progressBar;
    private String userName;
    private int nickNameId;
    private String nickName;
    private int pregnantStatus;
    private LinearLayout noNetLayout;
    private TextView refreshText,networkSettingText;
    private String deviceId;

    private boolean isPregnant; //是否是孕版

    /**
     * The extra keys here differ from the names forwarded later ("WearUserId" and
     * "mPregnantStatus"). Missing int extras become 0, and isPregnant becomes false.
     */
    private void initData() {
        wearUserId = getIntent().getStringExtra("WearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        userName = getIntent().getStringExtra("userName");
        nickName = getIntent().getStringExtra("nickName");
        deviceId = getIntent().getStringExtra("deviceId");
        pregnantStatus = getIntent().getIntExtra("mPregnantStatus", 0);
        isPregnant = getIntent().getBooleanExtra("isPregnant", false);
        requestData();
    }

    /**
     * Called only from a 200 result. The progress bar is looked up here rather than in bindViews,
     * so it stays null until the first successful load. The cache is cleared before every load.
     */
    private void loadWebPage(String webUrl) {
        webView.clearCache(true);
        progressBar = findViewByIdGeneric(R.id.pr_days_disease);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);               //网页不支持缩放
        settings.setAppCacheEnabled(false);
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);

        // The title text is the fixed string that bindViews set.
        configureWebView(webView, titleText.getText().toString(), webUrl);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }
        });

        AppLogger.log("加载网页地址---" + webUrl);
        // The page reaches the four ThreeDayDiseaseJsBridge methods as members of a global object
        // named "Android".
        webView.addJavascriptInterface(new ThreeDayDiseaseJsBridge(), "Android");
        webView.loadUrl(webUrl);
    }

    private void bindViews() {
        noNetLayout = findViewByIdGeneric(R.id.DeviceDetailNoNet_Lin);
        refreshText = findViewByIdGeneric(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        webView = findViewByIdGeneric(R.id.healthdata_webview_day);//WEB
        backImage = findViewByIdGeneric(R.id.title_iv_left_disease);//返回图片
        backImage.setOnClickListener(this);
        titleText = findViewByIdGeneric(R.id.cententitle_disease);
        shareImage = findViewByIdGeneric(R.id.healthdata_share_img);//分享图片
        shareImage.setOnClickListener(this);
        titleText.setText("未来一月疾病风险概率");
        shareDialog = new ShareDialog(context, this);
        presenter = new ThreeDayDiseasePresenter(this, this);
    }

    /***
     * 请求数据
     */
    private void requestData() {
        // Whatever the result code, onThreeDayDiseaseResult hides this dialog first.
        showLoadingDialog();
        AppLogger.log("wearUserId" + wearUserId);
        presenter.loadThreeDayDisease(wearUserId);
    }

    @Override
    public void onThreeDayDiseaseResult(int code, String message, HealthThreeDayDisease info) {
        hideLoading();
        // A 200 code loads the page. A 100 code shows the retry panel silently. Any other code
        // also shows the message as a toast and passes the code to handleLoginExpired.
        switch (code) {
            case 200:
                noNetLayout.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                String phoneNum = PreferenceUtil.getString("phone");

                shareInfo = info.getData().getShare().getShareInfo();
                shareIcon = info.getData().getShare().getShareIcon();
                shareTitle = info.getData().getShare().getShareTitle();
                // The query is appended with "?", so a detail URL D, wearer 42, owner Ann and
                // phone P give "D?wearUserId=42&ownerName=Ann&phoneNum=P&type=1". This field is
                // later reused as the base of the share link.
                webUrl = info.getData().getShare().getDetailUrl() + "?wearUserId=" + wearUserId + "&ownerName=" + userName + "&phoneNum=" + phoneNum+"&type=1";
                AppLogger.log("30天加载地址"+webUrl);
                loadWebPage(webUrl);
                // The share icon is revealed only on success, and every failure branch hides it
                // again.
                shareImage.setVisibility(View.VISIBLE);

                AppLogger.log("mWebViewUrl："+webUrl);
                AppLogger.log("mShareInfo：" + shareInfo);
                AppLogger.log("mShareIcon：" + shareIcon);
                AppLogger.log("mShareTitle：" + shareTitle);
                break;
            case 100:
                noNetLayout.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                shareImage.setVisibility(View.GONE);
                break;
            default://实时数据-请求连接失败
                AppLogger.log("-----------------------------------------------实时数据1");
                showToast(message);
                noNetLayout.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                shareImage.setVisibility(View.GONE);
                handleLoginExpired(code,message);
                break;
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String content, Object data) {

    }

    /**
     * The page calls these methods by the names shown, and each one reads the activity's fields
     * when it is called.
     */
    class ThreeDayDiseaseJsBridge {
        @JavascriptInterface
        public void clickEcGradualOpen(String title) {//电商专利款开通服务
            AppLogger.log("电商专利款开通服务：" + title);
            // The page's argument is passed through as the shopping key. By contrast,
            // stateDataNewRenew ignores its argument and always sends "thirtyday".
            openMainWithShoppingPair(title, wearUserId);
        }

        @JavascriptInterface
        public void stateDataNewRenew(String title) {//30天疾病续费
            AppLogger.log("30天疾病续费：" + title);
            openMainWithShoppingPair("thirtyday", wearUserId);
        }

        @JavascriptInterface
        public void goReport(String title) {//健康报告
            // The isPregnant extra selects the report screen. Only the pregnant variant also
            // receives mPregnantStatus and a default version of 1.
            if (!isPregnant){
                Intent intent = new Intent(context, HealthReportNewActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("userName", userName);
                startActivity(intent);
            }else {
                Intent intent = new Intent(context, HealthReportNewPregnantActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("userName", userName);
                intent.putExtra("mPregnantStatus", pregnantStatus);
                intent.putExtra("mCurrentDefaultVersion", 1);
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void askDoctor(String diseaseType) {//立即询问医生
            // Only "1" maps to "cancer", and every other value, including an empty string, maps to
            // "default".
            if (diseaseType.equals("1")) {
                openHospitalPage(wearUserId, nickNameId, userName, nickName, "cancer", isPregnant);
            } else {
                openHospitalPage(wearUserId, nickNameId, userName, nickName, "default", isPregnant);
            }
        }
    }

    /**
     * bindViews must come before initData, because initData starts the request, which needs the
     * presenter and the views that the result callback touches.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_three_day_disease);
        bindViews();
        initData();

        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_left_disease:
                onBackPressed();
                break;
            case R.id.healthdata_share_img://分享图片点击调取分享
                // The isShowing check keeps a repeated tap from showing the dialog again while it
                // is open.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            case R.id.Refresh_text:// 刷新
                // Retrying repeats the whole presenter request, not just a page reload, so the
                // share fields and URL are rebuilt from the new result.
                requestData();
                break;
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType type) {
        // Appending with "&" depends on webUrl already holding a query string, which the 200
        // branch guarantees. For example, "D?...&type=1" becomes
        // "D?...&type=1&share=0&inviteCode=C", where C is the stored invitationCode.
        UMWeb web = new UMWeb(webUrl + "&share=0&inviteCode=" + PreferenceUtil.getString("invitationCode"));
        FileLogger.e("mShareIcon", shareIcon);
        web.setThumb(new UMImage(this, shareIcon));//缩略图
        web.setTitle(shareTitle);//标题
        web.setDescription(shareInfo);//描述
        // The two chat targets and QQ are checked for installation first, with a toast if absent.
        // Sina is shared without a check. Any other platform type sends nothing.
        if (type == ShareDialog.SharePlatformType.SINA) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .share();
        } else if (type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (type == ShareDialog.SharePlatformType.QQ_FRIEND) {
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
    protected void onPause() {
        super.onPause();
        // The simple class name used as the page name is the same one onResume starts, so each
        // pause closes the page that the last resume opened.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }


}
