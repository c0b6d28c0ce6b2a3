/*
 * Order screen that prices and pays for a package of goods (mType 1 or 2, with amounts from the
 * launching intent) or for one goods item (mType 3, priced by the server with an optional coupon
 * and credits deduction). For mType 3, onCreate first requests the coupon count, and the first
 * successful count result runs init and initViews; package types run them at once. calculatePrice
 * sends price requests, and onCalcPriceResult writes the answer into payAmount and usableCredits.
 * submitPayment creates the order, which is paid through the Alipay SDK on a worker thread
 * (answered via payHandler) or the WeChat SDK (answered by a broadcast to PayResultReceiver); each
 * outcome reports state 1 or 2.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.personal.SelectCouponActivity;
import solrato.view.dialog.adapter.SpaceItemDecoration;
import com.solrato.safe.mvp_view.adapter.shop.ShoppingGoodsAdapter;
import com.solrato.safe.utils.PayResult;

import common.log.DebugLogger;
import core.log.Logger;
import core.presenter.coupon.CouponPricePresenter;
import common.presenter.shop.ShopPayPresenter;
import common.ui.view.coupon.CouponPriceView;
import common.ui.view.shop.InquiryFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import solrato.entitybean.device.ShoppingServicePatentCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

/**
 * 电商微商城页面非血糖服务创建订单和血糖仪服务创建订单
 */
public class ShoppingServiceForPatentDownOrderActivity extends BaseActivity implements View.OnClickListener, InquiryFragment, CouponPriceView {
    private RelativeLayout payLayout, subtotalLayout, combinationLayout, couponLayout, couponBackgroundLayout;
    private LinearLayout creditsDeductionLayout;
    private RecyclerView recyclerView;
    private ShopPayPresenter orderPresenter;
    private CouponPricePresenter singleOrderPresenter;
    private ShoppingGoodsAdapter goodsAdapter;
    private TextView priceText, discountText, subtotalText, usernameText, beneficiaryText, typeTitleText,
            singlePriceText, availableCreditsText, deductionText, reminderText, favorablePriceText, couponCountText;

    /**
     * 优惠券可用数量
     */
    private int availableCouponCount;
    private ImageView alipayCheck, weixinCheck, creditsCheck, reminderCheck, combinationBottomLine;
    private LinearLayout creditsLayout;
    private RelativeLayout alipayLayout, weixinLayout;
    private IWXAPI wxApi;
    /**
     * Purchase mode read from the intent: 1 and 2 are packages built from the HaveBs and NoBs
     * goods lists, and 3 is a single goods item with coupon and credits support. Any other value
     * leaves the goods list and the price texts unset.
     */
    private int mType;
    /**
     * wearUserId, goodsId and deviceId go with every price and order request. For packages,
     * goodsId is the comma-joined id list. orderNumber is filled from the order response and read
     * by the success page and the state reports. discountCouponId holds the coupon picked on the
     * coupon screen and may be null or empty.
     */
    private String wearUserId, userName, goodsId, orderNumber, discountCouponId, deviceId, goodsHeaderImg, goodsName,
            goodsInfo, serviceTime, fdsUrl;
    /**
     * All amounts are integer cents, divided by 100 only for display. payAmount is the amount to
     * pay; for mType 3 each server price result replaces it. originalSinglePrice is the mType 3
     * list price, credits the user's balance and usableCredits the part of it that can be
     * deducted. finalPaymentRmb is the amount last sent to the server, and it decides whether an
     * SDK payment is needed.
     */
    private int payAmount, credits, usableCredits, couponDiscountPrice, noBsTotalMoney, haveBsTotalMoney,
            originalSinglePrice, oldUserDiscounts, finalPaymentRmb;//haveBsTotalMoney(有血糖服务包原价) noBsTotalMoney(无血糖服务单个原价)
    //deviceRemainingDays  设备剩余天数
    private int buyerType = 2, creditsSelected = 0, agreementChecked = 0, deviceRemainingDays;
    /**
     * Exactly one of these is true after the constructor and after every payment-method click.
     * submitPayment and calculatePrice send nothing if neither is true.
     */
    private boolean payByAlipay, payByWeChat;
    /**
     * Yuan values derived from cents, used only to build display strings and never sent in a
     * request.
     */
    private double deductionYuan, payAmountYuan;
    private boolean useIntegral;
    /**
     * Set from the coupon screen result, falling back to "2" when that result carries none. Any
     * value other than "1" or "2" makes the credits checkbox refuse to switch on.
     */
    private String isCreditsShare = "2";//是否与健康金公用//是：1，否：2

    /**
     * For mType 1 and 2 these lists are replaced by the list in the intent extra "setMealValue".
     * For mType 3, noBsGoodsList is filled with one item built from intent extras, so the same
     * adapter can show it.
     */
    private List<ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean> haveBsGoodsList = new ArrayList<>();
    private List<ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean> noBsGoodsList = new ArrayList<>();

    /**
     * Created and registered once in onCreate for the WeChat pay result action.
     */
    private PayResultReceiver payResultReceiver;
    /**
     * Guards onCouponCountResult so that init and initViews run after the first successful coupon
     * count only, not after later count refreshes.
     */
    private boolean firstLoad;//首次加载

    /**
     * Starts with Alipay as the chosen method and with the one-time initialization still pending.
     */
    public ShoppingServiceForPatentDownOrderActivity() {
        payByAlipay = true;
        payByWeChat = false;
        firstLoad = true;
    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the activity. The Alipay worker thread posts its result map here, so the UI work and
     * the success screen run on that thread.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 2101 is the what value the Alipay worker thread sets below; any other message is
            // ignored.
            if (msg.what == 2101) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                Logger.log("支付code" + resultStatus);
                Logger.log("resultInfo" + resultInfo);
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Logger.log("验证真实性------111");
                    // The state report is sent before the success screen opens. A failure is only
                    // reported, and the user stays on this screen.
                    reportOrderState(orderNumber, wearUserId, 1);//支付结果回调
                    goToPaySucceedPage();
                } else {
                    Logger.log("验证真实性------222");
                    reportOrderState(orderNumber, wearUserId, 2);//支付结果回调
                }
            }
        }
    };

    /**
     * 提交支付
     */
    private void submitPayment() {
        // Only a negative amount is refused. Zero passes and is later treated as an order that
        // skips the payment SDK.
        if (payAmount < 0) {
            showToast("支付金额不能小于0元");
            return;
        }
        if (payByAlipay) {
            // 支付宝支付
            Logger.log("支付宝请求数据-----");
            // The third argument is 1 for Alipay and 2 for WeChat, and the buyerType field fills
            // the type parameter. payAmount is passed as both totalMoney and totalMoneyBefore,
            // though the order methods read totalMoney from payAmount again.
            requestAlipayOrder(1, payAmount, 1, wearUserId, goodsId, buyerType, payAmount);
        } else if (payByWeChat) {
            // 微信支付
            Logger.log("微信请求数据-----");
            requestWeChatOrder(1, payAmount, 2, wearUserId, goodsId, buyerType, payAmount);
        }
    }

    /**
     * 计算价格
     *
     * @param _discountCouponId 优惠券ID可以为null
     */
    private void calculatePrice(String _discountCouponId) {
        // Same negative-amount guard as submitPayment. The request starts from originalSinglePrice
        // instead of the last result, so toggling credits repeatedly does not deduct them twice.
        if (payAmount < 0) {
            showToast("支付金额不能小于0元");
            return;
        }
        if (payByAlipay) {
            // 支付宝支付
            Logger.log("支付宝计算价格-----");
            // Price requests use the same 1/2 method marker in the third position as the order
            // requests in submitPayment.
            requestAlipayPrice(1, payAmount, 1, wearUserId, goodsId, buyerType, originalSinglePrice, _discountCouponId);
        } else if (payByWeChat) {
            // 微信支付
            Logger.log("微信计算价格-----");
            requestWeChatPrice(1, payAmount, 2, wearUserId, goodsId, buyerType, originalSinglePrice, _discountCouponId);
        }
    }

    /**
     * 将商品id用逗号拼接起来
     *
     * @param list 商品集合
     * @return 返回拼接后得字符串
     */
    private String joinHaveBsGoodsIds(List<ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean> list) {
        // The list must hold at least one goods item; with none the buffer is empty and the final
        // substring end would be -1. Ids are joined with commas and the trailing comma is dropped,
        // so ids 11 and 12 give "11,12".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getId());
            sb.append(",");
        }
        int lenght = sb.length();
        return sb.substring(0, lenght - 1);
    }


    /**
     * 将商品id用逗号拼接起来
     *
     * @param list 商品集合
     * @return 返回拼接后得字符串
     */
    private String joinNoBsGoodsIds(List<ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean> list) {
        // Same joining as joinHaveBsGoodsIds for the NoBs goods type, with the same non-empty
        // precondition.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getId());
            sb.append(",");
        }
        int lenght = sb.length();
        return sb.substring(0, lenght - 1);
    }

    /**
     * Called once from onCreate; the receiver instance is kept in payResultReceiver.
     */
    private void registerPayReceiver() {
        payResultReceiver = new PayResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("weChatPay_rechargeVip");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app. The
        // action string matches the value onWeChatOrderInfo saves under "weChat_pay_page".
        ContextCompat.registerReceiver(this, payResultReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each view id maps to one action. The image id and the row id of the same payment method
        // share a case, so tapping either one works.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.rel_pay_patent:
                // The terms checkbox must be ticked before any order request is made.
                if (agreementChecked == 0) {
                    showToast("请勾选购买须知");
                    return;
                }
                submitPayment();
                break;
            case R.id.weixin_rel_patent:
            case R.id.weixin_img_patent:
                // 微信支付
                payByWeChat = true;
                payByAlipay = false;
                weixinCheck.setImageResource(R.mipmap.vip_selected);
                alipayCheck.setImageResource(R.mipmap.vip_unselected);
                break;
            case R.id.zhifubao_rel_patent:
            case R.id.alipay_img_patent:
                // 支付宝支付
                payByWeChat = false;
                payByAlipay = true;
                Logger.log("支付宝选中...");
                alipayCheck.setImageResource(R.mipmap.vip_selected);
                weixinCheck.setImageResource(R.mipmap.vip_unselected);
                break;
            // Tapping the terms text or its checkbox flips agreementChecked between 0 and 1 and
            // swaps the checkbox image.
            case R.id.tv_sugar_buy_reminder:
            case R.id.img_patent_buy_reminder:
                if (agreementChecked == 0) {
                    agreementChecked = 1;
                    reminderCheck.setImageResource(R.mipmap.vip_selected);
                } else {
                    agreementChecked = 0;
                    reminderCheck.setImageResource(R.mipmap.vip_unselected);
                }
                break;
            case R.id.ll_coupon_ntegraldeduction_patent:
                //优惠券抵扣
                intent = new Intent(this, SelectCouponActivity.class);
                // The coupon screen receives the credits toggle, the goods id and the current
                // coupon. Its answer comes back to onActivityResult under request code 200.
                intent.putExtra("creditsSelected", creditsSelected);
                intent.putExtra("mGoodsId", goodsId);
                intent.putExtra("discountCouponId", discountCouponId);
                startActivityForResult(intent, 200);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_patent_downorder);
        // Defaults to 0 when the extra is missing, which takes the package path below.
        mType = getIntent().getIntExtra("mType", 0);
        couponCountText = (TextView) findViewById(R.id.tv_available_coupon_patent);
        couponBackgroundLayout = (RelativeLayout) findViewById(R.id.rel_available_coupon_patent);
        couponLayout = (RelativeLayout) findViewById(R.id.ll_coupon_ntegraldeduction_patent);
        // The coupon views are found and wired before the mType branch because onCouponCountResult
        // writes to couponCountText and couponBackgroundLayout before initViews has run.
        couponLayout.setOnClickListener(this::onClick);

        // For single-item purchase the page waits for the coupon count. refreshPrice sends the
        // request, and onCouponCountResult calls init and initViews, so availableCouponCount is
        // known when initViews picks the default credits state. singleOrderPresenter must exist
        // before refreshPrice uses it.
        if (mType == 3) {//单个商品购买
            Logger.log("---单个商品购买，增加优惠券");
            goodsId = getIntent().getStringExtra("mGoodsId");
            singleOrderPresenter = new CouponPricePresenter(this, this);
            refreshPrice(0);

        } else {//套餐购买
            Logger.log("---套餐购买，保持原流程");
            // Package types have no coupon step, so data and views are set up immediately. The
            // calculatePrice call at the end of initViews sends no request for them.
            init();//获取数据
            initViews();//初始化控件并展示金额
        }

        // Registration runs for every mType, so a WeChat result can be received on either path.
        registerPayReceiver();
        initTitleBar();
        initScreenTitle();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * 初始化titlebar
     */
    void initScreenTitle() {
        // The left icon routes through onClick, whose IncludeTitle_iv_Left case goes back.
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("下单");
    }

    private void init() {
        // orderPresenter is created only here, so order creation and state reports need init to
        // have run. For mType 3 that happens after the first successful coupon count result.
        orderPresenter = new ShopPayPresenter(this, this);
        credits = getIntent().getIntExtra("credits", 0);
        deviceRemainingDays = getIntent().getIntExtra("deviceRemainingDays", 0);
        if (mType == 1) {
            // For mType 1 the "setMealValue" extra is read as the HaveBs list, and its ids joined
            // with commas become goodsId.
            haveBsGoodsList = (List<ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean>) getIntent().getSerializableExtra("setMealValue");
            goodsId = joinHaveBsGoodsIds(haveBsGoodsList);
            Logger.log("商品ID：" + goodsId);
            // payAmount is the discounted package price and haveBsTotalMoney the undiscounted
            // price, both in cents. initViews shows their difference as the discount.
            payAmount = getIntent().getIntExtra("mHaveBsGoodsDiscountMoney", 0);
            haveBsTotalMoney = getIntent().getIntExtra("mHaveBsGoodsTotalMoney", 0);
            Logger.log("有血糖折扣价格:" + payAmount);
            Logger.log("有血糖原价:" + haveBsTotalMoney);
        } else if (mType == 2) {
            noBsGoodsList = (List<ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean>) getIntent().getSerializableExtra
                    ("setMealValue");
            goodsId = joinNoBsGoodsIds(noBsGoodsList);
            Logger.log("商品ID：" + goodsId);
            payAmount = getIntent().getIntExtra("mNoBsGoodsDiscountMoney", 0);
            noBsTotalMoney = getIntent().getIntExtra("mNoBsGoodsTotalMoney", 0);
            Logger.log("无血糖折扣价格:" + payAmount);
            Logger.log("无血糖原价:" + noBsTotalMoney);
        } else if (mType == 3) {
            goodsId = getIntent().getStringExtra("mGoodsId");
            payAmount = getIntent().getIntExtra("mSinglePrice", 0);
            // The intent price is kept in originalSinglePrice, which later price requests use as
            // the base. payAmount is overwritten by each server result.
            originalSinglePrice = payAmount;
            goodsHeaderImg = getIntent().getStringExtra("goodsHeaderImg");
            goodsName = getIntent().getStringExtra("goodsName");
            goodsInfo = getIntent().getStringExtra("goodsInfo");
            serviceTime = getIntent().getStringExtra("serviceTime");
            // A single NoBs list entry is built from the intent extras so the mType 3 item can be
            // shown with the NoBs adapter layout; the price goes into its pledge field.
            ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean _goodsListBean =
                    new ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean();
            _goodsListBean.setGoodsHeaderImg(goodsHeaderImg);
            _goodsListBean.setGoodsName(goodsName);
            _goodsListBean.setGoodsInfo(goodsInfo);
            _goodsListBean.setGoodsPledge(payAmount);
            // Clearing first keeps noBsGoodsList at exactly one entry for mType 3.
            noBsGoodsList.clear();
            noBsGoodsList.add(_goodsListBean);
        }
        // isUseIntegral and a positive credits balance together decide, in initViews, whether the
        // credits row is shown for mType 3.
        useIntegral = getIntent().getBooleanExtra("isUseIntegral", false);
        Logger.log("-------------------是否显示健康金布局" + useIntegral);
        wearUserId = getIntent().getStringExtra("mWearUserId");
        deviceId = getIntent().getStringExtra("deviceId");
        userName = getIntent().getStringExtra("mUserName");
        Logger.log("是否显示健康金布局" + useIntegral);
        Logger.log("mWearUserId:" + wearUserId);
        Logger.log("mGoodsId:" + goodsId);
        Logger.log("mDeviceId:" + deviceId);
        Logger.log("mUserName:" + userName);
        Logger.log("mCredits:" + credits);
        // The WeChat API object is created for every mType; onWeChatOrderInfo uses it to send the
        // payment request.
        wxApi = WXAPIFactory.createWXAPI(this, null); //初始化微信api
        wxApi.registerApp("YOUR_WECHAT_APP_ID"); //注册appId
    }

    /**
     * 刷新单个商品的金额
     */
    private void refreshPrice(Integer creditsSelected) {
        // Asks for the number of coupons usable with the given credits state; the answer arrives
        // in onCouponCountResult. The parameter shadows the creditsSelected field, and every
        // caller passes that field.
        singleOrderPresenter.requestCouponCount(goodsId, creditsSelected, 0, discountCouponId);
    }

    /**
     * Finds the views, shows the goods list and amounts for the current mType, wires the payment
     * and terms controls, and ends by asking for a price with no coupon. For mType 3 it runs from
     * onCouponCountResult, after availableCouponCount is set.
     */
    private void initViews() {
        fdsUrl = getIntent().getStringExtra("fdsUrl");
        //健康金抵扣所在布局
        creditsDeductionLayout = findViewById(R.id.ll_deduction_of_points);
        priceText = findViewById(R.id.patent_all_singleprice);
        creditsLayout = findViewById(R.id.ll_credits_patent);
        availableCreditsText = (TextView) findViewById(R.id.tv_watchbuy_points_patent);
        deductionText = (TextView) findViewById(R.id.tv_watchbuy_pointsdeduction_patent);
        payLayout = findViewById(R.id.rel_pay_patent);
        payLayout.setOnClickListener(this);
        recyclerView = findViewById(R.id.recy_shopping_patent);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //Recyclerview不可垂直滑动
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new SpaceItemDecoration(16, 16, 0, 0));
        // mType 1 uses the HaveBs adapter constructor. mType 2 and 3 share the NoBs form with
        // adapter type 2. Any other mType leaves goodsAdapter null.
        if (mType == 1) {
            goodsAdapter = new ShoppingGoodsAdapter(this, haveBsGoodsList, 1, null, fdsUrl);
        } else if (mType == 2) {
            goodsAdapter = new ShoppingGoodsAdapter(this, noBsGoodsList, 2, fdsUrl);
        } else if (mType == 3) {
            //单个商品购买
            goodsAdapter = new ShoppingGoodsAdapter(this, noBsGoodsList, 2, fdsUrl);
        }

        recyclerView.setAdapter(goodsAdapter);
        recyclerView.setHasFixedSize(true);
        favorablePriceText = (TextView) findViewById(R.id.tv_favorable_price);
        combinationLayout = (RelativeLayout) findViewById(R.id.rel_combination);
        combinationBottomLine = (ImageView) findViewById(R.id.iv_combination_bottomline);
        subtotalText = (TextView) findViewById(R.id.tv_subtotal);
        subtotalLayout = (RelativeLayout) findViewById(R.id.rel_subtotal);

        discountText = (TextView) findViewById(R.id.tv_discount);

        typeTitleText = (TextView) findViewById(R.id.type_title_patent);
        usernameText = (TextView) findViewById(R.id.vip_page_username_patent);
        beneficiaryText = (TextView) findViewById(R.id.tv_beneficiary_patent);
        singlePriceText = (TextView) findViewById(R.id.vip_page_singleprice);
        // Package types show the service name of the first goods entry, so their lists must not be
        // empty.
        if (mType == 1) {
            //显示有血糖套餐内容
            typeTitleText.setText("服务时间");
            usernameText.setText(haveBsGoodsList.get(0).getServiceName());


            //受益人
            beneficiaryText.setText("佩戴人");
            singlePriceText.setText(userName);

            combinationBottomLine.setVisibility(View.VISIBLE);
            subtotalLayout.setVisibility(View.VISIBLE);
            combinationLayout.setVisibility(View.VISIBLE);

            // oldUserDiscounts is the package discount in cents and is sent with every order
            // request; for mType 3 it stays 0.
            oldUserDiscounts = haveBsTotalMoney - payAmount;
            payAmountYuan = Double.valueOf(payAmount) / 100;
            Logger.log("1金额：" + payAmountYuan);
            // Example: a total of 12000 and a payAmount of 9900 give 21.00 as the shown discount.
            double discountPrice = (double) (haveBsTotalMoney - payAmount) / 100;//优惠金额  单位 元
            Logger.log("优惠价格：" + discountPrice);
            String priceBeforeStr = new DecimalFormat("##0.00").format(discountPrice);
            //设置富文本价格
            SpannableString spannableStringBefore = new SpannableString(priceBeforeStr);
            int decimalPlacesBefore = priceBeforeStr.indexOf(".");
            favorablePriceText.setText(spannableStringBefore);//优惠金额

            // The discount string is built as plain text, and the next span colours from index 3
            // up to but not including the final comma. For a discount of 21.00 the text 已优惠
            // ¥21.00， has length 11, so the span covers indexes 3 to 9: the space, the currency
            // sign and the amount.
            discountText.setText("已优惠 ¥" + spannableStringBefore + "，");
            //设置优惠的价格颜色变化
            SpannableString highlightText = new SpannableString(discountText.getText().
                    toString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#fe6130"));
            int highlightLength = highlightText.length();
            highlightText.setSpan(foregroundColorSpan, 3, highlightLength - 1, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            discountText.setText(highlightText);

            String subtotalPriceRMB = new DecimalFormat("##0.00").format(payAmountYuan);//下单后价格   单位 元
            //设置富文本价格
            SpannableString spannableStringSubtotal = new SpannableString(subtotalPriceRMB);
            // DecimalFormat "##0.00" yields two decimals, so a span from one past the point to
            // three past it covers exactly the two decimal digits. For 99.00 the point is at index
            // 2 and the span runs from 3 to 5.
            int subtotalPriceIndexPoint = subtotalPriceRMB.indexOf(".");
            //设置文本中龙格式  "."后面的部分字体变小
            spannableStringSubtotal.setSpan(new RelativeSizeSpan(0.7F), subtotalPriceIndexPoint + 1, subtotalPriceIndexPoint + 3, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            subtotalText.setText("小计 ¥ " + spannableStringSubtotal);//小计

            // The bottom pay price is bold throughout, with its decimals at 70% size. It shows
            // payAmount, the discounted package price.
            String priceRMB = new DecimalFormat("##0.00").format(payAmountYuan);//下单后价格   单位 元
            //设置富文本价格
            SpannableString spannableString = new SpannableString(priceRMB);
            int priceIndexPoint = priceRMB.indexOf(".");
            //设置文本中龙格式  "."后面的部分字体变小
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, priceRMB.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.7F), priceIndexPoint + 1, priceIndexPoint + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceText.setText(spannableString);//底部付款价格

            //健康金购买时展示的布局隐藏
            creditsLayout.setVisibility(View.GONE);
        } else if (mType == 2) {
            //显示无血糖内容
            usernameText.setText(noBsGoodsList.get(0).getServiceName());
            typeTitleText.setText("服务时间");
            beneficiaryText.setText("佩戴人");
            singlePriceText.setText(userName);

            combinationBottomLine.setVisibility(View.VISIBLE);
            subtotalLayout.setVisibility(View.VISIBLE);
            combinationLayout.setVisibility(View.VISIBLE);

            // Same discount and price display as mType 1, using noBsTotalMoney as the undiscounted
            // price.
            oldUserDiscounts = noBsTotalMoney - payAmount;
            payAmountYuan = Double.valueOf(payAmount) / 100;
            Logger.log("2金额：" + payAmountYuan);
            double discountPrice = (double) (noBsTotalMoney - payAmount) / 100;//优惠金额  单位 元
            Logger.log("优惠价格：" + discountPrice);
            String priceBeforeStr = new DecimalFormat("##0.00").format(discountPrice);
            //设置富文本价格
            SpannableString spannableStringBefore = new SpannableString(priceBeforeStr);
            int decimalPlacesBefore = priceBeforeStr.indexOf(".");
            favorablePriceText.setText(spannableStringBefore);//优惠金额

            discountText.setText("已优惠 ¥" + spannableStringBefore + "，");//优惠具体价格

            //设置优惠的价格颜色变化
            SpannableString highlightText = new SpannableString(discountText.getText().
                    toString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#fe6130"));
            int highlightLength = highlightText.length();
            highlightText.setSpan(foregroundColorSpan, 3, highlightLength - 1, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            discountText.setText(highlightText);

            subtotalText.setText("小计 ¥ " + payAmount / 100);//小计
            String subtotalPriceRMB = new DecimalFormat("##0.00").format(payAmountYuan);//下单后价格   单位 元
            //设置富文本价格
            SpannableString spannableStringSubtotal = new SpannableString(subtotalPriceRMB);
            int subtotalPriceIndexPoint = subtotalPriceRMB.indexOf(".");
            //设置文本中龙格式  "."后面的部分字体变小
            spannableStringSubtotal.setSpan(new RelativeSizeSpan(0.7F), subtotalPriceIndexPoint + 1, subtotalPriceIndexPoint + 3, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            subtotalText.setText("小计 ¥ " + spannableStringSubtotal);//小计

            String priceRMB = new DecimalFormat("##0.00").format(payAmountYuan);//下单后价格   单位 元
            //设置富文本价格
            SpannableString spannableString = new SpannableString(priceRMB);
            int priceIndexPoint = priceRMB.indexOf(".");
            //设置文本中龙格式  "."后面的部分字体变小
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, priceRMB.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.7F), priceIndexPoint + 1, priceIndexPoint + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceText.setText(spannableString);//底部付款价格

            //健康金购买时展示的布局隐藏
            creditsLayout.setVisibility(View.GONE);
        } else if (mType == 3) {//电商单个商品购买
            //设置健康金选中状态按钮事件
            creditsCheck = (ImageView) findViewById(R.id.img_patent_buy_points_select);
            // This listener exists only for mType 3. Each toggle updates creditsSelected before
            // calling calculatePrice, because the price request reads that field to decide whether
            // usableCredits is deducted.
            creditsCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (creditsSelected == 0) {
                        // Switching on depends on isCreditsShare. With "1" the current coupon
                        // stays in the price request; with "2" the price is requested without a
                        // coupon; any other value shows a toast and leaves the box off.
                        if ("1".equals(isCreditsShare)) {
                            //可以与健康金同时使用
                            creditsCheck.setImageResource(R.mipmap.vip_selected);
                            creditsSelected = 1;
                            //重新计算价格
                            Logger.log("点击健康金选中：" + discountCouponId);
                            calculatePrice(discountCouponId);
                            //可用 优惠券
                            if (couponCountText.getText().toString().contains("可用")) {
                                // couponCountText contains 可用 only while it shows a count, either
                                // the available count or the none-available text. After
                                // onCalcPriceResult has replaced it with a coupon discount, the
                                // count is not refreshed.
                                Logger.log("---------------------------刷新可用张数1");
                                refreshPrice(creditsSelected);
                            }

                        } else if ("2".equals(isCreditsShare)) {
                            //不可与健康金同时使用，不带优惠券计算价格
                            Logger.log("22222222222222");
                            creditsCheck.setImageResource(R.mipmap.vip_selected);
                            creditsSelected = 1;
                            //重新计算价格
                            calculatePrice(null);
                            if (couponCountText.getText().toString().contains("可用")) {
                                Logger.log("---------------------------刷新可用张数2");
                                refreshPrice(creditsSelected);
                            }
                        } else {
                            // No price request is made here, so payAmount and the checkbox keep
                            // their previous state.
                            showToast("该优惠券不可与健康金共同使用");
                        }

                        Logger.log("------------------------选中健康金抵扣");

                    } else {
                        // Switching off always clears the flag, then prices again with or without
                        // the coupon by the same isCreditsShare rule. For values other than "1"
                        // and "2" no new price is requested.
                        creditsSelected = 0;
                        creditsCheck.setImageResource(R.mipmap.vip_unselected);
                        //重新计算价格
                        if ("1".equals(isCreditsShare)) {
                            //可以与健康金同时使用
                            Logger.log("3333333333333333333333");
                            Logger.log("点击健康金选中：" + discountCouponId);
                            calculatePrice(discountCouponId);
                        } else if ("2".equals(isCreditsShare)) {
                            //不可与健康金同时共用
                            Logger.log("444444444444444");
                            calculatePrice(null);
                        }

                        // Same count refresh as when switching on, so the usable coupon count
                        // follows the new credits state.
                        if (couponCountText.getText().toString().contains("可用")) {
                            Logger.log("---------------------------刷新可用张数1");
                            refreshPrice(creditsSelected);
                        }
                        Logger.log("------------------------取消健康金抵扣");
                    }
                }
            });
            //不显示优惠信息
            subtotalLayout.setVisibility(View.GONE);
            // Single-item purchase has no package discount, so the subtotal and discount rows are
            // hidden.
            combinationLayout.setVisibility(View.GONE);
            combinationBottomLine.setVisibility(View.GONE);

            typeTitleText.setText("服务时间");
            usernameText.setText(serviceTime);

            //受益人
            beneficiaryText.setText("佩戴人");
            singlePriceText.setText(userName);


            // The credits container and the coupon row are shown for mType 3; whether the credits
            // content inside is visible is decided next.
            creditsDeductionLayout.setVisibility(View.VISIBLE);
            couponLayout.setVisibility(View.VISIBLE);
            // The credits row appears only when the intent allows credits and the balance is
            // positive. Otherwise creditsSelected is forced to 0, so no price or order request
            // deducts credits.
            if (useIntegral && credits > 0) {
                //使用健康金抵扣  并且健康金不为0
                Logger.log("--------------动态控制-----------健康金布局勾选");
                creditsDeductionLayout.setVisibility(View.VISIBLE);
                creditsLayout.setVisibility(View.VISIBLE);//动态布局可用健康金内容展示
                // When coupons can be used, the credits box starts unticked; otherwise it starts
                // ticked. This relies on availableCouponCount having been set by
                // onCouponCountResult just before.
                if (availableCouponCount > 0) {
                    creditsSelected = 0;
                    creditsCheck.setImageResource(R.mipmap.vip_unselected);//有优惠券，默认不勾选健康金
                    Logger.log("首次进入，有可用优惠券" + creditsSelected);
                } else {
                    //没有优惠券，默认勾选健康金布局，展示健康金抵扣金额
                    creditsSelected = 1;
                    creditsCheck.setImageResource(R.mipmap.vip_selected);//默认勾选，即计算金额使用健康金
                    Logger.log("首次进入，无可用优惠券，健康金选中" + creditsSelected);
                }
                //金额大于健康金值
                if ((payAmount) > credits) {
                    //抵扣金额  = 拥有的健康金数
                    usableCredits = credits;
                    // usableCredits is the smaller of payAmount and the balance. Example:
                    // payAmount 5000 with credits 1200 gives usableCredits 1200 and 抵扣¥12.00; with
                    // credits 8000 it would be 5000 and ¥50.00.
                    deductionYuan = (double) credits / 100;
                    Logger.log("double-Value" + deductionYuan);
                } else {
                    usableCredits = payAmount;
                    deductionYuan = (double) payAmount / 100;
                    Logger.log("double-Value" + deductionYuan);
                }
                Logger.log("double-Value" + deductionYuan);
                String deductionRMB = new DecimalFormat("##0.00").format(deductionYuan);
                availableCreditsText.setText("可用健康金" + usableCredits);//可用健康金数量
                deductionText.setText("抵扣¥" + deductionRMB);//抵扣金额

                // This locally computed price is shown until onCalcPriceResult replaces it. With
                // the example above and credits ticked, it shows 38.00.
                double priceYuan = (double) (creditsSelected == 1 ? payAmount - usableCredits : payAmount) / 100;
                String priceRMB = new DecimalFormat("##0.00").format(priceYuan);//下单后价格   单位 元
                SpannableString spannableString = new SpannableString(priceRMB);
                int priceIndexPoint = priceRMB.indexOf(".");
                //设置文本中龙格式  "."后面的部分字体变小
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, priceRMB.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(0.7F), priceIndexPoint + 1, priceIndexPoint + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceText.setText(spannableString);//底部付款价格
            } else {
                //不显示健康金布局
                Logger.log("-------------------------------健康金布局不显示");
                creditsLayout.setVisibility(View.GONE);
                creditsSelected = 0;
                double priceYuan = (double) payAmount / 100;//下单后价格   单位 元
                String priceRMB = new DecimalFormat("##0.00").format(priceYuan);
                SpannableString spannableString = new SpannableString(priceRMB);
                int priceIndexPoint = priceRMB.indexOf(".");
                //设置文本中龙格式  "."后面的部分字体变小
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, priceRMB.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(0.7F), priceIndexPoint + 1, priceIndexPoint + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceText.setText(spannableString);//底部付款价格
            }
        }

        // Payment-method and terms controls are wired for every mType, after the type-specific
        // layout.
        alipayCheck = findViewById(R.id.alipay_img_patent);
        alipayCheck.setOnClickListener(this);
        weixinCheck = (ImageView) findViewById(R.id.weixin_img_patent);
        weixinCheck.setOnClickListener(this);

        alipayLayout = findViewById(R.id.zhifubao_rel_patent);
        alipayLayout.setOnClickListener(this);
        weixinLayout = (RelativeLayout) findViewById(R.id.weixin_rel_patent);
        weixinLayout.setOnClickListener(this);

        reminderCheck = (ImageView) findViewById(R.id.img_patent_buy_reminder);
        reminderCheck.setOnClickListener(this);
        reminderText = (TextView) findViewById(R.id.tv_sugar_buy_reminder);
        reminderText.setOnClickListener(this);
        String reminderStr;
        /**
         * 购买须知智能提示
         * deviceRemainingDays =-1，不显示剩余天数
         * 其他值显示剩余天数
         */
        if (deviceRemainingDays == -1) {
            reminderStr = "购买须知\n我已知晓本服务购买后仅支持当前佩戴人使用，不可转赠他人使用。";
        } else {
            reminderStr = "购买须知\n我已知晓购买后不可转赠他人，当前设备服务期剩余天数" + deviceRemainingDays + "天，" +
                    "该产品服务期内有效，逾期后不可使用；";
        }
        SpannableString spannableString = new SpannableString(reminderStr);
        // Only the first four characters, the 购买须知 heading before the line break, are bold.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // After this text the method ends with a price request without a coupon. For mType 3 its
        // answer replaces the locally computed price shown above.
        reminderText.setText(spannableString);
        //计算价格
        calculatePrice(null);
    }

    /**
     * 微信或支付宝支付成功跳转到支付结果页面
     */
    private void goToPaySucceedPage() {
        // orderNumber must already be set from the order response when this runs. The success
        // screen also receives the user name, the goods id and whether credits were allowed.
        Intent intent = new Intent(this, ShoppingPatentPaySucceedActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("isUseIntegral", useIntegral);
        startActivity(intent);
    }

    /**
     * Opens the renew-success screen, passing only the order number.
     */
    private void goToRenewSuccessPage() {
        /**
         * 微信或支付宝支付成功跳转到续费成功页面
         */
        Logger.log("微信或支付宝支付成功回调-----------------------");
        Intent intent = new Intent(this, ShoppingWatchRenewSuccessActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        startActivity(intent);
    }

    @Override
    public void onCouponCountResult(CouponCountCallbackBean bean) {
        // On failure the code and message go to handleLoginExpired and the message is shown. The
        // one-time initialization is skipped, and for mType 3 it runs only when a later count
        // request succeeds.
        if (bean.getCode() != 200) {
            //失败
            handleLoginExpired(bean.getCode(), bean.getMsg());
            showToast(bean.getMsg());
        } else {
            availableCouponCount = bean.getData().getAvailableCouponCount();
            Logger.log("优惠券可用数量" + availableCouponCount);
            //可用券数量...
            if (availableCouponCount > 0) {
                // A positive count shows the number of usable coupons in red on the highlighted
                // background; zero shows the none-available text with no background. Both texts
                // contain 可用, which the credits toggle uses to tell a count from a discount.
                couponCountText.setText(availableCouponCount + "张可用");
                couponCountText.setTextColor(Color.parseColor("#FF4848"));
                couponBackgroundLayout.setBackgroundResource(R.drawable.band_agree_order_available_shape);
            } else {
                couponCountText.setText("暂无可用");
                couponCountText.setTextColor(Color.parseColor("#999999"));
                couponBackgroundLayout.setBackground(null);
            }
            if (firstLoad) {
                //首次加载的时候
                //防止多次执行
                Logger.log("===================执行一次初始化操作");
                // firstLoad is cleared before init and initViews, so later count refreshes from
                // the credits toggle or the coupon screen only update the count text.
                firstLoad = false;
                init();
                initViews();
            }
        }

    }

    @Override
    public void onCalcPriceResult(CalcPriceCallbackBean bean) {
        // A result whose code is not 200 leaves payAmount and all price texts unchanged.
        hideLoading();
        if (bean.getCode() == 200) {//计算出结果
            Logger.log("优惠券优惠价格：" + bean.getData().getGoodsPriceDetails().getDiscountCouponPrice());
            // couponDiscountPrice is stored even when it is zero, so usableCredits below is
            // computed against the latest coupon discount.
            couponDiscountPrice = bean.getData().getGoodsPriceDetails().getDiscountCouponPrice();//优惠券优惠的价格
            Logger.log("后台返回优惠价格：" + couponDiscountPrice);
            //抵扣的优惠券价格
            if (bean.getData().getGoodsPriceDetails().getDiscountCouponPrice() > 0) {
                //优惠券大于0  需要展示抵扣金额
                double discountCouponPriceSting = (double) bean.getData().getGoodsPriceDetails().getDiscountCouponPrice() / 100;
                Logger.log("计算：" + discountCouponPriceSting);
                // Whole-yuan discounts drop the decimals. 1000 cents gives 10.0, which equals its
                // rounded value, so "- ¥ 10" is shown; 1050 gives 10.5 and "- ¥ 10.5".
                if (Math.round(discountCouponPriceSting) - discountCouponPriceSting == 0) {
                    //如果是整数，舍去“.00”
                    long discountCouponPrice = (long) discountCouponPriceSting;
                    Logger.log("计算结果A：" + String.valueOf(discountCouponPrice));
                    couponCountText.setText("- ¥ " + String.valueOf(discountCouponPrice));
                } else {
                    Logger.log("计算结果B：" + discountCouponPriceSting);
                    couponCountText.setText("- ¥ " + discountCouponPriceSting);
                }
                // Once the row shows a discount its background is cleared. The count text is gone,
                // so credits toggles stop refreshing the count.
                couponBackgroundLayout.setBackground(null);
            }
            ///总价  单位是分
            double priceDouble = (double) bean.getData().getGoodsPriceDetails().getRealPrice() / 100;//下单后价格   单位 元
            //最终金额
            payAmount = bean.getData().getGoodsPriceDetails().getRealPrice();
            // payAmount now holds the server's real price, which the order requests send as
            // totalMoney, so paying uses the last successful price result.
            Logger.log("#########################################实际支付价格：" + priceDouble);
            //可用健康金按扣除优惠券后的金额计算
            if (originalSinglePrice - couponDiscountPrice > credits) {
                //金额大于健康金值
                usableCredits = credits;
                // usableCredits is the smaller of the balance and originalSinglePrice less the
                // coupon discount. Example: price 5000, coupon 1000 and credits 6000 give 4000 and
                // 抵扣¥40.00; with credits 1500 they give 1500 and ¥15.00.
                deductionYuan = (double) credits / 100;
            } else {
                usableCredits = originalSinglePrice - couponDiscountPrice;
                deductionYuan = (double) usableCredits / 100;
            }
            Logger.log("可用健康金" + usableCredits);
            Logger.log("抵扣金额" + deductionYuan);
            String deductionRMB = new DecimalFormat("##0.00").format(deductionYuan);

            // The credits texts are refreshed whether or not the box is ticked, so they show what
            // ticking it would deduct.
            availableCreditsText.setText("可用健康金" + usableCredits);
            deductionText.setText("抵扣¥" + deductionRMB);
            String priceRMB = new DecimalFormat("##0.00").format(priceDouble);//下单后价格   单位 元
            SpannableString spannableString = new SpannableString(priceRMB);
            int priceIndexPoint = priceRMB.indexOf(".");
            //设置文本中龙格式  "."后面的部分字体变小
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, priceRMB.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.7F), priceIndexPoint + 1, priceIndexPoint + 3, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            priceText.setText(spannableString);

            Logger.log("健康金是否选中：" + creditsSelected);
        }
    }

    @Override
    public void onWeChatOrderInfo(final WeChatPayOrderInfoCallbackBean bean) {
        // A non-200 code is passed to handleLoginExpired and shown as a toast; orderNumber keeps
        // its previous value.
        hideLoading();
        if (bean.getCode() != 200) {
            //失败
            handleLoginExpired(bean.getCode(), bean.getMessage());
            showToast(bean.getMessage());
        } else {
            // The order number is stored first because the success page and the state reports read
            // it.
            orderNumber = bean.getOrderNumber();
            Logger.log("微信支付回调222------");
            Logger.log("后台返的orderInfo：" + bean.getOrderInfo());
            Logger.log("mFinalPaymentRMB：" + finalPaymentRmb);
            // finalPaymentRmb was set by requestWeChatOrder just before the order request. Zero
            // means nothing is charged, so the SDK is skipped and no state is reported from this
            // screen.
            if (finalPaymentRmb == 0) {
                //0元 不用微信或支付宝 直接跳转成功
                goToPaySucceedPage();
                Logger.log("微信--0元支付--后台反馈直接成功");
            } else {
                // The saved value matches the action that PayResultReceiver listens for.
                SharedPrefsHelper.saveUserString("weChat_pay_page", "weChatPay_rechargeVip");
                // The payment request is sent from a new thread. Its fields come from the server's
                // order response, except the app id and the partner id.
                new Thread() {
                    @Override
                    public void run() {
                        PayReq request = new PayReq();
                        request.appId = "YOUR_WECHAT_APP_ID";
                        request.partnerId = "YOUR_WECHAT_PARTNER_ID";//商户id
                        request.prepayId = bean.getPrepayid();//预支付id
                        request.packageValue = bean.getPackageValue();
                        request.nonceStr = bean.getNoncestr();//随机字符串
                        request.timeStamp = bean.getTimestamp();//时间戳
                        request.sign = bean.getSign();//签名
                        // sendReq only hands the request to WeChat; this screen learns the outcome
                        // through PayResultReceiver.
                        wxApi.sendReq(request);//调用请求...
                    }
                }.start();
            }
        }
    }

    @Override
    public void onAlipayOrderInfo(final APayOrderInfoCallbackBean bean) {
        hideLoading();
        if (bean.getCode() != 200) {
            handleLoginExpired(bean.getCode(), bean.getMsg());
            showToast(bean.getMsg());
        } else {
            // For Alipay, the order number is the order form id inside the data object.
            orderNumber = bean.getData().getOrderFormId();
            Logger.log("支付宝支付成功订单编号：-------" + orderNumber);
            Logger.log("后台返的orderInfo：" + bean.getData().getOrderInfo());
            Logger.log("mFinalPaymentRMB：" + finalPaymentRmb);
            // An empty order string or a zero final amount skips the Alipay SDK and opens the
            // success page directly.
            if (TextUtils.isEmpty(bean.getData().getOrderInfo()) || finalPaymentRmb == 0) {
                //没有订单信息或0元支付，直接跳转成功
                goToPaySucceedPage();
                Logger.log("支付宝--0元支付--后台反馈直接成功");
            } else {
                // payV2 returns only when the Alipay flow ends. Its result map is wrapped in a
                // message with what 2101 and handled by payHandler on the activity's thread.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        //支付宝---
                        PayTask alipay = new PayTask(ShoppingServiceForPatentDownOrderActivity.this);
                        //执行支付，调起支付sdk
                        Map<String, String> result = alipay.payV2(bean.getData().getOrderInfo(), true);// 订单信息
                        //接收支付返回结果
                        Message msg = Message.obtain();
                        msg.what = 2101;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                };
                //必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }
    }

    @Override
    public void onPatentServiceCallback(ShoppingServicePatentCallBackbean backbean) {

    }

    //计算价格
    private void requestAlipayPrice(int mouthNumber, int totalMoney, int buyerType, String wearUserId, String goodsId,
                                    int type, int totalMoneyBefore, String discountCouponId) {
        // The network and goodsId checks mirror the order methods; failing either shows a toast
        // and sends nothing. The check reads the goodsId field, not the parameter of the same
        // name.
        if (isScreenValid()) {

        } else {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (!TextUtils.isEmpty(this.goodsId)) {

        } else {
            showToast("参数异常,请退出页面重试");
            return;
        }
        Logger.log("电商专利版支付----------支付宝-------------执行计算价格");


        //使用健康金，金额应减去使用的健康金数量
        int usedCredits = 0;//0,不使用积分
        //健康金勾选状态  1 为选中
        if (creditsSelected == 1) {
            //使用了健康金  价格要取抵扣之后
            totalMoney = totalMoneyBefore - usableCredits;
            // With credits ticked, the request amount is the base price less usableCredits, for
            // example 5000 - 1200 = 3800; unticked, it is the base price. The totalMoney argument
            // passed in is always replaced.
            usedCredits = usableCredits;
        } else {
            totalMoney = totalMoneyBefore;
        }

        Logger.log("电商专利版购买：totalmoney：" + totalMoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);

        // finalPaymentRmb is set even when mType is not 3 and no request follows; the order
        // methods overwrite it before ordering.
        finalPaymentRmb = totalMoney;//支付的最终价格
        // Only mType 3 is priced by the server; package prices come from the intent.
        if (mType == 3) {
            //单个商品购买
            Logger.log("支付宝，单个商品,计算价格");
            singleOrderPresenter.calcAlipayPrice(mouthNumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore,
                    deviceId, usedCredits, oldUserDiscounts, "", 0, discountCouponId);
        }
    }

    private void requestAlipayOrder(int mouthNumber, int totalMoney, int buyerType, String wearUserId, String goodsId,
                                    int type, int totalMoneyBefore) {
        if (isScreenValid()) {

        } else {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (!TextUtils.isEmpty(this.goodsId)) {

        } else {
            showToast("参数异常,请退出页面重试");
            return;
        }
        // The loading dialog appears only after both checks pass; the order callbacks hide it.
        showLoadingDialog();
        Logger.log("mouthnumber---" + mouthNumber);
        Logger.log("totalMoney---" + totalMoney);
        Logger.log("buyerType---" + buyerType);
        Logger.log("wearUserId---" + wearUserId);
        Logger.log("goodsId---" + goodsId);
        Logger.log("type---" + type);
        Logger.log("totalMoneyBefore---" + totalMoneyBefore);
        Logger.log("mDeviceId---" + deviceId);
        Logger.log("oldUserDiscounts---" + oldUserDiscounts);

        Logger.log("电商专利版支付----------支付宝-------------执行");


        // Both branches send payAmount, which for mType 3 already reflects the credits and coupon
        // deduction of the last price result. Ticking credits only decides whether usableCredits
        // is reported as used.
        int usedCredits = 0;//0,不使用积分
        //健康金勾选状态  1 为选中
        if (creditsSelected == 1) {
            totalMoney = payAmount;
            usedCredits = usableCredits;
            Logger.log("---------------------选择了健康金" + totalMoney);
            Logger.log("---------------------选择了健康金" + usedCredits);
        } else {
            totalMoney = payAmount;
        }

        Logger.log("电商专利版购买：totalmoney：" + totalMoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);

        finalPaymentRmb = totalMoney;//支付的最终价格

        // Single orders send originalSinglePrice and discountCouponId. Package orders send the
        // totalMoneyBefore argument, which submitPayment fills with payAmount, and no coupon.
        if (mType == 3) {
            //单个商品购买
            Logger.log("支付宝，单个商品购买");
            orderPresenter.createAlipaySingleOrder(mouthNumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, originalSinglePrice,
                    deviceId, usedCredits, oldUserDiscounts, "", 0, discountCouponId);
        } else {
            //套餐购买
            Logger.log("支付宝，套餐购买");
            orderPresenter.createAlipayPackageOrder(mouthNumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore,
                    deviceId, usedCredits, oldUserDiscounts, "", 0);
        }
    }

    /**
     * State 1 is sent after a successful payment and state 2 after a failed one. orderPresenter
     * must exist, which requires init to have run.
     */
    private void reportOrderState
            (String orderNumber, String wearUserId, int state) {
        Logger.log("订单编号：" + orderNumber);
        Logger.log("wearUserId：" + wearUserId);
        Logger.log("state：" + state);

        orderPresenter.updateOrderState(orderNumber
                , wearUserId, state);
    }

    /**
     * Same checks, amounts and presenter choice as requestAlipayOrder, but it creates WeChat
     * orders; the answer arrives in onWeChatOrderInfo.
     */
    private void requestWeChatOrder(int mouthNumber, int totalMoney, int buyerType, String wearUserId, String goodsId,
                                    int type, int totalMoneyBefore) {
        if (isScreenValid()) {

        } else {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (!TextUtils.isEmpty(this.goodsId)) {


        } else {
            showToast("参数异常,请退出页面重试");
            return;
        }
        showLoadingDialog();
        Logger.log("mouthnumber---" + mouthNumber);
        Logger.log("totalMoney---" + totalMoney);
        Logger.log("buyerType---" + buyerType);
        Logger.log("wearUserId---" + wearUserId);
        Logger.log("goodsId---" + goodsId);
        Logger.log("type---" + type);
        Logger.log("totalMoneyBefore---" + totalMoneyBefore);
        Logger.log("mDeviceId---" + deviceId);
        Logger.log("oldUserDiscounts---" + oldUserDiscounts);

        Logger.log("电商专利版微信支付-----------------------执行");

        int usedCredits = 0;//0,不使用积分
        if (creditsSelected == 1) {
            totalMoney = payAmount;
            usedCredits = usableCredits;
            Logger.log("---------------------选择了健康金" + totalMoney);
            Logger.log("---------------------选择了健康金" + usedCredits);
        } else {
            Logger.log("-----------走未选择健康金");
            totalMoney = payAmount;
        }

        Logger.log("电商专利版：totalmoney：" + totalMoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);

        finalPaymentRmb = totalMoney;//支付的最终价格
        if (mType == 3) {
            //单个商品购买
            Logger.log("------------单个商品购买");
            orderPresenter.createWeChatSingleOrder(mouthNumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, originalSinglePrice,
                    deviceId, usedCredits, oldUserDiscounts, "", 0, discountCouponId);
        } else {
            //套餐购买
            Logger.log("------------套餐购买");
            orderPresenter.createWeChatPackageOrder(mouthNumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore,
                    deviceId, usedCredits, oldUserDiscounts, "", 0);
        }
    }

    //计算价格
    private void requestWeChatPrice(int mouthNumber, int totalMoney, int buyerType, String wearUserId, String goodsId,
                                    int type, int totalMoneyBefore, String discountCouponId) {
        // Same computation as requestAlipayPrice, but for mType 3 it calls calcWeChatPrice.
        if (isScreenValid()) {

        } else {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (!TextUtils.isEmpty(this.goodsId)) {


        } else {
            showToast("参数异常,请退出页面重试");
            return;
        }
        Logger.log("电商专利版微信支付-----------------------执行");
        int usedCredits = 0;//0,不使用积分
        if (creditsSelected == 1) {
            //使用了健康金  价格要取抵扣之后
            totalMoney = totalMoneyBefore - usableCredits;
            usedCredits = usableCredits;
        } else {
            Logger.log("-----------走未选择健康金");
            totalMoney = totalMoneyBefore;
        }


        Logger.log("电商专利版：totalmoney：" + totalMoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);

        finalPaymentRmb = totalMoney;//支付的最终价格

        if (mType == 3) {
            //单个商品购买
            Logger.log("------------单个商品购买,计算价格");
            singleOrderPresenter.calcWeChatPrice(mouthNumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore,
                    deviceId, usedCredits, oldUserDiscounts, "", 0, discountCouponId);
        }
    }

    /**
     * 选择优惠券返回后刷新价格
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for request code 200, the coupon screen, is handled, and data must not be
        // null in that case. Other results leave the coupon and the price unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {

            case RESULT_OK:
                switch (requestCode) {
                    case 200:
                        //回传优惠券ID
                        discountCouponId = data.getStringExtra("discountCouponId");
                        // An empty isCreditsShare is treated as "2", so toggling credits
                        // afterwards prices without the coupon.
                        isCreditsShare = data.getStringExtra("isCreditsShare");
                        Logger.log("获取到的优惠券ID" + discountCouponId);
                        if (TextUtils.isEmpty(isCreditsShare)) {
                            isCreditsShare = "2";
                        }
                        Logger.log("是否和健康金共用" + isCreditsShare);
                        // With no coupon chosen, the coupon count is refreshed, because the row
                        // may still show an earlier discount, and the price is requested without a
                        // coupon.
                        if (TextUtils.isEmpty(discountCouponId)) {
                            Logger.log("同时更新优惠券可用张数, 实付款健康金是否选中：" + creditsSelected);
                            refreshPrice(creditsSelected);
                            calculatePrice(null);

                        } else {
                            //重新计算实付款
                            Logger.log("=================更新实付款");
                            // A chosen coupon is applied in the price request whatever
                            // isCreditsShare holds; the share rule is only checked when the
                            // credits box is toggled.
                            calculatePrice(discountCouponId);
                        }
                        break;
                }
                break;
        }

    }

    @Override
    public void handleDialogResult(DialogType dialogType, String event, Object data) {

    }

    /**
     * 微信支付广播接收器
     */
    private class PayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the WeChat pay action is handled; any other action is ignored.
            String action = intent.getAction();
            switch (action) {
                case "weChatPay_rechargeVip":
                    // 微信支付回调
                    int errCode = intent.getExtras().getInt("errCode");
                    // errCode 0 means success. Any other code reports state 2 and leaves the user
                    // on this screen.
                    DebugLogger.d("errCode:" + errCode);
                    if (errCode != 0) {
                        //支付失败
                        reportOrderState(orderNumber, wearUserId, 2);//支付结果回调
                    } else {//0
                        Logger.log("广播接收者-----微信支付成功");
                        // On success the success page opens before the state report is sent, the
                        // reverse of the order used on the Alipay path.
                        goToPaySucceedPage();
                        //支付成功
                        reportOrderState(orderNumber, wearUserId, 1);//支付结果回调
                    }

                    break;
                default:
                    break;
            }
        }
    }

}
