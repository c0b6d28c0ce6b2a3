/*
 * Runs the checkout screen for a single goods item bought for a chosen wearer. onCreate reads
 * goods, wearer and discount extras from the launching intent and asks PayResultPresenter for the
 * price and the user's 健康金 credit balance. onRechargeInfo shows the goods and calls
 * refreshDeductionState, which picks the default deductions and computes payAmountCents. Taps then
 * toggle the deductions, the payment method and the purchase notice, each recomputing the payable
 * amount. Paying creates an order through AlipayOrderPresenter, then either opens the success page
 * at once when nothing is owed or starts the Alipay or WeChat SDK. Results return through
 * payHandler or a broadcast, are reported to the server as state 1 or 2, and on success open the
 * success page.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.utils.PayResult;

import personalview.PayCallback;
import core.contract.view.shop.AddressCallback;
import core.log.Logger;
import core.presenter.order.AlipayOrderPresenter;
import core.presenter.shop.PayResultPresenter;

import java.text.DecimalFormat;
import java.util.Map;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;
import solrato.glide.ImageLoader;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.DiscountDetailDialog;
import solrato.view.dialog.listener.DialogCallback;

/**
 * Acts as the callback target for both presenters and the discount dialog; onEmptyResponse,
 * onNumberPicked, onDialogResult and onDeviceRenewResult have empty bodies, so those events change
 * nothing here.
 */
public class ShoppingPregnantDownOrderActivity extends BaseActivity implements View.OnClickListener, DialogCallback, AddressCallback, PayCallback {

    /**
     * The app id is used twice: for registerApp in init and as the appId of each PayReq built in
     * onWechatOrderResult. The partner id only goes into PayReq.
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WECHAT_PARTNER_ID = "YOUR_WECHAT_PARTNER_ID";

    private ImageView purchaseNoticeCheck, oldUserDiscountIcon, discountCheckImage;
    private IWXAPI wxApi;
    /**
     * imageBaseUrl is a prefix joined to goodsUrl to load the goods picture, and it is forwarded
     * to the success page as "fdsUrl"; the remaining strings come from intent extras or from the
     * recharge info response.
     */
    private String discountCode,goodsInfo, wearUserId, goodsName, goodsId, goodsUrl, imageBaseUrl, userName,oldUserDiscountDesc, deviceId;
    private ImageView goodsImage, alipayCheckImage, wechatCheckImage, integralCheckImage;
    private RelativeLayout payLayout, alipayLayout, wechatLayout;
    private TextView goodsTitleText, goodsInfoText, goodsPriceText, wearUserText, totalPriceText, actualPaymentText, deductionText, purchaseNoticeText, oldUserDiscountText, integralDeductionText;
    /**
     * onClick always sets alipaySelected and wechatSelected together, so exactly one of them is
     * true, with Alipay as the default. noticeAgreed starts false, so the purchase notice must be
     * ticked once before onPayClick goes on.
     */
    private boolean alipaySelected = true, wechatSelected = false,noticeAgreed = false;
    /**
     * All money values are in cents (fen): totalAmountCents is the list price,
     * oldUserDiscountCents the old-user discount, integralDeduction the credit applied and
     * payAmountCents what is left to pay. integralBalance is compared directly with these, so
     * credits count as cents too. discountSelected and integralSelected are 0/1 flags, and
     * goodsType is sent as the order type.
     */
    private int totalAmountCents,payAmountCents, source,oldUserDiscountCents,discountType,integralDeduction,discountSelected = 0,goodsType = 2,integralBalance = 0,integralSelected=0;
    private LinearLayout oldUserDiscountLayout,integralLayout;

    /**
     * orderNumber is set by the two order callbacks and read later by the receiver and payHandler
     * when they report the result; picUrl is passed through to the order requests.
     */
    private String orderNumber, picUrl;
    private AlipayOrderPresenter payApi;

    private DiscountDetailDialog discountDialog;

    private PayResultPresenter payPresenter;

    private PayResultReceiver payResultReceiver;

    /**
     * Handles the WeChat result for this screen; the filter set up in registerPayReceiver only
     * lets the "weChatPay_rechargeVip" action through.
     */
    private class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "weChatPay_rechargeVip":
                    Bundle extras = intent.getExtras();
                    // An errCode of 0 counts as success. Any other value is reported as state 2
                    // and the user stays on this page.
                    int errCode = extras.getInt("errCode");
                    Logger.debug("微信支付code:" + errCode);

                    if (errCode != 0) {
                        reportPayState(orderNumber, wearUserId, 2);
                    } else {
                        Logger.debug("广播接收者-----微信支付成功跳转支付成功页面");

                        jumpToSuccessPage();

                        // 0成功报告支付结果(state:1为成功回调,state:2为失败回调)
                        reportPayState(orderNumber, wearUserId, 1);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 跳转支付成功页面
     */
    private void jumpToSuccessPage() {
        // Called from the WeChat receiver, from payHandler on Alipay status 9000, and from both
        // order callbacks when payAmountCents is 0.
        Logger.debug("微信或支付宝支付成功回调-----------------------");

        Intent intent = new Intent(ShoppingPregnantDownOrderActivity.this, ShoppingPregnantDownOrderSuccessActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("fdsUrl", imageBaseUrl);
        startActivity(intent);
    }

    /**
     * 支付宝支付
     *
     * @param number            数量
     * @param totalMoney        实付金额（分）
     * @param buyerType         支付方式：1表示支付宝支付
     * @param wearUserId        佩戴人id
     * @param goodsId           商品id
     * @param type              付款类型
     * @param totalMoneyBefore  付款总金额（分）
     * @param integralDeduction 健康金抵扣价格
     * @param discountReduce    老用户优惠
     */
    private void payByAlipay(int number, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore,int integralDeduction, int discountReduce) {
        // Both guards run before the loading dialog is shown, so an early return leaves no dialog
        // to hide. The id check reads the field, which onPayClick also passes in as goodsId.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast("参数异常,请退出页面重试");
            return;
        }
        // The dialog is closed by hideLoading at the start of onAlipayOrderResult.
        showLoadingDialog();

        Logger.debug("支付宝支付：mouthnumber---" + number);
        Logger.debug("支付宝支付：totalMoney---" + totalMoney);
        Logger.debug("支付宝支付:buyerType---" + buyerType);
        Logger.debug("支付宝支付:wearUserId---" + wearUserId);
        Logger.debug("支付宝支付:goodsId---" + goodsId);
        Logger.debug("支付宝支付:type---" + type);
        Logger.debug("支付宝支付:totalMoneyBefore---" + totalMoneyBefore);
        Logger.debug("支付宝支付设备号：---" + deviceId);
        Logger.debug("支付宝支付健康金抵扣价格：---" + integralDeduction);
        Logger.debug("支付宝支付老用户优惠：---" + discountReduce);

        // The server response comes back through onAlipayOrderResult, which stores orderNumber and
        // starts the Alipay SDK.
        payApi.requestAlipayOrder(number, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore,deviceId,integralDeduction,discountReduce,picUrl,source,null);
    }

    /**
     * 报告支付结果
     *
     * @param orderNumber
     * @param wearuserid
     * @param state       (state:1为成功回调,state:2为失败回调)
     */
    private void reportPayState(String orderNumber, String wearuserid, int state) {
        Logger.debug("订单编号：" + orderNumber);
        Logger.debug("wearUserId：" + wearuserid);
        Logger.debug("state：" + state);

        // The order number sent here is whatever the last order callback stored in the field.
        payPresenter.reportPayState(orderNumber, wearuserid, state);
    }


    /**
     * 微信支付
     *
     * @param number            数量
     * @param totalMoney        实付金额（分）
     * @param buyerType         支付方式：2表示微信支付
     * @param wearUserId        佩戴人id
     * @param goodsId           商品id
     * @param type              付款类型
     * @param totalMoneyBefore  付款总金额（分）
     * @param integralDeduction 健康金抵扣价格
     * @param discountReduce    老用户优惠
     */
    private void payByWechat(int number, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore, int integralDeduction, int discountReduce) {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast("参数异常,请退出页面重试");
            return;
        }
        // The dialog is closed by hideLoading in onWechatOrderResult.
        showLoadingDialog();

        Logger.debug("微信支付mouthnumber---" + number);
        Logger.debug("微信支付totalMoney---" + totalMoney);
        Logger.debug("微信支付buyerType---" + buyerType);
        Logger.debug("微信支付wearUserId---" + wearUserId);
        Logger.debug("微信支付goodsId---" + goodsId);
        Logger.debug("微信支付type---" + type);
        Logger.debug("微信支付totalMoneyBefore---" + totalMoneyBefore);
        Logger.debug("微信支付mDeviceId---" + deviceId);
        Logger.debug("微信支付健康金抵扣价格：---" + integralDeduction);
        Logger.debug("微信支付老用户优惠：---" + discountReduce);

        // Uses the same arguments as the Alipay request; the result comes back through
        // onWechatOrderResult.
        payApi.requestWechatOrder(number, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId,integralDeduction,discountReduce,picUrl,source,null);
    }

    /**
     * The handler is created while the activity is being built, so it is bound to the main
     * thread's looper. That lets the Alipay worker thread hand its result back here, where views
     * can be touched and the next activity started.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 支付宝支付结果
                case 2101:
                    // msg.obj is the Map returned by PayTask.payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     * //判断resultStatus 为9000则代表支付成功
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    Logger.debug("支付code" + payResult.getResultStatus());
                    Logger.debug("resultInfo" + resultInfo);

                    String resultStatus = payResult.getResultStatus();

                    // Only "9000" is treated as success; every other status, such as a user
                    // cancelling, is reported as state 2 and the page stays open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Logger.debug("验证真实性------111");

                        // 0成功报告支付结果(state:1为成功回调,state:2为失败回调)
                        reportPayState(orderNumber, wearUserId, 1);

                        jumpToSuccessPage();
                    } else {
                        Logger.debug("验证真实性------222");

                        // 失败支付结果
                        reportPayState(orderNumber, wearUserId, 2);
                    }
                    break;
            }
        }
    };

    private void init() {
        // Both presenters report to this activity through its callback interfaces, so they must
        // exist before getRechargeInfo is called below.
        payPresenter = new PayResultPresenter(this, this);
        payApi = new AlipayOrderPresenter(this, this);

        picUrl = getIntent().getStringExtra("picUrl");
        // Defaults to 0 when the extra is missing; the value is passed unchanged into both order
        // requests.
        source = getIntent().getIntExtra("source",0);
        imageBaseUrl = getIntent().getStringExtra("fdsUrl");
        Logger.debug("下单页接收的购买来源picUrl："+picUrl);
        Logger.debug("下单页接收的购买来源source："+source);
        Logger.debug("下单页接收的图片半路径："+imageBaseUrl);

        wearUserId = getIntent().getStringExtra("wearUserId");
        goodsId = getIntent().getStringExtra("goodsId");
        userName = getIntent().getStringExtra("userName");
        deviceId = getIntent().getStringExtra("deviceId");
        // Only the value 1 turns on the old-user discount, in refreshDeductionState; a missing
        // extra gives 0, which means no discount.
        discountType = getIntent().getIntExtra("isDiscounts", 0);
        oldUserDiscountCents = getIntent().getIntExtra("discountsPrice", 0);
        oldUserDiscountDesc = getIntent().getStringExtra("discountsDetails");
        discountCode = getIntent().getStringExtra("discountsPopupDetails");

        Logger.debug("222222222222");
        // 调接口
        payPresenter.getRechargeInfo(wearUserId, goodsId);

        discountDialog = new DiscountDetailDialog(ShoppingPregnantDownOrderActivity.this, this);

        //第三方微信支付注册
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp(WECHAT_APP_ID);
    }

    /**
     * 显示修改后的总价
     * @param showTotalPriceData
     */
    private void showTotalPrice(double showTotalPriceData) {
        // "##0.00" always gives two decimals and at least one integer digit, for example 0.5 gives
        // "0.50" and 128 gives "128.00".
        String price = new DecimalFormat("##0.00").format(showTotalPriceData);
        Logger.debug("修改后------" + price);
        SpannableString spannableString = new SpannableString(price);
        int dotPosition = price.indexOf(".");
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The size span covers the two digits after the dot: for "128.00" the dot is at index 3,
        // so the span is 4..6. AbsoluteSizeSpan(30) is in pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(30), dotPosition + 1, dotPosition + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalPriceText.setText(spannableString);
    }

    /**
     * 点击支付事件
     */
    private void onPayClick() {
        // Checks the list price, not the payable amount; both are ints in cents.
        if(totalAmountCents<0){
            showToast("支付金额不能小于0元");
            return;
        }

        if (!noticeAgreed) {
            showToast("请勾选购买须知");
            return;
        }

        // These locals shadow the field integralDeduction and send 0 for any deduction that is not
        // ticked.
        int discountReduce,integralDeduction;

        //老用户优惠抵扣
        if(discountSelected ==1){
            discountReduce = oldUserDiscountCents;
        }else{
            discountReduce = 0;
        }

        //健康金抵扣
        if(integralSelected ==1){
            integralDeduction = this.integralDeduction;
        }else{
            integralDeduction = 0;
        }

        // Example with both deductions ticked: total 19900, discount 2000 and credits 5000 send
        // totalMoney 12900, totalMoneyBefore 19900, integralDeduction 5000 and discountReduce
        // 2000.
        if (alipaySelected) {//支付宝支付
            Logger.debug("支付宝请求数据-----");
            payByAlipay(1, payAmountCents, 1, wearUserId, goodsId, goodsType, totalAmountCents,integralDeduction,discountReduce);


        } else if (wechatSelected) {//微信支付
            Logger.debug("微信请求数据-----");
            payByWechat(1, payAmountCents, 2, wearUserId, goodsId, goodsType, totalAmountCents,integralDeduction,discountReduce);

        }

    }

    /**
     * 刷新健康金抵扣状态
     */
    private void refreshDeductionState() {
        // Runs once, from onRechargeInfo, to set the defaults: credits are ticked whenever the
        // balance is positive, and the old-user discount whenever discountType is 1. The check
        // images are not changed here.
        if(integralBalance>0) {
            integralSelected =1;
            integralLayout.setVisibility(View.VISIBLE);

            // The balance covers the whole price, so nothing is left to pay. Example: total 10000,
            // discount 1000, balance 12000 gives a deduction of 9000 with the discount and 10000
            // without it.
            if(integralBalance>=totalAmountCents) {
                if (discountType == 1) {
                    discountSelected = 1;
                    oldUserDiscountLayout.setVisibility(View.VISIBLE);
                    oldUserDiscountText.setText(oldUserDiscountDesc);

                    integralDeduction = totalAmountCents - oldUserDiscountCents;
                    payAmountCents = 0;
                } else {
                    discountSelected = 0;
                    oldUserDiscountLayout.setVisibility(View.GONE);
                    integralDeduction = totalAmountCents;
                    payAmountCents = 0;
                }

                // The first text shows the deduction in raw credit units; the second shows it in
                // yuan through double concatenation, so 9000 appears as "抵扣¥90.0".
                integralDeductionText.setText("可用健康金" + integralDeduction);
                deductionText.setText("抵扣¥" + (double) integralDeduction / 100);
                SpannableString spannableString = new SpannableString("0.00");
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Index 2 to the end of "0.00" covers the two decimals, matching the styling
                // showTotalPrice would give.
                spannableString.setSpan(new AbsoluteSizeSpan(30), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                totalPriceText.setText(spannableString);
            }else if(integralBalance<totalAmountCents){
                if (discountType == 1) {
                    discountSelected = 1;
                    oldUserDiscountLayout.setVisibility(View.VISIBLE);
                    oldUserDiscountText.setText(oldUserDiscountDesc);

                    // Caps the credit so it never pays more than what is left after the discount.
                    // Example: total 10000, discount 1000; a balance of 5000 pays 4000, and a
                    // balance of 9500 is capped at 9000, leaving 0 to pay.
                    if(integralBalance<=(totalAmountCents-oldUserDiscountCents)){
                        integralDeduction = integralBalance;
                    }else{
                        integralDeduction = totalAmountCents - oldUserDiscountCents;
                    }

                    payAmountCents = totalAmountCents - oldUserDiscountCents-integralDeduction;
                } else {
                    discountSelected = 0;
                    oldUserDiscountLayout.setVisibility(View.GONE);
                    integralDeduction = integralBalance;
                    // Example without the discount: total 10000 and balance 3000 leave 7000 to
                    // pay.
                    payAmountCents = totalAmountCents - integralBalance;
                }

                integralDeductionText.setText("可用健康金" + integralDeduction);
                deductionText.setText("抵扣¥" + (double) integralDeduction / 100);
                showTotalPrice((double) payAmountCents / 100);
            }
        }else{
            // A zero or negative balance hides the credit row and applies no credit, so only the
            // discount can lower the price.
            Logger.debug("------------------------------------------健康金等于0");
            integralSelected =0;
            integralLayout.setVisibility(View.GONE);
            integralDeduction = 0;

            if (discountType == 1) {
                discountSelected = 1;
                oldUserDiscountLayout.setVisibility(View.VISIBLE);
                oldUserDiscountText.setText(oldUserDiscountDesc);

                payAmountCents = totalAmountCents - oldUserDiscountCents;
            } else {
                discountSelected = 0;
                oldUserDiscountLayout.setVisibility(View.GONE);
                payAmountCents = totalAmountCents;
            }

            showTotalPrice((double)payAmountCents / 100);
        }

    }

    /**
     * 注册微信支付回调接收的receiver
     */
    private void registerPayReceiver() {
        // Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as
        // long as the activity.
        payResultReceiver = new PayResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("weChatPay_rechargeVip");
        // On API 33 and above the receiver is marked RECEIVER_NOT_EXPORTED, so broadcasts from
        // other apps are not delivered; older versions have no flags parameter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payResultReceiver, filter);
        }

    }

    private void initViews() {
        goodsImage = findViewById(R.id.iv_pregnant_imageicon);
        goodsTitleText = findViewById(R.id.tv_pregnant_title);
        goodsInfoText = findViewById(R.id.tv_pregnant_info);
        goodsPriceText = findViewById(R.id.tv_pregnant_price);
        wearUserText = findViewById(R.id.tv_pregnant_wearUser);
        wearUserText.getPaint().setFakeBoldText(true);

        oldUserDiscountLayout = findViewById(R.id.ll_watchrenew_oldUserDiscount);
        oldUserDiscountIcon = findViewById(R.id.img_oldUserDiscount_usk);
        oldUserDiscountIcon.setOnClickListener(this);
        oldUserDiscountText = findViewById(R.id.tv_oldUserDiscount);
        discountCheckImage = findViewById(R.id.img_watchrenew_pointsselect_discount);
        discountCheckImage.setOnClickListener(this);

        integralLayout = findViewById(R.id.ll_watchrenew_ntegraldeduction);
        integralDeductionText = findViewById(R.id.tv_watchrenew_integraldeduction);
        deductionText = findViewById(R.id.tv_watchrenew_deduction);
        // The deduction text and integralCheckImage share one case in onClick, so tapping either
        // one toggles the credit.
        deductionText.setOnClickListener(this);
        integralCheckImage = findViewById(R.id.img_watchrenew_pointsselect);
        integralCheckImage.setOnClickListener(this);

        alipayLayout = findViewById(R.id.rel_zhifubao_rel);
        alipayLayout.setOnClickListener(this);
        alipayCheckImage = findViewById(R.id.iv_alipay_img);
        alipayCheckImage.setOnClickListener(this);
        wechatLayout = findViewById(R.id.rel_weixin_rel);
        wechatLayout.setOnClickListener(this);
        wechatCheckImage = findViewById(R.id.iv_weixin_img);
        wechatCheckImage.setOnClickListener(this);
        totalPriceText = findViewById(R.id.tv_all_singleprice);

        actualPaymentText = findViewById(R.id.tv_actual_payment);
        actualPaymentText.getPaint().setFakeBoldText(true);
        payLayout = findViewById(R.id.rel_payment);
        payLayout.setOnClickListener(this);

        purchaseNoticeText = findViewById(R.id.tv_purchase_needs);
        purchaseNoticeText.setOnClickListener(this);
        purchaseNoticeCheck = findViewById(R.id.iv_purchase_needs);
        purchaseNoticeCheck.setOnClickListener(this);
        SpannableString spanString = new SpannableString("购买须知：我已知晓购买后不可转赠他人，仅限当前所选佩戴人使用");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#333333"));
        // Indexes 0 to 4 cover the four-character heading before the colon, which gets the darker
        // color.
        spanString.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        purchaseNoticeText.setText(spanString);
    }

    /**
     * 设置标题栏左边按钮的显示和监听器以及标题文字
     */
    void initScreenTitle() {
        // Runs after initTitleBar in onCreate; a tap on the left icon reaches the
        // IncludeTitle_iv_Left case in onClick, which calls onBackPressed.
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("下单");
    }

    @Override
    public void onRechargeInfo(ShoppingVipRechargeCallBackBean shoppingVipRechargeCallBackBean) {
        hideLoading();

        // On any code other than 200 only a toast appears, the price fields stay 0, and
        // refreshDeductionState is not run.
        if (shoppingVipRechargeCallBackBean.getCode() != 200) {
            showToast(shoppingVipRechargeCallBackBean.getMsg());

        } else {
            goodsUrl = shoppingVipRechargeCallBackBean.getData().getRechargeVo().getGoodsUrl();
            goodsName = shoppingVipRechargeCallBackBean.getData().getRechargeVo().getGoodsName();
            // The service price is a whole number of yuan turned into cents, for example 199
            // becomes 19900.
            totalAmountCents = shoppingVipRechargeCallBackBean.getData().getRechargeVo().getServicePrice()*100;
            goodsInfo = shoppingVipRechargeCallBackBean.getData().getRechargeVo().getGoodsInfo();

            //健康金
            integralBalance = shoppingVipRechargeCallBackBean.getData().getCredits();

            double showTotalPriceData = (double) totalAmountCents / 100;
            // Unlike showTotalPrice, "###.00" drops the leading zero below one yuan, so 0.5
            // becomes ".50", the dot index is 0 and the size span covers 1..3.
            String price = new DecimalFormat("###.00").format(showTotalPriceData);
            Logger.debug("修改后------" + price);
            SpannableString spannableString = new SpannableString(price);
            int dotPosition = price.indexOf(".");
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(30), dotPosition + 1, dotPosition + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This text keeps the undiscounted price; the payable amount goes into totalPriceText.
            goodsPriceText.setText(spannableString);

            goodsTitleText.setText(goodsName);
            goodsInfoText.setText(goodsInfo);
            wearUserText.setText(userName);

            ImageLoader.with(ShoppingPregnantDownOrderActivity.this)
                    .asBitmap()
                    .load(imageBaseUrl + goodsUrl)
                    .into(goodsImage);

            Logger.debug("总健康金:" + integralBalance);
            Logger.debug("总价:" + totalAmountCents);
            //刷新健康金抵扣
            refreshDeductionState();

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;

            //老用户优惠详情
            case R.id.img_oldUserDiscount_usk:
                // discountCode holds the "discountsPopupDetails" extra read in init.
                discountDialog.showDetail(1,discountCode);
                break;

            // Falls through, so the check image and the deduction text behave the same way.
            case R.id.img_watchrenew_pointsselect:
                //健康金线上抵扣
            case R.id.tv_watchrenew_deduction:
                // Unticking removes the credit. Example: total 10000 with the discount ticked
                // leaves 9000 to pay. The deduction texts are not changed on this path.
                if (integralSelected == 1) {//当前的状态为已选中健康金抵扣按钮,点击响应为未选中
                    integralSelected = 0;
                    integralCheckImage.setImageResource(R.mipmap.vip_unselected);

                    //如果老用户优惠已选中
                    if(discountSelected ==1){
                        payAmountCents =totalAmountCents-oldUserDiscountCents;
                        integralDeduction = 0;
                    }else{
                        payAmountCents = totalAmountCents;
                        integralDeduction = 0;
                    }

                    showTotalPrice((double)payAmountCents/100);

                } else if (integralSelected == 0) {//当前的状态为未选中健康金抵扣按钮,点击响应为已选中
                    integralSelected = 1;
                    integralCheckImage.setImageResource(R.mipmap.vip_selected);

                    // Ticking with a balance that covers the full price leaves 0 to pay; with the
                    // discount ticked the credit used is only total minus discount.
                    if(integralBalance>=totalAmountCents) {//抵扣后总价为0元 ，健康金抵扣
                        //如果老用户优惠已选中
                        if(discountSelected ==1){
                            integralDeduction = totalAmountCents-oldUserDiscountCents;
                            payAmountCents = 0;
                        }else{
                            integralDeduction = totalAmountCents;
                            payAmountCents = 0;
                        }

                        SpannableString spannableString = new SpannableString("0.00");
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new AbsoluteSizeSpan(30), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        totalPriceText.setText(spannableString);

                    }else if(integralBalance<totalAmountCents){//总健康金比商品总价低
                        //如果老用户优惠已选中
                        if(discountSelected ==1){

                            // With the discount ticked, the credit is capped at what remains.
                            // Example: total 10000, discount 1000, balance 4000 leaves 5000 to
                            // pay; a balance of 9500 is capped at 9000 and leaves 0.
                            if(integralBalance>=(totalAmountCents-oldUserDiscountCents)) {
                                integralDeduction = totalAmountCents - oldUserDiscountCents;
                                payAmountCents = 0;

                                SpannableString spannableString = new SpannableString("0.00");
                                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(new AbsoluteSizeSpan(30), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                totalPriceText.setText(spannableString);
                            }else{
                                integralDeduction = integralBalance;
                                payAmountCents = totalAmountCents - oldUserDiscountCents-integralBalance;

                                showTotalPrice((double)payAmountCents/100);
                            }

                        }else{
                            integralDeduction = integralBalance;
                            payAmountCents = totalAmountCents - integralBalance;

                            showTotalPrice((double)payAmountCents/100);
                        }


                    }

                }
                break;

            //老用户优惠抵扣
            case R.id.img_watchrenew_pointsselect_discount:
                // Unticking the discount recomputes the credit against the full price. If credits
                // are ticked, payAmountCents drops by that credit; if not, only the deduction
                // texts change and the full price is payable.
                if(discountSelected == 1) {//选中 状态，点击未选中
                    discountSelected =0;
                    discountCheckImage.setImageResource(R.mipmap.vip_unselected);
                    if(integralBalance>0) {//有健康金

                        if (integralSelected == 1) {//选中健康金抵扣
                            if(integralBalance>=totalAmountCents) {
                                integralDeduction = totalAmountCents;
                                payAmountCents = 0;
                                integralDeductionText.setText("可用健康金" + integralDeduction);
                                deductionText.setText("抵扣¥" + (double) integralDeduction / 100);
                                SpannableString spannableString = new SpannableString("0.00");
                                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(new AbsoluteSizeSpan(30), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                totalPriceText.setText(spannableString);

                            }else{
                                integralDeduction = integralBalance;
                                payAmountCents = totalAmountCents -integralBalance;
                                integralDeductionText.setText("可用健康金" + integralDeduction);
                                deductionText.setText("抵扣¥" + (double) integralDeduction / 100);
                                showTotalPrice((double) payAmountCents / 100);
                            }
                        } else {//没选健康金抵扣

                            if(integralBalance>=totalAmountCents) {
                                integralDeduction = totalAmountCents;

                                integralDeductionText.setText("可用健康金" + integralDeduction);
                                deductionText.setText("抵扣¥" + (double) integralDeduction / 100);
                            }else {
                                integralDeduction = integralBalance;

                                integralDeductionText.setText("可用健康金" + integralDeduction);
                                deductionText.setText("抵扣¥" + (double) integralDeduction / 100);
                            }

                            // showTotalPrice reads totalAmountCents directly, so updating the
                            // field after it changes nothing on screen.
                            showTotalPrice((double)totalAmountCents/100);
                            payAmountCents = totalAmountCents;
                        }

                    }else {//没有健康金 ，使用总价算

                        showTotalPrice((double)totalAmountCents/100);
                        payAmountCents = totalAmountCents;
                    }

                }else if(discountSelected == 0) {//未选中 状态，点击为选中
                    discountSelected =1;
                    discountCheckImage.setImageResource(R.mipmap.vip_selected);

                    if(integralBalance>0) {//有健康金

                        if (integralSelected == 1) {//选中健康金抵扣
                            if(integralBalance>=(totalAmountCents-oldUserDiscountCents)) {
                                integralDeduction = totalAmountCents-oldUserDiscountCents;
                                payAmountCents = 0;
                                integralDeductionText.setText("可用健康金" + integralDeduction);
                                deductionText.setText("抵扣¥" + (double) integralDeduction / 100);
                                SpannableString spannableString = new SpannableString("0.00");
                                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(new AbsoluteSizeSpan(30), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                totalPriceText.setText(spannableString);

                            }else{
                                integralDeduction = integralBalance;
                                payAmountCents = totalAmountCents-oldUserDiscountCents -integralBalance;
                                integralDeductionText.setText("可用健康金" + integralDeduction);
                                deductionText.setText("抵扣¥" + (double) integralDeduction / 100);
                                showTotalPrice((double) payAmountCents / 100);
                            }
                        } else {//没选健康金抵扣

                            if(integralBalance>=(totalAmountCents-oldUserDiscountCents)) {
                                integralDeduction = totalAmountCents-oldUserDiscountCents;

                                integralDeductionText.setText("可用健康金" + integralDeduction);
                                deductionText.setText("抵扣¥" + (double) integralDeduction / 100);
                            }else{
                                integralDeduction = integralBalance;

                                integralDeductionText.setText("可用健康金" + integralDeduction);
                                deductionText.setText("抵扣¥" + (double) integralDeduction / 100);
                            }

                            // Credits are not ticked here, so the payable amount is the discounted
                            // price and the credit figure is only displayed.
                            showTotalPrice((double)(totalAmountCents-oldUserDiscountCents)/100);
                            payAmountCents = totalAmountCents-oldUserDiscountCents;
                        }

                    }else {//没有健康金 ，使用总价算

                        showTotalPrice((double)(totalAmountCents-oldUserDiscountCents)/100);
                        payAmountCents = totalAmountCents-oldUserDiscountCents;
                    }
                }
                break;

            // The image and the row share one case and set both flags together, keeping exactly
            // one payment method selected.
            case R.id.iv_alipay_img:
                //支付宝支付
            case R.id.rel_zhifubao_rel:
                wechatSelected = false;
                alipaySelected = true;
                alipayCheckImage.setImageResource(R.mipmap.vip_selected);
                wechatCheckImage.setImageResource(R.mipmap.vip_unselected);
                break;

            case R.id.iv_weixin_img:
                //微信支付
            case R.id.rel_weixin_rel:
                wechatSelected = true;
                alipaySelected = false;
                alipayCheckImage.setImageResource(R.mipmap.vip_unselected);
                wechatCheckImage.setImageResource(R.mipmap.vip_selected);
                break;

            // Either the text or the image flips noticeAgreed, which onPayClick requires to be
            // true.
            case R.id.tv_purchase_needs:
            case R.id.iv_purchase_needs:
                if (noticeAgreed) {
                    noticeAgreed = false;
                    purchaseNoticeCheck.setImageResource(R.mipmap.vip_unselected);
                } else {
                    noticeAgreed = true;
                    purchaseNoticeCheck.setImageResource(R.mipmap.vip_selected);
                }
                break;

            case R.id.rel_payment:
                onPayClick();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews runs before init because the recharge request started in init ends in
        // onRechargeInfo and refreshDeductionState, which write to these views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_pregnantdownorder);
        initTitleBar();

        initScreenTitle();
        initViews();
        init();
        registerPayReceiver();

        //初始化沉浸
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in registerPayReceiver, made once in onCreate.
        unregisterReceiver(payResultReceiver);
    }

    //-----------友盟监听回调-----------------
    @Override
    protected void onPause() {
        super.onPause();

        // The page end recorded here pairs with the page start recorded in onResume, both under
        // the class's simple name.
        MobclickAgent.onPageEnd(getClass().getSimpleName()); // 统计页面

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName()); // 统计页面
    }

    /**
     * 微信下单回调接口
     *
     * @param weChatPayOrderInfoCallbackBean
     */
    @Override
    public void onWechatOrderResult(WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean) {
        hideLoading();
        if (weChatPayOrderInfoCallbackBean.getCode() != 200) {
            // A non-200 code goes to handleLoginExpired first and is then shown as a toast;
            // orderNumber keeps its old value.
            handleLoginExpired(weChatPayOrderInfoCallbackBean.getCode(), weChatPayOrderInfoCallbackBean.getMessage());
            showToast(weChatPayOrderInfoCallbackBean.getMessage());

        } else {
            orderNumber = weChatPayOrderInfoCallbackBean.getOrderNumber();

            Logger.debug("微信支付成功订单编号：------" + orderNumber);

            // Stores the same string that PayResultReceiver filters on, under the key
            // "weChat_pay_page".
            SharedPrefsHelper.saveUserString("weChat_pay_page", "weChatPay_rechargeVip");

            //判断价格是否为0元
            if(payAmountCents ==0){
                jumpToSuccessPage();
            }else{
                /*
                 * 调起微信SDK
                 */
                new Thread() {
                    @Override
                    public void run() {
                        // All signing fields come from the server response; only the app and
                        // partner ids are local. The outcome is handled by PayResultReceiver when
                        // the "weChatPay_rechargeVip" broadcast arrives.
                        PayReq req = new PayReq();
                        req.appId = WECHAT_APP_ID;
                        req.partnerId = WECHAT_PARTNER_ID;
                        req.prepayId = weChatPayOrderInfoCallbackBean.getPrepayid();
                        req.packageValue = weChatPayOrderInfoCallbackBean.getPackageValue();
                        req.nonceStr = weChatPayOrderInfoCallbackBean.getNoncestr();
                        req.timeStamp = weChatPayOrderInfoCallbackBean.getTimestamp();
                        req.sign = weChatPayOrderInfoCallbackBean.getSign();
                        wxApi.sendReq(req);
                    }
                }.start();
            }

        }
    }

    /**
     * 支付宝下单回调接口
     *
     * @param aPayOrderInfoCallbackBean
     */
    @Override
    public void onAlipayOrderResult(APayOrderInfoCallbackBean aPayOrderInfoCallbackBean) {
        hideLoading();

        if (aPayOrderInfoCallbackBean.getCode() != 200) {
            // The same failure handling as the WeChat callback: login-expiry handling first, then
            // a toast with the server message.
            handleLoginExpired(aPayOrderInfoCallbackBean.getCode(), aPayOrderInfoCallbackBean.getMsg());
            showToast(aPayOrderInfoCallbackBean.getMsg());

        } else {

            // Stored in the field so that payHandler can report the result for this order once the
            // SDK returns.
            orderNumber = aPayOrderInfoCallbackBean.getData().getOrderFormId();

            Logger.debug("支付宝支付成功订单编号：-------" + orderNumber);

            //判断价格是否为0元
            if(payAmountCents ==0){
                jumpToSuccessPage();
            }else{
                /*
                 * 调起支付宝支付
                 */
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(ShoppingPregnantDownOrderActivity.this);
                        // payV2 blocks until the user finishes in the Alipay flow, so it runs on
                        // the worker thread started below; its result goes to payHandler as
                        // message 2101 to get back to the main thread.
                        Map<String, String> result = alipay.payV2(aPayOrderInfoCallbackBean.getData().getOrderInfo(), true);
                        Message msg = Message.obtain();
                        msg.what = 2101;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                };

                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

        }
    }

    @Override
    public void onEmptyResponse(NotDataResponseBean emptyResponseBean) {

    }

    @Override
    public void onNumberPicked(int number) {

    }

    @Override
    public void handleDialogResult(DialogType dialogType, String memo, Object o) {
        // Forwards to onDialogResult, whose body is empty, so results from the discount detail
        // dialog have no effect.
        onDialogResult(dialogType, memo, o);
    }

    @Override
    public void onDialogResult(DialogType dialogType, String memo, Object o) {
    }

    @Override
    public void onDeviceRenewResult(DeviceReNewCallBackbean deviceReNewCallBackbean) {

    }

}
