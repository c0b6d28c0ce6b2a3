/*
 * Shows a tea product's detail page. On creation it reads a goods ID and an optional wearer ID
 * from the launching intent and asks a presenter for the product's detail URL; when a wearer ID is
 * present it also fetches that wearer's delivery details. The detail callback fills the title and
 * a price formatted from cents, stores the share text, and loads the product page in a WebView
 * that turns tel: links into a direct call. The pay button opens the order screen, forwarding the
 * cached delivery fields when a wearer is known. Sharing fetches a tracking point ID, opens a
 * platform dialog, and builds a Umeng web share from the stored URL and share text.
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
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
import com.solrato.safe.mvp_view.activity.MainActivity;

import core.mvp.view.share.BaseView;
import core.contract.view.family.WearUserInfoView;
import common.mvp.view.shop.ShopDetailView;
import core.log.Logger;
import core.module.request.callback.listener.RequestResultCallback;
import core.presenter.family.WearUserPresenter;
import core.presenter.share.SharePresenter;
import core.presenter.shop.PayResultPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.listener.ShareDialogListener;

/**
 * 茶饮品展示页(新)
 */
public class ShoppingWebViewForTeaNew extends BaseActivity implements View.OnClickListener, ShareDialogListener, RequestResultCallback, BaseView, ShopDetailView, WearUserInfoView {
    private ProgressBar progressBar;
    private ImageView backIcon;
    private ImageView shareImageView;
    private RelativeLayout healthDetailLayout;
    private TextView titleText;
    private WebView webView;
    private PayResultPresenter goodsPresenter;
    /**
     * Detail URL with the goodsId query already appended; set by onShoppingDetailUrlResult and
     * reused as the base of the shared link, so it is null until that callback succeeds.
     */
    private String shareUrl;
    private Context context;
    private ShareDialog shareDialog;
    /**
     * Optional; when empty, no wearer lookup is made and the pay button forwards only the goods
     * ID.
     */
    private String wearUserId;
    private SharePresenter sharePresenter;
    private String shareInfo;
    private String shareIcon;
    private String shareTitle;
    /**
     * Tracking ID stored by onSharePointIdResult, then appended to the shared link and sent with
     * each share statistic.
     */
    private String pointId;

    //下单
    private TextView priceText;
    private TextView payText;
    private String goodsId;
    //收货地址
    private String receiptPerson;
    /**
     * These and receiptPerson are filled only by a successful onWearUsersInfoResult and forwarded
     * to the order screen; the int IDs stay 0 until then.
     */
    private String receiptPhone;
    private String addressDetail;
    private int provinceId;
    private int cityId;
    private int areaId;
    /**
     * Created only when a wearer ID was passed in, so it is null otherwise.
     */
    private WearUserPresenter wearUserPresenter;

    /**
     * Generic request callback; this screen handles its results through the typed view callbacks
     * instead and ignores this one.
     */
    @Override
    public void onResult(int code, String message, String data) {
    }


    /**
     * Reads the intent extras and starts the requests. It relies on onCreate having set context
     * and bound the views first, because ShareDialog takes context and the result callbacks write
     * into titleText and priceText.
     */
    void init() {
        goodsId = getIntent().getStringExtra("goodsId");
        wearUserId = getIntent().getStringExtra("wearUserId");
        Logger.log("商品ID----" + goodsId);
        goodsPresenter = new PayResultPresenter(this, this);
        // The loading dialog opened here is closed by onShoppingDetailUrlResult on both success
        // and failure.
        showLoadingDialog();
        goodsPresenter.getShoppingDetailUrl(goodsId,wearUserId);
        if (!TextUtils.isEmpty(wearUserId)) {
            wearUserPresenter = new WearUserPresenter(this, this);
            // The result arrives in onWearUsersInfoResult, which caches the delivery fields used
            // by the pay button.
            wearUserPresenter.getWearUserInfo(wearUserId);
        }
        shareDialog = new ShareDialog(context, this);
        sharePresenter = new SharePresenter(this, this);
    }

    /**
     * Binds the price label filled by the detail callback and the pay button handled in onClick.
     */
    void initView() {
        priceText = (TextView) findViewByIdGeneric(R.id.Pay_Money);
        payText = findViewById(R.id.Shopping_Pay_text);
        payText.setOnClickListener(this);
    }

    @Override
    public void onShoppingDetailUrlResult(ShoppingDetailUrlCallBackBean shoppingDetailUrlCallBackBean) {
        // Hidden before the branch so the dialog closes whatever the response code is.
        hideLoading();
        if (shoppingDetailUrlCallBackBean.getCode() != 200) {
            showToast(shoppingDetailUrlCallBackBean.getMsg());
            // On failure the page is left unloaded and shareUrl stays unset; the code and message
            // go to the base class's login-expiry handling.
            handleLoginExpired(shoppingDetailUrlCallBackBean.getCode(), shoppingDetailUrlCallBackBean.getMsg());
        } else {
            titleText.setText(shoppingDetailUrlCallBackBean.getData().getGoodsBean().getGoodsName());
            //价格
            long pledge = shoppingDetailUrlCallBackBean.getData().getGoodsBean().getGoodsPledge();
            // The price arrives in cents and is split into yuan and a two-digit remainder; for
            // 1205 this gives 12 and 5, and the padding zero yields "12.05元".
            String string = pledge / 100 + "." + (pledge % 100 < 10 ? "0" : "") + pledge % 100 + "元";
            SpannableString spannableString = new SpannableString(string);
            int index = string.indexOf(".");
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Shrinks the two digits after the point to 70% while the whole string is bold; for
            // "12.05元" the dot is at 2, so characters 3 to 5, "05", are shrunk.
            spannableString.setSpan(new RelativeSizeSpan(0.7f), index + 1, index + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceText.setText(spannableString);

            // Appending the goodsId with "?" is what lets the share link later add its own
            // parameters with "&".
            shareUrl = shoppingDetailUrlCallBackBean.getData().getGoodsDetailsUrl() + "?goodsId=" + goodsId;
            loadWebPage(shareUrl);
            Logger.log("url---" + shareUrl);
            // Stored for onSharePlatformSelected, which uses them as the share's description,
            // thumbnail and title.
            shareInfo = shoppingDetailUrlCallBackBean.getData().getGoodsShare().getShareInfo();
            shareIcon = shoppingDetailUrlCallBackBean.getData().getGoodsShare().getShareIcon();
            shareTitle = shoppingDetailUrlCallBackBean.getData().getGoodsShare().getShareTitle();
            Logger.log("分享信息mShareInfo：" + shareInfo);
            Logger.log("分享信息mShareIcon：" + shareIcon);
            Logger.log("分享信息mShareTitle：" + shareTitle);
        }
    }


    /**
     * Binds the title bar; both the share icon and the detail layout are wired to onClick and open
     * the same share flow.
     */
    private void bindViews() {
        backIcon= findViewById(R.id.IncludeTitle_iv_Left);
        backIcon.setOnClickListener(this);
        shareImageView = findViewById(R.id.HealthDetail_Share_Img);
        shareImageView.setOnClickListener(this);
        healthDetailLayout = findViewById(R.id.rel_healthdetail);
        healthDetailLayout.setOnClickListener(this);
        titleText = findViewById(R.id.IncludeTitle_tv_CenterTitle);
        shareImageView.setVisibility(View.VISIBLE);
        healthDetailLayout.setVisibility(View.VISIBLE);
        backIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回
                //倘若是点击广告图进来的，退出返回时，直接进入首页
                if (PreferenceUtil.getBoolean("isClickLaunchAdsEnterType2", false)) {
                    PreferenceUtil.putBoolean("isClickLaunchAdsEnterType2", false);
                    startActivityByClass(MainActivity.class);
                    finish();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.HealthDetail_Share_Img:
            case R.id.rel_healthdetail://分享
                // The point ID request and the dialog start together; the ID is stored by
                // onSharePointIdResult and read when a platform is picked.
                sharePresenter.getSharePointId();
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            case R.id.Shopping_Pay_text://点击付款
                // Without a wearer the order screen gets only the goods ID.
                if (TextUtils.isEmpty(wearUserId)) {
                    Intent downOrderIntent = new Intent(context, ShoppingHerbalTeaOrMealsNewDownOrderActivity.class);
                    downOrderIntent.putExtra("teaOrMealsId", goodsId);
                    startActivity(downOrderIntent);
                } else {
                    Intent downOrderIntent = new Intent(this, ShoppingHerbalTeaOrMealsNewDownOrderActivity.class);
                    downOrderIntent.putExtra("teaOrMealsId", goodsId);//商品ID
                    downOrderIntent.putExtra("wearUserId", wearUserId);//佩戴者ID
                    downOrderIntent.putExtra("receiptPerson", receiptPerson);//收货人
                    downOrderIntent.putExtra("receiptPhone", receiptPhone);//收货手机号
                    // Keys ProvinceId, CityId and DistrictId match those sent by the urine-test
                    // wearer picker; the values are 0 if the wearer info has not loaded.
                    downOrderIntent.putExtra("ProvinceId", provinceId);//省份ID
                    downOrderIntent.putExtra("CityId", cityId);//市ID
                    downOrderIntent.putExtra("DistrictId", areaId);//区ID
                    downOrderIntent.putExtra("addressDetail", addressDetail);//详细收货地址
                    Logger.log("wearUserId---"+wearUserId);
                    Logger.log("receiptPerson---"+receiptPerson);
                    Logger.log("receiptPhone---"+receiptPhone);
                    Logger.log("ProvinceId---"+provinceId);
                    Logger.log("CityId---"+cityId);
                    Logger.log("DistrictId---"+areaId);
                    Logger.log("addressDetail---"+addressDetail);
                    startActivity(downOrderIntent);
                }
                break;
        }
    }

    /**
     * Order matters: the layout must be set before the views are found, and context and views must
     * be ready before init starts requests whose callbacks use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_shopping_fortea_new);
        webView = findViewById(R.id.webview_id);
        // A transparent background lets the layout behind show through until the page draws.
        webView.setBackgroundColor(Color.TRANSPARENT);
        context = this;
        bindViews();
        initView();
        init();

        //状态栏相关方法
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }


    /**
     * 加载网页
     */
    void loadWebPage(String url) {
        // The progress bar and both clients are set up here, so this must run before loadUrl to
        // catch the first progress events and link clicks.
        progressBar = (ProgressBar) findViewByIdGeneric(R.id.CycleReportActivity_pb_WebProgressBar);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);//设置webVIew不支持缩放
        webSettings.setTextZoom(100);//设置文字比例为固定比例
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.log("--------------" + url);

                //使用webViewClient，在重写的shouldOverrideUrlLoading方法中就可以拿到html里面按钮中的信息了，
                // 当然主要的还是去判断拨号的电话是否确定好了，
                if (url.startsWith("tel:")) {//判断tag是否为你想要的
                    // Takes the text after the last slash as the number; with no slash, as in
                    // "tel:123", lastIndexOf gives -1 and the whole URL is kept.
                    String uri = url.substring(url.lastIndexOf("/") + 1);//得到你想要要拨打的电话
                    Logger.log("---------------" + uri);
                    Intent intentPhone = new Intent(Intent.ACTION_CALL);
                    intentPhone.setData(Uri.parse(uri));

                    //已获得拨号权限时才执行拨号
                    if (ContextCompat.checkSelfPermission(ShoppingWebViewForTeaNew.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(intentPhone);
                    }
                    // Returning true stops the WebView from trying to load the tel: URL itself.
                    return true;
                }
                // Any other URL is loaded by the WebView as usual.
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; below that it shows the current percentage.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }
        });
        webView.loadUrl(url);
        Logger.log("网页加载地址---" + url);
    }


    @Override
    public void handleDialogResult(DialogType dialogType, String code, Object savedNumber) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNotDataResult(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onNotDataToastResult(NotDataResponseToastBean notDataResponseToastBean) {

    }

    /**
     * Covers exits that do not go through the back icon, such as a system back or swipe; the back
     * icon clears the flag first, so MainActivity is not opened twice.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //倘若是点击广告图进来的，退出返回时，直接进入首页
        if (PreferenceUtil.getBoolean("isClickLaunchAdsEnterType2", false)) {
            Logger.log("广告图进来的，侧滑销毁了");
            PreferenceUtil.putBoolean("isClickLaunchAdsEnterType2", false);
            startActivityByClass(MainActivity.class);
            finish();
        }
    }


    /**
     * Builds the link as shareUrl plus "&share=0&pointId=" and the stored point ID, for example
     * "…?goodsId=X&share=0&pointId=Y". For WeChat and QQ the statistic is uploaded only if the app
     * is installed, and before the share starts; Sina has no install check.
     */
    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        UMWeb umWeb = new UMWeb(shareUrl + "&share=" + 0 + "&pointId=" + pointId);
        // The thumbnail is loaded from the shareIcon URL given by the detail response.
        umWeb.setThumb(new UMImage(this, shareIcon));//加载网络图片
        umWeb.setTitle(shareTitle);// 标题
        umWeb.setDescription(shareInfo);//描述

        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {
            // The product name sent with the statistic is read back from the title view set by the
            // detail callback.
            sharePresenter.uploadShareStatistic(pointId, SharePresenter.SHARE_TYPE_GOODS, titleText.getText().toString(), SharePresenter.PLATFORM_SINA);
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(umWeb)
                    .share();
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (isWeChatInstalled(this)) {
                sharePresenter.uploadShareStatistic(pointId, SharePresenter.SHARE_TYPE_GOODS, titleText.getText().toString(), SharePresenter.PLATFORM_WECHAT);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umWeb)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (isWeChatInstalled(this)) {
                sharePresenter.uploadShareStatistic(pointId, SharePresenter.SHARE_TYPE_GOODS, titleText.getText().toString(), SharePresenter.PLATFORM_WECHAT_CIRCLE);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(umWeb)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            Logger.log("QQ分享回调111111");
            if (isQqInstalled(this)) {
                sharePresenter.uploadShareStatistic(pointId, SharePresenter.SHARE_TYPE_GOODS, titleText.getText().toString(), SharePresenter.PLATFORM_QQ);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(umWeb)
                        .share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    /**
     * Opens the dialog only when it exists and is not already open, so repeated calls do not stack
     * it.
     */
    @Override
    public void onShareDialogShow() {
        if (shareDialog != null && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so Umeng times this page by its class name.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }


    /**
     * On failure nothing is shown; pointId keeps whatever value it had, which is null before any
     * success.
     */
    @Override
    public void onSharePointIdResult(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {
        if (shareStatisticGetPointIdCallbackBean.getCode() != 200) {
            handleLoginExpired(shareStatisticGetPointIdCallbackBean.getCode(), shareStatisticGetPointIdCallbackBean.getMsg());
        } else {
            pointId = shareStatisticGetPointIdCallbackBean.getData().getPointId();
            Logger.log("获得的埋点id：" + pointId);
        }
    }


    /**
     * A non-200 response is ignored, leaving the delivery fields at null and 0.
     */
    @Override
    public void onWearUsersInfoResult(WearUsersInfoCallBackBean wearUsersInfoCallBackBean) {

        if (wearUsersInfoCallBackBean.getCode() == 200) {
            receiptPerson = wearUsersInfoCallBackBean.getData().getWearUserInfo().getUsername();
            receiptPhone = wearUsersInfoCallBackBean.getData().getWearUserInfo().getPhoneNum();
            provinceId = wearUsersInfoCallBackBean.getData().getWearUserInfo().getProvinceId();
            cityId = wearUsersInfoCallBackBean.getData().getWearUserInfo().getCityId();
            areaId = wearUsersInfoCallBackBean.getData().getWearUserInfo().getAreaId();
            addressDetail = wearUsersInfoCallBackBean.getData().getWearUserInfo().getAddress();
            Logger.log("收货地址请求成功："+receiptPerson);
            Logger.log("收货地址请求成功："+receiptPhone);
            Logger.log("收货地址请求成功："+provinceId);
            Logger.log("收货地址请求成功："+cityId);
            Logger.log("收货地址请求成功："+areaId);
            Logger.log("收货地址请求成功："+addressDetail);
        }
    }
}
