/*
 * Runs the order screen for a service renewal, from the goods shown to the third-party payment.
 * The goods come from intent extras or, on the direct-renewal path, from a server detail request.
 * The screen then loads the user's health credits and coupon count, sets a first price locally,
 * and asks the server to recalculate it. onCalcPriceResult caps the credits and shows the server's
 * real price, and later toggles of credits, the old-user discount or a coupon repeat that request.
 * The whole flow shares one set of selection flags and integer amounts. submitPayment places an
 * Alipay or WeChat order, and the SDK result comes back through payHandler or WeChatPayReceiver,
 * which record the order state and open the success page.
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
import android.text.Spannable;
import android.text.SpannableString;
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
import com.solrato.safe.mvp_view.activity.personal.SelectCouponActivity;
import com.solrato.safe.utils.PayResult;

import app.log.LogHelper;
import core.log.Logger;
import common.mvp.view.coupon.CouponView;
import core.mvp.view.device.DeviceRenewView;
import core.contract.view.personal.IntegralView;
import core.mvp.view.order.PayOrderView;
import core.presenter.coupon.CouponPricePresenter;
import core.presenter.goods.GoodsDetailPresenter;
import core.presenter.order.AlipayOrderPresenter;
import core.presenter.shop.PayResultPresenter;

import java.text.DecimalFormat;
import java.util.Map;

import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.entitybean.personal.PersonalCenterCallbackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.glide.ImageLoader;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.DiscountDetailDialog;
import solrato.view.dialog.listener.DialogClickListener;

/**
 * 描述：服务延期下单
 *
 */
public class ShoppingWatchRenewDownOrderActivity extends BaseActivity implements View.OnClickListener, DialogClickListener, PayOrderView, IntegralView, CouponView, DeviceRenewView {
    /**
     * Message code that tags the Alipay result posted from the pay thread. payHandler's switch
     * acts only on this value and ignores any other.
     */
    private static final int SDK_PAY_FLAG = 2101;//支付宝支付回调

    private ImageView goodsImage;//商品图片
    private TextView goodsTitleText, goodsInfoText, priceText, userNameText, deviceNumberText;
    private LinearLayout oldUserDiscountLayout;//老用户优惠布局
    private ImageView oldUserDiscountCheck;//老用户优惠图标
    private TextView oldUserDiscountText;//老用户优惠
    private ImageView oldUserDiscountSelect;//老用户优惠选择按钮
    private LinearLayout integralLayout;//健康金布局
    private TextView integralText, deductionText;//健康金,健康金抵扣
    private ImageView integralSelect;//健康金选择按钮
    private RelativeLayout alipayLayout;//支付宝布局
    private ImageView alipayCheck;//支付宝选择按钮
    private RelativeLayout weChatLayout;//微信布局
    private ImageView weChatCheck;//微信选择按钮
    private TextView totalPriceText, actualPaymentText;//支付金额
    private RelativeLayout paymentLayout;//确认支付布局

    //********************服务器相关数据**********************
    private String userName;//用户昵称
    private String deviceId;//设备ID
    private String wearUserId;//用户ID
    private String goodsId;//商品ID
    /**
     * Passed as the type argument of every order and price request, and not reassigned anywhere in
     * this class.
     */
    private int renewType = 2;
    /**
     * Total credits the server reports for the user. It is the upper bound for any deduction
     * computed here.
     */
    private int healthCredits = 0; // 总健康金数量
    /**
     * Credits actually deducted when integralSelected is 1, kept in hundredths like all amounts
     * here. refreshPriceDisplay and adjustIntegralDeduction cap it so the deductions never exceed
     * the price.
     */
    private int creditsDeduction = 0; // 健康金抵扣金额
    /**
     * Credits figure shown in the label by refreshPriceDisplay. adjustIntegralDeduction writes
     * creditsDeduction into the same label instead.
     */
    private int creditsAvailable = 0;//可用健康金数量
    /**
     * Always assigned together with goodsPledge. adjustIntegralDeduction uses it as the base when
     * it recomputes the credit cap.
     */
    private int originalPrice; // 原始商品价格
    private String goodsHeaderImg;//商品头像地址
    private String goodsName;//商品名称
    private int goodsPledge;//商品价格
    /**
     * Amount due in hundredths. refreshPriceDisplay first estimates it, then onCalcPriceResult
     * replaces it with the server's real price. It is sent as totalMoney, and a value of 0 skips
     * the payment SDK entirely.
     */
    private int actualPrice;//实际支付价格
    /**
     * Set when the server returns a negative real price, and cleared by the same onCalcPriceResult
     * call that set it.
     */
    private boolean isSpecialCase;//优惠组合超出商品金额
    private String goodsInfo;//商品信息
    /**
     * 1 means the goods offer an old-user discount, which shows the discount row pre-selected. Any
     * other value hides the row.
     */
    private int isDiscounts;//是否存在老用户优惠
    private String discountsDetails;//抵扣文字显示
    private String discountsPopupDetails;// 老用户优惠悬浮窗
    private int oldUserDiscountPrice;// 老用户优惠价格
    private String orderNumber;//订单编号
    /**
     * Coupon discount from the last price calculation. It is reset to 0 when the combined
     * discounts push the price below zero.
     */
    private int couponPrice;// 优惠券抵扣价格

    //******************服务器相关数据**********************
    private AlipayOrderPresenter alipayOrderPresenter;//下单
    private WeChatPayReceiver weChatPayReceiver;//广播接收器
    private String fdsUrl;
    private IWXAPI wxApi;
    private PayResultPresenter payResultPresenter;
    private GoodsDetailPresenter goodsDetailPresenter;
    /**
     * Numeric flag rather than a boolean because submitPayment and requestCalcPrice turn it into
     * an amount, and the coupon requests send it as is.
     */
    private int oldUserDiscountSelected = 0;// 老用户优惠是否选择,1选中,0不选中
    private int integralSelected = 0;//健康金是否选择,1选中,0不选中
    private DiscountDetailDialog discountDetailDialog;//老用户详情弹窗

    private RelativeLayout couponLayout;//优惠券布局
    private TextView availableCouponText;//可用优惠券文本
    private RelativeLayout availableCouponLayout;//可用优惠券布局
    private String couponId;//优惠券ID
    private int availableCouponCount;//可用优惠券数量
    /**
     * Set from SelectCouponActivity's result and reset to "2" by every coupon-count result. On the
     * credits toggle, "1" recalculates with the chosen coupon, "2" recalculates without it, and
     * any other value refuses to select credits.
     */
    private String isCreditsShare = "2";//是否和健康金共用
    /**
     * When it is "0", onClick refuses to select the old-user discount. It also comes from the
     * coupon screen and is reset to "2" on each coupon-count result.
     */
    private String isOtherDiscountShare = "2";//是否和老用户优惠共用
    private boolean couponCheckEnabled = true;
    /**
     * Created with the activity on the main thread, so handleMessage runs there and can start
     * activities after the Alipay worker thread posts its result.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG://支付宝支付回调
                    // msg.obj is the map returned by PayTask.payV2 on the worker thread in
                    // onAlipayOrderResult.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult(); // 同步返回需要验证的信息
                    Logger.d("支付code" + payResult.getResultStatus());
                    Logger.d("resultInfo" + resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // A "9000" status records state 1 and then opens the success page. Any other
                    // status records state 2 and leaves the user on this screen.
                    if (TextUtils.equals(resultStatus, "9000")) {//成功
                        Logger.d("验证真实性------111");
                        updateOrderState(orderNumber, wearUserId, 1);
                        goToSuccessPage();
                    } else {//失败、取消
                        Logger.d("验证真实性------222");
                        updateOrderState(orderNumber, wearUserId, 2);
                    }
                    break;
            }
        }
    };
    /**
     * submitPayment stops with a toast until the purchase notice is ticked. Only the notice click
     * in onClick sets it.
     */
    private boolean purchaseNeedsChecked=false;//购买需知是否选中
    /**
     * Starts true, so the first coupon-count result runs refreshPriceDisplay. Every later toggle
     * sets it to false and nothing here sets it back, so after that, count results only update the
     * coupon label.
     */
    private boolean shouldRecalcOnCoupon = true; // 优惠券数量回调后是否重新计算价格
    private ImageView purchaseNeedsCheck;//购买需知选择按钮
    private TextView purchaseNeedsText;//购买需知文本

    /**
     * Alipay starts selected, and each payment-method click sets exactly one of these two flags to
     * true.
     */
    private boolean isAlipaySelected = true;// 默认选择支付宝
    private boolean isWeChatSelected = false;
    /**
     * Chooses which branch init takes to load the goods: a server detail request when true, intent
     * extras when false.
     */
    private boolean isDirectRenewal = false;// 首页直接续费还是正常流程
    private String picUrl;
    private int source;//购买来源

    private CouponPricePresenter couponPricePresenter;


    /**
     * Computes the first local price and pre-selects the discounts from healthCredits,
     * goodsPledge, isDiscounts and oldUserDiscountPrice, then asks the server for a recalculation
     * without a coupon. It runs from onCouponCountResult while shouldRecalcOnCoupon is still true.
     */
    private void refreshPriceDisplay() {
        if (healthCredits > 0) {
            // 用户有健康金可选
            integralLayout.setVisibility(View.VISIBLE);
            // Credits start unselected whenever a coupon is available, so the user can pick a
            // coupon first. With no coupons they start selected.
            if (availableCouponCount > 0) {
                integralSelected = 0;
                integralSelect.setImageResource(R.mipmap.vip_unselected);
                Logger.d("首次进入，有可用优惠券" + integralSelected);
            } else {
                integralSelected = 1;
                integralSelect.setImageResource(R.mipmap.vip_selected);
                Logger.d("首次进入，无可用优惠券，健康金选中" + integralSelected);
            }
            // 健康金足够，按商品价格最大抵扣
            if (healthCredits >= goodsPledge) {
                // 老用户优惠
                if (isDiscounts == 1) {
                    oldUserDiscountLayout.setVisibility(View.VISIBLE);
                    oldUserDiscountText.setText(discountsDetails);
                    // This zero is overwritten just below when credits start unselected.
                    actualPrice = 0;
                    oldUserDiscountSelected = 1;
                    oldUserDiscountSelect.setImageResource(R.mipmap.vip_selected);
                }else {
                    oldUserDiscountSelected = 0;
                    oldUserDiscountLayout.setVisibility(View.GONE);
                    actualPrice = 0;
                }
                
                if (isDiscounts == 1) {
                    // 存在老用户优惠，计算实际抵扣金额
                    creditsAvailable = goodsPledge - oldUserDiscountPrice;
                    creditsDeduction = goodsPledge - oldUserDiscountPrice;
                } else {
                    // 不存在老用户优惠，健康金全额抵扣
                    creditsAvailable = goodsPledge;
                    creditsDeduction = goodsPledge;
                }
                integralText.setText("可用健康金" + creditsAvailable);
                deductionText.setText("抵扣¥" + (double) creditsDeduction / 100);
                // Credits are shown but not applied here. For example, goodsPledge 19900 with an
                // old-user discount of 5000 shows 149.00.
                if (integralSelected == 0) {
                    // 健康金未选中，不抵扣健康金
                    actualPrice = isDiscounts == 1 ? goodsPledge - oldUserDiscountPrice : goodsPledge;
                    showTotalPrice((double) actualPrice / 100);
                } else {
                    //支付总额为0
                    SpannableString spannableString = new SpannableString("0.00");
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(45), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    totalPriceText.setText(spannableString);
                }
            } else if (healthCredits < goodsPledge) {
                // 健康金不足，需要叠加抵扣
                if (isDiscounts == 1) {
                    // 存在老用户优惠，所有抵扣不可超过(原价-优惠)
                    oldUserDiscountLayout.setVisibility(View.VISIBLE);
                    oldUserDiscountText.setText(discountsDetails);
                    oldUserDiscountSelected = 1;
                    oldUserDiscountSelect.setImageResource(R.mipmap.vip_selected);
                    
                    // 计算最大可用健康金抵扣
                    int maxCreditsDeduction = goodsPledge - oldUserDiscountPrice ;
                    if (healthCredits <= maxCreditsDeduction) {
                        creditsDeduction = healthCredits;
                        creditsAvailable = healthCredits;
                    } else {
                        creditsDeduction = maxCreditsDeduction;
                        creditsAvailable = maxCreditsDeduction;
                    }
                    // 计算最终支付金额
                    actualPrice = goodsPledge - oldUserDiscountPrice - creditsDeduction;

                }else {
                    oldUserDiscountSelected = 0;
                    oldUserDiscountLayout.setVisibility(View.GONE);
                    
                    creditsDeduction = healthCredits;
                    creditsAvailable = healthCredits;
                    actualPrice = goodsPledge - healthCredits;
                }
                integralText.setText("可用健康金" + creditsAvailable);
                // In both branches above, creditsAvailable equals creditsDeduction, so either
                // value yields the same label.
                deductionText.setText("抵扣¥" + (double) creditsAvailable / 100);
                showTotalPrice((double) actualPrice/100);
            }
        } else {
            // With no credits the row is hidden and only the old-user discount can reduce the
            // price.
            Logger.d("------------------------------------------健康金等于0");
            integralSelected = 0;
            integralLayout.setVisibility(View.GONE);
            creditsDeduction = 0;

            if (isDiscounts == 1) {
                // 存在老用户优惠
                oldUserDiscountLayout.setVisibility(View.VISIBLE);
                oldUserDiscountText.setText(discountsDetails);
                oldUserDiscountSelected = 1;
                oldUserDiscountSelect.setImageResource(R.mipmap.vip_selected);
                // 计算最终支付金额
                actualPrice = goodsPledge - oldUserDiscountPrice;

            }else {
                oldUserDiscountSelected = 0;
                oldUserDiscountLayout.setVisibility(View.GONE);
                // 计算最终支付金额
                actualPrice = goodsPledge;
            }
            showTotalPrice((double) actualPrice/100);
        }
        Logger.d("原有，页面加载结束后，重新计算价格,健康金选择：" + integralSelected);
        // The server result arrives in onCalcPriceResult, which overwrites the local actualPrice
        // computed above.
        requestCalcPrice(null);
    }

    /**
     * Listens for the "weChatPay_rechargeVip" action that onWeChatPayOrderResult stores in shared
     * prefs. On API 33 and above it is registered as not exported, so broadcasts from other apps
     * are not delivered. The matching unregister is in onDestroy.
     */
    private void registerWeChatReceiver() {
        //注册广播
        weChatPayReceiver = new WeChatPayReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("weChatPay_rechargeVip");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(weChatPayReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(weChatPayReceiver, intentFilter);
        }
    }

    /**
     * 微信支付结果广播接收者
     */
    private class WeChatPayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "weChatPay_rechargeVip":
                    // Reads errCode from the intent extras without a null check, so the broadcast
                    // must carry extras.
                    int errCode = intent.getExtras().getInt("errCode");
                    Logger.d("微信支付code:" + errCode);
                    if (errCode != 0) {//失败、取消
                        updateOrderState(orderNumber, wearUserId, 2);
                    } else {
                        Logger.d("广播接收者-----微信支付成功跳转支付成功页面");
                        goToSuccessPage();
                        updateOrderState(orderNumber, wearUserId, 1);
                    }
                    break;
            }
        }
    }

    /**
     * 描述:初始化数据控件
     **/
    private void initViews() {
        goodsImage = findViewById(R.id.iv_watchrenew_imageicon);//首页头像
        goodsTitleText = findViewById(R.id.tv_watchrenew_title);//商品标题
        goodsInfoText = (TextView) findViewById(R.id.tv_watchrenew_info);//商品信息
        priceText = (TextView) findViewById(R.id.tv_watchrenew_price);//价格
        userNameText = (TextView) findViewById(R.id.tv_watchrenew_right);//用户名
        userNameText.getPaint().setFakeBoldText(true);//加粗
        deviceNumberText = (TextView) findViewById(R.id.tv_watchrenew_devicenumber);//设备编号
        deviceNumberText.getPaint().setFakeBoldText(true);//加粗

        oldUserDiscountLayout = findViewById(R.id.ll_watchrenew_oldUserDiscount); //老用户优惠布局
        oldUserDiscountCheck = findViewById(R.id.img_oldUserDiscount_usk);
        oldUserDiscountCheck.setOnClickListener(this);
        oldUserDiscountText = findViewById(R.id.tv_oldUserDiscount); //老用户优惠文字
        oldUserDiscountSelect = findViewById(R.id.img_watchrenew_pointsselect_discount);
        oldUserDiscountSelect.setOnClickListener(this);
        integralLayout = findViewById(R.id.ll_watchrenew_ntegraldeduction);
        integralText = findViewById(R.id.tv_watchrenew_integraldeduction);//健康金
        deductionText = (TextView) findViewById(R.id.tv_watchrenew_deduction);//健康金抵扣
        deductionText.setOnClickListener(this);
        integralSelect = findViewById(R.id.img_watchrenew_pointsselect);//健康金选择按钮
        integralSelect.setOnClickListener(this);
        alipayLayout = findViewById(R.id.rel_zhifubao_rel);//支付宝
        alipayLayout.setOnClickListener(this);
        alipayCheck = findViewById(R.id.iv_alipay_img);
        alipayCheck.setOnClickListener(this);
        weChatLayout = findViewById(R.id.rel_weixin_rel);//微信
        weChatLayout.setOnClickListener(this);
        weChatCheck = findViewById(R.id.iv_weixin_img);//微信选择按钮
        weChatCheck.setOnClickListener(this);
        totalPriceText = findViewById(R.id.tv_all_singleprice);
        actualPaymentText = (TextView) findViewById(R.id.tv_actual_payment); // 实付款
        actualPaymentText.getPaint().setFakeBoldText(true);//加粗
        paymentLayout = findViewById(R.id.rel_payment);
        paymentLayout.setOnClickListener(this);

        //购买须知
        purchaseNeedsText=findViewById(R.id.tv_purchase_needs);//购买须知
        purchaseNeedsText.setOnClickListener(this);
        purchaseNeedsCheck=findViewById(R.id.iv_purchase_needs);//购买须知选择按钮
        purchaseNeedsCheck.setOnClickListener(this);
        // Fixed notice text. Only its first four characters, the heading, are recoloured to
        // #333333.
        String sourceStr = "购买须知\n1.我已知晓购买本续费服务后，将自动在原服务期结束后延长1年；\n2.本服务适用于1年期/2年期/3年期示例预警手表；\n3.本产品仅用于延长服务期，不包含手表硬件质保；\n4.购买完成后，立即生效，不可退换。";
        SpannableString spannableString=new SpannableString(sourceStr);//“购买须知”颜色加深
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),0,4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        purchaseNeedsText.setText(spannableString);

        // 优惠券布局
        couponLayout = findViewById(R.id.ll_coupon_ntegraldeduction);
        // The method reference calls the same onClick as the other views that register this
        // activity as their listener.
        couponLayout.setOnClickListener(this::onClick);
        availableCouponText = findViewById(R.id.tv_available_coupon);
        availableCouponLayout = findViewById(R.id.rel_available_coupon);
    }

    /**
     * 描述：跳转支付成功界面
     **/
    private void goToSuccessPage() {
        Logger.d("微信或支付宝支付成功回调-----------------------");
        Intent intent = new Intent(this, ShoppingWatchRenewSuccessActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        startActivity(intent);
    }

    /**
     * 描述:下单，支付宝支付
     */
    private void requestAlipayPay(int mouthnumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore, int creditsDeduction, int oldUserDiscount) {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast("参数异常,请退出页面重试");
            return;
        }
        showLoadingDialog();
        Logger.d("支付宝支付：mouthnumber---" + mouthnumber);
        Logger.d("支付宝支付：totalMoney---" + totalMoney);
        Logger.d("支付宝支付:buyerType---" + buyerType);
        Logger.d("支付宝支付:wearUserId---" + wearUserId);
        Logger.d("支付宝支付:goodsId---" + goodsId);
        Logger.d("支付宝支付:type---" + type);
        Logger.d("支付宝支付:totalMoneyBefore---" + totalMoneyBefore);
        Logger.d("支付宝支付设备号：---" + deviceId);
        Logger.d("支付宝支付健康金抵扣价格：---" + creditsDeduction);
        Logger.d("支付宝支付老用户优惠：---" + oldUserDiscount);

        alipayOrderPresenter.requestAlipayOrder(mouthnumber, totalMoney, "1", buyerType,
                wearUserId, goodsId, type, totalMoneyBefore, deviceId, creditsDeduction, oldUserDiscount, picUrl, source,couponId);

    }

    /**
     * 描述:计算支付宝支付金额
     */
    private void requestAlipayCalcPrice(int mouthnumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore, int creditsDeduction, int oldUserDiscount,String couponId) {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast("参数异常,请退出页面重试");
            return;
        }
        showLoadingDialog();
        Logger.d("计算价格，支付宝支付：mouthnumber---" + mouthnumber);
        Logger.d("计算价格，支付宝支付：totalMoney---" + totalMoney);
        Logger.d("计算价格，支付宝支付:buyerType---" + buyerType);
        Logger.d("计算价格，支付宝支付:wearUserId---" + wearUserId);
        Logger.d("计算价格，支付宝支付:goodsId---" + goodsId);
        Logger.d("计算价格，支付宝支付:type---" + type);
        Logger.d("计算价格，支付宝支付:totalMoneyBefore" + totalMoneyBefore);
        Logger.d("计算价格，支付宝支付设备号：---" + deviceId);
        Logger.d("计算价格，支付宝支付健康金抵扣价格：" + creditsDeduction);
        Logger.d("计算价格，支付宝支付老用户优惠：" + oldUserDiscount);

        couponPricePresenter.calcAlipayPrice(mouthnumber, totalMoney, "1", buyerType,
                wearUserId, goodsId, type, totalMoneyBefore, deviceId, creditsDeduction, oldUserDiscount, picUrl, source,couponId);

    }

    /**
     * 描述:修改当前的状态-- 回调
     */
    private void updateOrderState(String orderNumber, String wearUserId, int state) {
        Logger.d("订单编号：" + orderNumber);
        Logger.d("wearUserId：" + wearUserId);
        Logger.d("state：" + state);
        payResultPresenter.updateOrderState(orderNumber, wearUserId, state);
    }

    /**
     * 描述:下单，微信支付
     */
    private void requestWeChatPay(int mouthnumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore, int creditsDeduction, int oldUserDiscount) {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast("参数异常,请退出页面重试");
            return;
        }
        showLoadingDialog();
        Logger.d("微信支付mouthnumber---" + mouthnumber);
        Logger.d("微信支付totalMoney---" + totalMoney);
        Logger.d("微信支付buyerType---" + buyerType);
        Logger.d("微信支付wearUserId---" + wearUserId);
        Logger.d("微信支付goodsId---" + goodsId);
        Logger.d("微信支付type---" + type);
        Logger.d("微信支付totalMoneyBefore---" + totalMoneyBefore);
        Logger.d("微信支付mDeviceId---" + deviceId);
        Logger.d("微信支付健康金抵扣价格：---" + creditsDeduction);
        Logger.d("微信支付老用户优惠：---" + oldUserDiscount);
        alipayOrderPresenter.requestWeChatOrder(mouthnumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId, creditsDeduction, oldUserDiscount, picUrl, source,couponId);

    }

    /**
     * 描述:计算微信支付金额
     */
    private void requestWeChatCalcPrice(int mouthnumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore, int creditsDeduction, int oldUserDiscount,String couponId) {
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast("参数异常,请退出页面重试");
            return;
        }
        showLoadingDialog();
        Logger.d("计算价格,微信支付mouthnumber---" + mouthnumber);
        Logger.d("计算价格，微信支付totalMoney---" + totalMoney);
        Logger.d("计算价格，微信支付buyerType---" + buyerType);
        Logger.d("计算价格，微信支付wearUserId---" + wearUserId);
        Logger.d("计算价格，微信支付goodsId---" + goodsId);
        Logger.d("计算价格，微信支付type---" + type);
        Logger.d("计算价格，微信支付totalMoneyBefore---" + totalMoneyBefore);
        Logger.d("计算价格，微信支付mDeviceId---" + deviceId);
        Logger.d("计算价格，微信支付健康金抵扣价格：---" + creditsDeduction);
        Logger.d("计算价格，微信支付老用户优惠：---" + oldUserDiscount);

        couponPricePresenter.calcWeChatPrice(mouthnumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId, creditsDeduction, oldUserDiscount, picUrl, source,couponId);

    }

    /**
     * 描述:初始化其他控件
     **/
    private void init() {
        payResultPresenter = new PayResultPresenter(this, this);
        alipayOrderPresenter = new AlipayOrderPresenter(this, this);
        picUrl = getIntent().getStringExtra("picUrl");
        source = getIntent().getIntExtra("source", 0);
        Logger.d("下单页接收的购买来源picUrl："+picUrl);
        Logger.d("下单页接收的购买来源source："+source);
        // 获取传递过来的参数
        wearUserId = getIntent().getStringExtra("mWearUserId");
        userName = getIntent().getStringExtra("userName");
        deviceId = getIntent().getStringExtra("deviceId");
        isDirectRenewal = getIntent().getBooleanExtra("isDirectRenewal", false);//首页跳转进来，isDirectRenewal：true
        if (isDirectRenewal) {
            Logger.d("----------------首页进入，请求接口");
            // The response arrives in onShoppingDetailResult.
            payResultPresenter.getGoodsDetail(goodsId, wearUserId);//获取商品详情
        } else {
            Logger.d("----------------走正常流程,只请求健康金");
            goodsDetailPresenter = new GoodsDetailPresenter(this, this);
            goodsHeaderImg = getIntent().getStringExtra("goodsHeaderImg");
            goodsName = getIntent().getStringExtra("goodsName");
            // Chained assignment keeps originalPrice and goodsPledge equal.
            originalPrice = goodsPledge = getIntent().getIntExtra("mGoodsPledge", 0);//原价
            goodsInfo = getIntent().getStringExtra("goodsInfo");
            isDiscounts = getIntent().getIntExtra("isDiscounts", 0);
            oldUserDiscountPrice = getIntent().getIntExtra("discountsPrice", 0);
            Logger.d("老用户优惠价格：----------------------------" + oldUserDiscountPrice);
            discountsDetails = getIntent().getStringExtra("discountsDetails");
            discountsPopupDetails = getIntent().getStringExtra("discountsPopupDetails");

            goodsTitleText.setText(goodsName);
            goodsInfoText.setText(goodsInfo);
            double price = (double) goodsPledge / 100;
            // "###.00" always keeps two decimals. For example, 19900 becomes "199.00", n is 3, and
            // the size-30 span covers the "00". Below one yuan the integer part is empty, as in 50
            // becoming ".50".
            DecimalFormat decimalFormat = new DecimalFormat("###.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            String p = decimalFormat.format(price);//format 返回的是字符串
            Logger.d("修改后------" + p);
            SpannableString spannableString = new SpannableString(p);
            int n = p.indexOf(".");
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, p.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(30), n + 1, n + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceText.setText(spannableString);
            userNameText.setText(userName);
            deviceNumberText.setText(deviceId);

            // fdsUrl is only assigned in onShoppingDetailResult, so on this path the image path is
            // loaded as it stands.
            if (!TextUtils.isEmpty(fdsUrl)) {
                ImageLoader.with(this).asBitmap().load(fdsUrl + goodsHeaderImg).into(goodsImage);
            } else {
                ImageLoader.with(this).asBitmap().load(goodsHeaderImg).into(goodsImage);
            }

            // The dialog is hidden in onPersonalCenterResult.
            showLoadingDialog();
            goodsDetailPresenter.getPersonalInfo();//获取健康金
        }

        discountDetailDialog = new DiscountDetailDialog(this, this);
        // wxApi is used later by onWeChatPayOrderResult to hand the PayReq to WeChat.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");


    }

    /**
     * 描述：初始化TitleBar控件
     **/
    void initScreenTitle() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("下单");
    }

    /**
     * 描述:健康金自更新
     **/
    private void adjustIntegralDeduction() {
        
        Logger.d("健康金处理,优惠券ID:" + couponId);
        Logger.d("健康金处理,参数原价：" + originalPrice);
        Logger.d("健康金处理,优惠券价格：" + couponPrice);
        Logger.d("健康金处理,总健康金：" + healthCredits);
        Logger.d("健康金处理,老用户优惠价格：" + oldUserDiscountPrice);
        
        // 重新计算可用健康金抵扣数量
        if (oldUserDiscountSelected == 0) {
            // 老用户优惠不被选中
            if ((originalPrice - couponPrice) > healthCredits) {
                creditsDeduction = healthCredits;
                integralText.setText("可用健康金" + creditsDeduction);
                deductionText.setText("抵扣¥" + (double) creditsDeduction / 100);
                Logger.d("-------1-----最多可用健康金" + creditsDeduction + "抵扣金额" + (double) creditsDeduction / 100);
            } else {
                creditsDeduction = (originalPrice - couponPrice);
                integralText.setText("可用健康金" + creditsDeduction);
                deductionText.setText("抵扣¥" + (double) creditsDeduction / 100);
                Logger.d("-------2-----最多可用健康金" + creditsDeduction + "抵扣金额" + (double) creditsDeduction / 100);
            }
        } else if (oldUserDiscountSelected == 1) {
            // 老用户优惠被选中，也不得超过抵扣参数原价-老用户优惠
            if ((originalPrice - oldUserDiscountPrice - couponPrice) > healthCredits) {
                creditsDeduction = healthCredits;
                integralText.setText("可用健康金" + creditsDeduction);
                deductionText.setText("抵扣¥" + (double) creditsDeduction / 100);
                Logger.d("------3------最多可用健康金" + creditsDeduction + "抵扣金额" + (double) creditsDeduction / 100);
            } else {
                creditsDeduction = (originalPrice - oldUserDiscountPrice - couponPrice);
                integralText.setText("可用健康金" + creditsDeduction);
                deductionText.setText("抵扣¥" + (double) creditsDeduction / 100);
                Logger.d("------4------最多可用健康金" + creditsDeduction + "抵扣金额" + (double) creditsDeduction / 100);
            }
        }

    }

    /**
     * 描述:页面更新,返回实际支付价格,将金额调整
     **/

    private void showTotalPrice(double actualPrice) {
        double price = actualPrice;
        DecimalFormat decimalFormat = new DecimalFormat("##0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        String p = decimalFormat.format(price);//format 返回的是字符串
        Logger.d("修改后------" + p);
        SpannableString spannableString = new SpannableString(p);
        int n = p.indexOf(".");
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, p.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(45), n + 1, n + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalPriceText.setText(spannableString);
    }

    /**
     * 描述:优惠券接口
     **/
    private void requestCouponCount(Integer creditsUsage, Integer oldUserDiscountUsage, String source) {
        Logger.d("查询可用优惠券数量来源：" + source);
        couponPricePresenter.getAvailableCouponCount(goodsId, creditsUsage, oldUserDiscountUsage, couponId);
    }

    /**
     * 描述:用户提交支付
     **/
    private void submitPayment() {
        if (goodsPledge < 0) {
            showToast("支付金额不能小于0元");
            return;
        }
        if(!purchaseNeedsChecked){
            showToast("请勾选购买须知");
            return;
        }
        int isDiscount = 0, deduction = 0;
        if (oldUserDiscountSelected == 1) {
            isDiscount = oldUserDiscountPrice;
        }
        if (integralSelected == 1) {
            deduction = creditsDeduction;
        }
        if (isAlipaySelected) {
            Logger.d("支付宝请求数据-----");
            requestAlipayPay(1, actualPrice, 1, wearUserId, goodsId, renewType, goodsPledge, deduction, isDiscount);
        } else if (isWeChatSelected) {
            Logger.d("微信请求数据-----");
            requestWeChatPay(1, actualPrice, 2, wearUserId, goodsId, renewType, goodsPledge, deduction, isDiscount);

        }
    }

    /**
     * 描述:计算价格
     **/
    private void requestCalcPrice(String couponId) {
        if (goodsPledge < 0) {
            showToast("支付金额不能小于0元");
            return;
        }
        int isDiscount = 0, deduction = 0;
        if (oldUserDiscountSelected == 1) {
            Logger.d("111111111111111111");
            isDiscount = oldUserDiscountPrice;
            Logger.d("1老用户优惠价格：" + isDiscount);
        } else {
            Logger.d("2老用户优惠价格：" + 0);
        }
        if (integralSelected == 1) {
            deduction = creditsDeduction;
            Logger.d("3健康金抵扣：" + deduction);
        } else {
            Logger.d("4健康金抵扣：" + 0);
        }

        Logger.d("老用户优惠价格：" + isDiscount);
        Logger.d("健康金抵扣价格：" + deduction);
        Logger.d("优惠券优惠价格：" + couponPrice);

        if (isAlipaySelected) {
            Logger.d("支付宝请求数据-----计算价格");
            requestAlipayCalcPrice(1, actualPrice, 1, wearUserId, goodsId, renewType, goodsPledge, deduction, isDiscount,couponId);
        } else if (isWeChatSelected) {
            Logger.d("微信请求数据-----计算价格");
            requestWeChatCalcPrice(1, actualPrice, 2, wearUserId, goodsId, renewType, goodsPledge, deduction, isDiscount,couponId);

        }
    }

    @Override
    public void onPersonalCenterResult(PersonalCenterCallbackBean personalBean) {
        hideLoading();//取消加载页面
        if (personalBean.getCode() == 200) {
            healthCredits = personalBean.getData().getCredits();
            Logger.d("总健康金:" + healthCredits);
            Logger.d("总价:" + goodsPledge);
            Logger.d("老用户优惠:" + isDiscounts);
            requestCouponCount(0, oldUserDiscountSelected, "请求健康金数量回调");

        } else {
            showToast(personalBean.getMsg());
        }
    }

    /**
     * 描述:获取可用优惠券数量
     **/

    @Override
    public void onCouponCountResult(CouponCountCallbackBean couponCountCallbackBean) {
        if (couponCountCallbackBean.getCode() != 200) {
            //服务器异常处理
            handleLoginExpired(couponCountCallbackBean.getCode(), couponCountCallbackBean.getMsg());
            showToast(couponCountCallbackBean.getMsg());
        } else {
            availableCouponCount = couponCountCallbackBean.getData().getAvailableCouponCount();
            Logger.d("优惠券可用数量" + availableCouponCount);
            // Every count result resets both share flags to "2", including any values the coupon
            // screen returned.
            isOtherDiscountShare = "2";
            isCreditsShare = "2";
            if (availableCouponCount > 0) {
                // Both the "N张可用" and the "暂无可用" texts contain "可用", the substring the onClick
                // toggles test for. Only the coupon amount set in onCalcPriceResult lacks it.
                availableCouponText.setText(availableCouponCount + "张可用");
                availableCouponText.setTextColor(Color.parseColor("#FF4848"));
                availableCouponLayout.setBackgroundResource(R.drawable.band_agree_order_available_shape);
            } else {
                availableCouponText.setText("暂无可用");
                availableCouponText.setTextColor(Color.parseColor("#999999"));
                availableCouponLayout.setBackground(null);
            }
            // True only until the first toggle. After that, count results update the label without
            // rerunning the price layout.
            if (shouldRecalcOnCoupon) {
                refreshPriceDisplay();
            }
        }
    }

    /**
     * 描述:获取套餐信息
     **/
    @Override
    public void onShoppingDetailResult(ShoppingDetailUrlCallBackBean getdetailcallbackbean) {
        hideLoading();//取消加载页面
        if (getdetailcallbackbean.getCode() != 200) {
            //服务器异常处理
            showToast(getdetailcallbackbean.getMsg());
        } else {
            fdsUrl = getdetailcallbackbean.getData().getFdsUrl();
            goodsHeaderImg = getdetailcallbackbean.getData().getGoodsBean().getGoodsHeaderImg();
            goodsName = getdetailcallbackbean.getData().getGoodsBean().getGoodsName();
            originalPrice = goodsPledge = getdetailcallbackbean.getData().getGoodsBean().getGoodsPledge();
            goodsInfo = getdetailcallbackbean.getData().getGoodsBean().getGoodsInfo();
            isDiscounts = getdetailcallbackbean.getData().getWearUserRenewBean().getIsDiscounts();
            oldUserDiscountPrice = getdetailcallbackbean.getData().getWearUserRenewBean().getDiscountsPrice();
            Logger.d("-----------------老用户优惠价格---------------" + oldUserDiscountPrice);
            discountsDetails = getdetailcallbackbean.getData().getWearUserRenewBean().getDiscountsDetails();
            discountsPopupDetails = getdetailcallbackbean.getData().getWearUserRenewBean().getDiscountsPopupDetails();
            healthCredits = getdetailcallbackbean.getData().getCredits();

            // Same "###.00" price formatting as in init.
            double price = (double) goodsPledge / 100;
            DecimalFormat decimalFormat = new DecimalFormat("###.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            String p = decimalFormat.format(price);//format 返回的是字符串
            Logger.d("修改后------" + p);
            SpannableString spannableString = new SpannableString(p);
            int n = p.indexOf(".");
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, p.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(30), n + 1, n + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceText.setText(spannableString);
            goodsTitleText.setText(goodsName);
            goodsInfoText.setText(goodsInfo);
            userNameText.setText(userName);
            deviceNumberText.setText(deviceId);

            if (!TextUtils.isEmpty(fdsUrl)) {
                ImageLoader.with(this).asBitmap().load(fdsUrl + goodsHeaderImg).into(goodsImage);
            } else {
                ImageLoader.with(this).asBitmap().load(goodsHeaderImg).into(goodsImage);
            }
            Logger.d("总健康金:" + healthCredits);
            Logger.d("总价:" + goodsPledge);
            Logger.d("1总价:" + isDiscounts);
            Logger.d("2总价:" + oldUserDiscountSelected);
            // Credits are sent as unused for this first count, matching the normal path.
            requestCouponCount(0, oldUserDiscountSelected, "首页直接续费请求商品信息");

        }

    }


    /**
     * 描述:应该在该节点处理健康金更新
     **/

    @Override
    public void onCalcPriceResult(CalcPriceCallbackBean calcPriceCallbackBean) {
        hideLoading();
        if (calcPriceCallbackBean.getCode() == 200) {
            Logger.d("优惠券优惠价格：" + calcPriceCallbackBean.getData().getGoodsPriceDetails().getDiscountCouponPrice());
            couponPrice = calcPriceCallbackBean.getData().getGoodsPriceDetails().getDiscountCouponPrice();
            Logger.d("后台返回优惠价格：" + couponPrice);
            if (calcPriceCallbackBean.getData().getGoodsPriceDetails().getDiscountCouponPrice() > 0) {
                double calResult = (double) calcPriceCallbackBean.getData().getGoodsPriceDetails().getDiscountCouponPrice() / 100;
                Logger.d("计算：" + calResult);
                // Math.round returns a long, and a zero difference means a whole amount. For
                // example, 2000 shows "- ¥ 20" and 1550 shows "- ¥ 15.5".
                if (Math.round(calResult) - calResult == 0) {
                    long resultA = (long) calResult;
                    Logger.d("计算结果A：" + String.valueOf(resultA));
                    availableCouponText.setText("- ¥ " + String.valueOf(resultA));
                } else {
                    Logger.d("计算结果B：" + calResult);
                    availableCouponText.setText("- ¥ " + calResult);
                }
                availableCouponLayout.setBackground(null);
            }
            Logger.d("计算的实际支付价格：" + ((double) calcPriceCallbackBean.getData().getGoodsPriceDetails().getRealPrice() / 100));
            actualPrice = calcPriceCallbackBean.getData().getGoodsPriceDetails().getRealPrice();
            Logger.d("#################################实际支付价格：" + actualPrice);
            // 查看特殊情况
            if (actualPrice < 0) {
                Logger.d("---------------特殊情况处理打开");
                actualPrice = 0;
                couponId = null;
                couponPrice = 0;
                isSpecialCase = true;
            }
            //需要根据couponPrice、actualPrice更新健康金数量，key：健康金数量在抵扣金额范围内，重新设置健康金使用方案
            adjustIntegralDeduction();
            //特殊处理，主要是防止优惠券+健康金+老用户优惠组合超出商品金额
            if(isSpecialCase){
                Logger.d("---------------特殊情况处理执行");
                isSpecialCase=false;
                shouldRecalcOnCoupon = false;
                requestCouponCount(integralSelected, oldUserDiscountSelected, "最终计算价格");
                requestCalcPrice(null);
            }

            Logger.d("老用户优惠是否选择：" + oldUserDiscountSelected);
            Logger.d("健康金是否选择：" + integralSelected);
            double displayPrice = (double) actualPrice / 100;
            LogHelper.d("显示价格：" + displayPrice);
            showTotalPrice(displayPrice);

        }
    }

    /**
     * Handles SelectCouponActivity, launched with request code 200 in onClick. It reads the coupon
     * and both share flags, with empty flags defaulting to "2", and assumes data is non-null on
     * RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//优惠券回调
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 200) {
            couponId = data.getStringExtra("discountCouponId");
            isCreditsShare = data.getStringExtra("isCreditsShare");
            isOtherDiscountShare = data.getStringExtra("isOtherDiscountShare");
            Logger.d("获取到的优惠券ID" + couponId);
            if (TextUtils.isEmpty(isCreditsShare)) {
                isCreditsShare = "2";
            }
            if (TextUtils.isEmpty(isOtherDiscountShare)) {
                isOtherDiscountShare = "2";
            }
            Logger.d("是否和健康金共用" + isCreditsShare);
            Logger.d("是否和老用户优惠共用" + isOtherDiscountShare);
            // An empty coupon id means no coupon was chosen. The count is refreshed and the price
            // recalculated without one. If shouldRecalcOnCoupon is still true, that count result
            // reruns refreshPriceDisplay as well.
            if (TextUtils.isEmpty(couponId)) {
                Logger.d("同时更新优惠券可用张数, 实付款健康金是否选中："+integralSelected);
                requestCouponCount(integralSelected, oldUserDiscountSelected, "onActivityResult");
                requestCalcPrice(null);
            } else {
                Logger.d("=================更新实付款");
                requestCalcPrice(couponId);
            }


        }
    }

    /**
     * 描述:点击事件
     **/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回键
                onBackPressed();
                break;
            case R.id.img_oldUserDiscount_usk: //老用户优惠弹窗
                discountDetailDialog.showDetail(1, discountsPopupDetails);
                break;
            case R.id.img_watchrenew_pointsselect://健康金
            case R.id.tv_watchrenew_deduction:
                // Deselecting credits never needs permission. It recalculates with the coupon for
                // "1" and without it for "2", and for any other value clears the flag without a
                // recalculation.
                if (integralSelected == 1) {//已选择，点击后取消选择
                    integralSelected = 0;
                    integralSelect.setImageResource(R.mipmap.vip_unselected);//选择按钮
                    if ("1".equals(isCreditsShare)) {
                        Logger.d("3333333333333333333333");
                        Logger.d("点击健康金选中："+couponId);
                        requestCalcPrice(couponId);

                    } else if ("2".equals(isCreditsShare)) {
                        Logger.d("444444444444444");
                        requestCalcPrice(null);
                    }
                    // 仅当优惠券区块当前显示为“N张可用”时才刷新可用张数
                    if (availableCouponText.getText().toString().contains("可用")) {
                        Logger.d("---------------------------刷新可用张数1");
                        shouldRecalcOnCoupon = false;
                        requestCouponCount(integralSelected, oldUserDiscountSelected, "点击健康金选择");
                    }

                } else if (integralSelected == 0) { //未选择，点击后选择
                    // Selecting credits is allowed only when isCreditsShare is "1" or "2". Any
                    // other value leaves the flag at 0 and shows a toast.
                    if ("1".equals(isCreditsShare)) {
                        integralSelect.setImageResource(R.mipmap.vip_selected);//选择按钮
                        integralSelected = 1;
                        Logger.d("点击健康金选中："+couponId);
                        requestCalcPrice(couponId);
                        // 仅当优惠券区块当前显示为“N张可用”时才刷新可用张数
                        if (availableCouponText.getText().toString().contains("可用")) {
                            Logger.d("---------------------------刷新可用张数2");
                            shouldRecalcOnCoupon = false;
                            requestCouponCount(integralSelected, oldUserDiscountSelected, "点击健康金选择");
                        }
                    } else if ("2".equals(isCreditsShare)) {
                        Logger.d("22222222222222");
                        integralSelect.setImageResource(R.mipmap.vip_selected);//选择按钮
                        integralSelected = 1;
                        requestCalcPrice(null);
                        // 仅当优惠券区块当前显示为“N张可用”时才刷新可用张数
                        if (availableCouponText.getText().toString().contains("可用")) {
                            Logger.d("---------------------------刷新可用张数3");
                            shouldRecalcOnCoupon = false;
                            requestCouponCount(integralSelected, oldUserDiscountSelected, "点击健康金选择");
                        }
                    } else {
                        showToast("该优惠券不可与健康金共同使用");
                    }

                }
                break;
            case R.id.img_watchrenew_pointsselect_discount: // 老用户优惠选择
                if (oldUserDiscountSelected == 1) { // 老用户优惠选中
                    oldUserDiscountSelected = 0;
                    // 取消老用户优惠
                    oldUserDiscountSelect.setImageResource(R.mipmap.vip_unselected);

                    // The credit cap is recomputed before the request, so the deduction sent
                    // reflects the removed discount.
                    adjustIntegralDeduction();
                    Logger.d("老用户不选中，计算价格：" + couponId);
                    requestCalcPrice(couponId);

                } else if (oldUserDiscountSelected == 0) { // 老用户优惠不选中
                    // "0" means the chosen coupon forbids combining with the old-user discount, so
                    // selection is refused and the flag stays 0.
                    if ("0".equals(isOtherDiscountShare)) {// 已使用优惠券，不可选择老用户优惠
                        showToast("该优惠券不可与老用户优惠共同使用");
                    } else {

                        oldUserDiscountSelected = 1;
                        // 选中老用户优惠
                        oldUserDiscountSelect.setImageResource(R.mipmap.vip_selected);

                        adjustIntegralDeduction();
                        Logger.d("优惠价格：" + couponPrice);
                        Logger.d("老用户优惠价格：" + oldUserDiscountPrice);
                        Logger.d("选择优惠券计算价格：" + couponId);
                        requestCalcPrice(couponId);
                    }

                }
                // 仅当优惠券区块当前显示为“N张可用”时才刷新可用张数
                if (availableCouponText.getText().toString().contains("可用")) {
                    Logger.d("---------------------------刷新可用张数0");
                    shouldRecalcOnCoupon = false;
                    requestCouponCount(integralSelected, oldUserDiscountSelected, "点击老用户优惠选择");
                }
                break;
            case R.id.rel_zhifubao_rel: //支付宝布局
            case R.id.iv_alipay_img: //支付宝选择按钮
                isWeChatSelected = false;
                isAlipaySelected = true;
                alipayCheck.setImageResource(R.mipmap.vip_selected);
                weChatCheck.setImageResource(R.mipmap.vip_unselected);
                break;
            case R.id.rel_weixin_rel://微信布局
            case R.id.iv_weixin_img://微信选择按钮
                isWeChatSelected = true;
                isAlipaySelected = false;
                alipayCheck.setImageResource(R.mipmap.vip_unselected);
                weChatCheck.setImageResource(R.mipmap.vip_selected);
                break;

            // Launches SelectCouponActivity with the current selections. Request code 200 is the
            // one onActivityResult checks.
            case R.id.ll_coupon_ntegraldeduction: //优惠券布局
                Intent intent = new Intent(ShoppingWatchRenewDownOrderActivity.this, SelectCouponActivity.class);
                intent.putExtra("creditsSelected", integralSelected);
                intent.putExtra("mGoodsId", goodsId);
                intent.putExtra("discountCouponId", couponId);
                intent.putExtra("mIsDiscounts", oldUserDiscountSelected);
                intent.putExtra("isCreditsShare", isCreditsShare);
                Logger.d("健康金是否选择：" + integralSelected);
                Logger.d("商品ID：" + goodsId);
                Logger.d("优惠券ID：" + couponId);
                Logger.d("是否存在老用户优惠：" + oldUserDiscountSelected);
                Logger.d("是否和健康金共用：" + isCreditsShare);
                startActivityForResult(intent, 200);
                break;
            // The analytics event is recorded even when submitPayment returns early on a failed
            // guard.
            case R.id.rel_payment://确认支付
                submitPayment();
                MobclickAgent.onEvent(context, "basic-services_purchase3");
                break;
            case R.id.iv_purchase_needs://购买须知选择按钮
            case R.id.tv_purchase_needs://购买须知
                if(purchaseNeedsChecked){
                    purchaseNeedsChecked=false;
                    purchaseNeedsCheck.setImageResource(R.mipmap.vip_unselected);
                }else {
                    purchaseNeedsChecked=true;
                    purchaseNeedsCheck.setImageResource(R.mipmap.vip_selected);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_watchrenewdownorder);

        initViews();
        goodsId = getIntent().getStringExtra("goodsId");
        couponPricePresenter = new CouponPricePresenter(this, this);
        init();
        registerWeChatReceiver();

        initTitleBar();
        initScreenTitle();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(weChatPayReceiver);//注销广播接收者
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);

    }

    @Override
    public void onWeChatPayOrderResult(WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean) {
        hideLoading();//取消加载页面
        if (weChatPayOrderInfoCallbackBean.getCode() != 200) {
            //服务器异常处理
            handleLoginExpired(weChatPayOrderInfoCallbackBean.getCode(), weChatPayOrderInfoCallbackBean.getMessage());
            showToast(weChatPayOrderInfoCallbackBean.getMessage());
        } else {
            orderNumber = weChatPayOrderInfoCallbackBean.getOrderNumber();
            Logger.d("微信支付成功订单编号：------" + orderNumber);
            SharedPrefsHelper.saveUserString("weChat_pay_page", "weChatPay_rechargeVip");


            if (actualPrice == 0) {
                goToSuccessPage();
            } else {
                new Thread() {
                    @Override
                    public void run() {
                        PayReq request = new PayReq();
                        request.appId = "YOUR_WECHAT_APP_ID";//开放平台申请的APPID
                        request.partnerId = "YOUR_WECHAT_PARTNER_ID";//商户号
                        // Every field except appId and partnerId comes from the server's order
                        // response, which also signs the request.
                        request.prepayId = weChatPayOrderInfoCallbackBean.getPrepayid();//从服务端获取的预支付ID
                        request.packageValue = weChatPayOrderInfoCallbackBean.getPackageValue();
                        request.nonceStr = weChatPayOrderInfoCallbackBean.getNoncestr();//随机字符串
                        request.timeStamp = weChatPayOrderInfoCallbackBean.getTimestamp();//时间戳
                        request.sign = weChatPayOrderInfoCallbackBean.getSign();//服务端的签名信息
                        wxApi.sendReq(request);

                    }
                }.start();
            }
        }
    }

    @Override
    public void onAlipayOrderResult(APayOrderInfoCallbackBean aPayOrderInfoCallbackBean) {
        hideLoading();//取消加载页面
        if (aPayOrderInfoCallbackBean.getCode() != 200) {
            //服务器异常处理
            handleLoginExpired(aPayOrderInfoCallbackBean.getCode(), aPayOrderInfoCallbackBean.getMsg());
            showToast(aPayOrderInfoCallbackBean.getMsg());
        } else {
            orderNumber = aPayOrderInfoCallbackBean.getData().getOrderFormId();
            Logger.d("支付宝支付成功订单编号：-------" + orderNumber);
            if (actualPrice == 0) {//价格为0，直接去支付成功页
                goToSuccessPage();
            } else {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(ShoppingWatchRenewDownOrderActivity.this);
                        // payV2 blocks until the user finishes or leaves the payment, so it runs
                        // on this worker thread. Its result map is posted to payHandler on the
                        // main thread, and true asks the SDK to show its own loading UI.
                        Map<String, String> result = alipay.payV2(aPayOrderInfoCallbackBean.getData().getOrderInfo(), true);
                        Message msg = Message.obtain();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }
    }

    /**
     * Required by the view interface. This screen takes no action on the renew result.
     */
    @Override
    public void onDeviceRenewResult(DeviceReNewCallBackbean deviceReNewCallBackbean) {

    }

    /**
     * Required by the view interface. This screen ignores the grade.
     */
    @Override
    public void onGradeResult(int grade) {

    }

    /**
     * Forwards to onDialogClick, whose body is empty, so dialog clicks have no effect here.
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String tab, Object o) {
        onDialogClick(dialogType, tab, o);
    }

    @Override
    public void onDialogClick(DialogType dialogType, String tab, Object o) {

    }
}
