/*
 * Shows the detail of one order whose id comes from the "orderId" intent extra. initView binds
 * every view and builds the presenter, and each onResume shows a loading dialog and makes a
 * presenter call with that id. The OrderInfoView callback onOrderInfoItemLoaded keeps the image
 * base URL and the order bean, then hands the bean to showOrderDetail. showOrderDetail fills the
 * status, goods, price and optional discount rows and formats the total with text spans. For
 * account type 3 it then switches to a redeem-code layout that overwrites or hides part of what it
 * has just filled.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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

import app.presenter.personal.OrderInfoPresenter;
import app.personal.callback.OrderInfoView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.view.dialog.DialogType;

/**
 * 血糖订单详情
 */
public class MyBloodsugarDetailActivity extends BaseActivity implements View.OnClickListener, OrderInfoView {

    private ImageView imgBack;//返回

    /**
     * Payment-channel text: 支付宝 when getAccountType is 1, 微信 for every other value, including 3.
     */
    private TextView tvBuyerType;//买入账户
    /**
     * Holds the goods price by default, but for account type 3 it is overwritten with the redeem
     * code and its label changes to 兑换码.
     */
    private TextView tvGoodsPrice; //金额
    private TextView tvOrderPrice; //订单金额
    /**
     * Shown only when getDeductionPreice is non-empty.
     */
    private LinearLayout llPointsDeduction;//积分抵扣的控制
    private TextView tvPointsDeduction; //积分抵扣
    /**
     * Shown only when getDiscountCouponPrice is non-empty.
     */
    private LinearLayout llCouponDiscount;//优惠券抵扣的控制
    private TextView tvCouponDiscount; //优惠券抵扣
    /**
     * Gets the total as a SpannableString built in showOrderDetail, and is hidden for account type
     * 3.
     */
    private TextView tvPayMoney;//最终支付
    private TextView tvServiceDate; //服务期至

    private ImageView imgOrderStatus; //订单状态图片
    private TextView tvOrderStatus; //订单状态

    private TextView tvOrderNumber; //订单编号
    private TextView tvOrderDate; //下单日期
    private ImageView ivGoodsImage; //商品封面的图片
    private TextView tvOrderTitle; //商品名称
    private TextView tvOrderExplain;//商品描述
    private TextView tvUserName;//购买用户

    private LinearLayout llServiceDate; //服务期至

    private LinearLayout llRedeemCode;//兑换码设置显示
    private TextView tvGoodsPriceLabel; //金额或者兑换码
    /**
     * 兑换码的内容
     */
    private LinearLayout llCdKey;
    /**
     * These redeem-code views, down to tvTime, are filled or shown only in the account type 3
     * branch of showOrderDetail.
     */
    private TextView tvCdKeyOrderNumber;
    private TextView tvCdKeyOrderTime;
    private TextView tvCdKeyGoodsPrice;
    private TextView tvServiceTime;
    private TextView tvTime;

    /**
     * Hidden for redeem-code orders.
     */
    private LinearLayout llDetailInfo;//账户布局的控制

    /**
     * Read once in initView and reused by the request made on every onResume.
     */
    private String orderId;//订单id
    private OrderInfoPresenter presenter;
    /**
     * 订单详情实体
     */
    private MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo;
    /**
     * Set from getFdsUrl on a successful load and used as the prefix of the goods image path.
     */
    private String imageBaseUrl;
    private String goodsImageUrl;

    /**
     * Package-discount row, shown only when getPackageDiscount is non-empty and always hidden for
     * account type 3.
     */
    private LinearLayout llDiscountAmount;
    private TextView tvDiscountAmount;
    /**
     * Label of the final-payment amount, hidden together with tvPayMoney for redeem-code orders.
     */
    private TextView tvFinalPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, because the findViewById calls look into it
        // and would return null otherwise.
        setContentView(R.layout.activity_mybloodsugardetail);
        initView();

        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(com.solrato.safe.R.color.project_blue_status_color)
                .navigationBarColor(com.solrato.safe.R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();

    }

    void initView() {
        orderId = getIntent().getStringExtra("orderId");
        // The activity is passed for both constructor arguments and implements OrderInfoView.
        presenter = new OrderInfoPresenter(this, this);
        // 返回键
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        // These views belong to the redeem-code variant and change only when the account type is
        // 3.
        tvCdKeyGoodsPrice = findViewById(R.id.tv_watchrenewal_goodsprice_cdkey);
        llCdKey = findViewById(R.id.rel_bloodsugardetail_cdkey);
        tvCdKeyOrderTime = findViewById(R.id.tv_bloodsugar_ordertime_cdkey);
        tvCdKeyOrderNumber = findViewById(R.id.tv_bloodsugar_ordernumber_cdkey);
        llDetailInfo = findViewById(R.id.ll_bloodsugardetail_info);
        tvFinalPayment = findViewById(R.id.tv_bloodsugar_finalPayment);
        tvServiceTime = findViewById(R.id.tv_bloodsugar_servicetime);
        tvTime = findViewById(R.id.tv_bloodsugar_time);
        tvGoodsPriceLabel = findViewById(R.id.tv_watchrenewalgoodsprice);
        // 账户类型
        tvBuyerType = findViewById(R.id.tv_watchrenewal_buyertype);
        //金额
        tvGoodsPrice = findViewById(R.id.tv_watchrenewal_goodsprice);
        //订单金额
        tvOrderPrice = findViewById(R.id.tv_bloodsugar_order_price);
        //积分抵扣的布局控制
        llPointsDeduction = findViewById(R.id.ll_bloodsugar_pointsdeductionmoney);
        //积分抵扣
        tvPointsDeduction = findViewById(R.id.tv_bloodsugar_pointsdeductionmoney);

        //订单状态图片
        imgOrderStatus = findViewById(R.id.img_order_status);
        //订单状态
        tvOrderStatus = findViewById(R.id.tv_orderStatus);
        //订单编号
        tvOrderNumber = findViewById(R.id.tv_order_number);
        //下单日期
        tvOrderDate = findViewById(R.id.tv_order_date);
        //商品封面的图片
        ivGoodsImage = findViewById(R.id.iv_myservicerechange_img);
        //商品名称
        tvOrderTitle = findViewById(R.id.tv_order_title);
        //商品描述
        tvOrderExplain = findViewById(R.id.tv_my_order_explain);
        //购买用户
        tvUserName = findViewById(R.id.tv_username);

        //兑换码的布局设置显示
        llRedeemCode = findViewById(R.id.ll_redeemcode);
        //最终支付（显示总金额）
        tvPayMoney = findViewById(R.id.tv_pay_money);
        //服务期至
        tvServiceDate = findViewById(R.id.tv_service_date);
        //服务期至布局控制
        llServiceDate = findViewById(R.id.ll_service_date);

        //优惠券抵扣的布局控制
        llCouponDiscount = findViewById(R.id.ll_bloodsugar_oupon_discount);
        //优惠券抵扣
        tvCouponDiscount = findViewById(R.id.tv_bloodsugar_oupon_discount);

        llDiscountAmount = findViewById(R.id.ll_discount_amount);
        tvDiscountAmount = findViewById(R.id.tv_discount_amount);
    }


    /**
     * 控件点击事件
     */
    @Override
    public void onClick(View v) {
        // The back arrow is the only view given this listener, so it is the only case.
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    /**
     * 恢复页面时重新加载订单详情
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The dialog is closed by hideLoading in onOrderInfoItemLoaded, on both the success path
        // and the error path.
        showLoadingDialog();
        // Runs on every resume, so coming back to the screen sends the same orderId again.
        presenter.cancelOrder(orderId);
        // Paired with onPageEnd in onPause so the page time covers only the span while the screen
        // is in front.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    /**
     * 获取订单详情回调
     *
     * @param code     状态码
     * @param message  详情
     * @param callback 回调
     */
    @Override
    public void onOrderInfoItemLoaded(int code, String message, MyOrderinfoItemCallback callback) {
        hideLoading();
        switch (code) {
            case 200:
                // Stored before showOrderDetail runs, because that method prefixes this value to
                // the goods image path.
                imageBaseUrl = callback.getData().getFdsUrl();

                orderInfo = callback.getData().getOrderInfo();
                showOrderDetail(orderInfo);
                break;
            default:
                // Any code other than 200 shows the server message and passes the code to
                // handleLoginExpired.
                showToast(message);
                handleLoginExpired(code, message);
                break;
        }
    }

    /**
     * 此页面不处理
     */
    @Override
    public void onOrderInfoNewLoaded(int code, String message, MyOrderInfoNewCallback.DataBean callback) {
    }

    @Override
    public void onNoDataResponse(NotDataResponseBean callback) {

    }

    /**
     * 显示订单获取的详情
     *
     * @param orderInfo 详情
     */
    void showOrderDetail(MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo) {
        // Only statuses 2, 7 and 11 set the icon and text; any other value leaves whatever the
        // layout already shows.
        switch (orderInfo.getOrderStatus()) {
            case 2:
                imgOrderStatus.setImageResource(R.mipmap.order_detail_finish);
                tvOrderStatus.setText("交易完成");
                break;
            case 7:
                imgOrderStatus.setImageResource(R.mipmap.order_detail_expired);
                tvOrderStatus.setText("已过期");
                break;
            case 11:
                imgOrderStatus.setImageResource(R.mipmap.order_detail_refunded);
                tvOrderStatus.setText("已退款");
                break;
        }
        // Plain concatenation with no separator added, so "a/" plus "b.png" gives "a/b.png", while
        // "a" plus "b.png" gives "ab.png".
        goodsImageUrl = imageBaseUrl + orderInfo.getGoodsHeaderImg();
        // 加载图片
        ImageLoader.with(context).asBitmap().load(goodsImageUrl).into(ivGoodsImage);
        //商品名称
        tvOrderTitle.setText(orderInfo.getGoodsName());
        //说明
        tvOrderExplain.setText(orderInfo.getServerName());
        //订单金额
        String orderPrice;
        orderPrice = orderInfo.getGoodsPrice();
        // The same string fills both price rows; the account type 3 branch later replaces the
        // goods price and hides this one.
        tvOrderPrice.setText(orderPrice);
        //金额
        tvGoodsPrice.setText(orderPrice);


        //套餐折扣
        if (!TextUtils.isEmpty(orderInfo.getPackageDiscount())) {
            // TextUtils.isEmpty treats null and "" alike, so either value hides the row.
            llDiscountAmount.setVisibility(View.VISIBLE);
            tvDiscountAmount.setText(orderInfo.getPackageDiscount());
        } else {
            llDiscountAmount.setVisibility(View.GONE);
        }


        //积分抵扣的布局控制(必须用空或者非null去判断)
        if (!TextUtils.isEmpty(orderInfo.getDeductionPreice())) {
            llPointsDeduction.setVisibility(View.VISIBLE);
            //积分抵扣
            String pointsDeductionMoney = orderInfo.getDeductionPreice();
            tvPointsDeduction.setText(pointsDeductionMoney);
        } else {
            llPointsDeduction.setVisibility(View.GONE);
        }

        //优惠券抵扣布局控制(必须用空或者非null去判断)
        if (!TextUtils.isEmpty(orderInfo.getDiscountCouponPrice())) {
            llCouponDiscount.setVisibility(View.VISIBLE);
            //优惠券抵扣
            String orderAmount = orderInfo.getDiscountCouponPrice();
            tvCouponDiscount.setText(orderAmount);
        } else {
            llCouponDiscount.setVisibility(View.GONE);
        }

        //最终支付(金额由字号之大小来区别)
        String orderAmount = orderInfo.getTotalMoney();
        // For "12.50", index is 2; bold covers 0–5, the first 32-pixel span covers "1" and the
        // second covers "50", so "2." keeps the TextView's own size. With no '.', index is -1, the
        // second span starts at 0 and resizes the whole string.
        SpannableString spannableString = new SpannableString(orderAmount);
        // 用于获取.的位置
        int index = orderAmount.indexOf(".");
        // 整个金额加粗
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 0, orderAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 只需要设置头尾变小就可以
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(32);
        // Resizes only the first character.
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(32);
        // index + 1，因为不想让“.”变小
        spannableString.setSpan(sizeSpan, index + 1, orderAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPayMoney.setText(spannableString);
        //订单编号
        tvOrderNumber.setText(orderInfo.getOrderNumber());
        //下单日期
        tvOrderDate.setText(orderInfo.getCreateTime());
        //购买用户
        tvUserName.setText(orderInfo.getWearUserName());

        /*
         * 处理服务期至是否显示
         */
        if (!TextUtils.isEmpty(orderInfo.getServiceEndTime())) {
            // Generic service-date row; the redeem-code branch below shows the same end time in
            // tvTime instead.
            llServiceDate.setVisibility(View.VISIBLE);
            //服务期至
            tvServiceDate.setText(orderInfo.getServiceEndTime());
        } else {
            llServiceDate.setVisibility(View.GONE);
        }
        //账户类型(1:支付宝 3:兑换码，其余显示为微信)
        if (orderInfo.getAccountType() == 1) {
            //支付宝
            tvBuyerType.setText("支付宝");
        } else {
            //微信
            tvBuyerType.setText("微信");
        }

        //账户类型3为兑换码显示
        if ((orderInfo.getAccountType() == 3)) {
            // Must come after all the code above, because it overwrites tvGoodsPrice with the cd
            // key and hides the total, order-price, discount and account rows that were just set.
            AppLog2.print("兑换码付款---------------------------");
            //兑换码订单编号
            llCdKey.setVisibility(View.VISIBLE);
            tvCdKeyOrderNumber.setText(orderInfo.getOrderNumber());
            //兑换码下单时间
            tvCdKeyOrderTime.setText(orderInfo.getCreateTime());

            // Shows the redeem-code row, which tvGoodsPriceLabel and tvGoodsPrice are relabelled
            // and refilled for just below.
            llRedeemCode.setVisibility(View.VISIBLE);
            //购买用户
            tvCdKeyGoodsPrice.setText(orderInfo.getWearUserName());
            //兑换码
            tvGoodsPriceLabel.setText("兑换码");
            tvGoodsPrice.setText(orderInfo.getCdKey());
            //最终支付
            tvFinalPayment.setVisibility(View.GONE);
            tvPayMoney.setVisibility(View.GONE);

            //服务期至
            tvServiceTime.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            // Filled even when the end time is empty, because this branch has no isEmpty check.
            tvTime.setText(orderInfo.getServiceEndTime());
            //微信支付宝账户布局的控制
            llDetailInfo.setVisibility(View.GONE);

            //订单金额
            tvOrderPrice.setVisibility(View.GONE);
            //套餐折扣
            llDiscountAmount.setVisibility(View.GONE);
        } else {
            // The cash branch only logs and leaves the layout as the code above set it.
            AppLog2.print("现金付款---------------------------");

        }

    }

    @Override
    public void handleDialogResult(DialogType type, String tapString, Object loginOrpasswordTipEditText) {
    }
}
