/*
 * Shows the detail of an old-device trade-in order and requests it again each time the screen
 * resumes. onCreate only binds views and creates the presenter. onResume shows a loading dialog
 * and calls mOrderInfoPresenter.cancelOrder with the orderId extra. onOrderInfoItemLoaded hides
 * that dialog, stores the order and image prefix, fills every section through bindOrderInfo and
 * then applies updateTradingStatus. The stored order, mOrderInfo, also feeds the two click
 * actions: opening the logistics web page and opening the screen for entering the return express
 * number.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import app.personal.callback.OrderInfoView;
import app.presenter.personal.OrderInfoPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.utilpackage.UserPrefs;
import solrato.view.dialog.DialogType;

/**
 * @desciption 旧设备抵换机订单详情
 */

public class MyOldDeviceExchangeOrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderInfoView {


    private ImageView backButton;  //返回

    //交易状态
    private ImageView tradingStatusImage;  //状态图标
    private TextView tradingStatusText;  //状态文字
    private RelativeLayout tradingStatusLayout;  //状态布局

    //商品信息
    private ImageView goodsImage;  //商品图片
    private TextView goodsNameText;  //商品名称
    private TextView serverNameText;  //商品服务名称
    private TextView colorText;  //商品颜色
    private TextView deviceTypeText;  //商品类型
    private TextView deviceStyleText;  //商品表带样式
    private TextView priceText; //价格
    private TextView serviceTimeText;  //服务时长
    private String goodsImageUrl; //图片地址
    private TextView goodsPriceText;  //原价
    private LinearLayout pointsDeductionLayout;  //积分抵扣
    private TextView pointsDeductionText;  //积分抵扣金额
    private TextView realPaymentText;  //实际支付

    //物流信息
    private RelativeLayout logisticsLayout;  //物流信息布局
    private TextView consigneeText;  //收货人
    private TextView addressText;  //收货人地址

    //订单信息
    private TextView orderNumberText;  //订单编号
    private TextView orderDateText;  //下单时间
    private TextView buyerTypeText;  //付款方式
    private LinearLayout userNameLayout;  //换货人布局
    private TextView userNameText;  //换货人姓名
    private LinearLayout oldDeviceNumLayout;  //旧设备编号布局
    private TextView oldDeviceNumText;  //旧设备编号
    private LinearLayout backExpressNumLayout;  //回寄用户快递单号布局
    private TextView backExpressNumText;  //回寄用户快递单号
    private Button submitButton;  //提交按钮  填写快递单号

    /**
     * Last successfully loaded order. It is null until onOrderInfoItemLoaded gets a 200 reply, and
     * onClick reads the order number from it.
     */
    private MyOrderinfoItemCallback.DataBean.OrderInfoBean mOrderInfo;
    private OrderInfoPresenter mOrderInfoPresenter;  //订单详情界面接口
    /**
     * Taken from the intent's orderId extra and sent to the presenter on every resume. The click
     * actions use the loaded order number instead.
     */
    private String mOrderId;  //订单号
    /**
     * Written from the order both in bindOrderInfo and in onOrderInfoItemLoaded.
     */
    private int canRefund;  //是否能退款
    /**
     * Prefix joined with the order's goodsHeaderImg to form goodsImageUrl, so it must be set
     * before bindOrderInfo runs.
     */
    private String fdsUrl;  //获取图片路径标头

    @Override
    public void onOrderInfoItemLoaded(int code, String msg, MyOrderinfoItemCallback myOrderinfoItemCallback) {
        hideLoading();
        // Only a 200 code updates the page. Any other code shows msg and keeps whatever was
        // displayed before.
        if (code == 200) {
            AppLog2.log("刷新状态成功---------------------------重新加载数据");
            mOrderInfo = myOrderinfoItemCallback.getData().getOrderInfo();
            // fdsUrl is stored before bindOrderInfo because that method builds the goods image
            // address from it. Reversing these lines would use the previous prefix, or null on the
            // first load.
            fdsUrl = myOrderinfoItemCallback.getData().getFdsUrl();
            bindOrderInfo(mOrderInfo);
            canRefund = myOrderinfoItemCallback.getData().getOrderInfo().getCanRefund();
            // Runs after bindOrderInfo and rewrites the status text and layout visibility from the
            // same two codes. It does not touch the icon, so the image chosen by bindOrderInfo
            // stays.
            updateTradingStatus(myOrderinfoItemCallback.getData().getOrderInfo().getRefundStatus(), myOrderinfoItemCallback.getData().getOrderInfo().getOrderStatus());
        } else {
            showToast(msg);
        }


    }


    @Override
    public void onOrderInfoNewLoaded(int code, String msg, MyOrderInfoNewCallback.DataBean dataBean) {

    }

    @Override
    public void onNoDataResponse(NotDataResponseBean notDataResponseBean) {

    }


    @Override
    public void handleDialogResult(DialogType dialogType, String method, Object object) {

    }

    /**
     * 找到控件
     */
    void initView() {
        // The extra is read once here, and onResume relies on it for every request.
        mOrderId = getIntent().getStringExtra("orderId");//订单号（商品ID）

        mOrderInfoPresenter = new OrderInfoPresenter(this, this);

        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        //交易状态
        tradingStatusImage = findViewById(R.id.img_trading_status);
        tradingStatusText = findViewById(R.id.tv_trading_status);
        tradingStatusLayout = findViewById(R.id.rel_trading_status);


        //商品信息
        serviceTimeText = findViewById(R.id.tv_order_umber);
        priceText = findViewById(R.id.tv_order_price);
        goodsImage = findViewById(R.id.iv_myservicerechange_img);
        goodsNameText = findViewById(R.id.tv_order_title);
        serverNameText = findViewById(R.id.tv_my_order_explain);
        colorText = findViewById(R.id.tv_device_color);
        deviceTypeText = findViewById(R.id.tv_deviceType);
        deviceStyleText = findViewById(R.id.tv_deviceStyle);
        goodsPriceText = findViewByIdGeneric(R.id.tv_order_goodsPrice);
        pointsDeductionLayout = findViewByIdGeneric(R.id.ll_order_PointsDeductionMoney);
        pointsDeductionText = findViewByIdGeneric(R.id.tv_order_PointsDeductionMoney);
        realPaymentText = findViewByIdGeneric(R.id.tv_order_realPayment);

        //物流信息
        logisticsLayout = findViewByIdGeneric(R.id.rel_logisticsinformation);
        logisticsLayout.setOnClickListener(this);
        consigneeText = findViewById(R.id.tv_orderdetail_consignee);
        addressText = findViewById(R.id.tv_orderdetail_address);

        //订单信息
        orderNumberText = findViewById(R.id.tv_order_number);
        orderDateText = findViewById(R.id.tv_order_date);
        buyerTypeText = findViewById(R.id.tv_buyerType);
        userNameLayout = findViewById(R.id.ll_oldDeviceExchangeOrder_userName);
        userNameText = findViewById(R.id.tv_userName);
        oldDeviceNumLayout = findViewById(R.id.ll_oldDeviceExchangeOrder_oldDeviceNum);
        oldDeviceNumText = findViewById(R.id.tv_oldDeviceNum);
        backExpressNumLayout = findViewById(R.id.ll_oldDeviceExchangeOrder_backExpressNum);
        backExpressNumText = findViewById(R.id.tv_backExpressNum);
        submitButton = findViewById(R.id.btn_backExpressNum_submit);
        submitButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.rel_logisticsinformation) {  //物流
            Intent intent = new Intent(this, NewJSInterfaceWebView.class);
            // Builds the logistics page address from a fixed base plus appUserId (the phone saved
            // in UserPrefs) and orderId (the loaded order number). This row is visible only when
            // the order has an expressId.
            intent.putExtra("url", "https://app.vendor.example/renew-logistics" + "?appUserId=" + UserPrefs.getString("phone") + "&orderId=" + mOrderInfo.getOrderNumber());
            startActivity(intent);
        } else if (id == R.id.btn_backExpressNum_submit) {  //提交快递单号
            Intent intent1 = new Intent(this, OldDeviceBackExpressNumActivity.class);
            // The extra named orderId carries the loaded order number, not the mOrderId this
            // screen was opened with.
            intent1.putExtra("orderId", mOrderInfo.getOrderNumber());
            startActivity(intent1);
        }
    }

    /**
     * 重写onCreate
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_olddeviceexchange_orderdetail);
        initView();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.project_blue_status_color)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 重写onPause
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    /**
     * 重写onResume
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Clears the ShoppingOrderDetailActivity flag back to 0 when it is 1. This class does not
        // otherwise act on the flag.
        if (1 == UserPrefs.getInt("ShoppingOrderDetailActivity")) {
            UserPrefs.putInt("ShoppingOrderDetailActivity", 0);
        }

        // The request runs on every resume, not just the first. Returning from the express-number
        // screen or the web page therefore issues it again, and the page is redrawn from the
        // reply.
        showLoadingDialog();
        AppLog2.log("设备购买订单详情请求的mOrderId：" + mOrderId);
        mOrderInfoPresenter.cancelOrder(mOrderId);


        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }


    /**
     * 显示交易状态
     *
     * @param refundStatus 退款状态：0 正常 5 待处理 10 已取消 7 已拒绝
     * @param orderStatus  订单状态：5 已发货 4 已完成
     */
    void updateTradingStatus(int refundStatus, int orderStatus) {

        AppLog2.log("---状态3--" + refundStatus);
        AppLog2.log("----状态4-" + orderStatus);

        // Only text and visibility change here. With refundStatus 0, orderStatus 5 shows 已发货, 4
        // shows 已完成, and 2 or any other value hides the banner. Any refundStatus outside 0, 5, 10
        // and 7 also hides it.
        if (refundStatus == 0) {
            if (orderStatus == 5) {
                tradingStatusLayout.setVisibility(View.VISIBLE);
                tradingStatusText.setText("已发货");
            } else if (orderStatus == 2) {
                tradingStatusLayout.setVisibility(View.GONE);
            } else if (orderStatus == 4) {
                tradingStatusLayout.setVisibility(View.VISIBLE);
                tradingStatusText.setText("已完成");
            } else {
                tradingStatusLayout.setVisibility(View.GONE);
            }
        } else if (refundStatus == 5) {
            tradingStatusLayout.setVisibility(View.VISIBLE);
            tradingStatusText.setText("等待处理...");
        } else if (refundStatus == 10) {
            tradingStatusLayout.setVisibility(View.VISIBLE);
            tradingStatusText.setText("申请通过 订单已取消");
        } else if (refundStatus == 7) {
            // For refund status 7 with order status 5 or 4, only the text changes; the banner
            // keeps its current visibility.
            if (orderStatus == 5) {
                tradingStatusText.setText("对方拒绝 订单已发货");
            } else if (orderStatus == 2) {
                tradingStatusLayout.setVisibility(View.GONE);
            } else if (orderStatus == 4) {
                tradingStatusText.setText("对方拒绝 订单已完成");
            } else {
                tradingStatusLayout.setVisibility(View.GONE);
            }
        } else {
            tradingStatusLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定订单详情
     */
    void bindOrderInfo(MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo) {

        //按钮状态参数
        canRefund = orderInfo.getCanRefund();
        //物流信息
        consigneeText.setText("收货人：" + orderInfo.getUser() + "  " + orderInfo.getPhone());
        addressText.setText(orderInfo.getUserAddress());
        //商品信息
        AppLog2.log("---状态1------" + orderInfo.getRefundStatus());
        AppLog2.log("----状态2-----" + orderInfo.getOrderStatus());

        // Uses the same decision table as updateTradingStatus, but each visible state also picks
        // its icon: shipped, finish, waiting or cancel, and refunded for both rejected cases.
        if (orderInfo.getRefundStatus() == 0) {//正常无状态
            if (orderInfo.getOrderStatus() == 5) {
                tradingStatusLayout.setVisibility(View.VISIBLE);
                tradingStatusImage.setImageResource(R.mipmap.order_detail_shipped);
                tradingStatusText.setText("已发货");
            } else if (orderInfo.getOrderStatus() == 2) {
                tradingStatusLayout.setVisibility(View.GONE);
            } else if (orderInfo.getOrderStatus() == 4) {
                tradingStatusLayout.setVisibility(View.VISIBLE);
                tradingStatusImage.setImageResource(R.mipmap.order_detail_finish);
                tradingStatusText.setText("已完成");
            } else {
                tradingStatusLayout.setVisibility(View.GONE);
            }
        } else if (orderInfo.getRefundStatus() == 5) {//退款中 等待审核
            tradingStatusLayout.setVisibility(View.VISIBLE);
            tradingStatusImage.setImageResource(R.mipmap.order_detail_waiting);
            tradingStatusText.setText("等待处理...");
        } else if (orderInfo.getRefundStatus() == 10) { //已取消
            tradingStatusLayout.setVisibility(View.VISIBLE);
            tradingStatusImage.setImageResource(R.mipmap.order_detail_cancel);
            tradingStatusText.setText("申请通过 订单已取消");
        } else if (orderInfo.getRefundStatus() == 7) { //已拒绝
            if (orderInfo.getOrderStatus() == 5) {
                tradingStatusImage.setImageResource(R.mipmap.order_detail_refunded);
                tradingStatusText.setText("对方拒绝 订单已发货");
            } else if (orderInfo.getOrderStatus() == 2) {
                tradingStatusLayout.setVisibility(View.GONE);
            } else if (orderInfo.getOrderStatus() == 4) {
                tradingStatusImage.setImageResource(R.mipmap.order_detail_refunded);
                tradingStatusText.setText("对方拒绝 订单已完成");
            } else {
                tradingStatusLayout.setVisibility(View.GONE);
            }
        } else {
            tradingStatusLayout.setVisibility(View.GONE);
        }

        //商品信息
        goodsImageUrl = TextUtils.isEmpty(fdsUrl) || TextUtils.isEmpty(orderInfo.getGoodsHeaderImg()) ? "" : fdsUrl + orderInfo.getGoodsHeaderImg();
        goodsNameText.setText(orderInfo.getGoodsName());
        serverNameText.setText(orderInfo.getServerName());
        if (TextUtils.isEmpty(orderInfo.getColorName())) {
            // INVISIBLE rather than GONE keeps the tag's space, so the remaining tags stay in
            // place when one is missing.
            colorText.setVisibility(View.INVISIBLE);
        } else {
            colorText.setVisibility(View.VISIBLE);
            colorText.setText(orderInfo.getColorName());
        }
        if (TextUtils.isEmpty(orderInfo.getGoodsType())) {
            deviceTypeText.setVisibility(View.INVISIBLE);
        } else {
            deviceTypeText.setVisibility(View.VISIBLE);
            deviceTypeText.setText(orderInfo.getGoodsType());
        }
        if (TextUtils.isEmpty(orderInfo.getStrapName())) {
            deviceStyleText.setVisibility(View.INVISIBLE);
        } else {
            deviceStyleText.setVisibility(View.VISIBLE);
            deviceStyleText.setText(orderInfo.getStrapName());
        }

        AppLog2.log(orderInfo.getServerName() + "--------------图片地址----" + goodsImageUrl);
        if (TextUtils.isEmpty(goodsImageUrl)) {
            // With no address, a placeholder is set as the background. Otherwise ImageLoader loads
            // the address into the view as a bitmap.
            goodsImage.setBackgroundResource(R.mipmap.no_picture);
        } else {
            //加载图片
            ImageLoader.with(context).asBitmap().load(goodsImageUrl).into(goodsImage);
        }
        // Concatenating with an empty string turns the value into text for setText, whatever its
        // type.
        serviceTimeText.setText("" + orderInfo.getServiceTime());
        String appraisal = orderInfo.getGoodsPrice();
        // Both the price line and the original-price line show goodsPrice.
        priceText.setText(appraisal);
        String goodsPrice = orderInfo.getGoodsPrice();
        goodsPriceText.setText(goodsPrice);
        // A null or empty tradeInPrice hides the deduction row. Otherwise the row shows that
        // amount exactly as received.
        if (null == orderInfo.getTradeInPrice() || TextUtils.isEmpty(orderInfo.getTradeInPrice())) {
            pointsDeductionLayout.setVisibility(View.GONE);
        } else {
            pointsDeductionLayout.setVisibility(View.VISIBLE);
            String pointsDeduction = orderInfo.getTradeInPrice();
            pointsDeductionText.setText(pointsDeduction);
        }
        String realPayment = orderInfo.getTotalMoney();
        // Example: totalMoney 199.00 gives indexPoint 3. Bold covers all six characters. The
        // 32-pixel size covers index 0 (the 1) and indexes 4 to 5 (the decimals 00), so 99 and the
        // dot keep the view's own size.
        SpannableString YRealPayment = new SpannableString(realPayment);
        int indexPoint = realPayment.indexOf(".");
        YRealPayment.setSpan(new StyleSpan(Typeface.BOLD), 0, realPayment.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//粗体
        YRealPayment.setSpan(new AbsoluteSizeSpan(32), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//大字体
        YRealPayment.setSpan(new AbsoluteSizeSpan(32), indexPoint + 1, realPayment.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//大字体
        realPaymentText.setText(YRealPayment);

        //已发货时  实物订单显示物流信息
        if (orderInfo.getExpressId() == null || TextUtils.isEmpty(orderInfo.getExpressId())) {
            logisticsLayout.setVisibility(View.GONE);
        } else {
            logisticsLayout.setVisibility(View.VISIBLE);
        }


        orderNumberText.setText(orderInfo.getOrderNumber());
        orderDateText.setText(orderInfo.getCreateTime());
        // accountType 1 maps to 支付宝; every other value, including 0, shows 微信.
        if (orderInfo.getAccountType() == 1) {
            buyerTypeText.setText("支付宝");
        } else {
            buyerTypeText.setText("微信");
        }
        if (TextUtils.isEmpty(orderInfo.getWearUserName())) {
            userNameLayout.setVisibility(View.GONE);
        } else {
            userNameLayout.setVisibility(View.VISIBLE);
            userNameText.setText(orderInfo.getWearUserName());
        }
        // The old device number is always written, and its row is never hidden here, unlike the
        // name and express rows.
        oldDeviceNumText.setText(orderInfo.getOldDeviceId());
        // Exactly one of the return-express-number row and the submit button is visible. With no
        // number, the user is offered the button to enter one.
        if (TextUtils.isEmpty(orderInfo.getSendBackExpressNo())) {
            backExpressNumLayout.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
        } else {
            backExpressNumLayout.setVisibility(View.VISIBLE);
            backExpressNumText.setText(orderInfo.getSendBackExpressNo());
            submitButton.setVisibility(View.GONE);
        }
    }
}
