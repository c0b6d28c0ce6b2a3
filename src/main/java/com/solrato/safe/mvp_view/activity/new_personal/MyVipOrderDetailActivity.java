/*
 * Shows the details of one VIP order whose id arrives in the "orderId" intent extra. onCreate only
 * finds the views and creates the presenter. Each onResume shows a loading dialog and calls the
 * presenter with the id. onOrderInfoItemLoaded hides the dialog and, on code 200, stores the image
 * base URL and the order, then bindOrderInfo fills every view. The other OrderInfoView callbacks
 * are left empty.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import app.personal.callback.OrderInfoView;
import app.presenter.personal.OrderInfoPresenter;
import solrato.glide.ImageLoader;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import solrato.view.dialog.DialogType;

/**
 * describe: 我的VIP订单详情
 *
 */

public class MyVipOrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderInfoView {

    private ImageView imgBack;
    private OrderInfoPresenter presenter;
    //页面传过来的 orderID
    private String orderId;
    /**
     * Last order received; it is replaced on each successful response.
     */
    private MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo;


    //顶部订单状态图片
    private ImageView imgOrderVipStatus;
    //顶部订单状态文字
    private TextView tvOrderVipStatus;
    //订单编号
    private TextView tvOrderNumber;
    //订单时间
    private TextView tvOrderTime;
    //产品图片
    private ImageView ivGoodsImage;
    //产品图片请求网址
    private String fdsUrl;
    //产品名称
    private TextView tvGoodsName;
    //服务名称
    private TextView tvServerName;
    //积分抵扣
    private LinearLayout llPointsDeduction;
    private TextView tvPointsDeduction;
    //使用人
    private TextView tvWearer;
    //支付方式
    private TextView tvPayment;
    //实付金额
    private TextView tvPayMoney;
    //总价
    private TextView tvTotalPrice;
    //商品价格
    private TextView tvGoodsPrice;
    //优惠券支付
    private LinearLayout llCouponDiscount;
    private TextView tvCouponDiscount;


    //查询订单详情
    @Override
    public void onOrderInfoItemLoaded(int code, String msg, MyOrderinfoItemCallback callBackBean) {
        hideLoading();
        // On any other code the message is shown and passed to the login-expiry handler; the views
        // keep their previous content.
        if (code == 200) {
            fdsUrl = callBackBean.getData().getFdsUrl();
            orderInfo = callBackBean.getData().getOrderInfo();
            bindOrderInfo(orderInfo);
        } else {
            showToast(msg);
            handleLoginExpired(code, msg);
        }
    }

    @Override
    public void onOrderInfoNewLoaded(int code, String msg, MyOrderInfoNewCallback.DataBean data) {

    }

    @Override
    public void onNoDataResponse(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void handleDialogResult(DialogType dialogType, String label, Object tag) {

    }

    /**
     * Reads the order id and creates the presenter before any view is looked up; onResume depends
     * on both.
     */
    void initView() {
        //从intent获取 orderId
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        presenter = new OrderInfoPresenter(this, this);
        // Only the back image gets a click listener; onClick handles nothing else.
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        imgOrderVipStatus = (ImageView) findViewByIdGeneric(R.id.img_order_vip_status);
        tvOrderVipStatus = (TextView) findViewByIdGeneric(R.id.tv_order_vip_status);
        tvOrderNumber = findViewById(R.id.tv_vip_ordernumber_cdkey);
        tvOrderTime = findViewById(R.id.tv_vip_ordertime_cdkey);
        ivGoodsImage = findViewById(R.id.iv_myservicerechange_vip_img);
        tvGoodsName = findViewById(R.id.tv_order_vip_title);
        tvServerName = findViewById(R.id.tv_my_order_vip_explain);
        llPointsDeduction = findViewById(R.id.ll_vip_pointsdeductionmoney);
        tvPointsDeduction = findViewById(R.id.tv_vip_pointsdeductionmoney);
        tvWearer = findViewById(R.id.tv_vipdetail_wearer);
        tvPayment = findViewById(R.id.tv_vipdetail_payment);
        tvPayMoney = findViewById(R.id.tv_vip_pay_money);
        tvTotalPrice = findViewById(R.id.vip_orderdetail_totalprice);
        tvGoodsPrice = findViewById(R.id.tv_my_order_vip_price);
        llCouponDiscount = findViewById(R.id.ll_vip_oupon_discount_amount);
        tvCouponDiscount = findViewById(R.id.tv_vip_oupon_discount_amount);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                //返回
                this.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myvips_order_detail);
        initView();
        immersionBar.statusBarDarkFont(true).
                statusBarColor(R.color.project_blue_status_color).
                navigationBarColor(R.color.hinttext_color_white).
                fitsSystemWindows(true).
                init();
    }


    @Override
    protected void onPause() {
        super.onPause();
        String className = this.getClass().getSimpleName();
        MobclickAgent.onPageEnd(className);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String className = this.getClass().getSimpleName();
        // Runs on every resume, so the order is requested again each time the screen returns to
        // the foreground; the dialog is closed in onOrderInfoItemLoaded.
        showLoadingDialog();
        // The presenter's cancelOrder is what this screen calls with the order id to get its data.
        presenter.cancelOrder(orderId);
        MobclickAgent.onPageStart(className);
    }


    //赋值订单详情信息
    void bindOrderInfo(MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo) {
        // Status 2 shows the finished image and text, status 7 the expired ones; any other status
        // leaves the layout's defaults.
        switch (orderInfo.getOrderStatus()) {
            case 2:
                //交易完成
                imgOrderVipStatus.setImageResource(com.solrato.safe.R.mipmap.order_detail_finish);
                tvOrderVipStatus.setText("交易完成");
                break;
            case 7:
                //已过期
                imgOrderVipStatus.setImageResource(com.solrato.safe.R.mipmap.order_detail_expired);
                tvOrderVipStatus.setText("已过期");
                break;
            default:
                break;
        }
        // Concatenating with "" turns the order number into a String before setText.
        tvOrderNumber.setText("" + orderInfo.getOrderNumber());
        tvOrderTime.setText(orderInfo.getCreateTime());
        // Image URL is fdsUrl followed by the goods header image name, loaded as a bitmap.
        ImageLoader.with(context).asBitmap()
                .load(fdsUrl + orderInfo.getGoodsHeaderImg()).into(ivGoodsImage);

        tvGoodsName.setText(orderInfo.getGoodsName());
        tvServerName.setText(orderInfo.getServerName());
        // The points-deduction row is shown only when its value is non-empty; a null or empty
        // value hides it with GONE.
        if (!TextUtils.isEmpty(orderInfo.getDeductionPreice())) {
            llPointsDeduction.setVisibility(View.VISIBLE);
            String deductionPreice = orderInfo.getDeductionPreice();
            tvPointsDeduction.setText(deductionPreice);
        } else {
            llPointsDeduction.setVisibility(View.GONE);
        }
        // Same rule for the coupon row: shown with the value when non-empty, otherwise removed
        // from layout.
        if (!TextUtils.isEmpty(orderInfo.getDiscountCouponPrice())) {
            llCouponDiscount.setVisibility(View.VISIBLE);
            tvCouponDiscount.setText(orderInfo.getDiscountCouponPrice());
        } else {
            llCouponDiscount.setVisibility(View.GONE);
        }
        tvWearer.setText(orderInfo.getWearUserName());
        //支付方式 1:支付宝
        if (orderInfo.getAccountType() == 1) {
            tvPayment.setText("支付宝");
        } else {
            tvPayment.setText("微信");
        }
        // One goods price string fills both the total-price and goods-price views.
        String goodsPriceValue = orderInfo.getGoodsPrice();
        tvTotalPrice.setText(goodsPriceValue);
        tvGoodsPrice.setText(goodsPriceValue);

        String money = orderInfo.getTotalMoney();
        SpannableString spanMoneyString = new SpannableString(money);
        // Position of the first dot, or -1 when the amount has no dot.
        int i = money.indexOf(".");
        // The whole amount is bold; then the first character and every character after the dot are
        // set to 32 px. For "12.50": bold over 0..5, size 32 on "1" and on "50", leaving "2." at
        // the view's own size. With no dot, i is -1, so the second size span starts at 0 and
        // covers the whole string.
        spanMoneyString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanMoneyString.setSpan(new AbsoluteSizeSpan(32), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanMoneyString.setSpan(new AbsoluteSizeSpan(32), i + 1, money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPayMoney.setText(spanMoneyString);

    }

}
