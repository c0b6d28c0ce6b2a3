/*
 * Shows a self-diagnosis report in a WebView and lets the user rate it, share it or ask to
 * diagnose again. onCreate runs initView (widgets and presenter) before init (intent extras, share
 * dialog, detail request), because init uses both. The presenter answers through
 * onSelfDiagnosisReportDetail, which loads the detail page, restores any earlier rating and stores
 * the share data. Sharing is ignored until that answer has set shareUrl. The rating buttons send a
 * value through the presenter, and onSelfDiagnosisReportDetailError locks them when it gets code
 * 200.
 */
package com.solrato.safe.mvp_view.activity.help;

import app.help.presenter.SelfDiagnosisReportDetailPresenter;

import android.content.Intent;
import android.graphics.Color;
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

import address.view.SharePlatformCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.SelfDiagnosisReportDetailCallbackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

import callback3.SelfDiagnosisReportDetailCallback;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import app.log.AppLog2;

/**
 * 自诊报告详情
 */
public class SelfDiagnosisReportDetailActivity extends BaseActivity implements View.OnClickListener, SharePlatformCallback, SelfDiagnosisReportDetailCallback {

    private SelfDiagnosisReportDetailPresenter presenter;
    private ImageView returnImg;
    private LinearLayout llReturn;// 返回容器
    private TextView titleView;
    private ImageView shareImg;//分享

    /**
     * Created in init; onClick checks for null before showing it.
     */
    private ShareDialog shareDialog;
    private WebView webView;
    private ProgressBar progressBar;
    private LinearLayout llBottomCallBack;
    private LinearLayout llCallBackNoHelp;//无帮助
    private ImageView imgNoHelp;//无帮助ImageView
    private LinearLayout llCallBackHelpful;//有帮助
    private ImageView imgHelpful;//有帮助ImageView
    private LinearLayout llDiagnosisAgain;//重新自诊

    private String title;
    private String wearUserId;//用户id
    private String diagnosisId;

    /**
     * Set only after a successful detail response; while null, share requests return early.
     */
    private String shareUrl;//自诊分享网址
    private String shareIcon;
    private String shareInfo;
    private String shareTitle;
    /**
     * When true, the diagnose-again button is made INVISIBLE, so it keeps its space in the layout.
     */
    private boolean hideDiagnosisAgain = false;//是否隐藏重新自诊按钮

    /**
     * 初始化
     */
    private void init() {
        // Extras not supplied arrive as null, except hideDiagnosisAgain, which defaults to false.
        title = getIntent().getStringExtra("title");
        wearUserId = getIntent().getStringExtra("wearUserId");
        diagnosisId = getIntent().getStringExtra("diagnosisId");
        hideDiagnosisAgain = getIntent().getBooleanExtra("hideDiagnosisAgain", false);
        titleView.setText(title);
        if (hideDiagnosisAgain) {
            llDiagnosisAgain.setVisibility(View.INVISIBLE);
        }

        shareDialog = new ShareDialog(context, this);

        // Paired with hideLoading in onSelfDiagnosisReportDetail.
        showLoadingDialog();
        presenter.requestSelfDiagnosisShare(wearUserId, diagnosisId);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Created before any widget lookup so init can send the first request with it.
        presenter = new SelfDiagnosisReportDetailPresenter(this, this);

        returnImg = (ImageView) findViewByIdGeneric(R.id.return_Img);
        llReturn = findViewById(R.id.ll_return);
        shareImg = (ImageView) findViewByIdGeneric(R.id.share_Img);
        titleView = (TextView) findViewByIdGeneric(R.id.tv_title);
        returnImg.setOnClickListener(this);
        llReturn.setOnClickListener(this);
        shareImg.setOnClickListener(this);

        progressBar = (ProgressBar) findViewByIdGeneric(R.id.CycleReportActivity_pb_WebProgressBar);//进度条
        webView = findViewById(R.id.webview_id);
        webView.setBackgroundColor(Color.TRANSPARENT);
        llBottomCallBack = (LinearLayout) findViewByIdGeneric(R.id.ll_bottom__callBack);
        // Hidden until the page finishes loading, so the rating bar never appears over a blank
        // page.
        llBottomCallBack.setVisibility(View.GONE);
        llCallBackNoHelp = (LinearLayout) findViewByIdGeneric(R.id.ll_callBack_noHelp);
        llCallBackNoHelp.setOnClickListener(this);
        imgNoHelp = (ImageView) findViewByIdGeneric(R.id.img_noHelp);
        llCallBackHelpful = (LinearLayout) findViewByIdGeneric(R.id.ll_callBack_helpful);
        llCallBackHelpful.setOnClickListener(this);
        imgHelpful = (ImageView) findViewByIdGeneric(R.id.img_helpful);
        llDiagnosisAgain = (LinearLayout) findViewByIdGeneric(R.id.ll_diagnosis_again);
        llDiagnosisAgain.setOnClickListener(this);
    }

    /**
     * 加载网页
     */
    void loadWebPage(final String url) {
        // Sets JavaScript, zoom and a fixed 100% text zoom before loading, so the page ignores the
        // system font size.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setTextZoom(100);//不跟随系统字体大小设置

        this.configureWebView(this.webView, this.titleView.getText().toString(), url);
        // Progress below 100 updates the bar; reaching 100 hides the bar and reveals the rating
        // buttons.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                    llBottomCallBack.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }
        });
        this.webView.loadUrl(url);//加载网址
        AppLog2.d("网页加载地址---" + url);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String userData, Object returnValue) {

    }

    @Override
    public void onSelfDiagnosisReportDetailError(NotDataResponseBean selfDiagnosisReportDetailErrorBean) {
        if (selfDiagnosisReportDetailErrorBean.getCode() != 200) {
            handleLoginExpired(selfDiagnosisReportDetailErrorBean.getCode(), selfDiagnosisReportDetailErrorBean.getMsg());
        } else {
            llCallBackNoHelp.setClickable(false);
            llCallBackHelpful.setClickable(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
            case R.id.return_Img:
                onBackPressed();
                break;
            case R.id.share_Img://分享
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            case R.id.ll_callBack_noHelp://无帮助
                // The icon changes at once, before the server answers. The value 2 means no help
                // and 1 means helpful, the same codes read from getIsHelp.
                imgNoHelp.setImageResource(R.mipmap.nohelp_select);
                presenter.setSelfDiagnosisHelp(2, diagnosisId);
                break;
            case R.id.ll_callBack_helpful://有帮助
                imgHelpful.setImageResource(R.mipmap.helpful_select);
                presenter.setSelfDiagnosisHelp(1, diagnosisId);
                break;
            case R.id.ll_diagnosis_again://重新自诊
                // Returns RESULT_OK with diagnosisAgain set to true and closes this screen,
                // leaving the caller to start the new diagnosis.
                Intent intent = new Intent();
                intent.putExtra("diagnosisAgain", true);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfdiagnosis_reportdetail);
        // initView must run before init, which uses titleView, llDiagnosisAgain and the presenter.
        initView();
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onSharePlatformSelected(final ShareDialog.SharePlatformType sharePlatformType) {
        // Nothing can be shared until a successful detail response has set shareUrl.
        if (shareUrl == null) {
            return;
        }
        // 设置分享网址
        UMWeb web = new UMWeb(this.shareUrl);
        // 获取资源
        UMImage umImage = new UMImage(SelfDiagnosisReportDetailActivity.this, shareIcon);
        web.setThumb(umImage);
        // 分享标题
        web.setTitle(this.shareTitle);
        // 分享简介
        web.setDescription(shareInfo);
        AppLog2.d("自诊分享-----：" + shareUrl);
        // Sina is shared without an install check; WeChat, WeChat Moments and QQ first check that
        // their app is installed and show a toast if it is not.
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
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();// 微信朋友圈
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            AppLog2.d("QQ分享回调111111");
            if (BaseActivity.isQqInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();// QQ
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }

    }

    @Override
    public void onSelfDiagnosisReportDetail(SelfDiagnosisReportDetailCallbackBean selfDiagnosisReportDetailCallbackBean) {
        // Closes the loading dialog opened in init, whatever the result.
        hideLoading();
        // On failure the message is shown and the code is also passed to handleLoginExpired.
        if (selfDiagnosisReportDetailCallbackBean.getCode() != 200) {
            showToast(selfDiagnosisReportDetailCallbackBean.getMsg());
            handleLoginExpired(selfDiagnosisReportDetailCallbackBean.getCode(), selfDiagnosisReportDetailCallbackBean.getMsg());
        } else {
            loadWebPage(selfDiagnosisReportDetailCallbackBean.getData().getSharePojo().getDetailUrl());
            // An isHelp of 1 or 2 means a rating already exists: its icon is selected and both
            // buttons are locked. Any other value leaves both buttons clickable.
            if (selfDiagnosisReportDetailCallbackBean.getData().getIsHelp() == 1) {
                imgHelpful.setImageResource(R.mipmap.helpful_select);
                llCallBackNoHelp.setClickable(false);
                llCallBackHelpful.setClickable(false);
            } else if (selfDiagnosisReportDetailCallbackBean.getData().getIsHelp() == 2) {
                imgNoHelp.setImageResource(R.mipmap.nohelp_select);
                llCallBackNoHelp.setClickable(false);
                llCallBackHelpful.setClickable(false);
            }
            // The share link is the detail URL with "&share=0" appended; a detail URL ending in
            // "?id=5" becomes one ending in "?id=5&share=0".
            shareUrl = selfDiagnosisReportDetailCallbackBean.getData().getSharePojo().getDetailUrl() + "&share=0";
            shareIcon = selfDiagnosisReportDetailCallbackBean.getData().getSharePojo().getShareIcon();
            shareInfo = selfDiagnosisReportDetailCallbackBean.getData().getSharePojo().getShareInfo();
            shareTitle = selfDiagnosisReportDetailCallbackBean.getData().getSharePojo().getShareTitle();
        }
    }
}
