/*
 * Drives the order screen for one service item, from loading the price to paying for it. onCreate
 * asks for the coupon count. The first onCouponCount reply (success or failure) runs init, which
 * loads goods and credit data. onRechargeInfo then works out a local price and calls calcPrice,
 * and onCalcPrice replaces realPrice and deductionAmount with the server's figures. The click
 * handlers toggle the old-user discount, credits, coupon and payment channel, all held in shared
 * fields, and each toggle asks the server to recalculate. submitPay creates an Alipay or WeChat
 * order, and the result returns through payHandler or PayResultReceiver, which report the status
 * and open the success screen. All money fields are integers in hundredths and are divided by 100
 * only for display.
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.personal.SelectCouponActivity;
import com.solrato.safe.utils.PayResult;

import core.contract.view.coupon.CouponCallback;
import core.contract.view.pay.PayOrderCallback;
import core.contract.view.shop.AddressCallback;
import core.log.Logger;
import core.presenter.coupon.CouponPricePresenter;
import core.presenter.order.AlipayOrderPresenter;
import core.presenter.shop.PayResultPresenter;

import java.text.DecimalFormat;
import java.util.Map;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;
import solrato.glide.ImageLoader;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.DiscountDetailDialog;
import solrato.view.dialog.listener.DialogClickListener;

//服务商品下单页面
public class ShoppingServiceFor3cDownOrderActivity extends BaseActivity implements View.OnClickListener, DialogClickListener, PayOrderCallback, AddressCallback, CouponCallback {

    /**
     * Message "what" code that lets payHandler recognise the Alipay result that the worker thread
     * posts in onAlipayOrderInfo.
     */
    private static final int ALIPAY_RESULT = 2101; //支付宝支付结果消息

    private ImageView goodsImage; //商品图片
    private TextView goodsTitle; //商品标题
    private TextView goodsInfo; //商品描述
    private TextView goodsPrice; //商品单价
    private TextView rightLabel; //右边文字
    private TextView deviceNumberText; //设备号
    private LinearLayout oldUserDiscountLayout; //老用户优惠
    private ImageView oldUserDiscountSelect; //老用户优惠提示图标
    private TextView oldUserDiscountText; //老用户优惠显示
    private ImageView discountSelectIcon; //老用户优惠选中图标
    private LinearLayout integralLayout; //健康金布局
    private TextView integralText; //健康金显示
    private TextView deductionText; //抵扣显示
    private ImageView pointsSelectIcon; //用户是否使用健康金抵扣选择框
    private RelativeLayout alipayLayout; //支付宝布局
    private ImageView alipayIcon; //支付宝图标
    private RelativeLayout weChatLayout; //微信布局
    private ImageView weChatIcon; //微信图标
    private TextView allSinglePriceText; //合计价格
    private TextView actualPaymentText; //实付金额
    private RelativeLayout paymentLayout; //付款布局

    private ImageView purchaseNeedsIcon; //购买需知选中图标
    private TextView purchaseNeedsText; //购买需知显示

    private String userName; //用户姓名
    private String wearUserId; //用户编号
    private String deviceId; //终端设备id
    private String goodsId; //服务商品id

    private DiscountDetailDialog discountDialog; //弹窗
    private String discountPopupDetails; //弹窗详情
    /**
     * 1 means an old-user discount is offered. It is read from the "isDiscounts" extra in init and
     * defaults to 0.
     */
    private int hasDiscount; //是否有优惠
    private String discountDetails; //老用户优惠的详情
    /**
     * Old-user discount in hundredths. It is subtracted from totalPrice only while discountChecked
     * is 1.
     */
    private int discountPrice; //老用户优惠额
    /**
     * Set by onAlipayOrderInfo or onWeChatPayOrderInfo before payment starts. The result handlers
     * read it when they report the pay status, and it stays null until an order is created.
     */
    private String orderNumber; //订单编号

    /**
     * Both click cases for the payment channel set one of these flags true and the other false, so
     * exactly one channel is selected.
     */
    private boolean isAlipaySelected = true; //是否选中支付宝
    private boolean isWeChatSelected = false; //是否选中微信支付

    /**
     * Copy of totalPrice taken in onRechargeInfo. onCalcPrice uses it as the base when it caps the
     * credit deduction.
     */
    private int originalPrice; //原价
    /**
     * Largest credit amount that can be applied, capped so it never exceeds the price left after
     * the other discounts. It is sent to the server only while integralChecked is 1, and 0 is sent
     * otherwise.
     */
    private int deductionAmount; //抵扣金额
    /**
     * Goods price in hundredths, set in onRechargeInfo from servicePrice * 100. It is sent as the
     * pre-discount amount in every calc and order request.
     */
    private int totalPrice; //总价
    /**
     * Amount to pay. The toggles set it locally for immediate display, and onCalcPrice overwrites
     * it with the server value. A value of 0 at order time skips the payment SDK.
     */
    private int realPrice; //实付金额

    /**
     * Credit balance, compared directly with totalPrice and deducted from it, so it is in the same
     * hundredths unit.
     */
    private int credits; //用户健康金数量

    /**
     * Passed unchanged as the order type in every price and order request.
     */
    private int orderTypeDefault = 2; //订单类型
    private int discountChecked = 0; //默认不使用老用户优惠
    /**
     * 0 or 1 flag. It is also sent to the coupon count query and the coupon picker so that both
     * see whether credits are in use.
     */
    private int integralChecked = 0; //用户是否使用健康金,默认不使用

    /**
     * submitPay refuses to pay while this is false.
     */
    private boolean agreementChecked = false; //选中勾购买须知

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private PayResultReceiver payResultReceiver; //支付回调广播
    /**
     * Created in init. onWeChatPayOrderInfo needs it, so WeChat payment works only after init has
     * run.
     */
    private IWXAPI wxApi; //微信全局变量

    private PayResultPresenter orderPresenter; //更新支付状态
    private AlipayOrderPresenter payPresenter; //生成支付订单

    private RelativeLayout couponLayout; //抵用券布局
    private TextView couponCountText; //抵用券显示
    private RelativeLayout couponRow; //抵用券背景布局

    /**
     * Created in onCreate before calcCoupon(0), which uses it straight away. It serves both the
     * coupon count query and the price calculation.
     */
    private CouponPricePresenter calcPricePresenter; //计算实际支付价格
    /**
     * Null or empty means no coupon is chosen. It is set from the picker result in
     * onActivityResult and cleared when credits are switched on under a non-sharing coupon.
     */
    private String discountCouponId; //优惠券ID
    /**
     * Coupon discount in hundredths, written only by onCalcPrice and used there to cap
     * deductionAmount.
     */
    private int couponPrice; //优惠券优惠价格

    /**
     * Decides in onRechargeInfo whether credits start selected. It is always known by then,
     * because init, and so the goods query, only starts after onCouponCount.
     */
    private int availableCouponCount; //优惠卷可用数量

    /**
     * Comes from the coupon picker. "1" keeps the coupon when credits are toggled, "2" drops it,
     * and any other value blocks switching credits on.
     */
    private String creditsShareFlag = "2"; //是否和健康金共用,1-共用，2-不共用
    /**
     * Makes init run once, on the first coupon count reply whether that reply succeeds or fails.
     * Later calcCoupon calls then only refresh the count label.
     */
    private boolean firstLoad = true;

    /**
     * Binds every view and wires the click listeners. It must run after setContentView and before
     * any presenter callback touches these fields.
     */
    private void initViews() {
        //商品图片
        goodsImage = findViewById(R.id.iv_watchrenew_imageicon);
        //商品标题
        goodsTitle = findViewById(R.id.tv_watchrenew_title);
        //商品描述
        goodsInfo = findViewById(R.id.tv_watchrenew_info);
        //商品价格
        goodsPrice = findViewById(R.id.tv_watchrenew_price);
        //右边文字
        rightLabel = findViewById(R.id.tv_watchrenew_right);
        // Fake bold is set on the paint, so the text stays in its normal typeface but is drawn
        // heavier.
        TextPaint title1TextPaint = rightLabel.getPaint();
        title1TextPaint.setFakeBoldText(true);

        //设备号
        deviceNumberText = findViewById(R.id.tv_watchrenew_devicenumber);
        TextPaint title2TextPaint = deviceNumberText.getPaint();
        title2TextPaint.setFakeBoldText(true);

        //老用户优惠
        oldUserDiscountLayout = findViewById(R.id.ll_watchrenew_oldUserDiscount);
        //老用户优惠提示图标
        oldUserDiscountSelect = findViewById(R.id.img_oldUserDiscount_usk);
        oldUserDiscountSelect.setOnClickListener(this);

        //老用户优惠显示
        oldUserDiscountText = findViewById(R.id.tv_oldUserDiscount);
        //老用户优惠选中图标
        discountSelectIcon = findViewById(R.id.img_watchrenew_pointsselect_discount);
        discountSelectIcon.setOnClickListener(this);

        //健康金抵扣布局
        integralLayout = findViewById(R.id.ll_watchrenew_ntegraldeduction);

        //健康金抵扣显示
        integralText = findViewById(R.id.tv_watchrenew_integraldeduction);
        //抵扣显示
        deductionText = findViewById(R.id.tv_watchrenew_deduction);
        deductionText.setOnClickListener(this);
        //健康金抵扣选择图标
        pointsSelectIcon = findViewById(R.id.img_watchrenew_pointsselect);
        pointsSelectIcon.setOnClickListener(this);

        //支付宝布局
        alipayLayout = findViewById(R.id.rel_zhifubao_rel);
        alipayLayout.setOnClickListener(this);
        //支付宝图标
        alipayIcon = findViewById(R.id.iv_alipay_img);
        alipayIcon.setOnClickListener(this);
        //微信布局
        weChatLayout = findViewById(R.id.rel_weixin_rel);
        weChatLayout.setOnClickListener(this);
        //微信图标
        weChatIcon = findViewById(R.id.iv_weixin_img);
        weChatIcon.setOnClickListener(this);

        //合计价格,大显示
        allSinglePriceText = findViewById(R.id.tv_all_singleprice);
        //实付价格
        actualPaymentText = findViewById(R.id.tv_actual_payment);
        TextPaint title3TextPaint = actualPaymentText.getPaint();
        title3TextPaint.setFakeBoldText(true);

        //付款布局
        paymentLayout = findViewById(R.id.rel_payment);
        paymentLayout.setOnClickListener(this);

        //购买需知
        purchaseNeedsText = findViewById(R.id.tv_purchase_needs);
        purchaseNeedsText.setOnClickListener(this);

        //购买需知选中图标
        purchaseNeedsIcon = findViewById(R.id.iv_purchase_needs);
        purchaseNeedsIcon.setOnClickListener(this);

        //抵用券布局
        couponLayout = findViewById(R.id.ll_coupon_ntegraldeduction_three);
        // The coupon row goes through the same onClick switch as the other views, via a method
        // reference.
        couponLayout.setOnClickListener(this::onClick);
        couponRow = findViewById(R.id.rel_available_coupon_three);
        //抵用券显示
        couponCountText = findViewById(R.id.tv_available_coupon_three);
    }

    //跳转到支付成功页面
    private void navigateToSuccess() {
        // Passes orderNumber and goodsId to the success screen. This activity is not finished
        // here.
        Logger.log("微信或支付宝支付成功回调-----------------------");
        Intent successIntent = new Intent(ShoppingServiceFor3cDownOrderActivity.this, ShoppingServiceFor3cSuccessActivity.class);
        successIntent.putExtra("orderNumber", orderNumber);
        successIntent.putExtra("goodsId", goodsId);
        startActivity(successIntent);
    }

    //支付宝支付
    private void payByAlipay(int mouthnumber, int totalMoney, int bueryType, String wearUserId, String goodsId, int orderType, int totalMoneyBefore, int deductionPrice, int oldUserDiscount) {
        // Shows the network error toast and sends nothing when isScreenValid fails. The loading
        // dialog only appears after both checks pass, so an early return never leaves it showing.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
        } else {
            // Checks the goodsId field, not the parameter. submitPay passes that same field, so
            // the two always hold the same value.
            if (TextUtils.isEmpty(this.goodsId)) {
                showToast("参数异常,请退出页面重试");
            } else {
                // The dialog is hidden again in onAlipayOrderInfo, on success and on failure.
                showLoadingDialog();
                Logger.log("支付宝支付：优惠券ID---" + discountCouponId);
                Logger.log("支付宝支付：优惠券价格---" + couponPrice);
                Logger.log("支付宝支付：优惠券ID---" + mouthnumber);
                Logger.log("支付宝支付：mouthnumber---" + mouthnumber);
                Logger.log("支付宝支付：totalMoney---" + totalMoney);
                Logger.log("支付宝支付:buyerType---" + bueryType);
                Logger.log("支付宝支付:wearUserId---" + wearUserId);
                Logger.log("支付宝支付:goodsId---" + goodsId);
                Logger.log("支付宝支付:type---" + orderType);
                Logger.log("支付宝支付:totalMoneyBefore---" + totalMoneyBefore);
                Logger.log("支付宝支付设备号：---" + deviceId);
                Logger.log("支付宝支付健康金抵扣价格：---" + deductionPrice);
                Logger.log("支付宝支付老用户优惠：---" + oldUserDiscount);
                //支付宝支付
                payPresenter.createAlipayOrder(mouthnumber, totalMoney, "1", bueryType, wearUserId, goodsId, orderType, totalMoneyBefore, deviceId, deductionPrice, oldUserDiscount, "", 0, discountCouponId);
            }
        }
    }

    //计算实付价格支付宝支付
    private void calcPriceByAlipay(int mouthnumber, int totalMoney, int bueryType, String wearUserId, String goodsId, int orderType, int totalMoneyBefore, int deductionPrice, int oldUserDiscount, String discountCouponId) {
        // Unlike payByAlipay, this shows no loading dialog and takes the coupon ID as a parameter.
        // calcPrice(null) therefore prices without a coupon even while the discountCouponId field
        // still holds one.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
        } else {
            if (TextUtils.isEmpty(this.goodsId)) {
                showToast("参数异常,请退出页面重试");
            } else {
                Logger.log("计算价格，支付宝支付：mouthnumber---" + mouthnumber);
                Logger.log("计算价格，支付宝支付：totalMoney---" + totalMoney);
                Logger.log("计算价格，支付宝支付:buyerType---" + bueryType);
                Logger.log("计算价格，支付宝支付:wearUserId---" + wearUserId);
                Logger.log("计算价格，支付宝支付:goodsId---" + goodsId);
                Logger.log("计算价格，支付宝支付:type---" + orderType);
                Logger.log("计算价格，支付宝支付:totalMoneyBefore---" + totalMoneyBefore);
                Logger.log("计算价格，支付宝支付设备号：---" + deviceId);
                Logger.log("计算价格，支付宝支付健康金抵扣价格：---" + deductionPrice);
                Logger.log("计算价格，支付宝支付老用户优惠：---" + oldUserDiscount);
                //计算价格支付宝支付
                calcPricePresenter.calcAlipayPrice(mouthnumber, totalMoney, "1", bueryType, wearUserId, goodsId, orderType, totalMoneyBefore, deviceId, deductionPrice, oldUserDiscount, "", 0, discountCouponId);
            }
        }
    }

    //微信或支付宝支付后更新订单状态
    //参数1：订单编号
    //参数2：用户编号
    //参数3：支付结果，1-支付成功，2-支付失败
    private void updateOrderState(String orderNumber, String wearUserId, int payStatus) {
        // Status 1 is reported on success and 2 on failure. Nothing waits for this request: the
        // callers navigate, or stay on the page, independently.
        Logger.log("订单编号：" + orderNumber);
        Logger.log("wearUserId：" + wearUserId);
        Logger.log("state：" + payStatus);
        orderPresenter.updatePayState(orderNumber, wearUserId, payStatus);
    }

    //支付宝支付回调Handler
    private Handler payHandler = new Handler() {
        // A no-argument Handler binds to the looper of the thread that builds it, here the main
        // thread that creates the activity. That is why the payment worker thread posts its result
        // here before any view or navigation code runs.
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case ALIPAY_RESULT:
                    // msg.obj is the Map that PayTask.payV2 returned in onAlipayOrderInfo, and
                    // PayResult reads the status and info out of it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultInfo();
                    Logger.log("支付code" + payResult.getResultStatus());
                    Logger.log("resultInfo" + resultInfo);
                    // 状态码为9000则代表支付成功
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        Logger.log("验证真实性------111");
                        // On success the status is reported before the success screen opens. On
                        // failure or cancel only status 2 is reported and the user stays here to
                        // try again.
                        updateOrderState(orderNumber, wearUserId, 1);
                        navigateToSuccess();
                    } else {
                        Logger.log("验证真实性------222");
                        updateOrderState(orderNumber, wearUserId, 2);
                    }
                    break;
            }

        }
    };

    //微信支付
    private void payByWeChat(int mouthnumber, int totalMoney, int bueryType, String wearUserId, String goodsId, int orderType, int totalMoneyBefore, int deductionPrice, int oldUserDiscount) {

        // Same checks and logging as payByAlipay. The reply comes back in onWeChatPayOrderInfo
        // instead.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
        } else {
            if (TextUtils.isEmpty(this.goodsId)) {
                showToast("参数异常,请退出页面重试");
            } else {
                showLoadingDialog();
                Logger.log("微信支付mouthnumber---" + mouthnumber);
                Logger.log("微信支付totalMoney---" + totalMoney);
                Logger.log("微信支付buyerType---" + bueryType);
                Logger.log("微信支付wearUserId---" + wearUserId);
                Logger.log("微信支付goodsId---" + goodsId);
                Logger.log("微信支付type---" + orderType);
                Logger.log("微信支付totalMoneyBefore---" + totalMoneyBefore);
                Logger.log("微信支付mDeviceId---" + deviceId);
                Logger.log("微信支付健康金抵扣价格：---" + deductionPrice);
                Logger.log("微信支付老用户优惠：---" + oldUserDiscount);
                //微信支付
                payPresenter.createWeChatOrder(mouthnumber, totalMoney, "1", bueryType, wearUserId, goodsId, orderType, totalMoneyBefore, deviceId, deductionPrice, oldUserDiscount, "", 0, discountCouponId);
            }
        }
    }

    //计算实付价格微信支付
    private void calcPriceByWeChat(int mouthnumber, int totalMoney, int bueryType, String wearUserId, String goodsId, int orderType, int totalMoneyBefore, int deductionPrice, int oldUserDiscount, String discountCouponId) {
        // Same as calcPriceByAlipay but on the WeChat price endpoint. It is chosen in calcPrice
        // when isWeChatSelected is true.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
        } else {
            if (TextUtils.isEmpty(this.goodsId)) {
                showToast("参数异常,请退出页面重试");
            } else {
                Logger.log("计算价格，微信支付mouthnumber---" + mouthnumber);
                Logger.log("计算价格，微信支付totalMoney---" + totalMoney);
                Logger.log("计算价格，微信支付buyerType---" + bueryType);
                Logger.log("计算价格，微信支付wearUserId---" + wearUserId);
                Logger.log("计算价格，微信支付goodsId---" + goodsId);
                Logger.log("计算价格，微信支付type---" + orderType);
                Logger.log("计算价格，微信支付totalMoneyBefore---" + totalMoneyBefore);
                Logger.log("计算价格，微信支付mDeviceId---" + deviceId);
                Logger.log("计算价格，微信支付健康金抵扣价格：---" + deductionPrice);
                Logger.log("计算价格，微信支付老用户优惠：---" + oldUserDiscount);
                //计算价格微信支付
                calcPricePresenter.calcWeChatPrice(mouthnumber, totalMoney, "1", bueryType, wearUserId, goodsId, orderType, totalMoneyBefore, deviceId, deductionPrice, oldUserDiscount, "", 0, discountCouponId);
            }
        }
    }

    private void resetState(String orderNumber, String wearUserId) {

    }

    //商品及健康金数据回调
    @Override
    public void onRechargeInfo(ShoppingVipRechargeCallBackBean dataCallBack) {
        // Hides the loading dialog that init showed before querying the goods.
        hideLoading(); //结束动画
        // On a non-200 code only the message is shown. No price is worked out and calcPrice is not
        // called, so the price fields keep their defaults.
        if (dataCallBack.getCode() == 200) {
            // The image URL is the response's fdsUrl with the goods path appended.
            ImageLoader.with(this).asBitmap().load(dataCallBack.getData().getFdsUrl() + dataCallBack.getData().getRechargeVo().getGoodsUrl()).into(goodsImage);
            //商品标题
            goodsTitle.setText(dataCallBack.getData().getRechargeVo().getGoodsName());
            //商品描述
            goodsInfo.setText(dataCallBack.getData().getRechargeVo().getGoodsInfo());
            //商品价格
            int ServicePrice = dataCallBack.getData().getRechargeVo().getServicePrice() * 100;
            // servicePrice is multiplied by 100 to put it in hundredths; for example 99 becomes
            // 9900. originalPrice is a copy for onCalcPrice.
            totalPrice = ServicePrice;
            originalPrice = totalPrice; //原价赋值
            // The "###.00" pattern always prints a point and two decimals (9900 gives "99.00"). A
            // value below 1 gets no leading zero, unlike "##0.00" in showPrice.
            DecimalFormat df = new DecimalFormat("###.00");  //保留小数点后面两位
            String ServicePriceString = df.format(ServicePrice / 100.00);

            Logger.log("修改后------" + ServicePriceString);
            SpannableString spStringOld = new SpannableString(ServicePriceString);
            int Index = ServicePriceString.indexOf(".");
            spStringOld.setSpan(new StyleSpan(Typeface.BOLD), 0, ServicePriceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置全部文字为加粗字体

            // For "99.00" the point is at index 2, so the span covers indexes 3 to 5, the two
            // digits after it.
            spStringOld.setSpan(new RelativeSizeSpan(0.7f), Index + 1, Index + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置“.”和“.”后面两位的字体大小
            goodsPrice.setText(spStringOld);

            //用户名
            rightLabel.setText(userName);

            //购买需知
            int endDate = dataCallBack.getData().getDeviceDueTime();
            String purchaseNeeds;
            // A due time of -1 selects the notice text without a day count. Any other value is
            // written into the text as the remaining days.
            if (endDate == -1) {
                purchaseNeeds = "购买须知：\n我已知晓本服务购买后仅支持当前佩戴人使用，不可转赠他人使用。";
            } else {
                purchaseNeeds = "购买须知：\n我已知晓购买后不可转赠他人，当前设备服务期剩余天数" + endDate + "天，该产品服务期内有效，逾期后不可使用。";
            }
            SpannableString purchaseNeedsString = new SpannableString(purchaseNeeds);
            // Only the first four characters, the notice heading, get the dark colour; the rest
            // keeps the TextView's colour.
            purchaseNeedsString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            purchaseNeedsText.setText(purchaseNeedsString);

            credits = dataCallBack.getData().getCredits();
            Logger.log("总健康金:" + credits);
            Logger.log("总价:" + totalPrice);

            // With a positive balance the credit row is shown and the deduction is capped below.
            // Otherwise the row is hidden and no credits are used.
            if (credits > 0) { //健康金额大于0，显示健康金布局
                integralLayout.setVisibility(View.VISIBLE);

                // When coupons are available, credits start unchecked so that a coupon can be
                // chosen first. With no coupons, credits start checked.
                if (availableCouponCount > 0) { //首次进入，如果有优惠券，默认选中优惠券
                    integralChecked = 0; //不可使用健康金
                    pointsSelectIcon.setImageResource(R.mipmap.vip_unselected);
                    Logger.log("首次进入，有可用优惠券" + integralChecked);
                } else { //首次进入，没有优惠券，默认选中健康金
                    integralChecked = 1;
                    pointsSelectIcon.setImageResource(R.mipmap.vip_selected);
                    Logger.log("首次进入，无可用优惠券，健康金选中" + integralChecked);
                }

                // Example with credits 12000, totalPrice 9900 and discountPrice 1000 with
                // hasDiscount 1: deductionAmount is 8900 and realPrice is 0.
                if (credits >= totalPrice) { //如果健康金大于或等于 总价
                    if (hasDiscount == 1) { //如果有老用户优惠,支付价格为0
                        discountChecked = 1;
                        oldUserDiscountLayout.setVisibility(View.VISIBLE);
                        oldUserDiscountText.setText(discountDetails);
                        deductionAmount = totalPrice - discountPrice; //抵扣 = 总价-老用户优惠
                        realPrice = 0;
                    } else { //如果没有老用户优惠,则实付金额为0
                        discountChecked = 0;
                        oldUserDiscountLayout.setVisibility(View.GONE);
                        deductionAmount = totalPrice; //抵扣就是总价
                        realPrice = 0;
                    }
                    integralText.setText("可用健康金" + deductionAmount);
                    // Concatenating a double prints at least one decimal, so 8900 shows as
                    // "抵扣¥89.0", not two decimals as in showPrice.
                    deductionText.setText("抵扣¥" + (double) deductionAmount / 100);

                    // The fixed "0.00" string shows a zero total. The size span 2 to 4 covers the
                    // two zeros after the point.
                    SpannableString spStringOld2 = new SpannableString("0.00");
                    spStringOld2.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置全部文字为加粗字体
                    spStringOld2.setSpan(new RelativeSizeSpan(0.7f), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置“.”和“.”后面两位的字体大小
                    allSinglePriceText.setText(spStringOld2);
                } else if (credits < totalPrice) { //如果健康金不足 总价
                    if (hasDiscount == 1) { //如果有老用户优惠,支付价格可能为0
                        discountChecked = 1;
                        oldUserDiscountLayout.setVisibility(View.VISIBLE);
                        oldUserDiscountText.setText(discountDetails);
                        //如果健康金小于等于 (总价-老用户优惠金额)
                        if (credits <= (totalPrice - discountPrice)) {
                            deductionAmount = credits; //抵扣金额就等于健康金数量
                            realPrice = (totalPrice - discountPrice) - deductionAmount;  //(总价-老用户优惠金额)-抵扣金额 = 实付金额
                        } else { //如果健康金 大于 (总价-老用户优惠金额)
                            deductionAmount = totalPrice - discountPrice; //抵扣金额就等于 (总价-老用户优惠金额)
                            realPrice = 0;  //实付金额等于0
                        }
                    } else { //如果没有老用户优惠,则实付金额不确定
                        discountChecked = 0;
                        oldUserDiscountLayout.setVisibility(View.GONE);
                        deductionAmount = credits;
                        realPrice = totalPrice - deductionAmount;
                    }
                    integralText.setText("可用健康金" + deductionAmount);
                    deductionText.setText("抵扣¥" + (double) deductionAmount / 100);
                    showPrice((double) realPrice / 100);
                }
                // When credits start unchecked because coupons exist, this overrides the realPrice
                // set above with the price before any credit deduction; for example 9900 - 1000 =
                // 8900. deductionAmount keeps the maximum so the label still shows what could be
                // used.
                if (integralChecked == 0) { //健康金未选中，不抵扣健康金
                    realPrice = discountChecked == 1 ? totalPrice - discountPrice : totalPrice;
                    showPrice((double) realPrice / 100);
                }
            } else { //如果健康金 <= 0，不显示健康金布局，默认不使用健康金
                Logger.log("------------------------------------------健康金等于0");
                integralChecked = 0;
                integralLayout.setVisibility(View.GONE);
                // With no credits, nothing can be deducted, so only the old-user discount can
                // lower the price.
                deductionAmount = 0;

                if (hasDiscount == 1) { //如果有老用户优惠
                    discountChecked = 1;
                    oldUserDiscountLayout.setVisibility(View.VISIBLE);
                    oldUserDiscountText.setText(discountDetails);
                    realPrice = totalPrice - discountPrice; //实付金额 = 总价 - 老用户优惠金额
                } else { //如果没有老用户优惠
                    discountChecked = 0;
                    oldUserDiscountLayout.setVisibility(View.GONE);
                    realPrice = totalPrice;
                }
                showPrice((double) realPrice / 100);
            }
            // Asks the server for the price without a coupon. onCalcPrice then replaces the
            // locally worked realPrice and deductionAmount.
            calcPrice(null);
        } else {
            showToast(dataCallBack.getMsg());
        }
    }

    //优惠券数量回调,首次回调时初始化数据
    @Override
    public void onCouponCount(CouponCountCallbackBean bean) {
        // This also runs for every later calcCoupon refresh. Only the first call, guarded by
        // firstLoad, starts init.
        if (bean.getCode() == 200) {
            availableCouponCount = bean.getData().getAvailableCouponCount();
            Logger.log("优惠券可用数量" + availableCouponCount);
            if (availableCouponCount > 0) {
                // onClick checks for the "可用" text in this label to decide whether to refresh the
                // count; "暂无可用" contains it too. Once onCalcPrice writes a "- ¥" amount here,
                // credit toggles stop refreshing the count.
                couponCountText.setText(availableCouponCount + "张可用");
                couponCountText.setTextColor(Color.parseColor("#FF4848"));
                couponRow.setBackgroundResource(R.drawable.band_agree_order_available_shape);
            } else {
                couponCountText.setText("暂无可用");
                couponCountText.setTextColor(Color.parseColor("#999999"));
                couponRow.setBackground(null);
            }

            if (firstLoad) {
                Logger.log("===================执行一次初始化操作");
                firstLoad = false;
                init();
            }
        } else {
            // Even on failure init still runs so the page loads. availableCouponCount then keeps
            // its previous value, 0 on the first call, so credits start selected.
            handleLoginExpired(bean.getCode(), bean.getMsg());
            showToast(bean.getMsg());
            if (firstLoad) {
                firstLoad = false;
                init();
            }
        }

    }

    /**
     * The presenters must exist and the intent extras must be read before queryRechargeInfo,
     * because onRechargeInfo uses hasDiscount, discountPrice, discountDetails and userName.
     * goodsId was already read in onCreate.
     */
    private void init() {
        //创建presenter
        orderPresenter = new PayResultPresenter(this, this);
        payPresenter = new AlipayOrderPresenter(this, this);

        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("userName");
        deviceId = getIntent().getStringExtra("deviceId");
        // Missing extras default to no discount and a discount of 0.
        hasDiscount = getIntent().getIntExtra("isDiscounts", 0);
        discountPrice = getIntent().getIntExtra("discountsPrice", 0);
        discountDetails = getIntent().getStringExtra("discountsDetails");
        discountPopupDetails = getIntent().getStringExtra("discountsPopupDetails");
        discountDialog = new DiscountDetailDialog(this, this);

        // The WeChat API is registered here, once, with the app ID that is also put in each
        // PayReq.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // onRechargeInfo hides this dialog.
        showLoadingDialog();
        orderPresenter.queryRechargeInfo(wearUserId,goodsId);
    }


    @Override
    public void onStatusCallback(int dataCallBack) {

    }

    @Override
    public void handleDialogResult(DialogType type, String s, Object o) {
        // Dialog results are forwarded to onDialogClick, whose body is empty, so dialog buttons
        // change nothing on this page.
        onDialogClick(type, s, o);
    }

    @Override
    public void onDialogClick(DialogType type, String s, Object o) {

    }

    @Override
    public void onDeviceRenew(DeviceReNewCallBackbean backbean) {

    }

    @Override
    public void onNotDataResponse(NotDataResponseBean bean) {

    }

    /**
     * allPrice is already in display units. The "##0.00" pattern keeps a leading zero, so 0.5
     * gives "0.50" and 59 gives "59.00"; the two digits after the point are shrunk.
     */
    private void showPrice(double allPrice) {
        DecimalFormat df = new DecimalFormat("##0.00");  //保留小数点后面两位
        String ServicePriceString = df.format((double) allPrice);
        Logger.log("修改后------" + ServicePriceString);
        SpannableString spStringOld = new SpannableString(ServicePriceString);
        int Index = ServicePriceString.indexOf(".");
        spStringOld.setSpan(new StyleSpan(Typeface.BOLD), 0, ServicePriceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置全部文字为加粗字体
        spStringOld.setSpan(new RelativeSizeSpan(0.7f), Index + 1, Index + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置“.”和“.”后面两位的字体大小
        allSinglePriceText.setText(spStringOld);
    }

    /**
     * 计算优惠券数量
     */
    private void calcCoupon(Integer creditsSelected) {
        // creditsSelected (0 or 1) tells the server whether credits are in use, so the count can
        // reflect coupons usable with them. The reply goes to onCouponCount.
        calcPricePresenter.queryCouponCount(goodsId, creditsSelected, 0, discountCouponId);
    }

    /**
     * 点击立即支付按钮
     */
    private void submitPay() {
        // The checks run in order: a negative totalPrice first, then the notice checkbox. Only
        // after both pass are the discount and credit amounts worked out.
        if (totalPrice < 0) {
            showToast("支付金额不能小于0元");
        } else if (!agreementChecked) { //判断是否勾选玩购买须知
            showToast("请勾选购买须知");
        } else {
            int discountsPrice;
            // The discount is sent only while it is checked, and 0 otherwise.
            if (discountChecked == 1) { //如果是选择老用户优惠
                discountsPrice = discountPrice; //老用户优惠金额
            } else {
                discountsPrice = 0;
            }

            int userMetaCredits;
            // deductionAmount is the cap last set by onRechargeInfo, a toggle or onCalcPrice.
            if (integralChecked == 1) { //如果是使用健康金抵扣
                userMetaCredits = deductionAmount; //抵扣金额
            } else {
                userMetaCredits = 0;
            }
            if (isAlipaySelected) { //如果是选择支付宝
                Logger.log("支付宝请求数据-----");
                // realPrice here is whatever the last onCalcPrice or toggle left. The order is
                // created for 1 unit with buyer type 1 for Alipay and 2 for WeChat.
                payByAlipay(1, realPrice, 1, wearUserId, goodsId, orderTypeDefault, totalPrice, userMetaCredits, discountsPrice);
            } else if (isWeChatSelected) { //如果是选择微信
                Logger.log("微信请求数据-----");
                payByWeChat(1, realPrice, 2, wearUserId, goodsId, orderTypeDefault, totalPrice, userMetaCredits, discountsPrice);
            }
        }
    }

    //计算实付价格,discountCouponId: 优惠券ID,如果有优惠券，则把优惠券ID传递给Server，如果没有优惠券，传null
    private void calcPrice(String discountCouponId) {
        // Builds the same arguments as submitPay but calls the price endpoints. The parameter
        // shadows the discountCouponId field, so passing null prices without a coupon while the
        // field keeps the chosen one.
        Logger.log("计算价格，优惠券ID" + discountCouponId);
        if (totalPrice < 0) {
            showToast("支付金额不能小于0元");
        } else {
            int discountsPrice;
            if (discountChecked == 1) { //如果是选择老用户优惠
                discountsPrice = discountPrice; //老用户优惠金额
            } else {
                discountsPrice = 0;
            }

            int userMetaCredits;
            if (integralChecked == 1) { //如果是使用健康金抵扣
                userMetaCredits = deductionAmount; //抵扣金额
            } else {
                userMetaCredits = 0;
            }
            if (isAlipaySelected) { //如果是选择支付宝
                Logger.log("支付宝请求数据-----计算价格");
                calcPriceByAlipay(1, realPrice, 1, wearUserId, goodsId, orderTypeDefault, totalPrice, userMetaCredits, discountsPrice, discountCouponId);
            } else if (isWeChatSelected) { //如果是选择微信
                Logger.log("微信请求数据-----计算价格");
                calcPriceByWeChat(1, realPrice, 2, wearUserId, goodsId, orderTypeDefault, totalPrice, userMetaCredits, discountsPrice, discountCouponId);
            }
        }
    }

    //注册微信支付回调广播
    private void registerPayReceiver() {
        // Registered in onCreate and removed in onDestroy, so WeChat results are still received
        // while the page is paused behind the WeChat app.
        payResultReceiver = new PayResultReceiver();
        IntentFilter filter_weChat = new IntentFilter();
        // onWeChatPayOrderInfo saves this same action string in preferences under
        // "weChat_pay_page" before launching the payment.
        filter_weChat.addAction("weChatPay_rechargeVip"); //微信支付回调
        registerReceiver(payResultReceiver, filter_weChat);
    }


    private class PayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "weChatPay_rechargeVip": //微信支付完成回调
                    // errCode 0 counts as success. Any other value is reported as failure (status
                    // 2), with no navigation.
                    int errCode = intent.getExtras().getInt("errCode"); //微信支付返回的结果
                    Logger.log("微信支付code:" + errCode);
                    if (errCode != 0) { //支付失败
                        updateOrderState(orderNumber, wearUserId, 2);
                    } else { //支付成功
                        Logger.log("广播接收者-----微信支付成功跳转支付成功页面");
                        // The success screen opens before the status update is sent, the reverse
                        // of the Alipay handler's order. Both calls run either way.
                        navigateToSuccess();
                        updateOrderState(orderNumber, wearUserId, 1);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 matches the coupon picker started from the coupon row click.
        if (resultCode == RESULT_OK && requestCode == 200) {
            discountCouponId = data.getStringExtra("discountCouponId");
            creditsShareFlag = data.getStringExtra("isCreditsShare");
            Logger.log("获取到的优惠券ID" + discountCouponId);

            // A missing share flag falls back to "2", so the coupon is then treated as not
            // combinable with credits.
            if (TextUtils.isEmpty(creditsShareFlag)) creditsShareFlag = "2"; //默认不共用
            Logger.log("是否和健康金共用" + creditsShareFlag);

            // An empty ID means the coupon was cleared: the count is refreshed for the current
            // credit state and the price is worked out without a coupon. With an ID, only the
            // price is recalculated, and onCalcPrice shows the coupon amount.
            if (TextUtils.isEmpty(discountCouponId)) {
                Logger.log("同时更新优惠券可用张数, 实付款健康金是否选中：" + integralChecked);
                calcCoupon(integralChecked); //在确定实付款
                calcPrice(null);
            } else {
                Logger.log("=================更新实付款");
                calcPrice(discountCouponId);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left: //点击返回
                onBackPressed();
                break;
            case R.id.img_oldUserDiscount_usk: //老用户优惠提示
                // Opens the discount detail dialog with the popup text taken from the intent in
                // init.
                discountDialog.showDetail(1, discountPopupDetails);
                break;
            case R.id.img_watchrenew_pointsselect: //健康金选中
            case R.id.tv_watchrenew_deduction: //点击健康金抵扣
                // Turning credits off with flag "1" recalculates with the coupon kept. With "2" it
                // recalculates without one, though discountCouponId itself is not cleared. Any
                // other flag gives no recalculation.
                if (integralChecked == 1) { //如果健康金已选中,再次点击取消
                    integralChecked = 0;
                    pointsSelectIcon.setImageResource(R.mipmap.vip_unselected);

                    if ("1".equals(creditsShareFlag)) { //1-共用
                        Logger.log("3333333333333333333333");
                        Logger.log("点击健康金选中：" + discountCouponId);
                        calcPrice(discountCouponId); //计算优惠券价格，不影响实付款
                    } else if ("2".equals(creditsShareFlag)) { //2-不共用
                        Logger.log("444444444444444");
                        calcPrice(null); //取消优惠券
                    }
                    // The count is refreshed while the label still reads "N张可用" or "暂无可用", but not
                    // after onCalcPrice has replaced it with a coupon amount.
                    String couponText = couponCountText.getText().toString();
                    if (couponText.contains("可用")) {
                        Logger.log("---------------------------刷新可用张数1");
                        calcCoupon(integralChecked);
                    }
                } else if (integralChecked == 0) { //如果健康金没选中,再次点击选中
                    // Turning credits on: with "1" the coupon stays. With "2" the coupon ID is
                    // cleared, because the two cannot be combined. Any other flag shows a toast
                    // and leaves credits unchecked.
                    if ("1".equals(creditsShareFlag)) { //1-共用
                        pointsSelectIcon.setImageResource(R.mipmap.vip_selected);
                        integralChecked = 1;
                        Logger.log("点击健康金选中：" + discountCouponId);
                        calcPrice(discountCouponId); //计算优惠券价格，不影响实付款
                        String couponText = couponCountText.getText().toString();
                        if (couponText.contains("可用")) {
                            Logger.log("---------------------------刷新可用张数2");
                            calcCoupon(integralChecked);
                        }
                    } else if ("2".equals(creditsShareFlag)) { //2-不共用
                        Logger.log("22222222222222");
                        pointsSelectIcon.setImageResource(R.mipmap.vip_selected);
                        integralChecked = 1;
                        // Clearing the field, not just passing null, means later calcPrice calls
                        // and the order itself also go without the coupon.
                        discountCouponId = null;
                        calcPrice(null);
                        String couponText = couponCountText.getText().toString();
                        if (couponText.contains("可用")) { //刷新优惠券可用张数
                            Logger.log("---------------------------刷新可用张数3");
                            calcCoupon(integralChecked);
                        }
                    } else { //其他-不可共用
                        showToast("该优惠券不可与健康金共同使用");
                    }
                }
                break;
            // Toggling the old-user discount first works out realPrice and deductionAmount locally
            // for instant display, ignoring any coupon. calcPrice then sends the current coupon,
            // and onCalcPrice overwrites both values.
            case R.id.img_watchrenew_pointsselect_discount: //老用户优惠选中状态点击
                if (discountChecked == 1) { //老用户优惠选中时点击
                    discountChecked = 0;
                    discountSelectIcon.setImageResource(R.mipmap.vip_unselected);

                    // Turning the discount off: with credits used and a balance of 3000 against
                    // 9900, realPrice becomes 6900. With credits of at least 9900, it becomes 0.
                    if (credits > 0) { //如果健康金大于0
                        if (integralChecked != 1) { //如果健康金没有使用
                            realPrice = totalPrice;
                            showPrice((double) realPrice / 100);
                            if (credits >= (totalPrice)) {//如果健康金额大于或等于总价格
                                deductionAmount = totalPrice; //抵扣金额等于总价格
                            } else { //如果健康金不足总价格
                                deductionAmount = credits; //抵扣就等于健康金数量
                            }
                            integralText.setText("可用健康金" + deductionAmount);
                            deductionText.setText("抵扣¥" + (double) deductionAmount / 100);
                        } else { //如果健康金有使用
                            if (credits >= (totalPrice)) {//如果健康金额大于或等于 总价
                                deductionAmount = totalPrice; //抵扣金额等于总价
                                realPrice = 0; //实付金额就能为0
                                integralText.setText("可用健康金" + deductionAmount);
                                deductionText.setText("抵扣¥" + (double) deductionAmount / 100);
                                //合计价格为0
                                SpannableString spStringOld2 = new SpannableString("0.00");
                                spStringOld2.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置全部文字为加粗字体
                                spStringOld2.setSpan(new RelativeSizeSpan(0.7f), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置“.”和“.”后面两位的字体大小
                                allSinglePriceText.setText(spStringOld2);
                            } else {
                                deductionAmount = credits;
                                realPrice = totalPrice - credits;
                                integralText.setText("可用健康金" + deductionAmount);
                                deductionText.setText("抵扣¥" + (double) deductionAmount / 100);
                                showPrice((double) realPrice / 100);
                            }
                        }
                    } else { //如果健康金为0
                        realPrice = totalPrice;
                        showPrice((double) realPrice / 100);
                    }
                    calcPrice(discountCouponId);
                } else if (discountChecked == 0) { //老用户优惠非选中时点击
                    // Turning the discount on: with totalPrice 9900, discountPrice 1000 and
                    // credits 3000 used, realPrice becomes 9900 - 1000 - 3000 = 5900.
                    discountChecked = 1;
                    discountSelectIcon.setImageResource(R.mipmap.vip_selected);

                    if (credits > 0) { //如果健康金大于0
                        if (integralChecked != 1) { //如果健康金没有使用
                            realPrice = totalPrice - discountPrice;
                            showPrice((double) realPrice / 100);
                            if (credits >= (totalPrice - discountPrice)) {//如果健康金额大于或等于总价格-老用户优惠金额
                                deductionAmount = totalPrice - discountPrice; //抵扣金额等于总价格-老用户优惠金额
                            } else { //如果健康金不足总价格-老用户优惠金额
                                deductionAmount = credits; //抵扣就等于健康金数量
                            }
                            integralText.setText("可用健康金" + deductionAmount);
                            deductionText.setText("抵扣¥" + (double) deductionAmount / 100);
                        } else { //如果健康金有使用
                            if (credits >= (totalPrice - discountPrice)) {//如果健康金额大于或等于(总价-老用户优惠)
                                deductionAmount = totalPrice - discountPrice; //抵扣金额等于(总价-老用户优惠)
                                realPrice = 0; //实付金额就能为0
                                integralText.setText("可用健康金" + deductionAmount);
                                deductionText.setText("抵扣¥" + (double) deductionAmount / 100);
                                //合计价格为0
                                SpannableString spStringOld2 = new SpannableString("0.00");
                                spStringOld2.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置全部文字为加粗字体
                                spStringOld2.setSpan(new RelativeSizeSpan(0.7f), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置“.”和“.”后面两位的字体大小
                                allSinglePriceText.setText(spStringOld2);
                            } else {
                                deductionAmount = credits;
                                realPrice = totalPrice - discountPrice - credits;
                                integralText.setText("可用健康金" + deductionAmount);
                                deductionText.setText("抵扣¥" + (double) deductionAmount / 100);
                                showPrice((double) realPrice / 100);
                            }
                        }
                    } else { //如果健康金为0
                        realPrice = totalPrice - discountPrice;
                        showPrice((double) realPrice / 100);
                    }
                    calcPrice(discountCouponId);
                }
                break;
            case R.id.rel_zhifubao_rel:
            case R.id.iv_alipay_img://点击支付宝图标
                // Only the flags and icons change here and no price is recalculated. The next
                // calcPrice or submitPay uses the newly chosen channel.
                isWeChatSelected = false;
                isAlipaySelected = true;
                alipayIcon.setImageResource(R.mipmap.vip_selected);
                weChatIcon.setImageResource(R.mipmap.vip_unselected);
                break;
            case R.id.iv_purchase_needs://点击购买需知选中图标
            case R.id.tv_purchase_needs://点击购买需知
                // Each click flips the checkbox that submitPay requires before paying.
                if (agreementChecked) {
                    agreementChecked = false;
                    purchaseNeedsIcon.setImageResource(R.mipmap.vip_unselected);
                } else {
                    agreementChecked = true;
                    purchaseNeedsIcon.setImageResource(R.mipmap.vip_selected);
                }
                break;
            case R.id.rel_weixin_rel:
            case R.id.iv_weixin_img://点击微信图标
                isWeChatSelected = true;
                isAlipaySelected = false;
                alipayIcon.setImageResource(R.mipmap.vip_unselected);
                weChatIcon.setImageResource(R.mipmap.vip_selected);
                break;
            case R.id.ll_coupon_ntegraldeduction_three: //点击优惠券布局
                // Sends the credit state, the goods ID and the current coupon to the picker. Its
                // result returns to onActivityResult with request code 200.
                Intent couponListIntent = new Intent(ShoppingServiceFor3cDownOrderActivity.this, SelectCouponActivity.class);
                couponListIntent.putExtra("creditsSelected", integralChecked);
                couponListIntent.putExtra("mGoodsId", goodsId);
                couponListIntent.putExtra("discountCouponId", discountCouponId);
                startActivityForResult(couponListIntent, 200);
                break;
            case R.id.rel_payment://点击立即支付
                submitPay();
                break;
            default:
                break;
        }

    }

    /**
     * The order matters. Views are bound before any callback can run, the presenter is created and
     * goodsId read before calcCoupon(0) uses them, and that call starts the chain that leads to
     * init.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_service3cdownorder);
        initViews();
        calcPricePresenter = new CouponPricePresenter(this, this);
        goodsId = getIntent().getStringExtra("goodsId");
        calcCoupon(0);

        registerPayReceiver();
        initTitleBar();
        setTitleBar(); //初始化通用标题
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();

    }

    @Override
    protected void onDestroy() {
        // Removes the receiver registered in onCreate.
        super.onDestroy();
        //解绑定广播
        unregisterReceiver(payResultReceiver);
    }

    @Override
    protected void onPause() {

        // The page-end event on pause pairs with the page-start event on resume for analytics.
        super.onPause();

        //友盟页面回调
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {

        super.onResume();

        //友盟页面回调
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    //设置通用Title
    void setTitleBar() {
        // The left icon's clicks go to onClick like every other view on this page.
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("下单");
    }

    //支付宝支付回调
    @Override
    public void onAlipayOrderInfo(APayOrderInfoCallbackBean bean) {
        // Hides the dialog shown by payByAlipay. On a non-200 code the login-expiry check runs and
        // the message is shown, and no payment starts.
        hideLoading(); //结束动画
        if (bean.getCode() != 200) { //支付宝支付失败
            handleLoginExpired(bean.getCode(), bean.getMsg());
            showToast(bean.getMsg());
        } else {
            // orderNumber is stored before the SDK runs, so payHandler can report the status for
            // this order.
            orderNumber = bean.getData().getOrderFormId();
            Logger.log("支付宝支付成功订单编号：-------" + orderNumber);
            // When discounts, credits and coupon cover the whole price, the SDK is skipped and the
            // success screen opens directly. No status update is sent in this case.
            if(realPrice==0){ //如果实付金额为0
                navigateToSuccess();
            }else {
                // PayTask.payV2 blocks until the user finishes in the Alipay flow, so it runs on a
                // new thread and posts its result Map to payHandler.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(ShoppingServiceFor3cDownOrderActivity.this);
                        Map<String, String> result = alipay.payV2(bean.getData().getOrderInfo(), true);
                        android.os.Message msg = android.os.Message.obtain();
                        msg.what = ALIPAY_RESULT;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }
    }

    //微信支付回调
    @Override
    public void onWeChatPayOrderInfo(final WeChatPayOrderInfoCallbackBean bean) {
        // Same failure handling as the Alipay callback. This response reports its message through
        // getMessage instead.
        hideLoading(); //结束动画
        if (bean.getCode() != 200) {
            handleLoginExpired(bean.getCode(), bean.getMessage());
            showToast(bean.getMessage());
        } else {
            orderNumber = bean.getOrderNumber();
            Logger.log("微信支付成功订单编号：------" + orderNumber);
            // Stores the action string that PayResultReceiver listens for, under the key
            // "weChat_pay_page".
            SharedPrefsHelper.saveUserString("weChat_pay_page", "weChatPay_rechargeVip");
            if(realPrice==0){ //如果实付金额为0
                navigateToSuccess();
            }else {
                // Builds the PayReq from the server-signed fields and hands it to the WeChat app
                // on a background thread. The outcome comes back later as a broadcast to
                // PayResultReceiver.
                new Thread() {
                    @Override
                    public void run() {
                        com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
                        req.appId = "YOUR_WECHAT_APP_ID";
                        req.partnerId = "YOUR_WECHAT_PARTNER_ID";
                        req.prepayId = bean.getPrepayid();
                        req.packageValue = bean.getPackageValue();
                        req.nonceStr = bean.getNoncestr();
                        req.timeStamp = bean.getTimestamp();
                        req.sign = bean.getSign();
                        wxApi.sendReq(req);
                    }
                }.start();
            }
        }
    }

    @Override
    public void onCalcPrice(CalcPriceCallbackBean bean) {
        // Hides the loading dialog. Price requests do not show one, but other calls on this page
        // may have left it visible.
        hideLoading(); //结束动画
        if (bean.getCode() == 200) {
            //优惠券优惠金额
            Logger.log("优惠券优惠价格：" + bean.getData().getGoodsPriceDetails().getDiscountCouponPrice());
            couponPrice = bean.getData().getGoodsPriceDetails().getDiscountCouponPrice();
            Logger.log("后台返回优惠价格：" + couponPrice);
            // The label switches to a coupon amount only when the discount is positive. A zero
            // discount leaves the previous count text as it was.
            if (bean.getData().getGoodsPriceDetails().getDiscountCouponPrice() > 0) { //优惠金额大于0，显示优惠金额
                double realAmount = (double) bean.getData().getGoodsPriceDetails().getDiscountCouponPrice() / 100;
                Logger.log("计算：" + realAmount);
                // A whole-yuan amount prints without decimals, so 1000 gives "- ¥ 10". Otherwise
                // the double prints as is, so 1050 gives "- ¥ 10.5".
                if (Math.round(realAmount) - realAmount == 0) {
                    long f = (long) realAmount;//准备取整,防止整十的数字出现 10.00这样的显示.
                    Logger.log("计算结果A：" + String.valueOf(f));
                    couponCountText.setText("- ¥ " + String.valueOf(f));
                } else {
                    Logger.log("计算结果B：" + realAmount);
                    couponCountText.setText("- ¥ " + realAmount);
                }
                couponRow.setBackground(null);
            }
            //计算的实付款
            Logger.log("计算的实际支付价格：" + (double)bean.getData().getGoodsPriceDetails().getRealPrice() / 100);
            // The server's payable amount replaces any value worked out locally by the toggles or
            // onRechargeInfo.
            realPrice = bean.getData().getGoodsPriceDetails().getRealPrice();
            Logger.log("#################################实际支付价格：" + realPrice);

            //抵扣金额
            if (discountChecked == 0) { //没有使用老用户优惠
                if ((originalPrice - couponPrice) > credits) {
                    deductionAmount = credits;
                    integralText.setText("可用健康金" + deductionAmount);
                    deductionText.setText("抵扣¥" + (double) deductionAmount / 100);
                    Logger.log("-------1-----最多可用健康金---" + deductionAmount + "抵扣金额" + deductionAmount / 100.0);
                } else {
                    deductionAmount = originalPrice - couponPrice;
                    integralText.setText("可用健康金" + deductionAmount);
                    deductionText.setText("抵扣¥" + (double) deductionAmount / 100);
                    Logger.log("-------2-----最多可用健康金---" + deductionAmount + "抵扣金额" + deductionAmount / 100.0);
                }
            } else if (discountChecked == 1) { //使用了老用户优惠
                if ((originalPrice - discountPrice - couponPrice) > credits) {
                    deductionAmount = credits;
                    integralText.setText("可用健康金" + deductionAmount);
                    deductionText.setText("抵扣¥" + (double) deductionAmount / 100);
                    Logger.log("------3------最多可用健康金---"+deductionAmount+"抵扣金额"+deductionAmount/100.0);
                } else {
                    deductionAmount = (originalPrice - discountPrice - couponPrice);
                    integralText.setText("可用健康金" + deductionAmount);
                    deductionText.setText("抵扣¥" + (double) deductionAmount / 100);
                    Logger.log("------4------最多可用健康金---"+deductionAmount+"抵扣金额"+deductionAmount/100.0);
                }
            }
            Logger.log("健康金是否选中：" + integralChecked);
            // The server's realPrice is always shown, whether or not credits are checked.
            showPrice((double) realPrice / 100);
        } else {
            // On failure realPrice and the labels keep their previous values, so a later submitPay
            // uses the last successful figure.
            showToast("价格计算失败,请重试");
        }
    }
}
