/*
 * Shows a web page whose title, address and optional share details arrive as intent extras, with a
 * progress bar while loading and an offline panel offering retry and network settings when the
 * screen check fails. onCreate binds views before reading extras, because initData writes into the
 * title text and the share icon, and refreshContent then chooses between loading pageUrl and
 * showing the offline panel. The share dialog calls back into onSharePlatformSelected, which adds
 * a share flag and the stored invitation code to the page address and passes it to the Umeng share
 * API for the chosen platform. Umeng page-view tracking starts on resume and stops on pause, under
 * a name taken from the title.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.os.Bundle;
import android.view.View;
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
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import address.view.SharePlatformCallback;

import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

public class UserHelpWebView extends BaseActivity implements View.OnClickListener, SharePlatformCallback {

    private ProgressBar progressBar;
    private LinearLayout noNetworkLayout;
    private WebView webView;
    private TextView refreshText;
    private TextView networkSettingText;
    private ImageView leftBackIcon;
    private TextView titleText;
    private ImageView headsetIcon;
    private ImageView shareIcon;
    private ShareDialog shareDialog;
    private String pageTitle;
    private String pageUrl;
    private boolean showHeadset;
    private boolean showShare = false;
    private String shareTitle;
    private String shareInfo;
    private String shareIconUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userhelp_webview);
        // Order matters: initView must come first because initData sets titleText and shareIcon,
        // and refreshContent needs pageUrl, which initData reads.
        initView();
        initData();
        refreshContent();

        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pendingText was computed in onResume, so the end event uses the same name as the
        // matching start event.
        AppLog2.d("友盟统计标记停止：" + pendingText);
        MobclickAgent.onPageEnd(pendingText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Titles holding both 月 and 日 are tracked by the text after the first 日, so "3月5日用户须知" is
        // tracked as "用户须知" and dated titles share one page name.
        if (pageTitle.contains("月") && pageTitle.contains("日")) {
            pendingText = pageTitle.substring(pageTitle.indexOf("日") + 1);
        } else {
            pendingText = pageTitle;
        }
        AppLog2.d("友盟统计标记开始：" + pendingText);
        MobclickAgent.onPageStart(pendingText);
    }

    /**
     * 刷新界面内容
     */
    private void refreshContent() {
        // Also serves as the retry action. When isScreenValid returns false, both the page and the
        // progress bar are hidden behind the offline panel. Otherwise the progress bar is shown
        // again and the page is reloaded from the start.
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
     * Settings are reapplied on every load, including each retry.
     */
    private void loadWebPage(String webpage) {
        AppLog2.d("加载的网络地址**" + webpage);
        //得到webView设置
        WebSettings webSettings = webView.getSettings();

        //设置是否加载js
        webSettings.setJavaScriptEnabled(true);
        //关闭WebView中缩放
        webSettings.setSupportZoom(false);
        // A text zoom of 100 keeps page text at its own size whatever font scale the system uses.
        webSettings.setTextZoom(100);

        // Extra setup is left to the inherited configureWebView, given the displayed title and the
        // address. The chrome client set below is installed afterward, so it replaces any chrome
        // client that call sets.
        configureWebView(webView, titleText.getText().toString(), webpage);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden and stays hidden until refreshContent shows it again.
                if (newProgress == 100) {
                    // 加载完毕进度条消失
                    progressBar.setVisibility(View.GONE);
                } else {
                    // 更新进度
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        webView.loadUrl(webpage);
    }

    private void initView() {
        //进度条
        progressBar = findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        leftBackIcon = findViewById(R.id.IncludeTitle_iv_Left_userhelp);
        leftBackIcon.setOnClickListener(this);
        titleText = findViewById(R.id.IncludeTitle_tv_CenterTitle_userhelp);
        shareIcon = findViewById(R.id.webView_Share_Img);
        shareIcon.setOnClickListener(this);
        // The dialog gets this activity as its callback, so a platform choice comes back to
        // onSharePlatformSelected.
        shareDialog = new ShareDialog(context, this);
        headsetIcon = findViewById(R.id.iv_health_headset_userhelp);
        headsetIcon.setOnClickListener(this);
    }

    private void initData() {
        //获取Intent跳转的数据
        pageTitle = getIntent().getStringExtra("title");
        titleText.setText(pageTitle);
        pageUrl = getIntent().getStringExtra("url");
        showHeadset = getIntent().getBooleanExtra("isShowHeadset", false);
        if (showHeadset) {
            //此开关，另加全局耳机开关，来控制是否显示
            AppLog2.d("此开关，另加全局耳机开关，来控制是否显示");
        }
        // The share fields are read only when the "share" extra is true. Otherwise shareTitle,
        // shareInfo and shareIconUrl stay null and the share icon is hidden.
        showShare = getIntent().getBooleanExtra("share", false);
        if (showShare) {
            shareIcon.setVisibility(View.VISIBLE);
            shareTitle = getIntent().getStringExtra("shareTitle");
            shareInfo = getIntent().getStringExtra("shareInfo");
            shareIconUrl = getIntent().getStringExtra("shareIcon");
        } else {
            shareIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left_userhelp:
                onBackPressed();
                break;
            case R.id.Refresh_text:
                //刷新网页内容
                refreshContent();
                break;
            case R.id.iv_health_headset_userhelp:
                AppLog2.d("点击语音播报按钮");
                break;
            case R.id.networkSetting_text:
                //更改网络配置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            case R.id.webView_Share_Img:
                // This stops a dialog that is already showing from being shown a second time.
                if ((null != shareDialog) && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String clickContent, Object closeObject) {

    }

    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        UMWeb web;
        // The separator depends on whether the address already has a query. "help.html?id=3"
        // becomes "help.html?id=3&share=0&inviteCode=ABC", and "help.html" becomes
        // "help.html?share=0&inviteCode=ABC".
        if (pageUrl.contains("?")) {
            web = new UMWeb(pageUrl + "&share=0&inviteCode=" + SharedPrefsHelper.getUserString("invitationCode"));
            AppLog2.d("分享的地址：" + pageUrl + "&share=0&inviteCode=" + SharedPrefsHelper.getUserString("invitationCode"));
        } else {
            web = new UMWeb(pageUrl + "?share=0&inviteCode=" + SharedPrefsHelper.getUserString("invitationCode"));
            AppLog2.d("分享的地址：" + pageUrl + "?share=0&inviteCode=" + SharedPrefsHelper.getUserString("invitationCode"));
        }
        // The thumbnail is loaded from the shareIconUrl extra. The title and description come from
        // the other share extras.
        UMImage image = new UMImage(this, shareIconUrl);
        web.setThumb(image);  //缩略图
        web.setTitle(shareTitle);
        web.setDescription(shareInfo);
        // Sina is shared without an install check. WeChat, WeChat Moments and QQ first check that
        // the app is installed and show a toast if it is not. Any other platform type does
        // nothing.
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {
            //新浪分享
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).share();
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            //微信好友的分享
            if (isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }

        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            //微信朋友圈分享
            if (isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            AppLog2.d("QQ分享回调111111");
            //QQ分享
            if (isQqInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }
}
