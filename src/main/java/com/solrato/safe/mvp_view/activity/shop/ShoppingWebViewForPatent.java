/*
 * Shows one goods item's detail page inside a WebView and lets the user buy it, upgrade to a
 * bundled set meal, or share it. onCreate binds the views, then init reads the goods and wearer
 * ids from the launching Intent, builds the dialogs and presenters and requests the detail.
 * onGoodsDetailLoaded fills the shared fields, shows or hides the upgrade button, loads server
 * types and the web page, and renders the yearly price. The dialogs call back into
 * openOrderForServiceType, openUpgradeOrder and the selection methods, which start the order
 * screen with Intent extras. Until the detail arrives, the purchase and share fields stay at their
 * defaults.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import core.log.Logger;
import app.presenter.statistic.EventTracker;
import core.presenter.share.SharePresenter;
import core.presenter.shop.SetMealPresenter;
import core.mvp.view.share.BaseView;
import core.view.callback.shop.PatentDetailCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.BuyDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.listener.ShareDialogListener;
import solrato.view.dialog.UpgradeDialog;
import solrato.view.dialog.listener.BuyDialogListener;
import solrato.view.dialog.listener.UpgradeDialogListener;

/**
 * 电商专利款商品详情WebView页面
 * <p>
 * 根据isShowSetMeal，判断是否显示"升级套餐"
 */

public class ShoppingWebViewForPatent extends BaseActivity implements View.OnClickListener, PatentDetailCallback, ShareDialogListener, BuyDialogListener, BaseView, UpgradeDialogListener {


    /**
     * Looked up in onCreate but configured only in initWebView, once the detail response supplies
     * the page address.
     */
    private WebView webView;
    private TextView upgradeButton;
    private TextView buyNowButton;
    private ImageView backIcon;
    private TextView titleView;
    private RelativeLayout patentLayout;
    private ShareDialog shareDialog;
    /**
     * Holds this activity; used to build ShareDialog and for the WeChat and QQ install checks.
     */
    private Context context;
    private ProgressBar progressBar;
    private String goodsId;//商品ID
    private String goodsHeaderImg;//商品头部图片
    private String goodsName;//商品名称
    private String goodsInfo;//商品描述

    private SharePresenter shareStatistics;//分享统计presenter

    /**
     * Starts as "" rather than null so the contains("心理压力") checks in onClick and
     * onSharePlatformSelected can run before the detail has loaded.
     */
    private String currentGoodsName = "";//正在展示的商品种类

    /**
     * Assigned only in onPointIdLoaded when the response code is 200, then appended to every share
     * link.
     */
    private String pointId;//埋点id

    private String shareInfo;//分享信息
    private String shareIcon;//分享图标
    private String shareTitle;//分享标题
    /**
     * Built in initWebView as detailUrl + "?goodsId=" + goodsId; onSharePlatformSelected appends
     * its parameters with "&", relying on that "?" already being present.
     */
    private String shareUrl;//分享链接

    private String wearUserId;//穿戴人ID

    /**
     * 选择的穿戴用户ID,对应的用户名称
     */
    private String userName;

    //支付相关
    private int goodsPledge;//商品单价
    /**
     * Remaining points from the detail response, passed unchanged to the order screen as
     * "credits".
     */
    private int credits;//积分数
    /**
     * Only the value 1 shows the upgrade button; any other value hides it.
     */
    private int isShowSetMeal;//是否显示套餐信息
    private String fdsUrl;//返回的通用型协议地址
    /**
     * Replaced by loadServerTypes and re-flagged by onServerTypeSelected; the same list object is
     * handed to BuyDialog.
     */
    List<ShoppingDetailPatentCallBackBean.DataBean.ServerTypeListBean> serverTypeList = new ArrayList<>();//服务列表

    /**
     * 选择的穿戴用户deviceID
     */
    private String deviceId;
    /**
     * Price label written at the end of onGoodsDetailLoaded with a bold, partly shrunk
     * SpannableString.
     */
    private TextView payMoneyView;
    //升级套餐相关数据
    List<ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean> haveBsGoodsList = new ArrayList<>();
    /**
     * Together with haveBsGoodsList, filled only when isShowSetMeal is 1; openUpgradeOrder sends
     * one of the two lists as the "setMealValue" extra.
     */
    List<ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean> noBsGoodsList = new ArrayList<>();
    /**
     * The four amounts below are copied from the response only in the isShowSetMeal == 1 branch,
     * so otherwise they stay 0.
     */
    private int haveBsDiscountMoney;//有绑手环梦卫士折扣金额
    private int haveBsTotalMoney;//有绑手环实际金额
    private int noBsDiscountMoney;//无绑手环梦卫士折扣金额
    private int noBsTotalMoney;//无绑手环实际金额
    private UpgradeDialog upgradeDialog;
    private BuyDialog buyDialog;
    private String serviceName;//服务类型名称
    /**
     * Rebuilt in every successful onGoodsDetailLoaded with a single selected entry whose colour
     * name is serviceName.
     */
    private List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> deviceColorList = new ArrayList<>();//服务类型集合
    private SetMealPresenter setMealPresenter;//商品详情presenter
    private String inviteCode;//邀请码
    private EventTracker eventTracker; //埋点统计
    /**
     * Copied from the wearer info in the detail response and forwarded as an extra by both order
     * methods.
     */
    private int deviceRemainingDays;//设备剩余到期天数

    /**
     * Order matters: the title and button views are bound before init, because init starts the
     * detail request whose callback writes to titleView, upgradeButton, buyNowButton and
     * payMoneyView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_shopping_patent);
        webView = findViewById(R.id.webview_patent_id);
        webView.setBackgroundColor(Color.TRANSPARENT);//设置背景色
        context = this;
        initScreenTitle();
        initView();
        init();
        // immersionBar comes from BaseActivity; this sets a dark status-bar font and white bars
        // for this screen.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }


    private void initView() {
        // Read once at creation; a later change to the stored code is not seen until the activity
        // is recreated.
        inviteCode = PreferenceUtil.getString("invitationCode");
        patentLayout = findViewById(R.id.rel_healthdetail_patent);
        // The method reference routes clicks to onClick, which dispatches on the view id.
        patentLayout.setOnClickListener(this::onClick);//分享

        //升级套餐
        upgradeButton = findViewById(R.id.tv_upgrade_package);
        upgradeButton.setOnClickListener(this::onClick);
        //立即购买
        buyNowButton = findViewById(R.id.tv_shopping_buy_now);
        buyNowButton.setOnClickListener(this::onClick);
        payMoneyView = findViewById(R.id.pay_money_patent);


    }

    private void initScreenTitle() {
        backIcon = findViewById(R.id.IncludeTitle_iv_Left_patent);
        backIcon.setOnClickListener(this::onClick);
        titleView = findViewById(R.id.IncludeTitle_tv_centerTitle);
    }

    /**
     * 设置服务列表
     *
     * @param serverTypeListBeanList
     */
    private void loadServerTypes(List<ShoppingDetailPatentCallBackBean.DataBean.ServerTypeListBean> serverTypeListBeanList) {
        // A null or empty list leaves both serverTypeList and goodsPledge as they were, which is 0
        // on the first load.
        if (serverTypeListBeanList != null && serverTypeListBeanList.size() > 0) {
            serverTypeList.clear();
            serverTypeList.addAll(serverTypeListBeanList);
            for (int i = 0; i < serverTypeList.size(); i++) {
                // Logging only; the second loop does the real work.
                Logger.debug("类型是否选择***：" + serverTypeList.get(i).isSelected());
            }
            // If several entries are flagged, the last one wins; for [A unselected 9900, B
            // selected 12900], goodsPledge becomes 12900. With none flagged, goodsPledge keeps its
            // old value.
            for (int i = 0; i < serverTypeList.size(); i++) {
                if (serverTypeList.get(i).isSelected()) {
                    goodsPledge = serverTypeList.get(i).getGoodsPledge();//获取选择类型的商品单价
                }

            }
        }
    }

    /**
     * 初始化webview，设置网页详情
     *
     * @param detailUrl
     */
    private void initWebView(String detailUrl) {
        // The progress bar is bound here rather than in onCreate; onProgressChanged below depends
        // on this lookup.
        progressBar = findViewByIdGeneric(R.id.CycleReportActivity_pb_WebProgressBar_);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 支持javascript
        webSettings.setSupportZoom(false); // 没有缩放功能
        webSettings.setTextZoom(100);
        // Returning true cancels every in-page navigation, so the WebView stays on the detail page
        // and the target URL is only logged.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 拦截网页内的链接跳转，只打印地址
                Logger.debug("--------------" + url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; nothing in this class makes it visible again for later
                // loads.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }
        });

        // goodsId is added as the only query parameter, and shareUrl below reuses exactly the same
        // string.
        webView.loadUrl(detailUrl + "?goodsId=" + goodsId);
        Logger.debug("网页加载地址---" + detailUrl + "?goodsId=" + goodsId);
        shareUrl = detailUrl + "?goodsId=" + goodsId;
        Logger.debug("分享地址-----" + shareUrl);

    }

    @Override
    public void onClick(View v) {
        // Each branch matches a view id registered in initScreenTitle or initView.
        switch (v.getId()) {
            case R.id.rel_healthdetail_patent://分享
                // shareDialog is created in init; the isShowing check prevents a second show()
                // while it is already open.
                if (shareDialog != null) {
                    if (!shareDialog.isShowing()) {
                        shareDialog.show();
                    }
                }
                break;

            case R.id.IncludeTitle_iv_Left_patent://返回键
                // Back-button tracking fires only for goods whose name contains "心理压力".
                if (currentGoodsName.contains("心理压力")) {
                    eventTracker.trackEvent(currentGoodsName, "返回按钮", "ShoppingWebViewForPatent", "psychological-back");
                }
                onBackPressed();
                break;

            case R.id.tv_upgrade_package://升级套餐
                // Until the detail loads, or when isShowSetMeal is not 1, the dialog receives
                // empty lists, zero amounts and a null fdsUrl.
                upgradeDialog.showSetMeals(haveBsGoodsList, noBsGoodsList, haveBsDiscountMoney, haveBsTotalMoney, noBsDiscountMoney,
                        noBsTotalMoney, fdsUrl);
                // This records the same "立即购买" label and event id as the buy-now button below.
                if (currentGoodsName.contains("心理压力")) {
                    eventTracker.trackEvent(currentGoodsName, "立即购买", "ShoppingWebViewForPatent", "psychological-buy");
                }
                break;

            case R.id.tv_shopping_buy_now://立即购买
                // deviceColorList holds one entry at most, built in onGoodsDetailLoaded from
                // serviceName.
                buyDialog.showServiceTypes(deviceColorList, serverTypeList, goodsHeaderImg, fdsUrl);
                if (currentGoodsName.contains("心理压力")) {
                    eventTracker.trackEvent(currentGoodsName, "立即购买", "ShoppingWebViewForPatent", "psychological-buy");
                }
                break;
        }
    }

    /**
     * 分享到微博、微信好友、微信朋友圈、QQ好友
     *
     * @param sharePlatformType
     */
    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        // For shareUrl "detail?goodsId=7", inviteCode X and pointId Y, the link becomes
        // "detail?goodsId=7&share=0&inviteCode=X&pointId=Y".
        UMWeb web = new UMWeb(shareUrl + "&share=0&inviteCode=" + inviteCode + "&pointId=" + pointId);
        // shareIcon is the icon string from the detail response's share block, used as the
        // thumbnail.
        UMImage image = new UMImage(ShoppingWebViewForPatent.this, shareIcon);//图片链接或者resource资源id
        //缩略图
        web.setThumb(image);

        web.setTitle(shareTitle);//标题
        web.setDescription(shareInfo);//描述

        // Sina shares without an install check, while the WeChat and QQ branches share only when
        // the client is installed. In every branch the share is recorded before ShareAction
        // starts.
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {
            //分享微博的回调接口
            shareStatistics.recordShare(pointId,
                    SharePresenter.SHARE_SOURCE_GOODS,
                    currentGoodsName,
                    SharePresenter.PLATFORM_SINA);
            if (currentGoodsName.contains("心理压力")) {
                eventTracker.trackEvent(currentGoodsName, "分享按钮", "ShoppingWebViewForPatent", "psychological-share");
            }
            new ShareAction(ShoppingWebViewForPatent.this).setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .share();
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            //分享微信好友的回调接口
            if (isWeChatInstalled(context)) {
                // Recorded before the share starts, so the record does not depend on whether the
                // user completes or cancels the share.
                shareStatistics.recordShare(pointId,
                        SharePresenter.SHARE_SOURCE_GOODS,
                        currentGoodsName,
                        SharePresenter.PLATFORM_WECHAT);
                if (currentGoodsName.contains("心理压力")) {
                    eventTracker.trackEvent(currentGoodsName, "分享按钮", "ShoppingWebViewForPatent", "psychological-share");
                }
                new ShareAction(ShoppingWebViewForPatent.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .share();
            } else {
                // Without WeChat nothing is recorded or shared; only a toast is shown.
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            //分享微信朋友圈的回调接口
            if (isWeChatInstalled(context)) {
                shareStatistics.recordShare(pointId,
                        SharePresenter.SHARE_SOURCE_GOODS,
                        currentGoodsName,
                        SharePresenter.PLATFORM_WECHAT_CIRCLE);

                if (currentGoodsName.contains("心理压力")) {
                    eventTracker.trackEvent(currentGoodsName, "分享按钮", "ShoppingWebViewForPatent", "psychological-share");
                }
                new ShareAction(ShoppingWebViewForPatent.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            //分享QQ好友的回调接口
            Logger.debug("QQ分享回调111111");
            // Same pattern as WeChat: record, track, share, or show a toast when QQ is missing.
            if (isQqInstalled(context)) {
                shareStatistics.recordShare(pointId,
                        SharePresenter.SHARE_SOURCE_GOODS,
                        currentGoodsName,
                        SharePresenter.PLATFORM_QQ);
                if (currentGoodsName.contains("心理压力")) {
                    eventTracker.trackEvent(currentGoodsName, "分享按钮", "ShoppingWebViewForPatent", "psychological-share");
                }
                new ShareAction(ShoppingWebViewForPatent.this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }

    }


    /**
     * Intentionally empty; responses that carry no data trigger no UI change here.
     */
    @Override
    public void onNoDataResponse(NotDataResponseBean notDataResponseBean) {

    }


    /**
     * 跳转下单页面
     *
     * @param serviceListBean
     */
    @Override
    public void openOrderForServiceType(ShoppingDetailPatentCallBackBean.DataBean.ServerTypeListBean serviceListBean) {
        // mType 3 marks a plain purchase, as opposed to the upgrade types 1 and 2 sent by
        // openUpgradeOrder, and isUseIntegral is true here.
        Intent shoppingDownIntent = new Intent(ShoppingWebViewForPatent.this, ShoppingServiceForPatentDownOrderActivity.class);
        shoppingDownIntent.putExtra("mType", 3);
        shoppingDownIntent.putExtra("fdsUrl", fdsUrl);//参考协议
        shoppingDownIntent.putExtra("isUseIntegral", true);//是否使用积分
        shoppingDownIntent.putExtra("mWearUserId", wearUserId);//穿戴人ID
        shoppingDownIntent.putExtra("deviceId", deviceId);//穿戴人设备ID
        shoppingDownIntent.putExtra("mUserName", userName);//穿戴人名称
        shoppingDownIntent.putExtra("credits", credits);//剩余积分
        // Goods id and price come from the chosen server-type bean, not from goodsId or
        // goodsPledge.
        shoppingDownIntent.putExtra("mGoodsId", serviceListBean.getId());//商品ID
        shoppingDownIntent.putExtra("mSinglePrice", serviceListBean.getGoodsPledge());//商品单价
        shoppingDownIntent.putExtra("goodsHeaderImg", goodsHeaderImg);//商品头部图片地址
        shoppingDownIntent.putExtra("goodsName", goodsName);//名称
        shoppingDownIntent.putExtra("goodsInfo", goodsInfo);//商品描述
        shoppingDownIntent.putExtra("serviceTime", serviceListBean.getServiceName());//服务类型名称
        shoppingDownIntent.putExtra("deviceRemainingDays", deviceRemainingDays);
        startActivity(shoppingDownIntent);
    }

    /**
     * 跳转升级下单界面
     *
     * @param upgradeType
     */
    @Override
    public void openUpgradeOrder(int upgradeType) {
        // upgradeType 1 sends the with-band list and amounts, and 2 sends the without-band ones.
        // Any other value sends neither list nor amounts, only the common extras.
        Logger.debug("升级下单：" + upgradeType);
        Intent shoppingDownIntent = new Intent(ShoppingWebViewForPatent.this, ShoppingServiceForPatentDownOrderActivity.class);
        shoppingDownIntent.putExtra("mType", upgradeType);//1有绑手环升级套餐，2无绑手环升级套餐
        shoppingDownIntent.putExtra("fdsUrl", fdsUrl);//通用型协议地址
        shoppingDownIntent.putExtra("isUseIntegral", false);//是否使用了积分
        // Both lists are ArrayLists, so the Serializable cast selects the putExtra overload
        // without failing at runtime.
        if (upgradeType == 1) {
            //有绑手环套餐
            shoppingDownIntent.putExtra("setMealValue", (Serializable) haveBsGoodsList);//选中的商品信息

            shoppingDownIntent.putExtra("mHaveBsGoodsDiscountMoney", haveBsDiscountMoney);//有绑手环梦卫士折扣金额
            shoppingDownIntent.putExtra("mHaveBsGoodsTotalMoney", haveBsTotalMoney);//有绑手环实际金额
        } else if (upgradeType == 2) {
            //无绑手环梦卫士套餐
            shoppingDownIntent.putExtra("setMealValue", (Serializable) noBsGoodsList);//选中的商品信息
            shoppingDownIntent.putExtra("mNoBsGoodsDiscountMoney", noBsDiscountMoney);//无绑手环梦卫士折扣金额
            shoppingDownIntent.putExtra("mNoBsGoodsTotalMoney", noBsTotalMoney);//无绑手环实际金额
        }

        // These wearer and points extras are sent for every upgrade type.
        shoppingDownIntent.putExtra("mWearUserId", wearUserId);//穿戴人ID
        shoppingDownIntent.putExtra("deviceId", deviceId);//穿戴人设备ID
        shoppingDownIntent.putExtra("mUserName", userName);//穿戴人名称
        shoppingDownIntent.putExtra("credits", credits);//剩余积分
        shoppingDownIntent.putExtra("deviceRemainingDays", deviceRemainingDays);

        startActivity(shoppingDownIntent);
    }

    @Override
    public void handleDialogResult(DialogType type, String resultCode, Object obj) {
        // Forwards to onDialogEvent, which is empty, so dialog results currently cause no action.
        onDialogEvent(type, resultCode, obj);
    }

    @Override
    public void onDialogEvent(DialogType type, String resultCode, Object obj) {

    }

    /**
     * 选择服务类型
     *
     * @param position
     */
    @Override
    public void onServerTypeSelected(int position) {
        // Exactly one entry ends up selected when position is in range; an out-of-range position
        // clears every flag. goodsPledge and the price label are not recomputed.
        for (int i = 0; i < serverTypeList.size(); i++) {
            if (i == position) {
                serverTypeList.get(i).setSelected(true);
            } else {
                serverTypeList.get(i).setSelected(false);
            }
        }
        // Logging only.
        for (int i = 0; i < serverTypeList.size(); i++) {
            if (serverTypeList.get(i).isSelected()) {
                Logger.debug("选中的类型：" + serverTypeList.get(i).getServiceName());
            }
        }
    }

    /**
     * 选择服务包
     *
     * @param position
     */
    @Override
    public void onDeviceColorSelected(int position) {
        // Sets only the given entry and never clears others; the list has one entry, so any
        // position other than 0 throws IndexOutOfBoundsException.
        deviceColorList.get(position).setSelected(true);
    }


    @Override
    public void onPointIdLoaded(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {
        // Non-200 codes go to handleLoginExpired with the server message, and pointId keeps its
        // previous value.
        if (shareStatisticGetPointIdCallbackBean.getCode() != 200) {
            handleLoginExpired(shareStatisticGetPointIdCallbackBean.getCode(), shareStatisticGetPointIdCallbackBean.getMsg());
        } else {
            pointId = shareStatisticGetPointIdCallbackBean.getData().getPointId();
            Logger.debug("获得的埋点id：" + pointId);

        }
    }

    void init() {
        // Both dialogs and the presenter are created before the detail request so that callbacks
        // find them ready.
        buyDialog = new BuyDialog(this, this);
        upgradeDialog = new UpgradeDialog(this, this);
        setMealPresenter = new SetMealPresenter(this, this);
        // Both ids come from the launching Intent and are passed unchecked, so a missing extra
        // reaches the presenter as null.
        goodsId = getIntent().getStringExtra("goodsId");
        wearUserId = getIntent().getStringExtra("wearUserId");
        Logger.debug("电商专利款商品服务详情页mGoodsId：" + goodsId);
        Logger.debug("电商专利款商品服务详情页mWearUserId：" + wearUserId);
        //加载详情数据
        setMealPresenter.loadGoodsDetail(goodsId, wearUserId);

        // Created after the detail request; the share click handler tolerates a null shareDialog.
        shareDialog = new ShareDialog(context, this);
        shareStatistics = new SharePresenter(this, this);
        eventTracker = new EventTracker(this);
    }

    /**
     * 设置商品详情
     *
     * @param patentCallBackBean
     */
    @Override
    public void onGoodsDetailLoaded(ShoppingDetailPatentCallBackBean patentCallBackBean) {
        // Only code 200 fills the fields; the order inside this branch matters because the price
        // text reads goodsPledge set by loadServerTypes.
        if (patentCallBackBean.getCode() == 200) {
            //实体类赋值
            goodsHeaderImg = patentCallBackBean.getData().getGoodsInfo().getGoodsHeaderImg();
            goodsName = patentCallBackBean.getData().getGoodsInfo().getGoodsName();
            goodsInfo = patentCallBackBean.getData().getGoodsInfo().getGoodsInfo();
            isShowSetMeal = patentCallBackBean.getData().getIsShowSetMeal();
            Logger.debug("------------升级套餐按钮是否显示" + isShowSetMeal);
            credits = patentCallBackBean.getData().getCredits();
            // Wearer name, device id and remaining days are copied for both order methods to
            // forward.
            userName = patentCallBackBean.getData().getWearUserGoodsInfo().getUsername();
            deviceId = patentCallBackBean.getData().getWearUserGoodsInfo().getDeviceId();
            deviceRemainingDays = patentCallBackBean.getData().getWearUserGoodsInfo().getDeviceRemainingDays();

            // The buy button switches between two background drawables depending on whether the
            // upgrade button sits beside it.
            if (isShowSetMeal == 1) {//显示升级
                upgradeButton.setVisibility(View.VISIBLE);
                buyNowButton.setBackgroundResource(R.drawable.shape_shopping_webview_buy_right);
                //获得升级套餐信息
                if (patentCallBackBean.getData().getHaveBsGoodsList() != null && patentCallBackBean.getData().getHaveBsGoodsList().size() > 0) {
                    // Each list is replaced only when the response has a non-empty one; otherwise
                    // its previous contents remain.
                    haveBsGoodsList.clear();
                    haveBsGoodsList.addAll(patentCallBackBean.getData().getHaveBsGoodsList());
                }
                if (patentCallBackBean.getData().getNoBsGoodsList() != null && patentCallBackBean.getData().getNoBsGoodsList().size() > 0) {
                    noBsGoodsList.clear();
                    noBsGoodsList.addAll(patentCallBackBean.getData().getNoBsGoodsList());
                }
                // Amounts are copied as received, with no check against the list contents.
                haveBsDiscountMoney = patentCallBackBean.getData().getHaveBsGoodsDiscountMoney();
                haveBsTotalMoney = patentCallBackBean.getData().getHaveBsGoodsTotalMoney();
                noBsDiscountMoney = patentCallBackBean.getData().getNoBsGoodsDiscountMoney();
                noBsTotalMoney = patentCallBackBean.getData().getNoBsGoodsTotalMoney();


            } else {
                // Set-meal lists and amounts are left untouched here, so values from an earlier
                // response would persist.
                upgradeButton.setVisibility(View.GONE);
                buyNowButton.setBackgroundResource(R.drawable.shape_shopping_webview_buy);
            }
            // Same value as goodsName; this copy drives the title and the event tracking checks.
            currentGoodsName = patentCallBackBean.getData().getGoodsInfo().getGoodsName();
            titleView.setText(currentGoodsName);

            serviceName = patentCallBackBean.getData().getGoodsInfo().getServiceName();
            // The dialog needs a list, so the single serviceName is wrapped in one pre-selected
            // colour entry.
            deviceColorList.clear();
            ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean deviceColorListBean = new ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean();
            deviceColorListBean.setSelected(true);
            deviceColorListBean.setColorName(serviceName);
            deviceColorList.add(deviceColorListBean);

            // These three values, with shareUrl and pointId, make up the shared web media.
            shareInfo = patentCallBackBean.getData().getGoodsShare().getShareInfo();
            shareIcon = patentCallBackBean.getData().getGoodsShare().getShareIcon();
            shareTitle = patentCallBackBean.getData().getGoodsShare().getShareTitle();
            Logger.debug("分享信息-----" + shareInfo);
            Logger.debug("mShareIcon-----" + shareIcon);
            Logger.debug("mShareTitle-----" + shareTitle);

            // Agreement address passed to both dialogs and both order screens.
            fdsUrl = patentCallBackBean.getData().getFdsUrl();
            Logger.debug("fdsUrl-----" + fdsUrl);
            //获取服务类型列表信息
            loadServerTypes(patentCallBackBean.getData().getServerTypeList());

            //加载网页内容
            initWebView(patentCallBackBean.getData().getGoodsShare().getDetailUrl());
            // Whole units are followed by the two-digit remainder in cents. For example, 12900
            // shows as "129.00元/年" and 12950 shows as "129.50元/年". If no server type was
            // selected, goodsPledge stays 0 and the label reads "0.00元/年".
            String moneyStr = (goodsPledge / 100) + "." + String.format(Locale.US, "%02d", goodsPledge % 100) + "元/年";
            // The text is built after loadServerTypes, so it shows the selected type's price, not
            // the price from later dialog selections.
            SpannableString ss = new SpannableString(moneyStr);
            // The string always contains "." because "." is appended literally, so indexOf never
            // returns -1 here. In "129.00元/年" the dot is at index 3.
            int doddotIndex = moneyStr.indexOf(".");
            // Bold covers the whole text, from 0 to its length.
            ss.setSpan(new StyleSpan(Typeface.BOLD),
                    0,
                    moneyStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Shrinks only the two cent digits: in "129.00元/年" the dot is at 3, so indices 4 and 5
            // ("00") are drawn at 70% size.
            ss.setSpan(new RelativeSizeSpan(0.7f),
                    doddotIndex + 1,
                    doddotIndex + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Setting the spannable keeps the bold and size spans on the label.
            payMoneyView.setText(ss);
        } else {
            // On failure the message is shown first, then handleLoginExpired receives the same
            // code and message.
            showToast(patentCallBackBean.getMsg());
            handleLoginExpired(patentCallBackBean.getCode(), patentCallBackBean.getMsg());
        }
    }
}
