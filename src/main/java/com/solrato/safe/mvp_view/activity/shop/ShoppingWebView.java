/*
 * A product detail screen: it shows a goods page in a WebView with a bottom purchase bar, collects
 * purchase options and sends the user on to an order, renewal, exchange or urine-test screen.
 * onCreate binds the views, reads the Intent extras and asks PayResultPresenter for the detail
 * data. It then fills the price bar from those extras. When onShoppingDetailUrlResult succeeds, it
 * stores the image prefix, the option lists and the share texts, then calls loadWebPage, which
 * decides at full progress whether the pay bar or the basic-services button appears. The option
 * lists are shared with ShoppingBuyDialog, whose selection callbacks replace or toggle their
 * entries before onSubmitOrder reads them by index. Sharing runs as a chain: the click requests a
 * point id, the point-id result opens the share dialog, and choosing a platform sends a statistic
 * and then starts a ShareAction.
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
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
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
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;

import core.log.Logger;
import core.mvp.view.share.BaseView;
import app.contract.view.shop.ShoppingDetailView;
import core.presenter.share.SharePresenter;
import core.presenter.shop.PayResultPresenter;
import common.web.bridge.js.callback.WebCallback;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.utilpackage.PreferenceUtil;
import solrato.utilpackage.image.ImageCacheUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.ShoppingBuyDialog;
import solrato.view.dialog.listener.BuyDialogListener;
import solrato.view.dialog.listener.ShareDialogListener;

/**
 * 描述:      商品详情页
 */
public class ShoppingWebView extends BaseActivity implements View.OnClickListener, ShareDialogListener, WebCallback, BuyDialogListener, ShoppingDetailView, BaseView {

    /**
     * Bottom buy button. showPriceAndButton sets its text, background and enabled state, and
     * onClick picks the next screen from goodsId.
     */
    private TextView payText;            //支付
    /**
     * Shows goodsPledge as a bold amount with smaller decimals, set once in showPriceAndButton.
     */
    private TextView payMoney;
    /**
     * sugarExchangeText is made visible only for goodsId "I2018001", once the page reaches full
     * progress.
     */
    private TextView title, sugarExchangeText; // 标题，血糖兑换按钮
    private WebView webView;             //展示页面
    /**
     * Looked up in loadWebPage, not in onCreate, so it stays null until the detail result arrives.
     */
    private ProgressBar progressBar;     //加载进度条
    /**
     * Hidden while the page loads, and shown at full progress only for goods outside the
     * basic-services group.
     */
    private LinearLayout payLayout;      //支付部分
    /**
     * Read from the "source" extra (default 0) and passed on unchanged, together with picUrl, to
     * most purchase screens.
     */
    private int source;
    private String picUrl;   //购买路径标识
    /**
     * Amount in hundredths: screens get it divided by 100, so 19900 is sent as 199. It is read
     * from the "goodsPledge" extra and defaults to 0.
     */
    private int goodsPledge;
    /**
     * Filled from getBooleanExtra, so it is never null. When it is true, initView forces the pay
     * bar height to 130 pixels.
     */
    private Boolean isSmartisan;
    /**
     * Key for nearly every branch in this class. Several places call goodsId.equals, so the
     * "goodsId" extra must be present.
     */
    private String goodsId;
    /**
     * Read from the "isDeviceType" extra, default 0. The values 1, 3 and 9 join a fixed set of
     * goodsIds in the basic-services and dialog branches.
     */
    private int deviceType;
    /**
     * Written only by onServerTypeSelected as the chosen pledge divided by 100, then passed to the
     * broken-screen refresh.
     */
    private int price;
    /**
     * userName, deviceId and wearUserId are read only when isSelectionBeneficiaries is false;
     * otherwise they stay null and go forward as null.
     */
    private String goodsTitle, userName, deviceId, wearUserId;
    /**
     * Chooses the next screen: true leads to wearer-selection and renew screens, false to direct
     * order screens that use the wearer fields.
     */
    private boolean isSelectionBeneficiaries;
    /**
     * Read only for goodsId "I2018001". The value "0" disables the buy button; null or any other
     * value leaves it enabled.
     */
    private String canBuy = "";
    /**
     * Sends the detail request; its answer arrives in onShoppingDetailUrlResult.
     */
    private PayResultPresenter webPresenter;
    //分享部分
    private ShareDialog shareDialog;
    /**
     * Share icon in the title bar. It shares its click case with the layout below.
     */
    private ImageView shareImg;
    /**
     * Second tap target for sharing; onClick handles it the same way as the share icon.
     */
    private RelativeLayout layout;
    /**
     * Built in loadWebPage from the page URL and goodsId, then extended with query parameters in
     * onSharePlatformSelected.
     */
    private String shareUrl;
    /**
     * Same object as this, stored for dialog and analytics calls.
     */
    private Context context;
    /**
     * Set to 1 just before opening ShoppingAssurerActivity for goodsId "V2017701", and sent as its
     * "type" extra.
     */
    private int buyType;
    /**
     * Taken from the "valuead_info" extra, only in the "I2018001" branch of showPriceAndButton,
     * and forwarded under the same key.
     */
    private String valueAddInfo;
    /**
     * Taken from the "useDueTime" extra in the same branch as valueAddInfo, so it is null for
     * other goods.
     */
    private String useDueTime;
    /**
     * Created once in init and reused. Its selection callbacks come back to this activity through
     * BuyDialogListener.
     */
    private ShoppingBuyDialog buyDialog;
    /**
     * Back arrow. Its click also clears the ad-entry flag, as onClick shows.
     */
    private ImageView returnBtn;
    /**
     * Colour options. addDetailLists appends to this list, and onColorSelected swaps its entries
     * for fresh copies.
     */
    List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> deviceColorList = new ArrayList<>();           //颜色
    /**
     * Service-type options. onSubmitOrder reads price, id and name from the entry at the chosen
     * index.
     */
    List<ShoppingDetailUrlCallBackBean.DataBean.ServerTypeListBean> serverTypeList = new ArrayList<>();            //服务类型
    /**
     * Broken-screen insurance options. Unlike the other lists, onBrokenScreenSelected toggles
     * their selected flags in place.
     */
    List<ShoppingDetailUrlCallBackBean.DataBean.BrokenScreenRisksListBean> brokenScreenList = new ArrayList<>();   //碎屏险
    /**
     * From the "goodsAppIncer" extra with default 1. Only an explicit 0 puts the basic-services
     * button in its sold-out state.
     */
    private int goodsAppIncer;
    /**
     * Taken from the detail result for the device group only and sent to the order screen as
     * "credits".
     */
    private int credits;
    /**
     * Passed unchanged to showBuyOptions. No line here assigns it, so it holds its default null.
     */
    private String priceRange;

    /**
     * Basic-services buy button. Its visibility and clickability are set both in
     * showPriceAndButton and again at full page progress.
     */
    private LinearLayout basicServicesLayout;  //安顿预警
    private TextView basicServicesText;
    /**
     * Strap options. onSubmitOrder reads them only for goods outside the device group.
     */
    List<ShoppingDetailUrlCallBackBean.DataBean.StrapListBean> strapList = new ArrayList<>();
    /**
     * From the "goodsName" extra, forwarded to the renew screen. Other screens re-read the extra
     * directly.
     */
    private String goodsName;
    /**
     * From the "goodsHeaderImg" extra, forwarded to ShoppingRenewActivity.
     */
    private String goodsHeaderImg;
    private String goodsInfo;
    /**
     * Base URL from the detail result. Relative image paths are appended to it for caching, and it
     * is forwarded to order screens.
     */
    private String fdsUrl;
    /**
     * Terms page URL from the detail result. It is opened by onBrokenScreenTermsClick and
     * forwarded when insurance is chosen.
     */
    private String aboutScreenService;
    /**
     * Taken from the detail result for the device group and only logged here.
     */
    private int hasPeople; //跳哪里标识
    /**
     * shareTitle, shareInfo and shareIcon are filled on a successful detail result and stay null
     * before that.
     */
    private String shareTitle;
    private String shareInfo;
    private String shareIcon;
    private TextView title_center_tv;
    /**
     * Requests the share point id and sends the share statistics. Its answers arrive through
     * onSharePointIdResult and onShareStatisticResult.
     */
    private SharePresenter presenter;
    /**
     * Set only on a code-200 point-id result, then used both in the share link and in every
     * statistic call.
     */
    private String pointId;
    /**
     * Link explaining how to obtain an exchange code, from the detail result. It is forwarded by
     * the sugar paths.
     */
    private String aboutBsCode;
    /**
     * Read once in initView, so a later preference change does not reach the share link built in
     * this screen.
     */
    private String invitationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_shopping);
        webView = findViewById(R.id.webview_id);
        webView.setBackgroundColor(Color.TRANSPARENT);
        context = this;
        // Must run before init, because init writes the goods title into title_center_tv.
        bindTitleViews();
        // Reads the extras, sends the detail request and builds the dialogs and presenters.
        init();
        // Must come before showPriceAndButton, which writes to payText, payMoney, payLayout and
        // basicServicesLayout.
        initView();
        /**
         * 设置内容和button
         */
        showPriceAndButton();
        // immersionBar comes from BaseActivity. It uses dark status-bar icons on white status and
        // navigation bars, with fitsSystemWindows on.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    /**
     * Binds the title bar and forces the back arrow, share icon and share layout visible. All
     * three report to onClick.
     */
    private void bindTitleViews() {
        //标题
        returnBtn = findViewById(R.id.IncludeTitle_iv_Left);
        returnBtn.setOnClickListener(this);
        shareImg = findViewById(R.id.HealthDetail_Share_Img);
        shareImg.setOnClickListener(this);
        layout = findViewById(R.id.rel_healthdetail);
        layout.setOnClickListener(this);
        title_center_tv = findViewById(R.id.IncludeTitle_tv_CenterTitle);

        shareImg.setVisibility(View.VISIBLE);
        layout.setVisibility(View.VISIBLE);
        returnBtn.setVisibility(View.VISIBLE);
    }

    /**
     * [根据商品id判断页面]
     */
    void init() {
        // Defaults to false, so without the extra the wearer fields below are read.
        isSelectionBeneficiaries = getIntent().getBooleanExtra("isSelectionBeneficiaries", false);
        if (!isSelectionBeneficiaries) {
            userName = getIntent().getStringExtra("userName");
            deviceId = getIntent().getStringExtra("deviceId");
            wearUserId = getIntent().getStringExtra("wearUserId");
            Logger.debug("----------不选择受益人，取下列字段-----------" + wearUserId);
            Logger.debug("----------不选择受益人，取下列字段-----------" + deviceId);
            Logger.debug("----------不选择受益人，取下列字段-----------" + userName);
        }
        //购买路径标识
        picUrl = getIntent().getStringExtra("picUrl");
        // Reads source with default 0. picUrl is read just above from the "picUrl" extra.
        source = getIntent().getIntExtra("source", 0);
        Logger.debug("商品页接收的购买路径标识：picUrl：" + picUrl);
        Logger.debug("商品页接收的购买路径标识：source：" + source);
        goodsHeaderImg = getIntent().getStringExtra("goodsHeaderImg");
        goodsName = getIntent().getStringExtra("goodsName");
        isSmartisan = getIntent().getBooleanExtra("isSMARTISAN", false);
        goodsId = getIntent().getStringExtra("goodsId");
        // The extra key is "isDeviceType" even though the field is deviceType.
        deviceType = getIntent().getIntExtra("isDeviceType", 0);
        Logger.debug("商品ID----------------------" + goodsId);
        Logger.debug("商品类型----" + deviceType);
        // goodsPledge defaults to 0, which makes showPriceAndButton display "0.00元/年".
        goodsPledge = getIntent().getIntExtra("goodsPledge", 0);
        goodsTitle = getIntent().getStringExtra("shoppingTitle");
        // The title may be null here. onShoppingDetailUrlResult fills it from the goods name if it
        // is still empty.
        title_center_tv.setText(goodsTitle);
        webPresenter = new PayResultPresenter(this, this);
        // Only the two renewal goods send wearUserId; every other id sends an empty string.
        // Example: "AS02A" calls requestShoppingDetailUrl("AS02A", wearUserId).
        if (!"AS01A".equals(goodsId) && !"AS02A".equals(goodsId)) {
            webPresenter.requestShoppingDetailUrl(goodsId, "");
        } else {
            webPresenter.requestShoppingDetailUrl(goodsId, wearUserId);
        }
        // Both dialogs are created once here and reused. Their click guards rely on isShowing to
        // avoid opening a second copy.
        shareDialog = new ShareDialog(context, this);
        buyDialog = new ShoppingBuyDialog(this, this);
        goodsAppIncer = getIntent().getIntExtra("goodsAppIncer", 1);
        // This presenter serves only sharing, separate from webPresenter, which handles the detail
        // data.
        presenter = new SharePresenter(this, this);
    }

    void initView() {
        // Read once when the screen is created.
        invitationCode = PreferenceUtil.getString("invitationCode"); //邀请码

        //找上个界面保留的购买界面
        basicServicesLayout = findViewById(R.id.ll_basic_services);
        basicServicesLayout.setOnClickListener(this);
        basicServicesText = findViewById(R.id.tv_basic_services);

        payLayout = findViewByIdGeneric(R.id.Pay_Layout_Lin);
        // LayoutParams.height is in raw pixels, so 130 is not scaled by screen density.
        if (isSmartisan) {
            ViewGroup.LayoutParams orderLayoutParams = payLayout.getLayoutParams();
            orderLayoutParams.height = 130;
            payLayout.setLayoutParams(orderLayoutParams);
        }
        payText = findViewById(R.id.Shopping_Pay_text);
        payText.setOnClickListener(this);
        payMoney = findViewByIdGeneric(R.id.Pay_Money);
        // Hidden or shown only once loading finishes; see onProgressChanged.
        sugarExchangeText = findViewById(R.id.sugar_exchange); // 血糖兑换按钮
        sugarExchangeText.setOnClickListener(this);


    }

    /**
     * 加载网页内容
     */
    void loadWebPage(String haloUrl) {
        // Found here, before the chrome client is attached, so onProgressChanged always has a
        // non-null bar.
        progressBar = findViewByIdGeneric(R.id.CycleReportActivity_pb_WebProgressBar);
        WebSettings settings = webView.getSettings();
        // JavaScript is turned on for the detail page.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        // Fixes page text at 100 percent, so the system font scale does not enlarge the page.
        settings.setTextZoom(100);
        // The client is replaced on each call; the detail result handler calls this method once
        // per successful result.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.debug("--------------" + url);
                // Every link the page tries to open is swallowed here, because this always returns
                // true, so the WebView never navigates away from the detail page. Only a URL
                // containing "tel" anywhere does something: the text after its last "/" is parsed
                // as the call URI, and the call starts only if that URI has the tel scheme and
                // CALL_PHONE is already granted.
                if (url.contains("tel")) {
                    String callTel = url.substring(url.lastIndexOf("/") + 1);
                    Logger.debug("---------------" + callTel);
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse(callTel);
                    intent.setData(data);
                    if ("tel".equalsIgnoreCase(data.getScheme()) && ContextCompat.checkSelfPermission(ShoppingWebView.this, Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent);

                    }
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    // Basic-services group: deviceType 1 with a non-empty goodsId, deviceType 3 or
                    // 9, or one of the listed ids. For these the pay bar is hidden.
                    if ((!TextUtils.isEmpty(goodsId) && deviceType == 1) || deviceType == 3 || deviceType == 9 || "I2019001".equals(goodsId) || "AS01A".equals(goodsId)
                            || "I2020001".equals(goodsId) || "I202004A".equals(goodsId) || "S0244Abs".equals(goodsId) || "I202103C".equals(goodsId) || "Wyf4A".equals(goodsId) || "AS02A".equals(goodsId)) {
                        payLayout.setVisibility(View.GONE);
                        // The same list as the outer test but without the empty-goodsId check, so
                        // the basic-services button is shown for this group.
                        if (deviceType == 1 || deviceType == 3 || deviceType == 9 || "I2019001".equals(goodsId) || "AS01A".equals(goodsId)
                                || "I2020001".equals(goodsId) || "I202004A".equals(goodsId) || "S0244Abs".equals(goodsId) || "I202103C".equals(goodsId) || "Wyf4A".equals(goodsId) || "AS02A".equals(goodsId)) {
                            basicServicesLayout.setVisibility(View.VISIBLE);
                            // Example: goodsAppIncer 0 shows "暂时无货" with the sold-out background
                            // and blocks clicks. Any other value shows "立即购买" and allows clicks.
                            if (goodsAppIncer == 0) {
                                basicServicesText.setBackgroundResource(R.drawable.shape_shopping_webview_buy_soldout);
                                basicServicesText.setText("暂时无货");
                                basicServicesLayout.setClickable(false);
                            } else {
                                basicServicesText.setBackgroundResource(R.drawable.shape_shopping_webview_buy);
                                basicServicesText.setText("立即购买");
                                basicServicesLayout.setClickable(true);
                            }
                        } else {
                            basicServicesLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // Every other goods shows the pay bar. Only "I2018001" also gets the
                        // exchange button and a right-side buy background.
                        payLayout.setVisibility(View.VISIBLE);
                        if ("I2018001".equals(goodsId)) {
                            sugarExchangeText.setVisibility(View.VISIBLE);
                            payText.setBackgroundResource(R.drawable.shape_shopping_webview_buy_right);
                        } else {
                            sugarExchangeText.setVisibility(View.GONE);
                        }
                    }

                    // Reached only at full progress. After a later reload the bar stays hidden,
                    // because only setProgress runs below 100.
                    progressBar.setVisibility(View.GONE);
                } else {
                    payLayout.setVisibility(View.GONE);
                    // Hides the pay bar again on each partial step, so it blinks off during any
                    // reload.
                    progressBar.setProgress(newProgress);
                }
            }
        });
        webView.loadUrl(haloUrl + "?goodsId=" + goodsId);
        Logger.debug("网页加载地址---" + haloUrl + "?goodsId=" + goodsId);
        // Kept as the base of the share link, which onSharePlatformSelected extends with "&"
        // parameters.
        shareUrl = haloUrl + "?goodsId=" + goodsId;
        Logger.debug("分享地址-----" + shareUrl);
    }


    @Override
    public void onClick(View v) {
        // Stays null for clicks that open a dialog or share.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //是从广告图点击进来的
                if (PreferenceUtil.getBoolean("isClickLaunchAdsEnterType2", false)) {
                    PreferenceUtil.putBoolean("isClickLaunchAdsEnterType2", false);
                    startActivityByClass(MainActivity.class);
                    finish();
                } else {
                    onBackPressed();
                }
                break;

            case R.id.HealthDetail_Share_Img:
            case R.id.rel_healthdetail:
                //【请求分享打点所需要的id】接口
                presenter.requestSharePointId();
                break;

            case R.id.Shopping_Pay_text://支付
                // Example: "V2017701" goes to ShoppingAssurerActivity with type 1. Ids outside the
                // checked ones do nothing, but those have the button disabled in
                // showPriceAndButton.
                if (goodsId.equals("V2017701")) {
                    Logger.debug("VIP购买-------------------------跳被保人页面");
                    buyType = 1; //vip购买
                    intent = new Intent(this, ShoppingAssurerActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("type", buyType);
                    //购买路径标识
                    intent.putExtra("picUrl", picUrl);
                    intent.putExtra("source", source);
                    startActivity(intent);
                } else if (goodsId.equals("I2018001")) {//血糖单独拿出来
                    Logger.debug("-------------------------------------血糖单独拿出来");
                    // When beneficiaries are to be chosen, open ShoppingSugarActivity; otherwise
                    // open ShoppingDownOrderActivity with the wearer fields already known.
                    if (isSelectionBeneficiaries) {
                        intent = new Intent(this, ShoppingSugarActivity.class);
                        intent.putExtra("goodsId", goodsId);
                        intent.putExtra("valuead_info", valueAddInfo);
                        intent.putExtra("mGoodsPledge", goodsPledge);
                        intent.putExtra("useDueTime", useDueTime);
                        //购买路径标识
                        intent.putExtra("picUrl", picUrl);
                        intent.putExtra("source", source);
                        startActivity(intent);
                    } else {
                        intent = new Intent(this, ShoppingDownOrderActivity.class);
                        intent.putExtra("goodsId", goodsId);
                        intent.putExtra("valuead_info", valueAddInfo);
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("wearUserId", wearUserId);
                        intent.putExtra("comefromvalue", true);
                        intent.putExtra("userName", userName);
                        // Forwards this screen's own "deviceRemainingDays" extra, defaulting to 0.
                        intent.putExtra("deviceRemainingDays", getIntent().getIntExtra("deviceRemainingDays", 0));
                        intent.putExtra("useDueTime", useDueTime);
                        intent.putExtra("mGoodsPledge", goodsPledge);
                        intent.putExtra("isVip", 1);
                        intent.putExtra("goodsType", 1);
                        //购买路径标识
                        intent.putExtra("picUrl", picUrl);
                        intent.putExtra("source", source);
                        startActivity(intent);
                    }
                } else if (goodsId.equals("I2021001") || goodsId.equals("I2021002")) { // 尿检
                    intent = new Intent(this, UrineTestChoiceWearerActivity.class);
                    intent.putExtra("fdsUrl", fdsUrl);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("goodsHeaderImg", getIntent().getStringExtra("goodsHeaderImg"));
                    intent.putExtra("goodsName", getIntent().getStringExtra("goodsName"));
                    intent.putExtra("goodsInfo", getIntent().getStringExtra("goodsInfo"));
                    // Local variable that shadows the field. Integer division drops the cents:
                    // 19950 becomes 199.
                    int price = goodsPledge / 100;
                    intent.putExtra("price", price);
                    Logger.debug("尿检商品信息：goodsId:"+goodsId+"，goodsHeaderImg"+getIntent().getStringExtra("goodsHeaderImg")+"，goodsName"+getIntent().getStringExtra("goodsName")+"，goodsInfo"+getIntent().getStringExtra("goodsInfo"));
                    Logger.debug("尿检商品总价：price:"+price);
                    startActivity(intent);
                }
                break;
            case R.id.ll_basic_services://安顿预警（基础版）
                // Device-group goods and the two renewal ids open the same dialog with the same
                // arguments; only the renewal path also logs an event.
                if (deviceType == 1 || deviceType == 3 || deviceType == 9 || "I2019001".equals(goodsId) || "I2020001".equals(goodsId)
                        || "I202004A".equals(goodsId) || "S0244Abs".equals(goodsId) || "I202103C".equals(goodsId) || "Wyf4A".equals(goodsId)) {

                    Logger.debug("安顿预警手表基础版----购买----" + goodsId);
                    Logger.debug("----------原始颜色数据-------------" + deviceColorList.size());
                    Logger.debug("----------原始型号数据-------------" + serverTypeList.size());
                    Logger.debug("----------原始碎屏数据-------------" + brokenScreenList.size());
                    Logger.debug("----------价格区间-------------" + priceRange);
                    Logger.debug("----------表带数据-------------" + strapList.size());

                    //弹出下单界面
                    if (!buyDialog.isShowing()) {
                        buyDialog.showBuyOptions(fdsUrl, deviceColorList, serverTypeList, brokenScreenList, priceRange, strapList, goodsId, deviceType);
                    }
                } else if ("AS01A".equals(goodsId) || "AS02A".equals(goodsId)) {
                    Logger.debug("*****************基础版拆分走弹框选择逻辑");
                    if (!buyDialog.isShowing()) {
                        //弹出下单界面
                        buyDialog.showBuyOptions(fdsUrl, deviceColorList, serverTypeList, brokenScreenList, priceRange, strapList, goodsId, deviceType);
                    }
                    // Logged on every tap, even when the dialog is already open.
                    MobclickAgent.onEvent(context, "basic-services_purchase1");
                }
                break;
            case R.id.sugar_exchange: // 血糖兑换
                // Like the pay button's sugar branch, this splits on isSelectionBeneficiaries, but
                // it also sends aboutBsCode. The direct path goes to RedeemCodePaymentActivity.
                if (isSelectionBeneficiaries) {
                    intent = new Intent(this, ShoppingSugarActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("valuead_info", valueAddInfo);
                    intent.putExtra("mGoodsPledge", goodsPledge);
                    intent.putExtra("useDueTime", useDueTime);
                    intent.putExtra("isSelectionBeneficiaries", isSelectionBeneficiaries);
                    intent.putExtra("aboutBsCode", aboutBsCode);
                    //购买路径标识
                    intent.putExtra("picUrl", picUrl);
                    intent.putExtra("source", source);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, RedeemCodePaymentActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("deviceId", deviceId);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("goodsType", 1);
                    intent.putExtra("mGoodsPledge", goodsPledge);
                    intent.putExtra("userName", userName);
                    // Forwards this screen's "deviceRemainingDays" extra, defaulting to 0.
                    intent.putExtra("deviceRemainingDays", getIntent().getIntExtra("deviceRemainingDays", 0));
                    intent.putExtra("aboutBsCode", aboutBsCode);  //如何获取兑换码
                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.debug("销毁了");
        //是从广告图点击进来的
        if (PreferenceUtil.getBoolean("isClickLaunchAdsEnterType2", false)) {
            Logger.debug("广告图进来的，侧滑销毁了");
            PreferenceUtil.putBoolean("isClickLaunchAdsEnterType2", false);
            startActivityByClass(MainActivity.class);
            finish();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page timer named by the class name; onResume starts the same name.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts page tracking under the simple class name, matching onPageEnd in onPause.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
        // Runs on every resume, including when returning from later screens, so the event is
        // counted again each time.
        if (goodsId.equals("AS01A") || goodsId.equals("AS02A")) {
            MobclickAgent.onEvent(context, "basic-services");
        }
    }

    /**
     * 打开分享的Dialog
     */
    @Override
    public void onShareClick() {
        // Opens the dialog directly without requesting a point id, unlike the title-bar button. It
        // does nothing if the dialog is already showing.
        if (shareDialog != null && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    //分享
    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        // shareUrl already carries "?goodsId=", so the extra parameters are appended with "&".
        // shareUrl is set only by loadWebPage, and pointId only by a successful
        // onSharePointIdResult, which the share button waits for. Until then both are
        // concatenated as the text "null".
        UMWeb web = new UMWeb(shareUrl + "&share=0&inviteCode=" + invitationCode + "&pointId=" + pointId);
        // shareIcon comes from the detail result, so before that result the thumbnail is built
        // from null.
        UMImage umImage = new UMImage(this, shareIcon);
        web.setThumb(umImage);  //缩略图
        //分享标题
        web.setTitle(shareTitle);
        //分享内容
        web.setDescription(shareInfo);
        //分享平台

        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {
            //发送分享打点请求
            presenter.sendShareStatistic(pointId, SharePresenter.SHARE_TYPE_GOODS, goodsTitle, SharePresenter.PLATFORM_SINA);
            // The Sina branch sends the statistic and shares without an install check. Enum values
            // not handled below do nothing.
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .share();

        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            //如果安装了微信
            if (isWeChatInstalled(this)) {
                //发送分享打点请求
                presenter.sendShareStatistic(pointId, SharePresenter.SHARE_TYPE_GOODS, goodsTitle, SharePresenter.PLATFORM_WECHAT);

                // Reached only when isWeChatInstalled passes. Otherwise only a toast appears and
                // no statistic is sent.
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }

        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            // Same install gate as the friend share, but with the WEIXIN_CIRCLE platform and the
            // circle statistic.
            if (isWeChatInstalled(this)) {
                //发送分享打点请求
                presenter.sendShareStatistic(pointId, SharePresenter.SHARE_TYPE_GOODS, goodsTitle, SharePresenter.PLATFORM_WECHAT_CIRCLE);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }

        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            Logger.debug("QQ分享回调111111");
            // QQ gets the same gate: statistic and share only if isQqInstalled passes, otherwise a
            // toast.
            if (isQqInstalled(this)) {
                //发送分享打点请求
                presenter.sendShareStatistic(pointId, SharePresenter.SHARE_TYPE_GOODS, goodsTitle, SharePresenter.PLATFORM_QQ);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    /**
     * Sets the price text and buy-button state from extras alone, before any network data.
     * Branches are tested in order, so an earlier id match wins over the deviceType group.
     */
    void showPriceAndButton() {
        // goodsPledge is in hundredths: whole units, then the two-digit remainder. Example: 19900
        // shows "199.00元/年" and 19950 shows "199.50元/年". The literal always contains ".", so
        // d_index is found, and the 0.7 span covers exactly the two digits after it.
        String goodsPledgeString = goodsPledge / 100 + "." + String.format(java.util.Locale.US, "%02d", goodsPledge % 100) + "元/年";
        SpannableString s = new SpannableString(goodsPledgeString);
        int d_index = goodsPledgeString.indexOf(".");
        // Bold covers the whole string, including the "元/年" suffix.
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, goodsPledgeString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置字体大小 （相对值）,0.7代表默认字体的0.7倍;
        s.setSpan(new RelativeSizeSpan(0.7f), d_index + 1, d_index + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        payMoney.setText(s);
        // "V2017701" and "I2018001" are tested before the deviceType group, so those ids never
        // reach the device-group branch.
        if (goodsId.equals("V2017701")) {
            Logger.debug("--------------------------------------VIP立即购买");
            payText.setText("立即购买");
        } else if (goodsId.equals("I2018001")) {
            Logger.debug("------------------------------------------血糖购买");
            // canBuy, valueAddInfo and useDueTime are read only in this branch, so they stay at
            // their defaults for other goods.
            canBuy = getIntent().getStringExtra("canBuy");
            Logger.debug("是否可购买----" + canBuy);
            payText.setText("立即购买");
            valueAddInfo = getIntent().getStringExtra("valuead_info");
            useDueTime = getIntent().getStringExtra("useDueTime");
            // Only the exact string "0" greys out and disables the button.
            if ("0".equals(canBuy)) {
                payText.setBackgroundColor(Color.GRAY);
                payText.setTextColor(Color.WHITE);
                payText.setEnabled(false);
            } else {
                Logger.debug("---------------------------可购买");
            }
        } else if (deviceType == 1 || deviceType == 3 || deviceType == 9 || goodsId.equals("I2019001") || goodsId.equals("I2020001")
                || goodsId.equals("I202004A") || goodsId.equals("S0244Abs") || goodsId.equals("I202103C") || goodsId.equals("Wyf4A")) {
            Logger.debug("-------------------------------------立即购买");
            payText.setText("立即购买");
        } else if (goodsId.equals("AS01A") || goodsId.equals("AS02A")) { //安顿预警
            Logger.debug("安顿预警服务续费");
            //立即购买隐藏，基础版显示
            payLayout.setVisibility(View.GONE);
            basicServicesLayout.setVisibility(View.VISIBLE);
        } else if (goodsId.equals("I2021001") || goodsId.equals("I2021002")) { // 尿检
            payText.setText("立即购买");
        } else {
            payText.setBackgroundColor(Color.GRAY);
            payText.setTextColor(Color.WHITE);
            payText.setText("已售罄");
            payText.setEnabled(false);
        }

    }

    /**
     * Required by DialogType dialog handling; nothing is done with the result here.
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String serverPhoneNum, Object object) {

    }

    /**
     * Cancelling the share dialog needs no action here.
     */
    @Override
    public void onCancelClick() {

    }

    /**
     * The share statistic reply is ignored, so a failed statistic does not block sharing.
     */
    @Override
    public void onShareStatisticResult(NotDataResponseBean notDataResponseBean) {

    }

    /**
     * 设置下单数据
     *
     * @param deviceColorList
     * @param serverTypeList
     * @param brokenScreenList
     * @param strapList
     */
    private void addDetailLists(List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> deviceColorList,
                                List<ShoppingDetailUrlCallBackBean.DataBean.ServerTypeListBean> serverTypeList,
                                List<ShoppingDetailUrlCallBackBean.DataBean.BrokenScreenRisksListBean> brokenScreenList,
                                List<ShoppingDetailUrlCallBackBean.DataBean.StrapListBean> strapList) {
        // Entries are appended, not replaced, so each call adds to what is already stored. Null or
        // empty arguments leave that list unchanged.
        if (deviceColorList != null && deviceColorList.size() > 0) {
            this.deviceColorList.addAll(deviceColorList);
        }
        if (serverTypeList != null && serverTypeList.size() > 0) {
            this.serverTypeList.addAll(serverTypeList);
        }
        if (brokenScreenList != null && brokenScreenList.size() > 0) {
            this.brokenScreenList.addAll(brokenScreenList);
        }
        if (strapList != null && strapList.size() > 0) {
            this.strapList.addAll(strapList);
        }
    }

    /**
     * 选择购买商品颜色
     *
     * @param colorPosition
     */
    @Override
    public void onColorSelected(int colorPosition) {
        Logger.debug("点击了第---" + colorPosition + "个颜色");
        // Each entry is rebuilt with only url, name and type id copied, plus the selected flag.
        // Example: position 1 of 3 gives false, true, false. An out-of-range position clears them
        // all.
        for (int i = 0; i < deviceColorList.size(); i++) {
            ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean deviceColorListBean = new ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean();
            deviceColorListBean.setDeviceUrl(deviceColorList.get(i).getDeviceUrl());
            deviceColorListBean.setColorName(deviceColorList.get(i).getColorName());
            deviceColorListBean.setDeviceTypeId(deviceColorList.get(i).getDeviceTypeId());
            if (i == colorPosition) {
                deviceColorListBean.setSelected(true);
            } else {
                deviceColorListBean.setSelected(false);
            }
            deviceColorList.set(i, deviceColorListBean);
        }
    }

    /**
     * 选择购买型号
     *
     * @param ServerTypePosition
     */
    @Override
    public void onServerTypeSelected(int ServerTypePosition, int deviceColorPosition, int strapPosition, int brokenScreenPosition) {
        // Default id if no entry matches ServerTypePosition; it is then passed on to
        // refreshBrokenScreensByServerType.
        String serviceName = "serverTypeListID";
        for (int i = 0; i < serverTypeList.size(); i++) {
            // Entries are rebuilt as copies of pledge, id and name, so other fields of the old
            // beans are not kept.
            ShoppingDetailUrlCallBackBean.DataBean.ServerTypeListBean serverTypeListBean = new ShoppingDetailUrlCallBackBean.DataBean.ServerTypeListBean();
            serverTypeListBean.setGoodsPledge(serverTypeList.get(i).getGoodsPledge());
            serverTypeListBean.setId(serverTypeList.get(i).getId());
            serverTypeListBean.setServiceName(serverTypeList.get(i).getServiceName());
            if (i == ServerTypePosition) {
                // Example: a pledge of 29900 sets price to 299, which together with the chosen id
                // drives the broken-screen refresh below.
                price = serverTypeListBean.getGoodsPledge() / 100;
                serviceName = serverTypeListBean.getId();
                serverTypeListBean.setSelected(true);
            } else {
                serverTypeListBean.setSelected(false);
            }
            serverTypeList.set(i, serverTypeListBean);
        }
        // The type refresh runs first, then the broken-screen refresh, which uses the price and id
        // found in the loop.
        buyDialog.refreshServerTypes(serverTypeList, deviceColorPosition, strapPosition, brokenScreenPosition);

        Logger.debug("-----------------------------------点击购买类型的时候，刷新碎屏险的背景");
        buyDialog.refreshBrokenScreensByServerType(brokenScreenList, price, serviceName, brokenScreenPosition, strapPosition);
    }

    /**
     * 选择表带类型回调
     *
     * @param strapPosition         选择的表带下标
     * @param deviceColorPosition   选择的颜色下标
     * @param serverTypePosition    选择的类型下标
     * @param brokenScreenPositioon 选择的屏幕保护下标
     */
    @Override
    public void onStrapSelected(int strapPosition, int deviceColorPosition, int serverTypePosition, int brokenScreenPositioon) {
        // Same copy-and-flag rebuild as the service types, keeping pledge, id and name.
        for (int i = 0; i < strapList.size(); i++) {
            ShoppingDetailUrlCallBackBean.DataBean.StrapListBean strapListBean = new ShoppingDetailUrlCallBackBean.DataBean.StrapListBean();
            strapListBean.setGoodsPledge(strapList.get(i).getGoodsPledge());
            strapListBean.setId(strapList.get(i).getId());
            strapListBean.setServiceName(strapList.get(i).getServiceName());
            if (i == strapPosition) {
                strapListBean.setSelected(true);
            } else {
                strapListBean.setSelected(false);
            }
            strapList.set(i, strapListBean);
        }

        // Passes the other current positions through, so the dialog can redraw without losing
        // them.
        buyDialog.refreshStraps(strapList, deviceColorPosition, serverTypePosition, brokenScreenPositioon);
    }

    /**
     * 选择碎屏险回调
     *
     * @param brokenScreenPosition
     * @param deviceColorPosition
     * @param serverTypePosition
     * @param serialType
     */
    @Override
    public void onBrokenScreenSelected(int brokenScreenPosition, int deviceColorPosition, int serverTypePosition, String serialType, int strapPositon) {
        // Unlike the other selectors, this one changes flags in place, toggles the tapped entry
        // and clears all others.
        for (int i = 0; i < brokenScreenList.size(); i++) {
            if (i == brokenScreenPosition) {
                // For id "B024" with serialType "S012" or "S012B", it returns at once. Entries
                // before it are already cleared, the rest are untouched, and no refresh is sent.
                if ((brokenScreenList.get(i).getId().equals("B024") && "S012".equals(serialType))     //已选择购买类型：1年期，选择2年碎屏险不刷新数据
                        || brokenScreenList.get(i).getId().equals("B024") && "S012B".equals(serialType)) {
                    Logger.debug("已选择购买类型：1年期，选择2年碎屏险不刷新数据");
                    return;
                } else {
                    // Tapping the selected entry again deselects it, so it is possible to have no
                    // insurance chosen.
                    if (brokenScreenList.get(i).isSelected()) {
                        brokenScreenList.get(i).setSelected(false);
                    } else {
                        brokenScreenList.get(i).setSelected(true);
                    }
                }

            } else {
                brokenScreenList.get(i).setSelected(false);
            }

        }
        buyDialog.refreshBrokenScreens(brokenScreenList, deviceColorPosition, serverTypePosition, brokenScreenPosition, strapPositon);
    }

    /**
     * 查看碎屏险服务条款
     */
    @Override
    public void onBrokenScreenTermsClick() {
        // aboutScreenService stays null until a device-group detail result arrives.
        Intent agreementIntent = new Intent(ShoppingWebView.this, UserHelpWebView.class);
        agreementIntent.putExtra("title", "碎屏险服务条款");
        agreementIntent.putExtra("url", aboutScreenService);
        startActivity(agreementIntent);
    }

    /**
     * 提交购买信息的参数
     *
     * @param colorPositon
     * @param strapPositon
     * @param serverTypePosition
     * @param brokenScreenPosition
     */
    @Override
    public void onSubmitOrder(int colorPositon, int strapPositon, int serverTypePosition, int brokenScreenPosition) {
        Logger.debug("选择的颜色下标----" + colorPositon);
        Logger.debug("表带下标----------" + strapPositon);
        Logger.debug("类型下标----------" + serverTypePosition);
        Logger.debug("屏幕保护下标-------" + brokenScreenPosition);
        Logger.debug("跳下单页面------");
        Intent intent = new Intent(this, ShoppingDownOrderActivity.class);
        // The two renewal ids never use the order intent built above; both of their paths return
        // early.
        if ("AS01A".equals(goodsId) || "AS02A".equals(goodsId)) {  //A安顿预警（基础版）---购买
            MobclickAgent.onEvent(context, "basic-services_purchase2");
            if (isSelectionBeneficiaries) {
                Logger.debug("跳选择续费手表------");
                Intent renewIntent = new Intent(this, ShoppingRenewActivity.class);
                renewIntent.putExtra("goodsId", goodsId);
                renewIntent.putExtra("goodsHeaderImg", goodsHeaderImg);
                renewIntent.putExtra("goodsName", goodsName);
                renewIntent.putExtra("goodsInfo", goodsInfo);
                renewIntent.putExtra("mGoodsPledge", goodsPledge);
                //购买路径标识
                renewIntent.putExtra("picUrl", picUrl);
                renewIntent.putExtra("source", source);
                // serverTypePosition must be a valid index into serverTypeList; an empty list
                // throws here.
                renewIntent.putExtra("deviceTimeId", serverTypeList.get(serverTypePosition).getId()); //服务类型id
                startActivity(renewIntent);
            } else {
                Logger.debug("来自健康首页，直接跳下单页面------");
                //来自首页
                Intent watchIntent = new Intent(this, ShoppingWatchRenewDownOrderActivity.class);
                watchIntent.putExtra("isDirectRenewal", true);
                // The renew order screen gets the selected service type's id under "goodsId", not
                // this screen's goodsId.
                watchIntent.putExtra("goodsId", serverTypeList.get(serverTypePosition).getId());
                watchIntent.putExtra("mWearUserId", wearUserId);
                watchIntent.putExtra("deviceId", deviceId);
                watchIntent.putExtra("userName", userName);
                startActivity(watchIntent);
            }
            return;
        }

        intent.putExtra("picUrl", picUrl);
        intent.putExtra("source", source);
        intent.putExtra("goodsId", goodsId);
        // From here on, colorPositon and serverTypePosition must index non-empty lists.
        intent.putExtra("goodsHeaderImg", deviceColorList.get(colorPositon).getDeviceUrl());
        intent.putExtra("fdsUrl", fdsUrl);
        intent.putExtra("goodsName", getIntent().getStringExtra("goodsName"));
        intent.putExtra("goodsInfo", getIntent().getStringExtra("goodsInfo"));
        // Price in whole units: a pledge of 29900 sends 299.
        intent.putExtra("price", serverTypeList.get(serverTypePosition).getGoodsPledge() / 100);
        intent.putExtra("deviceColorName", deviceColorList.get(colorPositon).getColorName());
        intent.putExtra("deviceColorId", deviceColorList.get(colorPositon).getDeviceTypeId());
        intent.putExtra("deviceTimeType", serverTypeList.get(serverTypePosition).getServiceName());
        intent.putExtra("deviceTimeId", serverTypeList.get(serverTypePosition).getId());
        intent.putExtra("isDeviceType", deviceType);

        // For the device group the strap extras are zero and empty. Other goods read strapList at
        // strapPositon, which must then be valid.
        if (deviceType == 1 || deviceType == 3 || deviceType == 9 || "I2020001".equals(goodsId) || "I202004A".equals(goodsId) || "S0244Abs".equals(goodsId)
                || "I202103C".equals(goodsId) || "Wyf4A".equals(goodsId) || "AS01A".equals(goodsId) || "AS02A".equals(goodsId)) {
            Logger.debug("-----------------------------------------------------------购买3X跳转页面");
            intent.putExtra("watchstrap_price", 0);
            intent.putExtra("watchstrap_name", "");
            intent.putExtra("watchstrap_id", "");
        } else {
            intent.putExtra("watchstrap_price", strapList.get(strapPositon).getGoodsPledge() / 100);
            intent.putExtra("watchstrap_name", strapList.get(strapPositon).getServiceName());
            intent.putExtra("watchstrap_id", strapList.get(strapPositon).getId());
        }
        intent.putExtra("isVip", 1);
        intent.putExtra("comefromvalue", true);
        intent.putExtra("credits", credits);
//      ------------------碎屏险数据----------------
        if (brokenScreenPosition != 1000) {
            // Example: name "A" with a pledge of 9900 gives "A¥99". Integer division drops any
            // cents.
            intent.putExtra("brokenScreenDescribe", brokenScreenList.get(brokenScreenPosition).getServiceName() + "¥" + brokenScreenList.get(brokenScreenPosition).getServicePledge() / 100);
            intent.putExtra("brokenScreenID", brokenScreenList.get(brokenScreenPosition).getId());
            intent.putExtra("aboutScreenService", aboutScreenService);
            Logger.debug("brokenScreenDescribe----" + brokenScreenList.get(brokenScreenPosition).getServiceName() + "¥" + brokenScreenList.get(brokenScreenPosition).getServicePledge() / 100);
            Logger.debug("brokenScreenID----" + brokenScreenList.get(brokenScreenPosition).getId());
        } else {
            Logger.debug("用户没有选择碎屏险");
        }
//        --------------------碎屏险数据----------------
        Logger.debug("商品ID----" + goodsId);
        Logger.debug("goodsHeaderImg----" + deviceColorList.get(colorPositon).getDeviceUrl());
        Logger.debug("fdsUrl----" + fdsUrl);
        Logger.debug("goodsName----" + getIntent().getStringExtra("goodsName"));
        Logger.debug("goodsInfo----" + getIntent().getStringExtra("goodsInfo"));
        Logger.debug("price----" + serverTypeList.get(serverTypePosition).getGoodsPledge() / 100);
        Logger.debug("deviceColorName----" + deviceColorList.get(colorPositon).getColorName());
        Logger.debug("deviceColorId------" + deviceColorList.get(colorPositon).getDeviceTypeId());
        Logger.debug("deviceTimeType----" + serverTypeList.get(serverTypePosition).getServiceName());
        Logger.debug("deviceTimeId----" + serverTypeList.get(serverTypePosition).getId());
        Logger.debug("credits------" + credits);
        startActivity(intent);
    }

    /**
     * 获取【请求分享打点所需要的id】接口
     *
     * @param shareStatisticGetPointIdCallbackBean
     */
    @Override
    public void onSharePointIdResult(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {
        // Only code 200 stores pointId and opens the dialog. Other codes go to handleLoginExpired
        // with the code and message.
        if (shareStatisticGetPointIdCallbackBean.getCode() == 200) {
            //获得接口返回的参数
            pointId = shareStatisticGetPointIdCallbackBean.getData().getPointId();
            Logger.debug("获得的埋点id：" + pointId);
            //打开分享的Dialog
            if (shareDialog != null && !shareDialog.isShowing()) {
                shareDialog.show();
            }
        } else {
            //数据错误的提示
            handleLoginExpired(shareStatisticGetPointIdCallbackBean.getCode(), shareStatisticGetPointIdCallbackBean.getMsg());
        }
    }

    /**
     * 【获取产品详情页面的url】接口
     *
     * @param shoppingDetailUrlCallBackBean
     */
    @Override
    public void onShoppingDetailUrlResult(ShoppingDetailUrlCallBackBean shoppingDetailUrlCallBackBean) {
        // On failure the message is shown as a toast and handed to handleLoginExpired; nothing is
        // loaded.
        if (shoppingDetailUrlCallBackBean.getCode() == 200) {
            fdsUrl = shoppingDetailUrlCallBackBean.getData().getFdsUrl();

            // Falls back to the server's goods name only when no title came in the Intent.
            if (TextUtils.isEmpty(goodsTitle)) {
                goodsTitle = shoppingDetailUrlCallBackBean.getData().getGoodsBean().getGoodsName();
                title_center_tv.setText(goodsTitle);
            }
            Logger.debug("前路径：" + fdsUrl);
            // Device group: colour images are cached, credits and the terms URL are stored, and
            // the colour, type and strap lists are appended.
            if (deviceType == 1 || deviceType == 3 || deviceType == 9 || "I2019001".equals(goodsId) || "I2020001".equals(goodsId)
                    || "I202004A".equals(goodsId) || "S0244Abs".equals(goodsId) || "I202103C".equals(goodsId) || "Wyf4A".equals(goodsId)) {

                List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> colors = new ArrayList<>();
                colors.addAll(shoppingDetailUrlCallBackBean.getData().getDeviceColorList());
                //提前把图片缓存到本地
                if (colors.size() > 0) {
                    for (int i = 0; i < colors.size(); i++) {
                        // Cache names follow the list index, giving "watch0.png", "watch1.png" and
                        // so on, from fdsUrl plus each relative path.
                        ImageCacheUtil.cacheImage(fdsUrl + colors.get(i).getDeviceUrl(), "watch" + i + ".png", context);
                    }
                }

                credits = shoppingDetailUrlCallBackBean.getData().getCredits();

                aboutScreenService = shoppingDetailUrlCallBackBean.getData().getAboutScreenService();

                // null is passed for the broken-screen list, which addDetailLists skips.
                addDetailLists(shoppingDetailUrlCallBackBean.getData().getDeviceColorList(), shoppingDetailUrlCallBackBean.getData().getServerTypeList(), null, shoppingDetailUrlCallBackBean.getData().getStrapList());
                hasPeople = shoppingDetailUrlCallBackBean.getData().getHasPeople();
                Logger.debug("跳哪里标识：" + hasPeople);
            } else if ("AS01A".equals(goodsId) || "AS02A".equals(goodsId)) {
                Logger.debug("服务期延长一年，弹框内容特殊处理");
                List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> colors = new ArrayList<>();

                ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean datebean = new ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean();
                datebean.setSelected(true);
                datebean.setColorName(shoppingDetailUrlCallBackBean.getData().getGoodsBean().getGoodsName());
                datebean.setDeviceUrl(shoppingDetailUrlCallBackBean.getData().getGoodsBean().getGoodsImg());

                colors.add(datebean);

                if (colors.size() > 0) {
                    for (int i = 0; i < colors.size(); i++) {
                        // The single entry is cached as "watch0.png".
                        ImageCacheUtil.cacheImage(fdsUrl + colors.get(i).getDeviceUrl(), "watch" + i + ".png", context);
                    }
                }
                // Only the single colour and the service types are stored; straps and broken
                // screens stay as they were.
                addDetailLists(colors, shoppingDetailUrlCallBackBean.getData().getServerTypeList(), null, null);
            }

            //分享信息
            shareInfo = shoppingDetailUrlCallBackBean.getData().getGoodsShare().getShareInfo();
            shareIcon = shoppingDetailUrlCallBackBean.getData().getGoodsShare().getShareIcon();
            shareTitle = shoppingDetailUrlCallBackBean.getData().getGoodsShare().getShareTitle();

            Logger.debug("分享信息-----" + shareInfo);
            Logger.debug("mShareIcon-----" + shareIcon);
            Logger.debug("mShareTitle-----" + shareTitle);
            //如何获取兑换码
            aboutBsCode = shoppingDetailUrlCallBackBean.getData().getAboutBsCode();
            Logger.debug("如何获取兑换码：-----" + aboutBsCode);

            //加载网页
            loadWebPage(shoppingDetailUrlCallBackBean.getData().getGoodsDetailsUrl());
            Logger.debug("url---" + shoppingDetailUrlCallBackBean.getData().getGoodsDetailsUrl());
        } else {
            //数据错误的提示
            showToast(shoppingDetailUrlCallBackBean.getMsg());
            handleLoginExpired(shoppingDetailUrlCallBackBean.getCode(), shoppingDetailUrlCallBackBean.getMsg());

        }
    }
}
