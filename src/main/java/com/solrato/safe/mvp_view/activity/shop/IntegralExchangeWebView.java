/*
 * Shows a health-credit product page in a WebView, with an exchange button and sharing. initData
 * builds the page address from the goodsId extra and loads it. It also asks IntegralSkuPresenter
 * for the product's specs and the user's credits, and onShopSku stores them and works out whether
 * any spec is affordable and which one to recommend. The exchange button then opens either the
 * spec dialog or the insufficient-credits reminder. A chosen spec starts
 * IntegralExchangeWearUserActivity through onIntResult, the share dialog leads to
 * onSharePlatformSelected, which shares the page address through the Umeng share SDK, and onResume
 * finishes this screen once the order screen has set its flag.
 */
package com.solrato.safe.mvp_view.activity.shop;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.presenter2.IntegralSkuPresenter;
import callback3.IntegralExchangeCallback;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyTaskCenterActivity;
import address.view.IntAndActionCallback;
import address.view.SearchCallback;
import address.view.SharePlatformCallback;
import solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.ConfirmCloseDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.HealthPledgeDialog;
import solrato.view.dialog.ShareDialog;

public class IntegralExchangeWebView extends BaseActivity implements View.OnClickListener, IntegralExchangeCallback, IntAndActionCallback, SearchCallback, SharePlatformCallback {

    private RelativeLayout shareLayout;
    private LinearLayout servicesLayout;
    private ImageView backImageView;
    private TextView titleView;
    private ProgressBar progressBar;
    private WebView webView;

    /**
     * goodsId comes from the intent; webUrl is the loaded page address and also the base of the
     * shared link.
     */
    private String goodsId, title, webUrl;

    private IntegralSkuPresenter presenter; // 健康金积分兑换商品sku信息网络请求

    private ConfirmCloseDialog reminderDialog;  // 健康金不足，无法兑换提示弹窗
    private HealthPledgeDialog specsDialog;
    /**
     * Null until a 200 SKU reply arrives; onIntResult and the spec dialog read the spec list from
     * it.
     */
    private IntegralExchangeShopSkuCallbackBean.DataBean goodsData;    // 当前商品按钮信息

    /**
     * Set only in onShopSku; it stays false until a successful reply arrives, so until then the
     * exchange button shows the reminder.
     */
    private boolean canExchange = false;        // 是否可以兑换,默认不可以
    /**
     * Highest spec index the credits cover; stays -1 until onShopSku finds one and keeps its last
     * value when credits fall short.
     */
    private int recommendedSpec = -1;      //最高可购买规格

    //分享
    private ShareDialog shareDialog;                                     //分享弹窗
    /**
     * Filled from the SKU reply; a share made before that reply carries null title, description
     * and thumb.
     */
    private String shareTitle, shareDescription, shareThumb;             //分享参数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_integral_exchange);

        //关联控件
        initView();

        // initView runs first because initData uses titleView and presenter, which initView
        // creates.
        initData();

        // 沉浸式状态栏
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();
    }

    /**
     * 关联控件
     */
    private void initView() {
        //顶部
        backImageView = findViewByIdGeneric(R.id.IncludeTitle_iv_Left);
        backImageView.setOnClickListener(this);
        titleView = findViewByIdGeneric(R.id.IncludeTitle_tv_CenterTitle);
        shareLayout = findViewByIdGeneric(R.id.rel_share);
        shareLayout.setOnClickListener(this);

        progressBar = findViewByIdGeneric(R.id.CycleReportActivity_pb_WebProgressBar);
        webView = findViewById(R.id.webview_id);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // 底部
        servicesLayout = findViewById(R.id.ll_basic_services);//立即兑换
        servicesLayout.setOnClickListener(this);

        // Both dialogs take this activity as their callback.
        reminderDialog = new ConfirmCloseDialog(this, this);
        specsDialog = new HealthPledgeDialog(this, this);
        presenter = new IntegralSkuPresenter(this, this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        title = getIntent().getStringExtra("title");
        goodsId = getIntent().getStringExtra("goodsId");
        String baseUrl = "https://app.healthshop.example/health-system/userWeb/index.html#/integral-shop?goodsId=";
        // The goodsId is appended as the last query value; Java string concatenation turns a
        // missing extra into the text null.
        webUrl = baseUrl + goodsId;
        // The title must be set before loadWebPage, which passes titleView's current text to
        // configureWebView.
        titleView.setText(title);            //设置标题

        shareDialog = new ShareDialog(context, this);     //分享弹窗

        showLoadingDialog();
        // The SKU request and the page load are independent; onShopSku hides the loading dialog
        // whatever the page does.
        presenter.requestIntegralSku(goodsId);  // 查询兑换商品SKU信息
        loadWebPage(webUrl);
    }

    /**
     * 初始化WebView
     */
    private void loadWebPage(String fileUrl) {
        AppLog2.d("加载的网络地址**" + fileUrl);

        //webview必要配置,启用js
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);        //设置是否启用了dom Storage API
        settings.setSupportZoom(false);  // 禁用缩放
        // Text zoom is fixed at 100 percent, so the system font size does not scale the page text.
        settings.setTextZoom(100); // 禁用文字缩放percent = 100，不会随系统字体的放大而放大
        configureWebView(webView, titleView.getText().toString(), fileUrl);

        //自定义WebChromeClient，更新加载进度条
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden and nothing shows it again, so later loads in this
                // WebView show no progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            //您可以使用此回调来为窗口设置标题：
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }

        });

        // The page is loaded only after the WebChromeClient is set, so progress events from the
        // first load reach it.
        webView.loadUrl(fileUrl);
    }

    @Override
    public void onSearch() {
        startActivityByClass(MyTaskCenterActivity.class);  // 跳转到健康任务界面
    }

    /**
     * 选中档位
     */
    @Override
    public void onIntResult(int i) {
        // i indexes goodsData's spec list and is used for every spec field, so all extras describe
        // one spec; goodsData must already be set by a successful onShopSku.
        AppLog2.d("选中档位的属性id：" + goodsData.getCreditsGoodsSpecs().get(i).getId());
        // Keys match what IntegralExchangeWearUserActivity.init reads; that activity forwards them
        // to the order screen.
        Intent intent = new Intent(this, IntegralExchangeWearUserActivity.class);
        intent.putExtra("goodsId", goodsData.getCreditsGoodsSpecs().get(i).getGoodsId());       //商品id
        intent.putExtra("specsId", goodsData.getCreditsGoodsSpecs().get(i).getId());   //属性id
        intent.putExtra("serviceDays", goodsData.getCreditsGoodsSpecs().get(i).getGoodsSpecsDays());     //服务期天数
        intent.putExtra("integralCount", goodsData.getCreditsGoodsSpecs().get(i).getGoodsPledge());      //所需健康金
        intent.putExtra("goodsImg", goodsData.getCreditsGoods().getGoodsHeaderImg());   //商品图标
        intent.putExtra("goodsName", goodsData.getCreditsGoods().getGoodsName());   //商品名
        startActivity(intent);
    }

    /**
     * 弹窗回调
     */
    @Override
    public void handleDialogResult(DialogType activityType, String activityResult, Object param) {
    }

    /**
     * 健康金不足，关闭规格弹窗并显示提示弹窗
     */
    @Override
    public void onAction() {
        // The spec dialog is dismissed first so the reminder is not stacked over it.
        specsDialog.dismiss();
        reminderDialog.showDialog();
    }

    /**
     * 查询健康金兑换sku结果
     */
    @Override
    public void onShopSku(IntegralExchangeShopSkuCallbackBean shopSkuCallbackBean) {
        hideLoading();
        // Only code 200 updates goodsData, the share fields and the flags; other codes leave
        // canExchange and recommendedSpec as they were.
        if (shopSkuCallbackBean.getCode() == 200) {
            goodsData = shopSkuCallbackBean.getData();
            shareTitle = shopSkuCallbackBean.getData().getCreditsGoods().getGoodsName();
            shareDescription = shopSkuCallbackBean.getData().getCreditsGoods().getGoodsInfo();
            shareThumb = shopSkuCallbackBean.getData().getCreditsGoods().getGoodsHeaderImg();
            AppLog2.d("当前拥有健康金：" + shopSkuCallbackBean.getData().getCredits());
            // Spec 0's pledge is the entry threshold; the loop looks for a recommendation only
            // when the credits reach it.
            if (goodsData.getCredits() >= goodsData.getCreditsGoodsSpecs().get(0).getGoodsPledge()) {
                canExchange = true;
                // Walks from the last spec down and stops at the first affordable one. Example:
                // pledges 100, 200 and 300 with 250 credits give canExchange true; l=2 fails
                // (250<300), l=1 passes (250>=200), so recommendedSpec becomes 1.
                for (int l = goodsData.getCreditsGoodsSpecs().size() - 1; l >= 0; l--) {
                    AppLog2.d("档位 " + l + " 所需健康金值" + goodsData.getCreditsGoodsSpecs().get(l).getGoodsPledge());
                    if (goodsData.getCredits() >= goodsData.getCreditsGoodsSpecs().get(l).getGoodsPledge()) {
                        recommendedSpec = l;
                        break;
                    }
                }
                AppLog2.d("兑换推荐档位：" + recommendedSpec);
            } else {
                // recommendedSpec is not reset here, so only canExchange records that no spec is
                // affordable.
                canExchange = false;
            }
        } else {
            showToast(shopSkuCallbackBean.getMsg());
            handleLoginExpired(shopSkuCallbackBean.getCode(), shopSkuCallbackBean.getMsg());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:  // title顶部返回
                onBackPressed();
                break;
            case R.id.ll_basic_services:  // 立即兑换
                // canExchange is true only after onShopSku has set goodsData, so the spec dialog
                // gets loaded data and the recommended index.
                if (canExchange) {
                    specsDialog.showGoods(goodsData, recommendedSpec);
                } else {
                    reminderDialog.showDialog();
                }
                break;
            case R.id.rel_share:    //分享
                // Avoids opening the share dialog again while it is already showing.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        // Same finish-flag handling as IntegralExchangeWearUserActivity, with its own key set by
        // the order screen; reset before finish so the next opening of this page is not closed at
        // once.
        if (SharedPrefsHelper.getSystemInt("finish_IntegralExchangeWebView") == 1) {
            SharedPrefsHelper.saveSystemInt("finish_IntegralExchangeWebView", 0);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    /**
     * 分享回调
     */
    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        // The shared link is the page address plus share=0 and the stored invitation code, so
        // every platform shares the same link.
        UMWeb web = new UMWeb(webUrl + "&share=" + 0 + "&inviteCode=" + SharedPrefsHelper.getUserString("invitationCode"));
        // shareThumb is the product header image address taken from the SKU reply.
        web.setThumb(new UMImage(IntegralExchangeWebView.this, shareThumb));//网络图片
        web.setTitle(shareTitle);//标题
        web.setDescription(shareDescription);//描述
        // Sina is shared without an install check; the WeChat and QQ targets first check that the
        // app is installed and otherwise only show a toast.
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {
            //微博
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).share();
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            //微信好友
            if (isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            //微信朋友圈
            if (isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            //QQ
            AppLog2.d("QQ分享回调111111");
            if (isQqInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

}
