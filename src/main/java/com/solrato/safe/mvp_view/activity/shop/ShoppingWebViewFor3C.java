/*
 * Shows a goods detail page with sharing and a buy button. onCreate binds the views, reads the
 * goods id and wearer, user and device extras from the launching intent, and asks a presenter for
 * the goods detail. A 200 reply fills the title and price label, loads the detail URL in a WebView
 * and stores the share text, icon and title. Tapping share requests a share point id and opens a
 * share dialog. The chosen platform then builds a link from the stored URL and point id, records
 * the share and hands it to the share SDK. The share fields are set only by these result
 * callbacks, so sharing depends on both replies having arrived.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import core.log.Logger;
import core.mvp.view.share.BaseView;
import app.contract.view.shop.ShoppingDetailView;
import app.presenter.statistic.EventTracker;
import core.presenter.share.SharePresenter;
import core.presenter.shop.PayResultPresenter;
import app.ui.web.page.callback.WebPageCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.listener.ShareDialogListener;

/**
 * 功能描述：商品的详情页面，带有分享功能
 */
public class ShoppingWebViewFor3C extends BaseActivity implements View.OnClickListener, ShoppingDetailView, ShareDialogListener, WebPageCallback, BaseView {

    /**
     * 返回键
     */
    private ImageView backButton;
    /**
     * 分享按钮图标
     */
    private ImageView shareButton;
    /**
     * 分享布局
     */
    private RelativeLayout healthDetailLayout;
    /**
     * 中间标题
     */
    private TextView centerTitle;
    /**
     * 加载网页
     */
    private WebView webView;
    /**
     * 网页加载中
     */
    private ProgressBar progressBar;
    /**
     * 商品价格
     */
    private TextView payMoney;
    /**
     * 立即购买,跳转购买页
     */
    private TextView payText;
    /**
     * 优惠通知栏
     */
    private LinearLayout discountLayout;
    /**
     * 自定义分享
     */
    private ShareDialog shareDialog;
    /**
     * Set to this in onCreate before init runs, and passed to the ShareDialog built there.
     */
    private Context activityContext;
    /**
     * Sends the detail request in init; its reply comes back through onShoppingDetailResult.
     */
    private PayResultPresenter goodsPresenter;
    /**
     * 购买的商品id
     */
    private String goodsId;
    /**
     * 需要分享的url
     */
    private String shareUrl;
    /**
     * shareInfo, shareTitle and shareIcon are filled from the goods share data in
     * onShoppingDetailResult and read only when a share link is built.
     */
    private String shareInfo;//分享的详情
    private String shareTitle;//分享的标题
    private String shareIcon;// 分享url消息图标
    /**
     * 佩戴用户编码
     */
    private String wearUserId;
    /**
     * 用户姓名
     */
    private String userName;
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * Set by onSharePointIdResult after the share click calls requestPointId, and appended to
     * every shared link.
     */
    private String pointId;//分享埋点id
    private SharePresenter shareStatisticPresenter;//分享埋点统计
    /**
     * Events are sent only when the page title contains "心理压力".
     */
    private EventTracker psychologyStatPresenter;//心理压力统计



    /**
     * Registers this activity as the click listener for each title control; the share icon and the
     * share layout lead to the same branch of onClick.
     */
    private void initTitleViews() {
        backButton = findViewById(R.id.IncludeTitle_iv_Left);
        backButton.setOnClickListener(this);//返回键
        shareButton = findViewById(R.id.HealthDetail_Share_Img);
        shareButton.setOnClickListener(this);//自定义分享
        healthDetailLayout = findViewById(R.id.rel_healthdetail);
        healthDetailLayout.setOnClickListener(this);//分享
        centerTitle = findViewById(R.id.IncludeTitle_tv_CenterTitle);
        shareButton.setVisibility(View.VISIBLE);
        healthDetailLayout.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before init, because the detail reply that init triggers writes to
        // centerTitle, payMoney and webView.
        setContentView(R.layout.webview_shopping_for3c);
        webView = findViewById(R.id.webview_id);
        webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        activityContext=this;
        initTitleViews();
        initView();
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page time covers only the span while
        // this page is in front.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    /**
     * 初始化控件
     */
    void initView() {
        progressBar = (ProgressBar) findViewByIdGeneric(R.id.CycleReportActivity_pb_WebProgressBar);
        discountLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_discount);
        payMoney = (TextView) findViewByIdGeneric(R.id.Pay_Money);
        // payText is the only control in this method given a click listener, and it leads to the
        // order page.
        payText = findViewById(R.id.Shopping_Pay_text);
        payText.setOnClickListener(this);
    }

    /**
     * 加载数据
     */
    void init() {
        // getStringExtra returns null for a missing extra, and the value then goes as-is into the
        // detail request, the page URL and the order intent.
        goodsId = getIntent().getStringExtra("goodsId");
        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("userName");
        deviceId = getIntent().getStringExtra("deviceId");
        Logger.log("商品ID----" + goodsId);
        // Both arguments are this, so the presenter reports to this activity as its view.
        goodsPresenter = new PayResultPresenter(this, this);
        // The goods id is sent with an empty string as the second argument.
        goodsPresenter.requestGoodsDetail(goodsId, "");
        // The dialog calls back onSharePlatformSelected on this activity when the user picks a
        // platform.
        shareDialog = new ShareDialog(activityContext, this);
        shareStatisticPresenter = new SharePresenter(this, this);
        psychologyStatPresenter = new EventTracker(this);
    }

    /**
     * 加载网页html
     */
    void loadWebPage(final String str) {
        // Settings and both clients are set up again on each call, and every call to this method
        // reapplies them before loading.
        WebSettings webSettings = webView.getSettings();
        //设置允许使用Javascript语言
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setTextZoom(100);//文字的缩放比例
        // Returning true for every URL stops the WebView from following any link. Only tel: links
        // lead to an action, and the call starts only if CALL_PHONE is already granted; otherwise
        // nothing happens.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.log("--------------" + url);
                if (url.startsWith("tel:")) {
                    // substring(4) drops the "tel:" prefix and any slashes are removed, so
                    // "tel:12345/" dials "12345".
                    String phone = url.substring(4).replace("/", "");
                    Logger.log("---------------" + phone);
                    Intent dialIntent = new Intent(Intent.ACTION_CALL);
                    dialIntent.setData(Uri.parse("tel:" + phone));
                    if (ContextCompat.checkSelfPermission(ShoppingWebViewFor3C.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(dialIntent);
                    }
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once loading reaches 100 and nothing here shows it again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }
        });
        webView.loadUrl(str);
        Logger.log("网页加载地址---" + str);
    }


    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType social_share_type) {
        // shareUrl already holds "?goodsId=", so the extra parameters are joined with '&'. For
        // example, ".../detail?goodsId=7" becomes ".../detail?goodsId=7&share=0&pointId=p1".
        UMWeb web = new UMWeb(shareUrl+"&share=0&pointId="+pointId);
        //缩略图
        UMImage image = new UMImage(this, shareIcon);
        web.setThumb(image);  //缩略图
        web.setTitle(shareTitle);//标题
        web.setDescription(shareInfo);//描述
        // Each platform branch records the share statistic and, for titles with "心理压力", a tracking
        // event before sharing. The WeChat and QQ branches first check that the app is installed
        // and otherwise only show a toast, with nothing recorded.
        if (social_share_type == ShareDialog.SharePlatformType.SINA) {//新浪微博
            //新浪微博分享
            shareStatisticPresenter.recordShare(pointId, SharePresenter.SHARE_TYPE_GOODS, centerTitle.getText().toString(), SharePresenter.PLATFORM_SINA);
            if(centerTitle.getText().toString().contains("心理压力")){
                psychologyStatPresenter.trackEvent(centerTitle.getText().toString(),"分享按钮-3C","ShoppingWebViewFor3C",
                        "psychological-share");
            }
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).share();
        } else if (social_share_type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {//微信好友
            //点击微信好友
            if(BaseActivity.isWeChatInstalled(this)) {
                shareStatisticPresenter.recordShare(pointId, SharePresenter.SHARE_TYPE_GOODS, centerTitle.getText().toString(), SharePresenter.PLATFORM_WECHAT);
                if(centerTitle.getText().toString().contains("心理压力")){
                    psychologyStatPresenter.trackEvent(centerTitle.getText().toString(),"分享按钮-3C","ShoppingWebViewFor3C",
                            "psychological-share");
                }
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
            }else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (social_share_type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {//微信朋友圈
            //微信朋友圈
            if(BaseActivity.isWeChatInstalled(this)) {
                shareStatisticPresenter.recordShare(pointId, SharePresenter.SHARE_TYPE_GOODS, centerTitle.getText().toString(), SharePresenter.PLATFORM_WECHAT_CIRCLE);
                if(centerTitle.getText().toString().contains("心理压力")){
                    psychologyStatPresenter.trackEvent(centerTitle.getText().toString(),"分享按钮-3C","ShoppingWebViewFor3C",
                            "psychological-share");
                }
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
            }else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (social_share_type == ShareDialog.SharePlatformType.QQ_FRIEND) {//QQ好友
            Logger.log("QQ分享回调111111");
            //QQ好友
            if(BaseActivity.isQqInstalled(this)) {
                shareStatisticPresenter.recordShare(pointId, SharePresenter.SHARE_TYPE_GOODS, centerTitle.getText().toString(), SharePresenter.PLATFORM_QQ);
                if(centerTitle.getText().toString().contains("心理压力")){
                    psychologyStatPresenter.trackEvent(centerTitle.getText().toString(),"分享按钮-3C","ShoppingWebViewFor3C",
                            "psychological-share");
                }
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
            }else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    @Override
    public void onNotDataResponse(NotDataResponseBean callbactBean) {

    }


    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object object) {
    }

    /**
     * 响应分享按钮显示
     */
    @Override
    public void onShowShareDialog() {
        if (shareDialog != null && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    @Override
    public void onShoppingDetailResult(ShoppingDetailUrlCallBackBean shoppingDetailUrlCallBackBean) {
        // Called first, so the loading indicator clears on both success and error.
        hideLoading();
        // Only code 200 counts as success; any other code shows the server message and is passed
        // on to the login-expiry handling.
        if (shoppingDetailUrlCallBackBean.getCode() == 200) {
            centerTitle.setText(shoppingDetailUrlCallBackBean.getData().getGoodsBean().getGoodsName());
            // A pledge of 19900 gives "199.00元/年" and 19950 gives "199.50元/年". The first '.' is
            // at index 3, so the 0.7 size span covers the two digits at indexes 4–5, and the whole
            // string is bold.
            int pledge = shoppingDetailUrlCallBackBean.getData().getGoodsBean().getGoodsPledge();
            String s = pledge / 100 + "." + String.format(java.util.Locale.US, "%02d", pledge % 100) + "元/年";
            SpannableString spanTitle = new SpannableString(s);
            // The dot added when the price string is built is always present and followed by two
            // digits, so index + 3 never passes the string's end.
            int index = s.indexOf(".");
            spanTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTitle.setSpan(new RelativeSizeSpan(0.7f), index + 1, index + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            payMoney.setText(spanTitle);
            // This same address is loaded in the WebView and later extended into the shared link.
            shareUrl = shoppingDetailUrlCallBackBean.getData().getGoodsDetailsUrl() + "?goodsId=" + goodsId;
            loadWebPage(shareUrl);
            Logger.log("url---" + shareUrl);
            // These three values are what onSharePlatformSelected reads into the link's
            // description, thumbnail and title.
            shareInfo = shoppingDetailUrlCallBackBean.getData().getGoodsShare().getShareInfo();
            shareIcon = shoppingDetailUrlCallBackBean.getData().getGoodsShare().getShareIcon();
            shareTitle = shoppingDetailUrlCallBackBean.getData().getGoodsShare().getShareTitle();
        } else {
            showToast(shoppingDetailUrlCallBackBean.getMsg());
            handleLoginExpired(shoppingDetailUrlCallBackBean.getCode(), shoppingDetailUrlCallBackBean.getMsg());
        }
    }


    @Override
    public void onWebPageEvent() {
    }

    @Override
    public void onSharePointIdResult(ShareStatisticGetPointIdCallbackBean callbackBean) {
        // A non-200 reply leaves the earlier pointId in place.
        if (callbackBean.getCode() == 200) {
            pointId = callbackBean.getData().getPointId();
            Logger.log("获得的埋点id：" + pointId);
        } else {
            handleLoginExpired(callbackBean.getCode(), callbackBean.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id to back, share or buy.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回键
                if(centerTitle.getText().toString().contains("心理压力")){
                    psychologyStatPresenter.trackEvent(centerTitle.getText().toString(),"返回按钮-3C","ShoppingWebViewFor3C",
                            "psychological-back");
                }
                onBackPressed();
                break;
            case R.id.HealthDetail_Share_Img:
            case R.id.rel_healthdetail://分享
                    // The point-id request is asynchronous while the dialog opens at once, so a
                    // platform picked before the reply uses the previous pointId, or null on the
                    // first share.
                    shareStatisticPresenter.requestPointId();//获得推广分享的埋点id
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            case R.id.Shopping_Pay_text://立即购买
                if(centerTitle.getText().toString().contains("心理压力")){
                    psychologyStatPresenter.trackEvent(centerTitle.getText().toString(),"立即购买-3C","ShoppingWebViewFor3C",
                            "psychological-buy");
                }
                // The four intent extras read in init are forwarded unchanged to the order page.
                Intent intent = new Intent(this, ShoppingServiceFor3cDownOrderActivity.class);
                intent.putExtra("goodsId", goodsId);//商品id
                intent.putExtra("wearUserId", wearUserId);//用户编码
                intent.putExtra("userName", userName);//用户名字
                intent.putExtra("deviceId", deviceId);//设备id
                startActivity(intent);
                break;

        }
    }
}
