/*
 * Runs the medal home screen. onCreate asks MedalPresenter for the medal data; onMedalResult
 * receives it. On success it builds the detail URL from the stored phone and shows either the
 * WebView or an empty layout, depending on isScreenValid. It also stores the rule, explain and
 * activity URLs that the JavaScript bridge opens, plus the fields used for sharing. The share icon
 * opens ShareDialog, whose choice comes back through onSharePlatformSelected. A preference flag
 * marks entry from a launch ad; the back button or destruction then clears it and opens
 * MainActivity.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.annotation.SuppressLint;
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

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;

import common.log.LogUtil;
import core.contract.view.personal.MedalView;
import core.presenter.personal.MedalPresenter;

import solrato.entitybean.personal.MedalCallbackBean;
import solrato.utilpackage.SpUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.listener.ShareDialogListener;

/**
 * 勋章主页加载网页
 */
public class MedalWebActivity extends BaseActivity implements View.OnClickListener, MedalView, ShareDialogListener {
    private Toolbar toolbar;
    private ImageView backImage, shareImage;
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * All four are set only on a code-200 result; until then they are null, and bridge calls pass
     * a null "url" extra.
     */
    private String medalRuleUrl, medalExplainUrl, medalActivityUrl, detailUrl;
    //网络请求异常layout
    private LinearLayout emptyLayout;
    private TextView refreshText, networkSettingText;
    private MedalPresenter presenter;
    /**
     * Copied from detailUrl on success; stays null until then, which onSharePlatformSelected
     * checks before sharing.
     */
    private String shareUrl;
    private String shareInfo;
    private String shareIcon;
    private String shareTitle;
    private ShareDialog shareDialog;

    /**
     * 判断网络是否连接，重新加载页面，或进行webview页面加载
     */
    private void showWebOrEmpty(String path) {
        // When isScreenValid returns false, the progress bar and WebView are hidden and the empty
        // layout with its refresh and settings links is shown instead; nothing is loaded.
        if (!isScreenValid()) {//如果无网络
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {//如果有网络
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            // The progress bar is made visible again here because the chrome client hides it at
            // 100; without this, a refresh would show no progress.
            loadMedalWebPage(path);
        }
    }

    @SuppressLint("JavascriptInterface")
    private void loadMedalWebPage(String path) {
        LogUtil.log("加载的网络地址**" + path);
        WebSettings webSettings = webView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //是否使用手势进行缩放
        webSettings.setSupportZoom(false);
        //page页面的字体缩放系数
        webSettings.setTextZoom(100);
        configureWebView(webView, "勋章", path);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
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
        });
        // 设置JavaScript调用Android方法的交互接口,第二个参数，是JavaScript识别Android对象的映射名称
        webView.addJavascriptInterface(new MedalJsBridge(), "Android");
        webView.loadUrl(path);
    }

    private void initData() {
        presenter = new MedalPresenter(this, this);
        // The loading dialog stays up until onMedalResult calls hideLoading, which happens on both
        // the success and failure branches.
        showLoadingDialog();
        presenter.loadData();
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar_medal);
        backImage = findViewById(R.id.img_medal_Back);
        backImage.setOnClickListener(this);
        shareImage = findViewById(R.id.img_medal_share);
        shareImage.setOnClickListener(this);
        progressBar = findViewById(R.id.medalWebView_pb);
        webView = findViewById(R.id.medalWeb_webview);
        emptyLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        shareDialog= new ShareDialog(context, this);

    }

    @Override
    public void onMedalResult(MedalCallbackBean medalCallbackBean) {
        hideLoading();
        // 200 is the only code treated as success; any other code shows the server message and
        // passes the code and message to handleLoginExpired.
        if (medalCallbackBean.getCode() == 200) {
            MedalCallbackBean.DataBean.SharePojoBean sharePojoBean = medalCallbackBean.getData().getSharePojo();
            detailUrl = sharePojoBean.getDetailUrl() + "?type=1&appUserId=" + SpUtil.getString("phone");
            // Loading starts before the rule and share fields below are assigned. Bridge methods
            // and the share handler read those fields only when later invoked.
            showWebOrEmpty(detailUrl);

            medalRuleUrl = medalCallbackBean.getData().getMedalActivityExplain();
            medalExplainUrl = medalCallbackBean.getData().getMedalExplain();
            medalActivityUrl = medalCallbackBean.getData().getMedalActivity();
            //分享相关地址
            shareUrl = detailUrl;
            shareInfo = sharePojoBean.getShareInfo();
            shareIcon = sharePojoBean.getShareIcon();
            shareTitle = sharePojoBean.getShareTitle();
            LogUtil.log("分享交互url------" + shareUrl);
            LogUtil.log("分享交互标题------" + shareTitle);
            LogUtil.log("分享交互icon------" + shareIcon);
            LogUtil.log("分享交互Info------" + shareInfo);
        } else {
            showToast(medalCallbackBean.getMsg());
            handleLoginExpired(medalCallbackBean.getCode(), medalCallbackBean.getMsg());
        }
    }
    /**
     * Only logs each share outcome; success, error and cancel change no state.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtil.log("分享onStart");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtil.log("分享成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtil.log("分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtil.log("分享取消了");
        }
    };

    /**
     * 根据选择的不同分享平台发送分享
     *
     * @param platformType ：选择的分享平台
     */
    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType platformType) {
        // Returns silently when the share dialog is used before a successful result.
        if (shareUrl == null) {
            return;
        }
        LogUtil.log("----------分享地址--------" + shareUrl + "&share=0");
        // Example: ...page?type=1&appUserId=X becomes ...page?type=1&appUserId=X&share=0; the "&"
        // relies on detailUrl already having a query.
        UMWeb web = new UMWeb(shareUrl + "&share=0");
        //缩略图
        web.setThumb(new UMImage(this, shareIcon));
        //分享标题
        web.setTitle(shareTitle);
        //分享内容描述
        web.setDescription(shareInfo);

        ShareAction shareAction = new ShareAction(MedalWebActivity.this);
        // SINA is shared without an install check. Both WEIXIN targets require isWeChatInstalled
        // and QQ requires isQqInstalled, otherwise a toast is shown. Any other platform type does
        // nothing.
        if (platformType == ShareDialog.SharePlatformType.SINA) {
            shareAction.setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(shareListener).share();
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (isWeChatInstalled(MedalWebActivity.this)) {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (isWeChatInstalled(MedalWebActivity.this)) {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            LogUtil.log("QQ分享回调111111");
            if (isQqInstalled(MedalWebActivity.this)) {
                shareAction.setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_medal_Back:
                // The flag is cleared before leaving so that onDestroy, which checks the same
                // flag, does not open MainActivity a second time.
                if (SpUtil.getBoolean("isClickLaunchAdsEnterType6", false)) {
                    SpUtil.putBoolean("isClickLaunchAdsEnterType6", false);
                    //如果从启动广告进入
                    startActivityByClass(MainActivity.class);
                    finish();
                } else {
                    //正常退出
                    onBackPressed();
                }
                break;
            case R.id.img_medal_share:
                // Guards against showing the dialog again while it is already open.
                if (shareDialog!=null&&!shareDialog.isShowing()){
                    shareDialog.show();
                }
                break;


            case R.id.Refresh_text:
                // Retries only the page load with the last detailUrl; it does not re-run the
                // presenter, so detailUrl is still null if no data ever arrived.
                showWebOrEmpty(detailUrl);
                break;
            case R.id.networkSetting_text:
                //无网络页面点击去设置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medal);
        initView();
        initData();
        //沉浸式状态栏
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.log("销毁了");
        // Covers exits that skip the back button, such as a swipe-back. Because that path clears
        // the flag first, only one of the two places ever starts MainActivity.
        if (SpUtil.getBoolean("isClickLaunchAdsEnterType6", false)) {
            LogUtil.log("广告图进来的，侧滑销毁了");
            SpUtil.putBoolean("isClickLaunchAdsEnterType6", false);
            //如果从启动广告进入
            startActivityByClass(MainActivity.class);
            finish();
        }
    }

    /**
     * webView与js交互代码
     */
    class MedalJsBridge {
        // 勋章规则
        @JavascriptInterface
        public void medalLookRule(String param) {
            LogUtil.log("交互-勋章规则");
            Intent intent = new Intent(MedalWebActivity.this.context, PublicWebView.class);
            // Opens medalExplainUrl, which came from getMedalExplain; the next method uses the URL
            // from getMedalActivityExplain.
            intent.putExtra("url", medalExplainUrl);
            intent.putExtra("title", "勋章答疑");
            startActivity(intent);
        }

        // 点击查看勋章详情
        @JavascriptInterface
        public void medalLookDetails(String medalId) {
            LogUtil.log("交互-点击查看勋章详情");
            // The medalId passed in by the page is forwarded under the extra key that
            // MedalDetailActivity reads.
            Intent intent = new Intent(context, MedalDetailActivity.class);
            intent.putExtra("medalId", medalId);
            startActivity(intent);
        }

        // 活动规则
        @JavascriptInterface
        public void medalActivityRule(String param) {
            LogUtil.log("交互-活动规则");
            Intent intent = new Intent(MedalWebActivity.this.context, PublicWebView.class);
            intent.putExtra("url", medalRuleUrl);
            intent.putExtra("title", "活动规则");
            startActivity(intent);
        }

        // 参与抽奖
        @JavascriptInterface
        public void medalActivity(String param) {
            LogUtil.log("交互-参与抽奖");
            Intent intent = new Intent(MedalWebActivity.this.context, PublicWebView.class);
            intent.putExtra("url", medalActivityUrl);
            intent.putExtra("title", "参与抽奖");
            startActivity(intent);
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String msg, Object object) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.log("友盟统计标记停止：" + pendingText);
        MobclickAgent.onPageEnd(pendingText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set here and read in onPause, so both analytics events carry this page's label.
        pendingText = "勋章主页";
        LogUtil.log("友盟统计标记开始：" + pendingText);
        MobclickAgent.onPageStart(pendingText);
    }

}
